/*
 * Collects a date range, a cost center and an optional sub cost center, then opens
 * HistoryListFragment with them. onCreateView fills both dates with today and starts loading the
 * cost centers from the server. Picking a cost center fetches its sub cost centers. Submit
 * validates the input, converts the dates to MM/dd/yyyy and replaces the container with the list.
 * Shared fields carry state between the asynchronous callbacks: lStrDAteVal routes a picked date
 * to the from or to field, and pIntCostCenterID and pIntSCCId are set by the item clicks and read
 * at submit.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.zentevex.pvt.ltd.monish.meterreading.Adapters.CostCenterAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.Adapters.SubCostCenterAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.ConnectionDetector.ConnectionDetector;
import com.zentevex.pvt.ltd.monish.meterreading.Constants.Constants;
import com.zentevex.pvt.ltd.monish.meterreading.LoginActivity;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ApiService;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ErrorResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetSubCostCenters;
import com.zentevex.pvt.ltd.monish.meterreading.R;
import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;
import com.zentevex.pvt.ltd.monish.meterreading.util.RestAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment passes itself as the listener when it builds the fourmob date picker, so picked
 * dates arrive in onDateSet below.
 */
public class HistoryFragment extends Fragment implements com.fourmob.datetimepicker.date.DatePickerDialog.OnDateSetListener,
        com.sleepbot.datetimepicker.time.TimePickerDialog.OnTimeSetListener{
    private LinearLayout linearLayout;
    private List<GetCostCenters> getCostCenters;
    private List<GetSubCostCenters> getSubCostCenters;
    /**
     * Built from each successful server response and null until then. The item click handlers read
     * the chosen row from them by position.
     */
    CostCenterAdapter AdapterCostCenterAdapter;
    SubCostCenterAdapter AdapterSubCostCenterAdapter;
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;
    private RelativeLayout lytMahcineMain;
    Typeface Font,FontBold;
    View v;

    private Button btnSubmit ;
    private AutoCompleteTextView AutoCostCenter,AutoSubCostCenter;
    private TextView txtSelectFromDate,txtFromDate,txtSelectToDate,txtToDate,txtLblCostCenter,txtLblSubCostCenter;
    private ImageView imgFromdate,imgTodate;
    private ScrollView svMainCreateBatch;
    /**
     * The MM/dd/yyyy forms placed in the bundle. They are recomputed from the displayed dates on
     * each submit.
     */
    String SendFromDate="",SendToDate="";

    /**
     * Last date picked through datepickerdailog
     */
    int year_x, month_x, day_x;

    int corePoolSize = 60;
    int maximumPoolSize = 80;
    int keepAliveTime = 10;
    ArrayList<String> mLstShift;
    /**
     * lStrDAteVal is "From" or "To", set by the calendar icon that was tapped. It is empty before
     * the first tap. lStrShift holds the current spinner label.
     */
    String lStrDAteVal = "",lStrShift = "";
    private Spinner spnShift;
    private TextView txt_lbl_Shift;
    private String InTime="",OutTime="",DeptDesc="",ShiftName="",EmpImage="";
    private ProgressDialog pdialog;

    static final int DIALOG_ID = 0;

    String lStrSCCDesc ="" ,lStrEmployeeName = "",lStrEmployeeCode = "";
    /**
     * The ids handed to HistoryListFragment, where 0 stands for no selection. Picking a new cost
     * center resets pIntSCCId.
     */
    int pIntSCCId = 0,pIntCostCenterID = 0 ;
    String lStrCCDesc = "",lStrTranDateTime = "",lStredt_other_reason = "";

    /**
     * The raw text of both fields, read at submit. Only the cost center text is checked.
     */
    String lStrAutoVALCostCenter = "",lStrAutoVALSubCost = "";

    /**
     * The tag under which the shared date dialog is shown through the activity's fragment manager.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    public static final String TIMEPICKER_TAG = "timepicker";

    /**
     * This must run after v is inflated. Every listener set up in onCreateView relies on these
     * fields being non-null.
     */
    private void assignViews() {
        lytMahcineMain = (RelativeLayout) v.findViewById(R.id.lyt_mahcine_main);
        linearLayout = (LinearLayout)v.findViewById(R.id.linearLayout);
        svMainCreateBatch = (ScrollView)v.findViewById(R.id.svMainCreateBatch);

        txtSelectFromDate = (TextView)v.findViewById(R.id.txt_SelectFromDate);
        txtFromDate = (TextView)v.findViewById(R.id.txt_DisplayFromDate);
        imgFromdate = (ImageView)v.findViewById(R.id.img_fromdate);

        txtSelectToDate = (TextView)v.findViewById(R.id.txt_SelectToDate);
        txtToDate = (TextView)v.findViewById(R.id.txt_DisplayToDate);
        imgTodate = (ImageView)v.findViewById(R.id.img_todate);


        txtLblCostCenter = (TextView)v.findViewById(R.id.txt_lbl_Cost_Center);
        AutoCostCenter = (AutoCompleteTextView)v.findViewById(R.id.Auto_Cost_Center);

        txtLblSubCostCenter = (TextView)v.findViewById(R.id.txt_lbl_sub_cost_center);
        AutoSubCostCenter = (AutoCompleteTextView)v.findViewById(R.id.Auto_SubCost_Center);
        btnSubmit = (Button) v.findViewById(R.id.btn_Submit);

        spnShift = (Spinner)v.findViewById(R.id.spn_Shift);
        txt_lbl_Shift = (TextView)v.findViewById(R.id.txt_lbl_Shift);
    }
    /**
     * Font and FontBold must already be loaded, so onCreateView calls this after creating both
     * typefaces.
     */
    private void assignFonts() {
        btnSubmit.setTypeface(FontBold);
        AutoSubCostCenter.setTypeface(Font);
        AutoCostCenter.setTypeface(Font);
        txt_lbl_Shift.setTypeface(Font);
        txtLblSubCostCenter.setTypeface(Font);
        txtLblCostCenter.setTypeface(Font);
        txtSelectFromDate.setTypeface(Font);
        txtFromDate.setTypeface(Font);
        txtSelectToDate.setTypeface(Font);
        txtToDate.setTypeface(Font);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both typefaces are loaded from the app's assets each time the view is created.
        Font = Typeface.createFromAsset(getActivity().getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getActivity().getAssets(), "DroidSerif-Bold.ttf");
        // This is set on the host activity's window, so panning instead of resizing applies to the
        // whole screen while it shows the keyboard, not only to this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        v = inflater.inflate(R.layout.fragment_history, container, false);
        assignViews();
        assignFonts();
        datHandler = new DataHandler(getActivity());
        connectionDetector = new ConnectionDetector(getActivity());
        long date = System.currentTimeMillis();
        // It uses the same day/month/year order that submit parses, so the untouched defaults pass
        // validation.
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
        String strDate = sdfDate.format(date);

        txtFromDate.setText(strDate);
        txtToDate.setText(strDate);

        /**
         * this is date picker dialog
         */
        final Calendar c = Calendar.getInstance();

        // A single dialog serves both icons. lStrDAteVal tells onDateSet which field to fill.
        final com.fourmob.datetimepicker.date.DatePickerDialog datePickerDialog = com.fourmob.datetimepicker.date.DatePickerDialog.newInstance(
               HistoryFragment.this,
                c.get(Calendar.YEAR), // Initial year selection
                c.get(Calendar.MONTH), // Initial month selection
                c.get(Calendar.DAY_OF_MONTH), // Inital day selection
                isVibrate()
        );

        // The labels fill the spinner in this order. The selected position maps back to lStrShift,
        // which is not put in the bundle at submit.
        mLstShift = new ArrayList<String>();
        mLstShift.add("Memo Sucessfully Closed By You");
        mLstShift.add("Memo Rejected By You");
        mLstShift.add("Memo Rejected By Maintenance Department");
        ArrayAdapter<String> dataAdapterShift = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, mLstShift);
        dataAdapterShift.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnShift.setAdapter(dataAdapterShift);

        spnShift.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                lStrShift = mLstShift.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Opens the shared picker for the from date.
        imgFromdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                datePickerDialog.setVibrate(isVibrate());
                datePickerDialog.setYearRange(1985, 2028);
                datePickerDialog.setCloseOnSingleTapDay(isCloseOnSingleTapDay());
                datePickerDialog.show(getActivity().getSupportFragmentManager(), DATEPICKER_TAG);
                // This is set after show() but before the user can pick a date, because the result
                // arrives later through onDateSet.
                lStrDAteVal = "From";

            }
        });

        // The same flow as the from icon, but it tags the result for the to date.
        imgTodate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                datePickerDialog.setVibrate(isVibrate());
                datePickerDialog.setYearRange(1985, 2028);
                datePickerDialog.setCloseOnSingleTapDay(isCloseOnSingleTapDay());
                datePickerDialog.show(getActivity().getSupportFragmentManager(), DATEPICKER_TAG);
                lStrDAteVal = "To";

            }
        });

        /**
         * this code loads the cost centers
         */
        if (connectionDetector.isConnectingToInternet()) {
            // Without a connection the cost center field has no adapter. The list loads again only
            // when the view is recreated.
            GetCostCenters();
        }
        else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        // With the cursor hidden and every touch opening the full dropdown, the field works as a
        // picker. Returning false lets normal touch handling, such as focus, continue.
        AutoCostCenter.setCursorVisible(false);
        AutoCostCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AutoCostCenter.showDropDown();
                return false;
            }
        });
        AutoCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try{
                    if (adapterView != null) {
                        // Hides the keyboard that focusing the field may have opened.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(adapterView.getWindowToken(), 0);
                    }

                    // i is the position in the dropdown this adapter supplied.
                    GetCostCenters getCostCenters = AdapterCostCenterAdapter.getItem(i);
                    AutoCostCenter.setError(null);
                    // The old sub cost center text belongs to the previous cost center's list, so
                    // it and its id are cleared before the new list loads.
                    AutoSubCostCenter.setText("");
                    pIntSCCId = 0;

                    lStrCCDesc = getCostCenters.getCCDesc();
                    pIntCostCenterID = getCostCenters.getCCId();

                    // An empty description skips the sub cost center request, so the sub list
                    // keeps whatever adapter it had. Any exception in this block, for example from
                    // a null adapter or description, is only printed by the catch below.
                    if(!lStrCCDesc.equalsIgnoreCase("")) {
                        /*******************************
                         * this method get sub cost center
                         *******************************/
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

        AutoSubCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try{
                    if (adapterView != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(adapterView.getWindowToken(), 0);
                    }

                    // These fields are kept from the chosen sub cost center, but only pIntSCCId
                    // among them is passed on at submit.
                    GetSubCostCenters getSubCostCenters = AdapterSubCostCenterAdapter.getItem(i);
                    AutoSubCostCenter.setError(null);

                    lStrSCCDesc = getSubCostCenters.getSCCDesc();
                    pIntSCCId = getSubCostCenters.getSCCId();
                    lStrEmployeeCode = getSubCostCenters.getEmpCode();
                    lStrEmployeeName = getSubCostCenters.getEmpName();
                    InTime = getSubCostCenters.getInTime();
                    OutTime = getSubCostCenters.getOutTime();
                    DeptDesc = getSubCostCenters.getDeptDesc();
                    ShiftName = getSubCostCenters.getShiftName();
                    EmpImage = getSubCostCenters.getEmpImage();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Validates the form and, if it passes, opens the history list.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This v is the clicked button, which shadows the fragment's root view field.
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                lStrAutoVALCostCenter = AutoCostCenter.getText().toString();
                lStrAutoVALSubCost = AutoSubCostCenter.getText().toString();

                // Only the cost center text is required. An empty sub cost center still submits,
                // with pIntSCCId at 0, or at the one last picked under this cost center if its
                // text was erased by hand.
                if(lStrAutoVALCostCenter.equalsIgnoreCase("")) {
                    AutoCostCenter.setError("Select Cost-Center");
                } else {
                    AutoCostCenter.setError(null);
                    AutoSubCostCenter.setError(null);

                    String IntFromDate = txtFromDate.getText().toString();
                    String IntToDate = txtToDate.getText().toString();

                    // The display-format dates are stored in shared static fields before the range
                    // check. They change even when the check later rejects the range.
                    Constants.From_Date = IntFromDate;
                    Constants.To_Date = IntToDate;

                    try {
                        // If either text does not match the day/month/year pattern, parse throws.
                        // The catch at the end only prints the error, with no message to the user.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.US);
                        Date FromDate = sdf.parse(IntFromDate);
                        Date ToDate = sdf.parse(IntToDate);

                        // Passes when the to date is the same day as the from date or later.
                        if(isTimeAfter(FromDate,ToDate)) {

                            if (connectionDetector.isConnectingToInternet()) {

                                // This reorders day and month for the request. Day 5, month 3 and
                                // year Y displayed as "5/3/Y" becomes "03/05/Y", because parsing
                                // accepts unpadded numbers and formatting pads them.
                                SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy");
                                SimpleDateFormat Newdtfact = new SimpleDateFormat("MM/dd/yyyy");

                                // Converted on every submit, so a range picked after going back
                                // is the one sent.
                                try {
                                    Date date = dt.parse(IntFromDate);
                                    SendFromDate = Newdtfact.format(date);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                try {
                                    Date date = dt.parse(IntToDate);
                                    SendToDate = Newdtfact.format(date);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // setArguments runs after replace but before commit, while the new
                                // fragment is still unattached, which the support library allows.
                                Fragment fragment = new HistoryListFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("FromDate", SendFromDate);
                                bundle.putString("ToDate", SendToDate);
                                bundle.putInt("pIntCostCenterID", pIntCostCenterID);
                                bundle.putInt("pIntSCCId", pIntSCCId);
                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.container, fragment);
                                fragment.setArguments(bundle);
                                // On going back, this fragment's view is rebuilt through
                                // onCreateView. That resets both dates to today and reloads the
                                // cost centers, while the chosen ids in the fields remain.
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();


                            }
                            else {
                                Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(getActivity(), "To Date Should Be greater Than Or Equal to From Date !", Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return v;
    }

    /**
     * monthOfYear arrives 0-based. Index 2 becomes 3, so day 5 of that month in year Y shows as
     * "5/3/Y", unpadded.
     */
    @Override
    public void onDateSet(com.fourmob.datetimepicker.date.DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {

        monthOfYear = monthOfYear + 1;

        // When lStrDAteVal is neither value, no field changes but the toast below still shows.
        if(lStrDAteVal.equalsIgnoreCase("From")){
            txtFromDate.setText(dayOfMonth + "/" + monthOfYear + "/" + year);
        }else if(lStrDAteVal.equalsIgnoreCase("To")){
            txtToDate.setText(dayOfMonth + "/" + monthOfYear + "/" + year);
        }
        Toast.makeText(getActivity(), "Selected Date: " + dayOfMonth + "/" + monthOfYear + "/" + year, Toast.LENGTH_LONG).show();
    }

    /**
     * Writes hour and minute unpadded into the to-date field. For example, 9 and 5 give "9:5".
     */
    @Override
    public void onTimeSet(com.sleepbot.datetimepicker.time.RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {
        txtToDate.setText(hourOfDay + ":" + minute);
        Toast.makeText(getActivity(), "Selected time: " + hourOfDay + ":" + minute, Toast.LENGTH_LONG).show();
    }

    /**
     * A constant true, passed to the picker both when it is built and again before each show.
     */
    private boolean isVibrate() {
        return true;
    }

    private boolean isCloseOnSingleTapDay() {
        return true;
    }


    /**
     * Shows a non-cancelable progress dialog, clears the current list and requests the cost
     * centers asynchronously. Success installs a new adapter, and failure reports the server's
     * message. The dialog is dismissed on both paths.
     */
    public void GetCostCenters(){

        pdialog = new ProgressDialog(getActivity(),R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();

        // Clearing the adapter first means no stale list can be picked while the request runs.
        AutoCostCenter.setAdapter(null);
        RestAdapter restAdapter = RestAdapter.getRestAdapter();
        ApiService service = restAdapter.create(ApiService.class);
        service.GetCostCenters(new Callback<List<GetCostCenters>>() {
            @Override
            public void success(List<GetCostCenters> lstGetCostCenters, Response response) {
                if (lstGetCostCenters != null) {
                    // The cast requires the callback to deliver an ArrayList. Any other List type
                    // would throw a ClassCastException here.
                    AdapterCostCenterAdapter = new CostCenterAdapter(getActivity(), (ArrayList<GetCostCenters>) lstGetCostCenters);
                    AutoCostCenter.setAdapter(AdapterCostCenterAdapter);
                }
                pdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // Reads the error body as ErrorResponse. If that yields null, the dialog is only
                // dismissed below and no message is shown.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    pdialog.dismiss();
                    String myErrorMessage = null;
                    if (errorResponse.getMessage() != null) {

                        myErrorMessage = errorResponse.getMessage();
                        Toast.makeText(getActivity(), myErrorMessage, Toast.LENGTH_SHORT).show();
                        // A case-insensitive match on this exact text sends the user to
                        // LoginActivity and finishes the host activity.
                        if (myErrorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getActivity(), myErrorMessage, Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), LoginActivity.class);
                            startActivity(i);
                            getActivity().finish();
                        }
                    }

                }
                // This runs on every failure path. Dismissing a dialog that is already dismissed
                // has no further effect.
                pdialog.dismiss();
            }
        });
    }

    /**
     * The same pattern as GetCostCenters, but for the sub cost centers of the cost center picked
     * last.
     */
    public void GetSubCostCenters(){

        pdialog = new ProgressDialog(getActivity(),R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();

        AutoSubCostCenter.setAdapter(null);
        RestAdapter restAdapter = RestAdapter.getRestAdapter();
        ApiService service = restAdapter.create(ApiService.class);
        // pIntCostCenterID is read when the request starts, so the response fills the list for the
        // cost center chosen at that moment.
        service.GetSubCostCenters(pIntCostCenterID,new Callback<List<GetSubCostCenters>>() {
            @Override
            public void success(List<GetSubCostCenters> lstGetSubCostCenters, Response response) {
                if (lstGetSubCostCenters != null) {
                    AdapterSubCostCenterAdapter = new SubCostCenterAdapter(getActivity(), (ArrayList<GetSubCostCenters>) lstGetSubCostCenters);
                    AutoSubCostCenter.setAdapter(AdapterSubCostCenterAdapter);
                }
                pdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    pdialog.dismiss();
                    String myErrorMessage = null;
                    if (errorResponse.getMessage() != null) {

                        myErrorMessage = errorResponse.getMessage();
                        Toast.makeText(getActivity(), myErrorMessage, Toast.LENGTH_SHORT).show();
                        if (myErrorMessage.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getActivity(), myErrorMessage, Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(getActivity(), LoginActivity.class);
                            startActivity(i);
                            getActivity().finish();
                        }
                    }

                }
                pdialog.dismiss();
            }
        });
    }


    private android.app.DatePickerDialog.OnDateSetListener datepickerdailog = new android.app.DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        year_x = year;
        month_x = monthOfYear + 1;
        day_x = dayOfMonth;
        Toast.makeText(getActivity(), year_x + "/" + month_x + "/" + day_x + "/", Toast.LENGTH_SHORT).show();

        txtFromDate.setText(year_x + "/" + month_x + "/" + day_x + "/");
        }
    };

    /**
     * Returns true when endTime is the same as or later than startTime, because before() is
     * strict. Equal dates give true, and a to date one day earlier gives false.
     */
    boolean isTimeAfter(Date startTime, Date endTime) {
        return !endTime.before(startTime);
    }



}
