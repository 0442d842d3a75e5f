/*
 * Loads a sized variant of an image by adding ".WxH.png" to the URL and showing it with a fixed
 * default picture. For example, displayImage220x160 with "x/a.jpg" loads "x/a.jpg.220x160.png".
 */
package com.example.chatlib.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The image loaders of com.garrolia.library.utils.GlideUtils, plus the sized loaders: each
 * appends its ".WxH.png" suffix to the URL, as displayHead does with ".40x40.png".
 */
public class GlideUtils extends com.garrolia.library.utils.GlideUtils {

    public static void displayImage190x190(Context context, String url, ImageView imageview) {
        displaySized(context, url + ".190x190.png", imageview);
    }

    public static void displayImage220x220(Context context, String url, ImageView imageview) {
        displaySized(context, url + ".220x220.png", imageview);
    }

    public static void displayImage220x160(Context context, String url, ImageView imageview) {
        displaySized(context, url + ".220x160.png", imageview);
    }

    /**
     * Uses the application context, so the request is not tied to the calling activity's
     * lifecycle. The default picture shows while loading and on failure, and DiskCacheStrategy.ALL
     * caches both the source and the resized image.
     */
    private static void displaySized(Context context, String url, ImageView imageview) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(com.example.chatlib.R.drawable.square_default_picture)
                .placeholder(com.example.chatlib.R.drawable.square_default_picture)
                .centerCrop()
                .into(imageview);
    }
}
