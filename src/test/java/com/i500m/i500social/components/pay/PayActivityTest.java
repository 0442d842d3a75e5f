package com.i500m.i500social.components.pay;

import static com.i500m.royalmall.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.royalmall.activity.MallMainActivity;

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

/** The pay screen of a mall order. Alipay and WeChat are not rebuilt (WeChat posts to an outside host): not used here. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PayActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    /** What MallSaleActivity starts once the order is made. */
    private static Intent payFor(String sn) {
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
        until(() -> "70.0".equals(text(pay, R.id.price)));
        assertEquals("付款", text(pay, R.id.title));
        assertEquals("余额(剩余￥0.00)", text(pay, R.id.yuer));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.yuebuzu).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.yuer_pay_rl1).getVisibility()); // the row that picks the balance
        Tap.on(pay.findViewById(R.id.tv_zhifu));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Tap.on(pay.findViewById(R.id.yuer_choose_pay_ib)); // picks the balance
        Tap.on(pay.findViewById(R.id.tv_zhifu));
        until(() -> "余额不够支付该订单,请选择其他付款方式".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sn, service().getMyOrdersList(param("status", "1")).toBlocking().first().getData().get(0).getList().get(0).getOrder_sn());
    }

    @Test
    public void backFromAMallPaymentAsksThenReturnsToTheMall() throws Exception {
        login("13940000022");
        PayActivity pay = start(PayActivity.class, payFor(order("笔筒")));
        assertFalse(pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(pay.isFinishing());
        Tap.on(popup().findViewById(R.id.promptBox_tv_submit));
        List<String> started = new ArrayList<>(); // an open mall answers too: it shows the order's detail
        for (Intent i; (i = Shadows.shadowOf(pay).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.contains(MallMainActivity.class.getName()));
    }
}
