/*
 * Feeds a list of Shift objects to a spinner or list and shows each one's getShiftName as a plain
 * padded TextView. It reads and changes the caller's list directly rather than going through
 * ArrayAdapter's own storage.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Presenter.Shift;

import java.util.List;

public class ShiftAdapter extends ArrayAdapter<Shift> {
    private List<Shift> objects;
    private Context context;

    /**
     * The resource id is passed to ArrayAdapter, but neither view method here inflates it.
     */
    public ShiftAdapter(Context context,int resource, List<Shift> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
    }

    /**
     * Appends straight to the caller's list and does not notify, so the view updates only on a
     * later refresh.
     */
    public void add(Shift object) {
        objects.add(object);
    }

    public int getCount() {
        return objects.size();
    }

    public Shift getItem(int position) {
        return objects.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds a new TextView on every call, and convertView is not reused.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getShiftName());
        textView.setPadding(10,10,10,10);
        textView.setTextSize(15);

        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getShiftName());
        textView.setPadding(10,10,10,10);
        textView.setTextSize(15);
        return textView;
    }
}
