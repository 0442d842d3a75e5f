package com.i500m.i500social.components.newHome;

import static com.i500m.i500social.components.newHome.Session.login;
import static com.i500m.i500social.components.newHome.Session.shown;
import static com.i500m.i500social.components.newHome.Session.start;
import static com.i500m.i500social.components.newHome.Session.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.components.find.ui.activity.PublishNewLiftCircleActivity;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.view.NineOldImageView;
import com.i500m.royalmall.activity.PrivilegeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import i500social.i500m.com.component.image.ImagePagerActivity;

/** The square's header row, its nine-grid photos and its camera menu (NewHomeFragmentSquare). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SquareHeaderJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        Session.startServer();
    }

    /** The header row heads the feed; 享惠 leads into the royal mall's privileges. */
    @Test
    public void headerLeadsToTheMall() throws Exception {
        Session.post(login("13950000101", "阿华"), "早安");
        NewHomeActivity home = start(NewHomeActivity.class);
        // tapped once the feed's first page is laid out: a tap in the frame that lays the rows out again is lost with them
        until(() -> shown(home.findViewById(R.id.recyclerView)).contains("早安"));
        Tap.on(home.findViewById(R.id.square_head_four));
        assertEquals(PrivilegeActivity.class.getName(), next(home).getComponent().getClassName());
    }

    /** A post's second photo opens the viewer at the second photo. */
    @Test
    public void secondPhotoOpensTheViewerThere() throws Exception {
        Session.post(login("13950000102", "阿美"), "两张照片", File.createTempFile("pic", ".jpg"), File.createTempFile("pic", ".jpg"));

        NewHomeActivity home = start(NewHomeActivity.class);
        RecyclerView feed = home.findViewById(R.id.recyclerView);
        until(() -> shown(feed).contains("两张照片"));
        NineOldImageView grid = Session.find(feed.getChildAt(1), NineOldImageView.class);
        Tap.on(grid.getChildAt(1));
        Intent viewer = next(home);
        assertEquals(ImagePagerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, -1));
    }

    /** The camera icon opens the menu; its publish item opens a blank life-circle publish page. */
    @Test
    public void cameraMenuPublishes() throws Exception {
        login("13950000103", "阿德");
        NewHomeActivity home = start(NewHomeActivity.class);
        ViewGroup menu = home.findViewById(R.id.plus_item);
        assertFalse(menu.getChildAt(0).isShown());
        Tap.on(home.findViewById(R.id.cameraIv));
        Tap.on(menu.getChildAt(0));
        Intent publish = next(home);
        assertEquals(PublishNewLiftCircleActivity.class.getName(), publish.getComponent().getClassName());
        assertFalse(menu.getChildAt(0).isShown());
    }

    private static Intent next(NewHomeActivity home) throws Exception {
        final Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        return next[0];
    }
}
