/*
 * Holds the four text views and the image view of one employee list row.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Presenter;

import android.widget.ImageView;
import android.widget.TextView;

public class EmpViewHolder {
    public TextView txt_empcode, txt_empname, txt_emp_dept, txt_emp_desg;
    ImageView list_image;
}
