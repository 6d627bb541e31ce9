package com.zentevex.pvt.ltd.monish.meterreading;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import stubs.ApiStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh API stub on a free port, with the app pointed at it the way the
 * login screen stores it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTestBase {
    protected ApiStub stub;
    protected DataHandler dataHandler;

    @Before
    public void startStub() throws Exception {
        stub = new ApiStub(0, Paths.get("stubs", "seed.json"));
        dataHandler = new DataHandler(RuntimeEnvironment.getApplication());
        dataHandler.addData("IpAddress", "127.0.0.1:" + stub.port());
        dataHandler.addData("ApiName", "MeterApi");
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Logs the seed user in from this device (no ANDROID_ID under Robolectric), as the app does. */
    protected void logIn() throws Exception {
        post("LogIn/Login?pstrUserCode=OP01&pstrPassword=op01pass", "");
    }

    protected void post(String call, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + stub.port() + "/MeterApi/api/" + call).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes("UTF-8"));
        }
        assertEquals(200, connection.getResponseCode());
    }

    /** Runs the main looper until the condition holds: Retrofit posts its callbacks there. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** The message of the last alert shown, not counting progress dialogs; null when none. */
    protected static String alertMessage() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || dialog instanceof ProgressDialog ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks the entry shown as text from the box's drop-down, as a tap on it does. */
    protected static void pick(AutoCompleteTextView box, String text) throws Exception {
        await(() -> box.getAdapter() != null);
        box.requestFocus();
        box.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter adapter = box.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (text.equals(item instanceof String ? item : ((android.widget.Filterable) adapter).getFilter().convertResultToString(item).toString())) {
                box.setListSelection(i);
                box.performCompletion();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no entry " + text);
    }

    /** The main screen as the login opens it, with the given fragment put in its container. */
    protected static <T extends Fragment> T show(T fragment) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab loads shifts, then cost centers; a reply reaching it once replaced finds no activity.
        AutoCompleteTextView firstTab = (AutoCompleteTextView) activity.findViewById(R.id.Auto_Cost_Center);
        await(() -> firstTab.getAdapter() != null);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        return fragment;
    }
}
