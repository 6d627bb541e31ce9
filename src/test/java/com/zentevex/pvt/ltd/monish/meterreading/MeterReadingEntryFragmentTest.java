/*
 * Tests the meter reading form against the stub. Helpers choose the second shift, a cost center
 * and a sub cost center, wait for the reading rows, and type one quantity per row. The tests then
 * tap Submit and check the toast or alert, and what the stub recorded in stub.readings. They cover
 * the zero-reading reject, the ids and values sent, the photo rule for a sub cost center that
 * requires one, and the redirect to login when the device has no session.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.MeterReadingEntryFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeterReadingEntryFragmentTest extends StubTestBase {

    /**
     * Each step waits on data loaded by the step before: the shifts, then the cost centers inside
     * pick, then the sub cost centers, then the rows for the chosen one.
     */
    private MeterReadingEntryFragment openSubCostCenter(String subCostCenter) throws Exception {
        MeterReadingEntryFragment fragment = show(new MeterReadingEntryFragment());
        Spinner shift = (Spinner) fragment.getView().findViewById(R.id.auto_Shift);
        await(() -> shift.getAdapter() != null);
        // Position 1 is the second shift, which the insert later sends as ShiftId 2.
        shift.setSelection(1);
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_SubCost_Center), subCostCenter);
        RecyclerView rows = (RecyclerView) fragment.getView().findViewById(R.id.card_recycler_view);
        await(() -> rows.getChildCount() > 0);
        return fragment;
    }

    /**
     * Fails unless there is exactly one value per row shown, so the row count of the seed sub cost
     * center is checked too.
     */
    private static void type(MeterReadingEntryFragment fragment, String... values) {
        RecyclerView rows = (RecyclerView) fragment.getView().findViewById(R.id.card_recycler_view);
        assertEquals(values.length, rows.getChildCount());
        for (int i = 0; i < values.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.Edt_Quantity)).setText(values[i]);
        }
    }

    @Test
    public void submitsEachTypedReadingWithTheShift() throws Exception {
        // Logs the seed user in from this device first. Without that, the stub answers the insert
        // with the invalid-session reply, as the last test shows.
        logIn();
        MeterReadingEntryFragment fragment = openSubCostCenter("Boiler Feed Pump");

        // One zero among the rows blocks the whole submit: the toast shows and the stub receives
        // nothing.
        type(fragment, "125.5", "0");
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        assertEquals("Reading Should Be Greater Than Zero(0) ", toast());
        assertEquals(0, stub.readings.size());

        type(fragment, "125.5", "131");
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        await(() -> "Record inserted successfully".equals(toast()));
        // CCId 10 and SCCId 11 are the seed ids of the chosen cost center and sub cost center.
        // Readings are sent in row order, with the opening reading first.
        JsonObject sent = stub.readings.get(0);
        assertEquals(10, sent.get("CCId").getAsInt());
        assertEquals(11, sent.get("SCCId").getAsInt());
        assertEquals(2, sent.get("ShiftId").getAsInt());
        JsonArray readings = sent.getAsJsonArray("Readings");
        assertEquals("Opening Reading", readings.get(0).getAsJsonObject().get("ReadingType").getAsString());
        assertEquals(125.5, readings.get(0).getAsJsonObject().get("ReadingValue").getAsDouble(), 0);
        assertEquals(131, readings.get(1).getAsJsonObject().get("ReadingValue").getAsDouble(), 0);
        // After a successful insert the sub cost center box is cleared, ready for the next record.
        assertEquals("", ((TextView) fragment.getView().findViewById(R.id.Auto_SubCost_Center)).getText().toString());
    }

    @Test
    public void imageRequiredSubCostCenterSendsTheCameraPhoto() throws Exception {
        logIn();
        MeterReadingEntryFragment fragment = openSubCostCenter("Steam Flow Meter");
        // This sub cost center shows a single row and requires a photo, so the first submit stops
        // at the toast.
        type(fragment, "42");
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        assertEquals("Image Required", toast());
        assertEquals(0, stub.readings.size());

        // Without the permissions the photo choice only asks for them.
        fragment.getView().findViewById(R.id.img_camera).performClick();
        // Item 0 of the choice dialog is the camera. Without the permissions, only the permission
        // request is started, and the camera intent is not.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(fragment.getActivity()).getNextStartedActivityForResult().intent.getAction());
        assertTrue(Arrays.asList(shadowOf(fragment.getActivity()).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));

        // Granting both permissions that Utility.checkPermission asks for lets the next choice go
        // through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A gallery that answers with no image leaves the form without one.
        fragment.getView().findViewById(R.id.img_camera).performClick();
        // Item 1 is the gallery. A RESULT_OK answer with null data must leave the form without an
        // image.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(fragment.getActivity()).receiveResult(shadowOf(fragment.getActivity()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Resets the toasts so the "Image Required" checked next comes from this submit, not the
        // earlier identical toast.
        ShadowToast.reset();
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        assertEquals("Image Required", toast());

        fragment.getView().findViewById(R.id.img_camera).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(fragment.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera answers with a small bitmap in the data extra, 160 by 120 here.
        Intent result = new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888));
        shadowOf(fragment.getActivity()).receiveResult(camera, Activity.RESULT_OK, result);
        // Tapping the thumbnail opens a dialog that shows the captured photo.
        fragment.getView().findViewById(R.id.Lyt_thumbnail).performClick();
        assertEquals("Captured Image", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString());

        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        await(() -> stub.readings.size() == 1);
        byte[] jpeg = Base64.decode(stub.readings.get(0).get("Image").getAsString(), Base64.DEFAULT);
        Bitmap sent = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The 160-wide photo arrives 250 wide, so the fragment scales it before sending. It is
        // sent as Base64 JPEG, whose bytes begin FF D8.
        assertEquals(250, sent.getWidth());
        assertTrue(jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);

        // The next record needs a photo of its own.
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_SubCost_Center), "Steam Flow Meter");
        RecyclerView rows = (RecyclerView) fragment.getView().findViewById(R.id.card_recycler_view);
        // Waits until the rows are visible again for the newly picked sub cost center before
        // typing.
        await(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0);
        type(fragment, "43");
        ShadowToast.reset();
        fragment.getView().findViewById(R.id.btn_Submit).performClick();
        assertEquals("Image Required", toast());
        // Still one record, so the photo from the previous insert was not reused.
        assertEquals(1, stub.readings.size());
    }

    @Test
    public void insertFromADeviceWithNoSessionOpensLogin() throws Exception {
        // There is no logIn here, so the stub holds no session for this device.
        MeterReadingEntryFragment fragment = openSubCostCenter("Boiler Feed Pump");
        type(fragment, "125.5", "131");
        fragment.getView().findViewById(R.id.btn_Submit).performClick();

        // The session alert is shown and the activity finishes on its way to the login screen,
        // while the stub records nothing.
        await(() -> fragment.getActivity().isFinishing());
        assertEquals("Invalid Session. Please try to login again.", alertMessage());
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, stub.readings.size());
    }
}
