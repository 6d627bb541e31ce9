package com.zentevex.pvt.ltd.monish.meterreading;

import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;

import com.zentevex.pvt.ltd.monish.meterreading.CustomClasses.BottomNavigationViewBehavior;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.HistoryFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.MeterReadingEntryFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.NewMemoMainFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.ProfileFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.TestFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class MainActivityTest extends StubTestBase {

    @Test
    public void bottomBarSwapsEachScreenIntoTheContainer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.navigation);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MeterReadingEntryFragment);
        assertTrue(((CoordinatorLayout.LayoutParams) navigation.getLayoutParams()).getBehavior() instanceof BottomNavigationViewBehavior);

        int[] items = {R.id.navigation_search, R.id.navigation_memo, R.id.navigation_history, R.id.navigation_profile, R.id.navigation_reading};
        Class<?>[] screens = {TestFragment.class, NewMemoMainFragment.class, HistoryFragment.class, ProfileFragment.class, MeterReadingEntryFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            activity.getSupportFragmentManager().executePendingTransactions();
            assertTrue(screens[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container)));
        }
    }
}
