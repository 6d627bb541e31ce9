/*
 * Shows the signed-in user's profile from values kept in DataHandler and offers a logout button.
 * onCreateView binds the views and reads each stored key. It fills a text view only when that
 * key's stored value is non-empty, but it always sets the IP address and API name lines. The
 * profile picture is a Base64 string decoded into bytes for Glide, and a remote placeholder image
 * is loaded when nothing is stored. Logout blanks four user keys, opens LoginActivity and finishes
 * the host activity.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.zentevex.pvt.ltd.monish.meterreading.LoginActivity;
import com.zentevex.pvt.ltd.monish.meterreading.R;
import com.zentevex.pvt.ltd.monish.meterreading.datHandler.DataHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.StringTokenizer;

public class ProfileFragment extends Fragment {
    View v;

    private View guidline;
    Button btn_Login_Sining;
    private ImageView ellipse;
    private CircleImageView imgProfile;
    private TextView tvName, tvEmail, tv_api_name, tv_ip_address;
    private TextView tvDesc;
    private TextView tvDesc1;
    private Toolbar toolbar;
    private TextView tvMyArticle;
    private RecyclerView rvMyArticle;
    /**
     * Copies of the values read from DataHandler in onCreateView; each starts as an empty string.
     */
    String lStrSelecSiteCode = "", Imageurl = "",lStrUserName="",lStrIpAdress="",lStrCCCompany="",lStrSiteCode="",lStrAccountPeriod="",lStrAPIName="";
    private DataHandler datHandler;

    /**
     * Looks up each widget once from the inflated layout; this must run before any setText call in
     * onCreateView.
     */
    private void assignViews(View v){
        guidline = v.findViewById(R.id.guidline);
        btn_Login_Sining = (Button) v.findViewById(R.id.btn_Login_Sining);
        ellipse = (ImageView) v.findViewById(R.id.ellipse);
        imgProfile = (CircleImageView) v.findViewById(R.id.imgProfile);
        tvName = (TextView) v.findViewById(R.id.tvName);
        tvEmail = (TextView) v.findViewById(R.id.tvEmail);

        tv_api_name = (TextView) v.findViewById(R.id.tv_api_name);
        tv_ip_address = (TextView) v.findViewById(R.id.tv_ip_address);
        tvDesc = (TextView) v.findViewById(R.id.tvDesc);
        tvDesc1 = (TextView) v.findViewById(R.id.tvDesc1);

        tvMyArticle = (TextView) v.findViewById(R.id.tvMyArticle);
        rvMyArticle = (RecyclerView) v.findViewById(R.id.rvMyArticle);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_profile, container, false);
        assignViews(v);

        datHandler = new DataHandler(getActivity());
        // The company name goes into the tvEmail view; an empty value leaves the layout's own
        // text.
        lStrCCCompany = datHandler.getData("Company");
        if(!lStrCCCompany.equalsIgnoreCase("")){
            tvEmail.setText(lStrCCCompany);
        }
        try {
            // Shows only the first two dot-separated parts of the version name, e.g. "2.3.1" shows
            // as "App Version:-2.3". The name must contain at least one dot, because the second
            // nextToken call throws NoSuchElementException when there is no second part.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String Version  = pInfo.versionName; // version name
            StringTokenizer lStrToken=new StringTokenizer(Version,".");
            String token1 = lStrToken.nextToken();
            String token2 = lStrToken.nextToken();
            tvDesc.setText("App Version:-" + token1 + "." + token2);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        lStrSiteCode = datHandler.getData("SiteCode");
        if(!lStrSiteCode.equalsIgnoreCase("")){
            tvDesc1.setText("SiteCode :-" + lStrSiteCode);
        }
        lStrAccountPeriod = datHandler.getData("Account Period");
        if(!lStrAccountPeriod.equalsIgnoreCase("")){
            tvMyArticle.setText("Account Period :-" + lStrAccountPeriod);
        }
        lStrUserName = datHandler.getData("UserName");
        if(!lStrUserName.equalsIgnoreCase("")){
            tvName.setText(lStrUserName);
        }
         // Unlike the fields above, these two lines are written even when the stored value is
         // empty, so they can show a label with nothing after it.
         lStrIpAdress = datHandler.getData("IpAddress");
        lStrAPIName = datHandler.getData("ApiName");

        tv_ip_address.setText("IP-ADDRESS :-  "+ lStrIpAdress);
        tv_api_name.setText("API NAME :-   "+ lStrAPIName);


        Imageurl = datHandler.getData("UserImage");
        // An empty stored image means no picture was saved. A fixed remote placeholder image is
        // loaded instead, with user_placeholder shown while it loads.
        if(Imageurl.equalsIgnoreCase("")){
            Glide.with(getActivity()).load("https://daks2k3a4ib2z.cloudfront.net/587ea7dec4152d552e5fc40e/5893848a10e4983970766f4e_img_placeholder_male_v1%402x.png").asBitmap()
                    .placeholder(R.drawable.user_placeholder)
                    .into(imgProfile);
        }else{
            // The stored picture is Base64 text; decoding with DEFAULT flags gives the raw image
            // bytes, which Glide decodes as a bitmap.
            byte[] b = Base64.decode(Imageurl, Base64.DEFAULT);
            Glide.with(getActivity()).load(b).asBitmap().placeholder(R.drawable.user_placeholder).into(imgProfile);
        }

        btn_Login_Sining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logout blanks only the user's ID, code, image and password. Company, site code,
                // account period, user name, IP address and API name stay stored.
                datHandler.addData("UserID", "");
                datHandler.addData("UserCode", "");
                datHandler.addData("UserImage", "");
                datHandler.addData("Password", "");

                Intent lObjIntent=new Intent(getActivity(),LoginActivity.class);
                startActivity(lObjIntent);
                // Finishing the host activity removes the profile screen, so the back button from
                // the login screen does not return to it.
                getActivity().finish();
                Toast.makeText(getActivity(), "Loggout Sucessfully ", Toast.LENGTH_SHORT).show();
            }
        });
        return v;
    }
}
