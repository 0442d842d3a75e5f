/*
 * Wraps Glide request chains so a caller can load an image into a view with one static call. Each
 * method starts a request from the given context and picks a disk cache strategy. Most of the
 * network loads also use the same default drawable as their placeholder and error image. Two
 * methods hand the result to a custom target that reshapes the bitmap or sends it to a menu item
 * instead of an ImageView. Loading is asynchronous: each call returns at once, and the view
 * changes when Glide delivers the resource.
 */
package com.garrolia.library.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 加载网络图片工具类<br/>
 * <br/>
 * 包括图片加载包括加载gif,头像,加载普通图片，加载圆形图片
 *
 */
public class GlideUtils {

    /**
     * 加载本地gif
     */
    public static void displayGif(Context context, int url, ImageView imageview) {
        // The int overload loads a resource id. Unlike the String overload, it sets no placeholder
        // or error image. SOURCE caches only the original data on disk.
        Glide.with(context)
                .load(url)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageview);
    }

    /**
     * 加载网络gif
     */
    public static void displayGif(Context context, String url, ImageView imageview) {
        // asGif makes the request fail, and so show the error drawable, when the downloaded data
        // is not a gif.
        Glide.with(context)
                .load(url).asGif()
                .error(com.example.chatlib.R.drawable.square_default_picture)
                .placeholder(com.example.chatlib.R.drawable.square_default_picture)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageview);
    }

    /**
     * 显示头像
     */
    public static void displayHead(Context context, String url, ImageView imageview) {
        // The suffix is appended to the URL as given, so "a/b" becomes "a/b.40x40.png". The
        // application context ties the request to the app's lifetime rather than to an activity.
        Glide.with(context.getApplicationContext())
                .load(url + ".40x40.png")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(com.example.chatlib.R.drawable.square_default_picture)
                .placeholder(com.example.chatlib.R.drawable.square_default_picture)
                .into(imageview);
    }

    /**
     * 显示图片（居中裁剪），会缓存
     */
    public static void displayImage(Context context, String url, ImageView imageview) {
        // ALL caches both the source and the transformed result. centerCrop scales the image to
        // fill the view and crops the overflow, which is the only difference from displayImages.
        Glide.with(context.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(com.example.chatlib.R.drawable.square_default_picture)
                .placeholder(com.example.chatlib.R.drawable.square_default_picture)
                .centerCrop()
                .into(imageview);
    }

    /**
     * 显示图片，会缓存
     */
    public static void displayImages(Context context, String url, ImageView imageview) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(com.example.chatlib.R.drawable.square_default_picture)
                .placeholder(com.example.chatlib.R.drawable.square_default_picture)
                .into(imageview);
    }

    /**
     * 显示圆形图片
     */
    public static void display(Context context, String url, ImageView imageview) {
        // Loads a plain bitmap, center-cropped, and overrides setResource so the view receives a
        // circular drawable instead of the square bitmap.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageview) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageview.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    public void SetViewBackground(Context context,
                                  final String url, final ImageView imageview, final MenuItem view) {
        // A SimpleTarget has no view, so the loaded drawable goes only to the menu item's icon.
        Glide.with(context).load(url).into(new SimpleTarget<GlideDrawable>() {
            @TargetApi(16)
            @Override
            public void onResourceReady(GlideDrawable resource,
                                        GlideAnimation<? super GlideDrawable> glideAnimation) {
                // Glide calls this on the main thread after a successful load. A failed load never
                // reaches here, so the old icon stays.
                view.setIcon(resource);
            }
        });
    }
}
