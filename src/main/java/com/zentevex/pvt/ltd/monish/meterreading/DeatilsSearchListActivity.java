/*
 * Lists the meter readings of one cost center, grouped under its sub cost centers, and sends one
 * reading at a time to the server. onCreate takes the cost center from the launching intent, and
 * GetSubCostCenters loads its sub cost centers through Retrofit, turning each into a header row
 * followed by one row per reading for MyCustomHouskepingAdapter. The adapter calls back into two
 * methods. noClicked remembers the row and lets the user take or pick a photo. yesClicked checks
 * the row's reading and image and fills the shared insertMeterReadingResponse, which ReadingInsert
 * then posts. A photo reaches a row only through imageValidations, which the onActivityResult
 * handlers fill with one entry tagged with the row noClicked last recorded. After a successful
 * insert the activity starts a fresh copy of itself with the same extras and finishes.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zentevex.pvt.ltd.monish.meterreading.Adapters.MyCustomHouskepingAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.ConnectionDetector.ConnectionDetector;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.ProfileFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ApiService;
import com.zentevex.pvt.ltd.monish.meterreading.Model.CheckList;
import com.zentevex.pvt.ltd.monish.meterreading.Model.EreadingAdpt;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ErrorResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.HouseKeepingCategory;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ImageValidation;
import com.zentevex.pvt.ltd.monish.meterreading.Model.InsertMeterReadingResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ReadingsItem;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ResponseMessage;
import com.zentevex.pvt.ltd.monish.meterreading.Model.RowType;
import com.zentevex.pvt.ltd.monish.meterreading.Model.SubCostCentersItem;
import com.zentevex.pvt.ltd.monish.meterreading.Model.SubcostCentersResponse;
import com.zentevex.pvt.ltd.monish.meterreading.app.Utility;
import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;
import com.zentevex.pvt.ltd.monish.meterreading.util.RestAdapter;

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
 * Receives the adapter's per-row callbacks; yesClicked and noClicked both get the CheckList of the
 * tapped row.
 */
public class DeatilsSearchListActivity extends AppCompatActivity implements MyCustomHouskepingAdapter.OnItemClickedListner{

    List<EreadingAdpt> getPartDeatilsModify;
    SearchView searchView;
    /**
     * Holds the readings of a single send. yesClicked clears it on every click and adds at most
     * one item, and the same list object is handed to insertMeterReadingResponse, so its contents
     * are what ReadingInsert posts.
     */
    List<ReadingsItem> Readings;
    SubcostCentersResponse testresponseList;
    /**
     * One request object reused for every send; yesClicked sets each of its fields again before
     * every call to ReadingInsert.
     */
    InsertMeterReadingResponse insertMeterReadingResponse;
    /**
     * pIntCostCenterID comes from the "Costcenter" intent extra and is used both to load the list
     * and as the CCId of every insert.
     */
    int pIntSCCId = 0, pIntCostCenterID = 0;
    private LinearLayoutManager llm;
    private DataHandler datHandler;
    private MyCustomHouskepingAdapter adapter;
    /**
     * Replaced by the server's list on each successful load; its rows are copied out into
     * HousresponseList.
     */
    List<SubCostCentersItem> responseList = new ArrayList<>();
    private List<SubCostCentersItem> NewSubcost = new ArrayList<>();
    /**
     * One category per sub cost center, in server order; GetSubCostCenters only appends to it, and
     * newcreateData flattens it into adapter rows.
     */
    List<HouseKeepingCategory> HousresponseList = new ArrayList<>();
    private List<CheckList> NewCheckList;
    ArrayList<String> sConcenterList, sSubConcenterList;
    private RecyclerView recyclerView;
    private ProgressDialog pdialog;
    private ConnectionDetector connectionDetector;
    /**
     * Request codes for startActivityForResult, 0 for the camera and 1 for the gallery;
     * onActivityResult tells the two apart by them.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;
    File file;
    ImageView img_Home, img_Overflow;
    Bitmap thumbnail;
    /**
     * Sent with the permission request. Its answer comes back through onRequestPermissionsResult,
     * a separate callback from onActivityResult, so sharing the value 1 with SELECT_FILE does not
     * mix the two.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * A reading that Double.parseDouble takes: "12", "12.", "12.5" or ".5", with an optional sign.
     */
    private static final String READING_NUMBER = "[-+]?(\\d+\\.?\\d*|\\.\\d+)";
    public byte[] bitmapdata;
    public ByteArrayOutputStream bos;
    /**
     * Base64 of the most recently picked image, from camera or gallery. Picking again replaces it,
     * and an empty string means no image has been picked yet. yesClicked sends it only with the
     * row that imageValidations tags it with.
     */
    String lStrCaptureImageSend = "";
    public byte[] ImageBitmap;

