package com.i500m.i500social.components.supplyanddemand;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.newHome.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

/** Test help for the supply/demand, step, union and A-plan screens, against the server stand-in. */
public final class SignedIn {

    public static void server() throws Exception {
        System.setProperty("i500.server", StandInServer.start());
    }

    /** Registers mobile (the code read from the server's log) and logs in; keeps mobile, token, uid as LoginEvents does. */
    public static LoginEntity as(String mobile) throws Exception {
        return Session.keep(Session.signUp(mobile));
    }

    /** A request of who (mobile, token) with the given fields. */
    public static RequestParam param(LoginEntity who, String... kv) {
        RequestParam p = new RequestParam();
        if (who != null) {
            p.put("mobile", who.getMobile());
            p.put("token", who.getToken());
        }
        for (int i = 0; i < kv.length; i += 2) {
            p.put(kv[i], kv[i + 1]);
        }
        return p;
    }

    /** Catalogue data the app can't create, stored at the server stand-in. */
    public static Map<String, Object> seed(String kind, Object... kv) {
        Map<String, Object> r = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return StandInServer.seed(kind, r);
    }

    /** Starts the screen as its callers do, with string extras. */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent i) throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    public static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Runs the main looper until done (Rx answers arrive from io threads). */
    public static void until(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.call(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The shown TextView whose text is text, or null. */
    public static TextView shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = shown(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Waits until the screen shows text. */
    public static TextView sees(Activity a, String text) throws Exception {
        until(() -> shown(a.getWindow().getDecorView(), text) != null);
        return shown(a.getWindow().getDecorView(), text);
    }

    /** The list row that holds v. */
    public static View row(View v) {
        return v.getParent() instanceof RecyclerView || v.getParent() instanceof AdapterView ? v : row((View) v.getParent());
    }

    public static void tapRow(View v) {
        Tap.on(row(v));
    }

    /** The next screen the activity starts. */
    public static Intent next(Activity a) throws Exception {
        until(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        return Shadows.shadowOf(a).getNextStartedActivity();
    }
}
