/*
 * Backs an auto-complete list of GetCostCenters and shows each entry's getCCDesc in the
 * my_auto_row layout. Typing runs the filter on a worker thread against tempStoreDesc, a copy of
 * the starting list. publishResults then rebuilds the adapter's own items from the matches on the
 * UI thread. Picking a suggestion writes that entry's getCCDesc text into the field.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.GetCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.R;

import java.util.ArrayList;

public class CostCenterAdapter extends ArrayAdapter<GetCostCenters> {
    /**
     * This is the list the caller passed in, and ArrayAdapter keeps it as its items, so clear() in
     * publishResults empties it as well.
     */
    ArrayList<GetCostCenters> description;
    ArrayList<GetCostCenters> suggestions;
    /**
     * This copy is made once in the constructor and every filter run searches it, so entries that
     * were cleared from the adapter can still match on a later keystroke.
     */
    ArrayList<GetCostCenters> tempStoreDesc;

    public CostCenterAdapter(Context context, ArrayList<GetCostCenters> Desc) {
        super(context, android.R.layout.simple_list_item_1, Desc);
        this.description = Desc;
        this.tempStoreDesc = new ArrayList(this.description);
        this.suggestions = new ArrayList(this.description);
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        GetCostCenters costCenter = getItem(i);
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, viewGroup, false);
        }
        TextView lblDescription = (TextView) view.findViewById(R.id.tvCustomer);
        if (lblDescription != null) {
            // The row shows only the description, and the text is set only when the inflated
            // layout has a tvCustomer view.
            lblDescription.setText(costCenter.getCCDesc());
        }
        return view;
    }

    Filter myFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Gives the text the auto-complete field shows once a suggestion is picked.
            return ((GetCostCenters) resultValue).getCCDesc();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults Results = new FilterResults();
            if (constraint != null) {
                // A new list each run: the UI thread may still be publishing the last one.
                suggestions = new ArrayList<GetCostCenters>();
                for (GetCostCenters Desc : tempStoreDesc) {
                    // The match is a case-insensitive prefix match. For example, "ad" keeps
                    // "Admin" and "ADJ" but not "Road".
                    if (Desc.getCCDesc().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(Desc);
                    }
                }
                Results.values = suggestions;
                Results.count = suggestions.size();
            }
            return Results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<GetCostCenters> filterList = (ArrayList<GetCostCenters>) results.values;
            // A null constraint returns results with count 0, so it leaves the list on screen
            // unchanged, and so does a constraint with no matches.
            if (results != null && results.count > 0) {
                clear();
                for (GetCostCenters Desc : filterList) {
                    add(Desc);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return myFilter;
    }
}
