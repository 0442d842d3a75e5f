package com.i500m.i500social.components.find;

import static com.i500m.i500social.components.find.FindUser.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.VideoView;

import com.garrolia.library.entries.CircleLift.ItemBean;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.components.find.ui.activity.LifeCircleActivity;
import com.i500m.i500social.components.find.ui.activity.NewPostDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.PublishNewLiftCircleActivity;
import com.i500m.i500social.components.find.ui.activity.VideoPlayerActivity;
import com.i500m.i500social.components.find.ui.fragment.NewPostDetailFragment;
import com.i500m.i500social.databinding.ItemNewPostVideoBinding;
import com.i500m.i500social.utils.PhotoUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import i500social.i500m.com.component.photo.PhotoSelectActivity;

/** Life circle: a post with one video is published, shows in the feed as a video post and plays when tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class VideoPostJobTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before the tests, which all publish to or read from this server.
        startServer();
    }

    /** The row of the feed that is bound as a video post, as the list lays it out. */
    private static ItemNewPostVideoBinding videoRow(Activity life) {
        // Session.find takes the RecyclerView in the feed's window; only children that are laid
        // out are scanned, so a video row scrolled out of view is not found and null is returned.
        RecyclerView list = Session.find(life.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            // getBinding gives the data-binding object of a row inflated through data binding and
            // null for any other row, so the instanceof check skips plain rows.
            Object b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (b instanceof ItemNewPostVideoBinding) {
                return (ItemNewPostVideoBinding) b;
            }
        }
        return null;
    }

    @Test
    public void videoPostIsPublishedShownAsVideoAndPlayed() throws Exception {
        login("13910000051");
        Activity life = Robolectric.buildActivity(LifeCircleActivity.class).setup().get();
        // The publish screen is opened from the feed's own button, so the feed is the activity
        // that gets told to refresh after publishing.
        Tap.on(life.findViewById(R.id.iv_neighbor_more));
        ActivityController<PublishNewLiftCircleActivity> screen =
                Robolectric.buildActivity(PublishNewLiftCircleActivity.class, shadowOf(life).getNextStartedActivity()).setup();
        Activity publish = screen.get();
        Tap.on(publish.findViewById(R.id.select_resourse));
        // the picker returns one video; the host decodes none, so the video's first frame is given to the retriever
        File video = File.createTempFile("clip", ".mp4");
        // Only the bytes matter: they are compared with what the server later serves at the
        // video's address.
        byte[] clip = "not a real movie, only its bytes".getBytes("UTF-8");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(clip);
        }
        // Registers a 64×48 bitmap as the frame at time 1 for this path, so a thumbnail can be
        // taken from a file that is not a real movie.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        ArrayList<String> picked = new ArrayList<>();
        picked.add(video.getPath());
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoSelectActivity.DATA, picked));
        // The video is uploaded as soon as it is picked, so the test waits for the upload toast
        // before typing and sending.
        until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) publish.findViewById(R.id.publish_neignbor_say_content)).setText("小区的烟花");
        send(publish.findViewById(R.id.Send_out));
        until(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // the host ends the finished screen
        screen.pause().stop().destroy();

        // the feed, told to refresh, shows the post as a video post carrying the uploaded video's address
        showing(life, "小区的烟花");
        // The feed reloads asynchronously, so the test polls until a video row is laid out.
        until(() -> videoRow(life) != null);
        ItemNewPostVideoBinding row = videoRow(life);
        assertEquals("小区的烟花", row.getItempostbean().getContent());
        String address = row.getItempostbean().getVideo_url();
        try (InputStream in = new URL(address).openStream(); ByteArrayOutputStream got = new ByteArrayOutputStream()) {
            // Copies the served stream byte by byte, and it must match the written clip exactly.
            for (int c; (c = in.read()) != -1; ) {
                got.write(c);
            }
            assertArrayEquals(clip, got.toByteArray());
        }
        // the cover is the thumbnail sent with the post
        try (InputStream cover = new URL(row.getItempostbean().getPhoto().get(0).getPhoto()).openStream()) {
            assertTrue(cover.read() != -1);
        }

        // mediaPlay is the row's play control; the feed activity is expected to start the player.
        Tap.on(row.mediaPlay);
        Intent play = shadowOf(life).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // the player's video view is pointed at that address
        VideoView view = (VideoView) start(play).findViewById(R.id.video_view);
        // The shadow VideoView records the URI it was given, and it must be the address read from
        // the post.
        assertEquals(address, shadowOf(view).getVideoURIString());
    }

    /** A video over 10 MB is refused with a word, and its spinner does not stay over the screen. */
    @Test
    public void tooLargeVideoIsRefused() throws Exception {
        login("13770000681");
        Activity publish = Robolectric.buildActivity(PublishNewLiftCircleActivity.class).setup().get();
        Tap.on(publish.findViewById(R.id.select_resourse));
        File video = File.createTempFile("long", ".mp4");
        try (RandomAccessFile out = new RandomAccessFile(video, "rw")) {
            // 11 << 20 is 11 × 1,048,576 = 11,534,336 bytes, just over 10 MB; setLength sizes the
            // file without writing its contents.
            out.setLength(11 << 20);
        }
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoSelectActivity.DATA, new ArrayList<>(Collections.singletonList(video.getPath()))));
        until(() -> "视频太大".equals(ShadowToast.getTextOfLatestToast()));
        // Running the main looper lets any dismissal posted after the toast take effect before the
        // dialog is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A video post's details, handed the post again with a new text, show that text in their head row. */
    @Test
    public void videoPostDetailsShowTheTextTheyAreHanded() throws Exception {
        login("13720004901");
        // picked()'s photo file serves as the cover uploaded with the post.
        File cover = new File(picked().getStringArrayListExtra("picker_result").get(0));
        // video_url is passed as a plain field, so no video is uploaded and the address is never
        // fetched in this test.
        SocialApplication.service().publishPosts(PhotoUtil.getMultipartBody(Collections.singletonList(cover),
                param("content", "河边的夕阳", "video_url", "http://i/4901.mp4"))).toBlocking().first();
        ItemBean post = SocialApplication.service().getNewPostList(param("page", "1")).toBlocking().first().getData().getItem().get(0);
        FragmentActivity details = start(new Intent(RuntimeEnvironment.getApplication(), NewPostDetailsActivity.class).putExtra("sign", "1").putExtra("id", post.getId()));
        showing(details, "河边的夕阳");
        // Only the local bean's text changes; the server keeps the old text, so the new text can
        // reach the screen only through refreshItemText.
        post.content = "河边的晚霞";
        // Session.page finds the NewPostDetailFragment hosted in the details screen.
        Session.page(details, NewPostDetailFragment.class).refreshItemText(post);
        showing(details, "河边的晚霞");
    }
}
