/*
 * Drives the registration screens under Robolectric against StandInServer, whose address reaches
 * the app through the i500.server system property. Each test signs up and logs in a fresh mobile
 * with loggedIn, which copies uid, mobile, token and step into SharedPreferences. It then builds a
 * screen, fills and taps it, and waits for the next started Intent by pumping the main looper.
 * Logging in the same mobile again reads back the step and fields the server stored, so each test
 * checks both the screen flow and what was sent. Regions, communities and managers are seeded
 * straight into the server before any screen reads them.
 */
package com.i500m.i500social.components.register;

import static standin.VerificationCode.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.utils.MD5;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.ui.OpenLocation;
import com.i500m.i500social.components.register.newregister.DetailAddressActivity;
import com.i500m.i500social.components.register.newregister.RgsGoActivity;
import com.i500m.i500social.components.register.newregister.RgsNameActivity;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.components.register.ui.NewRegisterSelectAddActivity;
import com.i500m.i500social.components.register.ui.RecommendedFriendsActivity;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.components.supplyanddemand.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

/** Registration steps: the name (LoginEvents leads a user at step 1 to RgsNameActivity), then the community. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStepsTest {

    /**
     * Runs once before all tests in the class, so the property is set before any request is built.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("i500.server", StandInServer.start());
    }

    /** Registers with the code the stand-in logs, logs in and keeps what LoginEvents keeps. */
    private static LoginEntity loggedIn(String mobile) throws Exception {
        I500SocialService service = SocialApplication.service();
        RequestParam p = new RequestParam();
        p.put("mobile", mobile);
        // The send-code request runs inside sentTo, which returns the code sent to this mobile;
        // registering needs that code.
        String code = sentTo(mobile, () -> service.getSendCode(p).toBlocking().first());
        // The password is the MD5 of "pw" plus the mobile, so each later login of the same mobile,
        // and the setPassword call in the friends test, produce the same value.
        p.put("password", MD5.stringToMD5("pw" + mobile));
        p.put("code", code);
        // The register answer is not checked; calling loggedIn again with the same mobile repeats
        // this and then logs in with the same password, which the tests use to read the stored
        // step.
        service.registerUser(p).toBlocking().first();
        // The code is dropped so the login request carries only mobile and password.
        p.remove("code");
        // Only the first entity in the login answer's data list is used.
        LoginEntity user = service.login(p).toBlocking().first().getData().get(0);
        Context app = RuntimeEnvironment.getApplication();
        // Writing these after every login leaves the preferences holding the user and token of the
        // latest call, so the screens built next act as that user.
        SharedPreferencesUtil.setUid(app, user.getId());
        SharedPreferencesUtil.setMobile(app, user.getMobile());
        SharedPreferencesUtil.setToken(app, user.getToken());
        SharedPreferencesUtil.setStep(app, user.getStep());
        return user;
    }

    /**
     * Builds the name screen through setup, types the name and taps next; callers wait for the
     * outcome themselves.
     */
    private static RgsNameActivity nameEntered(String name) {
        RgsNameActivity activity = Robolectric.buildActivity(RgsNameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.registeraddress_ed1)).setText(name);
        Tap.on(activity.findViewById(R.id.name_next));
        return activity;
    }

    /**
     * Turns alternating key and value arguments into a map, e.g. map("id", "62", "city_name", x)
     * gives {id=62, city_name=x}; keys must be Strings, and an odd count makes kv[i + 1] throw.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The screen the activity starts next (Rx answers arrive through the main looper). */
    private static Intent started(Activity activity) throws Exception {
        Intent next = null;
        // Polls every 50 ms for up to 10 s; each round runs queued main-looper work so Rx answers
        // posted from other threads can start the next screen. On timeout it returns null and the
        // caller's getComponent throws.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the intent it returns, so a later call on the same
            // activity yields the next one or null.
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void theStepsLeadOnAndTheNextLoginAnswersWhatTheySent() throws Exception {
        // A new mobile's first login answers step "1", the name step.
        assertEquals("1", loggedIn("13900017001").getStep());
        RgsNameActivity activity = nameEntered("张三");
        Intent next = started(activity);
        assertEquals(NewRegisterSelectAddActivity.class.getName(), next.getComponent().getClassName());
        // The name is already stored locally as the nickname when the community screen starts.
        assertEquals("张三", SharedPreferencesUtil.getNickname(activity));
        // the next login routes to the community step
        assertEquals("2", loggedIn("13900017001").getStep());

        // The region seed nests province, city and district, each with an id; the city id 62 is
        // the city_id the community seeds below carry.
        StandInServer.seed("region", map("id", "61", "province_name", "北京市", "city", Collections.singletonList(map("id", "62",
                "city_name", "北京市", "district", Collections.singletonList(map("id", "63", "district_name", "朝阳区"))))));
        StandInServer.seed("community", map("name", "朝晖小区", "address", "幸福路1号", "city_id", "62",
                "province_name", "北京市", "city_name", "北京市", "district_name", "朝阳区"));
        // where the phone is (what the location stored); once its city is known to be open, the user searches the community and picks it
        SharedPreferencesUtil.setProvinceName(activity, "北京市");
        // Together with the province set above, these three values are the phone's place that the
        // picker starts from.
        SharedPreferencesUtil.setCityName(activity, "北京市");
        SharedPreferencesUtil.setdistrictName(activity, "朝阳区");
        // This second community has no address and shows in the unfiltered list; waiting for it
        // proves the first list loaded before the search text is typed.
        StandInServer.seed("community", map("name", "月光小区", "city_id", "62"));
        // The picker is built from the Intent the name screen started, so it receives the same
        // extras.
        NewRegisterSelectAddActivity pick = Robolectric.buildActivity(NewRegisterSelectAddActivity.class, next).setup().get();
        ListView rows = pick.findViewById(R.id.mlv_crq);
        SignedIn.until(() -> communityRow(rows, "月光小区") != null); // the open city's list, before the search answers
        ((EditText) pick.findViewById(R.id.registeraddress_ed1)).setText("朝晖");
        // A single row with the searched name means the search answer has replaced the first list.
        SignedIn.until(() -> rows.getChildCount() == 1 && communityRow(rows, "朝晖小区") != null);
        Tap.on(communityRow(rows, "朝晖小区"));
        Tap.on(pick.findViewById(R.id.next));
        // The same variable now holds the intent the picker started.
        next = started(pick);
        assertEquals(OpenLocation.class.getName(), next.getComponent().getClassName());
        OpenLocation proof = Robolectric.buildActivity(OpenLocation.class, next).setup().get();
        // The proof screen joins province, city, district and community name with no separators.
        assertEquals("北京市北京市朝阳区朝晖小区", ((TextView) proof.findViewById(R.id.localname)).getText().toString());
        // the next login routes to the residence proof and answers the name and community sent
        LoginEntity again = loggedIn("13900017001");
        // After the community step the login answers step "5", along with the real name and
        // community name the server kept.
        assertEquals("5", again.getStep());
        assertEquals("张三", again.getRegister_realname());
        assertEquals("朝晖小区", again.getRegister_community_name());
    }

    @Test
    public void theAddressLeadsToTheGuideThatGreetsTheNewNeighbour() throws Exception {
        LoginEntity me = loggedIn("13900017003");
        // seed returns the stored row; its generated id is what step 2 sends as community_id.
        String community = (String) StandInServer.seed("community", map("name", "明月小区", "city_id", "72",
                "province_name", "上海市", "city_name", "上海市", "district_name", "徐汇区")).get("id");
        // Each inner array holds alternating keys and values for one registerInfo call: step 1 the
        // real name, step 2 the community id, step 5 a longitude and latitude, which brings the
        // user to the address step without the earlier screens.
        String[][] steps = {{"get_step", "1", "realname", "李四"}, {"get_step", "2", "community_id", community}, {"get_step", "5", "lng", "121.4", "lat", "31.2"}};
        for (String[] step : steps) {
            // Every step request carries the user's mobile and token.
            RequestParam p = new RequestParam();
            p.put("mobile", me.getMobile());
            p.put("token", me.getToken());
            for (int i = 0; i < step.length; i += 2) {
                p.put(step[i], step[i + 1]);
            }
            SocialApplication.service().registerInfo(p).toBlocking().first();
        }
        DetailAddressActivity address = Robolectric.buildActivity(DetailAddressActivity.class).setup().get();
        ((EditText) address.findViewById(R.id.et_address)).setText("3号楼2单元");
        Tap.on(address.findViewById(R.id.address_go));
        Intent next = started(address);
        assertEquals(RgsGoActivity.class.getName(), next.getComponent().getClassName());
        RgsGoActivity guide = Robolectric.buildActivity(RgsGoActivity.class, next).setup().get();
        TextView line = guide.findViewById(R.id.reveal_text);
        // Waits up to 10 s for the greeting; idling with a duration also moves the looper clock on
        // by 100 ms each round, so delayed posts run. The greeting joins the step 1 name and the
        // community name.
        for (long end = System.currentTimeMillis() + 10000; !"李四，欢迎来到明月小区".equals(line.getText().toString()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("李四，欢迎来到明月小区", line.getText().toString());
        // the next login routes to the interests
        assertEquals("6", loggedIn("13900017003").getStep());
    }

    @Test
    public void pickedRecommendedNeighboursGetAFriendRequestAndTheNextLoginIsHome() throws Exception {
        LoginEntity neighbour = loggedIn("13900017005");
        // Both users finish step 1 straight through the service; the neighbour goes first.
        named(neighbour, "王五");
        // Logging in the second user last leaves the preferences holding that user for the screen.
        LoginEntity me = loggedIn("13900017004");
        named(me, "赵六");
        // The stored password is the same MD5 the login used.
        SharedPreferencesUtil.setPassword(RuntimeEnvironment.getApplication(), MD5.stringToMD5("pw13900017004"));
        RecommendedFriendsActivity pick = Robolectric.buildActivity(RecommendedFriendsActivity.class,
                new Intent().putExtra("step", "7")).setup().get();
        View row = null;
        // Polls up to 10 s for a RecyclerView row whose nickname is the neighbour's; rows is
        // null-checked because the view may not be found yet. If no row matches, row stays null
        // and the tap below throws.
        for (long end = System.currentTimeMillis() + 10000; row == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            RecyclerView rows = pick.findViewById(R.id.recyclerView);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                TextView name = rows.getChildAt(i).findViewById(R.id.friend_nickname);
                // A matching row replaces any earlier one, so the last match in the list wins.
                row = "王五".equals(name.getText().toString()) ? rows.getChildAt(i) : row;
            }
        }
        // Checking the neighbour's box and tapping the add button sends the request and moves on
        // to the home screen.
        Tap.on(row.findViewById(R.id.recommend_check));
        Tap.on(pick.findViewById(R.id.commended_addfriend));
        assertEquals(NewHomeActivity.class.getName(), started(pick).getComponent().getClassName());
        // After the friends step the login answers step "8".
        assertEquals("8", loggedIn("13900017004").getStep());
        // the neighbour finds the request among the new friends
        RequestParam p = new RequestParam();
        p.put("mobile", neighbour.getMobile());
        // A fresh login supplies the neighbour's current token; it also overwrites the saved
        // preferences, which nothing reads afterwards here.
        p.put("token", loggedIn("13900017005").getToken());
        // The first apply in the neighbour's list carries the sender's nickname, the real name
        // sent in step 1.
        assertEquals("赵六", SocialApplication.service().friendApplyList(p).toBlocking().first().getData().get(0).getNickname());
    }

    /** Step 1 done: the real name, which is also the name others see. */
    private static void named(LoginEntity user, String name) {
        // Sends registration step 1 straight to the service with the given real name, using the
        // user's mobile and token; the answer is not checked.
        RequestParam p = new RequestParam();
        p.put("mobile", user.getMobile());
        p.put("token", user.getToken());
        p.put("get_step", "1");
        p.put("realname", name);
        SocialApplication.service().registerInfo(p).toBlocking().first();
    }

    @Test
    public void aNameOfSignsIsRefusedOnTheSpot() throws Exception {
        loggedIn("13900017002");
        // The name holds a sign ("@"), which the screen refuses.
        RgsNameActivity activity = nameEntered("张@");
        // A single idle is enough because the refusal shows as a toast without waiting for a
        // server answer.
        ShadowLooper.idleMainLooper();
        assertEquals("名字格式不正确", ShadowToast.getTextOfLatestToast());
        // No screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCodeStepOffersATalkWithTheCommunitysBuilder() throws Exception {
        // This user's id is what the code step should store as the manager id.
        String builder = loggedIn("13900017006").getId();
        String community = (String) StandInServer.seed("community", map("name", "青松小区")).get("id");
        // The manager seed links the community to the first user's mobile.
        StandInServer.seed("manager", map("community_id", community, "mobile", "13900017006"));
        LoginEntity me = loggedIn("13900017007");
        RequestParam step = new RequestParam();
        step.put("mobile", me.getMobile());
        step.put("token", me.getToken());
        step.put("get_step", "2");
        step.put("community_id", community);
        // Step 2 places the second user in that community.
        SocialApplication.service().registerInfo(step).toBlocking().first();
        Context app = RuntimeEnvironment.getApplication();
        // The manager id is cleared first so the loop below can tell when the screen has written
        // one.
        SharedPreferencesUtil.setRegisterManagerId(app, "");
        Intent toCode = new Intent(app, RegisterMsgActivity.class).putExtra("step", "5")
                .putExtra("open_relation_community", "1").putExtra("open_invitation_code", "1");
        RegisterMsgActivity code = Robolectric.buildActivity(RegisterMsgActivity.class, toCode).setup().get();
        // Polls up to 10 s, pumping the looper, until the screen stores a manager id.
        for (long end = System.currentTimeMillis() + 10000; "".equals(SharedPreferencesUtil.getRegisterManagerId(app)) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(builder, SharedPreferencesUtil.getRegisterManagerId(app));
        // Once the id is known, the talk-to-manager control is visible.
        assertEquals(View.VISIBLE, code.findViewById(R.id.tlak_to_manager).getVisibility());
    }

    /** The shown row of the community list that reads name, or null. */
    private static View communityRow(ListView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SignedIn.shown(rows.getChildAt(i), name) != null) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aCommunityPickedAndThenRetypedIsNotSentUnderTheOldRow() throws Exception {
        LoginEntity me = loggedIn("13900017008");
        named(me, "孙七");
        // The two names share the prefix typed later, so both match it but only one matches the
        // full name.
        StandInServer.seed("community", map("name", "明珠小区", "address", "明珠路1号", "city_id", "92"));
        StandInServer.seed("community", map("name", "明珠花园", "address", "明珠路2号", "city_id", "92"));
        Context app = RuntimeEnvironment.getApplication();
        // This test opens the screen with step "3" and both flags set to "1".
        RegisterMsgActivity step = Robolectric.buildActivity(RegisterMsgActivity.class, new Intent(app, RegisterMsgActivity.class)
                .putExtra("step", "3").putExtra("open_relation_community", "1").putExtra("open_invitation_code", "1")).setup().get();
        EditText field = step.findViewById(R.id.registeraddress_ed1);
        ListView rows = step.findViewById(R.id.mlv_crq);
        // Waiting for the second community proves the nearby list loaded before the search text is
        // typed.
        SignedIn.until(() -> communityRow(rows, "明珠花园") != null); // the nearby list, before the search answers
        field.setText("明珠小区");
        // One row means the search for the full name has answered.
        SignedIn.until(() -> rows.getChildCount() == 1 && communityRow(rows, "明珠小区") != null);
        Tap.on(communityRow(rows, "明珠小区"));
        // the user types on: the field no longer names the row picked
        field.setText("明珠");
        // Next with a field that no longer names the picked row is refused with a toast asking the
        // user to choose a community.
        Tap.on(step.findViewById(R.id.next));
        ShadowLooper.idleMainLooper();
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        // The login still answers step "2", so no community was stored for this user.
        assertEquals("2", loggedIn("13900017008").getStep());
    }
}
