/*
 * Checks that every login field is filled and a network is up, then stores the server settings
 * before posting the credentials. It sends the device's Android ID with them. On success it stores
 * the returned user fields and the typed password in the DataHandler store and replaces itself
 * with the main screen. On failure it shows the server's message in a dialog when there is one.
 * The stored IpAddress and ApiName are read twice: to prefill this form and by RestAdapter to
 * build the endpoint.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zentevex.pvt.ltd.monish.meterreading.ConnectionDetector.ConnectionDetector;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ApiService;
import com.zentevex.pvt.ltd.monish.meterreading.Model.ErrorResponse;
import com.zentevex.pvt.ltd.monish.meterreading.Model.LoginResponse;
import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;
import com.zentevex.pvt.ltd.monish.meterreading.util.RestAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The launcher screen. The IP address and API name typed here are the server that every later
 * call goes to; a successful login stores the user and opens the main screen.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText edtIpAddress, edtApiName, edtUserCode, edtPassword;
    private Button btnLogin;
    private ProgressDialog pdialog;
    private DataHandler datHandler;
    private ConnectionDetector connectionDetector;
    /**
     * Copied from the form on each tap; PostUserDetail and its callbacks read these fields rather
     * than the views, so the password stored on success is the one that was sent.
     */
    String lStrIpAddress = "", lStrApiName = "", lStrUserCode = "", lStrPassword = "", DeviceID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        edtIpAddress = (EditText) findViewById(R.id.edt_IpAddress);
        edtApiName = (EditText) findViewById(R.id.edt_ApiName);
        edtUserCode = (EditText) findViewById(R.id.edt_UserCode);
        edtPassword = (EditText) findViewById(R.id.edt_Password);
        btnLogin = (Button) findViewById(R.id.btn_Login);
        datHandler = new DataHandler(this);
        connectionDetector = new ConnectionDetector(this);
        // Sent with every login request as the device identifier.
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The server of the last login is offered again.
        edtIpAddress.setText(datHandler.getData("IpAddress"));
        edtApiName.setText(datHandler.getData("ApiName"));

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lStrIpAddress = edtIpAddress.getText().toString().trim();
                lStrApiName = edtApiName.getText().toString().trim();
                lStrUserCode = edtUserCode.getText().toString().trim();
                // Only the password is left untrimmed, so leading or trailing spaces stay part of
                // it.
                lStrPassword = edtPassword.getText().toString();

                // Only the first empty field gets an error, in form order; with both the IP and
                // the user code blank, only the IP field is flagged.
                if (lStrIpAddress.equalsIgnoreCase("")) {
                    edtIpAddress.setError("Enter IP Address");
                } else if (lStrApiName.equalsIgnoreCase("")) {
                    edtApiName.setError("Enter API Name");
                } else if (lStrUserCode.equalsIgnoreCase("")) {
                    edtUserCode.setError("Enter User Code");
                } else if (lStrPassword.equalsIgnoreCase("")) {
                    edtPassword.setError("Enter Password");
                } else if (connectionDetector.isConnectingToInternet()) {
                    // Stored first: RestAdapter reads them to build the login request itself.
                    datHandler.addData("IpAddress", lStrIpAddress);
                    datHandler.addData("ApiName", lStrApiName);
                    PostUserDetail();
                } else {
                    // Offline: nothing is stored or sent, and the form keeps its input.
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void PostUserDetail() {
        // Not cancelable, so the form cannot be used again until a callback dismisses it.
        pdialog = new ProgressDialog(LoginActivity.this, R.style.AppTheme_Dark_Dialog);
        pdialog.setIndeterminate(true);
        pdialog.setCancelable(false);
        pdialog.setMessage("Authenticating...");
        pdialog.show();

        // A new adapter for each login, so the endpoint reflects the IP and API name stored just
        // before this call.
        ApiService service = RestAdapter.getRestAdapter().create(ApiService.class);
        service.postUserDetail(lStrUserCode, lStrPassword, DeviceID, new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                pdialog.dismiss();
                // The numeric ID is stored as text because the store holds only strings.
                datHandler.addData("UserID", String.valueOf(loginResponse.getUserID()));
                datHandler.addData("UserCode", loginResponse.getUserCode());
                datHandler.addData("UserName", loginResponse.getUserName());
                datHandler.addData("UserImage", loginResponse.getUserImage());
                datHandler.addData("Password", lStrPassword);
                // finish() drops the login screen, so Back from the main screen does not return
                // here.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                ErrorResponse res = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                // Without a server message, as with a failure that has no body, no alert appears
                // and only the progress dialog closes.
                if (res != null && res.getMessage() != null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(LoginActivity.this).create();
                    alertDialog.setTitle("Login Failed");
                    alertDialog.setMessage(res.getMessage());
                    alertDialog.setIcon(R.drawable.smile);
                    // The button has no action; tapping it only closes the alert and leaves the
                    // form as typed.
                    alertDialog.setButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                }
                pdialog.dismiss();
            }
        });
    }
}
