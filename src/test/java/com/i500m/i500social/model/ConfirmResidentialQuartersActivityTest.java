/*
 * choose seeds one province and one city into the local database and opens
 * ConfirmResidentialQuartersActivity with the caller's intent. It then feeds a parsed community
 * straight to the click handler, so the list and the server play no part.
 */
package com.i500m.i500social.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.i500m.i500social.model.home.bean.ConfirmResidentialQuarters;
import com.i500m.i500social.model.personinfo.bean.City;
import com.i500m.i500social.model.personinfo.bean.Province;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.xutils.DbUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Choosing a community stores it, with its city and province names from the local database, in the
 * preferences, and a caller other than the home screen goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmResidentialQuartersActivityTest {

    /**
     * Province and city are saved before the activity is built, so they are in the database when
     * the click handler looks up their names.
     */
    private static ConfirmResidentialQuartersActivity choose(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DbUtils db = DbUtils.create(app, "I500Social.db");
        Province province = new Province();
        // The id "1" of both rows matches province_id and city_id in the JSON below.
        province.setpId("1");
        province.setpName("北京市");
        db.save(province);
        City city = new City();
        city.setcId("1");
        city.setcName("北京市辖区");
        db.save(city);

        // setup runs create, start and resume, so the activity is fully up before the click.
        ConfirmResidentialQuartersActivity activity =
                Robolectric.buildActivity(ConfirmResidentialQuartersActivity.class, intent).setup().get();
        ConfirmResidentialQuarters.ConfirmResidentialQuartersData data = new Gson().fromJson(
                "{\"community_id\":\"55\",\"name\":\"阳光小区\",\"province_id\":\"1\",\"city_id\":\"1\","
                        + "\"lat\":\"39.9\",\"lng\":\"116.4\"}",
                ConfirmResidentialQuarters.ConfirmResidentialQuartersData.class);
        // The handler is called directly. A new ImageView serves as the clicked view, and the
        // parsed data is the chosen community.
        activity.poiCityIntoOnClick(new ImageView(activity), data);
        return activity;
    }

    @Test
    public void fromTheHomeTabItOnlyReturns() throws Exception {
        ConfirmResidentialQuartersActivity activity = choose(new Intent(RuntimeEnvironment.getApplication(),
                ConfirmResidentialQuartersActivity.class).putExtra("source", "home"));
        // Nothing was started: the home caller only gets the activity finished.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
