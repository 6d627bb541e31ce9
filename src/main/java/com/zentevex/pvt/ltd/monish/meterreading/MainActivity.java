/*
 * Each tap on a bottom-bar item builds a fresh fragment and swaps it into the container. The entry
 * screen is loaded first on a fresh start. The bar's scroll behavior is attached in code once the
 * listener is set.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.zentevex.pvt.ltd.monish.meterreading.CustomClasses.BottomNavigationViewBehavior;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.HistoryFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.MeterReadingEntryFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.NewMemoMainFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.ProfileFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.TestFragment;

/**
 * The main screen: R.id.container shows the screen picked in the bottom bar, which slides away
 * while the content scrolls.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Any item ID not listed opens the meter reading entry screen.
                switch (item.getItemId()) {
                    case R.id.navigation_search:
                        // A new fragment on every selection, so whatever a screen held is not
                        // carried over when the user comes back to it.
                        return loadFragment(new TestFragment());
                    case R.id.navigation_memo:
                        return loadFragment(new NewMemoMainFragment());
                    case R.id.navigation_history:
                        return loadFragment(new HistoryFragment());
                    case R.id.navigation_profile:
                        return loadFragment(new ProfileFragment());
                    default:
                        return loadFragment(new MeterReadingEntryFragment());
                }
            }
        });
        // The behavior has no (Context, AttributeSet) constructor, so XML cannot create it.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) navigation.getLayoutParams();
        layoutParams.setBehavior(new BottomNavigationViewBehavior());

        // Only on a fresh start; after recreation the fragment manager restores the previous
        // fragment, and loading another would replace it.
        if (savedInstanceState == null) {
            loadFragment(new MeterReadingEntryFragment());
        }
    }

    private boolean loadFragment(Fragment fragment) {
        // No addToBackStack, so Back leaves the activity instead of stepping through earlier tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        // Returning true lets the bar mark the tapped item as selected.
        return true;
    }
}
