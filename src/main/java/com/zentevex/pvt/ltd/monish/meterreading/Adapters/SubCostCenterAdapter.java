package com.zentevex.pvt.ltd.monish.meterreading.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.GetSubCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.R;

import java.util.ArrayList;

/**
 * Adapter for an auto-complete field. Each row shows getSCCDesc(), and suggestions are matched
 * case-insensitively by prefix on that same text.
 */
public class SubCostCenterAdapter extends ArrayAdapter<GetSubCostCenters> {

    ArrayList<GetSubCostCenters> description, tempStoreDesc, suggestions;

    public SubCostCenterAdapter(Context context, ArrayList<GetSubCostCenters> desc) {
        super(context, android.R.layout.simple_list_item_1, desc);
        this.description = desc;
        // The full list is copied here once. Filtering always searches this copy, so clear() on
        // the shown list in publishResults never shrinks what later queries can find.
        tempStoreDesc = new ArrayList<GetSubCostCenters>(desc);
        suggestions = new ArrayList<GetSubCostCenters>(desc);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        GetSubCostCenters subCostCenter = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, parent, false);
        }
        // Lookup view for data population
        TextView lblDescription = (TextView) convertView.findViewById(R.id.tvCustomer);

        // Populate the data into the template view using the data object
        if (lblDescription != null) {
            lblDescription.setText(subCostCenter.getSCCDesc());
        }
        // Return the completed view to render on screen
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // When a suggestion is picked, the field gets the description text rather than the
            // object's toString().
            return ((GetSubCostCenters) resultValue).getSCCDesc();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null constraint returns empty results with count 0, and publishResults then leaves
            // the shown list as it is. The same happens when nothing matches.
            if (constraint != null) {
                // A new list each run: the UI thread may still be publishing the last one.
                suggestions = new ArrayList<GetSubCostCenters>();
                for (GetSubCostCenters subCostCenter : tempStoreDesc) {
                    // Prefix match on the description, for example "ma" matches "Main Line" but
                    // not "Gamma".
                    if (subCostCenter.getSCCDesc().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(subCostCenter);
                    }
                }
                filterResults.values = suggestions;
                // Assign the data to the FilterResults
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<GetSubCostCenters> filterList = (ArrayList<GetSubCostCenters>) results.values;
            if (results != null && results.count > 0) {
                clear();
                for (GetSubCostCenters subCostCenter : filterList) {
                    add(subCostCenter);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
