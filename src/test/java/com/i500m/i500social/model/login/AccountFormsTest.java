/*
 * Checks the client-side checks of two login-module forms. The test types into their fields, taps
 * their buttons through Tap and reads the latest toast from ShadowToast. BindAccountActivity is
 * started with a userId extra and SettingPasswordActivity with none. Each assertion expects the
 * message for the first rule that the current input breaks.
 */
package com.i500m.i500social.model.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.model.login.activity.BindAccountActivity;
import com.i500m.i500social.model.login.activity.SettingPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The account forms refuse empty or mismatched input with their own messages, before any request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountFormsTest {

    @Test
    public void bindingAnAccountRefusesAnEmptyMobileNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindAccountActivity.class)
                .putExtra("userId", "qq-1");
        BindAccountActivity activity = Robolectric.buildActivity(BindAccountActivity.class, intent).setup().get();

        // the code button takes taps once a number has been typed, and none again once it is wiped
        EditText phone = (EditText) activity.findViewById(R.id.bindAccount_et_Phone);
        Button getCode = (Button) activity.findViewById(R.id.bindAccount_btn_getCode);
        // Setting text and then clearing it drives the field's change handling both ways and
        // leaves it empty.
        phone.setText("1");
        phone.setText("");
        Tap.on(getCode);
        // No toast and the button's starting label show that the tap on the code button was
        // ignored.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("发送验证码", getCode.getText().toString());

        Tap.on(activity.findViewById(R.id.bindAccount_btn_Bind));
        assertEquals("手机号码与验证码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newPasswordMustBeGivenTwiceAlike() {
        SettingPasswordActivity activity = Robolectric.buildActivity(SettingPasswordActivity.class).setup().get();
        EditText pwd = (EditText) activity.findViewById(R.id.pwd_number);
        EditText repeat = (EditText) activity.findViewById(R.id.repeat_pwd_number);

        // With both fields empty, the password itself is the first rule checked.
        Tap.on(activity.findViewById(R.id.setting_pwd));
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());

        pwd.setText("abc123");
        Tap.on(activity.findViewById(R.id.setting_pwd));
        assertEquals("重复密码不能为空！", ShadowToast.getTextOfLatestToast());

        // abc124 differs from abc123 by one character, so only the rule that both entries match is
        // left to fail.
        repeat.setText("abc124");
        Tap.on(activity.findViewById(R.id.setting_pwd));
        assertEquals("两次输入的密码必须相同！", ShadowToast.getTextOfLatestToast());
    }
}
