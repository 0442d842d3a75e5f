/*
 * Downloads a URL into a directory on a new thread for each call, without blocking the caller. The
 * bytes go first to a sibling ".part" file, which is renamed to the final name only after the
 * whole stream has been copied. So a file under the final name only appears once a download has
 * run to its end, and the presence of that name is what makes later calls return at once.
 */
package com.example.chatlib.zhibo.utils;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 直播工具类
 */
public class TCUtils {

    /**
     * Saves the file at url into dir (named by the URL's hash) on a background thread, unless it
     * is there already. A failed download is logged and leaves no file.
     */
    public static void getObject(Context context, final String url, final String dir) {
        new Thread() {
            @Override
            public void run() {
                // The name is the decimal form of the URL string's hash code, so it can start with
                // a minus sign.
                File file = new File(dir, String.valueOf(url.hashCode()));
                // Only the final name is checked; a ".part" file left by a running download does
                // not count as present.
                if (file.exists()) return;
                File part = new File(dir, file.getName() + ".part");
                HttpURLConnection connection = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    // The result is not checked, since mkdirs also returns false when the
                    // directory already exists.
                    new File(dir).mkdirs();
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    in = connection.getInputStream();
                    out = new FileOutputStream(part);
                    byte[] buffer = new byte[8192];
                    int n;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    // Closed here so every byte is written before the rename; the finally block
                    // closes again, and closeQuietly absorbs any error from that.
                    out.close();
                    in.close();
                    part.renameTo(file);
                } catch (Exception e) {
                    // Removes the partial copy, so the next call starts over.
                    part.delete();
                    Log.e("TCUtils", "getObject " + url + ": " + e);
                } finally {
                    closeQuietly(out);
                    closeQuietly(in);
                    if (connection != null) connection.disconnect();
                }
            }
        }.start();
    }

    /**
     * Swallows close errors, so cleanup in finally cannot replace the exception already logged.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
