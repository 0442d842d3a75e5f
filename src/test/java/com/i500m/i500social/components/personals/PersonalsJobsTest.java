/*
 * Runs the person centre's jobs end to end under Robolectric, one test per job. Each test signs a
 * mobile in with the statically imported Signed helpers, opens screens, taps and types through
 * them, and then checks both what the screen shows and the server's state through service() calls
 * or StandInServer. Tests that need a second person sign that person in first, prepare their data,
 * and then sign in the user under test. Where the earlier user's request params are needed later,
 * mine() is captured before the switch. Asynchronous loads are met by polling with until. The
 * photo grid's adapter and the neighbour row's adapter are also exercised alone on a bare
 * Activity.
 */
package com.i500m.i500social.components.personals;

import static standin.VerificationCode.sentTo;
import static com.i500m.i500social.components.personals.Signed.*;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.chatlib.app.ui.ChatActivity;
import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.entries.personinfo.AllNeighborFriendsEntry;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.entries.personinfo.PersonInterestEntry;
import com.garrolia.library.utils.MD5;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.personals.adapter.AllNeighborFriendsAdapter;
import com.i500m.i500social.components.personals.uis.activity.*;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletReChargeFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWithBankListFragment;
import com.i500m.i500social.utils.selectPhoto.adapters.GridViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;

