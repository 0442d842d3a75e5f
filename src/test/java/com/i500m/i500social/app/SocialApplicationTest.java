/*
 * Starts the app's application class under Robolectric. Checks that its start-up sets the service
 * accessors, the singleton getters of both application classes and the live SDK listener, and that
 * it seeds the province table from the assets.
 */
package com.i500m.i500social.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.example.chatlib.app.MyApplication;
import com.i500m.i500social.model.personinfo.bean.Province;
import com.tencent.rtmp.TXLiveBase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SocialApplicationTest {

    @Test
    public void startRunsEverySetUpAndEachAccessorAnswers() {
        SocialApplication app = (SocialApplication) RuntimeEnvironment.getApplication();
        assertNotNull(SocialApplication.service());
        assertNotNull(SocialApplication.aplanService());
        // Two classes named SocialApplication exist in different packages; this one's getInstance
        // must return the same running object.
        assertSame(app, com.i500m.i500social.SocialApplication.getInstance());
        assertSame(app, MyApplication.getApplication());
        assertNotNull(MyApplication.getContext());
        // chatlib's initSDK ran: the IM is set up and the live SDK logs to the application.
        assertSame(app, TXLiveBase.getInstance().listener);
    }

    @Test
    public void tablesAreSeededFromAssets() throws Exception {
        SocialApplication app = (SocialApplication) RuntimeEnvironment.getApplication();
        JSONObject first = new org.json.JSONArray(app.getFromAssets("province.txt")).getJSONObject(0);
        Province found = null;
        // The database is built and seeded on background threads.
        for (long end = System.currentTimeMillis() + 20000; found == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            // dbUtils may still be null, and the table may still be missing, while seeding runs,
            // so both are checked before the lookup.
            if (app.dbUtils != null && app.dbUtils.tableIsExist(Province.class)) {
                found = app.dbUtils.findById(Province.class, first.getString("id"));
            }
        }
        assertNotNull(found);
        assertEquals(first.getString("name"), found.getpName());
    }
}
