package com.i500m.i500social.components.find;

import static com.i500m.i500social.components.find.FindUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.encyclope.CommunityPhotoActivity;
import com.i500m.i500social.components.find.encyclope.EncyclopeDetailActivity;
import com.i500m.i500social.components.find.encyclope.EncyclopediasClassListActivity;
import com.i500m.i500social.components.find.ui.activity.CampaignDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.MakeCommentActivity;
import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.view.NoScrollGridView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import i500social.i500m.com.component.image.CommunityImageActivity;
import standin.server.StandInServer;

/** The community album's viewer, an encyclopedia entry's page, a campaign's comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AlbumEntryCommentJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        startServer();
    }

    /** A photo of the album opens the viewer, the album's photos handed to it through the system. */
    @Test
    public void albumPhotoOpensTheViewer() throws Exception {
        // Every test uses a different phone number, so what one test creates is kept apart from
        // what another logs in to see.
        login("13910000301");
        Activity album = Robolectric.buildActivity(CommunityPhotoActivity.class, new Intent().putExtra("type", "1")).setup().get();
        // an empty album hides the upload button and shows its own upload picture
        until(() -> album.findViewById(R.id.uploading).isShown());
        Tap.on(album.findViewById(R.id.uploading));
        // Answers the activity the upload tap started with RESULT_OK and picked() as its data, as
        // if a person had chosen a photo there.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivity(), Activity.RESULT_OK, picked());
        // the album shows the photo once its upload is through (its refresh reaches every open album)
        until(() -> ((NoScrollGridView) album.findViewById(R.id.noScrollgridview)).getChildAt(0).getWidth() > 0);
        // A second album, opened with type "2" after the upload went through, is the one whose
        // first photo is tapped.
        Activity mine = Robolectric.buildActivity(CommunityPhotoActivity.class, new Intent().putExtra("type", "2")).setup().get();
        until(() -> ((NoScrollGridView) mine.findViewById(R.id.noScrollgridview)).getChildAt(0).getWidth() > 0);
        NoScrollGridView grid = mine.findViewById(R.id.noScrollgridview);
        Tap.on(grid.getChildAt(0));
        Intent viewer = shadowOf(mine).getNextStartedActivity();
        assertEquals(CommunityImageActivity.class.getName(), viewer.getComponent().getClassName());
        Parcel p = Parcel.obtain(); // as the system hands the intent on
        viewer.writeToParcel(p, 0);
        // The parcel must be rewound after writing; otherwise createFromParcel would read from its
        // end.
        p.setDataPosition(0);
        // The viewer gets only what survives writing to and reading from a parcel, not the objects
        // the album put in the intent.
        start(Intent.CREATOR.createFromParcel(p));
    }

    /** An entry's page shows its name, text, address and phone as they were sent. */
    @Test
    public void entryPageShowsItsText() throws Exception {
        login("13910000302");
        // The seeded sort's "id" is read back from the returned map, and the entry is filed under
        // it.
        String sub = (String) StandInServer.seed("baikesort", map("name", "维修", "pid", "0")).get("id");
        // toBlocking().first() waits for the server's reply, so the entry exists before the list
        // is opened.
        SocialApplication.service().creatBaike(parts(param("sort_id", sub, "name", "李师傅修锁", "content", "随叫随到",
                "address", "五号楼底商", "tel", "13910000399"))).toBlocking().first();
        Activity list = start(new Intent(RuntimeEnvironment.getApplication(), EncyclopediasClassListActivity.class).putExtra("name", "维修").putExtra("id", sub));
        View row = showing(list, "李师傅修锁");
        // Walks up from the view that shows the name to the row that is a direct child of the
        // RecyclerView, so the lookup below searches that row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Tap.on(row.findViewById(R.id.ency_class_layout));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EncyclopeDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity page = start(next);
        showing(page, "李师傅修锁");
        showing(page, "随叫随到");
        showing(page, "五号楼底商");
        showing(page, "13910000399");
    }

    /** A comment written from a campaign's details shows in the details once sent. */
    @Test
    public void commentShowsInTheOpenDetails() throws Exception {
        login("13910000303");
        SocialApplication.service().releaseCampaign(param("title", "拔河", "image", "http://i/1.png", "is_on_line", "0",
                "active_time", "2000-01-01 10:00", "end_time", "2099-01-02 10:00", "sign_limit", "0", "is_fee", "0")).toBlocking().first();
        // The id comes from the first campaign on page 1 of the list.
        String id = SocialApplication.service().getCampaignList(param("page", "1")).toBlocking().first().getData().get(0).id;
        Activity details = start(new Intent(RuntimeEnvironment.getApplication(), CampaignDetailsActivity.class).putExtra("activity_id", id));
        showing(details, "拔河");
        // Waits for more than two rows, so that position 2 exists before the list scrolls to it;
        // R.id.edit is searched for only once that row is bound.
        until(() -> Session.find(details.findViewById(R.id.recyclerview), RecyclerView.class).getAdapter().getItemCount() > 2);
        RecyclerView rows = Session.find(details.findViewById(R.id.recyclerview), RecyclerView.class);
        rows.scrollToPosition(2);
        until(() -> details.findViewById(R.id.edit) != null);
        Tap.on(details.findViewById(R.id.edit));
        Intent write = shadowOf(details).getNextStartedActivity();
        assertEquals(MakeCommentActivity.class.getName(), write.getComponent().getClassName());
        Activity comment = start(write);
        ((EditText) comment.findViewById(R.id.publish_neignbor_say_content)).setText("我队必胜");
        Thread.sleep(900);
        Tap.on(comment.findViewById(R.id.Send_out));
        until(comment::isFinishing);
        // Each try scrolls to the current last row, because RecyclerView binds only rows in sight
        // and the new comment is looked for among the bound ones.
        until(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return shown(rows, "我队必胜") != null;
        });
    }

    /** A photo praised in the viewer counts once, however often the praise is tapped. */
    @Test
    public void photoIsPraisedOnce() throws Exception {
        login("13910000304");
        // One photo is seeded with thumbs_num "0", so a single counted praise shows "1".
        StandInServer.seed("about", map("type", "2", "qid", "0304", "imgurl", "http://i/2.png", "date", "2026-01-01", "thumbs_num", "0", "thumbs_is", "0"));
        Activity album = Robolectric.buildActivity(CommunityPhotoActivity.class, new Intent().putExtra("type", "1")).setup().get();
        until(() -> ((NoScrollGridView) album.findViewById(R.id.noScrollgridview)).getChildAt(0).getWidth() > 0);
        Tap.on(((NoScrollGridView) album.findViewById(R.id.noScrollgridview)).getChildAt(0));
        Activity viewer = start(shadowOf(album).getNextStartedActivity());
        // A second tap on the praise icon must leave the count at 1, as the assertion below
        // checks.
        Tap.on(viewer.findViewById(R.id.praise_ic));
        Tap.on(viewer.findViewById(R.id.praise_ic));
        assertEquals("1", ((android.widget.TextView) viewer.findViewById(R.id.praise)).getText().toString());
    }
}