    String ImagePath="", lStrBreakDown = "", lStrSPechRec ="";
    /**
     * Filled from Settings.Secure.ANDROID_ID in onCreate and sent as the DeviceId of every insert.
     */
    String DeviceID = "";
    String image_str="";
    String lStrItemDesc = "", lStrSCCDesc = "", lStrEmployeeName = "", lStrEmployeeCode = "";

    String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/DigitSign/";
    /**
     * Formatted once, to the second, when the activity object is built, so this name stays the
     * same for the whole life of one instance.
     */
    String pic_name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String StoredPath = DIRECTORY + pic_name + ".png";
    Bitmap bm = null;
    private int postion;

    /**
     * Holds at most one entry, because each image handler clears the list before adding. Only the
     * last picked photo, tagged with the sub cost center and reading type from noClicked, is kept,
     * and yesClicked reads only index 0.
     */
    private List<ImageValidation> imageValidations;

    private String ValImage ="";

    /**
     * Together with Valreading, this is the row that noClicked last recorded. The image handlers
     * copy both values into the ImageValidation so yesClicked can match the photo to its row;
     * before any noClicked they are 0 and "".
     */
    private int ValSubCostCenterId = 0;

    private String Valreading ="";

    /**
     * Wires up the views and listeners and starts the load. The cost center id and title come from
     * the "Costcenter" and "CostcenterDesc" extras, which ReadingInsert also passes when it
     * restarts this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deatils_search_list);
        Readings = new ArrayList<>();
        testresponseList = new SubcostCentersResponse();
        insertMeterReadingResponse = new InsertMeterReadingResponse();
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        searchView = (SearchView) findViewById(R.id.seachview);
        datHandler = new DataHandler(this);
        connectionDetector = new ConnectionDetector(this);
        img_Home = (ImageView) findViewById(R.id.img_Home);
        img_Overflow = (ImageView) findViewById(R.id.img_Overflow);

        Intent intent = getIntent();
        // A missing extra gives 0, and the load then asks the server for cost center 0.
        pIntCostCenterID = intent.getIntExtra("Costcenter", 0);
        lStrSCCDesc = intent.getStringExtra("CostcenterDesc");

        imageValidations = new ArrayList<>();


        TextView tvHeading = (TextView) findViewById(R.id.txtHeading);
        tvHeading.setText(lStrSCCDesc);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);

        // DIRECTORY is created here if it is absent; mkdir creates only the last folder, so the
        // external storage root must already exist.
        file = new File(DIRECTORY);
        if (!file.exists()) {
            file.mkdir();
        }

        // Without a connection only a toast is shown, and the list stays empty until the screen is
        // opened again; nothing here retries.
        if (connectionDetector.isConnectingToInternet()) {
            GetSubCostCenters();
        } else {
            Toast.makeText(DeatilsSearchListActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        img_Home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        img_Overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen replaces whatever is in R.id.container; see loadFragment.
                Fragment fragment = new ProfileFragment();
                loadFragment(fragment);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String arg0) {
                // Returning false lets the SearchView do its default submit handling; the
                // filtering has already happened in onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query)
            {
                // Filter the list as the user types

                if(adapter != null) {
                    // The adapter is only set after a successful load that returned at least one
                    // sub cost center, so typing before then changes nothing.
                    adapter.getFilter().filter(query);
                }

                return true;
            }

        });
    }

    /**
     * Loads the sub cost centers of pIntCostCenterID asynchronously and builds the adapter from
     * them. A non-cancelable progress dialog blocks the screen until one of the two callbacks
     * dismisses it.
     */
    public void GetSubCostCenters() {

        pdialog = new ProgressDialog(DeatilsSearchListActivity.this, R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();
        ApiService service = RestAdapter.getRestAdapter().create(ApiService.class);
        service.GetSubCostCenterList(pIntCostCenterID, new Callback<SubcostCentersResponse>() {

            @Override
            public void success(SubcostCentersResponse response, Response rewsponse2) {

                // Each sub cost center becomes one HouseKeepingCategory. Its check list holds one
                // CheckList per entry of getReadings(), and each of these carries the sub cost
                // center's unit, UOM id, id, image flag and description.
                testresponseList = response;
                responseList = testresponseList.getSubCostCenters();
                if (responseList != null ) {

                    for (int i = 0; i < responseList.size(); i++) {

                        HouseKeepingCategory ca = new HouseKeepingCategory();
                        ca.setCategoryCode(responseList.get(i).getSubCostCenterDesc());
                        ca.setCategoryDesc(responseList.get(i).getSubCostCenterDesc());

                        int inner = responseList.get(i).getReadings().size();
                        // A fresh list for each sub cost center, so categories never share row
                        // objects.
                        NewCheckList = new ArrayList<>();
                        Log.d("Count", ""+inner);
                        for (int j = 0; j < inner; j++) {

                            CheckList lChangeRequesttListObj = new CheckList();
                            lChangeRequesttListObj.setUnit(responseList.get(i).getUnit());
                            lChangeRequesttListObj.setUOMId(responseList.get(i).getUOMId());
                            lChangeRequesttListObj.setSubCostCenterId(responseList.get(i).getSubCostCenterId());
                            // The entry from getReadings() is the reading type: yesClicked sends
                            // it as ReadingType and matches photos by it.
                            lChangeRequesttListObj.setReading(responseList.get(i).getReadings().get(j));
                            lChangeRequesttListObj.setImageReqd(responseList.get(i).getImageReqd());
                            lChangeRequesttListObj.setSubCostCenterDesc(responseList.get(i).getSubCostCenterDesc());
                            // Index of the reading within its own sub cost center, not within the
                            // whole list: with two readings under A and one under B, the positions
                            // are 0, 1 and 0.
                            lChangeRequesttListObj.setPostion(j);
                            NewCheckList.add(lChangeRequesttListObj);

                            ca.setCheckList(NewCheckList);
                            Log.d("Inner Array", "" + String.valueOf(NewCheckList));
                        }
                        // The list starts empty, and this method runs only from onCreate, so after
                        // the loop it holds just this response's categories.
                        HousresponseList.add(ca);

                        Log.d("Outer Array", ""+ca);
                    }

                    // The adapter is only created when at least one sub cost center came back; a
                    // null or empty list leaves the recycler without an adapter.
                    if (HousresponseList.size() > 0) {
                        adapter = new MyCustomHouskepingAdapter(newcreateData(), DeatilsSearchListActivity.this);
                        recyclerView.setAdapter(adapter);
                        pdialog.dismiss();
                    }
                }
                // Reached on every success path; calling dismiss on a dialog that is no longer
                // showing has no effect.
                pdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // If getBodyAs yields null, no message is shown and only the dialog is dismissed
                // below.
                ErrorResponse response1 = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (response1 != null) {
                    pdialog.dismiss();
                    if (response1.getMessage() != null) {
                        String msg = response1.getMessage();
                        Toast.makeText(DeatilsSearchListActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // This exact server text, compared ignoring case, sends the user back to
                        // LoginActivity and closes this screen; any other message is only shown.
                        if (msg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(DeatilsSearchListActivity.this, msg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(DeatilsSearchListActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                pdialog.dismiss();
            }
        });

    }

    /**
     * Flattens the categories into the adapter's row list: a HEADER row carrying the sub cost
     * center's description, then that category's reading rows. For example, A with readings r0 and
     * r1 and B with r0 give A-header, A r0, A r1, B-header, B r0.
     */
    public ArrayList<CheckList> newcreateData() {

        ArrayList<CheckList> checkList = new ArrayList<>();
        for (HouseKeepingCategory listh : HousresponseList) {

            CheckList l = new CheckList();
            l.setRowType(RowType.HEADER);
            // The second setter overwrites the first; GetSubCostCenters fills code and description
            // from the same getSubCostCenterDesc, so the header shows that text either way.
            l.setSubCostCenterDesc(listh.getCategoryCode());
            l.setSubCostCenterDesc(listh.getCategoryDesc());
            checkList.add(l);
            checkList.addAll(listh.getCheckList());
        }
        return checkList;
    }


    /**
     * Validates the tapped row and, if it passes, sends its one reading. The typed value must
     * match READING_NUMBER as a whole, and an image-required row also needs a photo tagged with
     * this row's sub cost center id and reading type. Every failing path shows an alert and leaves
     * Readings empty, which then also brings up the "Empty Records Not Allowed" toast at the end.
     */
    @Override
    public void yesClicked(CheckList list) {
        // Cleared first so a reading from an earlier click is never sent again with this row.
        if (Readings != null) {
            if (Readings.size() > 0) {
                Readings.clear();
            }
        }
        postion = list.getPostion();
        // Only a photo picked for this very row goes with it.
        String lStrRowImage = "";
        // Both the sub cost center id and the reading type must equal those recorded by noClicked.
        // For example, after a photo is taken for id 7 with type "A", tapping id 7 type "B" finds
        // no image, while tapping id 7 type "A" gets it.
        if (imageValidations.size() > 0 && imageValidations.get(0).getSubCostCenterId() == list.getSubCostCenterId()
                && list.getReading().equals(imageValidations.get(0).getReading())) {
            lStrRowImage = imageValidations.get(0).getImage();
        }
        if (list.getReadingValue() != null) {
            // Image-required rows are checked for a reading first, then for an image. Only one
            // alert is shown per click. Text that is no number, such as a lone ".", counts as no
            // reading.
            if (list.getImageReqd()) {
                // String.matches needs the whole text to match, so "12.5" passes while "12.5 " and
                // "1e3" fail, and Double.parseDouble below never sees text it would reject.
                if (!list.getReadingValue().matches(READING_NUMBER)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(DeatilsSearchListActivity.this).create();
                    alertDialog.setTitle("Error");
                    alertDialog.setMessage("Please insert Meter Reading");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();

                } else if (lStrRowImage.equalsIgnoreCase("")) {

                    AlertDialog alertDialog2 = new AlertDialog.Builder(DeatilsSearchListActivity.this).create();
                    alertDialog2.setTitle("Error");
                    alertDialog2.setMessage("Please Select Image");
                    alertDialog2.setIcon(R.drawable.smile);
                    alertDialog2.setButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog2.show();
                } else {
                    ReadingsItem l = new ReadingsItem();
                    l.setReadingType(list.getReading());
                    // The check above let only a number through.
                    l.setReadingValue(Double.parseDouble(list.getReadingValue()));
                    Readings.add(l);

                    // The block after the validation sets all these fields again, with
                    // lStrRowImage as the image. On this path both strings hold the same
                    // last-picked photo, so what is posted is unchanged.
                    if (Readings.size() > 0) {
                        insertMeterReadingResponse.setCCId(pIntCostCenterID);
                        insertMeterReadingResponse.setSCCId(list.getSubCostCenterId());
                        insertMeterReadingResponse.setDeviceId(DeviceID);
                        insertMeterReadingResponse.setUOMId(list.getUOMId());
                        insertMeterReadingResponse.setImage(lStrCaptureImageSend);
                        insertMeterReadingResponse.setRemarks("");
                        insertMeterReadingResponse.setReadings(Readings);
                    } else {
                        Toast.makeText(DeatilsSearchListActivity.this, "Empty Records Not Allowed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Rows that need no image are sent as soon as they have a reading.
                if (!list.getReadingValue().matches(READING_NUMBER)) {
                    AlertDialog alertDialog = new AlertDialog.Builder(DeatilsSearchListActivity.this).create();
                    alertDialog.setTitle("Error");
                    alertDialog.setMessage("Please Enter Meter Reading");
                    alertDialog.setIcon(R.drawable.smile);
                    alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();

                } else {
                    ReadingsItem l = new ReadingsItem();
                    l.setReadingType(list.getReading());
                    l.setReadingValue(Double.parseDouble(list.getReadingValue()));
                    Readings.add(l);
                }
            }
        } else {
            // A row whose value was never entered, so that getReadingValue is null, gets this
            // alert whatever its ImageReqd is.
            AlertDialog alertDialog3 = new AlertDialog.Builder(DeatilsSearchListActivity.this).create();
            alertDialog3.setTitle("Error");
            alertDialog3.setMessage("Please Enter Meter Reading");
            alertDialog3.setIcon(R.drawable.smile);
            alertDialog3.setButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog3.show();
        }


        // Any failed check above leaves Readings empty, so this branch only runs for a fully
        // validated row. The image field gets the photo picked for this row, if any, whatever the
        // row's ImageReqd is.
        if (Readings.size() > 0) {
            insertMeterReadingResponse.setCCId(pIntCostCenterID);
            insertMeterReadingResponse.setSCCId(list.getSubCostCenterId());
            insertMeterReadingResponse.setDeviceId(DeviceID);
            insertMeterReadingResponse.setUOMId(list.getUOMId());
            insertMeterReadingResponse.setImage(lStrRowImage);
            insertMeterReadingResponse.setRemarks("");
            insertMeterReadingResponse.setReadings(Readings);

            // Both branches behave the same: post if online, otherwise show a toast. Whether a
            // photo was ever picked makes no difference at this point.
            if (lStrCaptureImageSend.equalsIgnoreCase("")) {

                if (connectionDetector.isConnectingToInternet()) {
                    // ReadingInsert takes no arguments and posts the request object just filled
                    // above.
                    ReadingInsert();
                } else {
                    Toast.makeText(DeatilsSearchListActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            } else {

                if (connectionDetector.isConnectingToInternet()) {
                    ReadingInsert();

                } else {
                    Toast.makeText(DeatilsSearchListActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                }
            }
        } else {
            Toast.makeText(DeatilsSearchListActivity.this, "Empty Records Not Allowed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Records which row the next photo belongs to before opening the picker. A later noClicked on
     * another row retags the photo picked after it.
     */
    @Override
    public void noClicked(CheckList list) {
        ValSubCostCenterId = list.getSubCostCenterId();
        Valreading = list.getReading();
        selectImage();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // If request is cancelled, the result arrays are empty.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // A denial only shows this toast; nothing asks again.
                    Toast.makeText(this, "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Asks for write permission only when it is not yet granted. The answer arrives later in
     * onRequestPermissionsResult with code REQUEST_EXTERNAL_STORAGE, and nothing here waits for
     * it.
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
     * Removes the MediaStore image rows whose DATA column equals the given path. Below API 19 it
     * does nothing, and any exception is only printed.
     */
    public void refreshGallery(String name) {
        // Remove the file's entry from the media store
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) { // Requires API 19
            try {
                getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns.DATA + "=?", new String[]{new File(name).getPath()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offers camera, gallery or cancel. Utility.checkPermission is called on every choice, and
     * when it returns false neither picker is started.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(DeatilsSearchListActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(DeatilsSearchListActivity.this);

                if (items[item].equals("Take Photo")) {

                    if (result)
                        cameraIntent();

                } else if (items[item].equals("Choose from Gallery")) {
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
     * No EXTRA_OUTPUT is given, so the camera returns its picture in the result intent, which
     * onCaptureImageResult reads.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }
    /**
     * Results other than RESULT_OK, such as a cancelled pick, are ignored, so the previously
     * picked image and its row tag stay as they were.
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
     * Turns the camera's bitmap into the Base64 string that is sent. It first saves a quality-90
     * JPEG copy to a file named by the current milliseconds in the external storage root. It then
     * scales the bitmap to 250 by 250 and re-encodes it at quality 60 for sending.
     */
    private void onCaptureImageResult(Intent data) {

        // Without EXTRA_OUTPUT the camera returns only a small bitmap in the "data" extra.
        thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // bytes holds the quality-90 JPEG; ImageBitmap and the saved file both get this copy, not
        // the smaller one that is sent.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        ImageBitmap = bytes.toByteArray();
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            // Write errors are only printed, so failing to save the file does not stop the image
            // from being encoded and tagged below.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Scaling to a fixed 250 by 250 ignores the aspect ratio, so a 4:3 picture is stretched
        // into a square; false turns off filtering.
        thumbnail = Bitmap.createScaledBitmap(thumbnail, 250, 250, false);
        bos = new ByteArrayOutputStream();
        if (thumbnail != null) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));
            // Base64.DEFAULT wraps its output into lines, so the string that is sent contains
            // newline characters.
            lStrCaptureImageSend = Base64.encodeToString(bitmapdata, Base64.DEFAULT);
            if (!lStrCaptureImageSend.equalsIgnoreCase("")) {
                // Clearing before adding keeps imageValidations at one entry, so a new photo
                // always replaces the previous one, even one picked for another row.
                if (imageValidations != null) {
                    if (imageValidations.size() > 0) {
                        imageValidations.clear();
                    }
                }
                // Tagged with the row from the last noClicked; yesClicked uses the image only for
                // a row with the same id and reading type.
                ImageValidation imageDetails = new ImageValidation();
                imageDetails.setImage(lStrCaptureImageSend);
                imageDetails.setReading(Valreading);
                imageDetails.setSubCostCenterId(ValSubCostCenterId);
                imageValidations.add(imageDetails);
            }
        }
    }
    /**
     * Follows the same steps as onCaptureImageResult for an image chosen from a provider, but
     * saves no file: decode, scale to 250 by 250, JPEG at quality 60, Base64, then replace the
     * single imageValidations entry.
     */
    private void onSelectFromGalleryResult(Intent data) {
        // An image that fails to load leaves bm null, so no earlier image is tagged to this row.
        bm = null;
        if (data != null) {
            try {
                // The bitmap is decoded through the content resolver, so gallery and document URIs
                // both work.
                bm = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (bm != null) {
            // These null checks make a failed decode skip both scaling and encoding, leaving
            // lStrCaptureImageSend and the existing imageValidations entry unchanged.
            bm = Bitmap.createScaledBitmap(bm, 250, 250, false);
        }
        bos = new ByteArrayOutputStream();
        if (bm != null) {
            bm.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));
            lStrCaptureImageSend = Base64.encodeToString(bitmapdata, Base64.DEFAULT);
            if (!lStrCaptureImageSend.equalsIgnoreCase("")) {
                if (imageValidations != null) {
                    if (imageValidations.size() > 0) {
                        imageValidations.clear();
                    }
                }
                ImageValidation imageDetails = new ImageValidation();
                imageDetails.setImage(lStrCaptureImageSend);
                imageDetails.setReading(Valreading);
                imageDetails.setSubCostCenterId(ValSubCostCenterId);
                imageValidations.add(imageDetails);
            }
        }
        ImageBitmap = bytes.toByteArray();
    }

    /**
     * Posts insertMeterReadingResponse as yesClicked filled it, behind a non-cancelable progress
     * dialog.
     */
    public void ReadingInsert() {

        pdialog = new ProgressDialog(DeatilsSearchListActivity.this, R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Sending Data...");
        pdialog.show();
        ApiService service = RestAdapter.getRestAdapter().create(ApiService.class);
        service.ReadingInsert(insertMeterReadingResponse,new Callback<ResponseMessage>() {

            @Override
            public void success(ResponseMessage response, Response response2) {
                pdialog.dismiss();
                // Only HTTP 200 counts as success. Any other status that still reaches this
                // callback just closes the dialog and leaves the screen and its inputs as they
                // were.
                if (response2.getStatus() == 200) {
                    Toast.makeText(DeatilsSearchListActivity.this, "Record inserted successfully", Toast.LENGTH_SHORT).show();
                    // Restarting this activity with the same two extras reloads the list from the
                    // server. All typed values and the picked image are dropped, since they live
                    // only in this instance.
                    Intent intent = new Intent(DeatilsSearchListActivity.this, DeatilsSearchListActivity.class);
                    intent.putExtra("Costcenter",pIntCostCenterID);
                    intent.putExtra("CostcenterDesc",lStrSCCDesc);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Handled like the load failure, except that the server's message is shown both as
                // an alert and as a toast.
                ErrorResponse response1 = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (response1 != null) {
                    pdialog.dismiss();
                    if (response1.getMessage() != null) {
                        String msg = response1.getMessage();
                        AlertDialog alertDialog4 = new AlertDialog.Builder(DeatilsSearchListActivity.this).create();
                        alertDialog4.setTitle("Error");
                        alertDialog4.setMessage(msg);
                        alertDialog4.setIcon(R.drawable.smile);
                        alertDialog4.setButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alertDialog4.show();
                        Toast.makeText(DeatilsSearchListActivity.this, msg, Toast.LENGTH_SHORT).show();
                        if (msg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(DeatilsSearchListActivity.this, msg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(DeatilsSearchListActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                pdialog.dismiss();
            }
        });
    }

    /**
     * Replaces the content of R.id.container with the given fragment and commits. It returns false
     * only for a null fragment, and the caller in onCreate ignores the result.
     */
    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.commit();
            return true;
        }
        return false;
    }
}
