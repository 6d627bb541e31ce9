/*
 * Runs a meter-reading entry screen. The user picks a shift, a cost center and a sub cost center,
 * types one value for each reading type the server lists for that sub cost center, attaches a
 * photo when needed, and posts everything as one record. Loading is a chain of Retrofit callbacks:
 * GetShift leads to GetCostCenters, picking a cost center calls GetSubCostCenters, and picking a
 * sub cost center calls GetSubCostCenterDetails, which fills the RecyclerView and shows the submit
 * button. The picks live in shared fields (pIntCostCenterID, pIntSCCId, IntShiftVode,
 * lStrCaptureImageSend), which the submit handler copies into insertMeterReadingResponse before
 * ReadingInsert sends it. Each request shows the shared pdialog while it runs, and the "Invalid
 * Session" error message sends the user to LoginActivity.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.CostCenterAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.EReadingAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.MemoBreakDownAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.NewTestAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.ShiftAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.SubCostCenterAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.ConnectionDetector.ConnectionDetector;
import com.zentevex.pvt.ltd.monish.meterreading.LoginActivity;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ApiService;
import com.zentevex.pvt.ltd.monish.meterreading.Model.EreadingAdpt;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ErrorResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetMaintenanceReasons;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetSubCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ImageValidation;
import com.zentevex.pvt.ltd.monish.meterreading.Model.InsertMeterReadingResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ReadinMainResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ReadingsItem;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ResponseMessage;
import com.zentevex.pvt.ltd.monish.meterreading.Model.SendMaintenanceInsertUpdate;
import com.zentevex.pvt.ltd.monish.meterreading.Presenter.Shift;
import com.zentevex.pvt.ltd.monish.meterreading.R;
import com.zentevex.pvt.ltd.monish.meterreading.app.Utility;
import com.zentevex.pvt.ltd.monish.meterreading.com.mungiengineerspvt.common.classes.RoundedImageView;
import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;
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
 * Implements both picker callbacks and the reading adapter's row callback. All state is kept in
 * instance fields, which the listeners set up in onCreateView and the Retrofit callbacks share; on
 * Android, Retrofit 1 delivers those callbacks on the main thread.
 */
