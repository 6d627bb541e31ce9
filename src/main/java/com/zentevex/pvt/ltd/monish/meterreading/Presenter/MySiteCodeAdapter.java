/*
 * Shows SlectedCompanyList entries in a spinner by site name. Count, items and text are read
 * straight from the list given to the constructor, which is also the list the base adapter holds.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.SlectedCompanyList;

import java.util.List;

public class MySiteCodeAdapter extends ArrayAdapter<SlectedCompanyList> {
    private Context context;
    private List<SlectedCompanyList> objects;

    public MySiteCodeAdapter(Context context, int textViewResourceId, List<SlectedCompanyList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    /**
     * Appends straight to the shared list and sends no change notice, so the spinner updates only
     * after notifyDataSetChanged is called.
     */
    @Override
    public void add(SlectedCompanyList object) {
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public SlectedCompanyList getItem(int position) {
        return objects.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new TextView is built on every call and convertView is ignored, so the layout id
        // passed to the constructor plays no part in drawing.
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getSiteName());

        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getSiteName());

        return textView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
