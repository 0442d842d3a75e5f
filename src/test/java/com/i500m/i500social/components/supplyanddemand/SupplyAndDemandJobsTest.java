/*
 * Drives the supply-and-demand screens under Robolectric against the server that SignedIn.server
 * starts once for the class. Most tests first create data over SocialApplication.service(), made
 * blocking with toBlocking().first(), or straight in StandInServer through seed and change. Then
 * they open the screens and fill, tap and read them as a user would. The helpers offer and demand
 * publish a service or a demand over that service. serviceForm, pick, confirm and tapPublish drive
 * the publish form and its popups, and orderRow finds an order's row once its status reads as
 * expected. Titles carry each test's own number, so lookups by title match only that test's rows.
 */
package com.i500m.i500social.components.supplyanddemand;

import static com.i500m.i500social.components.supplyanddemand.SignedIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.entries.supplyanddemand.RewardSquareEntry;
import com.garrolia.library.entries.supplyanddemand.SupplySquareEntry;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.*;
import com.i500m.i500social.components.supplyanddemand.supply.activity.*;
import com.i500m.i500social.components.supplyanddemand.supply.fragment.PersonCenterSupplySquareFragment;
import com.i500m.i500social.utils.PhotoUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import standin.server.StandInServer;

/**
 * The qualifiers fix a 360×640 dp xxhdpi screen, so layouts and list rows get the same size on
 * every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SupplyAndDemandJobsTest {

    /**
     * Runs once, before any test of the class, so the server answers the first helper call.
     */
    @BeforeClass
    public static void server() throws Exception {
        SignedIn.server();
    }

    /** A service with one photo, sent as PublishSupplyActivity sends it; returns its id. */
    private static String offer(LoginEntity seller, String title) throws Exception {
        // The photo is an empty temp file, and the body is built by PhotoUtil.getMultipartBody.
        // toBlocking().first() waits for the reply, so the service exists before the list below is
        // read.
        SocialApplication.service().publishService(PhotoUtil.getMultipartBody(Collections.singletonList(File.createTempFile("pic", ".jpg")),
                param(seller, "title", title, "price", "30", "unit", "次", "content", "上门修理厨房和卫生间的水管漏水"))).toBlocking().first();
        // Only page 1 is scanned, and only the list of its first data entry. The first entry whose
        // title matches gives the id; if none matches, the AssertionError names the title.
        for (SupplySquareEntry e : SocialApplication.service().getServiceList(param(seller, "page", "1")).toBlocking().first().getData().get(0).list) {
            if (title.equals(e.title)) {
                return e.id;
            }
        }
        throw new AssertionError(title);
    }

    /**
     * Publishes a demand with price 5 and an end date, and waits for the reply. Unlike offer it
     * returns nothing, so tests that need the id read it back from RewardSquareList.
     */
    private static void demand(LoginEntity owner, String title) {
        SocialApplication.service().helpInfo(param(owner, "title", title, "price", "5",
                "end_time", "2030-01-01", "content", "小区门口取快递送到楼上")).toBlocking().first();
    }

    /** The picker's answer (a wheel of units or dates) confirmed. */
    private static void pick() {
        // Taps the confirm button of the latest popup window, so it has to come straight after the
        // tap that opened the picker.
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_datetime_sure));
    }

    /** The publish form once the units have come, with one photo handed back by the picture screen. */
    private static PublishSupplyActivity serviceForm() throws Exception {
        // The unit is seeded before the form opens, so the unit list the form loads has an entry
        // for the picker.
        seed("unit", "name", "小时");
        PublishSupplyActivity a = open(PublishSupplyActivity.class);
        // nation_view is private, so it is read by reflection. Its becoming non-null is taken as
        // the sign that the units have come in.
        java.lang.reflect.Field units = PublishSupplyActivity.class.getDeclaredField("nation_view");
        units.setAccessible(true);
        until(() -> units.get(a) != null);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(File.createTempFile("pic", ".jpg").getPath());
        // The one-path list goes out on the default EventBus, where the open form takes it as its
        // photo. A plain post reaches only subscribers registered at that moment, so it must
        // follow open.
        EventBus.getDefault().post(picked);
        return a;
    }

    /** Taps publish; taps within 800 ms of the last are dropped (ButtontimeUtil). */
    private static String tapPublish(Activity a) throws InterruptedException {
        // The fixed sleep clears the 800 ms window however fast the test got here, at a cost of
        // 0.8 s per tap.
        Thread.sleep(800);
        Tap.on(a.findViewById(R.id.publishSupply_tv));
        // Returns the latest toast, whatever showed it; if this tap raised no toast, the text is
        // the one shown before.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void publishedServiceIsListedInTheSquare() throws Exception {
        as("13930000105");
        PublishSupplyActivity a = serviceForm();
        fill(a, R.id.supply_title, "家教0105");
        fill(a, R.id.supply_price, "45.5");
        fill(a, R.id.et_content, "初中数学一对一辅导，周末上门两个小时，包教包会");
        // tv_supply_company opens the unit wheel, and pick confirms the wheel's current choice.
        Tap.on(a.findViewById(R.id.tv_supply_company));
        pick();
        tapPublish(a);
        // The form finishes itself on success. Reading the toast only after that makes sure it is
        // the success toast and not an earlier one.
        until(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A fresh square is opened, so its list is fetched after the publish.
        sees(open(SupplySquareActivity.class), "家教0105");
    }

    @Test
    public void serviceFormRefusesIncompleteInput() throws Exception {
        as("13930000106");
        PublishSupplyActivity a = serviceForm();
        fill(a, R.id.supply_title, "家教0106");
        fill(a, R.id.supply_price, "45");
        // The checks run in a fixed order. With a title and a price but no unit, the unit message
        // comes first, even though the content is still empty.
        assertEquals("服务单位不能为空", tapPublish(a));
        Tap.on(a.findViewById(R.id.tv_supply_company));
        pick();
        fill(a, R.id.et_content, "周末上门辅导");
        // "周末上门辅导" has 6 characters, under the 20 the message asks for. The content typed next has
        // 23, which passes.
        assertEquals("服务详情字数不得低于20", tapPublish(a));
        fill(a, R.id.et_content, "初中数学一对一辅导，周末上门两个小时，包教包会");
        fill(a, R.id.supply_price, "1234567");
        // 1234567 is over one million, so the price check speaks now that the content passes.
        assertEquals("价格不能超过百万", tapPublish(a));
        fill(a, R.id.supply_price, "45.");
        // A trailing decimal point on its own is refused by the decimals check.
        assertEquals("小数位数最大为2", tapPublish(a));
    }

    @Test
    public void squareOpensAnOfferWhichOnlyOthersCanBook() throws Exception {
        offer(as("13930000101"), "修水管0101");
        SupplySquareActivity square = open(SupplySquareActivity.class);
        // Tapping the row starts the detail screen, and next(square) gives the intent that open
        // then builds.
        tapRow(sees(square, "修水管0101"));
        SupplyDetailActivity own = open(next(square));
        // "30元/次" joins the price 30 and the unit 次 that offer sent.
        sees(own, "30元/次");
        // The owner's own view hides the booking buttons.
        assertEquals(View.GONE, own.findViewById(R.id.detailBtnLayout).getVisibility());

        as("13930000102");
        square = open(SupplySquareActivity.class);
        tapRow(sees(square, "修水管0101"));
        SupplyDetailActivity other = open(next(square));
        sees(other, "30元/次");
        // Another user's view of the same offer shows them.
        assertEquals(View.VISIBLE, other.findViewById(R.id.detailBtnLayout).getVisibility());
    }

    @Test
    public void buyerBooksTwoAndPaysTwiceTheUnitPrice() throws Exception {
        String did = offer(as("13930000107"), "修水管0107");
        as("13930000108");
        // Opened straight from the id that offer returned, without going through the square.
        SupplyDetailActivity detail = open(SupplyDetailActivity.class, "did", did);
        sees(detail, "修水管0107");
        Tap.on(detail.findViewById(R.id.tv_bespoke));
        AppointmentActivity booking = open(next(detail));
        sees(booking, "修水管0107");
        // One tap on plus raises the count to 2, so the total is 2 × 30 = 60.00.
        Tap.on(booking.findViewById(R.id.plus_times));
        sees(booking, "60.00");
        Tap.on(booking.findViewById(R.id.btnOk));
        Intent pay = next(booking);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // A service booking reaches PayActivity with type "1". The demand reward in
        // publishedDemandGoesOnToPayTheReward goes with "2".
        assertEquals("1", pay.getStringExtra("type"));
        // The pay screen shows the same 60.00 the booking screen worked out.
        assertEquals("60.00", sees(open(pay), "60.00").getText().toString());
    }

    /** The seller's or the buyer's order row of the service title on the all-orders tab. */
    private static View orderRow(MySupplyActivity orders, String title, String status) throws Exception {
        // The row is looked up again on every poll and once more at the end, and never kept. When
        // a status changes, the list can show the title in another row view, so an early reference
        // could point at the wrong row.
        View row = row(sees(orders, title));
        until(() -> status.equals(((TextView) row(shown(orders.getWindow().getDecorView(), title)).findViewById(R.id.status)).getText().toString()));
        return row(shown(orders.getWindow().getDecorView(), title));
    }

    /** The prompt's 确定. */
    private static void confirm() {
        // Taps the submit button of the latest popup, the prompt that the accept, complete and
        // help buttons open.
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.promptBox_tv_submit));
    }

    @Test
    public void sellerAcceptsBuyerCompletesAndCommentsOnTheOffer() throws Exception {
        LoginEntity seller = as("13930000109");
        String did = offer(seller, "修水管0109");
        LoginEntity buyer = as("13930000110");
        // The order is made over the service as the buyer, for 1 unit, and its idsn is taken from
        // the first data entry of the reply.
        String idsn = SocialApplication.service().creatOrder(param(buyer, "did", did, "num", "1")).toBlocking().first().getData().get(0).idsn;
        // The status is written straight into the stored order, so the seller's list offers
        // acceptance without the test driving the pay screen.
        StandInServer.change("supplyorder", "idsn", idsn, Collections.<String, Object>singletonMap("status", "3")); // paid (outside service)

        as("13930000109");
        MySupplyActivity sold = open(MySupplyActivity.class);
        // The accept tap opens a prompt, and confirm sends it. The row must then move to 待确认.
        Tap.on(orderRow(sold, "修水管0109", "待接单").findViewById(R.id.accept));
        confirm();
        orderRow(sold, "修水管0109", "待确认");

        as("13930000110");
        MySupplyActivity bought = open(MySupplyActivity.class);
        // The buyer's complete, once confirmed, moves the row to 已完成, and only then is comment
        // tapped.
        Tap.on(orderRow(bought, "修水管0109", "待确认").findViewById(R.id.complete));
        confirm();
        Tap.on(orderRow(bought, "修水管0109", "已完成").findViewById(R.id.comment));
        SupplyCommentActivity comment = open(next(bought));
        fill(comment, R.id.et_content, "师傅来得很快，修得很好");
        Tap.on(comment.findViewById(R.id.send_comment));
        // The toast is polled because it comes with the reply to the comment, not with the tap.
        until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        SupplyDetailActivity detail = open(SupplyDetailActivity.class, "did", did);
        sees(detail, "师傅来得很快，修得很好");
        // The offer is new to this test, so 评论(1) shows that this one comment was counted.
        sees(detail, "评论(1)");
    }

    @Test
    public void someonesServicesListOnlyTheirs() throws Exception {
        offer(as("13930000111"), "修水管0111");
        offer(as("13930000112"), "修电脑0112");
        // Opened for one seller by the mobile extra.
        PersonCenterSupplyActivity his = open(PersonCenterSupplyActivity.class, "mobile", "13930000111");
        sees(his, "修水管0111");
        // Checked only after the first title is seen, so the list has loaded and the other
        // seller's service is truly absent, not just late.
        assertNull(shown(his.getWindow().getDecorView(), "修电脑0112"));
    }

    /** A service without photos, listed after a refresh in the row that showed another's photo, shows the default picture. */
    @Test
    public void serviceWithoutPhotosShowsNoOtherServicesPhoto() throws Exception {
        LoginEntity seller = as("13770000721");
        File pic = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            // A real 40×30 PNG, so the row has a picture it can decode and can show something
            // other than ic_default.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SocialApplication.service().publishService(PhotoUtil.getMultipartBody(Collections.singletonList(pic),
                param(seller, "title", "修水管0721", "price", "30", "unit", "次", "content", "上门修理厨房和卫生间的水管漏水"))).toBlocking().first();
        PersonCenterSupplyActivity his = open(PersonCenterSupplyActivity.class, "mobile", "13770000721");
        ImageView photo = row(sees(his, "修水管0721")).findViewById(R.id.Iv_phote);
        // Waits until the row shows the loaded photo, so the row view holds another service's
        // picture before the refresh.
        until(() -> photo.getDrawable() != null && shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.ic_default);
        // An empty file list: this second service has no photo.
        SocialApplication.service().publishService(PhotoUtil.getMultipartBody(new ArrayList<File>(),
                param(seller, "title", "修电脑0721", "price", "50", "unit", "次", "content", "上门清理电脑灰尘并重装系统和常用软件"))).toBlocking().first();
        // onRefresh is called directly on the fragment already on screen, so the list reloads in
        // place instead of in a new screen.
        Session.page(his, PersonCenterSupplySquareFragment.class).onRefresh();
        ImageView none = row(sees(his, "修电脑0721")).findViewById(R.id.Iv_phote);
        // getCreatedFromResId tells which drawable resource the image came from, here the default
        // picture.
        assertEquals(R.drawable.ic_default, shadowOf(none.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void myPublishedOffersAndDemandsAreListed() throws Exception {
        LoginEntity me = as("13930000104");
        offer(me, "修水管0104");
        demand(me, "取快递0104");
        // With type "1" the offer is seen first, and the demand shows only after myDemand_layout
        // is tapped.
        MyPublishActivity mine = open(MyPublishActivity.class, "type", "1");
        sees(mine, "修水管0104");
        Tap.on(mine.findViewById(R.id.myDemand_layout));
        sees(mine, "取快递0104");
    }

    @Test
    public void rewardSquareOpensADemand() throws Exception {
        demand(as("13930000201"), "取快递0201");
        as("13930000202");
        RewardSquareActivity square = open(RewardSquareActivity.class);
        // Another user taps the row. The detail it starts must show the content that demand sent.
        tapRow(sees(square, "取快递0201"));
        sees(open(next(square)), "小区门口取快递送到楼上");
    }

    @Test
    public void publishedDemandGoesOnToPayTheReward() throws Exception {
        as("13930000203");
        PublishAppealActivity a = open(PublishAppealActivity.class);
        fill(a, R.id.et_iNeedWhat, "取快递0203");
        fill(a, R.id.content, "小区门口取快递送到楼上");
        // 5.5 has one decimal, within the two-decimal limit that demandFormRefusesIncompleteInput
        // checks.
        fill(a, R.id.et_cash, "5.5");
        // et_timeLimit opens the date wheel, and pick confirms it, filling in the end date.
        Tap.on(a.findViewById(R.id.et_timeLimit));
        pick();
        Tap.on(a.findViewById(R.id.tv_publish));
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2", pay.getStringExtra("type"));
        // The idsn must not be empty: publishing has made an order for the pay screen to charge.
        assertNotEquals("", pay.getStringExtra("idsn"));
    }

    @Test
    public void demandFormRefusesIncompleteInput() throws Exception {
        as("13930000206");
        PublishAppealActivity a = open(PublishAppealActivity.class);
        Tap.on(a.findViewById(R.id.tv_publish));
        // With every field empty, the name check speaks first.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        fill(a, R.id.et_iNeedWhat, "取快递0206");
        fill(a, R.id.content, "小区门口取快递送到楼上");
        fill(a, R.id.et_cash, "5");
        Tap.on(a.findViewById(R.id.tv_publish));
        // With name, content and cash filled in, the end date is the next check to fail.
        assertEquals("截止日期不能为空", ShadowToast.getTextOfLatestToast());
        Tap.on(a.findViewById(R.id.et_timeLimit));
        pick();
        fill(a, R.id.et_cash, "5.123");
        Tap.on(a.findViewById(R.id.tv_publish));
        // 5.123 has three decimals, one more than the message allows.
        assertEquals("小数位数不能超过两位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helperBooksADemandAndTheOwnerAcceptsAndConfirmsIt() throws Exception {
        demand(as("13930000204"), "取快递0204");
        LoginEntity helper = as("13930000205");
        // Takes the first entry on page 1 of the reward square. The detail must then show this
        // test's title, which proves that the entry is the demand just published.
        String did = SocialApplication.service().RewardSquareList(param(helper, "page", "1")).toBlocking().first().getData().get(0).list.get(0).id;
        AppealDetailActivity detail = open(AppealDetailActivity.class, "did", did, "back_where", "");
        sees(detail, "取快递0204");
        Tap.on(detail.findViewById(R.id.btn_helpImmediately));
        HelpImmediatelyActivity help = open(next(detail));
        sees(help, "取快递0204");
        Tap.on(help.findViewById(R.id.appointmentImme));
        confirm();
        // After the confirmation, the help screen starts RewardSquareActivity and toasts that it
        // waits for the owner.
        assertEquals(RewardSquareActivity.class.getName(), next(help).getComponent().getClassName());
        assertEquals("确认帮助成功，等待对方应答", ShadowToast.getTextOfLatestToast());

        as("13930000204");
        MyDemandOrderActivity orders = open(MyDemandOrderActivity.class);
        sees(orders, "待应答");
        // Tapping the row itself starts OrderConfirmActivity, while accept_help111 inside the row
        // acts on the order.
        Tap.on(row(sees(orders, "取快递0204")));
        assertEquals(OrderConfirmActivity.class.getName(), next(orders).getComponent().getClassName());
        Tap.on(row(sees(orders, "取快递0204")).findViewById(R.id.accept_help111));
        until(() -> { // the list's item animation lets the row of the earlier status go
            // Each poll moves the looper's clock on by 300 ms so the animation can run its course.
            // The row is then found anew, never kept from before.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return "待确认".equals(((TextView) row(sees(orders, "取快递0204")).findViewById(R.id.status)).getText().toString());
        });
        Tap.on(row(sees(orders, "取快递0204")).findViewById(R.id.confirm_to_help));
        // Confirming the help moves the order to 已完成.
        sees(orders, "已完成");
    }

    @Test
    public void aRemovedDemandsDetailLeavesNoSpinner() throws Exception {
        LoginEntity owner = as("13930000207");
        demand(owner, "取快递0207");
        String did = null;
        for (RewardSquareEntry e : SocialApplication.service().RewardSquareList(param(owner, "page", "1")).toBlocking().first().getData().get(0).list) {
            // Keeps the id of the last page-1 entry titled 取快递0207. did stays null if none
            // matches.
            did = "取快递0207".equals(e.title) ? e.id : did;
        }
        // The owner deletes the demand before another user opens its detail.
        SocialApplication.service().deleteMyDemandList(param(owner, "did", did)).toBlocking().first();

        as("13930000208");
        open(AppealDetailActivity.class, "did", did, "back_where", "");
        // The loading dialog of the detail must close even though the demand is gone.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backKeyOnACommentAsksBeforeLeaving() throws Exception {
        as("13930000209");
        // idsn "1" only gives the screen an order id to hold, because nothing is sent in this
        // test.
        SupplyCommentActivity comment = open(SupplyCommentActivity.class, "idsn", "1");
        fill(comment, R.id.et_content, "师傅来得很快，修得很好");
        // A down followed by an up makes one whole back press.
        comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // With text typed, back asks through a popup instead of closing the screen.
        assertFalse(comment.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
