package com.i500m.i500social.components.find;

import static com.i500m.i500social.components.find.FindUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.garrolia.library.entries.Campaign.CampaignDetailsEntry;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.ui.activity.CampaignDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.CampaignListActivity;
import com.i500m.i500social.components.find.ui.activity.ReleaseCampaignActivity;
import com.i500m.i500social.databinding.ActivityCampaignReleaseBinding;
import com.wx.wheelview.widget.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.server.StandInServer;

/** Campaigns: the community's list, details and signing up, publishing one; the rules of the form and of joining. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CampaignJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer();
    }

    /** A campaign as ReleaseCampaignEnent sends it; returns its id. */
    private static String campaign(String title, String limit, String end) {
        SocialApplication.service().releaseCampaign(param("title", title, "image", "http://i/1.png", "is_on_line", "0",
                "active_time", "2000-01-01 10:00", "end_time", end, "sign_limit", limit, "is_fee", "0")).toBlocking().first();
        return SocialApplication.service().getCampaignList(param("page", "1")).toBlocking().first().getData().get(0).id;
    }

    private static Activity details(String id) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), CampaignDetailsActivity.class).putExtra("activity_id", id));
    }

    private static String participants(String id) {
        return SocialApplication.service().getCampaignDetails(param("id", id)).toBlocking().first().getData().participate;
    }

    @Test
    public void listShowsTheCommunitysCampaignsAndARowOpensItsDetails() throws Exception {
        login("13910000021");
        String id = campaign("爬山", "0", "2099-01-02 10:00");
        Activity a = Robolectric.buildActivity(CampaignListActivity.class).setup().get();
        tapRow(a, "爬山");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CampaignDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("activity_id"));
    }

    @Test
    public void joiningFromTheDetailsSignsTheUserUp() throws Exception {
        login("13910000022");
        String id = campaign("包饺子", "0", "2099-01-02 10:00");
        login("13910000023");
        Activity a = details(id);
        showing(a, "包饺子");
        Tap.on(showing(a, "我要报名"));
        showing(a, "已报名");
        showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "报名成功");
        assertEquals("1", participants(id));
    }

    @Test
    public void campaignWithoutPhotosOpensItsDetails() throws Exception {
        login("13910000028");
        String id = campaign("看电影", "0", "2099-01-02 10:00");
        StandInServer.change("activity", "id", id, map("photo", new ArrayList<Object>()));
        showing(details(id), "看电影");
    }

    @Test
    public void detailsEntryGivesTheSameListTypeEachTime() {
        CampaignDetailsEntry entry = new CampaignDetailsEntry();
        assertEquals(entry.getItemType(), entry.getItemType());
    }

    @Test
    public void fullOrEndedCampaignTakesNobodyMore() throws Exception {
        login("13910000025");
        String full = campaign("满员的", "1", "2099-01-02 10:00");
        String ended = campaign("结束的", "0", "2000-01-02 10:00");
        login("13910000026");
        SocialApplication.service().joinCampaign(param("activity_id", full)).toBlocking().first();
        login("13910000027");
        Activity a = details(full);
        showing(a, "满员的");
        Tap.on(showing(a, "我要报名"));
        assertEquals("名额已满", ShadowToast.getTextOfLatestToast());
        Tap.on(showing(details(ended), "已过期"));
        assertEquals("已超过活动结束时间，不能报名", ShadowToast.getTextOfLatestToast());
        assertEquals("1", participants(full));
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks a time some months ahead in the time popup. */
    private static void pickTime(View field, int monthsAhead) {
        Tap.on(field);
        ((WheelView) popup().findViewById(R.id.month)).setSelection(monthsAhead);
        Tap.on(popup().findViewById(R.id.btn_datetime_sure));
    }

    @Test
    public void filledFormPublishesTheCampaignAndEachMissingFieldIsNamed() throws Exception {
        login("13910000024");
        StandInServer.seed("activitytype", map("name", "聚会"));
        ReleaseCampaignActivity a = Robolectric.buildActivity(ReleaseCampaignActivity.class).setup().get();
        ActivityCampaignReleaseBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.creat_time));
        Tap.on(b.fabu);
        assertEquals("主题不能为空", ShadowToast.getTextOfLatestToast());
        b.campaignTitle.setText("读书会");
        Tap.on(b.fabu);
        assertEquals("活动开始时间不能为空", ShadowToast.getTextOfLatestToast());
        pickTime(b.campaignActiveTime, 12);
        pickTime(b.campaignEndTime, 13);
        Tap.on(b.campaginAddress);
        Tap.on(popup().findViewById(R.id.campagin_pop_down));
        until(() -> { // the type picker opens once the types have loaded
            Tap.on(b.campaginIsOnLine);
            return popup().findViewById(R.id.type) != null;
        });
        Tap.on(popup().findViewById(R.id.btn_datetime_sure));
        b.campaignIntroduction.setText("每周六下午");
        Tap.on(b.fabu);
        assertEquals("活动图片不能为空", ShadowToast.getTextOfLatestToast());
        Tap.on(b.ivShow);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked());
        until(() -> {
            Tap.on(b.fabu);
            return a.isFinishing();
        });
        assertEquals("读书会", SocialApplication.service().getCampaignList(param("page", "1")).toBlocking().first().getData().get(0).title);
    }
}
