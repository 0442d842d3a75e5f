/*
 * Drives the union screens under Robolectric against the server that SignedIn.server starts once
 * per class. The screens are reached as a user reaches them, from the main screen's find tab or by
 * opening a list screen directly. Union, community and policy records are seeded by name, and
 * screens are judged by the text they show and the intents their taps start. unionEntry is the
 * shared way in: a fresh NewHomeActivity, its third tab, then 工会. This lets a test compare where
 * the entry leads before and after joining.
 */
package com.i500m.i500social.components.union;

import static com.i500m.i500social.components.supplyanddemand.SignedIn.tapRow;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import com.garrolia.library.entries.login.LoginEntity;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.components.supplyanddemand.SignedIn;
import com.i500m.i500social.components.union.activity.HuangGuGonghuiListDisply;
import com.i500m.i500social.components.union.activity.Huangguqugonghuihuiyuanxinxi;
import com.i500m.i500social.components.union.activity.MainActivity;
import com.i500m.i500social.components.union.activity.UnionMainActivity;
import com.i500m.i500social.components.union.activity.UnionPolicyActivity;
import com.i500m.i500social.components.union.activity.UnionServiceActivity;
import com.i500m.i500social.components.union.activity.UnionWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;



@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class UnionJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        SignedIn.server();
    }

    /** The find tab's 工会 on a fresh main screen: the screen it opens. */
    private static Intent unionEntry() throws Exception {
        // A new home screen on each call, so the intent reflects the user's state at that moment.
        NewHomeActivity home = open(NewHomeActivity.class);
        Tap.on(home.findViewById(R.id.new_home_tab_three));
        Tap.on(home.findViewById(R.id.new_find_union));
        return next(home);
    }

    @Test
    public void memberPicksACommunityAgreesAndJoinsUnderTheUnionsName() throws Exception {
        seed("community", "name", "北陵社区0301");
        // The union's name and phone are what the joined member's union screen must show later.
        seed("union", "name", "皇姑区总工会0301", "phone", "024-86000301", "img", "", "group_id", "g0301");
        Session.login("13930000301", "小张");
        Intent join = unionEntry();
        // Before joining, the entry leads to the join form, which carries the union's name as its
        // title.
        assertEquals("皇姑区总工会0301", join.getStringExtra("title"));
        Huangguqugonghuihuiyuanxinxi form = open(join);
        ((EditText) form.findViewById(R.id.namexingming)).setText("张三");
        ((EditText) form.findViewById(R.id.gonghuidekahao)).setText("GH0301");
        // edit_text11 starts the community search screen.
        Tap.on(form.findViewById(R.id.edit_text11));
        Intent pick = next(form);
        MainActivity search = open(pick);
        tapRow(sees(search, "北陵社区0301"));
        // The search's result intent is handed back by hand under the intent that started the
        // search, since Robolectric does not pass results between activities by itself.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        sees(form, "北陵社区0301");

        Tap.on(form.findViewById(R.id.commit));
        // Committing without ticking the agreement is refused with a toast.
        assertEquals("您没有勾选协议", ShadowToast.getTextOfLatestToast());
        Tap.on(form.findViewById(R.id.isCheck));
        Tap.on(form.findViewById(R.id.commit));
        assertEquals(UnionMainActivity.class.getName(), next(form).getComponent().getClassName());
        // unionEntry runs on a new home screen after the commit.
        UnionMainActivity union = open(unionEntry()); // a member goes straight to the union, under its name
        sees(union, "皇姑区总工会0301");
        sees(union, "024-86000301");
    }

    /** The union's group list can't be had (the session ended): the screen says so. */
    @Test
    public void groupListThatFailsToLoadSaysSo() throws Exception {
        LoginEntity me = Session.login("13730000006", "小周");
        // Logging out over the API ends the session, so the list request that follows is refused.
        Session.api().logout(Session.params(me)).toBlocking().first();
        open(HuangGuGonghuiListDisply.class);
        until(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void policyListOpensThePolicyPage() throws Exception {
        seed("unionpolicy", "name", "困难职工帮扶0302", "image", "", "create_time", "2018-05-01",
                "href", "http://127.0.0.1/policy0302.html");
        as("13930000302");
        UnionPolicyActivity policies = open(UnionPolicyActivity.class, "title", "皇姑区总工会");
        tapRow(sees(policies, "困难职工帮扶0302"));
        Intent page = next(policies);
        // The policy list sends WEB_TYPE 1, and the web screen titles itself 政策详情. The default 0
        // would mean that the extra was missing.
        assertEquals(1, page.getIntExtra(UnionWebActivity.WEB_TYPE, 0));
        UnionWebActivity web = open(page);
        sees(web, "政策详情");
        // Polled because the web view loads the page after the screen has opened.
        until(() -> "http://127.0.0.1/policy0302.html"
                .equals(shadowOf((WebView) web.findViewById(R.id.union_web_view)).getLastLoadedUrl()));
    }

    @Test
    public void serviceListOpensTheServicePage() throws Exception {
        seed("unionservice", "name", "法律援助0303", "href", "http://127.0.0.1/service0303.html");
        as("13930000303");
        UnionServiceActivity services = open(UnionServiceActivity.class);
        tapRow(sees(services, "法律援助0303"));
        Intent page = next(services);
        // The service list sends WEB_TYPE 2, and the screen titles itself 信息详情.
        assertEquals(2, page.getIntExtra(UnionWebActivity.WEB_TYPE, 0));
        UnionWebActivity web = open(page);
        sees(web, "信息详情");
        until(() -> "http://127.0.0.1/service0303.html"
                .equals(shadowOf((WebView) web.findViewById(R.id.union_web_view)).getLastLoadedUrl()));
    }

    @Test
    public void aLinkInThePolicyPageIsFollowed() throws Exception {
        seed("unionpolicy", "name", "职工疗休养0304", "image", "", "create_time", "2018-05-02",
                "href", "http://127.0.0.1/policy0304.html");
        as("13930000304");
        UnionPolicyActivity policies = open(UnionPolicyActivity.class, "title", "皇姑区总工会");
        tapRow(sees(policies, "职工疗休养0304"));
        UnionWebActivity web = open(next(policies));
        WebView view = (WebView) web.findViewById(R.id.union_web_view);
        until(() -> "http://127.0.0.1/policy0304.html".equals(shadowOf(view).getLastLoadedUrl()));
        Uri link = Uri.parse("http://127.0.0.1/policy0304-apply.html");
        // The web view's own client is called with a main-frame GET made by a gesture, as a tapped
        // link would send it.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        // The client loads the link in the same view itself, so the last loaded URL becomes the
        // link.
        assertEquals(link.toString(), shadowOf(view).getLastLoadedUrl());
    }
}
