/*
 * Shows the fixed fragment_new_mseb layout with no behavior of its own; the empty public
 * constructor lets the system recreate the fragment.
 */
package com.zentevex.pvt.ltd.monish.meterreading.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentevex.pvt.ltd.monish.meterreading.R;

public class NewMsebFragment extends Fragment {

    public NewMsebFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_mseb, container, false);
    }

}
