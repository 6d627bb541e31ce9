/*
 * Checks the main screen's bottom bar. The screen opens with the reading-entry fragment in the
 * container, and the bar carries a CoordinatorLayout behavior that slides it away on scroll. Each
 * menu item swaps its own fragment into the container. The behavior's nested-scroll calls are
 * driven directly, and the main looper is idled so the slide animation reaches its end value.
 */
package com.zentevex.pvt.ltd.monish.meterreading;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;

import com.zentevex.pvt.ltd.monish.meterreading.CustomClasses.BottomNavigationViewBehavior;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.HistoryFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.MeterReadingEntryFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.NewMemoMainFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.ProfileFragment;
import com.zentevex.pvt.ltd.monish.meterreading.Fragment.TestFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends StubTestBase {

    @Test
    public void bottomBarSwapsEachScreenIntoTheContainer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = (BottomNavigationView) activity.findViewById(R.id.navigation);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MeterReadingEntryFragment);
        // The behavior is found through the bar's CoordinatorLayout layout params, so the bar's
        // parent must be the coordinator cast on the next lines.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) navigation.getLayoutParams()).getBehavior();
        assertTrue(behavior instanceof BottomNavigationViewBehavior);

        // A vertical scroll in the content slides the bar away by its height, and back.
        CoordinatorLayout coordinator = (CoordinatorLayout) navigation.getParent();
        // With a height of zero the hide check below would pass without any movement, so the bar
        // must already be laid out.
        assertTrue(navigation.getHeight() > 0);
        assertTrue(behavior.onStartNestedScroll(coordinator, navigation, coordinator, coordinator, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
        // A dyConsumed of 30 is a scroll down, and afterwards the bar should sit exactly its own
        // height lower.
        behavior.onNestedScroll(coordinator, navigation, coordinator, 0, 30, 0, 0, ViewCompat.TYPE_TOUCH);
        // Idling a simulated second lets the translation animation finish before its value is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(navigation.getHeight(), navigation.getTranslationY(), 0);
        // A dyConsumed of -30 is a scroll up, which brings the bar back to translation 0.
        behavior.onNestedScroll(coordinator, navigation, coordinator, 0, -30, 0, 0, ViewCompat.TYPE_TOUCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, navigation.getTranslationY(), 0);

        // The two arrays pair by index. Reading is selected at start, so it goes last, where
        // choosing it is a real change from the profile screen.
        int[] items = {R.id.navigation_search, R.id.navigation_memo, R.id.navigation_history, R.id.navigation_profile, R.id.navigation_reading};
        Class<?>[] screens = {TestFragment.class, NewMemoMainFragment.class, HistoryFragment.class, ProfileFragment.class, MeterReadingEntryFragment.class};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            // Fragment commits are asynchronous, so pending transactions run before the container
            // is looked up.
            activity.getSupportFragmentManager().executePendingTransactions();
            assertTrue(screens[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container)));
        }
    }
}
