/*
 * Shows a flat list of CheckList rows in a RecyclerView. Rows whose RowType is HEADER render as a
 * header card with cost center, sub cost center, entry-by, date and shift, and every other row
 * renders as a reading line with type, value and unit. getItemViewType maps each row's RowType to
 * a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder by testing the same RowType, so these three must stay in step. stList keeps the full list
 * given to the constructor, checkLists is the list being shown, and the filter builds a subset
 * from stList and swaps it into checkLists.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.CheckList;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetSubCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.Model.RowType;
import com.zentevex.pvt.ltd.monish.meterreading.R;

import java.util.ArrayList;
import java.util.List;

public class ViewAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * View type codes returned by getItemViewType and read by onCreateViewHolder; any other code
     * makes onCreateViewHolder throw.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private ArrayList<GetSubCostCenters> arrayList = new ArrayList<GetSubCostCenters>();
    private List<CheckList> checkLists = new ArrayList<CheckList>();
    OnItemClickedListner onItemClickedListner;
    String lStrTypedText = "";
    private Context context;
    /**
     * Unfiltered list that every filter run starts from, so one query never narrows the next; it
     * begins as the same list object as checkLists.
     */
    private List<CheckList> stList;


    public ViewAdapter(List<CheckList> checkLists, OnItemClickedListner listner) {
        this.checkLists = checkLists;
        this.stList = checkLists;
        this.onItemClickedListner = listner;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so after filtering the same row can get a different id.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_header_row, parent, false);
            // The context is taken from the parent each time a holder is created.
            context = parent.getContext();
            return new HeaderViewHolder(itemView);
        } else if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_footer_row, parent, false);
            context = parent.getContext();
            return new ChildViewHolder(itemView);
        } else {
            // Reached only if getItemViewType returns a code other than the two constants above.
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This test must match getItemViewType, or the cast below meets the wrong holder type for
        // this position.
        if (checkLists.get(position).getRowType() == RowType.HEADER) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.header.setText(checkLists.get(position).getCostCenter());
            headerViewHolder.txt_subcostcenter.setText(checkLists.get(position).getSubCostCenterDesc());
            headerViewHolder.txtEntryBy.setText(checkLists.get(position).getEntryBy());
            headerViewHolder.txt_trnDate.setText(checkLists.get(position).getTrnDate());
            headerViewHolder.txt_Shift.setText(checkLists.get(position).getShift());

        } else {

            final CheckList check = checkLists.get(position);
            final ChildViewHolder childViewHolder = (ChildViewHolder) holder;

            childViewHolder.text_item.setText(check.getReadingType());
            // Value and unit are joined with one space, so a reading value of 12.5 with unit "kWh"
            // shows as "12.5 kWh".
            childViewHolder.lbl_txt_Qty.setText(check.getReadingValue() + " " + checkLists.get(position).getUnit());

        }

    }

    @Override
    public int getItemCount() {
        // Counts the list being shown, so the count drops after a narrowing query and returns to
        // the full size after an empty one.
        return checkLists.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView header;
        ImageView thumbnail;
        TextView txt_subcostcenter, txt_trnDate, txtEntryBy, txt_Shift;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.txt_CostCenter);
            txt_subcostcenter = (TextView) itemView.findViewById(R.id.txt_subcostcenter);
            txtEntryBy = (TextView) itemView.findViewById(R.id.txtEntryBy);
            txt_trnDate = (TextView) itemView.findViewById(R.id.txt_Date);
            txt_Shift = (TextView) itemView.findViewById(R.id.txt_Shift);


        }

    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView text_item, lbl_txt_Qty;
        TextView lbl_Image;
        View view_hide;
        Button btn_yes, btn_no;
        LinearLayout lyt_child, lyt_subchild;


        public ChildViewHolder(View itemView) {
            super(itemView);
            text_item = (TextView) itemView.findViewById(R.id.txt_ReadingType);
            lbl_txt_Qty = (TextView) itemView.findViewById(R.id.txt_ReadingValue);

        }

    }

    @Override
    public int getItemViewType(int position) {
        if (checkLists.get(position).getRowType() == RowType.HEADER) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter()
        {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence query, FilterResults filterResults) {
                // Swaps in the list built by performFiltering, on the UI thread, then rebinds
                // every row.
                checkLists = (ArrayList<CheckList>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence query) {
                String queryString = query.toString();
                FilterResults filterResults = new FilterResults();
                // This runs on a worker thread, so the shown checkLists is only replaced in
                // publishResults, on the UI thread.
                List<CheckList> result;
                // An empty query hands back stList itself, restoring the full list.
                if (queryString.isEmpty())
                      result = stList;
                else {
                    ArrayList<CheckList> filteredList = new ArrayList<>();
                    for (CheckList checkList : stList) {
                        // Case-insensitive substring match on the sub cost center description, so
                        // "pump" keeps a row described as "Main Pump House". Header and reading
                        // rows are tested alike, so any row whose own description fails is
                        // dropped, whatever its header shows.
                        if (checkList.getSubCostCenterDesc().toLowerCase().contains(queryString.toLowerCase()))
                            filteredList.add(checkList);
                    }
                    result = filteredList;
                }
                filterResults.values = result;
                return filterResults;
            }

        };

        return filter;
    }


    /**
     * Callback pair receiving the CheckList a yes or a no choice applies to; the constructor
     * stores the listener in onItemClickedListner.
     */
    public interface OnItemClickedListner {
        void yesClicked(CheckList checkLists);

        void noClicked(CheckList checkLists);
    }
}
