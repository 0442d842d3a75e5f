package com.i500m.i500social.components.home;

import static com.i500m.i500social.components.newHome.Session.find;
import static com.i500m.i500social.components.newHome.Session.login;
import static com.i500m.i500social.components.newHome.Session.page;
import static com.i500m.i500social.components.newHome.Session.shown;
import static com.i500m.i500social.components.newHome.Session.start;
import static com.i500m.i500social.components.newHome.Session.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.chatlib.app.ui.ChatActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.home.fragment.MessageFragment;
import com.i500m.i500social.components.home.fragment.NewHomeFragment;
import com.i500m.i500social.components.home.ui.HomeActivity;
import com.i500m.i500social.components.home.ui.LocalByGD;
import com.i500m.i500social.components.home.ui.OpenLocation;
import com.i500m.i500social.components.message.ui.ContactsActivity;
import com.i500m.i500social.components.message.ui.GroupActivity;
import com.i500m.i500social.components.message.ui.SystemMessageActivity;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.components.register.newregister.TestWrongActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;

/** The main screen's message tab (MessageFragment: rows 互动 and 系统消息, then the IM conversations) and the location check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before the tests, which all need the server for users, messages and groups.
        Session.startServer();
    }

    /** A chat the user had is listed with its last message; a tap opens it again, 删除 removes it. */
    @Test
    public void conversationIsListedOpenedAndDeleted() throws Exception {
        // user only creates her account; the sender is then logged in, and Session.say sends her
        // 晚上好 so a conversation exists before the tab loads.
        LoginEntity her = Session.user("13950000301", "小梅");
        Session.say(login("13950000302", "阿军"), her.getId(), "晚上好");
        final RecyclerView list = messageTab();
        until(() -> shown(list).contains("晚上好"));
        // Position 2 follows the fixed 互动 and 系统消息 rows, so it is the first conversation.
        Tap.on(row(list, 2).findViewById(R.id.msg_ln));
        // The intent is read from the application's shadow, because the row starts ChatActivity
        // from outside the home activity.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened with the other party's id as identify.
        assertEquals(her.getId(), chat.getStringExtra("identify"));
        Tap.on(row(list, 2).findViewById(R.id.btnDelete));
        until(() -> !shown(list).contains("晚上好"));
    }

    /** An unread system message marks the 系统消息 row, which opens the system messages. */
    @Test
    public void systemMessageRowShowsUnreadAndOpensTheMessages() throws Exception {
        LoginEntity me = login("13950000303", "阿芳");
        Map<String, Object> msg = new HashMap<>();
        // _owner binds the seeded message to this user's mobile, so it is listed only for this
        // user.
        msg.put("_owner", me.getMobile());
        msg.put("title", "社区通知");
        msg.put("content", "周日停水");
        StandInServer.seed("message", msg);
        final RecyclerView list = messageTab();
        // Waits both for the rows to exist and for the unread badge info_num1 to be shown, since
        // row throws when a position is not laid out.
        until(() -> list.getChildCount() > 1 && row(list, 1).findViewById(R.id.info_num1).isShown());
        Tap.on(row(list, 1).findViewById(R.id.rl_root_head));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());
        // Builds the system message screen from the intent that was actually started, so its
        // extras are the ones the row sent.
        final SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class, next).setup().get();
        until(() -> shown(screen).contains("周日停水"));
    }

    /** The title bar leads to the contacts and to creating a group. */
    @Test
    public void titleBarOpensContactsAndGroupCreation() throws Exception {
        login("13950000304", "阿东");
        NewHomeActivity home = start(NewHomeActivity.class);
        // The second tab must be selected first; the contact and group buttons are tapped on the
        // bar it shows.
        Tap.on(home.findViewById(R.id.new_home_tab_two));
        Tap.on(home.findViewById(R.id.message_contact_person));
        assertEquals(ContactsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Tap.on(home.findViewById(R.id.create_group));
        Intent group = shadowOf(home).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), group.getComponent().getClassName());
        // Creating a group is started with type "1".
        assertEquals("1", group.getStringExtra("type"));
    }

    /** Registration step 5 (位置认证): the check needs the location permissions, then it starts. */
    @Test
    public void locationCheckNeedsThePermissions() throws Exception {
        login("13950000305", "阿平");
        // The address is passed as the localstr extra and must appear unchanged in localname.
        OpenLocation open = start(OpenLocation.class, "localstr", "北京市朝阳区幸福里");
        assertEquals("北京市朝阳区幸福里", ((TextView) open.findViewById(R.id.localname)).getText().toString());
        Tap.on(open.findViewById(R.id.bt_next));
        // Without the permissions the first tap gives only the toast; the next-activity check
        // after the grant shows that this tap started nothing.
        assertEquals("位置认证需要定位权限，请在设置中开启", ShadowToast.getTextOfLatestToast());
        // All three permissions are granted to the application, and then the same button starts
        // LocalByGD.
        shadowOf(open.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Tap.on(open.findViewById(R.id.bt_next));
        assertEquals(LocalByGD.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
    }

    /** 位置认证 without a location fix (here the permission is refused): the failure screen tells why; no position is sent. */
    @Test
    public void failedLocationFixOpensTheFailureScreen() throws Exception {
        login("13950000306", "阿安");
        // No permissions are granted here, so no location fix is possible and the screen finishes
        // on its own.
        final LocalByGD check = start(LocalByGD.class);
        until(check::isFinishing);
        Intent wrong = shadowOf(check).getNextStartedActivity();
        assertEquals(TestWrongActivity.class.getName(), wrong.getComponent().getClassName());
        // The msg extra tells the failure screen the reason, which mentions the location
        // permission.
        assertTrue(wrong.getStringExtra("msg").contains("定位权限"));
    }

    /** The home tab's vertical pager moves to its second page only on HomeFragment's "1", not on other posts (the personal page asking for its badges). */
    @Test
    public void otherEventsLeaveTheHomePagerWhereTheUserIs() throws Exception {
        login("13730000001", "阿青");
        // The ViewPager is searched for inside NewHomeFragment's view as HomeActivity hosts it.
        ViewPager pager = find(page(start(HomeActivity.class), NewHomeFragment.class).getView(), ViewPager.class);
        pager.setCurrentItem(0);
        // Each assert follows its post directly, so these checks rely on the subscriber handling
        // the event before post returns.
        EventBus.getDefault().post(new EventMsg("HAVE_NEW_P_TS"));
        assertEquals(0, pager.getCurrentItem());
        EventBus.getDefault().post(new EventMsg("1"));
        assertEquals(1, pager.getCurrentItem());
    }

    private static RecyclerView messageTab() {
        NewHomeActivity home = start(NewHomeActivity.class);
        Tap.on(home.findViewById(R.id.new_home_tab_two));
        return find(page(home, MessageFragment.class).getView(), RecyclerView.class);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers wait for the list to fill before calling this.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
