/*
 * Walks the older screens under Robolectric against StandInServer, which starts once per class and
 * whose address goes into the i500.server system property. Users are registered and logged in over
 * I500SocialService. The uid, mobile and token of the login go into the preferences, so the
 * screens opened afterwards act as that user, and another loggedIn or signIn switches user.
 * Records the screens list are seeded in StandInServer, and StandInServer.change with an empty map
 * is used to read a stored record back. Replies reach the main looper, so waits go through await,
 * which idles that looper while it polls, and most taps go through tap, which pauses 800 ms first.
 */
package com.i500m.i500social.model;

import static standin.VerificationCode.sentTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.garrolia.library.api.Constants;
import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.MD5;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.personals.uis.activity.PersonalInforActivity;
import com.i500m.i500social.model.chat.activity.ChatActivity;
import com.i500m.i500social.model.conveniencestore.activity.ConfirmOrderActivity;
import com.i500m.i500social.model.conveniencestore.activity.PayActivity;
import com.i500m.i500social.model.conveniencestore.bean.CartCommodityItem;
import com.i500m.i500social.model.home.activity.IncomeListActivity;
import com.i500m.i500social.model.home.activity.IndividualServiceListActivity;
import com.i500m.i500social.model.home.activity.NewServicePiazzaActivity;
import com.i500m.i500social.model.home.activity.PresentDetailsActivity;
import com.i500m.i500social.model.home.activity.ServiceItemActivity;
import com.i500m.i500social.model.home.bean.IndividualServiceListEntity;
import com.i500m.i500social.model.home.activity.SampelOrderDetailsActivity;
import com.i500m.i500social.model.home.activity.SampleDetailActivity;
import com.i500m.i500social.model.home.activity.SampleListActivity;
import com.i500m.i500social.model.home.bean.NewServiceEntity;
import com.i500m.i500social.model.login.activity.BindAccountActivity;
import com.i500m.i500social.model.login.activity.ChoiceClassificationActivity;
import com.i500m.i500social.model.login.activity.ForgotPasswordActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.login.activity.NicknameActivity;
import com.i500m.i500social.model.login.activity.RegisterActivity;
import com.i500m.i500social.model.login.activity.SettingPasswordActivity;
import com.i500m.i500social.model.order.activity.NewOrderDetailsActivity;
import com.i500m.i500social.model.order.activity.NewServiceOrderListActivity;
import com.i500m.i500social.model.order.fragment.SoldOrderFragment;
import com.i500m.i500social.model.personinfo.activity.AccountBalanceActivity;
import com.i500m.i500social.model.personinfo.activity.AddbankcardActivity;
import com.i500m.i500social.model.personinfo.activity.BankCardForVerificationCodeActivity;
import com.i500m.i500social.model.personinfo.activity.ComplaintSuggestionsActivity;
import com.i500m.i500social.model.personinfo.activity.NewPresentDetailsActivity;
import com.i500m.i500social.model.personinfo.activity.ModifyPersonalInformationActivity;
import com.i500m.i500social.model.personinfo.activity.MyBankCardActivity;
import com.i500m.i500social.model.personinfo.activity.MyDemandListActivity;
import com.i500m.i500social.model.personinfo.activity.MyServiceListActivity;
import com.i500m.i500social.model.personinfo.activity.MyWalletActivity;
import com.i500m.i500social.model.personinfo.activity.NewCouponActivity;
import com.i500m.i500social.model.personinfo.activity.NewPayActivity;
import com.i500m.i500social.model.personinfo.activity.OrderDetailsAcitvity;
import com.i500m.i500social.model.personinfo.activity.OrderlistAcitvity;
import com.i500m.i500social.model.personinfo.activity.NewReceivingAddressActivity;
import com.i500m.i500social.model.personinfo.activity.ReceivingAddressList;
import com.i500m.i500social.model.personinfo.activity.ServiceOrderActivity;
import com.i500m.i500social.model.personinfo.activity.SetServiceTimeActivity;
import com.i500m.i500social.model.personinfo.fragment.ExpiredFragment;
import com.i500m.i500social.model.personinfo.fragment.NotUsedFragment;
import com.i500m.i500social.model.personinfo.fragment.ServiceOrderReservationFormFragment;
import com.i500m.i500social.utils.SharedPreferencesUtil;

import org.junit.BeforeClass;
import com.i500m.i500social.model.ConfirmResidentialQuartersActivity;
import com.i500m.i500social.model.MainActivity;
import java.util.LinkedHashMap;
import com.i500m.i500social.xutils.DbUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

