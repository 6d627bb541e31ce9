/*
 * Checks the profile screen with a stored session. It should show the name, the app version and
 * the server address, and its logout button should clear the session keys, open login and finish
 * the main screen.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.TextView;

import com.zentevex.pvt.ltd.monish.meterreading.Fragment.ProfileFragment;

import org.junit.Test;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileFragmentTest extends StubTestBase {

    @Test
    public void showsTheUserAndLogoutClearsTheSession() throws Exception {
        // A real 8 by 8 PNG, Base64-encoded as the login reply carries it, so the screen has a
        // photo it can decode.
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        String image = Base64.encodeToString(photo.toByteArray(), Base64.DEFAULT);
        for (String[] entry : new String[][]{{"UserID", "1"}, {"UserCode", "OP01"}, {"UserName", "Sunil Jadhav"}, {"UserImage", image}, {"Password", "op01pass"}}) {
            dataHandler.addData(entry[0], entry[1]);
        }
        ProfileFragment fragment = show(new ProfileFragment());
        assertEquals("Sunil Jadhav", ((TextView) fragment.getView().findViewById(R.id.tvName)).getText().toString());
        assertEquals("App Version:-1.0", ((TextView) fragment.getView().findViewById(R.id.tvDesc)).getText().toString());
        // The address shown is the IpAddress that StubTestBase stored.
        assertEquals("IP-ADDRESS :-  127.0.0.1:" + stub.port(), ((TextView) fragment.getView().findViewById(R.id.tv_ip_address)).getText().toString());

        fragment.getView().findViewById(R.id.btn_Login_Sining).performClick();
        // After logout these four keys read "". UserName is not checked.
        for (String key : new String[]{"UserID", "UserCode", "UserImage", "Password"}) {
            assertEquals("", dataHandler.getData(key));
        }
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(fragment.getActivity().isFinishing());
    }
}
