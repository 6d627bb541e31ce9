/*
 * Shows one row for each EreadingAdpt: the reading name as a label, an input whose hint carries
 * the item's unit, and a button. Whatever is typed is written straight back into that item's qty,
 * so the caller reads the entered values through getallrecords. Each button tap passes the row's
 * item to the OnItemClickedListner given to the constructor.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Model.EreadingAdpt;
import com.zentevex.pvt.ltd.monish.meterreading.R;

import java.util.ArrayList;
import java.util.List;

public class EReadingAdapter extends RecyclerView.Adapter<EReadingAdapter.ViewHolder> {
    private Context context;
    private List<EreadingAdpt> items;


    /**
     * This listener comes from the constructor and is called from every row's button with that
     * row's item.
     */
    OnItemClickedListner onItemClickedListner;
    Typeface FontBold;
    Typeface Font;
    Typeface FontExtraBold;

    /**
     * Holds only the item bound most recently, so the click and text handlers look their item up
     * again with items.get(position).
     */
    EreadingAdpt checkList;
    ArrayList<String> ItemQty;
    String LstrPicture = "";
    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    String lStrTypedText = "";
    String lStrEdtQty = "";

    public EReadingAdapter(Context context, List<EreadingAdpt> items, OnItemClickedListner onItemClickedListner) {
        this.context = context;
        this.items = items;

        this.onItemClickedListner = onItemClickedListner;
    }

    @NonNull
    @Override
    public EReadingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_row_list, parent, false);
        return new EReadingAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final EReadingAdapter.ViewHolder holder, final int position) {
        checkList = items.get(position);
        holder.lbl_txt_part_desc.setText(checkList.getReadings());


        // With a unit of "kWh", the hint reads "Enter Reading kWh".
        holder.Edt_Quantity.setHint("Enter Reading" + " " + checkList.getUnit()  );
        // Drops any focus the recycled input still holds from an earlier bind.
        holder.Edt_Quantity.clearFocus();
        holder.img_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickedListner.yesClicked(items.get(position));
            }
        });

        holder.Edt_Quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores "0" and any other text is stored as typed. For example,
                // typing "125" stores "125", and clearing the field afterwards stores "0".
                lStrTypedText = String.valueOf(s);
                if (lStrTypedText == null)
                {
                    items.get(position).setQty("0");
                }

                else if (lStrTypedText.equalsIgnoreCase("")) {
                    items.get(position).setQty("0");
                } else {
                    items.get(position).setQty(lStrTypedText);
                }
            }
        });


    }

    @Override
    public long getItemId(int position) {
        // Stable ids are just row positions, so an id says nothing about which item sits in the
        // row.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only hands a
        // holder back to the position it was built for.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView lbl_txt_part_desc;
        EditText Edt_Quantity;
        Button img_button;


        public ViewHolder(View itemView) {
            super(itemView);
            lbl_txt_part_desc = (TextView) itemView.findViewById(R.id.lbl_txt_part_desc);
       Edt_Quantity = (EditText) itemView.findViewById(R.id.Edt_Quantity);
            img_button = (Button) itemView.findViewById(R.id.img_button);


        }
    }

    /**
     * The host implements this to receive the item whose button was pressed.
     */
    public interface OnItemClickedListner {
        void yesClicked( EreadingAdpt checkList);
    }

    public ArrayList<String> getItemQty() {

        return ItemQty;
    }

    /**
     * Returns the same list the constructor received, and it holds the qty values that the text
     * watchers wrote.
     */
    public List<EreadingAdpt> getallrecords() {

        return items;
    }
}
