/*
 * Walks a signed-in user from the live list to a running live. It logs into the app and the IM,
 * taps the add button and opens the publish screen from the started intent. It then enters a
 * title, starts, ends the live and expects the screen to finish.
 */
package com.i500m.i500social.components.directseeding;

import static com.i500m.i500social.components.newHome.Session.login;
import static com.i500m.i500social.components.newHome.Session.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.chatlib.R;
import com.example.chatlib.persentation.business.LoginBusiness;
import com.example.chatlib.zhibo.push.TCPublishSettingActivity;
import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.directseeding.ui.activity.BroadcasthHomePageListActivity;
import com.i500m.i500social.components.launch.LoginTIMCallBack;
import com.i500m.i500social.components.newHome.Session;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starting a live from the live list: the title, then the live under way until it is ended. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveStartTest {

    @BeforeClass
    public static void server() throws Exception {
        Session.startServer();
    }

    @Test
    public void liveStartsWithItsTitleUntilEnded() throws Exception {
        LoginEntity me = login("13950000501", "阿播");
        LoginBusiness.loginIm(me.getId(), "sig", new LoginTIMCallBack());
        Activity list = Robolectric.buildActivity(BroadcasthHomePageListActivity.class).setup().get();
        // R is imported from chatlib, so the list's add button is named through the app's own R
        // class.
        Tap.on(list.findViewById(com.i500m.i500social.R.id.iv_liveAdd));
        // A one-slot array lets the lambda passed to until store the intent, since a lambda can
        // only capture an effectively final local.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(TCPublishSettingActivity.class.getName(), next[0].getComponent().getClassName());

        // The publish screen is built from the very intent the list started, so it receives
        // whatever extras the list put there.
        Activity live = Robolectric.buildActivity(TCPublishSettingActivity.class, next[0]).setup().get();
        ((EditText) live.findViewById(R.id.publish_title)).setText("楼下广场舞");
        Tap.on(live.findViewById(R.id.publish_start));
        // After start, the entered title appears in publish_live_title, the video view is shown
        // and the start button is hidden.
        assertEquals("楼下广场舞", ((TextView) live.findViewById(R.id.publish_live_title)).getText().toString());
        assertTrue(live.findViewById(R.id.publish_video).isShown());
        assertFalse(live.findViewById(R.id.publish_start).isShown());
        Tap.on(live.findViewById(R.id.publish_end));
        assertTrue(live.isFinishing());
    }
}
