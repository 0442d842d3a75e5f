package com.i500m.i500social.components.personals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.newHome.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.server.StandInServer;

/** Test support: a user logged in at the stand-in and kept in the preferences as LoginEvents keeps it; screens driven as a user. */
final class Signed {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static I500SocialService service() throws Exception {
        System.setProperty("i500.server", StandInServer.start());
        return SocialApplication.service();
    }

    /** Signs mobile up and in at the server stand-in (started here), kept as LoginEvents keeps it, with the nickname. */
    static LoginEntity in(String mobile) throws Exception {
        service();
        LoginEntity u = Session.keep(Session.signUp(mobile));
        SharedPreferencesUtil.setNickname(app(), u.getNickname());
        return u;
    }

    static RequestParam mine() {
        RequestParam p = new RequestParam();
        p.put("mobile", SharedPreferencesUtil.getMobile(app()));
        p.put("token", SharedPreferencesUtil.getToken(app()));
        return p;
    }

    /** Runs the main looper until done holds (Rx answers arrive through it). */
    static void until(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(done.call())) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent i = new Intent(app(), screen);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return start(screen, i);
    }

    static <T extends Activity> T start(Class<T> screen, Intent i) {
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    static Intent next(Class<?> screen) throws Exception {
        Intent[] i = new Intent[1];
        until(() -> (i[0] = shadowOf(app()).getNextStartedActivity()) != null && screen.getName().equals(i[0].getComponent().getClassName()));
        return i[0];
    }

    /** Opens the next screen of that kind the app started. */
    static <T extends Activity> T go(Class<T> screen) throws Exception {
        return start(screen, next(screen));
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** Types into a field a user can type in. */
    static void type(Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    static boolean toast(String text) {
        return ShadowToast.showedToast(text);
    }

    /** A prompt shows. */
    static boolean popupShows() {
        return shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing();
    }

    /** Clicks id in the popup shown last; returns the popup's text. */
    static String popup(int id) {
        android.view.View box = shadowOf(app()).getLatestPopupWindow().getContentView();
        if (id != 0) {
            Tap.on(box.findViewById(id));
        }
        return String.valueOf(((TextView) box.findViewById(com.i500m.i500social.R.id.promptBox_tv_content)).getText());
    }

    private Signed() {
    }
}
