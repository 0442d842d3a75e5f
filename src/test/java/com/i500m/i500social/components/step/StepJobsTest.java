/*
 * Exercises the step-counting screens under Robolectric: the main screen's totals and share card,
 * the prize detail, the rank list, joining a walk and a team, and uploading from the contest
 * screen. Each test signs in a fresh mobile through SignedIn.as and seeds prizes, walk activities
 * and teams straight at the server. It then drives the screens with SignedIn's open, sees, row and
 * next, which pump the main looper until a text shows or an activity starts. Local state comes
 * from the "i500_social" step database and the "pedometer" preferences, written before a screen
 * opens. Uploads and profile edits go straight through SocialApplication.service() so the rank
 * screen has data to sort.
 */
package com.i500m.i500social.components.step;

import static com.i500m.i500social.components.supplyanddemand.SignedIn.as;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.next;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.open;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.param;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.row;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.seed;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.sees;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.stepEntity.StepEntity;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.base.StepUtil;
import com.i500m.i500social.components.step.ui.activity.InsuranceActivity;
import com.i500m.i500social.components.step.ui.activity.MyPrizesDetailActivity;
import com.i500m.i500social.components.step.ui.activity.MyPrizesListActivity;
import com.i500m.i500social.components.step.ui.activity.StepActionActivity;
import com.i500m.i500social.components.step.ui.activity.StepActionWebActivity;
import com.i500m.i500social.components.step.ui.activity.StepMainActivity;
import com.i500m.i500social.components.step.ui.activity.StepRankActivity;
import com.i500m.i500social.components.step.ui.activity.StepShareActivity;
import com.i500m.i500social.components.step.ui.activity.StepTeamListActivity;
import com.i500m.i500social.components.supplyanddemand.SignedIn;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The qualifiers set one screen size and density for every run, so layouts and the rows laid out
 * stay the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StepJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        // Starts the server once for the class and sets i500.server.
        SignedIn.server();
    }

    /** The phone has an IMEI, which the walk requests send. */
    @Before
    public void phone() {
        // Runs before each test; the same id is passed as imei in the upload and join requests
        // below.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000501");
    }

    @Test
    public void mainScreenShowsTodaysStepsAndSharesThem() throws Exception {
        as("13930000501");
        // Writes today's record, keyed by the start of today, with step "2000"; closing the helper
        // releases the database before the screen opens it.
        DaoMaster.DevOpenHelper db = new DaoMaster.DevOpenHelper(app, "i500_social", null);
        new DaoMaster(db.getWritableDatabase()).newSession().getStepEntityDao()
                .insertOrReplace(new StepEntity(StepUtil.getTimesmorning(), "", "2000", 5000));
        db.close();
        StepMainActivity main = open(StepMainActivity.class);
        sees(main, "1.5");   // km at 0.75 m a step
        sees(main, "100");   // kcal, one per 20 steps
        sees(main, "2000步"); // the best day

        Tap.on(main.findViewById(R.id.shareButton));
        // The share button starts the share card screen.
        Intent share = next(main);
        assertEquals(StepShareActivity.class.getName(), share.getComponent().getClassName());
        // Opened from the started Intent, so its extras reach the card.
        StepShareActivity card = open(share);
        sees(card, "2000");
        Tap.on(card.findViewById(R.id.share_button));
        // The share sheet is an AlertDialog; its first list item is read.
        SignedIn.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);   // the share sheet
        assertEquals("微信", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0));
    }

    /** The prize detail's launcher opens the prize it is given. */
    @Test
    public void prizeDetailLauncherOpensThatPrize() throws Exception {
        // The prize's generated id is what the launcher is given.
        String id = (String) seed("prize", "ptitle", "保温杯0507", "code", "DH0507").get("id");
        as("13730000005");
        MyPrizesListActivity prizes = open(MyPrizesListActivity.class);
        // The static launcher starts the detail from the list screen, so next(prizes) finds its
        // intent.
        MyPrizesDetailActivity.jumpMyPrizesDetailActivity(prizes, id);
        MyPrizesDetailActivity detail = open(next(prizes));
        sees(detail, "保温杯0507");
        sees(detail, "DH0507");
    }

    /** What StepActionEvent sends when a walker uploads today's count. */
    private static void upload(LoginEntity who, String aid, String steps) {
        // param adds mobile and token, then aid, num and imei.
        SocialApplication.service().upLoadStep(param(who, "aid", aid, "num", steps, "imei", "860000000000501")).toBlocking().first();
    }

    @Test
    public void rankSumsTheStepsPerWalkerAndCommunityMostFirst() throws Exception {
        String community = (String) seed("community", "name", "北陵社区0502").get("id");
        LoginEntity li = as("13930000502");
        SocialApplication.service().editMyselfInfo(param(li, "nickname", "李四0502", "community_id", community)).toBlocking().first();
        upload(li, "1", "3000");
        // Worked numbers: this walker's row shows 3500, not 6500, so the later count replaces the
        // earlier 3000; 3500 plus the other walker's 4000 gives the community's 7500.
        upload(li, "1", "3500"); // later the same day: the day's count so far
        LoginEntity wang = as("13930000505");
        SocialApplication.service().editMyselfInfo(param(wang, "nickname", "王五0505", "community_id", community)).toBlocking().first();
        upload(wang, "1", "4000");
        // A third user with no uploads views the rank.
        as("13930000506");
        StepRankActivity rank = open(StepRankActivity.class);
        View first = row(sees(rank, "王五0505"));
        // Index 0 under the parent puts the 4000 walker first, above 3500.
        assertEquals(0, ((ViewGroup) first.getParent()).indexOfChild(first));
        assertEquals("4000", ((TextView) first.findViewById(R.id.rankStenNum_tv)).getText().toString());
        View second = row(sees(rank, "李四0502"));
        assertEquals(1, ((ViewGroup) second.getParent()).indexOfChild(second));
        assertEquals("3500", ((TextView) second.findViewById(R.id.rankStenNum_tv)).getText().toString());
        assertEquals("7500", ((TextView) row(sees(rank, "北陵社区0502")).findViewById(R.id.rankStenNum_tv)).getText().toString());
    }

    @Test
    public void joiningTheWalkAndATeamMovesTheStepButtonOn() throws Exception {
        // The href is about:blank, so the join page loads no content.
        String aid = (String) seed("walkactivity", "title", "万步走0503", "walkbutton", "参加暴走0503", "href", "about:blank").get("id");
        seed("walkteam", "name", "快乐团0503", "first_letter", "K");
        as("13930000503");
        StepMainActivity main = open(StepMainActivity.class);
        sees(main, "参加暴走0503");
        Tap.on(main.findViewById(R.id.step_action));
        // Before joining, the step button opens the join web page.
        assertEquals(StepActionWebActivity.class.getName(), next(main).getComponent().getClassName());

        // the join page's button (its script) asks for the walker's name when the walk is insured
        UserVerticalEntry notCertified = new UserVerticalEntry();
        notCertified.status = "0";
        // The form gets the entry with status "0" and the walk id as an int extra.
        Intent i = new Intent(app, InsuranceActivity.class).putExtra("userVerticalEntry", notCertified).putExtra("id", Integer.parseInt(aid));
        InsuranceActivity form = Robolectric.buildActivity(InsuranceActivity.class, i).setup().get();
        // Submitting with an empty name shows the name-required toast and starts nothing.
        Tap.on(form.findViewById(R.id.bt_commit));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_name)).setText("王五");
        ((EditText) form.findViewById(R.id.ed_number)).setText("210105199001010503");
        Tap.on(form.findViewById(R.id.bt_commit));
        // With a name and id number the form starts the team list, carrying the walk id as "aid".
        Intent team = next(form);
        assertEquals(aid, team.getStringExtra("aid"));
        // Reopened after joining, the main screen's button leads to the teams.
        main = open(StepMainActivity.class);
        sees(main, "参加暴走0503");
        Tap.on(main.findViewById(R.id.step_action)); // joined: on to the teams, not the join page
        assertEquals(StepTeamListActivity.class.getName(), next(main).getComponent().getClassName());

        // The team list is opened from the form's Intent, so it holds the walk id.
        StepTeamListActivity teams = open(team);
        Tap.on(row(sees(teams, "快乐团0503")));
        // Picking a team and starting leads to the contest screen.
        Tap.on(teams.findViewById(R.id.startStep));
        assertEquals(StepActionActivity.class.getName(), next(teams).getComponent().getClassName());
        main = open(StepMainActivity.class);
        sees(main, "参加暴走0503");
        Tap.on(main.findViewById(R.id.step_action)); // in a team: on to the contest
        assertEquals(StepActionActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void theUploadSendsTheStepsWalkedSinceTheContestScreenOpened() throws Exception {
        String aid = (String) seed("walkactivity", "title", "万步走0507", "walkbutton", "参加暴走0507", "href", "about:blank").get("id");
        LoginEntity zhao = as("13930000507");
        SocialApplication.service().editMyselfInfo(param(zhao, "nickname", "赵六0507")).toBlocking().first();
        // Joins the walk straight through the service.
        SocialApplication.service().joinAction(param(zhao, "aid", aid, "imei", "860000000000501")).toBlocking().first();
        // commit writes before returning, so the contest screen reads 1200 when it opens.
        app.getSharedPreferences("pedometer", Context.MODE_PRIVATE).edit().putInt("currentStep", 1200).commit();
        StepActionActivity contest = open(StepActionActivity.class);
        sees(contest, "万步走0507");
        // the walker walks on with the contest screen open, then uploads
        app.getSharedPreferences("pedometer", Context.MODE_PRIVATE).edit().putInt("currentStep", 1800).commit();
        Tap.on(contest.findViewById(R.id.uploadbutton));
        // until throws after 10 s if the success toast never shows.
        SignedIn.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        StepRankActivity rank = open(StepRankActivity.class);
        // The rank shows 1800 for this walker, the preference value at upload time.
        assertEquals("1800", ((TextView) row(sees(rank, "赵六0507")).findViewById(R.id.rankStenNum_tv)).getText().toString());
    }
}
