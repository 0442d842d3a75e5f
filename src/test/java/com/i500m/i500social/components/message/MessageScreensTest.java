package com.i500m.i500social.components.message;

import static com.i500m.i500social.components.newHome.Session.api;
import static com.i500m.i500social.components.newHome.Session.find;
import static com.i500m.i500social.components.newHome.Session.login;
import static com.i500m.i500social.components.newHome.Session.page;
import static com.i500m.i500social.components.newHome.Session.params;
import static com.i500m.i500social.components.newHome.Session.popup;
import static com.i500m.i500social.components.newHome.Session.shown;
import static com.i500m.i500social.components.newHome.Session.start;
import static com.i500m.i500social.components.newHome.Session.toast;
import static com.i500m.i500social.components.newHome.Session.until;
import static com.i500m.i500social.components.newHome.Session.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.example.chatlib.persentation.business.LoginBusiness;
import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.home.fragment.MessageFragment;
import com.i500m.i500social.components.launch.LoginTIMCallBack;
import com.i500m.i500social.components.message.ui.ChatSetActivity;
import com.i500m.i500social.components.message.ui.ContactsActivity;
import com.i500m.i500social.components.message.ui.FriendApplyActivity;
import com.i500m.i500social.components.message.ui.GroupActivity;
import com.i500m.i500social.components.message.ui.GroupInfomationActivity;
import com.i500m.i500social.components.message.ui.MakeGroupInfrmationActivity;
import com.i500m.i500social.components.message.ui.ManageGroupActivity;
import com.i500m.i500social.components.message.ui.RemarkNameActivity;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import standin.server.StandInServer;

