package com.i500m.i500social.components.newHome;

import static standin.VerificationCode.sentTo;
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
import android.widget.TextView;
import android.widget.Toast;

import com.example.chatlib.app.ui.ChatActivity;
import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.utils.MD5;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.Tap;
import com.i500m.i500social.utils.PhotoUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

/** Test steps of the main-screen area: users at the server stand-in, screens, what they show. */
public final class Session {
    private Session() {
    }

    public static void startServer() throws Exception {
        System.setProperty("i500.server", StandInServer.start());
    }

    public static I500SocialService api() {
        return SocialApplication.service();
    }

    /** Registers the mobile (the code read from the server's log, the password "pw" + mobile) and logs it in. */
    public static LoginEntity signUp(String mobile) throws Exception {
        String code = sentTo(mobile, () -> api().getSendCode(params(null, "mobile", mobile, "type", "3")).toBlocking().first());
        String pwd = MD5.stringToMD5("pw" + mobile);
        api().registerUser(params(null, "mobile", mobile, "password", pwd, "code", code)).toBlocking().first();
        return api().login(params(null, "mobile", mobile, "password", pwd, "login_source", "2")).toBlocking().first().getData().get(0);
    }

    /** Keeps the user on this phone as LoginEvents does: uid, mobile, token. */
    public static LoginEntity keep(LoginEntity me) {
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setUid(c, me.getId());
        SharedPreferencesUtil.setMobile(c, me.getMobile());
        SharedPreferencesUtil.setToken(c, me.getToken());
        return me;
    }

    /** Registers the mobile, logs it in and names it. */
    public static LoginEntity user(String mobile, String nickname) throws Exception {
        LoginEntity me = signUp(mobile);
        api().editMyselfInfo(params(me, "nickname", nickname)).toBlocking().first();
        return me;
    }

    /** The user, logged in on this phone at registration step 8 as LoginEvents keeps it. */
    public static LoginEntity login(String mobile, String nickname) throws Exception {
        LoginEntity me = keep(user(mobile, nickname));
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setNickname(c, nickname);
        SharedPreferencesUtil.setCommunityId(c, "7");
        SharedPreferencesUtil.setCityId(c, "1");
        SharedPreferencesUtil.setStep(c, "8");
        return me;
    }

    /** A post in the square of community 7, as the publish screen sends it: PhotoUtil's parts, the photos as file0N. */
    public static void post(LoginEntity as, String content, File... photos) {
        api().publishPosts(PhotoUtil.getMultipartBody(Arrays.asList(photos), params(as, "community_id", "7",
                "community_city_id", "1", "forum_id", "2", "content", content))).toBlocking().first();
    }

    /** Request fields, with the user's mobile and token when a user is given. */
    public static RequestParam params(LoginEntity as, String... kv) {
        RequestParam p = new RequestParam();
        if (as != null) {
            p.put("mobile", as.getMobile());
            p.put("token", as.getToken());
        }
        for (int i = 0; i < kv.length; i += 2) {
            p.put(kv[i], kv[i + 1]);
        }
        return p;
    }

    /** Starts the screen with string extras (name, value ...). */
    public static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The user, logged in to the IM as LoginEvents does it, says something to a peer in the chat screen. */
    public static void say(LoginEntity me, String peer, String text) {
        TIMManager.getInstance().login(me.getId(), "sig", new TIMCallBack() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("identify", peer)
                .putExtra("type", TIMConversationType.C2C).putExtra("is_black", "0")).setup().get();
        ((EditText) chat.findViewById(com.example.chatlib.R.id.chat_input)).setText(text);
        Tap.on(chat.findViewById(com.example.chatlib.R.id.chat_send));
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (Rx answers arrive from io threads). */
    public static void until(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(30)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** The texts a user sees under the view. */
    public static String shown(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    public static String shown(Activity a) { // the whole screen
        return shown(a.getWindow().getDecorView());
    }

    /** The latest toast's text, also of a toast with its own view. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : t.getView() != null ? shown(t.getView()) : ShadowToast.getTextOfLatestToast();
    }

    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The main screen's page of the type. */
    public static <T extends Fragment> T page(FragmentActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    /** The first view of the type under the view. */
    public static <T extends View> T find(View v, Class<T> type) {
        for (int i = 0; !type.isInstance(v) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return type.isInstance(v) ? type.cast(v) : null;
    }
}
