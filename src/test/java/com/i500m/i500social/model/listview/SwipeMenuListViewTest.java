/*
 * Drives a SwipeMenuListView with synthetic touch events. A menu creator gives each row one button
 * 120 wide, a listener records the position and index it reports, and an ArrayAdapter supplies two
 * rows. After a leftward drag on the second row, the test finds the button by its text and checks
 * that the menu sits flush against the row's right edge. It then taps the button and checks both
 * the reported pair and that the menu has slid back out to the row's width or beyond.
 */
package com.i500m.i500social.model.listview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.i500m.i500social.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A row dragged to the left shows its menu; tapping a menu button reports the row and the button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeMenuListViewTest {

    @Test
    public void swipedRowOpensItsMenuAndReportsTheTappedItem() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeMenuListView list = new SwipeMenuListView(activity);
        list.setMenuCreator(new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item = new SwipeMenuItem(activity);
                item.setTitle("解绑");
                item.setWidth(120);
                menu.addMenuItem(item);
            }
        });
        // -1 marks that no click has been reported yet; the listener overwrites both entries.
        final int[] clicked = {-1, -1};
        list.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                clicked[0] = position;
                clicked[1] = index;
            }
        });
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                new String[]{"工商银行", "建设银行"}));
        activity.setContentView(list);
        // Idling lets layout run, so the rows exist and have positions before any touch is sent.
        shadowOf(Looper.getMainLooper()).idle();

        // The second row is used, so a correct report must say position 1 and not a default 0.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        // Each event is aimed at the row's vertical centre, so the list maps it to this row.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag moves 180 px to the left in two steps, from x 300 to 260 and then to 120, and
        // ends with ACTION_UP at the last point.
        float[] xs = {300, 260, 120};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, xs[1], y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, xs[2], y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, xs[2], y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        TextView button = findText(row, "解绑");
        View menuView = (View) button.getParent();
        // Once open, the menu's left edge equals the row width minus the item's width of 120.
        assertEquals(row.getWidth() - 120, menuView.getLeft());

        Tap.on(button);
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[]{1, 0}, clicked);
        // After the tap, the menu is closed again and pushed to or past the row's right edge.
        assertTrue(menuView.getLeft() >= row.getWidth());
    }

    /**
     * Depth-first search through nested groups for the first TextView whose text equals the given
     * string; it returns null when nothing matches. contentEquals is used because getText returns
     * a CharSequence rather than a String.
     */
    private static TextView findText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = findText((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