/** Contacts, new friends, chat settings, groups and remarks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MessageScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        Session.startServer();
    }

    /** 新朋友: an application agreed to puts the neighbour in the contacts, where the search finds them by name or initials. */
    @Test
    public void agreedApplicationPutsTheNeighbourInContacts() throws Exception {
        // She is only registered and named, while login also keeps me in the shared preferences,
        // so the screens act as me; whichever user is kept last is the one the screens use.
        LoginEntity her = user("13950000201", "小红");
        LoginEntity me = login("13950000202", "阿明");
        // Sent as her to my mobile; toBlocking().first() waits for the server's answer, so the
        // screen started next already finds the application.
        api().addFriend(params(her, "fid", me.getMobile(), "type", "1", "message", "你好")).toBlocking().first();
        final Activity apply = start(FriendApplyActivity.class);
        until(() -> shown(apply).contains("小红"));
        Tap.on(apply.findViewById(R.id.neighbor_iv_agree));
        // Polls, idling the main looper for up to ten seconds, until the row's ignore view shows
        // after the agree tap.
        until(() -> apply.findViewById(R.id.neighbor_iv_ignore).isShown());

        final Activity contacts = start(ContactsActivity.class);
        until(() -> shown(contacts.findViewById(R.id.contacts_list)).contains("小红"));
        EditText search = (EditText) contacts.findViewById(R.id.school_friend_member_search_input);
        // The term is matched against the name's initials as well as the name itself, so this term
        // still finds her.
        search.setText("xh");
        // Checked at once, with no looper idle, so the filtering by initials has to happen within
        // setText itself.
        assertTrue(shown(contacts.findViewById(R.id.contacts_list)).contains("小红"));
        search.setText("大");
        // The no-result view is only asserted after the main looper has run the work queued by the
        // second term.
        ShadowLooper.idleMainLooper();
        assertTrue(contacts.findViewById(R.id.no_search_result).isShown());
        assertFalse(contacts.findViewById(R.id.contacts_list).isShown());
    }

    /** 通讯录: a tap on the head row beside its entries opens the new friends, not a person's page. */
    @Test
    public void headRowOpensTheNewFriends() throws Exception {
        LoginEntity her = user("13710000002", "小青");
        LoginEntity me = login("13710000003", "阿森");
        api().addFriend(params(her, "fid", me.getMobile(), "type", "1")).toBlocking().first();
        // Friendship made straight through the API: her application, then my agreement naming her
        // id as from_uid.
        api().aggressFriend(params(me, "from_uid", her.getId(), "type", "agree")).toBlocking().first();
        final Activity contacts = start(ContactsActivity.class);
        until(() -> shown(contacts.findViewById(R.id.contacts_list)).contains("小青"));
        // The info_num view is searched inside the contacts list, so the tap lands on the head
        // row; the next started activity must be the new-friends screen, not a person's page.
        Tap.on(contacts.findViewById(R.id.contacts_list).findViewById(R.id.info_num));
        assertEquals(FriendApplyActivity.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());
    }

    /** 新朋友 without applications offers to find friends: the community's neighbours are listed. */
    @Test
    public void noApplicationsLeadToTheNeighbours() throws Exception {
        user("13950000214", "小美");
        // Only the second user is kept on the phone; the first is expected among the listed
        // neighbours.
        login("13950000215", "阿宝");
        final Activity apply = start(FriendApplyActivity.class);
        // The findfriend view may not exist until the screen has its answer, hence the null check
        // before isShown.
        until(() -> apply.findViewById(R.id.findfriend) != null && apply.findViewById(R.id.findfriend).isShown());
        Tap.on(apply.findViewById(R.id.findfriend));
        until(() -> shown(apply).contains("小美"));
    }

    /** Chat settings (from a single chat): clearing the history deletes the conversation; the black-list
     *  switch asks, then blocks or unblocks the partner, and cancelling resets it. */
    @Test
    public void chatSettingsClearTheHistoryAndBlock() throws Exception {
        LoginEntity her = user("13950000203", "小兰");
        // say logs the IM in as 阿华 and sends her a chat message, so a C2C conversation with her id
        // exists before the clearing; login has also kept him on the phone.
        Session.say(login("13950000204", "阿华"), her.getId(), "在吗");
        // The screen gets the partner's id and an is_black flag of 0 as string extras.
        ChatSetActivity set = start(ChatSetActivity.class, "id", her.getId(), "is_black", "0");
        Tap.on(set.findViewById(R.id.relative_layout_clear_chat));
        // Clearing first asks in a popup; the toast is read at once after the submit tap, without
        // polling.
        Tap.on(popup().findViewById(R.id.promptBox_tv_submit));
        assertEquals("清除成功", toast());
        // No IM conversation left may have her id as its peer.
        for (TIMConversation c : TIMManager.getInstance().getConversionList()) {
            assertFalse(her.getId().equals(c.getPeer()));
        }

        CompoundButton sw = (CompoundButton) set.findViewById(R.id.is_black);
        Tap.on(sw);
        // The first switch tap asks; the pop_make_offs view cancels, and the switch must be back
        // to unchecked.
        Tap.on(popup().findViewById(R.id.pop_make_offs));
        assertFalse(sw.isChecked());
        Tap.on(sw);
        // The second tap is confirmed, and the test polls because the block's toast arrives
        // asynchronously.
        Tap.on(popup().findViewById(R.id.pop_make_sure));
        until(() -> toast().contains("已添加到黑名单"));
        Tap.on(sw);
        // With the partner blocked, the third tap's popup asks about removal from the black list
        // instead.
        assertEquals("确定移出黑名单吗", ((TextView) popup().findViewById(R.id.center_tv)).getText().toString());
        Tap.on(popup().findViewById(R.id.pop_make_sure));
        until(() -> toast().contains("已移出黑名单"));
    }

    /** 创建群 with name, type and photo; the group's information lists the creator, 群聊 lists the group, a tap opens its chat;
     *  after a word in it the message page's row names the group. */
    @Test
    public void createdGroupIsShownListedAndChattedIn() throws Exception {
        // Seeds one group type, so the type grid has an entry to pick.
        StandInServer.seed("grouptype", Collections.<String, Object>singletonMap("name", "邻里互助"));
        // Logs 阿杰 into the IM with the app's own callback before any screen is opened.
        LoginBusiness.loginIm(login("13950000207", "阿杰").getId(), "sig", new LoginTIMCallBack());
        // type 1 opens the screen as the create form; type 2 further down opens it as the group
        // list.
        GroupActivity create = start(GroupActivity.class, "type", "1");
        final GridView types = (GridView) create.findViewById(R.id.group_of_grid_view);
        // Waits for the seeded type to fill the grid before the first cell is tapped.
        until(() -> types.getAdapter().getCount() > 0);
        ((EditText) create.findViewById(R.id.group_of_people_ed_text)).setText("三号楼");
        Tap.on(types.getChildAt(0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The head tap, made with external storage marked as mounted, starts the picker activity
        // that receiveResult answers below.
        Tap.on(create.findViewById(R.id.icon_head));
        File photo = File.createTempFile("head", ".png");
        // A temporary three-byte file is handed back as the picked image.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        // Answers exactly the activity the head tap started, with RESULT_OK and a one-path list
        // under picker_result, as a picker would.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("picker_result", picked));
        until(() -> "图片上传成功".equals(toast()));
        // Submit is tapped only after the upload's success toast has appeared.
        Tap.on(create.findViewById(R.id.make_group_of_people_comit));
        until(create::isFinishing);
        // The finished form has started a screen carrying the new group's id under group_id, which
        // the rest of the test follows.
        String group = shadowOf(create).getNextStartedActivity().getStringExtra("group_id");
        // info fails the test with a timeout unless the creator appears in the group's member
        // list.
        info(group, "阿杰");

        final GroupActivity list = start(GroupActivity.class, "type", "2");
        until(() -> shown(list.findViewById(R.id.ln)).contains("三号楼"));
        // The tap goes to the parent of the name view, the whole row, which must start the chat
        // with type Group and the group id as identify.
        Tap.on((View) list.findViewById(R.id.group_list_name).getParent());
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(TIMConversationType.Group, chat.getSerializableExtra("type"));
        assertEquals(group, chat.getStringExtra("identify"));
        // the server made the IM group: the chat is titled with the group's name
        final Activity talk = Robolectric.buildActivity(com.example.chatlib.app.ui.ChatActivity.class, chat).setup().get();
        until(() -> "三号楼".equals(((TextView) talk.findViewById(R.id.chat_title)).getText().toString()));
        ((EditText) talk.findViewById(R.id.chat_input)).setText("几点开会");
        Tap.on(talk.findViewById(R.id.chat_send));
        // A fresh main screen is started; the message tab's page must then show the group's name
        // among its conversations.
        NewHomeActivity home = start(NewHomeActivity.class);
        Tap.on(home.findViewById(R.id.new_home_tab_two));
        until(() -> shown(page(home, MessageFragment.class).getView()).contains("三号楼"));
    }

    /** 添加群成员 / 删除群成员 from the group's information: a ticked friend joins, a ticked member leaves. */
    @Test
    public void friendIsAddedToTheGroupAndRemoved() throws Exception {
        LoginEntity her = user("13950000208", "小丽");
        LoginEntity me = login("13950000209", "阿斌");
        api().addFriend(params(her, "fid", me.getMobile(), "type", "1")).toBlocking().first();
        api().aggressFriend(params(me, "from_uid", her.getId(), "type", "agree")).toBlocking().first();
        // The group is made through the API with me as owner; its id is the data of createGroup's
        // answer.
        String group = group(me, "读书会");
        GroupInfomationActivity info = info(group, "阿斌");
        Tap.on(info.findViewById(R.id.relative_layout_four));
        // The manage screen is built from the intent the information screen started, keeping
        // whatever extras that screen put in.
        final Activity add = Robolectric.buildActivity(ManageGroupActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        until(() -> shown(add).contains("小丽"));
        // With a single friend listed, the first check view found is hers.
        Tap.on(add.findViewById(R.id.add_friend_check));
        Tap.on(add.findViewById(R.id.sure));
        until(add::isFinishing);
        // The success toast is read right after the screen finishes.
        assertEquals("操作成功", toast());

        // 删除群成员: the owner cannot tick himself; a ticked member is removed.
        info = info(group, "小丽");
        // The information is reopened and waited on until 小丽 is listed, so her joining is shown
        // before the removal screen starts.
        Tap.on(info.findViewById(R.id.rl_remove_member));
        final Activity del = Robolectric.buildActivity(ManageGroupActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        until(() -> shown(del).contains("小丽"));
        // row picks each member's row by its shown text, since the rows share the same check view
        // id.
        Tap.on(row(del, "阿斌").findViewById(R.id.add_friend_check));
        assertEquals("不能删除自己", toast());
        Tap.on(row(del, "小丽").findViewById(R.id.add_friend_check));
        Tap.on(del.findViewById(R.id.sure));
        until(del::isFinishing);
        assertEquals("删除成功", toast());
        // A fresh information screen, waited on until the owner is listed, must no longer list
        // her.
        assertFalse(shown(info(group, "阿斌").findViewById(R.id.group_information_ln)).contains("小丽"));
    }

    /** 添加群成员: a friend outside the group can be ticked, also in a row that showed a member before the list scrolled. */
    @Test
    public void friendOutsideTheGroupIsTickedAfterScrolling() throws Exception {
        LoginEntity me = login("13710000001", "阿斌");
        // nine members, whose rows come first, and one friend outside the group at the end of the list
        String[] names = {"阿一", "阿二", "阿三", "阿四", "阿五", "阿六", "阿七", "阿八", "阿九", "张三"};
        // Collects the first nine mobiles as a JSON array body: the first gets an opening quote
        // alone, each later one a comma before it, e.g. "a","b".
        StringBuilder members = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // The single-digit index completes each mobile, giving ten distinct numbers for the
            // ten names.
            LoginEntity friend = user("1371000001" + i, names[i]);
            api().addFriend(params(friend, "fid", me.getMobile(), "type", "1")).toBlocking().first();
            api().aggressFriend(params(me, "from_uid", friend.getId(), "type", "agree")).toBlocking().first();
            // Only indexes 0 to 8 join the group; 张三 at index 9 stays a friend outside it.
            if (i < 9) {
                members.append(i == 0 ? "\"" : ",\"").append(friend.getMobile()).append("\"");
            }
        }
        String group = group(me, "楼友会");
        // Members are added with no user's mobile or token, params(null, ...), and the list is
        // wrapped in brackets.
        api().addFriendtoGroup(params(null, "group_id", group, "user_mobile", "[" + members + "]")).toBlocking().first();
        GroupInfomationActivity info = info(group, "阿斌");
        Tap.on(info.findViewById(R.id.relative_layout_four));
        final Activity add = Robolectric.buildActivity(ManageGroupActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The first RecyclerView under the screen's decor view is the friend list.
        final RecyclerView list = find(add.getWindow().getDecorView(), RecyclerView.class);
        // Waits until some name with 阿 shows, meaning the first rows have loaded.
        until(() -> shown(list).contains("阿"));
        until(() -> {
            // Each poll swipes up once and stops when 张三 is shown, so his row may be a recycled
            // one that held a member before.
            Tap.swipeUp(list);
            return shown(list).contains("张三");
        });
        CompoundButton box = (CompoundButton) row(add, "张三").findViewById(R.id.add_friend_check);
        Tap.on(box);
        // The tick has to stick on that row.
        assertTrue(box.isChecked());
    }

    /**
     * Returns the first child of the screen's first RecyclerView whose shown text contains the
     * name, and fails with the name when none does; only rows laid out at that moment are
     * searched.
     */
    private static View row(Activity screen, String name) {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name);
    }

    /** 编辑群资料: the owner renames the group. */
    @Test
    public void ownerRenamesTheGroup() throws Exception {
        // Seeds a group type whose name the edit screen is then awaited to show.
        StandInServer.seed("grouptype", Collections.<String, Object>singletonMap("name", "运动"));
        String group = group(login("13950000216", "阿泰"), "羽毛球");
        GroupInfomationActivity info = info(group, "阿泰");
        Tap.on(info.findViewById(R.id.edit_group_information));
        // Built from the intent the information screen started, as the edit screen itself would
        // be.
        final Activity edit = Robolectric.buildActivity(MakeGroupInfrmationActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // Waiting for the seeded type name means the edit screen's data has loaded before the name
        // is changed.
        until(() -> shown(edit).contains("运动"));
        ((EditText) edit.findViewById(R.id.et_group_name)).setText("羽毛球队");
        Tap.on(edit.findViewById(R.id.save_information));
        until(edit::isFinishing);
        // After saving, a freshly started information screen must show the new name.
        final Activity renamed = info(group, "阿泰");
        until(() -> shown(renamed).contains("羽毛球队"));
    }

    /** The group's menu: a member leaves for the group list; the owner is warned, and leaving dissolves the group. */
    @Test
    public void memberLeavesButOwnerDissolves() throws Exception {
        LoginEntity owner = user("13950000210", "老王");
        // The owner creates the group while not kept on the phone; 阿梅 is then logged in and added
        // through the API as a one-mobile JSON array.
        String group = group(owner, "广场舞");
        LoginEntity me = login("13950000211", "阿梅");
        api().addFriendtoGroup(params(null, "group_id", group, "user_mobile", "[\"" + me.getMobile() + "\"]")).toBlocking().first();
        // leave opens the information as 阿梅 and taps the menu's delete_group entry, leaving its
        // confirm popup up.
        final GroupInfomationActivity info = leave(group, "阿梅");
        assertEquals("确定退出该群组？", ((TextView) popup().findViewById(R.id.promptBox_tv_content)).getText().toString());
        Tap.on(popup().findViewById(R.id.promptBox_tv_submit));
        until(info::isFinishing);
        // A member who leaves is sent to the group list.
        assertEquals(GroupActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // login repeats the sign-up steps for the owner's mobile and keeps 老王 on the phone as the
        // current user.
        login("13950000210", "老王");
        final GroupInfomationActivity mine = leave(group, "老王");
        // Her leaving has already reached the member list the owner sees.
        assertFalse(shown(mine.findViewById(R.id.group_information_ln)).contains("阿梅"));
        // The owner gets a different warning, starting with 您是群主, instead of the member's
        // question.
        assertTrue(((TextView) popup().findViewById(R.id.promptBox_tv_content)).getText().toString().startsWith("您是群主"));
        Tap.on(popup().findViewById(R.id.promptBox_tv_submit));
        until(mine::isFinishing);
        // Once the owner has left, the server answers 404 when asked for the group.
        assertEquals("404", api().getGroupInfo(params(null, "group_id", group)).toBlocking().first().getCode());
    }

    /** 设置备注: an empty remark or one with an emoji is refused; a plain one is saved. */
    @Test
    public void remarkIsSavedUnlessEmptyOrEmoji() throws Exception {
        LoginEntity her = user("13950000212", "小芳");
        login("13950000213", "阿力");
        // The remark screen gets the friend's mobile as fid.
        RemarkNameActivity remark = start(RemarkNameActivity.class, "fid", her.getMobile());
        EditText name = (EditText) remark.findViewById(R.id.qianming);
        // Saving with the field untouched gives the empty-name toast.
        Tap.on(remark.findViewById(R.id.save));
        assertEquals("备注名不能为空", toast());
        // The surrogate pair puts one character outside the Basic Multilingual Plane after the
        // name, which the screen must refuse.
        name.setText("芳\uD83D\uDE00");
        Tap.on(remark.findViewById(R.id.save));
        assertEquals("不能添加表情", toast());
        name.setText("楼上小芳");
        Tap.on(remark.findViewById(R.id.save));
        // A plain remark closes the screen, after which the success toast is checked.
        until(remark::isFinishing);
        assertEquals("修改成功", toast());
    }

    /** 设置备注: a remark of only spaces is refused as empty. */
    @Test
    public void blankRemarkIsRefused() throws Exception {
        LoginEntity her = user("13950000291", "小兰");
        login("13950000292", "阿文");
        RemarkNameActivity remark = start(RemarkNameActivity.class, "fid", her.getMobile());
        ((EditText) remark.findViewById(R.id.qianming)).setText("   ");
        // Spaces alone count as empty, and the screen must stay open.
        Tap.on(remark.findViewById(R.id.save));
        assertEquals("备注名不能为空", toast());
        assertFalse(remark.isFinishing());
    }

    /**
     * Opens the information once the member is listed, taps add_information for the menu popup and
     * then its delete_group entry, and runs the looper so the confirm popup is up when it returns;
     * callers read that popup.
     */
    private static GroupInfomationActivity leave(String group, String member) throws Exception {
        GroupInfomationActivity info = info(group, member);
        Tap.on(info.findViewById(R.id.add_information));
        Tap.on(popup().findViewById(R.id.delete_group));
        ShadowLooper.idleMainLooper();
        return info;
    }

    /**
     * Starts the information screen for the group id and polls until the member's name is in
     * group_information_ln, the sign that the screen reflects what the caller set up.
     */
    private static GroupInfomationActivity info(String group, final String member) throws Exception {
        final GroupInfomationActivity info = start(GroupInfomationActivity.class, "group_id", group);
        until(() -> shown(info.findViewById(R.id.group_information_ln)).contains(member));
        return info;
    }

    /**
     * Creates the group through the API as the owner, with a fixed image name and type 1, and
     * returns the answer's data, which the tests use as the group id.
     */
    private static String group(LoginEntity owner, String name) {
        return api().createGroup(params(owner, "name", name, "image", "g.png", "group_type_id", "1")).toBlocking().first().getData();
    }
}