/** One test per job of the person centre and its screens, run through the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PersonalsJobsTest {

    /**
     * Waits until the adapter is set and holds at least one item, so callers can read rows as soon
     * as this returns.
     */
    private static RecyclerView list(android.app.Activity a) throws Exception {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    @Test
    public void personCentreShowsOwnProfile() throws Exception {
        // Opening the centre with the viewer's own mobile makes it the own-profile view, hence
        // "我的服务" rather than the "TA的服务" that later tests see on another person's profile.
        String me = in("13920000001").getMobile();
        RequestParam p = mine();
        p.put("nickname", "小王");
        // The nickname is saved through the service before the screen opens, so the text the
        // screen shows must come from the server's profile.
        service().editMyselfInfo(p).toBlocking().first();
        PersonalCenterActivity centre = open(PersonalCenterActivity.class, "user_mobile", me);
        until(() -> "小王".equals(text(centre, R.id.tv_user_nickname)));
        assertEquals("我的服务", text(centre, R.id.tv_fuwu));
    }

    @Test
    public void profileEditSavesNicknameAndSignature() throws Exception {
        in("13920000002");
        PersonalInforActivity edit = open(PersonalInforActivity.class);
        type(edit, R.id.name, "老李");
        Tap.on(edit.findViewById(R.id.relativeLayout_seven));
        // The intent the edit screen started for the signature is run by hand in its own
        // controller. Its result code and intent are then fed back with receiveResult, because
        // Robolectric does not deliver activity results between activities on its own.
        Intent ask = next(QianmingActivity.class);
        ActivityController<QianmingActivity> sign = Robolectric.buildActivity(QianmingActivity.class, ask).setup();
        type(sign.get(), R.id.qianming, "远亲不如近邻");
        Tap.on(sign.get().findViewById(R.id.save));
        shadowOf(edit).receiveResult(ask, shadowOf(sign.get()).getResultCode(), shadowOf(sign.get()).getResultIntent());
        sign.pause().stop().destroy();
        // Save sends the typed nickname together with the signature handed back above; both are
        // then read back from the server's profile.
        Tap.on(edit.findViewById(R.id.save));
        until(() -> toast("修改成功"));
        assertTrue(edit.isFinishing());
        PersonInfoEntity me = service().getPersonInfo(mine()).toBlocking().first().getData().get(0);
        assertEquals("老李", me.nickname);
        assertEquals("远亲不如近邻", me.personal_sign);
    }

    @Test
    public void interestsArePickedAndSaved() throws Exception {
        // The seeded group has the shape the picker reads: a name, and a list of label maps each
        // carrying id and label.
        Map<String, Object> label = new HashMap<>();
        label.put("id", "9201");
        label.put("label", "太极");
        Map<String, Object> group = new HashMap<>();
        group.put("name", "晨练");
        group.put("label", Collections.singletonList(label));
        in("13920000010");
        StandInServer.seed("labelgroup", group);
        MakeMySignActivity pick = open(MakeMySignActivity.class);
        ListView groups = pick.findViewById(R.id.make_my_sign_list_view);
        until(() -> groups.getAdapter() != null);
        until(() -> groups.getChildCount() > 0);
        // Child i shows the item at getFirstVisiblePosition() + i, so the offset maps a visible
        // row to its data item. Only the 晨练 group's first grid cell, its single label, is tapped.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if ("晨练".equals(((PersonInterestEntry) groups.getItemAtPosition(groups.getFirstVisiblePosition() + i)).getName())) {
                Tap.on(((GridView) groups.getChildAt(i).findViewById(R.id.make_my_sign_grid_view)).getChildAt(0));
            }
        }
        Tap.on(pick.findViewById(R.id.save));
        until(() -> toast("修改成功"));
        // The is_checked value of the 晨练 group's first label is appended, and every other group
        // adds "", so the result "1" means that group was found once with its label checked.
        String saved = "";
        for (PersonInterestEntry g : service().getUserInterest(mine()).toBlocking().first().getData()) {
            saved += "晨练".equals(g.getName()) ? g.getLabel().get(0).getIs_checked() : "";
        }
        assertEquals("1", saved);
    }

    @Test
    public void pointsShowTheScore() throws Exception {
        in("13920000011");
        Intent i = new Intent(app(), MyIntegralActivity.class);
        // The profile is passed in the intent and the screen is built with start rather than open;
        // for a fresh user the score reads "0/0".
        i.putExtra("personInfoEntity", service().getPersonInfo(mine()).toBlocking().first().getData().get(0));
        MyIntegralActivity points = start(MyIntegralActivity.class, i);
        assertEquals("0/0", text(points, R.id.tv_pop));
        Tap.on(points.findViewById(R.id.tv_add));
        // The check is that tapping add starts NumberDetailActivity.
        next(NumberDetailActivity.class);
    }

    @Test
    public void neighbourIsBefriendedFromTheProfileAndRemoved() throws Exception {
        // 13920000006 is signed in only to receive a nickname. Signing in 13920000007 afterwards
        // makes the centre show 老周's profile to someone who is not a friend, hence "TA的服务".
        LoginEntity other = in("13920000006");
        RequestParam named = mine();
        named.put("nickname", "老周");
        service().editMyselfInfo(named).toBlocking().first();
        String me = in("13920000007").getId();
        PersonalCenterActivity centre = open(PersonalCenterActivity.class, "user_mobile", other.getMobile());
        until(() -> "TA的服务".equals(text(centre, R.id.tv_fuwu)));
        // a neighbour who is no friend: the add button shows, the chat opens with the neighbour, named
        Tap.on(centre.findViewById(R.id.imageView4));
        ChatActivity chat = go(ChatActivity.class);
        assertEquals(other.getId(), chat.getIntent().getStringExtra("identify"));
        until(() -> "老周".equals(text(chat, R.id.chat_title)));
        // imageView3 sends the friend request once its prompt is confirmed.
        Tap.on(centre.findViewById(R.id.imageView3));
        popup(R.id.promptBox_tv_submit);
        until(() -> toast("请求已发送!"));
        // The request is accepted on the other person's behalf, using their mobile and token with
        // from_uid set to the requester's id, so no second sign-in is needed. 13920000007 then
        // lists exactly one friend.
        RequestParam p = new RequestParam();
        p.put("mobile", other.getMobile());
        p.put("token", other.getToken());
        p.put("from_uid", me);
        I500SocialService s = service();
        assertEquals("200", s.aggressFriend(p).toBlocking().first().getCode());
        assertEquals(1, s.getFriendList(mine()).toBlocking().first().getData().size());
        // now a friend: the profile offers the friend's settings instead
        PersonalCenterActivity again = open(PersonalCenterActivity.class, "user_mobile", other.getMobile());
        until(() -> again.findViewById(R.id.other_image).isShown());
        Tap.on(again.findViewById(R.id.other_image));
        // Deleting from the friend's settings, once confirmed, must leave the friend list empty.
        Tap.on(go(GoodFriendSetActivity.class).findViewById(R.id.deletefriend));
        popup(R.id.promptBox_tv_submit);
        until(() -> toast("删除成功"));
        assertEquals(0, s.getFriendList(mine()).toBlocking().first().getData().size());
    }

    @Test
    public void familyRequestIsAccepted() throws Exception {
        in("13920000012");
        // Each row holds key/value pairs read two at a time. Rows longer than one pair go to
        // registerInfo, and the last row, a single pair, goes to callFamily. For example, the
        // second row puts get_step=9, fmobile and relation=父亲 into one registerInfo request.
        String[][] steps = {{"get_step", "1", "realname", "张三"}, {"get_step", "9", "fmobile", "13920000013", "relation", "父亲"}, {"fmobile", "13920000013"}};
        for (String[] step : steps) {
            RequestParam p = mine();
            for (int k = 0; k < step.length; k += 2) {
                p.put(step[k], step[k + 1]);
            }
            (step.length > 2 ? service().registerInfo(p) : service().callFamily(p)).toBlocking().first();
        }
        // The requester's params are captured before signing in as 13920000013, so the requester's
        // side can still be queried at the end.
        RequestParam requester = mine();
        in("13920000013");
        Tap.on(open(MyFamilyActivity.class).findViewById(R.id.cardView_nei));
        RecyclerView rows = list(go(NewMyFamilyActivity.class));
        // The row text is built from the realname and relation sent in the steps above.
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString().startsWith("张三正等您认证家庭关系（TA称呼您为父亲)"));
        Tap.on(rows.getChildAt(0).findViewById(R.id.neighbor_iv_agree));
        // Polls the acceptor's family list until the accepted member's status becomes "1".
        until(() -> "1".equals(service().getMemberOfFamilay(mine()).toBlocking().first().getData().get(0).getStatus()));
        // each side now lists the other as family, with name and mobile on the row
        RecyclerView family = list(open(NewMyFamilyActivity.class, "type", "1"));
        until(() -> family.getChildCount() > 0);
        assertNotNull(shown(family.getChildAt(0), "张三"));
        assertNotNull(shown(family.getChildAt(0), "13920000012"));
        // The requester's side also lists exactly one member.
        assertEquals(1, service().getMemberOfPeople(requester).toBlocking().first().getData().size());
    }

    @Test
    public void visitorOfTheProfileIsListed() throws Exception {
        // The host signs in only to get a mobile. Waiting for "TA的服务" makes sure 13920000015 has
        // loaded the host's profile before in(host) switches back to read the visitors list.
        String host = in("13920000014").getMobile();
        in("13920000015");
        PersonalCenterActivity centre = open(PersonalCenterActivity.class, "user_mobile", host);
        until(() -> "TA的服务".equals(text(centre, R.id.tv_fuwu)));
        in(host);
        RecyclerView visitors = list(open(VisitorFaimlyActivity.class, "type", "1"));
        assertEquals(1, visitors.getAdapter().getItemCount());
        // the row shows when the visit was, as a date
        String when = ((TextView) visitors.getChildAt(0).findViewById(R.id.friend_sign)).getText().toString();
        // The timestamp must be a four-digit year, two-digit month and day, then hours and
        // minutes; the text itself goes into the failure message.
        assertTrue(when, when.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void pickedNeighboursBecomeAdministratorsByNameAndOneIsRemoved() throws Exception {
        // Two neighbours are prepared, but only the first is given a nickname, so the remaining
        // row can be identified by name.
        String neighbour = in("13920000016").getMobile();
        RequestParam named = mine();
        named.put("nickname", "老李");
        service().editMyselfInfo(named).toBlocking().first();
        String second = in("13920000019").getMobile();
        in("13920000017");
        ManagerActivity admins = open(ManagerActivity.class);
        ListView rows = admins.findViewById(R.id.manager_list);
        // For each picked mobile, the activity the add button started is answered with RESULT_OK
        // and the mobile under user_mobile. Confirming the prompt must then add exactly one row to
        // the count taken before the tap.
        for (String picked : new String[]{neighbour, second}) {
            int before = rows.getChildCount();
            Tap.on(admins.findViewById(R.id.add_manager));
            shadowOf(admins).receiveResult(shadowOf(admins).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("user_mobile", picked));
            popup(R.id.promptBox_tv_submit);
            until(() -> rows.getChildCount() == before + 1);
        }
        // the newest, listed first, is removed; 老李 is left, also when the screen opens again
        Tap.on(rows.getChildAt(0).findViewById(R.id.ll_add_neifriends));
        popup(R.id.promptBox_tv_submit);
        until(() -> rows.getChildCount() == 1);
        // A freshly opened screen reloads its list, so the single 老李 row shows the removal was
        // kept rather than only drawn.
        ListView again = open(ManagerActivity.class).findViewById(R.id.manager_list);
        until(() -> again.getChildCount() == 1);
        assertEquals("老李", ((TextView) again.getChildAt(0).findViewById(R.id.tv_friend_nickname)).getText().toString());
    }

    /** A neighbour's row loads the neighbour's picture into its head. */
    @Test
    public void neighbourRowShowsTheAvatar() throws Exception {
        AllNeighborFriendsEntry n = new AllNeighborFriendsEntry();
        n.avatar = "http://127.0.0.1/head.png";
        n.nickname = "老周";
        n.personal_sign = "";
        n.is_friend = "0";
        n.sex = "1";
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AllNeighborFriendsAdapter rows = new AllNeighborFriendsAdapter(a);
        rows.addList(Collections.singletonList(n));
        // The holder is created and bound directly, with a bare RecyclerView as its parent, so
        // only the adapter's binding code runs. The wait passes once the image load has put a
        // drawable in the head.
        AllNeighborFriendsAdapter.AllNeighborFriendsViewHolder row = rows.createViewHolder(new RecyclerView(a), 0);
        rows.bindViewHolder(row, 0);
        until(() -> row.friend_imageView_head.getDrawable() != null);
    }

    /** A grid (flag 0) of two picked photos and the add cell, laid out with the photos in. */
    private static GridView photos() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // Two real 40 by 40 PNG files are written, so the adapter has decodable images to load.
        for (int i = 0; i < 2; i++) {
            File f = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(f.getPath());
        }
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        GridView grid = new GridView(a);
        // Three columns fit both photos and the add cell in one row. The wait needs all three
        // children and a drawable in the second photo before any test taps.
        grid.setNumColumns(3);
        grid.setAdapter(new GridViewAdapter(paths, a, 0));
        a.setContentView(grid);
        until(() -> grid.getChildCount() == 3 && ((ImageView) grid.getChildAt(1).findViewById(R.id.item_grida_image)).getDrawable() != null);
        return grid;
    }

    /** A photo's delete leaves the grid with the other photo and the add cell, which shows no photo. */
    @Test
    public void deletedPhotoLeavesTheGrid() throws Exception {
        GridView grid = photos();
        // The first photo's delete button is tapped. Two cells must remain, and the add cell moves
        // to index 1, where it shows neither the delete button nor a picture.
        Tap.on(grid.getChildAt(0).findViewById(R.id.item_grida_bt));
        until(() -> grid.getChildCount() == 2);
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.item_grida_bt).getVisibility());
        assertNull(((ImageView) grid.getChildAt(1).findViewById(R.id.item_grida_image)).getDrawable());
    }

    /** A cell last shown as the add cell and then given a photo shows the photo with its delete button. */
    @Test
    public void reusedAddCellShowsAPhotoToDelete() throws Exception {
        GridView grid = photos();
        GridViewAdapter cells = (GridViewAdapter) grid.getAdapter();
        // getView(2) with no convert view builds the add cell, which is then passed back as the
        // convert view for position 0. The assertion requires the reused cell's delete button to
        // be visible again.
        View photo = cells.getView(0, cells.getView(2, null, grid), grid);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.item_grida_bt).getVisibility());
    }

    @Test
    public void settingsLogOutLeadsToLogin() throws Exception {
        in("13920000003");
        // Confirming the log-out clears the stored token to an empty string and starts
        // LoginActivity.
        Tap.on(open(SettingActivity.class).findViewById(R.id.btn_login_in));
        popup(R.id.promptBox_tv_submit);
        assertEquals("", SharedPreferencesUtil.getToken(app()));
        next(LoginActivity.class);
    }

    /** The server's "200" to the sign-out arrives after the login screen opened: it opens no second one. */
    @Test
    public void settingsLogOutOpensOneLoginScreen() throws Exception {
        in("13730000002");
        Tap.on(open(SettingActivity.class).findViewById(R.id.btn_login_in));
        popup(R.id.promptBox_tv_submit);
        next(LoginActivity.class);
        // After the login screen opens, the main looper is idled every 50 ms for two seconds. Any
        // further started activity fails the test, which catches a late server reply opening a
        // second login screen.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(app()).getNextStartedActivity());
        }
    }

    @Test
    public void walletShowsTheBalance() throws Exception {
        in("13920000004");
        MyWalletActivity wallet = open(MyWalletActivity.class);
        // A new user's balance is shown as "0.0".
        until(() -> "0.0".equals(text(wallet, R.id.wallet_balance)));
    }

    @Test
    public void suggestionIsSent() throws Exception {
        String me = in("13920000005").getMobile();
        SuggestionsActivity s = open(SuggestionsActivity.class);
        type(s, R.id.top_edt, "路灯坏了");
        type(s, R.id.mobile, "13920000105");
        Tap.on(s.findViewById(R.id.tv_submit_cs));
        until(() -> toast("投诉成功！"));
        assertTrue(s.isFinishing());
        // the contact phone reaches the server with the complaint
        assertEquals("13920000105", StandInServer.change("suggest", "mobile", me, Collections.emptyMap()).get("contract_mobile"));
    }

    @Test
    public void bankCardIsAddedListedAndShown() throws Exception {
        in("13920000008");
        Tap.on(open(MyWalletActivity.class).findViewById(R.id.wallet_score_ln));
        Tap.on(go(MyWalletBankActivity.class).findViewById(R.id.tv_add));
        MyWalletDetailActivity add = go(MyWalletDetailActivity.class);
        type(add, R.id.card_num, "6222020000001234");
        Tap.on(add.findViewById(R.id.add_bank_first));
        PayPasswordActivity phone = go(PayPasswordActivity.class);
        type(phone, R.id.edit_text, "13920000108");
        Tap.on(phone.findViewById(R.id.add_bank_second));
        PayPasswordActivity check = go(PayPasswordActivity.class);
        // sentTo runs the tap that requests the code and returns the code sent to 13920000108,
        // which is then typed in.
        type(check, R.id.code, sentTo("13920000108", () -> Tap.on(check.findViewById(R.id.yanzhengma))));
        Tap.on(check.findViewById(R.id.add_bank_thrid));
        until(() -> toast("绑定成功"));
        RecyclerView cards = list(go(MyWalletBankActivity.class));
        assertEquals(1, cards.getAdapter().getItemCount());
        Tap.on(cards.getChildAt(0));
        BankDetailsActivity card = go(BankDetailsActivity.class);
        assertEquals("中国工商银行储蓄卡", text(card, R.id.bank_type));
        // The pay password 135790 is set through the service as an MD5 digest before unbinding, so
        // "000000" is refused and the second attempt empties the card list and closes the screen.
        RequestParam p = mine();
        p.put("password1", MD5.stringToMD5("135790"));
        service().sendCodeInfo(p).toBlocking().first();
        unbind(card, "000000");
        until(() -> toast("支付密码错误"));
        unbind(card, "135790");
        until(() -> service().myBAnkCArdList(mine()).toBlocking().first().getData().get(0).getList().isEmpty());
        until(card::isFinishing);
    }

    @Test
    public void tappedCardBecomesTheOnlyDefault() throws Exception {
        in("13920000018");
        I500SocialService s = service();
        // Both cards are added straight through the service, each with its own verification code
        // caught by sentTo around the send call.
        for (String number : new String[]{"6222020000005678", "6217000000004321"}) {
            RequestParam p = mine();
            p.put("bmobile", "13920000118");
            p.put("code", sentTo("13920000118", () -> s.verificationSendMessage(p).toBlocking().first()));
            p.put("bank_number", number);
            s.addBankCard(p).toBlocking().first();
        }
        RecyclerView cards = list(open(PayPasswordActivity.class, "fragment", MyWithBankListFragment.class.getName(), "title", "选择银行卡"));
        for (int pick = 0; pick < 2; pick++) {
            Tap.on(cards.getChildAt(pick));
            // pick is copied into picked, because the lambda can only capture an effectively final
            // local.
            int picked = pick;
            // After each tap, both rows must still be shown with only the tapped row marked, so
            // picking row 1 has to clear row 0's mark.
            until(() -> cards.getChildCount() == 2 && marked(cards, picked) && !marked(cards, 1 - picked));
        }
    }

    private static boolean marked(RecyclerView cards, int row) {
        // A row counts as marked when the select view's background was created from
        // R.mipmap.selected_l.
        return shadowOf(cards.getChildAt(row).findViewById(R.id.select).getBackground()).getCreatedFromResId() == R.mipmap.selected_l;
    }

    /** Unbinding asks for the pay password in a popup. */
    private static void unbind(BankDetailsActivity card, String pwd) throws Exception {
        // The latest popup before the tap is kept, so the wait can tell when the password popup
        // has replaced it; typing before then would reach the old popup.
        PopupWindow before = shadowOf(app()).getLatestPopupWindow();
        Tap.on(card.findViewById(R.id.jiechu));
        until(() -> shadowOf(app()).getLatestPopupWindow() != before);
        ((TextView) shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.promptBox_et_content)).setText(pwd);
        popup(R.id.promptBox_tv_submit);
    }

    @Test
    public void payPasswordIsSetAndConfirmed() throws Exception {
        String me = in("13920000009").getMobile();
        MessageTestCodeActivity sms = open(MessageTestCodeActivity.class, "tag", "3");
        String code = sentTo(me, () -> Tap.on(sms.findViewById(R.id.getMessageCode)));
        // a code other than the one sent is refused with the app's own message
        type(sms, R.id.et_testCode, code.equals("000000") ? "000001" : "000000");
        Tap.on(sms.findViewById(R.id.testCodeRight));
        until(() -> toast("验证码错误"));
        type(sms, R.id.et_testCode, code);
        Tap.on(sms.findViewById(R.id.testCodeRight));
        // Typing the six digits is all that is done on each password screen before moving to the
        // next one.
        type(go(SetPayPasswordActivity.class), R.id.pay_password, "135790");
        type(go(ConfirmPayPasswordActivity.class), R.id.pay_password, "135790");
        until(() -> toast("设置密码成功"));
        RequestParam p = mine();
        p.put("password", MD5.stringToMD5("135790"));
        assertEquals("200", service().checkPassword(p).toBlocking().first().getCode());
    }

    @Test
    public void payPasswordIsChangedButNotToTheOldOne() throws Exception {
        in("13920000039");
        RequestParam p = mine();
        // The old pay password is set through the service first, so entering 135790 as the new one
        // is refused as unchanged.
        p.put("password1", MD5.stringToMD5("135790"));
        service().sendCodeInfo(p).toBlocking().first();
        type(open(InputMilinPayCodeActivity.class), R.id.pay_password, "135790");
        SetPayPasswordActivity set = go(SetPayPasswordActivity.class);
        type(set, R.id.pay_password, "135790");
        until(() -> toast("新密码与旧密码相同，请重新输入"));
        type(set, R.id.pay_password, "246801");
        type(go(ConfirmPayPasswordActivity.class), R.id.pay_password, "246801");
        until(() -> toast("密码设置成功"));
        // the pay codes are kept only as the digests the server reads, not as typed
        assertFalse(app().getSharedPreferences("payCode", 0).getAll().containsValue("135790"));
        assertFalse(app().getSharedPreferences("fixPassword", 0).getAll().containsValue("246801"));
        RequestParam c = mine();
        c.put("password", MD5.stringToMD5("246801"));
        assertEquals("200", service().checkPassword(c).toBlocking().first().getCode());
    }

    @Test
    public void aRechargeOfZeroWithDecimalsIsAskedForAnAmount() throws Exception {
        in("13920000020");
        MyWalletDetailActivity recharge = open(MyWalletDetailActivity.class, "fragment", MyWalletReChargeFragment.class.getName(), "title", "充值");
        // The field keeps "0.00" as typed, yet submitting it is answered as if no amount had been
        // entered.
        type(recharge, R.id.et_rechargeNum, "0.00");
        assertEquals("0.00", text(recharge, R.id.et_rechargeNum));
        Tap.on(recharge.findViewById(R.id.check_zhifubao));
        Tap.on(recharge.findViewById(R.id.next));
        until(() -> toast("请输入充值金额"));
    }

    @Test
    public void blacklistSwitchGoesBackWhenItsPromptIsClosedUnanswered() throws Exception {
        in("13920000021");
        GoodFriendSetActivity set = open(GoodFriendSetActivity.class, "usermobile", "13920000022");
        android.widget.CheckBox black = set.findViewById(R.id.heimingdan);
        // Tapping the blacklist switch raises a prompt. Dismissing the prompt without an answer
        // must leave the switch unchecked.
        Tap.on(black);
        assertTrue(popupShows());
        shadowOf(app()).getLatestPopupWindow().dismiss(); // a tap outside the prompt closes it
        assertFalse(black.isChecked());
    }
}
