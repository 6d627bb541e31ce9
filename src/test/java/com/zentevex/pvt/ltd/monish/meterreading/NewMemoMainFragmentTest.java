/*
 * Tests the breakdown memo form. One test fills the form and checks what the stub records in
 * stub.memos. The other sets a default time zone in which it is now 14:30 and checks the time
 * shown on opening, both for this form and for TestFragment.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.support.v4.app.Fragment;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.NewMemoMainFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.TestFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetMaintenanceReasons;

import org.junit.Test;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NewMemoMainFragmentTest extends StubTestBase {

    @Test
    public void submitSendsTheMemoWithTheReasonOfThePickedCostCenter() throws Exception {
        logIn();
        NewMemoMainFragment fragment = show(new NewMemoMainFragment());
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_SubCost_Center), "Boiler Feed Pump");
        AutoCompleteTextView reasons = (AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Break_Reason);
        // The reasons load only after a sub cost center is picked. The seed has two, tied to cost
        // center 10.
        await(() -> reasons.getAdapter() != null);
        assertEquals(2, reasons.getAdapter().getCount());
        assertEquals(10, ((GetMaintenanceReasons) reasons.getAdapter().getItem(0)).getCCId());
        pick(reasons, "Burner Trip");

        EditText remark = (EditText) fragment.getView().findViewById(R.id.edt_remark);
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        // An empty remark stops the submit, with the error set on the remark field.
        assertEquals("Enter Reading", remark.getError().toString());

        remark.setText("Flame failure at start-up");
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        await(() -> "Record inserted successfully".equals(toast()));
        JsonObject memo = stub.memos.get(0);
        assertEquals(10, memo.get("CCId").getAsInt());
        assertEquals(11, memo.get("SCCId").getAsInt());
        assertEquals("Burner Trip", memo.get("BDReason").getAsString());
        assertEquals("Flame failure at start-up", memo.get("Remark").getAsString());
        // The shift goes as text. EntryBy is the user name that the login stored.
        assertEquals("1st", memo.get("Shift").getAsString());
        assertEquals("Sunil Jadhav", memo.get("EntryBy").getAsString());
    }

    @Test
    public void theFormOpensOnTheTimeOfDayOnThe24HourClock() throws Exception {
        // A zone in which it is now half past two in the afternoon.
        long dayMillis = 24 * 3600000L;
        // Picks an offset that makes local time 14:30 now: the target minus the UTC time of day,
        // wrapped into -12 to +12 hours. At 09:00 UTC, 14.5 - 9 = 5.5 gives +05:30; at 20:00 UTC,
        // 14.5 - 20 = -5.5 gives -05:30.
        long offset = Math.floorMod(14 * 3600000L + 1800000L - System.currentTimeMillis() % dayMillis + dayMillis / 2, dayMillis) - dayMillis / 2;
        TimeZone zone = TimeZone.getDefault();
        // The default zone is shared by every later test in the JVM, so the finally block restores
        // it.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Afternoon"));
        try {
            // TestFragment carries the same form.
            for (Fragment fragment : new Fragment[]{new NewMemoMainFragment(), new TestFragment()}) {
                String time = ((TextView) show(fragment).getView().findViewById(R.id.txt_DisplayTime)).getText().toString();
                // Only the hour is checked, since the minutes may move on before the form opens.
                // An hour of 14 rather than 2 shows the 24-hour clock.
                assertTrue(time, time.startsWith("14:"));
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
