/*
 * Follows a fresh install from the launch screen, through the permission grant and the guide
 * pager, to the login screen under Robolectric. nextScreen polls the main looper for up to 10 s
 * until a screen with a component has been started, so the launch countdown can end before the
 * guide is checked.
 */
package com.i500m.i500social.components.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.launch.guide.GuideActivity;
import com.i500m.i500social.components.launch.ui.LaunchActivity;
import com.i500m.i500social.components.login.ui.LoginActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchFlowTest {

    /** Fresh install: permissions granted, the countdown ends in the guide, whose last page leads to login. */
    @Test
    public void freshInstallReachesLoginThroughTheGuide() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(launch).getLastRequestedPermission();
        // The grant results are filled with PERMISSION_GRANTED, one entry for each requested
        // permission.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Grants the permissions to the application as well, so later permission checks match the
        // callback delivered below.
        shadowOf(launch.getApplication()).grantPermissions(request.requestedPermissions);
        // The callback is delivered by hand; the screen moves on only after it sees the result.
        launch.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        Intent guideIntent = nextScreen(launch);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.launch_guide_viewpager);
        // The pager jumps to its last page, index count − 1, where the guide button leads on.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        Tap.on(guide.findViewById(R.id.guide_ibtn));
        assertEquals(LoginActivity.class.getName(), nextScreen(guide).getComponent().getClassName());
    }

    private static Intent nextScreen(Activity activity) throws InterruptedException {
        // Checks every 50 ms until 10,000 ms have passed, about 200 rounds, running what is due on
        // the main looper each time.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents without a component are skipped, so only a started screen ends the wait.
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        throw new AssertionError("no next screen");
    }
}
