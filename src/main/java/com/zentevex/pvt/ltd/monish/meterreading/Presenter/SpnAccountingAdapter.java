/*
 * Fills a spinner with AccountingResponse entries labelled by the value of getFinPeriod. Count and
 * items come from the same list the constructor passes to the base adapter.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.AccountingResponse;

import java.util.List;

public class SpnAccountingAdapter extends ArrayAdapter<AccountingResponse> {

    private Context context;
    private List<AccountingResponse> objects;

    public SpnAccountingAdapter(Context context, int textViewResourceId, List<AccountingResponse> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    /**
     * Adds to the shared list with no change notice, so notifyDataSetChanged is needed before the
     * spinner shows the new entry.
     */
    @Override
    public void add(AccountingResponse object) {
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public AccountingResponse getItem(int position) {
        return objects.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh TextView is made for every row, with text size 15 in scaled pixels and 10 pixels
        // of padding, the same as the drop-down view.
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getFinPeriod());
        textView.setTextSize(15);
        textView.setPadding(10,10,10,10);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText(objects.get(position).getFinPeriod());
        textView.setTextSize(15);
        textView.setPadding(10,10,10,10);
        return textView;
    }

    /**
     * The id is just the position, so it stays tied to the slot in the list rather than to the
     * entry itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
