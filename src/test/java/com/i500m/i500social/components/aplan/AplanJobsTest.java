/*
 * Drives the A-plan screens against the test server from SignedIn. Each test seeds records, takes
 * its own mobile number and, through aplanUser, logs into the A-plan server, then opens a screen
 * and taps it as a person would. Seeded titles carry the digits of the test's mobile number.
 * Checks look for them on screen, in the next started intent or in a popup opened by a tap. Grade
 * pickers are driven through the latest popup window: tap a grade row's select control, confirm,
 * then wait for rows of other grades to leave.
 */
package com.i500m.i500social.components.aplan;

import static com.i500m.i500social.components.supplyanddemand.SignedIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.i500m.royalmall.Shop.map;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrolia.library.entries.aplan.LoginInfoEntry;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.Tap;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.aplan.ui.activity.AnswerHomeworkActivtiy;
import com.i500m.i500social.components.aplan.ui.activity.AsynClassActivtiy;
import com.i500m.i500social.components.aplan.ui.activity.MeditationActivity;
import com.i500m.i500social.components.aplan.ui.activity.PrepareHappyActivity;
import com.i500m.i500social.components.aplan.ui.activity.TeachingGamesActivtiy;
import com.i500m.i500social.components.newHome.ui.AplanHomeActivity;
import com.i500m.i500social.components.supplyanddemand.SignedIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AplanJobsTest {

    /**
     * Runs once before any test of the class, so every test talks to the same server.
     */
    @BeforeClass
    public static void server() throws Exception {
        SignedIn.server();
    }

    /** Logged in, and into the A-plan server as LoginEvents.loginAplan does after a login. */
    private static void aplanUser(String mobile) throws Exception {
        as(mobile);
        Context c = RuntimeEnvironment.getApplication();
        // toBlocking().first() waits on this thread for the login reply, so the token and ids
        // below are stored before any screen opens.
        LoginInfoEntry info = SocialApplication.aplanService().aplanLogin(mobile, "pw", "学生", "1").toBlocking().first().getData();
        // The numeric school, user id and grade are turned into strings before they are stored.
        SharedPreferencesUtil.setAplanToken(c, info.getLogintoken());
        SharedPreferencesUtil.setSchoolId(c, "" + info.getSchool());
        SharedPreferencesUtil.setAplanUserId(c, "" + info.getId());
        SharedPreferencesUtil.setGrade(c, "" + info.getGrade());
    }

    @Test
    public void homeOpensTheGamesForAnAplanUser() throws Exception {
        aplanUser("13930000401");
        AplanHomeActivity home = open(AplanHomeActivity.class);
        // With an A-plan token stored, the home screen stays open; without one it finishes and
        // shows a failed A-plan login toast, as the next test checks.
        assertFalse(home.isFinishing());
        Tap.on(home.findViewById(R.id.gameIv));
        assertEquals(TeachingGamesActivtiy.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void homeClosesWithoutAnAplanLogin() throws Exception {
        as("13930000402");
        AplanHomeActivity home = open(AplanHomeActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("A计划登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gameListOpensAGame() throws Exception {
        seed("game", "title", "汉字消消乐0403", "grade", "一年级", "url", "http://127.0.0.1/game0403.html");
        aplanUser("13930000403");
        TeachingGamesActivtiy games = open(TeachingGamesActivtiy.class);
        tapRow(sees(games, "汉字消消乐0403"));
        assertEquals("http://127.0.0.1/game0403.html", next(games).getStringExtra("url"));
    }

    @Test
    public void pickedGradeFiltersTheGames() throws Exception {
        // The grade filter offers one grade, id 1; the nested seed call supplies that grade as a
        // list element.
        seed("gamecondition", "nianji", Collections.singletonList(seed("grade", "id", "1", "title", "一年级")), "game", Collections.emptyList());
        seed("game", "title", "拼音0406", "nianji", "1", "gametype", "5");
        seed("game", "title", "算术0406", "nianji", "2", "gametype", "5");
        aplanUser("13930000406");
        TeachingGamesActivtiy games = open(TeachingGamesActivtiy.class);
        // Before a grade is picked, the grade-2 game is listed.
        sees(games, "算术0406");
        Tap.on(games.findViewById(R.id.tv_prepare_grade));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The row may not be in the popup yet, so until keeps checking before its select control
        // is tapped.
        until(() -> shown(pop, "一年级") != null);
        Tap.on(row(shown(pop, "一年级")).findViewById(R.id.tv_select));
        Tap.on(pop.findViewById(R.id.tv_prepare_confirm));
        // Once grade id 1 is confirmed, the game seeded with nianji 2 must leave the screen while
        // the one with nianji 1 stays.
        until(() -> shown(games.getWindow().getDecorView(), "算术0406") == null);
        sees(games, "拼音0406");
    }

    @Test
    public void classesListTheSyncLessonsOfThePickedGrade() throws Exception {
        seed("condition", "nianji", Collections.singletonList(map("id", "3", "title", "三年级0404")), "kemu", Collections.emptyList(),
                "banben", Collections.emptyList(), "ceshu", Collections.emptyList());
        seed("tongbu", "name", "分数的加法0404", "gradeStr", "三年级", "editionStr", "人教版", "subjectStr", "数学", "nianji", "3", "kemu", "2", "version", "1");
        seed("tongbu", "name", "认识钟表0404", "gradeStr", "一年级", "editionStr", "人教版", "subjectStr", "数学", "nianji", "1", "kemu", "2", "version", "1");
        aplanUser("13930000404");
        AsynClassActivtiy classes = open(AsynClassActivtiy.class);
        sees(classes, "分数的加法0404");
        sees(classes, "认识钟表0404");
        Tap.on(classes.findViewById(R.id.tv_prepare_grade));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        until(() -> shown(pop, "三年级0404") != null);
        Tap.on(row(shown(pop, "三年级0404")).findViewById(R.id.tv_select));
        Tap.on(pop.findViewById(R.id.tv_prepare_confirm));
        // Picking grade id 3 drops the lesson seeded with nianji 1 and keeps the one with nianji
        // 3.
        until(() -> shown(classes.getWindow().getDecorView(), "认识钟表0404") == null);
        sees(classes, "分数的加法0404");
    }

    @Test
    public void meditationListsItsOwnCoursewareOnly() throws Exception {
        // Courseware of type 1 belongs to the prepare screen and type 2 to meditation; each screen
        // must show only its own.
        seed("courseware", "type", "1", "title", "备课课件0405", "dizhi", "http://127.0.0.1/prepare0405.html");
        seed("courseware", "type", "2", "title", "冥想音乐0405", "dizhi", "http://127.0.0.1/calm0405.html");
        aplanUser("13930000405");
        MeditationActivity calm = open(MeditationActivity.class);
        tapRow(sees(calm, "冥想音乐0405"));
        assertEquals("http://127.0.0.1/calm0405.html", next(calm).getStringExtra("url"));
        assertNull(shown(calm.getWindow().getDecorView(), "备课课件0405"));
        // The type-1 courseware hidden from meditation is listed by the prepare screen.
        sees(open(PrepareHappyActivity.class), "备课课件0405");
    }

    @Test
    public void answeredTabTappedAgainListsEachHomeworkOnce() throws Exception {
        seed("homework", "nianjiStr", "三年级4601", "kemuStr", "数学", "user_addtimeStr", "2026-01-01 08:00");
        aplanUser("13720004601");
        AnswerHomeworkActivtiy homework = open(AnswerHomeworkActivtiy.class);
        sees(homework, "三年级4601");
        // The second homework is seeded only after the first list is shown, so tapping the
        // answered tab must reload the list to show it.
        seed("homework", "nianjiStr", "四年级4602", "kemuStr", "语文", "user_addtimeStr", "2026-01-02 08:00");
        Tap.on(homework.findViewById(R.id.tv_have_answered));
        sees(homework, "四年级4602");
        RecyclerView rows = homework.findViewById(R.id.rv_answer);
        // Two rows, not three: the reload replaces the first homework rather than appending it
        // again.
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
