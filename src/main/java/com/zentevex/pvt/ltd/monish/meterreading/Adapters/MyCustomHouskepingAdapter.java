/*
 * Shows a flat list of CheckList rows where header rows carry a sub cost center description and
 * item rows carry a reading. getItemViewType maps each RowType to one of two layouts, and
 * onBindViewHolder casts the holder to match. Each item row has an input whose text is saved into
 * that CheckList's readingValue, plus two tappable labels that report the row to the listener. The
 * filter narrows the shown rows by sub cost center description, always searching stList, the full
 * list, and then swaps the result into checkLists.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.CheckList;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetSubCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.Model.RowType;
import com.zentevex.pvt.ltd.monish.meterreading.R;

import java.util.ArrayList;
import java.util.List;

public class MyCustomHouskepingAdapter extends RecyclerView.Adapter implements Filterable {
    private Context context;
    /**
     * The view type for rows whose RowType is HEADER. Every other row uses TYPE_ITEM.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * The rows on screen now. This field starts as the constructor's list and is replaced by each
     * filter result.
     */
    private List<CheckList> checkLists = new ArrayList<>();
    private ArrayList<GetSubCostCenters> arrayList = new ArrayList<>();
    OnItemClickedListner onItemClickedListner;
    /**
     * The full list that every filter searches. An empty query hands this list back, which
     * restores every row.
     */
    private List<CheckList> stList;
    String lStrTypedText ="";
    /**
     * Both lists point at the same list instance at first, so readings typed before any filtering
     * land in the list that later searches read.
     */
    public MyCustomHouskepingAdapter(List<CheckList> departmentList, OnItemClickedListner onItemClickedListner) {
        this.checkLists = departmentList;
        stList = departmentList;
        this.onItemClickedListner=onItemClickedListner;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.housekeeping_header, parent, false);
            // The context is taken from the parent each time a holder is built.
            context = parent.getContext();
            return new HeaderViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false);
            context = parent.getContext();
            return new ChildViewHolder(view);
        } else {
            // getItemViewType only returns TYPE_HEADER or TYPE_ITEM, so this branch is reached
            // only if those two disagree.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // This test must agree with getItemViewType, because the holder cast depends on which
        // layout was built for this row.
        if (checkLists.get(position).getRowType() == RowType.HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewholder;
            headerViewHolder.header.setText(checkLists.get(position).getSubCostCenterDesc());

        } else {
            final CheckList checkList = checkLists.get(position);
            ChildViewHolder childViewHolder = (ChildViewHolder) viewholder;
            childViewHolder.desc.setText(checkList.getReading());

        // A tap on the submit label reports this row's CheckList through yesClicked.
        childViewHolder.lbl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickedListner.yesClicked(checkList);
            }
        });

        // A tap on the image label reports the same CheckList through noClicked.
        childViewHolder.lbl_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickedListner.noClicked(checkList);
            }
        });


            // A recycled holder drops the watcher of the row it showed before and shows this row's
            // reading, so typing only ever reaches the row on screen.
            childViewHolder.lbl_txt_Qty.removeTextChangedListener(childViewHolder.watcher);
            // The text is set while no watcher is attached, so showing the stored reading does not
            // write it back.
            childViewHolder.lbl_txt_Qty.setText(checkList.getReadingValue());
            childViewHolder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field stores "" here, not "0", so an untouched reading and a
                    // cleared one look the same afterwards.
                    lStrTypedText = String.valueOf(s);
                    if(lStrTypedText == null)
                    {
                       checkLists.get(position).setReadingValue("");
                    }

                   else if(lStrTypedText.equalsIgnoreCase("")){
                        checkLists.get(position).setReadingValue("");
                    }
                    else{
                        checkLists.get(position).setReadingValue(lStrTypedText);
                    }

                }
            };
            childViewHolder.lbl_txt_Qty.addTextChangedListener(childViewHolder.watcher);


        }
    }

    @Override
    public int getItemCount() {
        // The count follows the current filtered list, not stList.
        return checkLists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The header or item choice comes from each row's RowType, so a list can mix both kinds in
        // any order.
        if (checkLists.get(position).getRowType() == RowType.HEADER) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holds the views of one item row.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        EditText lbl_txt_Qty;
        /**
         * Keeps the watcher that is attached now, so the next bind can remove it before adding its
         * own.
         */
        TextWatcher watcher;
        TextView lbl_submit;
        TextView lbl_Image;
        TextView desc;
        Button btn_yes;
        Button btn_no;
        LinearLayout lyt_child;
        LinearLayout lyt_subchild;
        View view_hide;

        public ChildViewHolder(View itemView) {
            super(itemView);

            lbl_txt_Qty = (EditText) itemView.findViewById(R.id.lbl_txt_Qty);
            lbl_submit = (TextView) itemView.findViewById(R.id.lbl_txt_Rate_Req);
            lbl_Image = (TextView) itemView.findViewById(R.id.lbl_Image);

            desc = (TextView) itemView.findViewById(R.id.text_item);
            btn_yes = (Button) itemView.findViewById(R.id.btn_ok);
            btn_no = (Button) itemView.findViewById(R.id.btn_notOk);
            lyt_child = (LinearLayout) itemView.findViewById(R.id.lyt_child);
            view_hide = itemView.findViewById(R.id.view_hide);
            lyt_subchild = (LinearLayout)itemView.findViewById(R.id.lyt_subchild);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView header;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.header);
        }
    }

    public Filter getFilter() {
        // A new Filter object is built on every call, and all of them read and replace the same
        // checkLists and stList.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs on a worker thread, so the shown checkLists is only replaced in
                // publishResults, on the UI thread.
                List<CheckList> result;
                if (charString.isEmpty()) {
                    result = stList;
                } else {
                    ArrayList<CheckList> filteredList = new ArrayList<>();
                    for (CheckList custom : stList) {
                        // match on the sub cost center description
                        if (custom.getSubCostCenterDesc().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(custom);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread. It swaps in the result list and redraws every row, so
                // positions now index the filtered list.
                checkLists = (ArrayList<CheckList>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The host implements this to get the CheckList behind a tap on either label of an item row.
     */
    public interface OnItemClickedListner {
        void yesClicked(CheckList checkList);
        void noClicked(CheckList checkList);

    }

}
