/*
 * Hides a BottomNavigationView while the content inside a CoordinatorLayout scrolls forward and
 * shows it again when scrolling reverses. Each layout pass records the bar's height. The
 * coordinator then offers each nested scroll, and only vertical ones are accepted. Each accepted
 * scroll step animates the bar down by that height, or back to zero, over 200 ms.
 */
package com.zentevex.pvt.ltd.monish.meterreading.CustomClasses;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    /**
     * The height from the last layout pass, used by slideDown as the offset that moves the bar its
     * full height below its resting place. It is 0 until the first layout.
     */
    private int height;


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, BottomNavigationView child, int layoutDirection) {
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }


    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,int type) {

        // dyConsumed is how far the target scrolled vertically in this step. A positive value
        // hides the bar, a negative one shows it, and 0 leaves it where it is.
        if (dyConsumed > 0) {
            slideDown(child);
        } else if (dyConsumed < 0) {
            slideUp(child);
        }

    }

    private void slideUp(BottomNavigationView child) {
        child.clearAnimation();
        // Starting a new translationY animation on the same view replaces one still running, so a
        // quick change of direction reverses the bar from its current position.
        child.animate().translationY(0).setDuration(200);
    }

    private void slideDown(BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(height).setDuration(200);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, BottomNavigationView child,
                                       @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
