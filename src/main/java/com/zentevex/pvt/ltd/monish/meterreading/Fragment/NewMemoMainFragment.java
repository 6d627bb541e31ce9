/*
 * A breakdown memo form: the user picks a shift, a cost center, a sub cost center and a break
 * reason, may add a photo, enters a reading remark and submits it to the web service. On creation
 * it loads the cost centers. Picking a cost center loads its sub cost centers, and a successful
 * load of those then loads that cost center's break reasons. Picking a sub cost center shows the
 * employee photo and requests the sub cost center details. The picks, the shift code and the
 * Base64 photo are kept in fields, which Submit copies into one request object. Every web call
 * stores its progress dialog in the same pdialog field.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

public class NewMemoMainFragment extends Fragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener{

    /**
     * Set only by datepickerdailog. month_x is kept one-based, so a picker month of 0 is stored as
     * 1.
     */
    int day_x, month_x, year_x;

    private DataHandler datHandler;
    private ImageView imgSelectedIamge;
    private ImageView imgCamera;
    private ConnectionDetector connectionDetector;
    /**
     * One request object reused by every submit. Each submit sets its fields again before
     * MaintenanceInsertUpdate posts it.
     */
    SendMaintenanceInsertUpdate sendMaintenanceInsertUpdate;
    private TextView txtSelectDate, txtDisplayDate, txtSelectTime, txtDisplayTime, txt_Main_Engineer, txtCamera;
    private TextView txtLblShift, txt_Engineer_Name, txtLblCostCenter, txtLblSubCostCenter, txtLblBreakReason, txtLblTransportmode;
    private TextView txt_lbl_other_Reason, txt_Camera_Mesage;
    private ImageView imgSelectDate, btnSelectTime, img_Engineer_iamge;
    private EditText edtRemark, edt_other_reason;
    LinearLayout lyt_other;
    private RelativeLayout lytMahcineMain;
    private LinearLayout linearLayout;
    private LinearLayout Lyt_thumbnail;
    /**
     * The camera's bitmap, replaced by its 250x250 scaled copy once the result handler has saved
     * the full-size bytes.
     */
    Bitmap thumbnail;
    /**
     * In the camera path this holds the quality-90 JPEG of the unscaled bitmap, the same bytes
     * written to the storage root.
     */
    public byte[] ImageBitmap;
    /**
     * The quality-60 JPEG of the 250x250 image. Its Base64 form becomes lStrCaptureImageSend.
     */
    public byte[] bitmapdata;
    public ByteArrayOutputStream bos;
    /**
     * Shared by every web call. Each call creates a new dialog and stores it here, so a callback
     * dismisses whichever dialog was stored last. A chained call must dismiss its own dialog
     * before starting the next one.
     */
    private ProgressDialog pdialog;
    private AutoCompleteTextView AutoBreakReason;
    /**
     * Set from the break reason response, including when that response is null.
     */
    private List<GetMaintenanceReasons> getMaintenanceReasons;
    private AutoCompleteTextView AutoSubCostCenter;
    private AutoCompleteTextView AutoCostCenter;
    private List<GetCostCenters> getCostCenters;
    /**
     * The item click handlers read the picked item from these adapters by position, so they must
     * be the adapters attached to the matching text views.
     */
    CostCenterAdapter AdapterCostCenterAdapter;
    SubCostCenterAdapter AdapterSubCostCenterAdapter;
    MemoBreakDownAdapter AdapterMemoBreakDownAdapter;
    private List<GetSubCostCenters> getSubCostCenters;
    Typeface Font;
    Typeface FontBold;
    private ScrollView svMainCreateBatch;
    private Button btnSubmit;
    private Spinner spnShift;

    View v;

    public final static String DATEPICKER_TAG = "datepicker";
    public final static String TIMEPICKER_TAG = "timepicker";
    static final int DIALOG_ID = 0;
    private String userChoosenTask;
    /**
     * Request code for the storage permission. onRequestPermissionsResult compares against it.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Stays 0 until a cost center is picked from the list. It is sent as CCId and is the key for
     * the sub cost center and break reason requests.
     */
    int pIntCostCenterID = 0;
    /**
     * lStrShift holds "1st", "2nd" or "3rd" from the spinner. lStrCCDesc gates the follow-up
     * loads. lStrMeterReading holds the remark text at submit time.
     */
    String lStrCCDesc = "", lStrTranDateTime = "", lStredt_other_reason = "", lStrShift = "", lStrMeterReading = "", lStrAutoVALCostCenter = "", lStrAutoVALSubCost = "", lStrSignSendImage = "";
    /**
     * Request codes that onActivityResult uses to tell a camera result (0) from a gallery result
     * (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * lStrCaptureImageSend stays empty until an image is taken or chosen, and whatever it holds at
     * submit is sent as BDImage.
     */
    String ImagePath = "", lStrCaptureImageSend = "", lStrBreakDown = "", lStrSPechRec = "";
    String DeviceID = "";
    String image_str = "";
    String lStrItemDesc = "";
    String lStrSCCDesc = "";
    String lStrEmployeeName = "";
    String lStrEmployeeCode = "";
    ArrayList<String> mLstShift;

    /**
     * Id of the last sub cost center picked from the list, 0 before any pick. It is sent as SCCId
     * and used by GetSubCostCenterDetails.
     */
    int pIntSCCId = 0;
    /**
     * These three values are computed once, when the fragment object is built, so StoredPath keeps
     * the same timestamp for the fragment's whole life. The pattern gives 8 digits, an underscore
     * and 6 digits, so the name is 15 characters before ".png".
     */
    String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/DigitSign/";
    String pic_name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String StoredPath = DIRECTORY + pic_name + ".png";
    /**
     * A field rather than a local, so it keeps the last gallery bitmap between results.
     */
    Bitmap bm = null;
    int corePoolSize = 60;
    int maximumPoolSize = 80;
    int keepAliveTime = 10;
    File file;
    public NewMemoMainFragment() {
        // Required empty public constructor
    }

    /**
     * Passed as the second argument of GetSubCostCenterDetails, next to pIntSCCId.
     */
    int IntShiftVode = 0;
    String lStrBreakDownReason = "";
    /**
     * These five values are copied from the sub cost center picked last.
     */
    private String InTime = "";
    private String OutTime = "";
    private String DeptDesc = "";
    private String ShiftName = "";
    private String EmpImage = "";

    /**
     * Android's DatePicker gives a zero-based month, hence the +1. The result is written as
     * year/month/day with a trailing slash, unlike the dd/MM/yyyy default set in onCreateView.
     */
    private android.app.DatePickerDialog.OnDateSetListener datepickerdailog = new android.app.DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            year_x = year;
            month_x = monthOfYear + 1;
            day_x = dayOfMonth;
            Toast.makeText(getActivity(), year_x + "/" + month_x + "/" + day_x + "/", Toast.LENGTH_SHORT).show();
            txtDisplayDate.setText(year_x + "/" + month_x + "/" + day_x + "/");
        }
    };

    /**
     * Resolves every view used later from v. It must run after v is inflated and before
     * assignFonts or any listener setup, because all of those dereference these fields.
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
     * Requires Font and FontBold to be loaded and Assign to have run, since it touches the views
     * directly. Only the Submit button gets the bold face.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Font = Typeface.createFromAsset(getActivity().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getActivity().getAssets(), "DroidSerif-Bold.ttf");
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard
        // instead of resizing the layout. It is set on the hosting activity's window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        v = inflater.inflate(R.layout.fragment_new_memo_main, container, false);
        Assign();
        assignFonts();
        lyt_other = (LinearLayout) v.findViewById(R.id.lyt_other);
        datHandler = new DataHandler(getActivity());
        connectionDetector = new ConnectionDetector(getActivity());
        sendMaintenanceInsertUpdate = new SendMaintenanceInsertUpdate();
        // The thumbnail area stays disabled until a camera or gallery result enables it.
        Lyt_thumbnail.setEnabled(false);
        txt_Camera_Mesage.setText("No Image Capture");

        Glide.with(this).load(R.drawable.no_image_available_icon_png)
                .asBitmap()
                .placeholder(R.drawable.no_image_available_icon_png).into(imgSelectedIamge);

        Glide.with(this).load(R.drawable.image_captureee)
                .asBitmap()
                .placeholder(R.drawable.image_captureee).into(imgCamera);

        Glide.with(this).load(R.drawable.employye_placeholder)
                .asBitmap()
                .placeholder(R.drawable.employye_placeholder).into(img_Engineer_iamge);
        // The ANDROID_ID read here is sent as DeviceID with every memo.
        DeviceID = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        long date = System.currentTimeMillis();
        // Formats use the default locale. "HH" is the 24-hour clock, as the time picker gives it.
        SimpleDateFormat dateFor = new SimpleDateFormat("dd/MM/yyyy");
        // Both patterns pad with zeros, so the default display is two-digit day and month, a
        // four-digit year and a seconds field.
        SimpleDateFormat timeFor = new SimpleDateFormat("HH:mm:ss");
        String stringDate = dateFor.format(date);
        String stringTime = timeFor.format(date);
        txtDisplayDate.setText(stringDate);
        txtDisplayTime.setText(stringTime);

        /*Employye Details*/
        LinearLayout lyt_emp_deatils = (LinearLayout) v.findViewById(R.id.lyt_emp_deatils);
        lyt_emp_deatils.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // With both icons disabled, the date and time shown stay at the load-time clock unless
        // onDateSet or onTimeSet replace them.
        imgSelectDate.setEnabled(false);
        btnSelectTime.setEnabled(false);

        // The spinner labels must match the strings compared in onItemSelected below. Renaming one
        // without the other leaves lStrShift unchanged.
        mLstShift = new ArrayList<String>();
        mLstShift.add("First Shift");
        mLstShift.add("Second Shift");
        mLstShift.add("Third Shift");
        ArrayAdapter<String> Ardapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, mLstShift);
        Ardapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnShift.setAdapter(Ardapter);
        // Maps the label to the short code sent as Shift. For example, position 1 is "Second
        // Shift" and becomes "2nd". Android normally reports the initial selection as well, which
        // sets "1st" before the user touches the spinner.
        spnShift.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String lStrSpinShift = mLstShift.get(position);
                // Moves focus to the cost center field after a shift is chosen.
                AutoCostCenter.requestFocus();
                if (lStrSpinShift.equalsIgnoreCase("First Shift")) {
                    lStrShift = "1st";
                } else if (lStrSpinShift.equalsIgnoreCase("Second Shift")) {
                    lStrShift = "2nd";
                } else if (lStrSpinShift.equalsIgnoreCase("Third Shift")) {
                    lStrShift = "3rd";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // File.mkdir creates only the last folder, DigitSign, under the external storage root.
        file = new File(DIRECTORY);
        if (!file.exists()) {
            file.mkdir();
        }
        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the three-option photo dialog. The result comes back through
                // onActivityResult.
                selectImage();

            }
        });


        Lyt_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The cost center list is requested only here. When offline the user sees a toast and the
        // field has no adapter.
        if (connectionDetector.isConnectingToInternet()) {
            GetCostCenters();
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        // The cursor is hidden and any touch opens the full list, so the field behaves like a
        // picker. Returning false lets the view still handle the touch itself.
        AutoCostCenter.setCursorVisible(false);
        AutoCostCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoCostCenter.showDropDown();
                return false;
            }
        });

        // The position indexes the adapter's current, possibly filtered, items. An exception
        // anywhere here is printed and the rest of the pick is skipped.
        AutoCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View view, int position, long id) {

                try {
                    if (av != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(av.getWindowToken(), 0);
                    }
                    GetCostCenters costCenter = AdapterCostCenterAdapter.getItem(position);
                    AutoCostCenter.setError(null);
                    // The sub cost center and break reason texts are cleared because they belong
                    // to the previous cost center.
                    AutoSubCostCenter.setText("");
                    AutoBreakReason.setText("");
                    lStrCCDesc = costCenter.getCCDesc();
                    pIntCostCenterID = costCenter.getCCId();
                    // A null description would throw here and be caught above, so the sub cost
                    // centers would not load.
                    if (!lStrCCDesc.equalsIgnoreCase("")) {
                        if (connectionDetector.isConnectingToInternet()) {
                            GetSubCostCenters();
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
            public boolean onTouch(View v, MotionEvent event) {
                AutoSubCostCenter.showDropDown();
                return false;
            }
        });
        // Stores the employee and shift data of the picked sub cost center, shows the employee
        // photo and then requests the details.
        AutoSubCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View view, int position, long id) {
                try {
                    if (av != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(av.getWindowToken(), 0);
                    }
                    GetSubCostCenters subCostCenter = AdapterSubCostCenterAdapter.getItem(position);
                    AutoBreakReason.setText("");
                    AutoSubCostCenter.setError(null);
                    lStrSCCDesc = subCostCenter.getSCCDesc();
                    pIntSCCId = subCostCenter.getSCCId();
                    lStrEmployeeCode = subCostCenter.getEmpCode();
                    lStrEmployeeName = subCostCenter.getEmpName();

                    InTime = subCostCenter.getInTime();
                    OutTime = subCostCenter.getOutTime();
                    DeptDesc = subCostCenter.getDeptDesc();
                    ShiftName = subCostCenter.getShiftName();
                    EmpImage = subCostCenter.getEmpImage();
                    // An empty EmpImage shows the placeholder. Otherwise the string is
                    // Base64-decoded and Glide draws the bytes cropped to a circle, with the
                    // placeholder shown while it loads.
                    if (EmpImage.equalsIgnoreCase("")) {
                        Glide.with(NewMemoMainFragment.this).load(R.drawable.employye_placeholder)
                                .asBitmap()
                                .placeholder(R.drawable.employye_placeholder).into(img_Engineer_iamge);
                    } else {

                        byte[] byteArray = Base64.decode(EmpImage, Base64.DEFAULT);
                        Glide.with(getActivity())
                                .load(byteArray)
                                .crossFade()
                                .thumbnail(0.5f)
                                .bitmapTransform(new CircleTransform(getActivity()))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.employye_placeholder)
                                .into(img_Engineer_iamge);
                    }

                    // The details request depends on the stored cost center description, which the
                    // cost center pick sets.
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

        AutoBreakReason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoBreakReason.showDropDown();
                return false;
            }
        });


        // Checks run in order: cost center text, sub cost center text, remark. Only the first
        // empty one gets an error. For example, with all three empty only the cost center shows
        // "Select Cost-Center". The checks read only the typed text. The ids sent are those of the
        // last list picks, and 0 if none was made.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lStrAutoVALCostCenter = AutoCostCenter.getText().toString();
                lStrAutoVALSubCost = AutoSubCostCenter.getText().toString();
                lStrBreakDown = AutoBreakReason.getText().toString();
                lStrMeterReading = edtRemark.getText().toString();
                // The break reason is not checked and is sent as typed, possibly empty.
                if (lStrAutoVALCostCenter.equalsIgnoreCase("")) {
                    AutoCostCenter.setError("Select Cost-Center");
                } else if (lStrAutoVALSubCost.equalsIgnoreCase("")) {
                    AutoSubCostCenter.setError("Select Sub-CostCenter");
                    AutoCostCenter.setError(null);
                } else if (lStrMeterReading.equalsIgnoreCase("")) {
                    AutoSubCostCenter.setError(null);
                    edtRemark.setError("Enter Reading");
                } else {
                    // The transaction date is whatever the two display fields hold at submit time.
                    // By default that is "dd/MM/yyyy HH:mm:ss". After the pickers it has no zero
                    // padding, so 9:05 becomes "9:5".
                    lStrTranDateTime = txtDisplayDate.getText().toString() + " " + txtDisplayTime.getText().toString();
                    AutoCostCenter.setError(null);
                    AutoSubCostCenter.setError(null);
                    if (connectionDetector.isConnectingToInternet()) {
                        // The action plan, cause, spare and work fields are sent empty and Status
                        // is always 1. The image is whatever the last camera or gallery result
                        // encoded.
                        sendMaintenanceInsertUpdate.setTrnDate(lStrTranDateTime);
                        sendMaintenanceInsertUpdate.setCCId(pIntCostCenterID);
                        sendMaintenanceInsertUpdate.setSCCId(pIntSCCId);
                        sendMaintenanceInsertUpdate.setBDImage(lStrCaptureImageSend);
                        sendMaintenanceInsertUpdate.setBDReason(lStrBreakDown);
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
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }


                }
            }
        });
        return v;
    }

    private boolean isCloseOnSingleTapDay() {
        return true;
    }

    /**
     * This library picker also gives a zero-based month. For example, monthOfYear 0 and dayOfMonth
     * 7 display as "7/1/" followed by the year, without zero padding.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        ++monthOfYear;
        txtDisplayDate.setText(dayOfMonth + "/" + monthOfYear + "/" + year);
        Toast.makeText(getActivity(), "Selected Date: " + dayOfMonth + "/" + monthOfYear + "/" + year, Toast.LENGTH_LONG).show();

    }

    /**
     * Only hours and minutes are shown here, so the seconds of the default "HH:mm:ss" display are
     * dropped.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        txtDisplayTime.setText(hourOfDay + ":" + minute);
        Toast.makeText(getActivity(), "Selected time: " + hourOfDay + ":" + minute, Toast.LENGTH_LONG).show();
    }

    /**
     * Only the first grant result is checked. A denial shows a toast and changes nothing else.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Requests write access through the given activity only when it is not already granted. A
     * request made this way reports back to that activity's onRequestPermissionsResult.
     */
    public static void verifyStoragePermissions(Activity activity) {

        int permission = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * On API 19 and above, deletes the MediaStore image rows whose DATA column equals the given
     * path. Any exception from the resolver is printed and ignored.
     */
    public void refreshGallery(String imageFilePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getActivity().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns.DATA + "=?", new String[]{new File(imageFilePath).getPath()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows Take Photo, Choose from Gallery and Cancel. userChoosenTask records the choice even
     * when Utility.checkPermission returns false, and in that case no intent starts.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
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

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * With no output file given, the camera app returns only a small bitmap in the "data" extra,
     * which onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Only RESULT_OK results are handled. A cancelled camera or gallery leaves the previous image
     * and its Base64 string in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Saves the quality-90 JPEG of the camera bitmap under the storage root, named by the current
     * milliseconds. It then stretches the bitmap to 250x250 without keeping the aspect ratio, so a
     * 160x120 thumbnail is distorted. The scaled copy is compressed at quality 60 and
     * Base64-encoded, and the DEFAULT flag inserts line breaks.
     */
    private void onCaptureImageResult(Intent data) {
        thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        ImageBitmap = bytes.toByteArray();
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            // A failure to create or write the file is printed. The image is still scaled, encoded
            // and shown.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        thumbnail = Bitmap.createScaledBitmap(thumbnail, 250, 250, false);
        //image resize
        bos = new ByteArrayOutputStream();
        //image compressor
        if (thumbnail != null) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));
            lStrCaptureImageSend = Base64.encodeToString(bitmapdata, Base64.DEFAULT);
        }
        imgSelectedIamge.setImageBitmap(thumbnail);
        txt_Camera_Mesage.setText("To View Image Please Click");
        Lyt_thumbnail.setEnabled(true);
    }

    /**
     * Loads the chosen image at full size, then applies the same 250x250, quality-60, Base64 steps
     * as the camera path. If data is null or loading fails, bm keeps the last gallery bitmap, and
     * that bitmap is encoded again.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bos = new ByteArrayOutputStream();
        if (bm != null) {
            //image resize
            bm = Bitmap.createScaledBitmap(bm, 250, 250, false);
            //image compressor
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

    /**
     * The dialog cannot be cancelled, so the screen stays blocked until a callback dismisses it.
     * The old adapter is removed first so that no stale list shows during the load.
     */
    public void GetCostCenters() {//Show Progress Bar
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();
        //Fill Blank TextView
        AutoCostCenter.setAdapter(null);

        //Call web service to get the cost centers
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);

        // The success and failure callbacks run on the main thread and touch views directly.
        apiService.GetCostCenters(new Callback<List<GetCostCenters>>() {
            @Override
            public void success(List<GetCostCenters> getCostCenters, Response response) {
                // A null list dismisses the dialog and leaves the field with no adapter.
                if (getCostCenters != null) {
                    /*Fill Auto Complete Tex view.*/
                    AdapterCostCenterAdapter = new CostCenterAdapter(getActivity(), (ArrayList<GetCostCenters>) getCostCenters);
                    AutoCostCenter.setAdapter(AdapterCostCenterAdapter);
                }
                pdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                //Error Response Handler Class
                ErrorResponse response = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                if (response != null) {
                    pdialog.dismiss();
                    if (response.getMessage() != null) {
                        String error = response.getMessage();
                        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                        // This exact message, compared case-insensitively, sends the user to
                        // LoginActivity and finishes the hosting activity.
                        if (error.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }
                pdialog.dismiss();
            }
        });
    }

    /**
     * Requests the sub cost centers of pIntCostCenterID, so a cost center must be picked before
     * this runs.
     */
    public void GetSubCostCenters() {//Show Progress Bar
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();

        //Fill Blank TextView
        AutoSubCostCenter.setAdapter(null);

        //Call web service to get the sub cost centers
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);

        apiService.GetSubCostCenters(pIntCostCenterID, new Callback<List<GetSubCostCenters>>() {
            @Override
            public void success(List<GetSubCostCenters> getSubCostCenters, Response response) {
                if (getSubCostCenters != null) {
                    /*Fill Auto Complete Tex view.*/
                    AdapterSubCostCenterAdapter = new SubCostCenterAdapter(getActivity(), (ArrayList<GetSubCostCenters>) getSubCostCenters);
                    AutoSubCostCenter.setAdapter(AdapterSubCostCenterAdapter);
                }
                // The dialog is dismissed before the break reason load, because
                // GetMemoMaintenanceReasons replaces pdialog with its own dialog.
                AutoSubCostCenter.requestFocus();
                pdialog.dismiss();
                // The break reasons of the picked cost center load next, behind their own dialog.
                GetMemoMaintenanceReasons();
            }

            // On failure the break reasons are not loaded, so that list stays empty for this cost
            // center.
            @Override
            public void failure(RetrofitError retrofitError) {
                //Error Response Handler Class
                ErrorResponse response = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                if (response != null) {
                    pdialog.dismiss();
                    if (response.getMessage() != null) {
                        String error = response.getMessage();
                        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                        if (error.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }
                pdialog.dismiss();
            }
        });
    }

    /**
     * Sends pIntSCCId and IntShiftVode. The sub cost center field's adapter is cleared here too.
     */
    public void GetSubCostCenterDetails() {//Show Progress Bar
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();

        //Fill Blank TextView
        AutoSubCostCenter.setAdapter(null);

        //Call web service to get the sub cost center details
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);

        apiService.GetSubCostCenterDetails(pIntSCCId, IntShiftVode, new Callback<ReadinMainResponse>() {
            @Override
            public void success(ReadinMainResponse getSubCostCenterDetails, Response response) {
                pdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                //Error Response Handler Class
                ErrorResponse response = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                if (response != null) {
                    pdialog.dismiss();
                    if (response.getMessage() != null) {
                        String error = response.getMessage();
                        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                        if (error.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }
                pdialog.dismiss();
            }
        });
    }


    /**
     * Loads the break reasons of pIntCostCenterID into AutoBreakReason.
     */
    public void GetMemoMaintenanceReasons() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();

        AutoBreakReason.setAdapter(null);
        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        // The first argument is the constant 1 and the second is the cost center picked last. A
        // null result is stored and the field keeps no adapter.
        apiService.GetMemoMaintenanceReasons(1, pIntCostCenterID, new Callback<List<GetMaintenanceReasons>>() {
            @Override
            public void success(List<GetMaintenanceReasons> result, Response response) {
                getMaintenanceReasons = result;
                if (result != null) {
                    AdapterMemoBreakDownAdapter = new MemoBreakDownAdapter(getActivity(), (ArrayList<GetMaintenanceReasons>) result);
                    AutoBreakReason.setAdapter(AdapterMemoBreakDownAdapter);
                }
                pdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // Handles an error body, including the session message, the same way as the other
                // calls. The dialog is dismissed whatever the body holds.
                ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                if (errorResponse != null && errorResponse.getMessage() != null) {
                    String lStrMessage = errorResponse.getMessage();
                    Toast.makeText(getActivity(), lStrMessage, Toast.LENGTH_SHORT).show();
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
    /**
     * Posts the memo that Submit filled. A failed send shows the Submit button again.
     */
    public void MaintenanceInsertUpdate() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Sending Data...");
        pdialog.show();

        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);
        // After a success the Submit button stays hidden, as nothing in this class shows it again.
        apiService.MaintenanceInsertUpdate(sendMaintenanceInsertUpdate, new Callback<ResponseMessage>() {
            @Override
            public void success(ResponseMessage responseMessage, Response response) {
                pdialog.dismiss();
                Toast.makeText(getActivity(), "Record inserted successfully", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // The button comes back before the error is read, so the user can resend the same
                // request object.
                btnSubmit.setVisibility(View.VISIBLE);
                ErrorResponse errorResponse = (ErrorResponse) retrofitError.getBodyAs(ErrorResponse.class);
                if (errorResponse != null && errorResponse.getMessage() != null) {
                    String lStrMessage = errorResponse.getMessage();
                    Toast.makeText(getActivity(), lStrMessage, Toast.LENGTH_SHORT).show();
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
