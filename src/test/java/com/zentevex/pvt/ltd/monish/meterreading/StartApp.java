/*
 * Runs the app under Robolectric as a command rather than a test. It draws the manifest's launcher
 * activity to a PNG, and can optionally log in through the real form and draw the screen that
 * opens. It starts no stub of its own, so the login goes to whatever address is given.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test: Robolectric plays the phone. It builds the manifest's launcher
 * activity, lays it out and saves a screenshot. With -Dlogin=ip:port,apiName,userCode,password it
 * also types those into the login screen, taps Login and saves a screenshot of the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is resolved by name from the launch intent, so the command follows whatever
        // the manifest declares as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        screenshot(activity);

        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            // The limit of 4 keeps any commas in the password inside the last value. Fewer than
            // four values fails in the field loop below.
            String[] values = login.split(",", 4);
            int[] fields = {R.id.edt_IpAddress, R.id.edt_ApiName, R.id.edt_UserCode, R.id.edt_Password};
            for (int i = 0; i < fields.length; i++) {
                ((EditText) activity.findViewById(fields[i])).setText(values[i]);
            }
            activity.findViewById(R.id.btn_Login).performClick();
            // Polls for up to 10 seconds, idling the main looper so the Retrofit callback can run
            // and start the next screen.
            long end = System.currentTimeMillis() + 10000;
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // No started activity within the wait means the login got no reply or was rejected.
            if (next == null) {
                System.out.println("The login opened no screen: is the stub running at " + values[0] + "?");
            } else {
                // Robolectric only records the started intent, so the next screen is built here.
                // The one-second sleep and the idle let its first requests answer before it is
                // drawn.
                Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                Thread.sleep(1000);
                shadowOf(Looper.getMainLooper()).idle();
                screenshot(opened);
            }
        }
    }

    private static void screenshot(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Draws the decor view at its laid-out size; the NATIVE graphics mode on the class makes
        // this real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // One file per activity class, so a later run overwrites the earlier screenshot.
        File file = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity.getClass().getSimpleName() + ": " + file);
    }
}
