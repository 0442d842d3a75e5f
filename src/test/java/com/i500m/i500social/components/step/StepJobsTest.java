package com.i500m.i500social.components.step;

import static com.i500m.i500social.components.supplyanddemand.SignedIn.as;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.next;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.open;
import static com.i500m.i500social.components.supplyanddemand.SignedIn.sees;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.garrolia.library.dm.DbEntity.DaoMaster;
import com.garrolia.library.dm.stepEntity.StepEntity;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.i500m.i500social.R;
import com.i500m.i500social.components.step.base.StepUtil;
import com.i500m.i500social.components.step.ui.activity.InsuranceActivity;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StepJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        SignedIn.server();
    }

    /** The phone has an IMEI, which the walk requests send. */
    @Before
    public void phone() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000501");
    }

    @Test
    public void mainScreenShowsTodaysStepsAndSharesThem() throws Exception {
        as("13930000501");
        DaoMaster.DevOpenHelper db = new DaoMaster.DevOpenHelper(app, "i500_social", null);
        new DaoMaster(db.getWritableDatabase()).newSession().getStepEntityDao()
                .insertOrReplace(new StepEntity(StepUtil.getTimesmorning(), "", "2000", 5000));
        db.close();
        StepMainActivity main = open(StepMainActivity.class);
        sees(main, "1.5");   // km at 0.75 m a step
        sees(main, "100");   // kcal, one per 20 steps
        sees(main, "2000步"); // the best day

        main.findViewById(R.id.shareButton).performClick();
        Intent share = next(main);
        assertEquals(StepShareActivity.class.getName(), share.getComponent().getClassName());
        StepShareActivity card = open(share);
        sees(card, "2000");
        card.findViewById(R.id.share_button).performClick();
        SignedIn.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);   // the share sheet
        assertEquals("微信", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0));
    }

    @Test
    public void rankListsTheWalkers() throws Exception {
        SignedIn.seed("step", "name", "李四0502");
        as("13930000502");
        sees(open(StepRankActivity.class), "李四0502");
    }

    @Test
    public void insuranceFormNeedsANameThenJoinsTheWalk() throws Exception {
        as("13930000503");
        UserVerticalEntry notCertified = new UserVerticalEntry();
        notCertified.status = "0";
        Intent i = new Intent(app, InsuranceActivity.class).putExtra("userVerticalEntry", notCertified).putExtra("id", 7);
        InsuranceActivity form = Robolectric.buildActivity(InsuranceActivity.class, i).setup().get();
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_name)).setText("王五");
        ((EditText) form.findViewById(R.id.ed_number)).setText("210105199001010503");
        form.findViewById(R.id.bt_commit).performClick();
        Intent team = next(form);
        assertEquals(StepTeamListActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("7", team.getStringExtra("aid"));
    }
}
