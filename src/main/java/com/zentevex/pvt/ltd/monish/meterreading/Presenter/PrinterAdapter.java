/*
 * Lists PrinterList entries in a spinner by each entry's text. Count and items are read from the
 * same list the base adapter holds.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.PrinterList;

import java.util.List;

public class PrinterAdapter extends ArrayAdapter<PrinterList> {

    private Context context;
    private List<PrinterList> objects;

    public PrinterAdapter(Context context, int textViewResourceId, List<PrinterList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    /**
     * Appends without notifying observers, so the spinner keeps showing the old entries until
     * notifyDataSetChanged runs.
     */
    @Override
    public void add(PrinterList object) {
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public PrinterList getItem(int position) {
        return objects.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is never reused. Each row is a new TextView padded 10 pixels on every side
        // with size-15 text, matching getDropDownView.
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getText());
        textView.setPadding(10,10,10,10);
        textView.setTextSize(15);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getText());
        textView.setPadding(10,10,10,10);
        textView.setTextSize(15);
        return textView;
    }

    /**
     * Returns the position as the id, so a printer's id changes when earlier entries are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