public class MeterReadingEntryFragment extends Fragment
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, EReadingAdapter.OnItemClickedListner {

    private RelativeLayout lytMain;
    private RelativeLayout topHeaderss;
    private LinearLayout linearLayout;
    private TextView txtSelectDate;
    private TextView txtDisplayDate;
    private ImageView imgSelectDate;
    private LinearLayout lytAuto;
    private TextView txtLblCostCenter;
    /**
     * AutoCostCenter and AutoSubCostCenter act as pick lists. Their text is what the submit check
     * reads, while the IDs matched from that text are kept in pIntCostCenterID and pIntSCCId.
     */
    private AutoCompleteTextView AutoCostCenter;
    private LinearLayout lytSubCostCenter;
    private TextView txtLblSubCostCenter;
    private AutoCompleteTextView AutoSubCostCenter;
    private TextView txtCamera;
    private LinearLayout LytThumbnail;
    private RoundedImageView imgSelectedIamge;
    private TextView txtCameraMesage;
    private ImageView imgCamera;
    private LinearLayout bottomLinearLayoutId;
    private Button btnSubmit;
    private RecyclerView cardRecyclerView;

    public static final String DATEPICKER_TAG = "datepicker";
    public static final String TIMEPICKER_TAG = "timepicker";
    static final int DIALOG_ID = 0;
    /**
     * Spinner of Shift objects filled by GetShift. Its selection sets lStrShiftName and
     * IntShiftVode, and the shift number goes both into the details request and into the inserted
     * record.
     */
    Spinner autoShift;
    LinearLayout lyt_other;
    private ConnectionDetector connectionDetector;
    View v;
    private ProgressDialog pdialog;
    private DataHandler datHandler;
    /**
     * Last cost center list from the server. The item-click handler searches it by description to
     * recover the ID, so it has to be loaded before a pick can resolve.
     */
    private List<GetCostCenters> getCostCenters;
    private List<GetSubCostCenters> getSubCostCenters;
    /**
     * Rows read back from the adapter at submit time, holding the user's quantities. The insert
     * takes its UOM from the first of them.
     */
    List<EreadingAdpt> getPartDeatilsModify;
    private List<GetMaintenanceReasons> getMaintenanceReasons;
    private List<Shift> getShiftlist;
    /**
     * Collects the quantity of each row that fails the zero or blank check during a submit. It is
     * cleared at the start of each submit, and a single entry stops the send.
     */
    ArrayList<String> arrayListQty;
    /**
     * Request body for ReadingInsert, reused across submissions. Each submit sets every field it
     * sends, so values from an earlier record are overwritten rather than carried over.
     */
    InsertMeterReadingResponse insertMeterReadingResponse;
    SendMaintenanceInsertUpdate sendMaintenanceInsertUpdate;
    private List<ImageValidation> imageValidations;
    ReadinMainResponse readinMainResponse;
    private List<EreadingAdpt> ReadingDeatilslist;
    /**
     * Per-reading-type values built at submit time from the adapter rows. The list is cleared and
     * refilled on each attempt that passes the zero check.
     */
    List<ReadingsItem> Readings;
    /**
     * ID of the cost center whose description matched the last pick. It is sent to
     * GetSubCostCenters and with the insert, and stays 0 until a match.
     */
    int pIntCostCenterID = 0;
    /**
     * Matched cost center description. Being non-empty is what lets sub cost centers load, and
     * what lets a successful insert reset the form.
     */
    String lStrCCDesc = "";
    String lStrTranDateTime = "";
    String lStredt_other_reason = "";

    ArrayList<String> sConcenterList;
    ArrayList<String> sSubConcenterList;
    String lStrShift = "";
    Typeface Font;
    Typeface FontBold;
    String lStrMeterReading = "";
    String lStrAutoVALCostCenter = "";
    String lStrAutoVALSubCost = "";
    String lStrSignSendImage = "";
    /**
     * Base64 JPEG of the last camera or gallery image, or empty when none was taken. An empty
     * value blocks submission when rows require an image, and a successful insert clears it.
     */
    String lStrCaptureImageSend = "";
    /**
     * Request codes that onActivityResult uses to tell a camera result (0) from a gallery result
     * (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    String ImagePath = "";
    String lStrBreakDown = "";
    String lStrSPechRec = "";
    /**
     * Set from each row's ImageReqd during submit. Every row of one details load copies the same
     * response-level flag, so the value matches the whole load.
     */
    boolean imagerequired;
    /**
     * Settings.Secure.ANDROID_ID, read in onCreateView and sent with each insert.
     */
    String DeviceID = "";
    int day_x;
    int month_x;
    int year_x;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Used by verifyStoragePermissions and onRequestPermissionsResult. A permission result arrives
     * through the permission callback, not through onActivityResult, so sharing the value 1 with
     * SELECT_FILE does not mix the two up.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    String image_str = "";
    String lStrItemDesc = "";
    String lStrSCCDesc = "";
    MemoBreakDownAdapter AdapterMemoBreakDownAdapter;
    String lStrEmployeeName = "";
    String lStrEmployeeCode = "";
    /**
     * ID of the matched sub cost center, used by GetSubCostCenterDetails and sent with the insert.
     */
    int pIntSCCId = 0;
    /**
     * Folder under external storage that onCreateView creates if it is missing. pic_name is fixed
     * when this fragment object is built, so StoredPath stays the same for the life of the
     * instance.
     */
    String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/DigitSign/";
    String pic_name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String StoredPath = DIRECTORY + pic_name + ".png";
    /**
     * Gallery bitmap after scaling to 250x250. A camera result sets it to null, and Dailogue shows
     * it in preference to thumbnail.
     */
    Bitmap bm = null;
    /**
     * Valreading and ValSubCostCenterId are set by yesClicked from the row whose image action was
     * pressed.
     */
    String Valreading = "";
    int ValSubCostCenterId = 0;

    /**
     * bitmapdata holds the 250x250 JPEG bytes that were last Base64-encoded. ImageBitmap holds the
     * camera's quality-90 bytes, or an empty array after a gallery pick.
     */
    public byte[] bitmapdata, ImageBitmap;
    public ByteArrayOutputStream bos;
    int corePoolSize = 60;
    int maximumPoolSize = 80;
    int keepAliveTime = 10;
    CostCenterAdapter AdapterCostCenterAdapter;
    SubCostCenterAdapter AdapterSubCostCenterAdapter;
    File file;
    ShiftAdapter shift_adapter = null;
    String lStrBreakDownReason = "";
    private String InTime = "";
    private String OutTime = "";
    private String DeptDesc = "";
    private String ShiftName = "";
    private String EmpImage = "";
    String lStrShiftName = "";
    int IntShiftVode = 0;

    /**
     * Framework date listener. monthOfYear is zero-based, so 1 is added, and the text ends with a
     * slash: year y, monthOfYear 0 and day 7 show as y/1/7/.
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
     * Builds the screen and wires every listener. The lists and helper objects are created here
     * before any callback can use them. The network chain then starts with GetShift when a
     * connection is present; otherwise nothing loads until the view is created again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // v is kept in a field so that callbacks can hide the keyboard using its window token.
        v = inflater.inflate(R.layout.fragment_meter_reading_entry, container, false);
        assignViews(v);
        ReadingDeatilslist = new ArrayList<EreadingAdpt>();
        lyt_other = (LinearLayout) v.findViewById(R.id.lyt_other);
        datHandler = new DataHandler(getActivity());
        connectionDetector = new ConnectionDetector(getActivity());

        sendMaintenanceInsertUpdate = new SendMaintenanceInsertUpdate();
        LytThumbnail.setEnabled(false);
        txtCameraMesage.setText("No Image Capture");
        arrayListQty = new ArrayList<String>();
        insertMeterReadingResponse = new InsertMeterReadingResponse();
        readinMainResponse = new ReadinMainResponse();
        sConcenterList = new ArrayList<String>();
        sSubConcenterList = new ArrayList<String>();
        imageValidations = new ArrayList<ImageValidation>();
        Readings = new ArrayList<>();
        // A single LinearLayoutManager is made here and reused each time GetSubCostCenterDetails
        // sets a new adapter.
        mLayoutManager = new LinearLayoutManager(getActivity());
        getPartDeatilsModify = new ArrayList<EreadingAdpt>();
        autoShift = (Spinner) v.findViewById(R.id.auto_Shift);
        Glide.with(this).load(R.drawable.no_image_available_icon_png)
                .asBitmap().placeholder(R.drawable.no_image_available_icon_png).into(imgSelectedIamge);

        Glide.with(this).load(R.drawable.image_captureee)
                .asBitmap().placeholder(R.drawable.image_captureee).into(imgCamera);

        // The device's ANDROID_ID, sent as DeviceId with every insert.
        DeviceID = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);


        // - get current date
        long milliSeconds = System.currentTimeMillis();
        // The date is shown as dd/MM/yyyy.
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
        // SimpleDateFormat.format accepts a Number, so the millisecond long is formatted directly.
        // For example, the fifth of March shows as 05/03/ followed by the four-digit year.
        String lStrDate = sdfDate.format(milliSeconds);

        txtDisplayDate.setText(lStrDate);
        // Submit stays hidden until GetSubCostCenterDetails finds at least one reading type.
        btnSubmit.setVisibility(View.GONE);

        // mkdir creates only the last folder of the path, not missing parents.
        file = new File(DIRECTORY);
        if (!file.exists()) {
            file.mkdir();
        }

        // The camera icon opens the same three-option dialog as the per-row image action.
        imgCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectImage();
            }

        });


        LytThumbnail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }

        });



        //+-+-+-+-+-+-+--+-+-+-+-+-+-+ Internet +-+-+-+-+-+-+--+-+-+-+-+-+-+
        if (connectionDetector.isConnectingToInternet()) {

            // GetShift moves on to GetCostCenters whether it succeeds or fails, so this single
            // call loads both lists.
            GetShift();
        } else {
            // Without a connection neither shifts nor cost centers are requested, and the pick
            // lists stay empty.
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        //+-+-+-+-+-+-+--+-+-+-+-+-+-+ Internet +-+-+-+-+-+-+--+-+-+-+-+-+-+



        //+-+-+-+-+-+-+--+-+-+-+-+-+-+ Cost Center +-+-+-+-+-+-+--+-+-+-+-+-+-+

        AutoCostCenter.setCursorVisible(false);

        // Opening the list on every touch makes the field behave like a drop-down even with
        // nothing typed. Returning false lets the view handle the touch normally as well.
        AutoCostCenter.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                AutoCostCenter.showDropDown();
                return false;
            }
        });


        // Resolves the picked cost center to its ID, then loads its sub cost centers.
        AutoCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                try {

                    if (parent != null) {
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    // The clicked text is the description, and the ID is recovered by searching
                    // getCostCenters with a case-insensitive compare. If two entries share a
                    // description, the later one wins.
                    String Ccenter = parent.getItemAtPosition(pos).toString();
                    AutoCostCenter.setError(null);
                    // Clearing the sub cost center text and hiding the submit button and the list
                    // keeps readings loaded for the previous cost center from being sent under the
                    // new one.
                    AutoSubCostCenter.setText("");

                    btnSubmit.setVisibility(View.GONE);
                    cardRecyclerView.setVisibility(View.INVISIBLE);


                    for (int i = 0; i < getCostCenters.size(); i++) {
                        if (Ccenter.equalsIgnoreCase(getCostCenters.get(i).getCCDesc())) {

                            lStrCCDesc = getCostCenters.get(i).getCCDesc();
                            pIntCostCenterID = getCostCenters.get(i).getCCId();
                        }
                    }
                    // The fields are overwritten only on a match, so lStrCCDesc holds the last
                    // description that matched.
                    if (!lStrCCDesc.equalsIgnoreCase("")) {
                        if (connectionDetector.isConnectingToInternet()) {
                            // -- Get  Sub Cost  Center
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
        //+-+-+-+-+-+-+--+-+-+-+-+-+-+ Cost Center +-+-+-+-+-+-+--+-+-+-+-+-+-+


        //+-+-+-+-+-+-+--+-+-+-+-+-+--+ Sub Cost Center +-+-+-+-+-+-+--+-+-+-+-+--+-+-+-+

        AutoSubCostCenter.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                AutoSubCostCenter.showDropDown();
                return false;
            }
        });


        // Resolves the picked sub cost center to pIntSCCId, then loads its reading rows.
        AutoSubCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                try {

                    if (parent != null) {
                        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }

                    String Ccenter = parent.getItemAtPosition(pos).toString();
                    AutoSubCostCenter.setError(null);
                    btnSubmit.setVisibility(View.GONE);
                    cardRecyclerView.setVisibility(View.INVISIBLE);
                    // Same lookup as for cost centers, this time over getSubCostCenters by
                    // SCCDesc. Where descriptions repeat, the last match wins.
                    for (int i = 0; i < getSubCostCenters.size(); i++) {
                        if (Ccenter.equalsIgnoreCase(getSubCostCenters.get(i).getSCCDesc())) {
                            lStrSCCDesc = getSubCostCenters.get(i).getSCCDesc();
                            pIntSCCId = getSubCostCenters.get(i).getSCCId();

                        }

                    }

                    // GetSubCostCenterDetails sends IntShiftVode along with pIntSCCId, so the
                    // shift selected at this moment is the one used.
                    if (!lStrSCCDesc.equalsIgnoreCase("")) {

                        if (connectionDetector.isConnectingToInternet()) {

                            // Here v is the fragment's root view field; the listener's own view
                            // parameter is named arg1.
                            if (v != null) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            }

                            // --- Sub Cost Center Details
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
        //+-+-+-+-+-+-+--+-+-+-+-+-+--+ Sub Cost Center +-+-+-+-+-+-+--+-+-+-+-+--+-+-+-+


        autoShift.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Test", "onItemSelected i : " + position);

                // The adapter holds Shift objects, so the selected item is cast back to read its
                // name and number.
                Shift pShift = (Shift) autoShift.getItemAtPosition(position);
                lStrShiftName = pShift.getShiftName();
                IntShiftVode = pShift.getShiftNo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Nothing is reset when there is no selection, so the previous shift values stay
                // in the fields.
                Log.i("Test", "onItemSelected  : " + parent);
            }

        });


        // Hides any keyboard left open when the view is first built.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        // -- Press button
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            // Validates and sends, in this order: both pick-list texts must be non-empty, the
            // adapter must hold rows, every row's quantity must be non-zero, and an image must
            // exist if the rows require one. Only after all of these is the request body filled
            // and ReadingInsert called.
            @Override
            public void onClick(View v) {

                // The parameter v shadows the field and is the button here.
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }


                // The list is shown again straight away, so it stays visible while the checks
                // below report their errors.
                cardRecyclerView.setVisibility(View.VISIBLE);
                arrayListQty.clear();
                lStrAutoVALCostCenter = AutoCostCenter.getText().toString();
                lStrAutoVALSubCost = AutoSubCostCenter.getText().toString();


                // These checks look at the field text only, so typed text that matched no item
                // still passes them.
                if (lStrAutoVALCostCenter.equalsIgnoreCase("")) {
                    AutoCostCenter.setError("Select Cost-Center");
                } else if (lStrAutoVALSubCost.equalsIgnoreCase("")) {
                    AutoSubCostCenter.setError("Select Sub-CostCenter");
                    AutoCostCenter.setError(null);
                } else {
                    // eReadingAdapter stays null until GetSubCostCenterDetails first finds rows.
                    if (eReadingAdapter != null && eReadingAdapter.getallrecords().size() > 0) {
                        AutoCostCenter.setError(null);
                        AutoSubCostCenter.setError(null);
                        if (eReadingAdapter != null && eReadingAdapter.getallrecords() != null && eReadingAdapter.getallrecords().size() > 0) {
                            getPartDeatilsModify = eReadingAdapter.getallrecords();


                            if (getPartDeatilsModify.size() > 0) {

                                for (int i = 0; i < getPartDeatilsModify.size(); i++) {
                                    // A null Qty means the row was never filled in.
                                    if (getPartDeatilsModify.get(i).getQty() != null) {

                                        imagerequired = getPartDeatilsModify.get(i).getImageReqd();

                                        // A row counts as invalid when its text is blank or a
                                        // spelling of zero ("0", "0.0", "0.", ".0", ".", "00",
                                        // "0.00" and so on). A row with a null Qty is added as "0"
                                        // in the else branch below. Any entry in arrayListQty
                                        // blocks the whole submission.
                                        if (getPartDeatilsModify.get(i).getQty().matches("0*\\.?0*")) {


                                            arrayListQty.add(getPartDeatilsModify.get(i).getQty());

                                        }

                                    } else {
                                        arrayListQty.add("0");

                                    }

                                }


                            }//if getPartDeatilsModify
                        }//if getPartDeatilsModify != null

                        // Example: three rows holding 12.5, 0 and empty text add "0" and "" to the
                        // list, so the toast shows and nothing is sent.
                        if (arrayListQty.size() > 0) {
                            Toast.makeText(getActivity(), "Reading Should Be Greater Than Zero(0) ", Toast.LENGTH_SHORT).show();
                        } else {


                            // At this point every Qty is non-null and not a spelling of zero. Each
                            // one is turned into a double; for example "12.50" becomes 12.5.
                            if (getPartDeatilsModify.size() > 0) {
                                // Clearing first stops readings from an earlier attempt being sent
                                // again.
                                if (Readings != null && Readings.size() > 0) {
                                    Readings.clear();
                                }
                                // Each row becomes one ReadingsItem keyed by its reading type, in
                                // adapter order.
                                for (int i = 0; i < getPartDeatilsModify.size(); i++) {
                                    ReadingsItem rItem = new ReadingsItem();
                                    rItem.setReadingType(getPartDeatilsModify.get(i).getReadings());
                                    // Double.parseDouble receives the row text exactly as typed.
                                    rItem.setReadingValue(Double.parseDouble(getPartDeatilsModify.get(i).getQty()));
                                    Readings.add(rItem);
                                }
                            }

                            if (Readings.size() > 0 && getPartDeatilsModify != null && getPartDeatilsModify.size() > 0) {

                                if (imageValidations != null) {
                                    imageValidations.size();
                                }


                                // imagerequired holds the flag of the last row that had a Qty.
                                // Since every Qty is non-null here, that is the last row.
                                if (imagerequired) {


                                    if (lStrCaptureImageSend.equalsIgnoreCase("")) {
                                        Toast.makeText(getActivity(), "Image Required", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Both branches fill the same fields; the required branch
                                        // only adds the check for a non-empty image first. Without
                                        // an image, the optional branch sends an empty string.
                                        insertMeterReadingResponse.setCCId(pIntCostCenterID);
                                        insertMeterReadingResponse.setSCCId(pIntSCCId);
                                        insertMeterReadingResponse.setShiftId(IntShiftVode);
                                        insertMeterReadingResponse.setDeviceId(DeviceID);
                                        // The UOM comes from the first row. A single details load
                                        // gives every row the same response-level UOMId.
                                        insertMeterReadingResponse.setUOMId(getPartDeatilsModify.get(0).getUOMId());
                                        insertMeterReadingResponse.setImage(lStrCaptureImageSend);
                                        insertMeterReadingResponse.setRemarks("");
                                        insertMeterReadingResponse.setReadings(Readings);

                                        // The connection is checked again at send time, because it
                                        // may have dropped since the rows loaded.
                                        if (connectionDetector.isConnectingToInternet()) {
                                            ReadingInsert();

                                        } else {
                                            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                } else {

                                    insertMeterReadingResponse.setCCId(pIntCostCenterID);
                                    insertMeterReadingResponse.setSCCId(pIntSCCId);
                                    insertMeterReadingResponse.setDeviceId(DeviceID);
                                    insertMeterReadingResponse.setShiftId(IntShiftVode);
                                    insertMeterReadingResponse.setUOMId(getPartDeatilsModify.get(0).getUOMId());
                                    insertMeterReadingResponse.setImage(lStrCaptureImageSend);
                                    insertMeterReadingResponse.setRemarks("");
                                    insertMeterReadingResponse.setReadings(Readings);
                                    if (connectionDetector.isConnectingToInternet()) {
                                        ReadingInsert();

                                    } else {
                                        Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }

                        }//if

                    } else {
                        // Reached when no details have been loaded yet or the adapter holds no
                        // rows.
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle("Unable To Submit");
                        alertDialog.setMessage("Sorry , Empty items not allowed .\n Please add atleast one item. ");
                        alertDialog.setIcon(R.drawable.smile);
                        alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                return;
                            }
                        });
                        alertDialog.show();
                    }
                }

            }
        });
        //+-+-+-+-+-+-+--+-+-+-+-+-+-+ Reading Entry +-+-+-+-+-+-+--+-+-+-+-+-+-+

        LytThumbnail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dailogue();
            }
        });


        // Touching the list hides the keyboard. Returning false leaves scrolling and row touches
        // working.
        cardRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });




        return v;
    }

    /**
     * Looks up the layout's views by ID. It has to run before any field it sets is used, which
     * onCreateView ensures by calling it right after inflating.
     */
    private void assignViews(View v) {
        lytMain = (RelativeLayout) v.findViewById(R.id.lyt_main);
        topHeaderss = (RelativeLayout) v.findViewById(R.id.top_headerss);
        linearLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
        txtSelectDate = (TextView) v.findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) v.findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView) v.findViewById(R.id.img_SelectDate);
        lytAuto = (LinearLayout) v.findViewById(R.id.lyt_auto);
        txtLblCostCenter = (TextView) v.findViewById(R.id.txt_lbl_Cost_Center);
        AutoCostCenter = (AutoCompleteTextView) v.findViewById(R.id.Auto_Cost_Center);
        lytSubCostCenter = (LinearLayout) v.findViewById(R.id.lyt_SubCost_Center);
        txtLblSubCostCenter = (TextView) v.findViewById(R.id.txt_lbl_SubCost_Center);
        AutoSubCostCenter = (AutoCompleteTextView) v.findViewById(R.id.Auto_SubCost_Center);
        txtCamera = (TextView) v.findViewById(R.id.txt_camera);
        LytThumbnail = (LinearLayout) v.findViewById(R.id.Lyt_thumbnail);
        imgSelectedIamge = (RoundedImageView) v.findViewById(R.id.img_selected_iamge);
        txtCameraMesage = (TextView) v.findViewById(R.id.txt_Camera_Mesage);
        imgCamera = (ImageView) v.findViewById(R.id.img_camera);
        cardRecyclerView = (RecyclerView) v.findViewById(R.id.card_recycler_view);
        bottomLinearLayoutId = (LinearLayout) v.findViewById(R.id.bottom_linear_layout_id);
        btnSubmit = (Button) v.findViewById(R.id.btn_Submit);
    }

    private boolean isCloseOnSingleTapDay() {
        return true;
    }

    /**
     * Callback of the fourmob date picker. It writes the picked date as day/month/year without
     * zero padding and replaces the dd/MM/yyyy text set in onCreateView. monthOfYear is
     * zero-based, so day 5 with monthOfYear 2 shows as 5/3/ followed by the year.
     */
    @Override
    public void onDateSet(com.fourmob.datetimepicker.date.DatePickerDialog dpd,
                          int year, int monthOfYear, int dayOfMonth) {

        int disPlayMonth = monthOfYear + 1;
        txtDisplayDate.setText(dayOfMonth + "/" + disPlayMonth + "/" + year);
        Toast.makeText(getActivity(), "Selected Date: " + dayOfMonth + "/" + disPlayMonth + "/" + year, Toast.LENGTH_LONG).show();
    }

    /**
     * Writes the time into the same date view, also without padding: hour 9 and minute 5 show as
     * 9:5.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {

        txtDisplayDate.setText(hourOfDay + ":" + minute);

        Toast.makeText(getActivity(), "Selected time: " + hourOfDay + ":" + minute, Toast.LENGTH_LONG).show();
    }

    /**
     * Handles only the storage request code, and a denial just shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // An empty grantResults array, which Android passes when the request is cancelled,
            // counts as a denial.
            if ((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(getActivity(), "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static helper that asks the given activity for WRITE_EXTERNAL_STORAGE when it is not granted
     * yet. Because the request goes through that activity, the result is delivered to the
     * activity's own callback.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * On API 19 and later, deletes the MediaStore image rows whose DATA column equals the given
     * path; on older versions it does nothing. Errors are only logged.
     */
    public void refreshGallery(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getActivity().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media.DATA + "=?", new String[]{new File(path).getPath()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Records the option last picked in the selectImage dialog.
     */
    private String userChoosenTask;

    /**
     * Shows a dialog with three options. The picked option is identified by comparing its label
     * text, so changing a label in items means changing the matching equals check too.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The result of Utility.checkPermission gates both picks. When it is false, the
                // choice is still stored in userChoosenTask but no intent starts.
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
     * Lets the user pick any image through a chooser. The result comes back to onActivityResult
     * tagged with SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Starts the camera with no output Uri. The result comes back tagged with REQUEST_CAMERA.
     */
    private void cameraIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }


    /**
     * Results other than RESULT_OK are ignored, so cancelling a pick leaves any earlier image and
     * upload string in place.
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
     * Camera bitmap, scaled to 250x250 after a capture. Dailogue shows it when no gallery bitmap
     * is set.
     */
    Bitmap thumbnail;

    /**
     * Turns the camera's preview bitmap into the upload string. The unscaled bitmap is first saved
     * at JPEG quality 90 to a file in the external storage root, then scaled and recompressed for
     * sending.
     */
    private void onCaptureImageResult(Intent data) {



        //+-+-+-+-+-+-+--+-+-+-+-+-+- Captured Image -+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        // ACTION_IMAGE_CAPTURE is started without an output Uri, so the camera returns only a
        // small preview bitmap in the "data" extra.
        thumbnail = (Bitmap) data.getExtras().get("data");
        // The camera photo replaces any gallery image, in the preview too.
        bm = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        ImageBitmap = bytes.toByteArray();
        // The file is named by System.currentTimeMillis, so each capture gets its own file. If the
        // write fails, the error is logged and the upload string is still built.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;

        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Scaling ignores the aspect ratio and filtering is off: a 160x120 preview is stretched to
        // 250x250.
        thumbnail = Bitmap.createScaledBitmap(thumbnail, 250, 250, false);

        bos = new ByteArrayOutputStream();
        if (thumbnail != null) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            // The log shows how many quality-60 bytes are about to be encoded. Flag 0 is
            // Base64.DEFAULT, which breaks the output into lines.
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));
            // Encode to send Webservice
            lStrCaptureImageSend = (Base64.encodeToString(bitmapdata, 0));
        }
        // +-+-+-+-+-+-+--+-+-+-+-+-+- Captured Image -+-+-+-+-+-+-+-+-+-+-+-+-+-+-+


        txtCameraMesage.setText("To View Image Please Click");

        // Enabling the thumbnail area lets its click listener open Dailogue.
        LytThumbnail.setEnabled(true);

    }

    /**
     * Loads the picked image through the content resolver, prepares it the same way as a camera
     * photo, and also shows it in the preview view.
     */
    private void onSelectFromGalleryResult(Intent data) {


        // When data is null or loading throws, bm keeps whatever value it had before this call.
        if (data != null) {
            try {

                // getBitmap decodes the full-size image, so a large photo takes memory in
                // proportion to its pixel count before it is scaled below.
                bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());//from gallery
            } catch (IOException e) {
                e.printStackTrace();
            }
        }




        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Gallery images are reduced to the same 250x250, quality 60 format as camera images, so
        // the server always receives one size. bm is null when nothing could be loaded.
        if (bm != null) {
            bm = Bitmap.createScaledBitmap(bm, 250, 250, false);
        }
        bos = new ByteArrayOutputStream();
        if (bm != null) {
            bm.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));
            // Encode to send Webservice
            lStrCaptureImageSend = (Base64.encodeToString(bitmapdata, 0));
        }

        // Nothing is written to bytes in this method, so ImageBitmap becomes an empty array after
        // a gallery pick.
        ImageBitmap = bytes.toByteArray();
        // A null bm clears the preview view.
        imgSelectedIamge.setImageBitmap(bm);
        txtCameraMesage.setText("To View Image Please Click");
        LytThumbnail.setEnabled(true);
    }

    /**
     * Fetches all cost centers, puts their descriptions in sConcenterList and attaches that list
     * to AutoCostCenter. It is reached from GetShift's callbacks once the shift request has
     * finished.
     */
    public void GetCostCenters() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();


        // Removing the adapter first leaves the field without suggestions while the request runs,
        // and afterwards if it fails.
        AutoCostCenter.setAdapter(null);

        ApiService service = RestAdapter.getRestAdapter().create(ApiService.class);

        service.GetCostCenters(new Callback<List<GetCostCenters>>() {
            @Override
            public void success(List<GetCostCenters> getCostCenters, Response response) {

                // The callback parameter shadows the field, hence the qualified this. A null
                // result leaves the field null.
                MeterReadingEntryFragment.this.getCostCenters = getCostCenters;
                if (MeterReadingEntryFragment.this.getCostCenters != null) {
                    sConcenterList.clear();
                    for (int i = 0; i < MeterReadingEntryFragment.this.getCostCenters.size(); i++) {
                        sConcenterList.add(MeterReadingEntryFragment.this.getCostCenters.get(i).getCCDesc());
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, sConcenterList);
                    AutoCostCenter.setAdapter(adapter);
                    // With threshold 1, suggestions filter after one typed character, while a
                    // touch still opens the full list.
                    AutoCostCenter.setThreshold(1);
                }
                pdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {

                // getBodyAs parses the error body as ErrorResponse and returns null when there was
                // no HTTP response, such as after a network failure; in that case only the final
                // dismiss runs.
                ErrorResponse res = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (res != null) {
                    pdialog.dismiss();
                    if (res.getMessage() != null) {

                        String message = res.getMessage();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        // Session expiry is recognised only by this exact message text, compared
                        // ignoring case. LoginActivity is started and the host activity finished.
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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
     * Loads the sub cost centers for pIntCostCenterID, so that field has to be set first. It is
     * called from the cost center pick and after a successful insert.
     */
    public void GetSubCostCenters() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();


        // Clearing the adapter drops the previous cost center's suggestions before the new ones
        // arrive.
        AutoSubCostCenter.setAdapter(null);
        ApiService service = RestAdapter.getRestAdapter().create(ApiService.class);
        service.GetSubCostCenters(pIntCostCenterID, new Callback<List<GetSubCostCenters>>() {
            @Override
            public void success(List<GetSubCostCenters> getSubCostCenters, Response response) {

                MeterReadingEntryFragment.this.getSubCostCenters = getSubCostCenters;
                if (MeterReadingEntryFragment.this.getSubCostCenters != null) {
                    sSubConcenterList.clear();
                    for (int i = 0; i < MeterReadingEntryFragment.this.getSubCostCenters.size(); i++) {
                        sSubConcenterList.add(MeterReadingEntryFragment.this.getSubCostCenters.get(i).getSCCDesc());
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, sSubConcenterList);
                    AutoSubCostCenter.setAdapter(adapter);
                    AutoSubCostCenter.setThreshold(1);
                }

                // Focus moves to the sub cost center field so the next pick can follow.
                AutoSubCostCenter.requestFocus();
                pdialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse res = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (res != null) {
                    pdialog.dismiss();
                    if (res.getMessage() != null) {

                        String message = res.getMessage();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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
     * Adapter for the reading rows, rebuilt by each details load that finds rows. The submit
     * handler reads the user's values back through getallrecords.
     */
    NewTestAdapter eReadingAdapter;
    /**
     * Created once in onCreateView and set again on every load.
     */
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Requests the reading types for pIntSCCId under shift IntShiftVode and turns the response
     * into one EreadingAdpt row per reading type.
     */
    public void GetSubCostCenterDetails() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();


        ApiService service = RestAdapter.getRestAdapter().create(ApiService.class);
        service.GetSubCostCenterDetails(pIntSCCId, IntShiftVode, new Callback<ReadinMainResponse>() {
            @Override
            public void success(ReadinMainResponse readinMainResponse, Response response) {

                MeterReadingEntryFragment.this.readinMainResponse = readinMainResponse;

                if (MeterReadingEntryFragment.this.readinMainResponse != null) {
                    // When a response arrives, earlier rows are cleared before the new ones are
                    // added.
                    if (ReadingDeatilslist != null && ReadingDeatilslist.size() > 0) {
                        ReadingDeatilslist.clear();
                    }
                    if (MeterReadingEntryFragment.this.readinMainResponse.getReadings().size() > 0) {
                        for (int i = 0; i < MeterReadingEntryFragment.this.readinMainResponse.getReadings().size(); i++) {
                            EreadingAdpt eReadingAdapterAdpt = new EreadingAdpt();
                            // Only the reading type differs from row to row; unit, UOM, sub cost
                            // center and image flag come from the response and are copied into
                            // each row. For example, three readings with UOMId u give three rows
                            // that each carry UOMId u.
                            eReadingAdapterAdpt.setReadings(MeterReadingEntryFragment.this.readinMainResponse.getReadings().get(i));
                            eReadingAdapterAdpt.setUnit(MeterReadingEntryFragment.this.readinMainResponse.getUnit());
                            eReadingAdapterAdpt.setUOMId(MeterReadingEntryFragment.this.readinMainResponse.getUOMId());
                            eReadingAdapterAdpt.setSubCostCenterId(MeterReadingEntryFragment.this.readinMainResponse.getSubCostCenterId());
                            eReadingAdapterAdpt.setImageReqd(MeterReadingEntryFragment.this.readinMainResponse.getImageReqd());
                            eReadingAdapterAdpt.setSubCostCenterDesc(MeterReadingEntryFragment.this.readinMainResponse.getSubCostCenterDesc());
                            ReadingDeatilslist.add(eReadingAdapterAdpt);
                            // The submit button appears as soon as at least one row is added.
                            btnSubmit.setVisibility(View.VISIBLE);

                        }
                    }
                }


                if (ReadingDeatilslist.size() > 0) {
                    cardRecyclerView.setVisibility(View.VISIBLE);
                    // A fresh adapter is created on each load, over the same list object.
                    eReadingAdapter = new NewTestAdapter(getActivity(), ReadingDeatilslist);
                    cardRecyclerView.setHasFixedSize(true);
                    // Setting the layoutManager
                    cardRecyclerView.setLayoutManager(mLayoutManager);
                    // Setting the adapter
                    cardRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    cardRecyclerView.setAdapter(eReadingAdapter);
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }


                } else {
                    // Nothing is added to the list in this case, so the submit button and the list
                    // stay hidden.
                    Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_SHORT).show();
                }


                pdialog.dismiss();
            }


            @Override
            public void failure(RetrofitError error) {

                ErrorResponse res = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (res != null) {
                    pdialog.dismiss();
                    if (res.getMessage() != null) {

                        String message = res.getMessage();
                        // Unlike the other failure handlers, this one shows the server message in
                        // an alert rather than a toast.
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle("Message");
                        alertDialog.setMessage(message);
                        alertDialog.setIcon(R.drawable.smile);
                        alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                return;
                            }
                        });
                        alertDialog.show();

                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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
     * Shows the current image in a custom dialog that cannot be cancelled, so only its button
     * closes it. Both asset fonts are loaded again each time it opens.
     */
    public void Dailogue() {
        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(false);
        Typeface FontName = Typeface.createFromAsset(getActivity().getAssets(),
                "Montserrat-Regular.ttf");
        Typeface FontBtnName = Typeface.createFromAsset(getActivity().getAssets(), "DroidSerif-Bold.ttf");
        d.setContentView(R.layout.dialog);
        d.setCancelable(false);
        TextView textView = (TextView) d.findViewById(R.id.text_dialog);
        ImageView DisplayImage = (ImageView) d.findViewById(R.id.a);
        Button dialogButton = (Button) d.findViewById(R.id.btn_dialog);
        textView.setText("Captured Image");
        textView.setTypeface(FontName);
        dialogButton.setTypeface(FontBtnName);
        //+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+
        if (thumbnail != null) {
            // Shown when a camera photo is the most recent image, because the capture set bm to
            // null.
            DisplayImage.setImageBitmap(thumbnail);
        }
        // A camera photo clears bm, so both exist only when the gallery image came later.
        if (bm != null) {
            DisplayImage.setImageBitmap(bm);
        }
        //+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+-+

        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        // The dialog stays open until its button is pressed.
        d.show();
    }

    /**
     * Posts insertMeterReadingResponse, which the submit handler has to fill first. On HTTP 200 it
     * resets the image state and reloads the sub cost centers for the same cost center, ready for
     * the next reading. On a readable error it shows the message and brings back the submit
     * button.
     */
    public void ReadingInsert() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Sending Data...");
        pdialog.show();

        ApiService service = RestAdapter.getRestAdapter().create(ApiService.class);
        service.ReadingInsert(insertMeterReadingResponse, new Callback<ResponseMessage>() {
            @Override
            public void success(ResponseMessage responseMessage, Response response) {
                pdialog.dismiss();
                // Only status 200 is treated as success; any other status reaching this callback
                // just closes the progress dialog.
                if (response.getStatus() == 200) {

                    // The reset also depends on a cost center having been matched.
                    if (!lStrCCDesc.equalsIgnoreCase("")) {

                        Toast.makeText(getActivity(), "Record inserted successfully", Toast.LENGTH_SHORT).show();
                        // The photo went with this record; the next one needs its own.
                        lStrCaptureImageSend = "";
                        // The preview goes back to its placeholder, and the thumbnail area stops
                        // opening the dialog.
                        imgSelectedIamge.setImageResource(R.drawable.no_image_available_icon_png);
                        txtCameraMesage.setText("No Image Capture");
                        LytThumbnail.setEnabled(false);
                        if (connectionDetector.isConnectingToInternet()) {
                            AutoSubCostCenter.setText("");
                            btnSubmit.setVisibility(View.GONE);
                            cardRecyclerView.setVisibility(View.GONE);
                            // The cost center and shift are kept, so the user only picks the next
                            // sub cost center.
                            GetSubCostCenters();

                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

                // Same parse as in the other failure handlers. With no HTTP response, only the
                // progress dialog closes and no alert is shown.
                ErrorResponse res = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (res != null) {
                    pdialog.dismiss();
                    if (res.getMessage() != null) {

                        String message = res.getMessage();
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle("Unable To Submit");
                        alertDialog.setMessage(message);
                        alertDialog.setIcon(R.drawable.smile);
                        alertDialog.setButton("Retry", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                return;
                            }
                        });
                        alertDialog.show();

                        // Submit is made visible so the same values can be sent again after the
                        // alert.
                        btnSubmit.setVisibility(View.VISIBLE);

                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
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
     * Row callback from EReadingAdapter: stores the row's sub cost center ID and reading type,
     * then opens the photo dialog. The image picked afterwards still goes into the single shared
     * lStrCaptureImageSend, not into a per-row field.
     */
    @Override
    public void yesClicked(EreadingAdpt object) {
        ValSubCostCenterId = object.getSubCostCenterId();
        Valreading = object.getReadings();
        selectImage();

    }

    /**
     * First request of the chain. It fills the shift spinner, then starts GetCostCenters when a
     * connection is present, whether it succeeds or fails.
     */
    public void GetShift() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading...");
        pdialog.show();
        ApiService service = RestAdapter.getRestAdapter().create(ApiService.class);
        service.GetShift(new Callback<List<Shift>>() {
            @Override
            public void success(List<Shift> getShiftlist, Response response) {
                MeterReadingEntryFragment.this.getShiftlist = getShiftlist;
                // The server list goes straight to ShiftAdapter, and setting it on the spinner is
                // what leads to IntShiftVode being set.
                shift_adapter = new ShiftAdapter(getActivity(), android.R.layout.simple_list_item_1,
                        getShiftlist);
                autoShift.setAdapter(shift_adapter);
                // The dialog is dismissed before GetCostCenters replaces the shared pdialog with
                // its own.
                pdialog.dismiss();
                if (connectionDetector.isConnectingToInternet()) {
                    GetCostCenters();

                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {

                ErrorResponse res = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (res != null) {
                    pdialog.dismiss();
                    // Cost centers are requested even though shifts failed, before the error
                    // message is examined.
                    if (connectionDetector.isConnectingToInternet()) {
                        GetCostCenters();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                    if (res.getMessage() != null) {

                        String message = res.getMessage();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        if (message.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                } else if (connectionDetector.isConnectingToInternet()) {
                    // With no readable body, such as after a network failure, cost centers are
                    // still requested.
                    GetCostCenters();
                }
                pdialog.dismiss();

            }
        });
    }

}
