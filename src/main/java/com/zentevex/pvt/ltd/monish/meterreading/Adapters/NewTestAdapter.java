/*
 * Shows one row for each EreadingAdpt, with the reading name as a label and an input whose hint
 * names the item's unit. Text typed into a row is saved as that item's qty, with an empty field
 * saved as "0". The caller collects the entries by reading getallrecords after editing. Unlike the
 * listener-based adapter, it wires no clicks, and the row's button is only looked up.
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

public class NewTestAdapter extends RecyclerView.Adapter<NewTestAdapter.ViewHolder> {
    private Context context;
    private List<EreadingAdpt> items;
    Typeface FontBold;
    Typeface Font;
    Typeface FontExtraBold;

    /**
     * Set on every bind, so it holds the item bound last rather than any one row's item.
     */
    EreadingAdpt checkList;
    /**
     * This list is replaced with a fresh empty one on every bind, so getItemQty returns whatever
     * the latest bind created.
     */
    ArrayList<String> ItemQty;
    String LstrPicture = "";
    String lStrRemark = "";
    String lStrSignature = "";
    String lStrEmployeeImage = "";
    String lStrTypedText = "";
    String lStrEdtQty = "";
    double DblQty = 0.0;
    double DblAltrQty = 0.0;
    double DblRate = 0.0;
    double DblSum = 0.0;
    String lStrQty = "";
    String lstrClickQty = "No";
    String lstrClickRate = "No";
    String lStrRate = "";
    String lSTRR = "";
    String lSTRQQQQ = "";
    String STrQty = "";
    String STTALt = "";
    double DblAltQtySum = 0.0;
    double DblConversionRatio = 0.0;
    double DblACtlQty = 0.0;
    double DblATCLAltrQty = 0.0;
    double DblATCLRate = 0.0;
    /**
     * Records the position of the most recent bind.
     */
    int Currnetpos = 0;

    public NewTestAdapter(Context context, List<EreadingAdpt> items) {
        this.context = context;
        this.items = items;

    }

    @NonNull
    @Override
    public NewTestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_row_list, parent, false);
        return new NewTestAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NewTestAdapter.ViewHolder holder, final int position) {
        checkList = items.get(position);
        ItemQty = new ArrayList<>();
        Currnetpos = position;
        holder.lbl_txt_part_desc.setText(checkList.getReadings());

        // The hint joins a fixed prompt with the unit. For example, a unit of "m3" gives "Enter
        // Reading m3".
        holder.Edt_Quantity.setHint("Enter Reading" + " " + checkList.getUnit()  );
        // Clears focus left over on a recycled input.
        holder.Edt_Quantity.clearFocus();


        holder.Edt_Quantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is saved as "0" and anything else is saved as typed, so "42" becomes
                // qty "42" and clearing it sets "0".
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
        // The id is the position itself, not something taken from the item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was made for.
        return position;
    }

    @Override
    public int getItemCount() {
        // One row is shown for each item, with no header rows.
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
            // The button is found here, but no bind in this adapter attaches a handler to it.
            img_button = (Button) itemView.findViewById(R.id.img_button);

        }
    }

    public ArrayList<String> getItemQty() {

        return ItemQty;
    }

    public List<EreadingAdpt> getallrecords() {

        // Returns the constructor's list instance, carrying the qty values written by the
        // watchers.
        return items;
    }
}
