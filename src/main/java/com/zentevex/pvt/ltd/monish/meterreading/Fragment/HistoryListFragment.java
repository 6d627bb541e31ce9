/*
 * Loads meter-reading history for one cost center, sub cost center and date range, and shows it as
 * a grouped list. onCreateView reads those filters from the fragment arguments and calls
 * ViewReadings only when the device reports a connection. Without a connection it shows a toast
 * and leaves the list empty. ViewReadings sends the filters to the server and turns each returned
 * record into a HouseKeepingCategory that holds one CheckList per reading. newcreateData then
 * flattens those groups into header and reading rows for ViewAdapter, while a non-cancelable
 * progress dialog stays up until the request's callback runs.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zentevex.pvt.ltd.monish.meterreading.Adapters.ViewAdapter;
import com.zentevex.pvt.ltd.monish.meterreading.ConnectionDetector.ConnectionDetector;
import com.zentevex.pvt.ltd.monish.meterreading.LoginActivity;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ApiService;
import com.zentevex.pvt.ltd.monish.meterreading.Model.CheckList;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ErrorResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.HouseKeepingCategory;
import com.zentevex.pvt.ltd.monish.meterreading.Model.RowType;
import com.zentevex.pvt.ltd.monish.meterreading.Presenter.HistoryViewResponse;
import com.zentevex.pvt.ltd.monish.meterreading.R;
import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;
import com.zentevex.pvt.ltd.monish.meterreading.util.RestAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HistoryListFragment extends Fragment implements ViewAdapter.OnItemClickedListner {
    /**
     * Readings of the record being converted; the success callback replaces it with a new list for
     * each record.
     */
    private List<CheckList> NewCheckList;
    private ConnectionDetector connectionDetector;
    /**
     * Last server response; the call's result replaces the initial empty list, and that result may
     * be null.
     */
    List<HistoryViewResponse> responseList = new ArrayList<HistoryViewResponse>();
    /**
     * Filter values sent with the request; the two IDs become -1 when the matching argument is
     * absent.
     */
    int pIntCostCenterID = 0;
    int pIntSCCId = 0;
    String pStrFromDate = "";
    String pStrToDate = "";
    /**
     * One group per returned record, in response order; this is the source newcreateData reads.
     */
    List<HouseKeepingCategory> HousresponseList = new ArrayList<HouseKeepingCategory>();


    private RecyclerView recyclerView;
    private ViewAdapter adapter;
    private LinearLayoutManager llm;
    private ProgressDialog pdialog;
    private DataHandler datHandler;
    ImageView img_Home, img_Overflow;
    TextView txtHeading;
    View v;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_history_list, container, false);

        datHandler = new DataHandler(getActivity());
        connectionDetector = new ConnectionDetector(getActivity());

        img_Home = (ImageView) v.findViewById(R.id.img_Home);
        img_Overflow = (ImageView) v.findViewById(R.id.img_Overflow);

        txtHeading = (TextView) v.findViewById(R.id.txtHeading);

        recyclerView = (RecyclerView) v.findViewById(R.id.rv);

        recyclerView.setHasFixedSize(true);

        llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle
        // holding these four keys.
        pStrFromDate = this.getArguments().getString("FromDate");
        pStrToDate = this.getArguments().getString("ToDate");
        pIntCostCenterID = this.getArguments().getInt("pIntCostCenterID", -1);
        pIntSCCId = this.getArguments().getInt("pIntSCCId", -1);

        // Without a connection no request is made and no adapter is set.
        if (connectionDetector.isConnectingToInternet()) {

            ViewReadings();

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }


        if (v != null) {
            // Hides any soft keyboard attached to this view's window as the list opens.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        return v;
    }

    /**
     * Shows a non-cancelable dialog, then issues an asynchronous request; both callbacks dismiss
     * the dialog, so the screen stays blocked until the request completes.
     */
    public void ViewReadings() {
        pdialog = new ProgressDialog(getActivity(), R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Loading....");
        pdialog.show();
        RestAdapter.getRestAdapter().create(ApiService.class).ViewReadings(pIntCostCenterID, pIntSCCId, pStrFromDate, pStrToDate, new Callback<List<HistoryViewResponse>>() {
            @Override
            public void success(List<HistoryViewResponse> historyViewResponses, Response response) {
                // A null body skips building entirely; the only effect is dismissing the dialog.
                responseList = historyViewResponses;

                if (responseList != null) {
                    // Rebuilt from this response alone, so a second call does not repeat groups.
                    HousresponseList.clear();
                    HouseKeepingCategory housekeepingCategory;
                    for (int i = 0; i < responseList.size(); i++) {
                        housekeepingCategory = new HouseKeepingCategory();
                        // Set on each pass, so the heading ends up showing the last record's cost
                        // center.
                        txtHeading.setText(responseList.get(i).getCostCenter());
                        housekeepingCategory.setShift(responseList.get(i).getShift());
                        housekeepingCategory.setCategoryCode(responseList.get(i).getCostCenter());
                        housekeepingCategory.setCategoryDesc(responseList.get(i).getSubCostCenter());

                        int inner = responseList.get(i).getReadings().size();

                        housekeepingCategory.setTrnDate(responseList.get(i).getTrnDate());

                        housekeepingCategory.setEntryBy(responseList.get(i).getEntryBy());
                        // Each reading copies the record-level fields (unit, image, shift, date,
                        // entry by) so a row can be drawn on its own; position j restarts at 0 for
                        // each record, e.g. a record with 3 readings gives positions 0, 1, 2.
                        NewCheckList = new ArrayList<>();
                        Log.d("Count", "" + inner);
                        for (int j = 0; j < inner; j++) {

                            CheckList innerArray = new CheckList();
                            innerArray.setUnit(responseList.get(i).getUnit());
                            innerArray.setEntryBy(responseList.get(i).getEntryBy());
                            innerArray.setSubCostCenterDesc(responseList.get(i).getSubCostCenter());
                            innerArray.setCostCenter(responseList.get(i).getCostCenter());
                            innerArray.setTrnDate(responseList.get(i).getTrnDate());
                            innerArray.setImage(responseList.get(i).getImage());
                            innerArray.setShift(responseList.get(i).getShift());
                            // Concatenating with an empty string turns the reading value into its
                            // text form.
                            innerArray.setReadingValue("" + responseList.get(i).getReadings().get(j).getReadingValue());
                            innerArray.setReadingType(responseList.get(i).getReadings().get(j).getReadingType());
                            innerArray.setPostion(j);
                            NewCheckList.add(innerArray);
                            housekeepingCategory.setCheckList(NewCheckList);
                            Log.d("Inner Array", "" + String.valueOf(NewCheckList));
                        }
                        HousresponseList.add(housekeepingCategory);
                        Log.d("Outer Array", "" + housekeepingCategory);


                    }
                    // An empty but non-null response sets no new adapter, so any earlier adapter
                    // stays in place.
                    if (HousresponseList.size() > 0) {
                        adapter = new ViewAdapter(newcreateData(), HistoryListFragment.this);
                        recyclerView.setAdapter(adapter);
                        pdialog.dismiss();
                    }
                }
                pdialog.dismiss();


            }

            @Override
            public void failure(RetrofitError error) {
                // The error body is parsed as ErrorResponse; when it is missing or has no message,
                // closing the dialog is the only effect.
                ErrorResponse errorresponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorresponse != null) {
                    pdialog.dismiss();
                    if (errorresponse.getMessage() != null) {
                        String strMsg = errorresponse.getMessage();

                        // Only this exact session-expiry message, compared ignoring case, sends
                        // the user to LoginActivity and finishes the host activity; any other
                        // message is dropped without notice.
                        if (strMsg.equalsIgnoreCase("Invalid Session. Please try to login again.")) {

                            Toast.makeText(getActivity(), strMsg, Toast.LENGTH_SHORT).show();

                            Intent lObjIntent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(lObjIntent);
                            getActivity().finish();
                        }
                    }
                }

                pdialog.dismiss();
            }
        });
    }

    /**
     * Flattens the groups into adapter rows. Each group adds a HEADER row carrying its cost
     * center, sub cost center, shift, date and entry by, followed by its reading rows; two groups
     * with 3 and 2 readings give 1+3+1+2 = 7 rows.
     */
    public ArrayList<CheckList> newcreateData() {
        ArrayList<CheckList> checkList = new ArrayList<>();
        CheckList itemData;
        for (HouseKeepingCategory category : HousresponseList) {
            itemData = new CheckList();

            itemData.setRowType(RowType.HEADER);
            itemData.setCostCenter(category.getCategoryCode());
            itemData.setSubCostCenterDesc(category.getCategoryDesc());
            itemData.setShift(category.getShift());
            itemData.setTrnDate(category.getTrnDate());
            itemData.setEntryBy(category.getEntryBy());
            checkList.add(itemData);

            checkList.addAll(category.getCheckList());
        }

        return checkList;
    }

    /**
     * Both answer callbacks from ViewAdapter are left empty, so clicking a row does nothing here.
     */
    @Override
    public void noClicked(CheckList answer) {

    }

    @Override
    public void yesClicked(CheckList answer) {

    }

}
