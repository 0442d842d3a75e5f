/*
 * Drives a mall order's pay screen under Robolectric against one server started for the whole
 * class. Each test logs in with its own mobile, makes an order through the statically imported
 * Shop helpers, and starts PayActivity with the intent payFor builds. The first test checks that a
 * balance which is too small blocks payment and leaves the order in the status "1" list. The
 * second checks that back only raises a prompt and that submitting it returns to MallMainActivity.
 * The third walks from goods detail through sale to pay, feeds a failed WeChat result into
 * WXPayEntryActivity, and follows the started activities to the order's detail.
 */
package com.i500m.i500social.components.pay;

import static com.i500m.royalmall.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.wxapi.WXPayEntryActivity;
import com.i500m.royalmall.activity.MallDetailActivity;
import com.i500m.royalmall.activity.MallMainActivity;
import com.i500m.royalmall.activity.MallSaleActivity;
import com.i500m.royalmall.activity.OrderDetailActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The pay screen of a mall order. Alipay and WeChat are not rebuilt (WeChat posts to an outside host): only WeChat's result is handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PayActivityTest {

    /**
     * Runs once before any test. Because the server is shared, each test logs in with a different
     * mobile, so one test's orders never appear in another test's order lists.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    /** What MallSaleActivity starts once the order is made. */
    private static Intent payFor(String sn) {
        // The intent names an action rather than a class, so it reaches PayActivity only through
        // the manifest's intent filter; mallOrderIsNotPaidFromAShortBalance asserts this with
        // resolveActivity.
        return new Intent("pay.intent.action.payActivity").putExtra("idsn", sn).putExtra("type", "4");
    }

    @Test
    public void mallOrderIsNotPaidFromAShortBalance() throws Exception {
        login("13940000021");
        String sn = order("砚台");
        Intent intent = payFor(sn);
        assertEquals(PayActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        PayActivity pay = start(PayActivity.class, intent);
        // The test polls for the price before checking anything else, so the assertions below run
        // only once the screen has shown the loaded order.
        until(() -> "70.0".equals(text(pay, R.id.price)));
        assertEquals("付款", text(pay, R.id.title));
        assertEquals("余额(剩余￥0.00)", text(pay, R.id.yuer));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.yuebuzu).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.yuer_pay_rl1).getVisibility()); // the row that picks the balance
        // With no payment method picked, submitting only raises a toast. The toast is then reset,
        // so the later wait can only be met by a toast shown after the balance has been picked.
        Tap.on(pay.findViewById(R.id.tv_zhifu));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Tap.on(pay.findViewById(R.id.yuer_choose_pay_ib)); // picks the balance
        Tap.on(pay.findViewById(R.id.tv_zhifu));
        until(() -> "余额不够支付该订单,请选择其他付款方式".equals(ShadowToast.getTextOfLatestToast()));
        // The order is still the first entry in the status "1" list, so the refused balance
        // payment left it unpaid; get(0) relies on this mobile having made only this one order.
        assertEquals(sn, service().getMyOrdersList(param("status", "1")).toBlocking().first().getData().get(0).getList().get(0).getOrder_sn());
    }

    @Test
    public void backFromAMallPaymentAsksThenReturnsToTheMall() throws Exception {
        login("13940000022");
        PayActivity pay = start(PayActivity.class, payFor(order("笔筒")));
        // onKeyDown returns false and the activity is not finishing, so back has only raised the
        // prompt; leaving takes the prompt's submit.
        assertFalse(pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(pay.isFinishing());
        Tap.on(popup().findViewById(R.id.promptBox_tv_submit));
        // Every started intent is drained, and the check uses contains, because more than one
        // activity is started and the mall need not be the first of them.
        List<String> started = new ArrayList<>(); // an open mall answers too: it shows the order's detail
        for (Intent i; (i = Shadows.shadowOf(pay).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.contains(MallMainActivity.class.getName()));
    }

    @Test
    public void failedWeChatPaymentOfAMallOrderLeadsToItsDetail() throws Exception {
        login("13940000023");
        address("孙七");
        // The mall is started first, so it is already open when the payment result comes back.
        MallMainActivity mall = start(MallMainActivity.class, null); // the mall the goods were found in stays open
        MallDetailActivity detail = start(MallDetailActivity.class, new Intent().putExtra("id", (String) goods("笔洗", "35", "9").get("id")));
        until(() -> "笔洗".equals(text(detail, R.id.title_tv)));
        Tap.on(detail.findViewById(R.id.sale_layout));
        Tap.on(popup().findViewById(R.id.confirmBtn));
        // next(detail) is the intent the detail screen started after the popup's confirm; starting
        // it by hand brings up the sale screen.
        MallSaleActivity sale = start(MallSaleActivity.class, next(detail));
        until(() -> "孙七".equals(text(sale, R.id.name)));
        Tap.on(sale.findViewById(R.id.buy_button));
        Intent toPay = next(sale);
        PayActivity pay = start(PayActivity.class, toPay);
        until(() -> "35.0".equals(text(pay, R.id.price)));
        Tap.on(pay.findViewById(R.id.weixin_choose_pay_ib));
        WXPayEntryActivity.source = "1"; // as PayEvent.genPayReq sets it on handing the order to WeChat
        PayResp failed = new PayResp(); // WeChat hands its result back to <package>.wxapi.WXPayEntryActivity
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        // Builds the message the WeChat SDK delivers: the failed PayResp is written into the
        // bundle, the token marks the bundle as a message, and the target is the app's wxapi entry
        // class. send then starts that target from pay, and next(pay) picks the intent up.
        MMessageActV2.Args back = new MMessageActV2.Args();
        back.bundle = new Bundle();
        failed.toBundle(back.bundle);
        back.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        back.targetPkgName = pay.getPackageName();
        back.targetClassName = back.targetPkgName + ".wxapi.WXPayEntryActivity";
        MMessageActV2.send(pay, back);
        start(WXPayEntryActivity.class, next(pay));
        Intent shown;
        do {
            shown = next(mall); // the mall comes up, and the one open shows the order's detail
        } while (!OrderDetailActivity.class.getName().equals(shown.getComponent().getClassName()));
        // The detail shown is for the same order that the sale screen sent to pay: its order_sn
        // equals the idsn that pay was started with.
        assertEquals(toPay.getStringExtra("idsn"), shown.getStringExtra("order_sn"));
        OrderDetailActivity order = start(OrderDetailActivity.class, shown);
        // After the failed payment, the order's detail still reports it as awaiting payment.
        until(() -> "等待付款".equals(text(order, R.id.trade_state1)));
    }
}
