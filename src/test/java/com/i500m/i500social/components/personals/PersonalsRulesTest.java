/*
 * Drives person-centre screens under Robolectric and checks the message each one gives for bad
 * input or an expired login. Each test first signs a different mobile in through Signed.in, which
 * puts the token and mobile into the preferences these screens read. Each test then opens a screen
 * with Signed.open, fills fields with Signed.type, and reads the latest toast or prompt popup. The
 * helper tell puts typing and clicking in the right order and returns the toast text.
 */
package com.i500m.i500social.components.personals;

import static com.i500m.i500social.components.personals.Signed.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garrolia.library.utils.MD5;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.personals.uis.activity.ConfirmPayPasswordActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletDetailActivity;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.components.personals.uis.activity.SetPayPasswordActivity;
import com.i500m.i500social.components.personals.uis.activity.SuggestionsActivity;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletAddPayFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletWirteMobileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The checks and error paths the person centre's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PersonalsRulesTest {

    /** Types text into view id, clicks view click; returns the toast shown. */
    private static String tell(Activity a, int id, String text, int click) {
        // The text must be set before the click, because the click handler reads the field at the
        // moment it runs.
        type(a, id, text);
        Tap.on(a.findViewById(click));
        // Only the newest toast is returned, so a toast from an earlier step in the same test is
        // replaced by whatever this click shows.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void suggestionNeedsContentAndAPhoneOfRightForm() throws Exception {
        in("13920000101");
        SuggestionsActivity s = open(SuggestionsActivity.class);
        // A single space is refused with the empty-content message, so blank content counts as
        // empty.
        assertEquals("投诉内容不能为空！！", tell(s, R.id.top_edt, " ", R.id.tv_submit_cs));
        // The short mobile is typed before the valid content is sent, so the phone-format check is
        // the one the second click reaches.
        type(s, R.id.mobile, "12345");
        assertEquals("手机号格式不正确", tell(s, R.id.top_edt, "路灯坏了", R.id.tv_submit_cs));
    }

    @Test
    public void bankCardStepsRefuseIncompleteInput() throws Exception {
        in("13920000102");
        open(MyWalletActivity.class);
        // The extras are key/value pairs, and the fragment class name and title pick what the host
        // screen shows.
        Activity add = open(MyWalletDetailActivity.class, "fragment", MyWalletAddPayFragment.class.getName(), "title", "添加银行卡");
        assertEquals("请输入相应信息", tell(add, R.id.card_num, "", R.id.add_bank_first));
        Activity phone = open(PayPasswordActivity.class, "fragment", MyWalletWirteMobileFragment.class.getName(), "title", "填写银行卡信息");
        assertEquals("请输入银行预留卡号", tell(phone, R.id.edit_text, "", R.id.add_bank_second));
        // The same field gives the card-number message when it is empty and a phone-format message
        // when it holds seven digits.
        assertEquals("手机号格式不正确请重新输入", tell(phone, R.id.edit_text, "1392000", R.id.add_bank_second));
    }

    @Test
    public void payPasswordMustMatchAndDifferFromTheOld() throws Exception {
        in("13920000103");
        SharedPreferencesUtil.setPayCode(app(), "135790");
        // No tap follows the typing, so the confirm screen checks as the text changes. One
        // differing last digit against the stored code is enough to raise the mismatch prompt.
        type(open(ConfirmPayPasswordActivity.class, "tag", "3"), R.id.pay_password, "135791");
        // popup(0) only reads the prompt's text and clicks nothing.
        assertEquals("两次输入的密码不一致，请重新输入", popup(0));
        // The old password is passed as the MD5 of the same six digits that are then typed, so the
        // screen compares the hash of the new input with this extra.
        type(open(SetPayPasswordActivity.class, "tag", "2", "password", MD5.stringToMD5("246801")), R.id.pay_password, "246801");
        assertEquals("新密码与旧密码相同，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredLoginLeadsBackToLogin() throws Exception {
        in("13920000104");
        // Replacing the token after sign-in makes the wallet's server calls fail as a lapsed login
        // would.
        SharedPreferencesUtil.setToken(app(), "stale");
        MyWalletActivity wallet = open(MyWalletActivity.class);
        // next polls until the app starts LoginActivity, and fails after ten seconds otherwise.
        next(LoginActivity.class);
        assertTrue(wallet.isFinishing());
    }
}
