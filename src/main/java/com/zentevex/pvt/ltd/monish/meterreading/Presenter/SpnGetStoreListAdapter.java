/*
 * Shows GetStoreList entries in a spinner by store description. Both the closed view and each
 * drop-down row are built from the simple_spinner_item layout with a font loaded from assets.
 * Count and items come straight from the list passed to the constructor, the same list the base
 * adapter holds.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.GetStoreList;
import com.zentevex.pvt.ltd.monish.meterreading.R;

import java.util.List;

public class SpnGetStoreListAdapter extends ArrayAdapter<GetStoreList> {

    private Context context;
    private List<GetStoreList> objects;

    public SpnGetStoreListAdapter(Context context, int textViewResourceId, List<GetStoreList> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    /**
     * Adds to the shared list with no change notice, so the spinner refreshes only after
     * notifyDataSetChanged.
     */
    @Override
    public void add(GetStoreList object) {
        objects.add(object);
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public GetStoreList getItem(int position) {
        return objects.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so nothing is recycled
        // between rows.
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = mInflater.inflate(R.layout.simple_spinner_item, parent, false);

        // The font is loaded from assets on every call, and the file must exist there, since
        // createFromAsset throws when an asset is missing.
        Typeface typefaceRegular = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
        // Only the TextView with id txt_spn is returned, not the inflated row. The layout must
        // contain that id, or the next line throws a NullPointerException.
        TextView lblSource =  row.findViewById(R.id.txt_spn);
        lblSource.setTypeface(typefaceRegular);
        lblSource.setText(objects.get(position).getStoreDesc());
        return lblSource;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // The drop-down row repeats the same inflate, font and text steps, so both views look
        // alike.
        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = mInflater.inflate(R.layout.simple_spinner_item, parent, false);

        Typeface typefaceRegular = Typeface.createFromAsset(context.getAssets(), "Montserrat-Regular.ttf");
        TextView lblSource =  row.findViewById(R.id.txt_spn);
        lblSource.setTypeface(typefaceRegular);
        lblSource.setText(objects.get(position).getStoreDesc());
        return lblSource;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
