/*
 * Backs an auto-complete list of GetMaintenanceReasons and shows each reason's getDescription text
 * in the my_auto_row layout. The filter works on a worker thread against tempStoreDesc, a copy
 * taken when the adapter is built. It then swaps the matches into the adapter's items on the UI
 * thread, and a picked reason fills the field with its description.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.GetMaintenanceReasons;
import com.zentevex.pvt.ltd.monish.meterreading.R;

import java.util.ArrayList;

    public class MemoBreakDownAdapter extends ArrayAdapter<GetMaintenanceReasons> {
        /**
         * This is the caller's list, which ArrayAdapter also uses as its items, so clear() in
         * publishResults empties it too.
         */
        ArrayList<GetMaintenanceReasons> description;
        ArrayList<GetMaintenanceReasons> suggestions;
        /**
         * A constructor-time copy that every filter pass searches, so reasons removed by an
         * earlier narrowing can match again.
         */
        ArrayList<GetMaintenanceReasons> tempStoreDesc;

        public MemoBreakDownAdapter(Context context, ArrayList<GetMaintenanceReasons> Desc) {
            super(context, android.R.layout.simple_list_item_1, Desc);
            this.description = Desc;
            this.tempStoreDesc = new ArrayList(this.description);
            this.suggestions = new ArrayList(this.description);
        }

        public View getView(int i, View view, ViewGroup viewGroup) {
            GetMaintenanceReasons reason = getItem(i);
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.my_auto_row, viewGroup, false);
            }
            TextView lblDescription = (TextView) view.findViewById(R.id.tvCustomer);
            if (lblDescription != null) {
                // The row's label is filled only when the layout has a tvCustomer view.
                lblDescription.setText(reason.getDescription());
            }
            return view;
        }

        Filter myFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Supplies the description text that the input field takes when the user picks a
                // suggestion.
                return ((GetMaintenanceReasons) resultValue).getDescription();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults Results = new FilterResults();
                if (constraint != null) {
                    // A new list each run: the UI thread may still be publishing the last one.
                    suggestions = new ArrayList<GetMaintenanceReasons>();
                    for (GetMaintenanceReasons Desc : tempStoreDesc) {
                        // Keeps the reasons whose description starts with the typed text, ignoring
                        // case. For example, "le" keeps "Leak" but not "Overload".
                        if (Desc.getDescription().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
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
                ArrayList<GetMaintenanceReasons> filterList = (ArrayList<GetMaintenanceReasons>) results.values;
                // When nothing matches, or the constraint was null and the count is 0, the current
                // list stays as it is.
                if (results != null && results.count > 0) {
                    clear();
                    for (GetMaintenanceReasons Desc : filterList) {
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
