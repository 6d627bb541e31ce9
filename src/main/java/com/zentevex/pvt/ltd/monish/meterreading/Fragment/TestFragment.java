/*
 * Shows a form for recording a meter reading or maintenance memo against a cost center and
 * sub-cost center, and posts it to the server. onCreateView inflates the layout, binds views
 * through Assign and assignFonts, fills the date and time with the current moment and, when
 * online, loads the cost-center list. Picking a cost center opens DeatilsSearchListActivity;
 * picking a sub-cost center stores the employee details, shows the employee image and requests the
 * sub-cost-center details. A photo taken or chosen through selectImage and onActivityResult is
 * shrunk to a Base64 string kept in a field. Submit validates the form, copies the fields into one
 * shared SendMaintenanceInsertUpdate and sends it with MaintenanceInsertUpdate.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.CostCenterAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.MemoBreakDownAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.SubCostCenterAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.ConnectionDetector.ConnectionDetector;
import com.zentevex.pvt.ltd.monish.meterreading.DeatilsSearchListActivity;
import com.zentevex.pvt.ltd.monish.meterreading.LoginActivity;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ApiService;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ErrorResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetMaintenanceReasons;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetSubCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ReadinMainResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ResponseMessage;
import com.zentevex.pvt.ltd.monish.meterreading.Model.SendMaintenanceInsertUpdate;
import com.zentevex.pvt.ltd.monish.meterreading.R;
import com.zentevex.pvt.ltd.monish.meterreading.app.Utility;
import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;
import com.zentevex.pvt.ltd.monish.meterreading.util.CircleTransform;
import com.zentevex.pvt.ltd.monish.meterreading.util.RestAdapter;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as the listener for the library date and time pickers, whose callbacks rewrite the
 * displayed date and time that Submit later joins into the transaction time.
 */
