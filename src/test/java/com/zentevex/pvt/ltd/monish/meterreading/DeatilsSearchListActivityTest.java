/*
 * Robolectric tests of the sub cost center list screen, opened by picking a cost center in
 * TestFragment. They check the heading, the row layout and search filtering. They also check the
 * reading and photo checks that run on a row's submit label and what the stub receives when a row
 * is sent. The last checks are that a typed reading or a picked photo stays with its own row.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Base64;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.ProfileFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.TestFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeatilsSearchListActivityTest extends StubTestBase {

    /**
     * Follows the intent that the fragment actually starts, so the extras TestFragment passes are
     * covered. It returns only after the five rows are laid out.
     */
    private DeatilsSearchListActivity openFromTestFragment() throws Exception {
        TestFragment fragment = show(new TestFragment());
        pick((AutoCompleteTextView) fragment.getView().findViewById(R.id.Auto_Cost_Center), "Boiler House");
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(DeatilsSearchListActivity.class.getName(), intent.getComponent().getClassName());
        DeatilsSearchListActivity activity = Robolectric.buildActivity(DeatilsSearchListActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv);
        await(() -> rows.getChildCount() == 5);
        return activity;
    }

    private static View row(DeatilsSearchListActivity activity, int position) {
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv);
        // Throws if the position has no bound view holder, which is why some tests first wait for
        // findViewHolderForAdapterPosition.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsSubCostCentersFiltersAndSubmitsARowWithItsPhoto() throws Exception {
        logIn();
        DeatilsSearchListActivity activity = openFromTestFragment();
        assertEquals("Boiler House", ((TextView) activity.findViewById(R.id.txtHeading)).getText().toString());
        // Positions 0 and 3 are headers; 1, 2 and 4 are reading rows with an entry field and a
        // submit label.
        assertEquals("Boiler Feed Pump", ((TextView) row(activity, 0).findViewById(R.id.header)).getText().toString());
        assertEquals("Closing Reading", ((TextView) row(activity, 2).findViewById(R.id.text_item)).getText().toString());
        assertEquals("Steam Flow Meter", ((TextView) row(activity, 3).findViewById(R.id.header)).getText().toString());

        SearchView search = (SearchView) activity.findViewById(R.id.seachview);
        search.setQuery("steam", false);
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv);
        // "steam" leaves two rows, the Steam Flow Meter header and its reading; clearing the query
        // brings back all five.
        await(() -> rows.getAdapter().getItemCount() == 2);
        search.setQuery("", false);
        await(() -> rows.getAdapter().getItemCount() == 5);

        row(activity, 1).findViewById(R.id.lbl_txt_Rate_Req).performClick();
        assertEquals("Please Enter Meter Reading", alertMessage());
        // A lone dot gets the same message as an empty field.
        reading(activity, 1).setText(".");
        // Cleared so alertMessage reads the dialog raised by the next click, not the earlier one.
        ShadowAlertDialog.reset();
        row(activity, 1).findViewById(R.id.lbl_txt_Rate_Req).performClick();
        assertEquals("Please Enter Meter Reading", alertMessage());

        reading(activity, 4).setText("17");
        row(activity, 4).findViewById(R.id.lbl_txt_Rate_Req).performClick();
        // The reading is checked before the photo: with 17 typed, the photo check is the one that
        // fails.
        assertEquals("Please Select Image", alertMessage());

        pickGalleryPhoto(activity, 4);

        row(activity, 4).findViewById(R.id.lbl_txt_Rate_Req).performClick();
        await(() -> activity.isFinishing());
        // Row 4 sends SCCId 12 with its reading type and value and the photo as Base64 JPEG. The
        // screen then restarts itself for cost center 10.
        JsonObject sent = stub.readings.get(0);
        assertEquals(12, sent.get("SCCId").getAsInt());
        assertEquals("Steam Flow", sent.getAsJsonArray("Readings").get(0).getAsJsonObject().get("ReadingType").getAsString());
        assertEquals(17, sent.getAsJsonArray("Readings").get(0).getAsJsonObject().get("ReadingValue").getAsDouble(), 0);
        byte[] jpeg = Base64.decode(sent.get("Image").getAsString(), Base64.DEFAULT);
        // The 400 by 300 picture comes back 250 pixels high, so the photo is scaled before it is
        // encoded.
        assertEquals(250, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getHeight());
        Intent reload = shadowOf(activity).getNextStartedActivity();
        assertEquals(10, reload.getIntExtra("Costcenter", 0));
    }

    /** Picks a photo from the gallery for the row, through the row's image label. */
    private static void pickGalleryPhoto(DeatilsSearchListActivity activity, int position) {
        // Granted first so that the permission check passes and the picker opens on this click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        row(activity, position).findViewById(R.id.lbl_Image).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The URI ends in the row position only so that each row's photo is distinct.
        Uri photo = Uri.parse("content://media/external/images/media/" + position);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Returns the registered PNG as the result of the chooser.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
    }

    @Test
    public void aPhotoGoesOnlyWithTheRowItWasPickedFor() throws Exception {
        logIn();
        DeatilsSearchListActivity activity = openFromTestFragment();
        pickGalleryPhoto(activity, 1);
        reading(activity, 4).setText("17");
        row(activity, 4).findViewById(R.id.lbl_txt_Rate_Req).performClick();
        assertEquals("Please Select Image", alertMessage());

        pickGalleryPhoto(activity, 4);
        reading(activity, 1).setText("125.5");
        row(activity, 1).findViewById(R.id.lbl_txt_Rate_Req).performClick();
        await(() -> activity.isFinishing());
        assertEquals(11, stub.readings.get(0).get("SCCId").getAsInt());
        assertEquals("", stub.readings.get(0).get("Image").getAsString());
    }

    private static EditText reading(DeatilsSearchListActivity activity, int position) {
        return (EditText) row(activity, position).findViewById(R.id.lbl_txt_Qty);
    }

    @Test
    public void aTypedReadingStaysWithItsRowWhileTheListIsFiltered() throws Exception {
        logIn();
        DeatilsSearchListActivity activity = openFromTestFragment();
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rv);
        SearchView search = (SearchView) activity.findViewById(R.id.seachview);
        reading(activity, 1).setText("125.5");
        reading(activity, 4).setText("17");

        // Under the filter, the Steam Flow reading sits at position 1 and still shows 17; changing
        // it to 18 must update original row 4.
        search.setQuery("steam", false);
        await(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("17", reading(activity, 1).getText().toString());
        reading(activity, 1).setText("18");

        search.setQuery("", false);
        await(() -> rows.getAdapter().getItemCount() == 5 && rows.findViewHolderForAdapterPosition(4) != null);
        assertEquals("125.5", reading(activity, 1).getText().toString());
        // Row 2 was never typed into, so a reused view must not carry another row's text into it.
        assertEquals("", reading(activity, 2).getText().toString());
        assertEquals("18", reading(activity, 4).getText().toString());
        row(activity, 1).findViewById(R.id.lbl_txt_Rate_Req).performClick();
        await(() -> activity.isFinishing());
        // Row 1 sends 125.5, the value typed before filtering.
        assertEquals(125.5, stub.readings.get(0).getAsJsonArray("Readings").get(0).getAsJsonObject().get("ReadingValue").getAsDouble(), 0);
    }

    @Test
    public void headerIconsShowTheProfileAndClose() throws Exception {
        // No logIn here; the list still loads, and only the header icons are exercised.
        DeatilsSearchListActivity activity = openFromTestFragment();
        activity.findViewById(R.id.img_Overflow).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // The overflow icon puts the profile screen into this activity's container; the home icon
        // finishes the activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileFragment);
        activity.findViewById(R.id.img_Home).performClick();
        assertTrue(activity.isFinishing());
    }
}
