package com.i500m.i500social.components.message;

import static com.i500m.i500social.components.newHome.Session.api;
import static com.i500m.i500social.components.newHome.Session.find;
import static com.i500m.i500social.components.newHome.Session.login;
import static com.i500m.i500social.components.newHome.Session.page;
import static com.i500m.i500social.components.newHome.Session.params;
import static com.i500m.i500social.components.newHome.Session.shown;
import static com.i500m.i500social.components.newHome.Session.start;
import static com.i500m.i500social.components.newHome.Session.until;
import static com.i500m.i500social.components.newHome.Session.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.chatlib.R;
import com.example.chatlib.app.ui.ChatActivity;
import com.example.chatlib.persentation.business.LoginBusiness;
import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.home.fragment.MessageFragment;
import com.i500m.i500social.components.launch.LoginTIMCallBack;
import com.i500m.i500social.components.message.ui.GroupInfomationAtActivity;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.tencent.TIMConversationType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A group's conversation row and mentioning a member in its chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GroupChatJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before the tests, which create users and groups on this server.
        Session.startServer();
    }

    /** After the IM login the chat's title and the message page's row name a group by the group's name. */
    @Test
    public void groupRowShowsTheGroupName() throws Exception {
        LoginEntity me = login("13950000301", "阿勇");
        // createGroup's data is the new group's id, which is then used as the chat's identify.
        String group = api().createGroup(params(me, "name", "读书会", "image", "g.png", "group_type_id", "1")).toBlocking().first().getData();
        // Logs into IM with the user's id and "sig", using the app's LoginTIMCallBack.
        LoginBusiness.loginIm(me.getId(), "sig", new LoginTIMCallBack());
        // until opens a new chat on every try, so the title is read from a screen built after the
        // IM login has finished.
        until(() -> "读书会".equals(((TextView) chat(group).findViewById(R.id.chat_title)).getText().toString()));
        ChatActivity chat = chat(group);
        ((EditText) chat.findViewById(R.id.chat_input)).setText("周末读什么");
        // Sending a message makes the group a conversation, so the message tab has a row for it.
        Tap.on(chat.findViewById(R.id.chat_send));

        NewHomeActivity home = start(NewHomeActivity.class);
        // The app's R is written out in full because the chat library's R is the one imported.
        Tap.on(home.findViewById(com.i500m.i500social.R.id.new_home_tab_two));
        until(() -> shown(page(home, MessageFragment.class).getView()).contains("读书会"));
    }

    /** "@" typed in a group chat opens the member list; the picked member's nickname follows the "@". */
    @Test
    public void atPicksAMember() throws Exception {
        LoginEntity her = user("13950000302", "小芳");
        LoginEntity me = login("13950000303", "阿军");
        String group = api().createGroup(params(me, "name", "跑团", "image", "g.png", "group_type_id", "1")).toBlocking().first().getData();
        // She is added to the group by mobile, so the member list has someone to pick.
        api().addFriendtoGroup(params(me, "group_id", group, "user_mobile", her.getMobile())).toBlocking().first();
        ChatActivity chat = chat(group);
        EditText input = chat.findViewById(R.id.chat_input);
        // Appending to the Editable fires the text watchers just as typing "@" would.
        input.getText().append("@");

        // The member list is started for a result, and this intent is answered below.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(GroupInfomationAtActivity.class.getName(), pick.getComponent().getClassName());
        Activity at = Robolectric.buildActivity(GroupInfomationAtActivity.class, pick).setup().get();
        RecyclerView members = find(at.getWindow().getDecorView(), RecyclerView.class);
        until(() -> shown(members).contains("小芳"));
        // The first member row is tapped, as the list holds only her.
        Tap.on(members.getChildAt(0));
        // The picker's result code and intent are handed back to the chat.
        shadowOf(chat).receiveResult(pick, shadowOf(at).getResultCode(), shadowOf(at).getResultIntent());
        // The nickname is inserted after the "@" with a trailing space.
        assertEquals("@小芳 ", input.getText().toString());
    }

    private static ChatActivity chat(String group) {
        // The chat is opened for the group id as a group conversation, with is_black "0".
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("identify", group)
                .putExtra("type", TIMConversationType.Group).putExtra("is_black", "0")).setup().get();
        ShadowLooper.idleMainLooper();
        return chat;
    }
}
