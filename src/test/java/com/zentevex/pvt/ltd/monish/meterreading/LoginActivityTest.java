/*
 * Drives the login screen against the API stub that StubTestBase starts for each test. Each test
 * builds a fresh LoginActivity, types a user code and password, and taps Login. It then checks
 * what went into storage, which screen was started, and which alert or toast appeared. The server
 * address and API name come from the values the base class stored, so they are never typed here.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends StubTestBase {

    /**
     * Only the user code and password are typed. The IP and API name fields keep what the activity
     * filled in from storage, which is why one test can blank a field by storing "" before the
     * activity is built.
     */
    private LoginActivity typeAndLogin(String userCode, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_UserCode)).setText(userCode);
        ((EditText) activity.findViewById(R.id.edt_Password)).setText(password);
        activity.findViewById(R.id.btn_Login).performClick();
        return activity;
    }

    @Test
    public void loginStoresTheUserAndOpensTheMainScreen() throws Exception {
        final LoginActivity activity = typeAndLogin("OP01", "op01pass");

        // The login reply is delivered on the main looper, so await keeps idling it until the
        // activity finishes after starting the next screen.
        await(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", dataHandler.getData("UserID"));
        assertEquals("Sunil Jadhav", dataHandler.getData("UserName"));
        assertEquals("op01pass", dataHandler.getData("Password"));
        // The address the stub listens on is written back to storage by the login, together with
        // the user fields and the typed password.
        assertEquals("127.0.0.1:" + stub.port(), dataHandler.getData("IpAddress"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() throws Exception {
        final LoginActivity activity = typeAndLogin("OP01", "wrong");

        // The stub rejects the pair with an error body, and its message is what the alert shows;
        // no next activity is started.
        await(() -> alertMessage() != null);
        assertEquals("Invalid User Code or Password", alertMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldGetsAnErrorAndNothingIsSent() {
        // Storing an empty API name makes the form open with that field blank, so only it gets an
        // error. The IP field is still filled and gets none, and no request is made.
        dataHandler.addData("ApiName", "");
        LoginActivity activity = typeAndLogin("OP01", "op01pass");

        EditText apiName = (EditText) activity.findViewById(R.id.edt_ApiName);
        assertEquals("Enter API Name", apiName.getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.edt_IpAddress)).getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineLoginShowsNoInternetAndSendsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen stops at a toast before sending. No alert, not even a
        // progress dialog, is ever shown.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity activity = typeAndLogin("OP01", "op01pass");

        assertEquals("No Internet Connection", toast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