public class TestFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Root view inflated in onCreateView; Assign and the later lookups search inside it, so it
     * must be set before they run.
     */
    View v;
    private TextView txtSelectDate, txtSelectTime, txt_Main_Engineer, txtLblShift, txtDisplayDate, txtDisplayTime, txt_Engineer_Name;
    private TextView txtLblCostCenter, txtLblSubCostCenter, txtLblBreakReason, txtCamera, txtLblTransportmode, txt_lbl_other_Reason, txt_Camera_Mesage;
    private EditText edtRemark, edt_other_reason;
    private ImageView imgSelectDate, imgSelectedIamge, imgCamera, btnSelectTime, img_Engineer_iamge;
    private Button btnSubmit;
    private AutoCompleteTextView AutoCostCenter, AutoSubCostCenter, AutoBreakReason;
    CostCenterAdapter AdapterCostCenterAdapter;
    MemoBreakDownAdapter AdapterMemoBreakDownAdapter;
    SubCostCenterAdapter AdapterSubCostCenterAdapter;
    /**
     * Id of the picked cost center. It stays 0 until a pick and is sent both to GetSubCostCenters
     * and in the submitted memo.
     */
    int pIntCostCenterID = 0;
    /**
     * lStrCaptureImageSend holds the Base64 JPEG made from the last photo or gallery pick and is
     * sent as the memo image; it stays empty when no image was taken. lStrShift stays empty until
     * the spinner reports a selection.
     */
    String lStrCCDesc = "", lStrTranDateTime = "", lStredt_other_reason = "", lStrShift = "", lStrMeterReading = "", lStrAutoVALCostCenter = "", lStrAutoVALSubCost = "", lStrSignSendImage = "", lStrCaptureImageSend = "";
    private RelativeLayout lytMahcineMain;
    /**
     * One dialog field shared by every request method. Each call replaces it, so if two requests
     * overlap, both callbacks dismiss only the newest dialog and the earlier non-cancelable one
     * stays on screen.
     */
    private ProgressDialog pdialog;
    Typeface Font;
    Typeface FontBold;
    private LinearLayout linearLayout;
    private ScrollView svMainCreateBatch;
    private List<GetCostCenters> getCostCenters;
    private List<GetSubCostCenters> getSubCostCenters;
    private List<GetMaintenanceReasons> getMaintenanceReasons;
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;
    /**
     * A single request object reused across submits; Submit overwrites every field it sets before
     * each send.
     */
    SendMaintenanceInsertUpdate sendMaintenanceInsertUpdate;
    /**
     * Request code and permission list used by verifyStoragePermissions;
     * onRequestPermissionsResult checks the same code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request codes that onActivityResult uses to route a result to the camera handler (0) or the
     * gallery handler (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Records the last choice made in the photo dialog, and is set even when the permission check
     * fails.
     */
    private String userChoosenTask;
    private LinearLayout Lyt_thumbnail;
    String ImagePath = "", lStrItemDesc = "", lStrSCCDesc = "", lStrEmployeeName = "", lStrEmployeeCode = "";
    String lStrBreakDown = "", lStrSPechRec = "", DeviceID = "", image_str = "";
    int month_x, day_x, year_x;
    static final int DIALOG_ID = 0;
    /**
     * Id of the picked sub-cost center, 0 until a pick; it is sent to GetSubCostCenterDetails and
     * in the memo.
     */
    int pIntSCCId = 0;
    Bitmap thumbnail;
    /**
     * ImageBitmap holds the full JPEG bytes of a camera photo; bitmapdata holds the smaller 250 by
     * 250 bytes that are Base64-encoded for upload.
     */
    public byte[] ImageBitmap, bitmapdata;
    public ByteArrayOutputStream bos;
    File file;
    /**
     * Built once when the fragment object is created. onCreateView makes this folder with mkdir,
     * which creates only the last directory level.
     */
    String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/DigitSign/";
    /**
     * Formatted once at construction, so StoredPath names a single fixed file for the life of this
     * fragment instance.
     */
    String pic_name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String StoredPath = DIRECTORY + pic_name + ".png";
    /**
     * Kept between gallery picks: if a later pick fails to load, the previous bitmap is scaled and
     * encoded again.
     */
    Bitmap bm = null;
    int corePoolSize = 60;
    int maximumPoolSize = 80;
    int keepAliveTime = 10;
    String lStrBreakDownReason = "";
    private String InTime = "";
    private String OutTime = "";
    private String DeptDesc = "";
    private String ShiftName = "";
    private String EmpImage = "";
    /**
     * Passed as the second argument of GetSubCostCenterDetails; nothing in this class reassigns it
     * from 0.
     */
    int IntShiftVode = 0;

    private Spinner spnShift;
    LinearLayout lyt_other;

    /**
     * Spinner labels. The position the spinner reports indexes this list, and the listener maps
     * each label to the shift code sent on submit.
     */
    ArrayList<String> mLstShift;

    // Framework date picker listener: stores the picked date and shows it as year/month/day/
    private android.app.DatePickerDialog.OnDateSetListener datepickerdailog = new android.app.DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            year_x = year;
            // The picker gives a zero-based month, so January arrives as 0 and is shown as 1.
            month_x = monthOfYear + 1;
            day_x = dayOfMonth;
            Toast.makeText(getActivity(), year_x + "/" + month_x + "/" + day_x + "/", Toast.LENGTH_SHORT).show();
            txtDisplayDate.setText(year_x + "/" + month_x + "/" + day_x + "/");
        }
    };

    /**
     * Looks up every view by id in v, so it must run after inflation and before assignFonts or any
     * listener setup touches these fields.
     */
    private void Assign() {
        Lyt_thumbnail = (LinearLayout) v.findViewById(R.id.Lyt_thumbnail);
        lytMahcineMain = (RelativeLayout) v.findViewById(R.id.lyt_mahcine_main);
        linearLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
        svMainCreateBatch = (ScrollView) v.findViewById(R.id.svMainCreateBatch);
        imgSelectDate = (ImageView) v.findViewById(R.id.img_SelectDate);
        btnSelectTime = (ImageView) v.findViewById(R.id.btn_SelectTime);
        imgSelectedIamge = (ImageView) v.findViewById(R.id.img_selected_iamge);
        imgCamera = (ImageView) v.findViewById(R.id.img_camera);
        img_Engineer_iamge = (ImageView) v.findViewById(R.id.img_Engineer_iamge);
        txtSelectDate = (TextView) v.findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) v.findViewById(R.id.txt_DisplayDate);
        txtSelectTime = (TextView) v.findViewById(R.id.txt_SelectTime);
        txtDisplayTime = (TextView) v.findViewById(R.id.txt_DisplayTime);
        txt_Main_Engineer = (TextView) v.findViewById(R.id.txt_Main_Engineer);
        spnShift = (Spinner) v.findViewById(R.id.spn_Shift);
        txtLblShift = (TextView) v.findViewById(R.id.txt_lbl_Shift);
        txtLblCostCenter = (TextView) v.findViewById(R.id.txt_lbl_Cost_Center);
        txt_Engineer_Name = (TextView) v.findViewById(R.id.txt_Engineer_Name);
        txtLblSubCostCenter = (TextView) v.findViewById(R.id.txt_lbl_sub_cost_center);
        txtLblBreakReason = (TextView) v.findViewById(R.id.txt_lbl_Break_Reason);
        txtCamera = (TextView) v.findViewById(R.id.txt_camera);
        txtLblTransportmode = (TextView) v.findViewById(R.id.txt_lbl_Transportmode);
        txt_lbl_other_Reason = (TextView) v.findViewById(R.id.txt_lbl_other_Reason);
        AutoSubCostCenter = (AutoCompleteTextView) v.findViewById(R.id.Auto_SubCost_Center);
        AutoCostCenter = (AutoCompleteTextView) v.findViewById(R.id.Auto_Cost_Center);
        AutoBreakReason = (AutoCompleteTextView) v.findViewById(R.id.Auto_Break_Reason);
        txt_Camera_Mesage = (TextView) v.findViewById(R.id.txt_Camera_Mesage);
        edtRemark = (EditText) v.findViewById(R.id.edt_remark);
        edt_other_reason = (EditText) v.findViewById(R.id.edt_other_reason);
        btnSubmit = (Button) v.findViewById(R.id.btn_Submit);
    }

    /**
     * Applies the regular face to labels and inputs and the bold face to Submit; Font and FontBold
     * must already be loaded, as onCreateView does first.
     */
    private void assignFonts() {
        txt_Camera_Mesage.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
        edtRemark.setTypeface(Font);
        edt_other_reason.setTypeface(Font);
        AutoSubCostCenter.setTypeface(Font);
        AutoCostCenter.setTypeface(Font);
        AutoBreakReason.setTypeface(Font);
        txt_lbl_other_Reason.setTypeface(Font);
        txtLblTransportmode.setTypeface(Font);
        txtCamera.setTypeface(Font);
        txtLblBreakReason.setTypeface(Font);
        txtLblSubCostCenter.setTypeface(Font);
        txt_Main_Engineer.setTypeface(Font);
        txt_Engineer_Name.setTypeface(Font);
        txtLblShift.setTypeface(Font);
        txtLblCostCenter.setTypeface(Font);
        txtSelectDate.setTypeface(Font);
        txtDisplayDate.setTypeface(Font);
        txtSelectTime.setTypeface(Font);
        txtDisplayTime.setTypeface(Font);

    }

    public static final String DATEPICKER_TAG = "datepicker";
    public static final String TIMEPICKER_TAG = "timepicker";

    public TestFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Both faces are read from the app's assets before the views exist, so assignFonts can use
        // them right after Assign.
        Font = Typeface.createFromAsset(getActivity().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getActivity().getAssets(), "DroidSerif-Bold.ttf");
        // Adjust-pan keeps the focused input visible by shifting the window instead of resizing
        // the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        v = inflater.inflate(R.layout.fragment_test, container, false);
        Assign();
        assignFonts();
        lyt_other = (LinearLayout) v.findViewById(R.id.lyt_other);
        datHandler = new DataHandler(getActivity());
        connectionDetector = new ConnectionDetector(getActivity());
        // Created once here and reused for every submit of this view.
        sendMaintenanceInsertUpdate = new SendMaintenanceInsertUpdate();
        // The thumbnail stays disabled until an image result enables it.
        Lyt_thumbnail.setEnabled(false);
        txt_Camera_Mesage.setText("No Image Capture");
        Glide.with(this)
                .load(R.drawable.no_image_available_icon_png)
                .asBitmap()
                .placeholder(R.drawable.no_image_available_icon_png)
                .into(imgSelectedIamge);
        Glide.with(this)
                .load(R.drawable.image_captureee)
                .asBitmap()
                .placeholder(R.drawable.image_captureee)
                .into(imgCamera);
        Glide.with(this)
                .load(R.drawable.employye_placeholder)
                .asBitmap()
                .placeholder(R.drawable.employye_placeholder)
                .into(img_Engineer_iamge);
        // ANDROID_ID is sent with each memo as the device id.
        DeviceID = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        long currentTimeMillis_Current = System.currentTimeMillis();
        // Both formats use the default locale. "HH" is the 24-hour clock, as the time picker gives it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        // For example, a load at 9:05:07 in the morning shows 09:05:07; the date shows day, month
        // and four-digit year, each zero-padded.
        String date = dateFormat.format(currentTimeMillis_Current);
        String time = timeFormat.format(currentTimeMillis_Current);
        txtDisplayDate.setText(date);
        txtDisplayTime.setText(time);

        LinearLayout M_lyt_content = (LinearLayout) v.findViewById(
                R.id.lyt_emp_deatils);
        // Registering a listener makes the layout clickable, so taps on it are taken by this empty
        // handler.
        M_lyt_content.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                    }
                });
        // With both icons disabled, the date and time keep their load-time values unless a picker
        // callback rewrites them.
        imgSelectDate.setEnabled(false);
        btnSelectTime.setEnabled(false);
        mLstShift = new ArrayList<String>();

        mLstShift.add("First Shift");
        mLstShift.add("Second Shift");
        mLstShift.add("Third Shift");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item,
                mLstShift);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnShift.setAdapter(dataAdapter);
        // Android reports the initial selection once the spinner is laid out, so lStrShift
        // normally holds 1st before the user touches it.
        spnShift.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The reported position indexes mLstShift directly, so the list and the adapter
                // must keep the same order.
                String lStrShiftDesc = mLstShift.get(i);
                // Moving focus to the cost-center box leads the user on to the next field.
                AutoCostCenter.requestFocus();


                // Maps the label to the short code stored in the memo; for example, Second Shift
                // becomes 2nd. An unknown label leaves lStrShift unchanged.
                if (lStrShiftDesc.equalsIgnoreCase("First Shift")) {
                    lStrShift = "1st";
                } else if (lStrShiftDesc.equalsIgnoreCase("Second Shift")) {
                    lStrShift = "2nd";
                } else if (lStrShiftDesc.equalsIgnoreCase("Third Shift")) {
                    lStrShift = "3rd";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        file = new File(DIRECTORY);
        if (!file.exists()) {
            file.mkdir();
        }
        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        Lyt_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The cost-center list is fetched only when a connection is found at view creation;
        // offline, the box stays without suggestions.
        if (connectionDetector.isConnectingToInternet()) {

            GetCostCenters();


        } else {

            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

        }

        // Hiding the cursor makes the cost-center box behave like a picker rather than a text
        // field.
        AutoCostCenter.setCursorVisible(false);

        // Any touch opens the full suggestion list; returning false lets the view still handle the
        // touch normally.
        AutoCostCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AutoCostCenter.showDropDown();
                return false;
            }
        });
        AutoCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                try {
                    if (adapterView != null) {
                        InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(adapterView.getWindowToken(), 0);
                    }
                    // The adapter item at the tapped position is the picked cost center; any
                    // exception here is caught below, and the pick is then ignored.
                    GetCostCenters item = AdapterCostCenterAdapter.getItem(position);
                    AutoCostCenter.setError(null);
                    // Clears the dependent boxes so that no sub-cost center or reason from an
                    // earlier cost center is left behind.
                    AutoSubCostCenter.setText("");
                    AutoBreakReason.setText("");

                    lStrCCDesc = item.getCCDesc();
                    pIntCostCenterID = item.getCCId();
                    // An empty description skips the detail screen, but the id is still stored for
                    // submit.
                    if (!lStrCCDesc.equalsIgnoreCase("")) {

                        if (connectionDetector.isConnectingToInternet()) {

                            // Opens the detail search screen with the cost-center id as an int
                            // extra and its description as a string extra.
                            Intent i = new Intent(getActivity(), DeatilsSearchListActivity.class);
                            i.putExtra("Costcenter", pIntCostCenterID);

                            i.putExtra("CostcenterDesc", lStrCCDesc);
                            TestFragment.this.startActivity(i);


                        } else {

                            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        AutoSubCostCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AutoSubCostCenter.showDropDown();
                return false;
            }
        });
        AutoSubCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                try {
                    if (adapterView != null) {
                        InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        in.hideSoftInputFromWindow(adapterView.getWindowToken(), 0);
                    }
                    // Reads the sub-cost center at the tapped position and copies its id and
                    // employee fields into this fragment.
                    GetSubCostCenters getSubCostCenters = AdapterSubCostCenterAdapter.getItem(position);
                    // Clears the break reason so that a new sub-cost center starts without one.
                    AutoBreakReason.setText("");
                    AutoSubCostCenter.setError(null);
                    lStrSCCDesc = getSubCostCenters.getSCCDesc();
                    pIntSCCId = getSubCostCenters.getSCCId();
                    // Employee code and name come with the sub-cost center and stay in fields
                    // after the pick.
                    lStrEmployeeCode = getSubCostCenters.getEmpCode();
                    lStrEmployeeName = getSubCostCenters.getEmpName();

                    InTime = getSubCostCenters.getInTime();
                    OutTime = getSubCostCenters.getOutTime();
                    DeptDesc = getSubCostCenters.getDeptDesc();
                    ShiftName = getSubCostCenters.getShiftName();
                    EmpImage = getSubCostCenters.getEmpImage();

                    // An empty image string shows the placeholder; a null string throws here, and
                    // the catch then skips the details request below.
                    if (EmpImage.equalsIgnoreCase("")) {
                        Glide.with(TestFragment.this)
                                .load(R.drawable.employye_placeholder)
                                .asBitmap()
                                .placeholder(R.drawable.employye_placeholder)
                                .into(img_Engineer_iamge);

                    } else {

                        // EmpImage is Base64 text. The decoded bytes go straight to Glide, which
                        // crops them to a circle with CircleTransform and shows the placeholder
                        // while loading.
                        byte[] imageAsBytes = Base64.decode(EmpImage, Base64.DEFAULT);
                        Glide.with(getActivity())
                                .load(imageAsBytes)
                                .crossFade()
                                .thumbnail(0.5f)
                                .bitmapTransform(new CircleTransform(getActivity()))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.employye_placeholder)
                                .into(img_Engineer_iamge);
                    }


                    // The details request needs a cost center to have been picked first; with
                    // lStrCCDesc empty, it is skipped.
                    if (!lStrCCDesc.equalsIgnoreCase("")) {

                        if (connectionDetector.isConnectingToInternet()) {

                            GetSubCostCenterDetails();

                        } else {

                            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Uses the same open-on-touch behaviour as the other two boxes.
        AutoBreakReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AutoBreakReason.showDropDown();
                return false;
            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads all three boxes fresh on each tap, so typed text counts even if it was not
                // picked from a list.
                lStrAutoVALCostCenter = AutoCostCenter.getText().toString();
                lStrAutoVALSubCost = AutoSubCostCenter.getText().toString();
                lStrBreakDown = AutoBreakReason.getText().toString();

                // The remark box holds the meter reading, which is sent as the memo remark.
                lStrMeterReading = edtRemark.getText().toString();
                // Checks run in order: cost center, then sub-cost center, then reading. The first
                // empty one gets an error and nothing is sent. The break reason may be empty.
                if (lStrAutoVALCostCenter.equalsIgnoreCase("")) {

                    AutoCostCenter.setError("Select Cost-Center");

                } else if (lStrAutoVALSubCost.equalsIgnoreCase("")) {

                    AutoSubCostCenter.setError("Select Sub-CostCenter");
                    AutoCostCenter.setError(null);

                } else if (lStrMeterReading.equalsIgnoreCase("")) {

                    AutoSubCostCenter.setError(null);
                    edtRemark.setError("Enter Reading");
                } else {


                    // Joins the shown date and time with a space; the initial texts give
                    // dd/MM/yyyy HH:mm:ss, while texts from the pickers are not zero-padded.
                    lStrTranDateTime = txtDisplayDate.getText().toString() + " " + txtDisplayTime.getText().toString();
                    AutoCostCenter.setError(null);
                    AutoSubCostCenter.setError(null);
                    // Connectivity is checked again at send time, because it may have changed
                    // since the lists loaded.
                    if (connectionDetector.isConnectingToInternet()) {
                        // The ids stay 0 if no list pick was made, because the checks above test
                        // only the box text.
                        sendMaintenanceInsertUpdate.setTrnDate(lStrTranDateTime);
                        sendMaintenanceInsertUpdate.setCCId(pIntCostCenterID);
                        sendMaintenanceInsertUpdate.setSCCId(pIntSCCId);
                        sendMaintenanceInsertUpdate.setBDImage(lStrCaptureImageSend);
                        sendMaintenanceInsertUpdate.setBDReason(lStrBreakDown);
                        // Fields this form does not collect are sent as empty strings, and the
                        // status is always 1.
                        sendMaintenanceInsertUpdate.setActionPlan("");
                        sendMaintenanceInsertUpdate.setCauseOfBD("");
                        sendMaintenanceInsertUpdate.setSpareReplaced("");
                        sendMaintenanceInsertUpdate.setWorkCarriedOut("");
                        sendMaintenanceInsertUpdate.setDeviceID(DeviceID);
                        sendMaintenanceInsertUpdate.setShift(lStrShift);
                        sendMaintenanceInsertUpdate.setRemark(lStrMeterReading);
                        sendMaintenanceInsertUpdate.setStatus(1);

                        // The button is hidden while the memo is sent, so it cannot be pressed
                        // twice; only a failed send shows it again.
                        btnSubmit.setVisibility(View.GONE);
                        MaintenanceInsertUpdate();


                    } else {

                        // Offline, nothing is sent and the button stays visible.
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                    }

                }
            }
        });


        return v;
    }

    @Override
    public void onDateSet(com.fourmob.datetimepicker.date.DatePickerDialog dialog, int year, int month, int day) {
        // The library month is zero-based, so month 0 shows as 1; the text is day/month/year
        // without padding.
        month = month + 1;
        txtDisplayDate.setText(day + "/" + month + "/" + year);
        Toast.makeText(getActivity(), "Selected Date: " + day + "/" + month + "/" + year, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Hour and minute are not zero-padded and seconds are dropped. A pick of 9:05 shows as
        // "9:5", unlike the initial HH:mm:ss text.
        txtDisplayTime.setText(hourOfDay + ":" + minute);
        Toast.makeText(getActivity(), "Selected time: " + hourOfDay + ":" + minute, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage request code is handled. A grant needs no action, and a denial only
        // shows a message.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(getActivity(), "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks the given activity for write access only when it is missing; ActivityCompat reports the
     * answer to that activity's permission callback.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    @SuppressWarnings("deprecation")
    public void refreshGallery(String path) {
        // On KitKat and newer, deletes the media-store row whose file path equals path, so the
        // gallery index drops that entry; older versions do nothing, and errors are only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getActivity().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{new File(path).getPath()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    private void selectImage() {
        // Choices are matched by label text, so renaming an item here needs the same change in the
        // comparisons below.
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Utility.checkPermission gates both actions: when it returns false, neither
                // intent starts, although userChoosenTask still records the choice.
                boolean result = Utility.checkPermission(getActivity());
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Gallery")) {
                    userChoosenTask = "Choose from Gallery";
                    if (result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens a chooser for any image type; the result returns to onActivityResult with SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output file is given, so the camera returns only a small bitmap in the data extra,
        // which onCaptureImageResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, leaving any earlier image and its Base64 string
        // in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // Reads the camera bitmap from the data extra; a missing extra makes this line throw.
        thumbnail = (Bitmap) data.getExtras().get("data");


        ByteArrayOutputStream s = new ByteArrayOutputStream();

        // The full bitmap is JPEG-encoded at quality 90, kept in ImageBitmap and then written to a
        // file at the storage root named by the current time in milliseconds.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, s);

        ImageBitmap = s.toByteArray();

        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");

        FileOutputStream fo;
        try {
            // createNewFile does nothing if the file exists, and the stream then overwrites it;
            // write errors are only logged.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(s.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Scales the bitmap to exactly 250 by 250 without keeping the aspect ratio, then
        // re-encodes it at quality 60 for the upload string.
        thumbnail = Bitmap.createScaledBitmap(thumbnail, 250, 250, false);

        bos = new ByteArrayOutputStream();

        if (thumbnail != null) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));
            // Base64.DEFAULT wraps the output with line breaks, and those breaks are sent as part
            // of BDImage.
            lStrCaptureImageSend = Base64.encodeToString(bitmapdata, Base64.DEFAULT);
        }


        // The preview shows the 250 by 250 copy, and enabling the thumbnail marks that an image
        // now exists.
        imgSelectedIamge.setImageBitmap(thumbnail);

        txt_Camera_Mesage.setText("To View Image Please Click");
        Lyt_thumbnail.setEnabled(true);
    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {

        // A null intent or a failed load leaves bm as it was, so an earlier bitmap, if any, is
        // reused.
        if (data != null) {
            try {
                // Loads the full-size image behind the returned content URI before scaling it
                // down.
                bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        bos = new ByteArrayOutputStream();

        if (bm != null) {
            // Follows the same 250 by 250, quality 60 path as the camera result, producing the
            // Base64 upload string.
            bm = Bitmap.createScaledBitmap(bm, 250, 250, false);
            bm.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));
            lStrCaptureImageSend = Base64.encodeToString(bitmapdata, Base64.DEFAULT);
        }
        ImageBitmap = bytes.toByteArray();
        imgSelectedIamge.setImageBitmap(bm);
        txt_Camera_Mesage.setText("To View Image Please Click");
        Lyt_thumbnail.setEnabled(true);
    }

    private boolean isCloseOnSingleTapDay() {
        return true;
    }


    /**
     * Shows a blocking dialog, clears the old suggestions and fetches all cost centers
     * asynchronously; Retrofit delivers the callbacks on the main thread, so they may touch views
     * directly.
     */
    public void GetCostCenters() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        // The dialog is not cancelable, so the form cannot be used until a callback dismisses it.
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();
        AutoCostCenter.setAdapter(null);
        // Builds a new service proxy from the shared RestAdapter on each call.
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetCostCenters(new Callback<List<GetCostCenters>>() {
            @Override
            public void success(List<GetCostCenters> result, Response response) {

                if (result != null) {

                    // The cast requires the converter to return an ArrayList. A null result leaves
                    // the box without an adapter, and the dialog still closes.
                    AdapterCostCenterAdapter = new CostCenterAdapter(getActivity(), (ArrayList<GetCostCenters>) result);
                    AutoCostCenter.setAdapter(AdapterCostCenterAdapter);

                }


                pdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                // Parses the error body as ErrorResponse; with no readable body, only the final
                // dismiss runs.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {

                    pdialog.dismiss();
                    String lStrMessage = "";

                    if (errorResponse.getMessage() != null) {
                        lStrMessage = errorResponse.getMessage();

                        Toast.makeText(getActivity(), lStrMessage, Toast.LENGTH_SHORT).show();

                        // This exact server text, compared without case, means the session has
                        // ended: the user is sent to LoginActivity and the host activity is
                        // finished.
                        if (lStrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getActivity(), lStrMessage, Toast.LENGTH_SHORT).show();

                            Intent i = new Intent(getActivity(), LoginActivity.class);
                            TestFragment.this.startActivity(i);
                            getActivity().finish();

                        }
                    }


                }

                // Dismissing an already dismissed dialog has no effect, so this line covers the
                // path where no error body was parsed.
                pdialog.dismiss();
            }
        });

    }

    /**
     * Fetches the sub-cost centers for pIntCostCenterID, so a cost center should be picked first;
     * before a pick, id 0 is sent.
     */
    public void GetSubCostCenters() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();
        AutoSubCostCenter.setAdapter(null);
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetSubCostCenters(pIntCostCenterID, new Callback<List<GetSubCostCenters>>() {
            @Override
            public void success(List<GetSubCostCenters> result, Response response) {

                if (result != null) {

                    AdapterSubCostCenterAdapter = new SubCostCenterAdapter(getActivity(), (ArrayList<GetSubCostCenters>) result);
                    AutoSubCostCenter.setAdapter(AdapterSubCostCenterAdapter);

                }

                // Focus moves to the sub-cost-center box once the list is in place.
                AutoSubCostCenter.requestFocus();


                pdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {

                    pdialog.dismiss();
                    String lStrMessage = "";

                    if (errorResponse.getMessage() != null) {
                        lStrMessage = errorResponse.getMessage();

                        Toast.makeText(getActivity(), lStrMessage, Toast.LENGTH_SHORT).show();

                        if (lStrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getActivity(), lStrMessage, Toast.LENGTH_SHORT).show();

                            Intent i = new Intent(getActivity(), LoginActivity.class);
                            TestFragment.this.startActivity(i);
                            getActivity().finish();

                        }
                    }


                }

                pdialog.dismiss();
            }
        });

    }

    /**
     * Requests details for pIntSCCId and IntShiftVode. It also detaches the sub-cost-center
     * adapter, and the success callback only closes the dialog without reading the result.
     */
    public void GetSubCostCenterDetails() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();
        AutoSubCostCenter.setAdapter(null);
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        apiService.GetSubCostCenterDetails(pIntSCCId, IntShiftVode, new Callback<ReadinMainResponse>() {
            @Override
            public void success(ReadinMainResponse result, Response response) {


                pdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {

                    pdialog.dismiss();
                    String lStrMessage = "";

                    if (errorResponse.getMessage() != null) {
                        lStrMessage = errorResponse.getMessage();

                        Toast.makeText(getActivity(), lStrMessage, Toast.LENGTH_SHORT).show();

                        if (lStrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getActivity(), lStrMessage, Toast.LENGTH_SHORT).show();

                            Intent i = new Intent(getActivity(), LoginActivity.class);
                            TestFragment.this.startActivity(i);
                            getActivity().finish();

                        }
                    }


                }

                pdialog.dismiss();
            }
        });

    }

    /**
     * Posts the memo that Submit filled. A failed send shows the Submit button again.
     */
    public void MaintenanceInsertUpdate() {
        // Uses its own Sending Data... text, but the same shared dialog field as the fetch
        // methods.
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Sending Data...");
        pdialog.show();

        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        // Posts the shared request object, whose fields are the ones Submit has just set.
        apiService.MaintenanceInsertUpdate(sendMaintenanceInsertUpdate, new Callback<ResponseMessage>() {
            @Override
            public void success(ResponseMessage responseMessage, Response response) {
                // Any successful response counts as success; the content of responseMessage is not
                // checked.
                pdialog.dismiss();
                Toast.makeText(getActivity(), "Record inserted successfully", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                btnSubmit.setVisibility(View.VISIBLE);
                ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                if (errorResponse != null && errorResponse.getMessage() != null) {
                    String lStrMessage = errorResponse.getMessage();
                    Toast.makeText(getActivity(), lStrMessage, Toast.LENGTH_SHORT).show();
                    // The same session text as in the fetch methods sends the user back to login
                    // and finishes the host activity.
                    if (lStrMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
                pdialog.dismiss();
            }
        });
    }
}
