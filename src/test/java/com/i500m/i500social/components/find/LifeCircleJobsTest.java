package com.i500m.i500social.components.find;

import static com.i500m.i500social.components.find.FindUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.GridView;

import com.garrolia.library.component.LifecycleBindingTest;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.ui.activity.LifeCircleActivity;
import com.i500m.i500social.components.find.ui.activity.NewPostDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.PublishNeighborSayActivity;
import com.i500m.i500social.components.find.ui.activity.PublishNewLiftCircleActivity;
import com.i500m.i500social.components.personals.uis.fragment.MyLiftCircleFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

import standin.server.StandInServer;

/** Life circle: publishing a post, the community's feed, liking, commenting, a post's details, topics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LifeCircleJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class, because every test and helper talks to the
        // server it starts.
        startServer();
    }

    private static ItemBean newest() {
        // Takes page 1 of the new-post list, blocks for its first reply and returns item 0, which
        // the tests treat as the post they just published; an empty page would throw from get(0).
        return SocialApplication.service().getNewPostList(param("page", "1")).toBlocking().first().getData().getItem().get(0);
    }

    private static String post(String content) {
        // Publishes multipart parts that hold only a content field and waits for the reply, then
        // reads the id from the feed through newest, since the publish reply itself is not read.
        SocialApplication.service().publishPosts(parts(param("content", content))).toBlocking().first();
        return newest().getId();
    }

    /** The post's details as InteractWithMeModle opens them: by id. */
    private static Activity details(String id) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), NewPostDetailsActivity.class).putExtra("sign", "1").putExtra("id", id));
    }

    @Test
    public void postIsPublishedOnlyWithContent() throws Exception {
        login("13910000011");
        Activity a = Robolectric.buildActivity(PublishNewLiftCircleActivity.class).setup().get();
        // Sending with an empty text must give the toast and keep the screen open, so the content
        // check comes before any upload.
        send(a.findViewById(R.id.Send_out));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.publish_neignbor_say_content)).setText("谁家的猫");
        Tap.on(a.findViewById(R.id.select_resourse));
        // Replays the picker: the intent the screen just started is answered with RESULT_OK and
        // FindUser's picked() photo.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked());
        send(a.findViewById(R.id.Send_out));
        // Publishing replies asynchronously, so the test polls until the screen closes itself.
        until(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        ItemBean post = newest();
        assertEquals("谁家的猫", post.getContent());
        // A newly published post starts with "0" thumbs; the like test below relies on that
        // starting count.
        assertEquals("0", post.getThumbs());
        // the feed shows the picture from where the server keeps the upload
        try (InputStream photo = new URL(post.getPhoto().get(0).getPhoto()).openStream()) {
            // A first byte other than -1 shows that the photo address really serves the uploaded
            // file.
            assertTrue(photo.read() != -1);
        }
    }

    /** A picked photo that is gone when the post is sent leaves the post unsent, and says so. */
    @Test
    public void postWhosePhotoIsGoneIsNotSent() throws Exception {
        login("13770000571");
        Activity a = Robolectric.buildActivity(PublishNewLiftCircleActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.publish_neignbor_say_content)).setText("楼下的花开了");
        Tap.on(a.findViewById(R.id.select_resourse));
        Intent photo = picked();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, photo);
        // The picked file is deleted after the pick but before sending, so the upload meets a path
        // that no longer exists.
        new File(photo.getStringArrayListExtra("picker_result").get(0)).delete();
        send(a.findViewById(R.id.Send_out));
        // Polls on the failure toast rather than on isFinishing, because on failure the screen is
        // expected to stay open.
        until(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void feedShowsTheCommunitysPostsAndTheHeartLikesOne() throws Exception {
        login("13910000012");
        // The post is created through the API before the feed opens, so it is already on the first
        // page the activity loads.
        post("周六集市");
        Activity a = Robolectric.buildActivity(LifeCircleActivity.class).setup().get();
        showing(a, "周六集市");
        // findViewById returns the first heart in the layout, which the test takes to belong to
        // the newest post.
        Tap.on(a.findViewById(R.id.post_hot_topic_item_heart));
        // The like is sent asynchronously; is_thumbs "1" read back from the server marks the
        // current user's like, and the count moves from 0 to 1.
        until(() -> "1".equals(newest().getIs_thumbs()));
        assertEquals("1", newest().getThumbs());
    }

    @Test
    public void commentIsSentAndShowsInThePostsDetails() throws Exception {
        login("13910000014");
        String id = post("停水通知");
        // The comment screen is PublishNeighborSayActivity, opened with type "1" and the post's id
        // and author.
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), PublishNeighborSayActivity.class)
                .putExtra("author_mobile", "13910000014").putExtra("type", "1").putExtra("post_id", id));
        ((EditText) a.findViewById(R.id.publish_neignbor_say_content)).setText("收到，谢谢");
        // send on the picture button starts the picker; the next started activity it leaves is the
        // one answered below.
        send(a.findViewById(R.id.select_resourse));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, picked());
        send(a.findViewById(R.id.Send_out));
        until(a::isFinishing);
        // Reopens the post through details so the new comment is checked as the details screen
        // loads it.
        showing(details(id), "收到，谢谢");
        // the comment's picture is where the server keeps the upload
        String picture = SocialApplication.service().getNewPostDetailsComment(param("post_id", id, "page", "1"))
                .toBlocking().first().getData().get(0).img.get(0).photo;
        // The picture address comes from the first comment's first image on page 1 of that post's
        // comments.
        try (InputStream in = new URL(picture).openStream()) {
            assertTrue(in.read() != -1);
        }
    }

    /** A long text pasted into a comment is cut to the comment's 140 characters. */
    @Test
    public void longPasteIntoACommentIsCutToItsLimit() throws Exception {
        login("13910000015");
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), PublishNeighborSayActivity.class)
                .putExtra("author_mobile", "13910000015").putExtra("type", "1").putExtra("post_id", post("修电梯")));
        EditText box = a.findViewById(R.id.publish_neignbor_say_content);
        // 100 copies of a nine-character sentence make 900 characters, far over the 140 allowed.
        String notice = String.join("", Collections.nCopies(100, "电梯明天上午停运。"));
        ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("通知", notice));
        box.requestFocus();
        // Pasting through the context-menu item puts the text through the same input path a user's
        // paste takes.
        box.onTextContextMenuItem(android.R.id.paste);
        // Only the first 140 of the 900 characters are kept, and the limit toast is shown.
        assertEquals(notice.substring(0, 140), box.getText().toString());
        assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
    }

    /** A user's post list made before another user's list loads the first user's posts. */
    @Test
    public void aUsersPostListShowsThatUsersPosts() throws Exception {
        login("13730000003");
        post("阿甲的菜园");
        login("13730000004");
        post("阿乙的鱼塘");
        // Both fragments are created before the first is attached; if the mobile were held in
        // shared state, the second call would make the first fragment load 13730000004's posts.
        MyLiftCircleFragment first = MyLiftCircleFragment.newInstance("13730000003");
        MyLiftCircleFragment.newInstance("13730000004");
        FragmentActivity host = Robolectric.buildActivity(LifecycleBindingTest.HostActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its load starts before showing polls.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        showing(host, "阿甲的菜园");
        // shown yields null when the text is absent, so the second user's post must not appear in
        // the first user's list.
        assertNull(shown(host.getWindow().getDecorView(), "阿乙的鱼塘"));
    }

    @Test
    public void categoryTileListsItsTopicsAndATopicListsItsPosts() throws Exception {
        login("13910000031");
        StandInServer.seed("topic", map("name", "邻里互助", "categorytopic", Collections.singletonList(
                map("id", "9031", "name", "寻猫启事", "description", "", "image", "", "read_volume", "0", "count", "0"))));
        // The post goes into forum 9031, so it belongs to the seeded topic's list.
        SocialApplication.service().publishPosts(parts(param("forum_id", "9031", "content", "橘猫找到了"))).toBlocking().first();
        Activity life = Robolectric.buildActivity(LifeCircleActivity.class).setup().get();
        showing(life, "邻里互助");
        GridView tiles = (GridView) life.findViewById(R.id.nScrollGridView);
        // The last tile in the grid is tapped as the seeded category's tile; this assumes every
        // tile is laid out as a child.
        Tap.on(tiles.getChildAt(tiles.getCount() - 1));
        Activity topics = start(shadowOf(life).getNextStartedActivity());
        tapRow(topics, "寻猫启事");
        Intent topic = shadowOf(topics).getNextStartedActivity();
        // The topic screen is handed the topic's id, and the test then opens it to find the post.
        assertEquals("9031", topic.getStringExtra("id"));
        showing(start(topic), "橘猫找到了");
    }
}
