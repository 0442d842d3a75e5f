package com.i500m.royalmall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrolia.library.api.I500SocialService;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.components.newHome.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

/** Test help for the mall: a shopper logged in at the server stand-in (kept as LoginEvents keeps it), goods on sale. */
public final class Shop {

    public static void server() throws Exception {
        System.setProperty("i500.server", StandInServer.start());
    }

    public static I500SocialService service() {
        return AbstractAppContext.service();
    }

    /** Registers mobile (the code read from the server's log), logs in, keeps mobile, token and uid. */
    public static void login(String mobile) throws Exception {
        Session.keep(Session.signUp(mobile));
    }

    /** The shopper's mobile and token plus the given pairs. */
    public static RequestParam param(Object... kv) {
        Context c = RuntimeEnvironment.getApplication();
        RequestParam p = new RequestParam();
        p.put("mobile", SharedPreferencesUtil.getMobile(c));
        p.put("token", SharedPreferencesUtil.getToken(c));
        p.putAll(map(kv));
        return p;
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Goods on sale (the seller's catalogue): its record (id, s_id). */
    public static Map<String, Object> goods(String title, String price, String stock) {
        return StandInServer.seed("goods", map("title", title, "price", price, "total_num", stock, "sales_num", "0",
                "status", "2", "image", "", "href", "about:blank", "s_id", "s-" + title,
                "photo", Collections.singletonList(map("image", ""))));
    }

    /** A region with one city and one district, for the address picker. */
    public static Object region() {
        return StandInServer.seed("region", map("pickerViewText", "浙江", "city", Arrays.asList(map("id", "11",
                "city_name", "杭州", "district", Arrays.asList(map("id", "111", "district_name", "西湖区")))))).get("id");
    }

    /** An address of the shopper's, sent as AddAddressActivity sends it; its id. */
    public static String address(String name) {
        service().addAddress(param("name", name, "tel", "13940000999", "priovince_id", region(), "city_id", "11",
                "district_id", "111", "address", "文三路90号", "is_default", 2)).toBlocking().first();
        return service().addressList(param()).toBlocking().first().getData().get(0).getList().get(0).getId();
    }

    /** An order of two of a new goods at 35, as MallSaleActivity sends it; its order_sn. */
    public static String order(String title) {
        return service().buyConfirm(param("s_id", goods(title, "35", "9").get("s_id"), "num", "2",
                "ad_id", address("赵六"))).toBlocking().first().getData().get(0).getOrder_sn();
    }

    public static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Runs the main looper until done answers true (Rx answers arrive from io threads). */
    public static void until(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            if (done.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }


    /** The screen the activity started last, waiting for it. */
    public static Intent next(Activity a) throws Exception {
        Intent[] i = new Intent[1];
        until(() -> (i[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null);
        return i[0];
    }

    /** The popup window shown last (the screens build theirs in code). */
    public static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The text of view id in an activity or under a view. */
    public static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        return String.valueOf(((TextView) v.findViewById(id)).getText());
    }

    /** Row position of a list, waiting for it to show. */
    public static View row(RecyclerView list, int position) throws Exception {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the screen's fragment of class c (with status, for the order lists). */
    public static View fragment(FragmentActivity a, Class<?> c, String status) {
        View v = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            boolean hit = c.isInstance(f) && (status == null || status.equals(f.getArguments().getString("status")));
            v = hit ? f.getView() : v;
        }
        return v;
    }

    /** The first view of class c under v. */
    public static <T extends View> T find(View v, Class<T> c) {
        for (int i = 0; !c.isInstance(v) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c);
            if (t != null) {
                return t;
            }
        }
        return c.isInstance(v) ? c.cast(v) : null;
    }
}
