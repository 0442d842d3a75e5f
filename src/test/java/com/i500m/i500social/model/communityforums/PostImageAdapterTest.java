/*
 * Checks that PostImageAdapter, when handed back a row view it already filled, loads the picture
 * for the new position into that row instead of keeping the old one. A local HttpServer makes two
 * PNGs on request, told apart only by shape: a wide 40x30 one and a tall 30x60 one. The wide
 * helper idles the main looper until the row's ImageView has a drawable and then reports its
 * aspect. After the row is recycled, the test keeps idling until the picture is no longer wide,
 * then asserts that it is tall.
 */
package com.i500m.i500social.model.communityforums;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.communityforums.adapter.PostImageAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;

/** The pictures of a post's detail, one row each. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PostImageAdapterTest {

    /** Whether the row's picture is in and wider than high, once loaded (10 s at most). */
    private static boolean wide(ImageView image) throws Exception {
        // Idling the main looper lets work posted by the image loading run under Robolectric, and
        // the 50 ms sleep gives background threads time. After the 10 s deadline the loop stops,
        // and the assertion below fails on a null drawable.
        for (long end = System.currentTimeMillis() + 10000; image.getDrawable() == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
        }
        Drawable d = image.getDrawable();
        assertTrue(d != null);
        // Only the aspect is compared, which is enough to tell the two served pictures apart:
        // 40x30 gives true and 30x60 gives false.
        return d.getIntrinsicWidth() > d.getIntrinsicHeight();
    }

    @Test
    public void recycledRowShowsItsOwnPicture() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URLs.
        HttpServer pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0); // the posts' pictures, a wide one and a tall one
        pictures.createContext("/", ex -> {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            boolean wide = ex.getRequestURI().getPath().endsWith("wide.png");
            // Any path that does not end in wide.png gets the tall 30x60 bitmap.
            Bitmap.createBitmap(wide ? 40 : 30, wide ? 30 : 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        pictures.start();
        try {
            String at = "http://127.0.0.1:" + pictures.getAddress().getPort() + "/";
            ArrayList<String> urls = new ArrayList<>();
            urls.add(at + "wide.png");
            urls.add(at + "tall.png");
            Activity a = Robolectric.buildActivity(Activity.class).setup().get();
            ListView list = new ListView(a);
            PostImageAdapter adapter = new PostImageAdapter(a, urls);
            View row = adapter.getView(0, null, list);
            assertTrue(wide((ImageView) row.findViewById(R.id.PostImageAdapter_iv_image)));
            // Passing the first row back as convertView is the recycling case: the same ImageView
            // must end up showing position 1's picture.
            ImageView again = (ImageView) adapter.getView(1, row, list).findViewById(R.id.PostImageAdapter_iv_image);
            // wide(again) first waits for any drawable, and that may still be the old wide
            // picture, so this loop keeps idling until the picture changes or 10 s pass.
            for (long end = System.currentTimeMillis() + 10000; wide(again) && System.currentTimeMillis() < end; Thread.sleep(50)) {
                ShadowLooper.idleMainLooper();
            }
            assertTrue(!wide(again));
        } finally {
            // stop(0) shuts the server down without a grace period, and it runs even when an
            // assertion above has failed.
            pictures.stop(0);
        }
    }
}
