/*
 * Checks that the interests screen shows a label as its plain word. It seeds the server with one
 * category that holds one label, logs in, and opens InterestActivity. The test then waits for the
 * word to appear and asserts that the bracketed form does not show.
 */
package com.i500m.i500social.components.register;

import static com.i500m.i500social.components.newHome.Session.login;
import static com.i500m.i500social.components.newHome.Session.shown;
import static com.i500m.i500social.components.newHome.Session.start;
import static com.i500m.i500social.components.newHome.Session.until;
import static org.junit.Assert.assertFalse;

import com.i500m.i500social.components.newHome.Session;
import com.i500m.i500social.components.register.ui.InterestActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.server.StandInServer;

/** The interests step (InterestActivity) lists each category's labels by their words. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class InterestLabelTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the server once for the whole class, before any test seeds or logs in.
        Session.startServer();
    }

    @Test
    public void labelShowsAsItsWord() throws Exception {
        // LinkedHashMap keeps the id-then-label key order of the seeded record.
        Map<String, Object> label = new LinkedHashMap<>();
        label.put("id", "11");
        label.put("label", "篮球");
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("name", "运动");
        // A category holds its labels as a list, here one label.
        category.put("label", Collections.singletonList(label));
        // Adds the category to the server's label table, which InterestActivity loads.
        StandInServer.seed("label", category);
        login("13950000401", "阿球");
        InterestActivity interests = start(InterestActivity.class);
        // The labels arrive asynchronously, so the test polls the screen's shown text until the
        // word appears.
        until(() -> shown(interests).contains("篮球"));
        assertFalse(shown(interests).contains("[篮球]"));
    }
}
