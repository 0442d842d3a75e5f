package com.i500m.i500social.components.find;

import static com.i500m.i500social.components.find.FindUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.garrolia.library.entries.Encyclopedias.ECMessageEnity;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.directseeding.ui.activity.BroadcasthHomePageListActivity;
import com.i500m.i500social.components.find.encyclope.CommunityPhotoActivity;
import com.i500m.i500social.components.find.encyclope.CommunityProfileActivity;
import com.i500m.i500social.components.find.encyclope.EncyclopediasClassListActivity;
import com.i500m.i500social.components.find.encyclope.PublishCommunityProfileActivity;
import com.i500m.i500social.components.find.encyclope.PublishEncyclopeActivity;
import com.i500m.i500social.components.find.ui.activity.EncyclopediaSearchActivity;
import com.i500m.i500social.components.find.ui.activity.HappyIndexActivity;
import com.i500m.i500social.components.find.ui.activity.EncyclopediasCommunityMessageActivity;
import com.i500m.i500social.components.find.ui.activity.EncyclopediasListActivity;
import com.i500m.i500social.components.find.ui.activity.PublishToplineActivity;
import com.i500m.i500social.components.find.ui.activity.TopLineActivity;
import com.i500m.i500social.components.find.ui.activity.WonderfulCommentActivity;
import com.i500m.i500social.components.find.ui.fragment.EncyclopediasCommunityMessageFragment;
import com.i500m.i500social.components.find.ui.fragment.ToplineFragmnet;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.databinding.ItemCommunityProfileBinding;
import com.i500m.i500social.databinding.ItemEcModeltopBinding;
import com.i500m.i500social.databinding.ItemEncyclopediaClassListBinding;
import com.i500m.i500social.databinding.ItemHappyindexBodyBinding;
import com.i500m.i500social.databinding.ItemSearchContentBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

import standin.server.StandInServer;

