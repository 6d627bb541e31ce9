package com.zentevex.pvt.ltd.monish.meterreading;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Fragment.HistoryFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.HistoryListFragment;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HistoryFragmentTest extends StubTestBase {

    @Test
    public void storedReadingsComeBackForTheRangeAndCostCenter() throws Exception {
        logIn();
        post("MeterReading/ReadingInsert", "{\"CCId\":10,\"SCCId\":11,\"ShiftId\":1,\"UOMId\":1,\"Image\":\"\",\"Remarks\":\"\","
                + "\"Readings\":[{\"ReadingType\":\"Opening Reading\",\"ReadingValue\":125.5},{\"ReadingType\":\"Closing Reading\",\"ReadingValue\":131.0}]}");
        post("MeterReading/ReadingInsert", "{\"CCId\":20,\"SCCId\":21,\"ShiftId\":2,\"UOMId\":1,\"Image\":\"\",\"Remarks\":\"\","
                + "\"Readings\":[{\"ReadingType\":\"Energy Meter\",\"ReadingValue\":9.0}]}");

        HistoryFragment fragment = show(new HistoryFragment());
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        fragment.getActivity().getSupportFragmentManager().executePendingTransactions();
        Fragment list = fragment.getActivity().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(list instanceof HistoryListFragment);

        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.rv);
        await(() -> rows.getChildCount() > 0);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Boiler Feed Pump", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_subcostcenter)).getText().toString());
        assertEquals("First Shift", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_Shift)).getText().toString());
        assertEquals("Sunil Jadhav", ((TextView) rows.getChildAt(0).findViewById(R.id.txtEntryBy)).getText().toString());
        assertEquals("131.0 kWh", ((TextView) rows.getChildAt(2).findViewById(R.id.txt_ReadingValue)).getText().toString());
    }

    @Test
    public void toDateBeforeFromDateIsRefused() throws Exception {
        HistoryFragment fragment = show(new HistoryFragment());
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        fragment.getView().findViewById(R.id.img_todate).performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        fragment.onDateSet(null, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));

        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        assertEquals("To Date Should Be greater Than Or Equal to From Date !", toast());
        assertTrue(fragment.isVisible());
    }
}
