package com.i500m.i500social.components.newHome;

import static com.i500m.i500social.components.newHome.Session.api;
import static com.i500m.i500social.components.newHome.Session.login;
import static com.i500m.i500social.components.newHome.Session.page;
import static com.i500m.i500social.components.newHome.Session.shown;
import static com.i500m.i500social.components.newHome.Session.start;
import static com.i500m.i500social.components.newHome.Session.toast;
import static com.i500m.i500social.components.newHome.Session.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.chatlib.app.ui.ChatActivity;
import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.home.fragment.MessageFragment;
import com.i500m.i500social.components.home.fragment.PersonalFragment;
import com.i500m.i500social.components.launch.ui.LaunchActivity;
import com.i500m.i500social.components.newHome.fragment.NewHomeFragmentSquare;
import com.i500m.i500social.components.newHome.ui.AplanHomeActivity;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.components.union.activity.Huangguqugonghuihuiyuanxinxi;
import com.i500m.i500social.components.union.activity.UnionMainActivity;
import com.tencent.TIMConversationType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


/** The main screen of a logged-in user (NewHomeActivity) and the push that leads into a chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class NewHomeActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        Session.startServer();
    }

    /** It opens on the square, which lists the community's posts; the tabs switch the page shown, + opens the A plan. */
    @Test
    public void squareListsPostsAndTabsSwitchPages() throws Exception {
        LoginEntity me = login("13950000001", "阿强");
        // The post is made before the screen starts, so the square's first load already includes
        // it.
        Session.post(me, "周六楼下跳蚤市场");

        final NewHomeActivity home = start(NewHomeActivity.class);
        until(() -> shown(home.findViewById(R.id.recyclerView)).contains("周六楼下跳蚤市场"));
        assertTrue(page(home, NewHomeFragmentSquare.class).isVisible());
        Tap.on(home.findViewById(R.id.new_home_tab_two));
        until(() -> page(home, MessageFragment.class).isVisible());
        assertFalse(page(home, NewHomeFragmentSquare.class).isVisible());
        // The selected state is checked on the tab's first child, not on the tab view itself.
        assertTrue(((ViewGroup) home.findViewById(R.id.new_home_tab_two)).getChildAt(0).isSelected());
        Tap.on(home.findViewById(R.id.new_home_tab_four));
        // The personal page is waited on until it also shows the logged-in nickname.
        until(() -> page(home, PersonalFragment.class).isVisible() && shown(page(home, PersonalFragment.class).getView()).contains("阿强"));
        // next taps the plus tab and returns the class of the activity that tap starts.
        assertEquals(AplanHomeActivity.class.getName(), next(home, R.id.new_home_tab_plus));
        assertFalse(home.isFinishing());
    }

    /** A next page that fails for the network is told of, and the next swipe to the end adds it below the first. */
    @Test
    public void failedNextPageIsFetchedOnTheNextSwipe() throws Exception {
        LoginEntity me = login("13950000008", "阿川");
        // Twenty-one posts numbered 01 to 21; the test expects 21 on the first page and 01 only
        // once later pages load.
        for (int i = 1; i <= 21; i++) {
            Session.post(me, String.format("花草换养%02d", i));
        }
        final NewHomeActivity home = start(NewHomeActivity.class);
        final View list = home.findViewById(R.id.recyclerView);
        until(() -> shown(list).contains("花草换养21"));
        String server = System.setProperty("i500.server", "http://127.0.0.1:9/");
        try {
            until(() -> {
                // Each poll swipes to the end once, until the network-error toast appears.
                Tap.swipeUp(list);
                return "网络异常，请检查网络".equals(toast());
            });
        } finally {
            System.setProperty("i500.server", server);
        }
        // With the address restored, further swipes must bring in the oldest post, 01.
        until(() -> {
            Tap.swipeUp(list);
            return shown(list).contains("花草换养01");
        });
    }

    /** A new user arrives (from the recommended friends, tag "1") to a welcome counting the neighbours who joined. */
    @Test
    public void newcomerIsWelcomed() throws Exception {
        login("13950000005", "阿新");
        // The tag extra 1 marks the arrival from the recommended friends.
        start(NewHomeActivity.class, "tag", "1");
        // The popup and its views are static fields of NewHomeActivity; the welcome text must be a
        // positive whole number without a leading zero, as [1-9][0-9]* requires.
        until(() -> NewHomeActivity.promptBoxPopupWindow.isShowing() && NewHomeActivity.welcome_words.getText().toString().matches("[1-9][0-9]*"));
        Tap.on(NewHomeActivity.promptBox_tv_submit);
        assertFalse(NewHomeActivity.promptBoxPopupWindow.isShowing());
    }

    /** Without the server the square says so; a tap on that page loads the feed again. */
    @Test
    public void squareOffersToReloadAfterANetworkError() throws Exception {
        login("13950000003", "阿伦");
        // Only the start runs against the failing address; it is restored before the reload tap,
        // so that the reload can succeed.
        String server = System.setProperty("i500.server", "http://127.0.0.1:9/");
        final NewHomeActivity home;
        try {
            home = start(NewHomeActivity.class);
            until(() -> home.findViewById(R.id.defaultpage).isShown());
        } finally {
            System.setProperty("i500.server", server);
        }
        assertEquals("网络异常，点击重新加载", ((TextView) home.findViewById(R.id.tv)).getText().toString());
        // The tap goes to the default page's group_no_people_black_page view, and the default page
        // must hide once the feed has loaded.
        Tap.on(home.findViewById(R.id.group_no_people_black_page));
        until(() -> !home.findViewById(R.id.defaultpage).isShown());
    }

    /** The find tab's union entry: a member goes to the union, anyone else to the membership form. */
    @Test
    public void unionEntryDependsOnMembership() throws Exception {
        LoginEntity me = login("13950000004", "阿辉");
        NewHomeActivity home = start(NewHomeActivity.class);
        Tap.on(home.findViewById(R.id.new_home_tab_three));
        // The same screen is asked twice: before saveVip the entry starts the membership form,
        // after it the union screen, so membership is checked again on each tap.
        assertEquals(Huangguqugonghuihuiyuanxinxi.class.getName(), next(home, R.id.new_find_union));
        api().saveVip(Session.params(me, "name", "阿辉")).toBlocking().first();
        assertEquals(UnionMainActivity.class.getName(), next(home, R.id.new_find_union));
    }

    /** A chat push passed on by LaunchEvents (launchChat) opens that chat over the main screen. */
    @Test
    public void chatPushOpensTheChat() throws Exception {
        login("13950000002", "阿亮");
        // flag 200 with an id and a C2C type in the starting intent must make the screen start the
        // chat at once, with the id as identify.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHomeActivity.class)
                .putExtra("flag", 200).putExtra("id", "42").putExtra("type", TIMConversationType.C2C);
        Intent chat = shadowOf(Robolectric.buildActivity(NewHomeActivity.class, intent).setup().get()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("42", chat.getStringExtra("identify"));
    }

    /** A push broadcast (ChatReceiver) opens the chat with the main screen beneath it, or relaunches the app with the push. */
    @Test
    public void pushBroadcastOpensTheChat() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push("IndexPush"));
        ShadowLooper.idleMainLooper();
        // Started activities come back newest first: the chat, then the main screen beneath it.
        Intent chat = shadowOf(app).getNextStartedActivity(); // the last started comes first
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("42", chat.getStringExtra("identify"));
        assertEquals(TIMConversationType.Group, chat.getSerializableExtra("type"));
        assertEquals(NewHomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // DidPush instead starts LaunchActivity with the push's extras bundled under data.
        app.sendBroadcast(push("DidPush"));
        ShadowLooper.idleMainLooper();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("42", launch.getBundleExtra("data").getString("id"));
    }

    /**
     * Builds the broadcast with the chatReceiver action, the into value choosing the branch taken,
     * and a group conversation with id 42.
     */
    private static Intent push(String into) {
        return new Intent("com.i500m.myapp.chatReceiver").putExtra("into", into).putExtra("id", "42")
                .putExtra("type", TIMConversationType.Group);
    }

    /**
     * Taps the view and polls until the shadow reports a started activity, returning its class
     * name; the one-slot array lets the lambda hand the intent out.
     */
    private static String next(final NewHomeActivity home, int id) throws Exception {
        Tap.on(home.findViewById(id));
        final Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }
}
