package com.zentevex.pvt.ltd.monish.meterreading;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.NewMemoMainFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Model.GetMaintenanceReasons;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NewMemoMainFragmentTest extends StubTestBase {

    @Test
    public void submitSendsTheMemoWithTheReasonOfThePickedCostCenter() throws Exception {
        logIn();
        NewMemoMainFragment fragment = show(new NewMemoMainFragment());
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_SubCost_Center), "Boiler Feed Pump");
        AutoCompleteTextView reasons = (AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Break_Reason);
        await(() -> reasons.getAdapter() != null);
        assertEquals(2, reasons.getAdapter().getCount());
        assertEquals(10, ((GetMaintenanceReasons) reasons.getAdapter().getItem(0)).getCCId());
        pick(reasons, "Burner Trip");

        EditText remark = (EditText) fragment.getView().findViewById(R.id.edt_remark);
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        assertEquals("Enter Reading", remark.getError().toString());

        remark.setText("Flame failure at start-up");
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        await(() -> "Record inserted successfully".equals(toast()));
        JsonObject memo = stub.memos.get(0);
        assertEquals(10, memo.get("CCId").getAsInt());
        assertEquals(11, memo.get("SCCId").getAsInt());
        assertEquals("Burner Trip", memo.get("BDReason").getAsString());
        assertEquals("Flame failure at start-up", memo.get("Remark").getAsString());
        assertEquals("1st", memo.get("Shift").getAsString());
        assertEquals("Sunil Jadhav", memo.get("EntryBy").getAsString());
    }
}
