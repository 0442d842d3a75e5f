/*
 * Loads the app's strings, drawables and two JSON assets under a plain Application, so the app's
 * own start-up does not run, and checks that they resolve and link up.
 */
package com.i500m.i500social;

import android.app.Application;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The shared resources and assets resolve: strings, placeholder art, state lists and the area data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void stringsAndDrawablesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("登录已过期，请重新登录", context.getString(R.string.token_expire));
        // HomeActivity decodes the logo as a bitmap
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
        // a tab icon shows one picture when its tab is selected and another otherwise
        Drawable tab = context.getResources().getDrawable(R.drawable.main_tab_squre);
        // The tab icon must be a state list: reading getCurrent in the selected state and again
        // after clearing the state has to give two different drawables.
        assertTrue(tab instanceof StateListDrawable);
        tab.setState(new int[]{android.R.attr.state_selected});
        Drawable selected = tab.getCurrent();
        tab.setState(new int[0]);
        assertNotSame(selected, tab.getCurrent());
    }

    @Test
    public void areaAssetsLinkByIdInRowOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONArray cities = read(context, "city.txt");
        JSONArray provinces = read(context, "province.txt");
        // Rows are 0-based but ids start at 1. The city at index i must have id i+1, and a city
        // with province_id 3 must find the province with id 3 at index 2.
        for (int i = 0; i < cities.length(); i++) {
            assertEquals(String.valueOf(i + 1), cities.getJSONObject(i).getString("id"));
            int province = cities.getJSONObject(i).getInt("province_id");
            assertEquals(String.valueOf(province), provinces.getJSONObject(province - 1).getString("id"));
        }
    }

    private static JSONArray read(Context context, String name) throws Exception {
        try (InputStream in = context.getAssets().open(name)) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as one token; an empty asset would throw instead.
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
