/*
 * Robolectric tests of the history search screen. They seed readings through the stub, pick a cost
 * center and dates, and submit. They then inspect the list fragment that replaces the form, or the
 * arguments it received. One test points the stored address at a local server that returns an HTML
 * error page. Another checks that a reversed date range is refused.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Fragment.HistoryFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.HistoryListFragment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HistoryFragmentTest extends StubTestBase {

    @Test
    public void storedReadingsComeBackForTheRangeAndCostCenter() throws Exception {
        logIn();
        // The first insert holds two readings for cost center 10 and the second one reading for
        // cost center 20. Boiler House is 10 and Compressor Room is 20, so only the first insert's
        // readings should be listed.
        post("MeterReading/ReadingInsert", "{\"CCId\":10,\"SCCId\":11,\"ShiftId\":1,\"UOMId\":1,\"Image\":\"\",\"Remarks\":\"\","
                + "\"Readings\":[{\"ReadingType\":\"Opening Reading\",\"ReadingValue\":125.5},{\"ReadingType\":\"Closing Reading\",\"ReadingValue\":131.0}]}");
        post("MeterReading/ReadingInsert", "{\"CCId\":20,\"SCCId\":21,\"ShiftId\":2,\"UOMId\":1,\"Image\":\"\",\"Remarks\":\"\","
                + "\"Readings\":[{\"ReadingType\":\"Energy Meter\",\"ReadingValue\":9.0}]}");

        HistoryFragment fragment = show(new HistoryFragment());
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        Fragment list = submit(fragment);
        assertTrue(list instanceof HistoryListFragment);

        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.rv);
        await(() -> rows.getChildCount() > 0);
        // Three adapter items for the two stored readings: row 0 shows the sub cost center, shift
        // and entry name, and row 2 shows 131.0 with its unit.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Boiler Feed Pump", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_subcostcenter)).getText().toString());
        assertEquals("First Shift", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_Shift)).getText().toString());
        assertEquals("Sunil Jadhav", ((TextView) rows.getChildAt(0).findViewById(R.id.txtEntryBy)).getText().toString());
        assertEquals("131.0 kWh", ((TextView) rows.getChildAt(2).findViewById(R.id.txt_ReadingValue)).getText().toString());
    }

    /**
     * Pending transactions are run so that findFragmentById sees the fragment this submit has just
     * placed in the container.
     */
    private static Fragment submit(HistoryFragment fragment) {
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        fragment.getActivity().getSupportFragmentManager().executePendingTransactions();
        return fragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void aSubmitAfterGoingBackSendsTheNewRangeAndCostCenter() throws Exception {
        HistoryFragment fragment = show(new HistoryFragment());
        FragmentActivity activity = fragment.getActivity();
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_SubCost_Center), "Boiler Feed Pump");
        // Boiler Feed Pump is sub cost center 11, passed on as pIntSCCId.
        assertEquals(11, submit(fragment).getArguments().getInt("pIntSCCId"));

        // Back pops the list and shows this same fragment instance again, which the rest of the
        // test keeps using.
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Changing the cost center must clear the sub cost center: the second submit sends 0 for
        // pIntSCCId.
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Compressor Room");
        fragment.getView().findViewById(R.id.img_fromdate).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Calls the picker callback directly; the preceding icon click decides that the from date
        // is the one it fills.
        fragment.onDateSet(null, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        Bundle sent = submit(fragment).getArguments();
        // Arguments carry dates as MM/dd/yyyy, unlike the dd/MM/yyyy form shown on screen.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(yesterday.getTime()), sent.getString("FromDate"));
        assertEquals(20, sent.getInt("pIntCostCenterID"));
        assertEquals(0, sent.getInt("pIntSCCId"));
    }

    @Test
    public void anErrorPageInsteadOfAnErrorMessageClosesTheLoadingDialog() throws Exception {
        HistoryFragment fragment = show(new HistoryFragment());
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        // Port 0 lets the system pick a free port, which is then written into the stored
        // IpAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html><body>Internal Server Error</body></html>".getBytes("UTF-8");
            exchange.sendResponseHeaders(500, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            dataHandler.addData("IpAddress", "127.0.0.1:" + server.getAddress().getPort());
            // The list still opens; its request then gets a 500 with a non-JSON body, and the
            // loading dialog it showed must still close.
            assertTrue(submit(fragment) instanceof HistoryListFragment);
            Dialog loading = ShadowDialog.getLatestDialog();
            await(() -> !loading.isShowing());
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }

    @Test
    public void toDateBeforeFromDateIsRefused() throws Exception {
        HistoryFragment fragment = show(new HistoryFragment());
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        // The to date is set to yesterday while the from date keeps its starting value, which must
        // fail the range check.
        fragment.getView().findViewById(R.id.img_todate).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        fragment.onDateSet(null, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));

        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        assertEquals("To Date Should Be greater Than Or Equal to From Date !", toast());
        // The form stays, because no list fragment replaced it.
        assertTrue(fragment.isVisible());
    }
}
