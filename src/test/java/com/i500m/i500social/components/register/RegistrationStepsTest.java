package com.i500m.i500social.components.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.utils.MD5;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.newregister.RgsNameActivity;
import com.i500m.i500social.components.register.ui.NewRegisterSelectAddActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.StandInServer;

/** Registration step 1: the name, as LoginEvents leads a user at step 1 to RgsNameActivity. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStepsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("i500.server", StandInServer.start());
    }

    /** Registers with the code the stand-in logs, logs in and keeps what LoginEvents keeps. */
    private static LoginEntity loggedIn(String mobile) throws Exception {
        I500SocialService service = SocialApplication.service();
        RequestParam p = new RequestParam();
        p.put("mobile", mobile);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            service.getSendCode(p).toBlocking().first();
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(mobile + ": (\\d+)").matcher(log.toString("UTF-8"));
        assertTrue(code.find());
        p.put("password", MD5.stringToMD5("pw" + mobile));
        p.put("code", code.group(1));
        service.registerUser(p).toBlocking().first();
        p.remove("code");
        LoginEntity user = service.login(p).toBlocking().first().getData().get(0);
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setUid(app, user.getId());
        SharedPreferencesUtil.setMobile(app, user.getMobile());
        SharedPreferencesUtil.setToken(app, user.getToken());
        SharedPreferencesUtil.setStep(app, user.getStep());
        return user;
    }

    private static RgsNameActivity nameEntered(String name) {
        RgsNameActivity activity = Robolectric.buildActivity(RgsNameActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.registeraddress_ed1)).setText(name);
        activity.findViewById(R.id.name_next).performClick();
        return activity;
    }

    @Test
    public void theNameMovesTheUserOnToTheAddressStep() throws Exception {
        assertEquals("1", loggedIn("13900017001").getStep());
        RgsNameActivity activity = nameEntered("张三");
        Intent next = null;
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(NewRegisterSelectAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", SharedPreferencesUtil.getNickname(activity));
        // the next login routes to the address step
        assertEquals("2", loggedIn("13900017001").getStep());
    }

    @Test
    public void aNameOfSignsIsRefusedOnTheSpot() throws Exception {
        loggedIn("13900017002");
        RgsNameActivity activity = nameEntered("张@");
        ShadowLooper.idleMainLooper();
        assertEquals("名字格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
