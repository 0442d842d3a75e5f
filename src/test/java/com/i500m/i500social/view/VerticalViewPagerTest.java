/*
 * Starts HomeActivity on a 360x640 dp xxhdpi screen. It sends a downward drag through the window's
 * decor view and checks that the VerticalViewPager with id vertical is shown both before and after
 * the drag.
 */
package com.i500m.i500social.view;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's home tab, whose two pages lie one above the other in a VerticalViewPager. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class VerticalViewPagerTest {

    @Test
    public void homePageTakesADrag() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = home.getWindow().getDecorView();
        View pager = home.findViewById(R.id.vertical);
        assertTrue(pager.isShown());
        long t = SystemClock.uptimeMillis();
        // At xxhdpi, 360 dp is 1080 px, so x 540 is the horizontal centre. The drag runs 300 px
        // down, from y 600 to y 900.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 600, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 540, 900, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 540, 900, 0));
        assertTrue(pager.isShown());
    }
}
