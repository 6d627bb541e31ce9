/*
 * Suggests vehicle numbers as the user types. The filter matches the typed text against a saved
 * copy of the full list, and the adapter's own list is then replaced with the matches.
 * performFiltering builds the matches on a worker thread, publishResults refills the adapter on
 * the UI thread, and getView draws each entry.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.VehicleNo;
import com.zentevex.pvt.ltd.monish.meterreading.R;

import java.util.ArrayList;
import java.util.List;

public class MyAutoCompelete extends ArrayAdapter<VehicleNo> {

    Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Gives the text written into the input box when a suggestion is picked: the bare
            // vehicle number rather than the object's toString.
            return ((VehicleNo)resultValue).getVehicleNo();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            if(constraint != null){
                // Each run fills a new suggestions list, which FilterResults.values then refers to:
                // publishResults may still be reading the last one on the UI thread.
                suggestions = new ArrayList<VehicleNo>();
                for (VehicleNo vehicleStringList : tempStoreDesc)
                {
                    // Matching is a case-insensitive prefix test. Typing "mh1" keeps "MH12AB" but
                    // not "AMH1", and an empty constraint keeps every entry.
                    if(vehicleStringList.getVehicleNo().toLowerCase().startsWith(constraint.toString().toLowerCase()))
                    {
                        suggestions.add(vehicleStringList);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }else{
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<VehicleNo> filterList = (ArrayList<VehicleNo>)results.values;
            // When nothing matches, or the constraint was null and empty results came back, the
            // list on screen is left as it was instead of being cleared.
            if(results != null && results.count > 0){
                clear();
                for(VehicleNo vehicleStringList : filterList){
                    add(vehicleStringList);
                    notifyDataSetChanged();
                }
            }
        }
    };

    ArrayList<VehicleNo> description,tempStoreDesc,suggestions;

    public MyAutoCompelete(Context context, ArrayList<VehicleNo> description) {
        super(context, android.R.layout.simple_list_item_1, description);
        this.description = description;
        // The base adapter clears and refills the very list passed in, so this separate copy is
        // what keeps the full set available for later searches.
        this.tempStoreDesc = new ArrayList<>(description);
        this.suggestions = new ArrayList<>(description);

    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent){
        VehicleNo vehicleStringList = getItem(postion);
        // A recycled row is reused when one is offered, so my_auto_row is inflated only for rows
        // that have none yet.
        if (convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);

        }
        TextView lblSource = (TextView) convertView.findViewById(R.id.tvCustomer);
        if(lblSource != null) {
            lblSource.setText(vehicleStringList.getVehicleNo());
        }
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }
}
