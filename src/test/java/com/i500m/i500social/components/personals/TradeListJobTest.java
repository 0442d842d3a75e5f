/*
 * Builds a trade history through the service API and the pay screen, then checks how the wallet's
 * detail list shows it. A seller publishes a thirty-yuan service. A buyer then gets a 500.00
 * balance, a pay password and a bank card, and withdraws 100, which leaves 400.00. The buyer
 * orders the service and pays from the balance in PayActivity, with a wrong password first and
 * then the right one. The balance goes 400.00 → 370.00. The detail screen must list the payment
 * above the withdrawal, each as a negative amount.
 */
package com.i500m.i500social.components.personals;

import static standin.VerificationCode.sentTo;
import static com.i500m.i500social.components.personals.Signed.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletDetailActivity;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.PhotoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;

import standin.server.StandInServer;

/** The wallet's 明细: a withdrawal and a service paid from the balance, as the user's trade list shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TradeListJobTest {

    /** The prompt on top, once it shows. */
    private static View popup() throws Exception {
        // popupShows polls until the newest popup window exists and is showing.
        until(Signed::popupShows);
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    private static String row(RecyclerView list, int i, int id) {
        // Reads from the i-th laid-out child, so it only sees rows that are currently attached.
        return String.valueOf(((TextView) list.getChildAt(i).findViewById(id)).getText());
    }

    @Test
    public void tradeListShowsTheWithdrawalAndTheBalancePaymentNewestFirst() throws Exception {
        in("13920000701");
        RequestParam offer = mine();
        offer.put("title", "修水管0701");
        offer.put("price", "30");
        offer.put("unit", "次");
        offer.put("content", "上门修理厨房和卫生间的水管漏水");
        // The published service carries one empty temporary jpg, sent as a multipart body with the
        // offer's fields.
        service().publishService(PhotoUtil.getMultipartBody(Collections.singletonList(File.createTempFile("pic", ".jpg")), offer)).toBlocking().first();
        // Takes the first entry of the seller's list, which is this seller's only service.
        String did = service().getServiceList(mine()).toBlocking().first().getData().get(0).list.get(0).id;

        LoginEntity me = in("13920000702");
        // Sets the balance directly in the server's user table, matched by mobile.
        StandInServer.change("user", "mobile", me.getMobile(), Collections.<String, Object>singletonMap("account", "500.00")); // what a paid recharge leaves (outside service)
        I500SocialService s = service();
        RequestParam pwd = mine();
        pwd.put("password1", MD5.stringToMD5("123456")); // as the pay-password screen sends it
        // The pay password has to exist before the withdrawal and the balance payment, because
        // both send or ask for it.
        s.sendCodeInfo(pwd).toBlocking().first();
        RequestParam card = mine();
        card.put("bank_number", "6222020000000702");
        card.put("is_default", "1");
        // sentTo runs the send call and returns the code that reached this mobile, which
        // addBankCard then requires.
        card.put("code", sentTo(me.getMobile(), () -> s.verificationSendMessage(mine()).toBlocking().first()));
        s.addBankCard(card).toBlocking().first();
        RequestParam withdraw = mine();
        withdraw.put("id", s.myBAnkCArdList(mine()).toBlocking().first().getData().get(0).getList().get(0).getId());
        withdraw.put("password", MD5.stringToMD5("123456"));
        withdraw.put("price", "100");
        // Withdrawing 100 from 500.00 leaves 400.00, the figure checked after the failed payment.
        s.applyForWithdrawal(withdraw).toBlocking().first();

        RequestParam order = mine();
        order.put("did", did);
        order.put("num", "1");
        // The order's idsn is what PayActivity loads the price and payee from.
        String idsn = s.creatOrder(order).toBlocking().first().getData().get(0).idsn;
        PayActivity pay = open(PayActivity.class, "idsn", idsn, "type", "1");
        // The price text arrives asynchronously, so the test waits until it starts with 30.
        until(() -> text(pay, R.id.price).startsWith("30"));
        Tap.on(pay.findViewById(R.id.yuer_choose_pay_ib1)); // the balance covers it
        Tap.on(pay.findViewById(R.id.tv_zhifu));
        // Tapping pay with the balance chosen opens a popup that asks for the pay password.
        View box = popup();
        ((EditText) box.findViewById(R.id.promptBox_et_content)).setText("654321"); // a wrong pay password pays nothing
        Tap.on(box.findViewById(R.id.promptBox_tv_submit));
        // popup() itself waits, so this loop ends only when a different popup shows the
        // wrong-password message.
        until(() -> popup() != box && "支付密码错误".equals(((TextView) popup().findViewById(R.id.promptBox_tv_content)).getText().toString()));
        // The balance is still 400.00, so the wrong password charged nothing.
        assertEquals("400.00", s.getUserAccount(mine()).toBlocking().first().getData().get(0).getAccount());
        View wrong = popup();
        // Cancelling the error prompt brings up a fresh password prompt, which the next wait
        // detects as a new popup.
        Tap.on(wrong.findViewById(R.id.promptBox_tv_cancel)); // asked again
        until(() -> popup() != wrong);
        ((EditText) popup().findViewById(R.id.promptBox_et_content)).setText("123456");
        Tap.on(popup().findViewById(R.id.promptBox_tv_submit));
        // 400.00 less the 30 service price gives 370.00, polled until the server reflects it.
        until(() -> "370.00".equals(s.getUserAccount(mine()).toBlocking().first().getData().get(0).getAccount()));

        MyWalletActivity wallet = open(MyWalletActivity.class);
        Tap.on(wallet.findViewById(R.id.tv_details));
        MyWalletDetailActivity detail = go(MyWalletDetailActivity.class);
        RecyclerView list = Session.find(detail.getWindow().getDecorView(), RecyclerView.class);
        // Both trades load asynchronously into the list, so the test polls until two rows exist.
        until(() -> list.getChildCount() == 2);
        assertEquals("明细", text(detail, R.id.wallet_title));
        // Row 0 is the newer trade, the balance payment, and row 1 is the earlier withdrawal.
        assertEquals("余额支付", row(list, 0, R.id.Title));
        assertEquals("-30.00", row(list, 0, R.id.price));
        assertEquals("提现到中国工商银行", row(list, 1, R.id.Title));
        assertEquals("-100.00", row(list, 1, R.id.price));
    }
}