/** Encyclopedia (categories to entries, publishing one), the community's profile and album, the live list, headlines. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HeadlinesEncyclopediaCommunityJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer();
    }

    private static String sort(String name, String pid) {
        return (String) StandInServer.seed("baikesort", map("name", name, "pid", pid)).get("id");
    }

    /** The binding of the list row that holds the view. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return (T) DataBindingUtil.getBinding(v);
    }

    @Test
    public void categoryLeadsThroughItsSubcategoryToItsEntries() throws Exception {
        login("13910000041");
        String sub = sort("小吃", sort("美食", "0"));
        SocialApplication.service().creatBaike(parts(param("sort_id", sub, "name", "老王煎饼", "content", "六点开门"))).toBlocking().first();
        Activity list = Robolectric.buildActivity(EncyclopediasListActivity.class).setup().get();
        Tap.on(showing(list, "美食"));
        Activity category = start(shadowOf(list).getNextStartedActivity());
        tapRow(category, "小吃");
        showing(start(shadowOf(category).getNextStartedActivity()), "老王煎饼");
    }

    @Test
    public void entryWithCategoryNamePictureAndTextIsPublished() throws Exception {
        login("13910000046");
        String sub = sort("保洁", sort("家政", "0"));
        Activity p = Robolectric.buildActivity(PublishEncyclopeActivity.class).setup().get();
        Tap.on(p.findViewById(R.id.Send_out));
        assertEquals("分类不能为空", ShadowToast.getTextOfLatestToast());
        Tap.on(p.findViewById(R.id.fenlei));
        Activity sorts = start(shadowOf(p).getNextStartedActivity());
        tapRow(sorts, "家政");
        tapRow(sorts, "保洁");
        Tap.on(p.findViewById(R.id.iv_select_image_ec));
        Activity pictures = start(shadowOf(p).getNextStartedActivity());
        shadowOf(pictures).receiveResult(shadowOf(pictures).getNextStartedActivity(), Activity.RESULT_OK, picked());
        Tap.on(pictures.findViewById(R.id.Send_out));
        ((EditText) p.findViewById(R.id.et_ency_name)).setText("张阿姨保洁");
        ((EditText) p.findViewById(R.id.et_ec_describe)).setText("手脚麻利");
        Tap.on(p.findViewById(R.id.Send_out));
        until(p::isFinishing);
        Activity entries = start(new Intent(p, EncyclopediasClassListActivity.class).putExtra("name", "保洁").putExtra("id", sub));
        View row = showing(entries, "张阿姨保洁");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Tap.on(row.findViewById(R.id.ency_class_layout));
        // the entry's details show the picture from where the server keeps the upload
        String id = shadowOf(entries).getNextStartedActivity().getStringExtra("id");
        String picture = SocialApplication.service().getAboutListByid(param("id", id)).toBlocking().first().getData().get(0).images.get(0).imgurl;
        try (InputStream in = new URL(picture).openStream()) {
            assertTrue(in.read() != -1);
        }
    }

    /** A middle row of the happy index's top ten shows its divider, and not the spacer that closes the list. */
    @Test
    public void happyIndexMiddleRowShowsItsDividerAndNoSpacer() throws Exception {
        login("13770000671");
        for (int rank = 9; rank >= 0; rank--) {
            StandInServer.seed("statistic", map("community_name", "幸福里" + rank, "huanju", "9", "aixin", "8", "fenxiang", "7", "sort_up", "0"));
        }
        Activity a = Robolectric.buildActivity(HappyIndexActivity.class).setup().get();
        showing(a, "幸福里0");
        Session.find(a.getWindow().getDecorView(), RecyclerView.class).scrollToPosition(3);
        ItemHappyindexBodyBinding fourth = row(showing(a, "幸福里3"));
        assertEquals(View.VISIBLE, fourth.line.getVisibility());
        assertEquals(View.GONE, fourth.kongbai.getVisibility());
    }

    /** Of a search's entries only the first carries the section title. */
    @Test
    public void searchShowsTheTitleOverItsFirstEntryOnly() throws Exception {
        login("13770000701");
        String sub = sort("家政", sort("服务", "0"));
        for (String name : new String[]{"擦窗0701", "洗衣0701", "做饭0701"}) {
            SocialApplication.service().creatBaike(parts(param("sort_id", sub, "name", name, "content", "上门"))).toBlocking().first();
        }
        Activity a = Robolectric.buildActivity(EncyclopediaSearchActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.search)).setText("0701");
        Tap.on(a.findViewById(R.id.tv_search));
        ItemSearchContentBinding first = row(showing(a, "做饭0701"));
        ItemSearchContentBinding second = row(showing(a, "洗衣0701"));
        assertEquals(View.VISIBLE, first.title.getVisibility());
        assertEquals(View.GONE, second.title.getVisibility());
    }

    @Test
    public void aNeighboursEntryShowsItsContentWithoutDeleteButton() throws Exception {
        login("13910000049");
        String sub = sort("修鞋", sort("维修", "0"));
        StandInServer.seed("baike", map("sort_id", sub, "name", "李师傅修鞋", "content", "在菜场门口", "mobile", "13920000049"));
        Activity entries = start(new Intent(RuntimeEnvironment.getApplication(), EncyclopediasClassListActivity.class).putExtra("name", "修鞋").putExtra("id", sub));
        ItemEncyclopediaClassListBinding row = row(showing(entries, "李师傅修鞋"));
        assertFalse(row.delete.isShown());
        assertFalse(row.rl1.isShown());
    }

    @Test
    public void publishedCommunityProfileIsListed() throws Exception {
        login("13910000042");
        Activity a = Robolectric.buildActivity(PublishCommunityProfileActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.community_profile_content)).setText("小区建于1998年");
        send(a.findViewById(R.id.publish_com_profile));
        until(a::isFinishing);
        showing(start(new Intent(a, CommunityProfileActivity.class).putExtra("type", "1")), "小区建于1998年");
    }

    @Test
    public void aNeighboursProfileShowsNoDeleteButton() throws Exception {
        login("13910000047");
        StandInServer.seed("about", map("content", "东门早上七点开", "type", "1", "qid", "0047", "mobile", "13920000047"));
        Activity a = Robolectric.buildActivity(CommunityProfileActivity.class, new Intent().putExtra("type", "1")).setup().get();
        ItemCommunityProfileBinding row = row(showing(a, "东门早上七点开"));
        assertFalse(row.delete.isShown());
    }

    @Test
    public void pickedPhotoIsUploadedIntoTheCommunityAlbum() throws Exception {
        login("13910000043");
        Activity a = Robolectric.buildActivity(CommunityPhotoActivity.class, new Intent().putExtra("type", "1")).setup().get();
        // an empty album hides the upload button and shows its own upload picture
        until(() -> a.findViewById(R.id.uploading).isShown());
        Tap.on(a.findViewById(R.id.uploading));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked());
        until(() -> SocialApplication.service().getMyCommunityImage(param("page", "1")).toBlocking().first()
                .getData().get(0).getList().get(0).imgurl.contains("/files/"));
    }

    @Test
    public void liveListShowsWhoIsLiveAndARowOpensThePlayer() throws Exception {
        login("13910000044");
        StandInServer.seed("live", map("userid", "u44", "title", "广场舞直播", "playurl", "rtmp://live/44", "type", "0"));
        Activity a = Robolectric.buildActivity(BroadcasthHomePageListActivity.class).setup().get();
        tapRow(a, "广场舞直播");
        assertEquals("rtmp://live/44", shadowOf(a).getNextStartedActivity().getStringExtra("play_url"));
    }

    /** Each tab of the live list, brought back by the system (the phone turned), keeps its order: "new" lists the newest first. */
    @Test
    public void liveTabsKeepTheirOrderWhenTheSystemRecreatesThem() throws Exception {
        login("13720004701");
        StandInServer.seed("live", map("community_id", "4701", "userid", "u4701", "title", "早市直播4701", "viewercount", "9", "type", "0"));
        StandInServer.seed("live", map("community_id", "4701", "userid", "u4702", "title", "夜跑直播4701", "viewercount", "1", "type", "0"));
        ActivityController<BroadcasthHomePageListActivity> screen = Robolectric.buildActivity(BroadcasthHomePageListActivity.class).setup();
        screen.recreate();
        for (Fragment tab : screen.get().getSupportFragmentManager().getFragments()) {
            if (!tab.isHidden()) {
                showing(tab.getView(), "早市直播4701");
                String rows = Session.shown(tab.getView());
                assertTrue(rows, rows.indexOf("夜跑直播4701") < rows.indexOf("早市直播4701"));
            }
        }
    }

    /** The top of the community's messages, handed an album photo, shows the album's photo count and the praises each in its place. */
    @Test
    public void communityMessagesTopShowsPhotoCountAndPraises() throws Exception {
        login("13720004801");
        FragmentActivity a = Robolectric.buildActivity(EncyclopediasCommunityMessageActivity.class).setup().get();
        EncyclopediasCommunityMessageFragment messages = Session.page(a, EncyclopediasCommunityMessageFragment.class);
        until(() -> messages.getAdapter().getItemCount() > 0);
        ECMessageEnity.ImageBean photo = new ECMessageEnity.ImageBean();
        photo.imgurl = "http://i/4801.png";
        photo.count = "12";
        photo.thumbs_num = "5";
        ECMessageEnity album = new ECMessageEnity();
        album.image = Collections.singletonList(photo);
        messages.getAdapter().changeDataSet(false, Collections.singletonList(album));
        ItemEcModeltopBinding top = row(showing(a, "12"));
        assertEquals("12", top.tvImageCount.getText().toString());
        assertEquals("5", top.tvImageThumbsnum.getText().toString());
    }

    @Test
    public void headlineOpensFromTheListAndTakesComments() throws Exception {
        login("13910000032");
        String id = (String) StandInServer.seed("head", map("title", "小区新开了图书角", "content", "在三号楼")).get("id");
        Activity list = Robolectric.buildActivity(TopLineActivity.class).setup().get();
        tapRow(list, "小区新开了图书角");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(id, detail.getStringExtra("head_id"));
        Activity page = start(detail);
        showing(page, "小区新开了图书角");
        // the body is the page the setting points at, with the headline's stored text
        String body = shadowOf((WebView) page.findViewById(R.id.topline_detail)).getLastLoadedUrl();
        try (InputStream in = new URL(body).openStream()) {
            assertTrue(body, new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("在三号楼"));
        }

        Activity comments = start(new Intent(list, WonderfulCommentActivity.class).putExtra("head_id", id));
        Tap.on(comments.findViewById(R.id.comment));
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) box.findViewById(R.id.comment_content)).setText("周末去看看");
        Tap.on(box.findViewById(R.id.comment_send));
        showing(comments, "周末去看看");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adRowOpensItsPageOnce() throws Exception {
        login("13910000912");
        StandInServer.seed("head", map("title", "物业广告", "is_ad", "1", "link", "http://ad.example/1"));
        Activity list = Robolectric.buildActivity(TopLineActivity.class).setup().get();
        tapRow(list, "物业广告");
        Intent ad = shadowOf(list).getNextStartedActivity();
        assertEquals("http://ad.example/1", ad.getStringExtra("head_id"));
        assertEquals("0", ad.getStringExtra("is_adv"));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void pulledRefreshShowsEachHeadlineOnce() throws Exception {
        login("13910000913");
        StandInServer.seed("head", map("title", "垃圾分类新规", "content", "下月起"));
        FragmentActivity list = Robolectric.buildActivity(TopLineActivity.class).setup().get();
        showing(list, "垃圾分类新规");
        ToplineFragmnet feed = (ToplineFragmnet) list.getSupportFragmentManager().findFragmentById(R.id.ln_topline);
        int rows = feed.getAdapter().getItemCount();
        SwipeRefreshLayout pull = feed.getRefreshLayout();
        pull.setRefreshing(true);
        feed.onRefresh();
        until(() -> !pull.isRefreshing());
        assertEquals(rows, feed.getAdapter().getItemCount());
    }

    @Test
    public void submittedHeadlineWaitsForTheEditors() throws Exception {
        login("13910000033");
        Activity a = Robolectric.buildActivity(PublishToplineActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.publish_neignbor_say_content)).setText("三号楼电梯又坏了");
        send(a.findViewById(R.id.Send_out));
        until(a::isFinishing);
        for (TopLineItemBean row : SocialApplication.service().getTopLine(param("page", "1")).toBlocking().first().getData().get(0).getItem()) {
            assertFalse(row.content.contains("三号楼电梯"));
        }
    }
}
