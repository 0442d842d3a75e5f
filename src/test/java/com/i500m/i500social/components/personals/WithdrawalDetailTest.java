/*
 * Follows a withdrawal through the wallet screens and checks the amount check on the withdraw
 * screen. In the first test the only card is not the default, so the first withdraw screen shows
 * no card. Picking one from the card list makes it the default and starts a second withdraw
 * screen, while the first stays open. That second screen needs repeated taps until its card data
 * has loaded and the pay-password prompt appears. Submitting the password leads to a detail screen
 * showing the 100 applied for. The second test enters a lone decimal point and expects the prompt
 * to enter an amount.
 */
package com.i500m.i500social.components.personals;

import static standin.VerificationCode.sentTo;
import static com.i500m.i500social.components.personals.Signed.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.components.personals.uis.activity.MyWalletActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletDetailActivity;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.utils.MD5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.server.StandInServer;

/** A withdrawal with a card picked from the card list, while the first withdraw screen stays open below. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WithdrawalDetailTest {

    @Test
    public void detailShowsTheWithdrawalAppliedFor() throws Exception {
        LoginEntity me = in("13920000601");
        // Sets the balance directly in the server's user table, so there is money to withdraw.
        StandInServer.change("user", "mobile", me.getMobile(), Collections.<String, Object>singletonMap("account", "500.00")); // what a paid recharge leaves (outside service)
        RequestParam p = mine();
        p.put("password1", MD5.stringToMD5("123456")); // as the pay-password screen sends it
        // The pay password is set before the card so that the prompt at 497 has a password to
        // check against.
        service().sendCodeInfo(p).toBlocking().first();
        I500SocialService s = service();
        RequestParam card = mine();
        card.put("bank_number", "6222020000000601");
        // A non-default card leaves the first withdraw screen with no card chosen, which the next
        // wait checks.
        card.put("is_default", "0");
        card.put("code", sentTo(me.getMobile(), () -> s.verificationSendMessage(mine()).toBlocking().first()));
        service().addBankCard(card).toBlocking().first();

        Tap.on(open(MyWalletActivity.class).findViewById(R.id.AccountBalanceActivity_btn_Withdrawals));
        MyWalletDetailActivity first = go(MyWalletDetailActivity.class);
        until(() -> "请选择银行卡".equals(text(first, R.id.bank_name)));
        Tap.on(first.findViewById(R.id.select_bank));
        PayPasswordActivity cards = go(PayPasswordActivity.class);
        RecyclerView list = Session.find(cards.getWindow().getDecorView(), RecyclerView.class);
        until(() -> list.getChildCount() > 0);
        // Tapping the first row picks that card. The server is then polled until it reports the
        // card as the default.
        Tap.on(list.getChildAt(0));
        until(() -> "1".equals(s.myBAnkCArdList(mine()).toBlocking().first().getData().get(0).getList().get(0).is_default)); // the picked card is now the default

        // Picking a card starts another MyWalletDetailActivity rather than returning to the first
        // one.
        MyWalletDetailActivity second = go(MyWalletDetailActivity.class);
        until(() -> "中国工商银行".equals(text(second, R.id.bank_name)) && text(second, R.id.money).startsWith("零钱余额"));
        ((EditText) second.findViewById(R.id.et_price)).setText("100");
        // the picked card shows before the screen has its card list back; a tap before then is answered
        // 获取银行卡信息失败，正在重新获取 and the user taps again
        until(() -> {
            ShadowToast.reset();
            Tap.on(second.findViewById(R.id.withdraw));
            until(() -> popupShows() || toast("获取银行卡信息失败，正在重新获取"));
            return popupShows(); // the pay password is asked for
        });
        View box = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) box.findViewById(R.id.promptBox_et_content)).setText("123456");
        Tap.on(box.findViewById(R.id.promptBox_tv_submit));
        // The correct password leads on to a PayPasswordActivity that shows the withdrawal. Its
        // price must start with 100.
        PayPasswordActivity detail = go(PayPasswordActivity.class);
        until(() -> text(detail, R.id.price).startsWith("100"));
    }

    @Test
    public void aLonePointIsAskedAgainForTheAmount() throws Exception {
        // No pay password is set here, because the amount check refuses the input before any
        // prompt.
        LoginEntity me = in("13920000602");
        StandInServer.change("user", "mobile", me.getMobile(), Collections.<String, Object>singletonMap("account", "500.00"));
        I500SocialService s = service();
        RequestParam card = mine();
        card.put("bank_number", "6222020000000602");
        // This card is the default from the start, so the withdraw screen shows its bank once
        // loaded.
        card.put("is_default", "1");
        card.put("code", sentTo(me.getMobile(), () -> s.verificationSendMessage(mine()).toBlocking().first()));
        s.addBankCard(card).toBlocking().first();

        Tap.on(open(MyWalletActivity.class).findViewById(R.id.AccountBalanceActivity_btn_Withdrawals));
        MyWalletDetailActivity withdraw = go(MyWalletDetailActivity.class);
        until(() -> "中国工商银行".equals(text(withdraw, R.id.bank_name)) && text(withdraw, R.id.money).startsWith("零钱余额"));
        ((EditText) withdraw.findViewById(R.id.et_price)).setText(".");
        Tap.on(withdraw.findViewById(R.id.withdraw));
        until(() -> toast("请输入金额"));
    }
}