/**
 * The older screens' jobs (xutils requests to the RequestPath URLs) against the server stand-in,
 * screen to screen as a person goes; the user is registered through the app's own service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OlderScreensJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // The system property is set before any screen or service is made, and
        // unclaimedSamplesPulledWithoutANetworkStopRefreshing swaps it to send requests elsewhere.
        System.setProperty("i500.server", StandInServer.start());
    }

    private static I500SocialService service() {
        // A new service object on each call, built by RxFactory against Constants.BASE_URL.
        return RxFactory.createService(I500SocialService.class, Constants.BASE_URL);
    }

    /** Lets the main looper run (replies come to it from OkHttp's threads) until done, 10 s at most. */
    private static void await(Callable<Boolean> done) throws Exception {
        // done is checked first, so a condition already met costs no idling; otherwise the looper
        // idles, the thread sleeps 50 ms and the check runs again. At 10 s it returns without
        // failing, so callers follow it with their own assertion.
        for (long end = System.currentTimeMillis() + 10000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
        }
    }


    private static void register(String mobile, String pwd) throws Exception {
        RequestParam param = new RequestParam();
        param.put("mobile", mobile);
        param.put("type", "3");
        // sentTo gives back the code sent to mobile while the lambda asks for one, and that code
        // goes into the same param map.
        param.put("code", sentTo(mobile, () -> service().getSendCode(param).toBlocking().first()));
        // The password is sent as its MD5. login hashes it the same way, and the two must match.
        param.put("password", MD5.stringToMD5(pwd));
        // Registration must answer code "200", or the test stops here.
        assertEquals("200", service().registerUser(param).toBlocking().first().getCode());
    }

    /**
     * Logs in over the service only; unlike signIn, it leaves the preferences untouched. Tests use
     * it to read a user's stored data.
     */
    private static LoginEntity login(String mobile, String pwd) {
        RequestParam param = new RequestParam();
        param.put("mobile", mobile);
        param.put("password", MD5.stringToMD5(pwd));
        // The first data entry of the reply is the logged-in user.
        return service().login(param).toBlocking().first().getData().get(0);
    }

    /** A registered, logged-in user, kept in the preferences as LoginEvents keeps it. */
    private static void loggedIn(String mobile) throws Exception {
        // Every user made this way gets the password "pw", which signIn and later login calls
        // depend on.
        register(mobile, "pw");
        signIn(mobile);
    }

    private static void signIn(String mobile) {
        LoginEntity me = login(mobile, "pw");
        Context app = RuntimeEnvironment.getApplication();
        // Uid, mobile and token are stored together, and a second call replaces all three with the
        // new user's.
        SharedPreferencesUtil.setUid(app, me.getId());
        SharedPreferencesUtil.setMobile(app, me.getMobile());
        SharedPreferencesUtil.setToken(app, me.getToken());
    }

    private static Intent to(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setup runs create, start and resume. With a null intent, Robolectric makes a default one
        // for the class.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps id after a person's pause: the older screens drop taps under 800 ms apart (ButtontimeUtil). */
    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void tap(View v) {
        pause();
        Tap.on(v);
    }

    private static void pause() {
        // Idling first lets pending work settle before the wait. Idling after the sleep lets in
        // the replies that came during it, so the tap meets the latest state.
        ShadowLooper.idleMainLooper();
        try {
            Thread.sleep(800);
        } catch (InterruptedException e) {
            // Rethrown unchecked, so pause and tap need no throws clause and fit in lambdas such
            // as those passed to sentTo.
            throw new IllegalStateException(e);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The list id in the screen's page of the given fragment class. */
    private static ListView listIn(FragmentActivity a, Class<? extends Fragment> page, int id) {
        // Takes the first fragment of the given class that the manager holds. If none is there,
        // the AssertionError names the class.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return (ListView) f.getView().findViewById(id);
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not open");
    }

    /** Taps the list's laid-out row i. */
    private static void tapRow(ListView list, int i) throws Exception {
        // i is a child index, so it counts from the first laid-out row, not from the adapter's
        // first item.
        await(() -> list.getChildCount() > i);
        pause();
        // The row is fetched only after the pause.
        Tap.on(list.getChildAt(i)); // the row as laid out after the pause (a later answer may fill the list anew)
    }

    /** The shown text view under root that reads text, once it is there. */
    private static TextView shown(View root, String text) throws Exception {
        TextView[] found = new TextView[1];
        // The lambda keeps the match as it tests it, so no second search is needed.
        await(() -> (found[0] = find(root, text)) != null);
        // await ends quietly at its limit, so this assertion fails instead and names the missing
        // text.
        assertTrue(text + " is not shown", found[0] != null);
        return found[0];
    }

    private static TextView find(View v, String text) {
        // Only a shown TextView whose whole text equals text matches, and subclasses such as
        // Button and EditText count too.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        // Searches depth first with children in order and returns the first match, so the earliest
        // in the tree wins when a text is repeated.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The screen a opens next. */
    private static Intent next(Activity a) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so each call gives the
        // next screen started. If none is started within 10 s, the result is null.
        await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of view id in the list's first laid-out row. */
    private static String rowText(ListView rows, int id) throws Exception {
        // Waits for at least one row, then reads only the first one laid out.
        await(() -> rows.getChildCount() > 0);
        return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void loginReachesTheMainScreen() throws Exception {
        register("13960000001", "secret1");
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.common_number, "13960000001");
        type(login, R.id.pwd_number, "secret1");
        // The login goes through the app's own screen after register created the account over the
        // service.
        tap(login, R.id.btn_common_login);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(SharedPreferencesUtil.getToken(login).length() > 0);
        // Besides MainActivity and a stored token, the login signs the chat manager in under the
        // same mobile.
        assertEquals("13960000001", EMChatManager.getInstance().getCurrentUser());
    }

    @Test
    public void guaranteePageClosesOnItsBackButton() throws Exception {
        Activity guarantee = open(com.i500m.i500social.model.personinfo.activity.GuaranteeActivity.class, null);
        tap(guarantee, R.id.ib_guarantee_back);
        assertTrue(guarantee.isFinishing());
    }

    @Test
    public void unpaidOrdersStayShownWhenAPullUpFindsNoMore() throws Exception {
        loggedIn("13760000001");
        for (int i = 1; i <= 6; i++) { // one full page, and no more
            Map<String, Object> goods = new HashMap<>();
            for (String f : new String[]{"shop_id", "product_id", "price", "activity_price", "type", "is_exchange", "goods_type",
                    "retread_num", "attribute_str", "remark"}) {
                goods.put(f, "");
            }
            goods.put("product_name", "矿泉水");
            goods.put("num", String.valueOf(i));
            goods.put("product_img", java.util.Collections.singletonList(""));
            Map<String, Object> o = new HashMap<>();
            o.put("_owner", "13760000001");
            o.put("order_sn", "S" + i);
            o.put("create_time", "2026-01-01 10:00:00");
            o.put("total", "3.00");
            o.put("status", "0");
            o.put("pay_status", "0");
            o.put("ship_status", "0");
            o.put("goods_info", java.util.Collections.singletonList(goods));
            StandInServer.seed("order", o);
        }
        OrderlistAcitvity unpaid = open(OrderlistAcitvity.class, null);
        ListView rows = (ListView) unpaid.findViewById(R.id.Order_list);
        // Order i holds i bottles, so "矿泉水 x6" in the first row means that the sixth order, the
        // last one seeded, is listed first.
        assertEquals("矿泉水 x6", rowText(rows, R.id.tv_order_goods_name));
        com.handmark.pulltorefresh.library.PullToRefreshScrollView pull = (com.handmark.pulltorefresh.library.PullToRefreshScrollView)
                unpaid.findViewById(R.id.Convenience_sv_ScrollView);
        pause();
        // Up to 30 drags, which stop once a refresh starts or the row count is no longer 6.
        for (int i = 0; i < 30 && !pull.isRefreshing() && rows.getCount() == 6; i++) {
            dragUp(pull); // down the rows, then past the last one: page 2 is asked for
        }
        // Once the refresh for page 2 is over with nothing to add, all 6 rows must still be there.
        await(() -> !pull.isRefreshing());
        assertEquals(6, rows.getCount());
    }

    @Test
    public void qqSignInIsBoundToAMobileOnceThenLogsStraightIn() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.login_qq);
        // A first QQ sign-in leads to binding a mobile.
        BindAccountActivity bind = open(BindAccountActivity.class, next(login));
        type(bind, R.id.bindAccount_et_Phone, "13960000019");
        // The code typed in comes from sentTo, which watches the get-code tap.
        type(bind, R.id.bindAccount_et_code, sentTo("13960000019", () -> tap(bind, R.id.bindAccount_btn_getCode)));
        tap(bind, R.id.bindAccount_btn_Bind);
        assertEquals(MainActivity.class.getName(), next(bind).getComponent().getClassName());
        assertEquals("13960000019", SharedPreferencesUtil.getMobile(bind));

        // A second QQ sign-in on a new login screen goes straight to MainActivity with the bound
        // mobile in the preferences.
        LoginActivity again = open(LoginActivity.class, null);
        tap(again, R.id.login_qq);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertEquals("13960000019", SharedPreferencesUtil.getMobile(again));
    }

    @Test
    public void newUserRegistersAndGivesANickname() throws Exception {
        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.telephone_number, "13960000002");
        type(register, R.id.code_number, sentTo("13960000002", () -> tap(register, R.id.send_code)));
        type(register, R.id.pwd_password, "secret2");
        tap(register, R.id.register_login);
        NicknameActivity name = open(NicknameActivity.class, next(register));
        type(name, R.id.et_nickname, "小李");
        tap(name, R.id.btn_nickname_next);
        Intent interests = next(name);
        assertEquals(ChoiceClassificationActivity.class.getName(), interests.getComponent().getClassName());
        // The nickname is checked on the server through a new login, not only on the screen.
        assertEquals("小李", login("13960000002", "secret2").getNickname());

        // Top category 81 with one child, 811, whose pid is 81. The chooser shows the child 水电 to
        // tap.
        category("81", "0", "维修");
        category("811", "81", "水电");
        ChoiceClassificationActivity choose = open(ChoiceClassificationActivity.class, interests);
        tap(shown(choose.getWindow().getDecorView(), "水电"));
        tap(choose, R.id.but_id_determine);
        assertEquals(MainActivity.class.getName(), next(choose).getComponent().getClassName());
        // Opened again with the same intent, the chooser colours 水电 with new_text_color, which
        // shows the choice was kept.
        ChoiceClassificationActivity again = open(ChoiceClassificationActivity.class, interests);
        assertEquals(again.getResources().getColor(R.color.new_text_color),
                shown(again.getWindow().getDecorView(), "水电").getCurrentTextColor());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterTheCodeCheck() throws Exception {
        register("13960000003", "old3");
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, null);
        type(forgot, R.id.telephone_number, "13960000003");
        type(forgot, R.id.code_number, sentTo("13960000003", () -> tap(forgot, R.id.send_code)));
        // Here setting_pwd is the forgot screen's next button. The same id on
        // SettingPasswordActivity saves the new password.
        tap(forgot, R.id.setting_pwd);
        SettingPasswordActivity pwd = open(SettingPasswordActivity.class, next(forgot));
        type(pwd, R.id.pwd_number, "new3");
        type(pwd, R.id.repeat_pwd_number, "new3");
        tap(pwd, R.id.setting_pwd);
        assertEquals(LoginActivity.class.getName(), next(pwd).getComponent().getClassName());
        // Logging in with the new password proves the change reached the server.
        assertEquals("13960000003", login("13960000003", "new3").getMobile());
    }

    @Test
    public void sentChatMessageShows() throws Exception {
        // The chat manager is logged in with callbacks that do nothing, and the test does not wait
        // for them.
        EMChatManager.getInstance().login("13960000004", "YOUR_CHAT_PASSWORD", new com.easemob.EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String message) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        ChatActivity chat = open(ChatActivity.class, to(ChatActivity.class)
                .putExtra("userId", "13960000005").putExtra("nikeName", "邻居"));
        assertEquals("邻居", ((TextView) chat.findViewById(R.id.chat_tv_Title)).getText().toString());
        type(chat, R.id.chat_et_Content, "晚上好");
        tap(chat, R.id.chat_btn_Send);
        // The send's effects are posted to the main looper, which is idled once before the list is
        // read.
        ShadowLooper.idleMainLooper();
        ListView list = (ListView) chat.findViewById(R.id.chat_lv_Messages);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("晚上好", rowText(list, R.id.itemChat_tv_Content));
        // The receiver's conversation holds exactly the one message sent.
        assertEquals(1, EMChatManager.getInstance().getConversation("13960000005").getAllMessages().size());
    }

    @Test
    public void addedAddressIsListed() throws Exception {
        loggedIn("13960000006");
        // A controller instead of open, so the same list can later be stopped and restarted like a
        // screen the user comes back to.
        ActivityController<ReceivingAddressList> list = Robolectric.buildActivity(ReceivingAddressList.class).setup();
        tap(list.get(), R.id.btn_new_receiving_address);
        Intent add = shadowOf(list.get()).getNextStartedActivity();
        // Paused and stopped while the form is on top, as when the form opens over it.
        list.pause().stop();
        NewReceivingAddressActivity form = open(NewReceivingAddressActivity.class, add);
        type(form, R.id.et_name, "王小明");
        type(form, R.id.et_androidphone, "13960000007");
        type(form, R.id.et_detailed_address, "3号楼2单元101");
        tap(form, R.id.btn_ok_add);
        await(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500); // the list's own GET cache lasts 500 ms; a person takes longer to come back
        // restart and resume make the list load again, now with the new address in its first row.
        list.restart().resume();
        assertEquals("王小明", rowText((ListView) list.get().findViewById(R.id.find_lv_new_receiving_address), R.id.tv_name));
    }

    @Test
    public void editedNicknameIsStored() throws Exception {
        loggedIn("13960000008");
        ModifyPersonalInformationActivity edit = open(ModifyPersonalInformationActivity.class,
                to(ModifyPersonalInformationActivity.class).putExtra("PersonalInformationActivity", "nickname")
                        .putExtra("name", "昵称").putExtra("content", ""));
        type(edit, R.id.et_edit_information, "老王");
        tap(edit, R.id.tv_ok);
        assertEquals(PersonalInforActivity.class.getName(), next(edit).getComponent().getClassName());
        // The new nickname is in the preferences and, through a fresh login, on the server.
        assertEquals("老王", SharedPreferencesUtil.getNickname(edit));
        assertEquals("老王", login("13960000008", "pw").getNickname());
    }

    /** Binds the card number for 王小明 on the code screen that the add-card form leads to. */
    private static void bindCard(String mobile, String number) throws Exception {
        // The code screen gets the holder's name and card number as extras, so the add-card form
        // itself is not driven.
        BankCardForVerificationCodeActivity bind = open(BankCardForVerificationCodeActivity.class,
                to(BankCardForVerificationCodeActivity.class).putExtra("real_name", "王小明").putExtra("bank_card", number));
        type(bind, R.id.pb_shree_verificationcode_ett,
                sentTo(mobile, () -> tap(bind, R.id.bt_verification_code)));
        tap(bind, R.id.bt_shree_next_step);
        // The screen finishes on success, and the toast is read only after that.
        await(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boundBankCardShowsInTheWallet() throws Exception {
        loggedIn("13960000009");
        bindCard("13960000009", "6222020200112233445");

        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        TextView cards = (TextView) wallet.findViewById(R.id.bank_card_content);
        // The card count comes in later: "1张" means one card.
        await(() -> "1张".equals(cards.getText().toString()));
        assertEquals("1张", cards.getText().toString());
        // A new user's balance reads ￥0.00.
        assertEquals("￥0.00", ((TextView) wallet.findViewById(R.id.account_balance_content)).getText().toString());
        tap(wallet, R.id.account_balance_layout);
        IncomeListActivity income = open(IncomeListActivity.class, next(wallet));
        TextView cash = (TextView) income.findViewById(R.id.tv_available_cash);
        await(() -> cash.getText().length() > 0);
        assertEquals("0.00", cash.getText().toString());
        // The wallet screen is still there to tap after the income screen was opened from it.
        tap(wallet, R.id.my_bank_card_layout);
        MyBankCardActivity list = open(MyBankCardActivity.class, next(wallet));
        // The bank line shows the card's last four digits, 3445, then the holder's name.
        assertTrue(rowText((ListView) list.findViewById(R.id.my_bank_card_list_listView),
                R.id.item_my_bank_card_list_bankinformation).contains("尾号3445  王小明"));
    }

    /** The wallet's balance page, and there the withdrawal. */
    private static PresentDetailsActivity withdrawal() throws Exception {
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        tap(wallet, R.id.account_balance_layout);
        IncomeListActivity income = open(IncomeListActivity.class, next(wallet));
        tap(income, R.id.btn_preservation);
        return open(PresentDetailsActivity.class, next(income));
    }

    @Test
    public void withdrawalWithNoCardOffersToAddOneAndThenTakesThePickedCard() throws Exception {
        loggedIn("13960000024");
        PresentDetailsActivity none = withdrawal();
        type(none, R.id.et_present_details_money, "1");
        tap(none, R.id.btn_ok_turn_out);
        // With no card, withdrawing 1 is refused with a toast.
        assertEquals("您还没有添加银行卡！！", ShadowToast.getTextOfLatestToast());
        tap(none, R.id.ll_add_bank_card);
        assertEquals(AddbankcardActivity.class.getName(), next(none).getComponent().getClassName());

        // Two cards for the same user, ending in 3445 and 6789, bound in that order.
        bindCard("13960000024", "6222020200112233445");
        bindCard("13960000024", "6222020200112236789");
        PresentDetailsActivity two = withdrawal();
        TextView tail = (TextView) two.findViewById(R.id.tv_tail_number);
        await(() -> tail.getText().length() > 0);
        assertEquals("6789", tail.getText().toString()); // the list comes newest first
        tap(two, R.id.ll_bank);
        MyBankCardActivity cards = open(MyBankCardActivity.class, next(two));
        // Row 1 is the older card, ending in 3445. Picking it changes the tail on the withdrawal
        // screen, which is still open.
        tapRow((ListView) cards.findViewById(R.id.my_bank_card_list_listView), 1);
        assertEquals("3445", tail.getText().toString());
    }

    @Test
    public void balancePageOpenedAfterAWithdrawalShowsAndHandsOnTheBalance() throws Exception {
        loggedIn("13962400021");
        NewPresentDetailsActivity done = open(NewPresentDetailsActivity.class,
                to(NewPresentDetailsActivity.class).putExtra("type", "newWithdrawals").putExtra("status_code", "0"));
        tap(done, R.id.btn_complete);
        AccountBalanceActivity balance = open(AccountBalanceActivity.class, next(done));
        TextView shown = (TextView) balance.findViewById(R.id.AccountBalanceActivity_tv_Balance);
        await(() -> shown.getText().length() > 0);
        tap(balance, R.id.AccountBalanceActivity_btn_Withdrawals);
        // The amount passed on is "0.00", a new user's balance, as the page loaded it.
        assertEquals("0.00", next(balance).getStringExtra("amount"));
    }

    @Test
    public void newBankCardFormShowsTheCertifiedName() throws Exception {
        loggedIn("13960000022");
        Context app = RuntimeEnvironment.getApplication();
        RequestParam cert = new RequestParam();
        cert.put("mobile", "13960000022");
        cert.put("token", SharedPreferencesUtil.getToken(app));
        cert.put("realname", "赵小红");
        cert.put("user_card", "110101199001011234");
        // The real name is certified over the service with the user's own token before the form
        // opens.
        assertEquals("200", service().UserSetVertification(cert).toBlocking().first().getCode());
        AddbankcardActivity form = open(AddbankcardActivity.class, null);
        TextView name = (TextView) form.findViewById(R.id.Pb_one_obtainname);
        // The form fetches the certified name and shows it.
        await(() -> "赵小红".equals(name.getText().toString()));
        assertEquals("赵小红", name.getText().toString());
    }

    /** Opens the list, publishes through its add screen (the category from the picker) and comes back to it. */
    @SuppressWarnings("unchecked")
    private static String publishFrom(Class<? extends Activity> listScreen, int add, int listId, int rowId) throws Exception {
        // A controller, so the list can be stopped while the form is up and restarted afterwards.
        ActivityController<? extends Activity> list = Robolectric.buildActivity(listScreen).setup();
        tap(list.get(), add);
        Intent publish = shadowOf(list.get()).getNextStartedActivity();
        list.pause().stop();
        // The form's class is read from the intent the add button started, so one helper serves
        // both the service list and the demand list.
        Activity form = open((Class<? extends Activity>) Class.forName(publish.getComponent().getClassName()), publish);
        // Tapping the category row starts the picker. Its intent is answered below, so the picker
        // never opens.
        tap(form, R.id.rl_selected_categories);
        // The answer comes with request code 1101 and a category and a subcategory, each as id and
        // name.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1101, new Intent()
                .putExtra("category_id", "93").putExtra("category_name", "家政")
                .putExtra("son_category_id", "931").putExtra("son_category_name", "保洁"));
        type(form, R.id.et_money, "50");
        type(form, R.id.et_company, "次");
        type(form, R.id.et_service_content, "每周保洁两小时");
        tap(form, R.id.btn_next_step_release_sp);
        // The form finishes on success, and the toast is read after that.
        await(form::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // restart and resume make the list load again, and the rowId text of its first row is
        // returned.
        list.restart().resume();
        return rowText((ListView) list.get().findViewById(listId), rowId);
    }

    @Test
    public void publishedServiceIsInMyServices() throws Exception {
        loggedIn("13960000010");
        // The list's first row shows the content typed in publishFrom.
        assertEquals("每周保洁两小时", publishFrom(MyServiceListActivity.class, R.id.MyServiceListActivity_iv_Add,
                R.id.MyServiceListActivity_lv_ListView, R.id.ItemService_tv_ServiceInformation));
    }

    @Test
    public void publishedServiceOpensForEditingAndTakesTheChange() throws Exception {
        loggedIn("13740000001");
        publishFrom(MyServiceListActivity.class, R.id.MyServiceListActivity_iv_Add,
                R.id.MyServiceListActivity_lv_ListView, R.id.ItemService_tv_ServiceInformation);
        MyServiceListActivity list = open(MyServiceListActivity.class, null);
        // A new list screen, whose row 0 opens the service for editing.
        tapRow((ListView) list.findViewById(R.id.MyServiceListActivity_lv_ListView), 0);
        Activity form = open(com.i500m.i500social.model.home.activity.NewPublishingServiceActivity.class, next(list));
        // Only the content changes, and the same button now saves the edit, toasting 修改成功！.
        type(form, R.id.et_service_content, "每周保洁三小时");
        tap(form, R.id.btn_next_step_release_sp);
        await(form::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishedDemandIsInMyDemands() throws Exception {
        loggedIn("13960000011");
        assertEquals("每周保洁两小时", publishFrom(MyDemandListActivity.class, R.id.MyDemandListActivity_iv_Add,
                R.id.MyDemandListActivity_lv_ListView, R.id.ItemSkillOrDemand_tv_ServiceInformation));
    }

    private static void category(String id, String pid, String name) {
        // pid "0" marks a top category in these tests, and a child carries its parent's id.
        Map<String, Object> c = new HashMap<>();
        c.put("id", id);
        c.put("pid", pid);
        c.put("name", name);
        c.put("image", "");
        StandInServer.seed("category", c);
    }

    @Test
    public void homeCategoriesShowOnTheirPages() throws Exception {
        category("96", "0", "洗衣");
        SharedPreferencesUtil.setPictureProportionHeight(RuntimeEnvironment.getApplication(), "360"); // as the launch screen keeps it
        // A bare FragmentActivity hosts HomeFragment, so the fragment is tested without its usual
        // screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds it at once, so its views exist on the next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new com.i500m.i500social.model.fragment.HomeFragment()).commitNow();
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager)
                ((ViewGroup) host.findViewById(R.id.fragmentHome_ll_ViewPager)).getChildAt(0);
        await(() -> pages.getAdapter() != null);
        // instantiateItem asks the adapter for page 0 directly and gives that page's GridView.
        android.widget.GridView first = (android.widget.GridView) pages.getAdapter().instantiateItem(pages, 0);
        assertTrue(first.getAdapter() != null && first.getAdapter().getCount() > 0); // the page lists the categories
    }

    @Test
    public void publishedServiceShowsOnTheNeighboursSquare() throws Exception {
        category("93", "0", "家政");
        category("931", "93", "保洁");
        loggedIn("13960000015");
        SharedPreferencesUtil.setCommunityId(RuntimeEnvironment.getApplication(), "96");
        publishFrom(MyServiceListActivity.class, R.id.MyServiceListActivity_iv_Add,
                R.id.MyServiceListActivity_lv_ListView, R.id.ItemService_tv_ServiceInformation);

        // A second loggedIn makes the neighbour the user the preferences point to.
        loggedIn("13960000016");
        NewServicePiazzaActivity square = open(NewServicePiazzaActivity.class, to(NewServicePiazzaActivity.class)
                .putExtra("classifyId", "93").putExtra("classifyName", "家政").putExtra("classfiyJson", ""));
        ListView rows = (ListView) square.findViewById(R.id.NSP_Service_lv_ListView);
        // Read only to wait for the first row. The assertion then checks that its item belongs to
        // the first user.
        rowText(rows, R.id.ItemServiceClass_tv_ServiceChapman);
        assertEquals("13960000015", ((NewServiceEntity) rows.getAdapter().getItem(0)).getMobile());

        tap(rows.getChildAt(0));
        IndividualServiceListActivity services = open(IndividualServiceListActivity.class, next(square));
        ListView offered = (ListView) services.findViewById(R.id.lv_individual_service_list);
        assertEquals("每周保洁两小时", rowText(offered, R.id.tv_describe));
        // The row's pay button books the service. The pay screen gets the total 50 typed in
        // publishFrom and an 18-character order number.
        tap(offered.getChildAt(0).findViewById(R.id.tv_pay_but));
        Intent pay = next(services);
        assertEquals(NewPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("50", pay.getStringExtra("total"));
        assertEquals(18, pay.getStringExtra("order_number").length());
        NewServiceOrderListActivity bought = open(NewServiceOrderListActivity.class, null);
        // The buyer's order list shows the new order still to be paid.
        assertEquals("去支付", rowText((ListView) bought.findViewById(R.id.lv_order_list), R.id.tv_pay_but));
        tapRow((ListView) bought.findViewById(R.id.lv_order_list), 0);
        NewOrderDetailsActivity order = open(NewOrderDetailsActivity.class, next(bought));
        tap(order, R.id.ll_phone_y_img);
        // The phone button asks first, and the prompt's submit then places an ACTION_CALL to the
        // seller's mobile.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.promptBox_tv_submit));
        Intent call = next(order);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13960000015", call.getDataString());

        // The service id is read from the individual list's adapter item.
        String serviceId = ((IndividualServiceListEntity) offered.getAdapter().getItem(0)).getI_d();
        ServiceItemActivity item = open(ServiceItemActivity.class, to(ServiceItemActivity.class).putExtra("serviceId", serviceId));
        TextView title = (TextView) item.findViewById(R.id.serviceItemActivity_tv_serviceName);
        await(() -> title.getText().length() > 0);
        assertEquals("保洁", title.getText().toString());
        tap(item, R.id.serviceItemActivity_rl_rseservationAddress);
        // The address row starts a picker, which is answered by hand with an address.
        shadowOf(item).receiveResult(shadowOf(item).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("address", "5号楼302"));
        tap(item, R.id.serviceItemActivity_tv_serviceSubmit);
        assertEquals(PayActivity.class.getName(), next(item).getComponent().getClassName());
        ServiceOrderActivity booked = open(ServiceOrderActivity.class, null);
        // The reservation page of the booked-orders screen lists the booking at that address.
        assertEquals("5号楼302", rowText(listIn(booked, ServiceOrderReservationFormFragment.class, R.id.lv_service_list), R.id.tv_service_addr));

        // signIn switches back to the seller without registering again.
        signIn("13960000015");
        NewServiceOrderListActivity sold = open(NewServiceOrderListActivity.class, null);
        // tv_sold switches to the sold page, where the buyer's order waits for payment.
        tap(sold, R.id.tv_sold);
        assertEquals("待支付", rowText(listIn(sold, SoldOrderFragment.class, R.id.lv_order_list), R.id.tv_pay_but));
    }

    @Test
    public void communityFoundBySearchIsChosen() throws Exception {
        loggedIn("13960000031");
        Context app = RuntimeEnvironment.getApplication();
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", "阳光小区");
        c.put("community_id", "3155");
        c.put("province_id", "1"); // region ids of the app's own region tables (1: 北京市)
        c.put("city_id", "1");
        c.put("lat", "39.9");
        c.put("lng", "116.4");
        c.put("address", "朝阳路1号");
        StandInServer.seed("community", c);
        // No source extra, so unlike the home caller the chooser goes on to MainActivity after the
        // choice.
        ConfirmResidentialQuartersActivity choose = open(ConfirmResidentialQuartersActivity.class, to(ConfirmResidentialQuartersActivity.class));
        type(choose, R.id.ConfirmResidentialQuartersActivity_et_SearchContent, "阳光");
        // Typing starts the search, and tapRow waits for the result row before it taps.
        tapRow((ListView) choose.findViewById(R.id.mlv_crq), 0);
        assertEquals("3155", SharedPreferencesUtil.getCommunityId(app));
        assertEquals("39.9", SharedPreferencesUtil.getLatitude(app));
        // 北京市 is the city name found for the ids given, which shows the region lookup ran.
        assertEquals("北京市", SharedPreferencesUtil.getCityName(app));
        assertEquals(MainActivity.class.getName(), next(choose).getComponent().getClassName());
    }

    @Test
    public void providersHoursAreKeptForTheWeek() throws Exception {
        loggedIn("13960000017");
        SetServiceTimeActivity week = open(SetServiceTimeActivity.class, null);
        // The parent of the 02:00 label is the hour's cell, and its TimeContent view takes the
        // tap.
        View cell = (View) shown(week.getWindow().getDecorView(), "02:00").getParent();
        tap(cell.findViewById(R.id.ItemSetServiceTime_ll_TimeContent));
        tap(week, R.id.SSTimeActivity_tv_Submit);
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // A new screen loads the week back. The chosen 02:00 now has the background colour, and
        // the untouched 03:00 has the title bar colour.
        SetServiceTimeActivity again = open(SetServiceTimeActivity.class, null);
        assertEquals(again.getResources().getColor(R.color.background),
                shown(again.getWindow().getDecorView(), "02:00").getCurrentTextColor());
        assertEquals(again.getResources().getColor(R.color.title_bar_color),
                shown(again.getWindow().getDecorView(), "03:00").getCurrentTextColor());
    }

    @Test
    public void claimedSampleGetsAPickUpCodeAndTheListStays() throws Exception {
        Map<String, Object> shop = new HashMap<>();
        shop.put("shop_name", "便民小店");
        shop.put("address", "1号楼底商");
        shop.put("mobile", "01088886666");
        shop.put("image", "");
        Map<String, Object> sample = new HashMap<>();
        sample.put("name", "试用洗衣液");
        sample.put("image", "");
        sample.put("price", "19.90");
        sample.put("receive_type", "到店领取");
        sample.put("sample_description", "200ml");
        sample.put("day_count", "5");
        // seed returns the stored record, and its id ties the sample to the shop.
        sample.put("shop_id", StandInServer.seed("shop", shop).get("id"));
        StandInServer.seed("sample", sample);
        loggedIn("13960000020");

        SampleListActivity list = open(SampleListActivity.class, null);
        ListView rows = (ListView) list.findViewById(R.id.sample_list_lv);
        assertEquals("试用洗衣液", rowText(rows, R.id.item_sample_tv_title));
        tapRow(rows, 0);
        SampleDetailActivity detail = open(SampleDetailActivity.class, next(list));
        // The receive button is shown only once the detail has loaded.
        await(() -> detail.findViewById(R.id.receive_layout).isShown());
        tap(detail, R.id.receive_layout);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.promptBox_tv_submit));
        SampelOrderDetailsActivity order = open(SampelOrderDetailsActivity.class, next(detail));
        TextView code = (TextView) order.findViewById(R.id.pick_up_code_tv);
        await(() -> code.getText().length() > 0);
        // The pick-up code is exactly six digits.
        assertTrue(code.getText().toString().matches("\\d{6}"));
        assertEquals("便民小店", ((TextView) order.findViewById(R.id.tv_shop_name)).getText().toString());

        SampleListActivity again = open(SampleListActivity.class, null);
        ListView still = (ListView) again.findViewById(R.id.sample_list_lv);
        assertEquals("试用洗衣液", rowText(still, R.id.item_sample_tv_title));
        // After the claim, the list still holds the single sample.
        assertEquals(1, still.getAdapter().getCount());
    }

    @Test
    public void unclaimedSamplesPulledWithoutANetworkStopRefreshing() throws Exception {
        loggedIn("13962500002");
        FragmentActivity orders = open(com.i500m.i500social.model.home.activity.SampleOrderListActivity.class, null);
        com.handmark.pulltorefresh.library.PullToRefreshScrollView pull = (com.handmark.pulltorefresh.library.PullToRefreshScrollView)
                orders.findViewById(R.id.nosample_sv_ScrollView);
        pause();
        // Toasts are counted beforehand, so the failure's toast can be told apart from earlier
        // ones.
        int toasts = ShadowToast.shownToastCount();
        String server = System.setProperty("i500.server", "http://127.0.0.1:9/"); // nothing answers there
        try {
            // Drags until a refresh starts or a new toast shows.
            for (int i = 0; i < 30 && !pull.isRefreshing() && ShadowToast.shownToastCount() == toasts; i++) {
                dragUp(pull);
            }
            await(() -> !pull.isRefreshing());
        } finally {
            System.setProperty("i500.server", server);
        }
        assertTrue(!pull.isRefreshing());
        assertTrue(ShadowToast.shownToastCount() > toasts); // the failure is told
    }

    @Test
    public void unclaimedSamplesPulledWithNoConnectionStopRefreshing() throws Exception {
        loggedIn("13740000003");
        FragmentActivity orders = open(com.i500m.i500social.model.home.activity.SampleOrderListActivity.class, null);
        com.handmark.pulltorefresh.library.PullToRefreshScrollView pull = (com.handmark.pulltorefresh.library.PullToRefreshScrollView)
                orders.findViewById(R.id.nosample_sv_ScrollView);
        pause();
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) orders.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both network types are set to none, so the app finds no connection.
        shadowOf(net).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, null);
        shadowOf(net).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
        int toasts = ShadowToast.shownToastCount();
        // Drags until a toast shows, which must be the no-connection message. The refresh must
        // then have stopped.
        for (int i = 0; i < 30 && ShadowToast.shownToastCount() == toasts; i++) {
            dragUp(pull);
        }
        assertEquals("网络无连接", ShadowToast.getTextOfLatestToast());
        await(() -> !pull.isRefreshing());
        assertTrue(!pull.isRefreshing());
    }

    @Test
    public void sampleOrdersLeftWhileTheyReloadDoNotCrash() throws Exception {
        loggedIn("13962500003");
        for (String status : new String[]{"0", "2"}) { // not yet picked up, picked up
            Map<String, Object> c = new HashMap<>();
            for (String f : new String[]{"sms_code", "sample_id", "create_time", "verify_time", "sample_number"}) {
                c.put(f, "");
            }
            c.put("_owner", "13962500003");
            c.put("mobile", "13962500003");
            c.put("status", status);
            StandInServer.seed("sampleclaim", c);
        }
        // One pass per tab: the not-yet-picked-up scroll view, then the picked-up one, which
        // sample_order_Yes brings up.
        for (int tab : new int[]{R.id.nosample_sv_ScrollView, R.id.sample_sv_ScrollView}) {
            ActivityController<com.i500m.i500social.model.home.activity.SampleOrderListActivity> orders =
                    Robolectric.buildActivity(com.i500m.i500social.model.home.activity.SampleOrderListActivity.class).setup();
            if (tab == R.id.sample_sv_ScrollView) {
                tap(orders.get(), R.id.sample_order_Yes);
            }
            com.handmark.pulltorefresh.library.PullToRefreshScrollView pull = (com.handmark.pulltorefresh.library.PullToRefreshScrollView)
                    orders.get().findViewById(tab);
            for (int i = 0; i < 30 && !pull.isRefreshing(); i++) {
                pause();
                // A frame is drawn before each swipe so a sliding page settles, as in dragUp.
                pull.getRootView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
                Tap.swipeUp(pull); // as dragUp, but the answer is not let in
            }
            // The loop ends with a refresh under way; if 30 tries start none, this fails.
            assertTrue(pull.isRefreshing());
            orders.pause().stop().destroy(); // left before the answer is in
            // Lets the late answer arrive after destroy. The test passes if nothing throws.
            pause();
        }
    }

    /**
     * Seeds an unused 代金券 coupon of value and expiry for mobile, with used_time empty.
     */
    private static void coupon(String mobile, String value, String expires) {
        Map<String, Object> c = new HashMap<>();
        c.put("mobile", mobile);
        c.put("par_value", value);
        c.put("type_name", "代金券");
        c.put("min_amount", "50");
        c.put("serial_number", "C" + value);
        c.put("get_time", "2026-01-01 00:00:00");
        c.put("expired_time", expires);
        c.put("used_time", "");
        StandInServer.seed("coupon", c);
    }

    @Test
    public void couponsAreSortedIntoUnusedAndExpired() throws Exception {
        loggedIn("13960000021");
        // One coupon expires far ahead and one long ago, so each page gets one.
        coupon("13960000021", "10", "2099-12-31 23:59:59");
        coupon("13960000021", "5", "2001-01-01 00:00:00");
        NewCouponActivity coupons = open(NewCouponActivity.class, null);
        ListView unused = listIn(coupons, NotUsedFragment.class, R.id.lv_coupon_list);
        assertEquals("10", rowText(unused, R.id.tv_id_money));
        // The unused page lists only the 10, and the expired 5 shows on the other page.
        assertEquals(1, unused.getAdapter().getCount());
        tap(coupons, R.id.tv_id_expired);
        assertEquals("5", rowText(listIn(coupons, ExpiredFragment.class, R.id.lv_coupon_list), R.id.tv_id_money));
    }

    @Test
    public void shopOrderIsConfirmedAndGoesToPayment() throws Exception {
        loggedIn("13960000023");
        Map<String, Object> shop = new HashMap<>();
        shop.put("shop_name", "便民超市");
        shop.put("mobile", "01066668888");
        shop.put("address", "2号楼底商");
        shop.put("freight", "2");
        // Two bottles at 3 each come to 6.00 of goods.
        String shopId = waterInCart("13960000023", shop, "2");
        Map<String, Object> way = new HashMap<>();
        way.put("shop_id", shopId);
        way.put("name", "商家配送");
        way.put("status", "1");
        way.put("sort", "1");
        // The shop's only delivery way.
        StandInServer.seed("dispatch", way);

        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, to(ConfirmOrderActivity.class).putExtra("shopId", shopId));
        TextView total = (TextView) confirm.findViewById(R.id.total_price_content);
        await(() -> total.getText().length() > 0);
        // The total is 6.00 of goods plus the shop's freight of 2, which gives ￥8.00.
        assertEquals("￥8.00", total.getText().toString());
        assertEquals("商家配送", ((TextView) confirm.findViewById(R.id.merchant_distribution_content)).getText().toString());
        tap(confirm, R.id.merchant_distribution_layout);
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(0, sheet.findViewById(R.id.dispatch_self_layout).getHeight()); // one way: no 顾客自提 to tap
        tap(sheet.findViewById(R.id.dispatch_shop_layout));
        tap(confirm, R.id.go_pay_btn);
        Intent pay = next(confirm);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The order number passed to pay has 18 characters, and the fee matches the total shown.
        assertEquals(18, pay.getStringExtra("order_sn").length());
        assertEquals("8.00", pay.getStringExtra("total_fee"));
        OrderDetailsAcitvity details = open(OrderDetailsAcitvity.class,
                to(OrderDetailsAcitvity.class).putExtra("topid", "1").putExtra("morder_sn", pay.getStringExtra("order_sn")));
        TextView goods = (TextView) details.findViewById(R.id.tv_Total_commodity);
        await(() -> goods.getText().length() > 0);
        // The details screen shows the goods alone at 6.00, without the freight.
        assertEquals("6.00", goods.getText().toString());
        OrderlistAcitvity unpaid = open(OrderlistAcitvity.class, null);
        assertEquals("矿泉水 x2", rowText((ListView) unpaid.findViewById(R.id.Order_list), R.id.tv_order_goods_name));
    }

    @Test
    public void shopOrderIsSentWithTheDeliveryTimeItShows() throws Exception {
        ConfirmOrderActivity confirm = orderAtNewShop("13962400001", "全天便利店");
        TextView time = (TextView) confirm.findViewById(R.id.delivery_time_content);
        await(() -> time.getText().length() > 0);
        tap(confirm, R.id.go_pay_btn);
        String orderSn = next(confirm).getStringExtra("order_sn");
        // change with an empty map reads the stored order back. Its send_time must equal the time
        // the screen showed.
        assertEquals(time.getText().toString(), StandInServer.change("order", "order_sn", orderSn, new HashMap<>()).get("send_time"));
    }

    @Test
    public void storeMenuScrolledOnShowsOnlyTheLoadedEntrySelected() throws Exception {
        loggedIn("13740000004");
        Map<String, Object> shop = new HashMap<>();
        shop.put("shop_name", "菜篮子");
        String shopId = String.valueOf(StandInServer.seed("shop", shop).get("id"));
        // Twelve entries, at positions 0 to 11. The scroll below runs until entry 11 is visible.
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> c = new HashMap<>();
            c.put("shop_id", shopId);
            c.put("name", "货架" + i);
            c.put("type", "1");
            StandInServer.seed("storecategory", c);
        }
        Activity store = open(com.i500m.i500social.model.conveniencestore.activity.StoreInfoActivity.class,
                to(com.i500m.i500social.model.conveniencestore.activity.StoreInfoActivity.class).putExtra("shopId", shopId).putExtra("shopName", "菜篮子"));
        ListView menu = (ListView) store.findViewById(R.id.StoreInfoActivity_lv_Menu);
        await(() -> menu.getChildCount() > 0);
        for (int i = 0; i < 12 && menu.getLastVisiblePosition() < 11; i++) { // scrolled on: the first entry's row is used for another
            // Scrolls by one row height a step, at most 12 steps.
            menu.scrollListBy(menu.getChildAt(0).getHeight());
            ShadowLooper.idleMainLooper();
        }
        // With the first entry scrolled off, no row on screen may carry the colour of the selected
        // entry.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View prompt = menu.getChildAt(i).findViewById(R.id.NavigationMenuItem_v_Prompt);
            assertTrue(((android.graphics.drawable.ColorDrawable) prompt.getBackground()).getColor() != 0xFFFF6600); // the selected entry's mark
        }
        for (int i = 0; i < 12 && menu.getFirstVisiblePosition() > 0; i++) { // and back
            menu.scrollListBy(-menu.getChildAt(0).getHeight());
            ShadowLooper.idleMainLooper();
        }
        View first = menu.getChildAt(0).findViewById(R.id.NavigationMenuItem_v_Prompt);
        // Back at the top, the loaded entry's row carries the mark again.
        assertEquals(0xFFFF6600, ((android.graphics.drawable.ColorDrawable) first.getBackground()).getColor());
    }

    /** The order screen of a new shop (no delivery way), the user logged in with one bottle of its water in the cart. */
    private static ConfirmOrderActivity orderAtNewShop(String mobile, String name) throws Exception {
        loggedIn(mobile);
        Map<String, Object> shop = new HashMap<>();
        shop.put("shop_name", name);
        shop.put("mobile", "01066661111");
        shop.put("address", "5号楼底商");
        // No freight and no delivery way are seeded, and the cart holds "1" bottle.
        return open(ConfirmOrderActivity.class, to(ConfirmOrderActivity.class).putExtra("shopId", waterInCart(mobile, shop, "1")));
    }

    /** The shop seeded, and count bottles of its water in the user's cart, as the store's list saves them; the shop's id. */
    private static String waterInCart(String mobile, Map<String, Object> shop, String count) throws Exception {
        // String.valueOf turns the seeded id into text for the extra and the cart, whatever type
        // the server stores it as.
        String shopId = String.valueOf(StandInServer.seed("shop", shop).get("id"));
        Map<String, Object> water = new HashMap<>();
        water.put("name", "矿泉水");
        water.put("price", "3");
        water.put("status", "2");
        water.put("image", "");
        CartCommodityItem cart = new CartCommodityItem();
        cart.setMobile(mobile);
        cart.setShop_id(shopId);
        cart.setProduct_id(String.valueOf(StandInServer.seed("goods", water).get("id")));
        cart.setOrigin_num(count);
        // The cart row is written to I500Social.db with DbUtils, not sent to the server.
        DbUtils.create(RuntimeEnvironment.getApplication(), "I500Social.db").save(cart);
        return shopId;
    }

    private static ComplaintSuggestionsActivity complain() {
        ComplaintSuggestionsActivity form = open(ComplaintSuggestionsActivity.class, null);
        type(form, R.id.et_complaints_suggestions_hint_new, "楼道灯坏了");
        type(form, R.id.et_contact_information_hint, "13960000012");
        // Fills the complaint and contact fields and submits. What follows is left to the caller
        // to check.
        tap(form, R.id.tv_submit_cs);
        return form;
    }

    @Test
    public void complaintIsSentAndAnExpiredTokenLeadsToLogin() throws Exception {
        loggedIn("13960000013");
        ComplaintSuggestionsActivity sent = complain();
        await(sent::isFinishing);
        assertEquals("投诉成功！", ShadowToast.getTextOfLatestToast());

        // An invalid token is saved, so the second submit is refused.
        SharedPreferencesUtil.setToken(sent, "expired");
        ComplaintSuggestionsActivity form = complain();
        // The refusal leads to LoginActivity with the token_expire toast, and the stored token is
        // cleared to empty.
        assertEquals(LoginActivity.class.getName(), next(form).getComponent().getClassName());
        assertEquals(form.getString(R.string.token_expire), ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPreferencesUtil.getToken(form));
    }

    @Test
    public void searchResultsStayWhenTheNextLocationFixArrives() throws Exception {
        loggedIn("13960000041");
        for (String name : new String[]{"翠湖苑", "金桥小区"}) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("name", name);
            c.put("province_id", "1");
            c.put("city_id", "1");
            c.put("lat", "39.9");
            c.put("lng", "116.4");
            c.put("address", "湖滨路2号");
            StandInServer.seed("community", c);
        }
        ConfirmResidentialQuartersActivity choose = open(ConfirmResidentialQuartersActivity.class, to(ConfirmResidentialQuartersActivity.class));
        com.baidu.location.BDLocation[] fix = new com.baidu.location.BDLocation[1];
        // A LocationClient of the test's own, on the chooser, yields a real fix object to hand to
        // the chooser's listener.
        com.baidu.location.LocationClient gps = new com.baidu.location.LocationClient(choose);
        gps.registerLocationListener(location -> fix[0] = location);
        gps.start();
        await(() -> fix[0] != null);
        type(choose, R.id.ConfirmResidentialQuartersActivity_et_SearchContent, "翠湖");
        choose.mMyLocationListener.onReceiveLocation(fix[0]); // the client reports again while the search runs
        ListView list = (ListView) choose.findViewById(R.id.mlv_crq);
        // Of the two seeded communities only 翠湖苑 matches, so the list must hold exactly that one
        // after the second fix.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("翠湖苑", ((com.i500m.i500social.model.home.bean.ConfirmResidentialQuarters.ConfirmResidentialQuartersData)
                list.getAdapter().getItem(0)).getName());
    }

    @Test
    public void shopWithNoDeliveryHoursLeftStillShowsTheOrder() throws Exception {
        loggedIn("13960000042");
        Map<String, Object> shop = new HashMap<>();
        shop.put("shop_name", "夜间便利店");
        shop.put("mobile", "01066667777");
        shop.put("address", "3号楼底商");
        // The shop opens and closes at the same hour.
        shop.put("open_hour", "8");
        shop.put("close_hour", "8");
        String shopId = waterInCart("13960000042", shop, "1");

        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, to(ConfirmOrderActivity.class).putExtra("shopId", shopId));
        TextView total = (TextView) confirm.findViewById(R.id.total_price_content);
        await(() -> total.getText().length() > 0);
        // One bottle at 3 with no freight gives ￥3.00, so the order is still worked out.
        assertEquals("￥3.00", total.getText().toString());
    }

    @Test
    public void shopWithoutDeliveryWaysOffersNoneToPick() throws Exception {
        ConfirmOrderActivity confirm = orderAtNewShop("13962400004", "小卖部");
        TextView total = (TextView) confirm.findViewById(R.id.total_price_content);
        await(() -> total.getText().length() > 0);
        tap(confirm, R.id.merchant_distribution_layout);
        android.widget.PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet == null || !sheet.isShowing()); // its 商家配送 would name a way the shop hasn't
    }

    @Test
    public void withdrawalOfAUserWithNoCardIsNotSentWithTheCardOfTheUserBefore() throws Exception {
        loggedIn("13961040001");
        // The first user has a card, so their withdrawal screen loads a tail.
        bindCard("13961040001", "6222020200112234101");
        PresentDetailsActivity first = withdrawal();
        TextView tail = (TextView) first.findViewById(R.id.tv_tail_number);
        await(() -> tail.getText().length() > 0);

        loggedIn("13961040002");
        PresentDetailsActivity none = withdrawal();
        // The second user has no card and sees the add-card row, and the submit must refuse for
        // lack of a card.
        await(() -> none.findViewById(R.id.ll_add_bank_card).isShown());
        type(none, R.id.et_present_details_money, "1");
        tap(none, R.id.btn_ok_turn_out);
        assertEquals("您还没有添加银行卡！！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookedServiceCarriesTheUsersCommunity() throws Exception {
        category("93", "0", "家政");
        category("931", "93", "保洁");
        loggedIn("13961040003");
        publishFrom(MyServiceListActivity.class, R.id.MyServiceListActivity_iv_Add,
                R.id.MyServiceListActivity_lv_ListView, R.id.ItemService_tv_ServiceInformation);
        // change with an empty map finds the service by its owner and gives back its id.
        String serviceId = String.valueOf(StandInServer.change("service", "_owner", "13961040003", new HashMap<>()).get("id"));

        loggedIn("13961040004");
        // The booking user's community is set to 96 before booking.
        SharedPreferencesUtil.setCommunityId(RuntimeEnvironment.getApplication(), "96");
        ServiceItemActivity item = open(ServiceItemActivity.class, to(ServiceItemActivity.class).putExtra("serviceId", serviceId));
        TextView title = (TextView) item.findViewById(R.id.serviceItemActivity_tv_serviceName);
        await(() -> title.getText().length() > 0);
        tap(item, R.id.serviceItemActivity_rl_rseservationAddress);
        shadowOf(item).receiveResult(shadowOf(item).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("address", "5号楼302"));
        tap(item, R.id.serviceItemActivity_tv_serviceSubmit);
        assertEquals(PayActivity.class.getName(), next(item).getComponent().getClassName());
        // The stored service order carries that community.
        assertEquals("96", StandInServer.change("serviceorder", "service_id", serviceId, new HashMap<>()).get("community_id"));
    }

    @Test
    public void providersPageLeftWhileItsServicesReloadDoesNotCrash() throws Exception {
        loggedIn("13962500004");
        SharedPreferencesUtil.setPictureProportionHeight(RuntimeEnvironment.getApplication(), "360"); // as the launch screen keeps it
        // Opened for the user's own mobile.
        ActivityController<com.i500m.i500social.model.home.activity.ServicehomepageActivity> page = Robolectric.buildActivity(
                com.i500m.i500social.model.home.activity.ServicehomepageActivity.class, new Intent().putExtra("mobile", "13962500004")).setup();
        pause();
        page.pause().stop().restart(); // back from another screen: the services load again
        page.stop().destroy(); // left before the answer is in
        // Lets the late answer arrive after destroy. The test passes if nothing throws.
        pause();
    }

    @Test
    public void interestWithoutItemsOffersNoneOfTheOneAbove() throws Exception {
        // 搬家 has one item, 搬运, and 跑腿 has none.
        category("8701", "0", "搬家");
        category("870101", "8701", "搬运");
        category("8702", "0", "跑腿");
        loggedIn("13961000101");
        ChoiceClassificationActivity choose = open(ChoiceClassificationActivity.class, to(ChoiceClassificationActivity.class));
        // Waits for 搬运, so the chooser has drawn its list.
        shown(choose.getWindow().getDecorView(), "搬运");
        View errands = (View) shown(choose.getWindow().getDecorView(), "跑腿").getParent();
        // The item grid of 跑腿 must be empty, not filled with the items of 搬家.
        assertEquals(0, ((ViewGroup) errands.findViewById(R.id.gv_classification_son)).getChildCount());
    }

    @Test
    public void soldOrderTappedOnceTheSecondPageIsInOpensThatOrder() throws Exception {
        loggedIn("13961000102");
        // 21 sold orders, so the list reaches 21 only after a pull-up loads the next page.
        for (int i = 1; i <= 21; i++) {
            Map<String, Object> o = new HashMap<>();
            for (String f : new String[]{"category_id", "price", "unit", "image", "community_city_id", "community_id", "category_name",
                    "create_time", "order_type", "nickname", "avatar", "category_image", "remark"}) {
                o.put(f, "");
            }
            o.put("content", "代购第" + i + "单");
            o.put("order_sn", "E1" + i);
            o.put("status", "0");
            o.put("pay_status", "0");
            o.put("shop_mobile", "13961000102");
            StandInServer.seed("userorder", o);
        }
        NewServiceOrderListActivity orders = open(NewServiceOrderListActivity.class, null);
        tap(orders, R.id.tv_sold);
        ListView sold = listIn(orders, SoldOrderFragment.class, R.id.lv_order_list);
        // The first row's text is kept, to compare with what the tap opens after paging.
        String first = rowText(sold, R.id.tv_describe);
        View pull = sold; // the page's own scroll view: the bought page has one of the same id
        // Walks up the parents to the pull-to-refresh view that holds this list.
        while (!(pull instanceof com.handmark.pulltorefresh.library.PullToRefreshScrollView)) {
            pull = (View) pull.getParent();
        }
        pause();
        for (int i = 0; i < 30 && !((com.handmark.pulltorefresh.library.PullToRefreshScrollView) pull).isRefreshing()
                && sold.getAdapter().getCount() < 21; i++) {
            dragUp(pull); // down the rows, then past the last one
        }
        await(() -> sold.getAdapter().getCount() > 20);
        assertEquals(21, sold.getAdapter().getCount());
        // Row 0, tapped after the second page came in, must open the first order shown.
        tapRow(sold, 0);
        Intent opened = next(orders);
        assertEquals(first, ((com.i500m.i500social.model.order.bean.OrderEntity) opened.getSerializableExtra("orderEntity")).getContent());
    }

    /** A service of the user's in the square's kind category; its id. */
    private static String squareService(String mobile, String title, String category) throws Exception {
        // Seeds a service of mobile in category, with the other fields blank, and returns its id
        // as text.
        Map<String, Object> s = new HashMap<>();
        for (String f : new String[]{"image", "price", "user_avatar", "search_address", "distance"}) {
            s.put(f, "");
        }
        s.put("title", title);
        s.put("category_id", category);
        s.put("_owner", mobile);
        s.put("mobile", mobile);
        return String.valueOf(StandInServer.seed("service", s).get("id"));
    }

    @Test
    public void squareServiceTappedOnceTheSecondPageIsInOpensThatService() throws Exception {
        loggedIn("13962500001");
        String newest = null;
        // Seven services, and the last one seeded must be listed first and opened by row 0.
        for (int i = 1; i <= 7; i++) {
            newest = squareService("13962500001", "修水管" + i, "8841");
        }
        com.i500m.i500social.model.home.activity.ServiceSpuareActivity square = open(com.i500m.i500social.model.home.activity.ServiceSpuareActivity.class,
                to(com.i500m.i500social.model.home.activity.ServiceSpuareActivity.class).putExtra("serviceId", "8841"));
        ListView rows = (ListView) square.findViewById(R.id.lv_service_list);
        assertEquals("修水管7", rowText(rows, R.id.serviceInfoItem_tv_serviceName));
        View pull = square.findViewById(R.id.Myshop_sv_ScrollView);
        pause();
        // Drags until all 7 rows are in or 30 drags have been made.
        for (int i = 0; i < 30 && !((com.handmark.pulltorefresh.library.PullToRefreshScrollView) pull).isRefreshing()
                && rows.getAdapter().getCount() < 7; i++) {
            dragUp(pull);
        }
        await(() -> rows.getAdapter().getCount() > 6);
        assertEquals(7, rows.getAdapter().getCount());
        tapRow(rows, 0);
        assertEquals(newest, next(square).getStringExtra("serviceId"));
    }

    @Test
    public void squareServiceTappedWhileAnotherKindLoadsOpensTheServiceShown() throws Exception {
        loggedIn("13962500005");
        // A kind, 维修, with its one son, 水电, nested under the son key.
        Map<String, Object> son = new HashMap<>();
        son.put("id", "885101");
        son.put("name", "水电");
        Map<String, Object> kind = new HashMap<>();
        kind.put("id", "8851");
        kind.put("pid", "0");
        kind.put("name", "维修");
        kind.put("image", "");
        kind.put("son", java.util.Collections.singletonList(son));
        StandInServer.seed("category", kind);
        String shown = squareService("13962500005", "换水龙头", "8851");
        com.i500m.i500social.model.home.activity.ServiceSpuareActivity square = open(com.i500m.i500social.model.home.activity.ServiceSpuareActivity.class,
                to(com.i500m.i500social.model.home.activity.ServiceSpuareActivity.class).putExtra("serviceId", "8851"));
        ListView rows = (ListView) square.findViewById(R.id.lv_service_list);
        assertEquals("换水龙头", rowText(rows, R.id.serviceInfoItem_tv_serviceName));
        // service_type opens a popup that lists the kinds.
        tap(square, R.id.service_type);
        ListView kinds = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_type);
        kinds.performItemClick(null, 0, 0); // 水电: its services are asked for
        rows.performItemClick(rows.getChildAt(0), 0, 0); // tapped before they are in
        assertEquals(shown, next(square).getStringExtra("serviceId"));
    }

    /** Tap.swipeUp once the page has stopped sliding. */
    private static void dragUp(View v) {
        // a page still sliding in moves as frames are drawn: one frame once the slide's time has passed
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The bitmap is thrown away; only the draw pass matters.
        v.getRootView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
        // The swipe comes once the page has settled, and idling after it lets the pull start its
        // refresh.
        Tap.swipeUp(v);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addressSearchRefusedOnAnExpiredTokenClosesItsLoadingLayer() throws Exception {
        loggedIn("13740000002");
        // An invalid token is saved before the map opens, so its search is refused.
        SharedPreferencesUtil.setToken(RuntimeEnvironment.getApplication(), "expired");
        Activity map = open(com.i500m.i500social.model.home.activity.AddAddressActivity.class,
                to(com.i500m.i500social.model.home.activity.AddAddressActivity.class).putExtra("type", "NewReceivingAddressActivity"));
        searchClosesItsLoadingLayer(map);
    }

    @Test
    public void addressSearchedWithoutANetworkClosesItsLoadingLayer() throws Exception {
        Activity map = open(com.i500m.i500social.model.home.activity.AddAddressActivity.class,
                to(com.i500m.i500social.model.home.activity.AddAddressActivity.class).putExtra("type", "NewReceivingAddressActivity"));
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) map.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No network of either type, so the search fails on the connection.
        shadowOf(net).setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, null);
        shadowOf(net).setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, null);
        searchClosesItsLoadingLayer(map);
    }

    /** Seeds 王小明's address at 朝阳路1号 for the owner, under the given label (tag). */
    private static Map<String, Object> oldAddress(String owner, String consigneeMobile, String tag) {
        Map<String, Object> a = new HashMap<>();
        a.put("_owner", owner);
        a.put("consignee", "王小明");
        a.put("sex", "1");
        a.put("consignee_mobile", consigneeMobile);
        a.put("search_address", "朝阳路1号");
        a.put("details_address", "3号楼2单元101");
        a.put("tag", tag);
        // seed returns the record map, which the edit tests read back after saving.
        return StandInServer.seed("oldaddress", a);
    }

    /** Types a search on the address map and waits for the loading layer it opens to close. */
    private static void searchClosesItsLoadingLayer(Activity map) throws Exception {
        type(map, R.id.ConfirmResidentialQuartersActivity_et_SearchContent, "朝阳路"); // searched once the typing stops
        // Waits for a popup to appear, the loading layer the search opens.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        android.widget.PopupWindow loading = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The layer must close whether the search failed on the token or on the network.
        await(() -> !loading.isShowing());
        assertTrue(!loading.isShowing());
    }

    @Test
    public void editedAddressKeepsItsLabel() throws Exception {
        loggedIn("13962200041");
        Map<String, Object> stored = oldAddress("13962200041", "13962200042", "2"); // 公司
        NewReceivingAddressActivity form = open(NewReceivingAddressActivity.class, to(NewReceivingAddressActivity.class)
                .putExtra("ib_m", "2").putExtra("address_id", String.valueOf(stored.get("id"))));
        TextView label = (TextView) form.findViewById(R.id.tv_label);
        // The form shows the label for tag 2 once the stored address has loaded.
        await(() -> "公司".equals(label.getText().toString()));
        type(form, R.id.et_detailed_address, "3号楼2单元102");
        tap(form, R.id.btn_ok_Modify);
        await(form::isFinishing);
        // The record read back has the new detail and the tag unchanged.
        assertEquals("3号楼2单元102", stored.get("details_address"));
        assertEquals("2", stored.get("tag"));
    }

    @Test
    public void cardTappedWhileTheListReloadsIsTaken() throws Exception {
        loggedIn("13962200043");
        bindCard("13962200043", "6222020200112237788");
        ActivityController<MyBankCardActivity> cards = Robolectric.buildActivity(MyBankCardActivity.class,
                to(MyBankCardActivity.class).putExtra("presentDetailsActivity", "PresentDetailsActivity")).setup();
        ListView rows = (ListView) cards.get().findViewById(R.id.my_bank_card_list_listView);
        // Waits for the first row before stopping the screen.
        rowText(rows, R.id.item_my_bank_card_list_bankinformation);
        cards.pause().stop();
        new android.app.Instrumentation().callActivityOnStart(cards.get()); // back from another screen: the list reloads
        rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0)); // tapped before the reply is in
        assertTrue(cards.get().isFinishing());
    }

    @Test
    public void bankCardPickerClosesItsLoadingDialogOnAnExpiredToken() throws Exception {
        loggedIn("13962200044");
        SharedPreferencesUtil.setToken(RuntimeEnvironment.getApplication(), "expired");
        Activity cards = open(com.i500m.i500social.model.personinfo.activity.NewBankCardListActivity.class, null);
        // The expired token sends the user to login.
        assertEquals(LoginActivity.class.getName(), next(cards).getComponent().getClassName());
        // The loading dialog is closed by then.
        assertTrue(!com.i500m.i500social.model.view.ShowProgressDialog.isDialogShowing());
    }

    @Test
    public void orderDetailsOnAnExpiredTokenLeadToLoginAndPayWaitsForTheOrder() throws Exception {
        loggedIn("13962300001");
        SharedPreferencesUtil.setToken(RuntimeEnvironment.getApplication(), "expired");
        OrderDetailsAcitvity details = open(OrderDetailsAcitvity.class,
                to(OrderDetailsAcitvity.class).putExtra("topid", "0").putExtra("morder_sn", "E2300001"));
        assertEquals(LoginActivity.class.getName(), next(details).getComponent().getClassName());
        tap(details, R.id.btn_Order_details_one); // 去支付 with no order loaded
        // No order was loaded, so the pay tap starts nothing.
        assertEquals(null, shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void addressListClosesItsLoadingDialogOnAnExpiredToken() throws Exception {
        loggedIn("13962300002");
        SharedPreferencesUtil.setToken(RuntimeEnvironment.getApplication(), "expired");
        open(ReceivingAddressList.class, null);
        await(() -> !com.i500m.i500social.model.view.ShowProgressDialog.isDialogShowing());
        assertTrue(!com.i500m.i500social.model.view.ShowProgressDialog.isDialogShowing());
    }

    @Test
    public void addressPickedAfterTheListReloadsOnAnExpiredTokenLeadsToLogin() throws Exception {
        loggedIn("13962400002");
        oldAddress("13962400002", "13962400003", "1");
        ActivityController<ReceivingAddressList> list = Robolectric.buildActivity(ReceivingAddressList.class,
                to(ReceivingAddressList.class).putExtra("status", "ConfirmOrderActivity").putExtra("shopId", "1")).setup();
        ListView rows = (ListView) list.get().findViewById(R.id.find_lv_new_receiving_address);
        assertEquals("王小明", rowText(rows, R.id.tv_name));
        list.pause().stop();
        SharedPreferencesUtil.setToken(RuntimeEnvironment.getApplication(), "expired");
        list.restart().resume(); // back from another screen: the list reloads, and the token has expired meanwhile
        pause();
        // Row 0 is tapped after the reload failed on the token, and it must lead to login.
        tapRow(rows, 0);
        assertEquals(LoginActivity.class.getName(), next(list.get()).getComponent().getClassName());
    }

    @Test
    public void serviceOrderUnderWayOnTheSecondPageCanBeFinished() throws Exception {
        loggedIn("13962200051");
        // Seven orders under way, so the seventh row arrives only with the second page.
        for (int i = 1; i <= 7; i++) {
            Map<String, Object> o = new HashMap<>();
            for (String f : new String[]{"day", "mobile", "name", "address", "total", "week", "service_id", "service_info_image"}) {
                o.put(f, "");
            }
            o.put("hour", "9");
            o.put("title", "服务第" + i + "单");
            o.put("order_sn", "S2" + i);
            o.put("order_status", "2");
            o.put("status", "3");
            o.put("pay_status", "1");
            o.put("_owner", "13962200051");
            StandInServer.seed("serviceorder", o);
        }
        ServiceOrderActivity orders = open(ServiceOrderActivity.class, null);
        tap(orders, R.id.service_order_in);
        ListView rows = listIn(orders, com.i500m.i500social.model.personinfo.fragment.ServiceOrderConductFragment.class, R.id.lv_service_list);
        assertEquals("服务第7单", rowText(rows, R.id.tv_service_name));
        View pull = rows;
        while (!(pull instanceof com.handmark.pulltorefresh.library.PullToRefreshScrollView)) {
            pull = (View) pull.getParent();
        }
        pause();
        for (int i = 0; i < 30 && !((com.handmark.pulltorefresh.library.PullToRefreshScrollView) pull).isRefreshing()
                && rows.getAdapter().getCount() < 7; i++) {
            dragUp(pull);
        }
        await(() -> rows.getAdapter().getCount() > 6);
        assertEquals(7, rows.getAdapter().getCount());
        // All seven rows must be laid out before row 6 can be tapped.
        await(() -> rows.getChildCount() > 6);
        tap(rows.getChildAt(6).findViewById(R.id.but_function)); // the second page's order
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The finish button opens the prompt that asks to confirm the service is done.
        assertEquals("确定完成服务吗？", ((TextView) prompt.findViewById(R.id.promptBox_tv_content)).getText().toString());
    }

    @Test
    public void leavingUnsavedHoursClosesTheQuestionWithTheScreen() throws Exception {
        loggedIn("13962300031");
        SetServiceTimeActivity week = open(SetServiceTimeActivity.class, null);
        View cell = (View) shown(week.getWindow().getDecorView(), "02:00").getParent();
        // One hour is changed and not saved.
        tap(cell.findViewById(R.id.ItemSetServiceTime_ll_TimeContent));
        // Back asks before leaving. Submitting the prompt leaves, and the popup must close with
        // the screen.
        tap(week, R.id.SSTimeActivity_iv_back);
        android.widget.PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(ask.getContentView().findViewById(R.id.promptBox_tv_submit));
        assertTrue(week.isFinishing());
        assertTrue(!ask.isShowing());
    }

    @Test
    public void editedAddressKeepsItsProvinceAndPlace() throws Exception {
        loggedIn("13750000001");
        Map<String, Object> stored = oldAddress("13750000001", "13750000002", "1");
        // These fields are set on the record the form loads, and the save must send them back
        // unchanged.
        stored.put("province_id", "2");
        stored.put("lat", "31.2");
        stored.put("lng", "121.4");
        NewReceivingAddressActivity form = open(NewReceivingAddressActivity.class, to(NewReceivingAddressActivity.class)
                .putExtra("ib_m", "2").putExtra("address_id", String.valueOf(stored.get("id"))));
        EditText name = (EditText) form.findViewById(R.id.et_name);
        await(() -> "王小明".equals(name.getText().toString()));
        tap(form, R.id.btn_ok_Modify); // the province and place pickers untouched
        await(form::isFinishing);
        assertEquals("2", stored.get("province_id"));
        assertEquals("31.2", stored.get("lat"));
        assertEquals("121.4", stored.get("lng"));
    }

    @Test
    public void addressAddedWithoutAPlaceTakesNoneFromTheOneBefore() throws Exception {
        loggedIn("13750000003");
        for (String mobile : new String[]{"13750000004", "13750000005"}) {
            NewReceivingAddressActivity form = open(NewReceivingAddressActivity.class, to(NewReceivingAddressActivity.class).putExtra("ib_m", "1"));
            if (mobile.endsWith("4")) {
                NewReceivingAddressActivity.SearchDB("朝阳路1号", "39.9", "116.4"); // the first one's place, as the map hands it back
            }
            type(form, R.id.et_name, "王小明");
            type(form, R.id.et_androidphone, mobile);
            type(form, R.id.et_detailed_address, "3号楼2单元101");
            tap(form, R.id.btn_ok_add);
            await(form::isFinishing);
        }
        // The second address was saved without a place, so its lat is empty and not the first
        // address's.
        assertEquals("", StandInServer.change("oldaddress", "consignee_mobile", "13750000005", new HashMap<>()).get("lat"));
    }

    @Test
    public void addressMapLeftWhileItsSearchWaitsOpensNoLoadingLayer() throws Exception {
        ActivityController<com.i500m.i500social.model.home.activity.AddAddressActivity> map = Robolectric.buildActivity(
                com.i500m.i500social.model.home.activity.AddAddressActivity.class,
                to(com.i500m.i500social.model.home.activity.AddAddressActivity.class).putExtra("type", "NewReceivingAddressActivity")).setup();
        type(map.get(), R.id.ConfirmResidentialQuartersActivity_et_SearchContent, "朝阳路"); // searched once the typing stops
        map.get().finish(); // back before the typing counts as stopped
        map.pause().stop().destroy();
        // Two seconds of real time, then idling, give any delayed search its chance to run. No
        // popup must have been made.
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void addressConfirmedAfterAMapTapIsNotTheSearchPickBefore() throws Exception {
        loggedIn("13750000006");
        Map<String, Object> place = new HashMap<>();
        place.put("title", "朝阳公园");
        place.put("address", "朝阳公园南路1号");
        Map<String, Object> at = new HashMap<>();
        at.put("x", "116.48");
        at.put("y", "39.94");
        place.put("location", at);
        // A place with a title, an address and x and y coordinates, seeded for the map's search to
        // find.
        StandInServer.seed("place", place);
        Activity map = open(com.i500m.i500social.model.home.activity.AddAddressActivity.class,
                to(com.i500m.i500social.model.home.activity.AddAddressActivity.class).putExtra("type", "ServiceItemActivity"));
        type(map, R.id.ConfirmResidentialQuartersActivity_et_SearchContent, "朝阳");
        // Row 0 picks the seeded place from the search results.
        tapRow((ListView) map.findViewById(R.id.mlv_crq), 0);
        tap(map, R.id.mv_crq); // then a point on the map instead
        tap(map, R.id.ib_confirm_ok);
        assertTrue(map.isFinishing());
        assertEquals(null, shadowOf(map).getResultIntent().getStringExtra("address")); // the host's geocoder knows no address there
    }
}
