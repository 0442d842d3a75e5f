/*
 * Loads remote or resource images into ImageViews through Glide, setting placeholder and error
 * drawables on every call and turning off the fade-in on most. Several helpers append a size
 * suffix before loading, so "a/b" is requested as "a/b.140x140.png" and so on. The two
 * displayImage variants that take a Context first test the URL for ".gif" and pass such URLs to
 * displayGif unchanged. Most helpers cache with DiskCacheStrategy.ALL, while GIFs use SOURCE.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.i500m.i500social.R;

public class GlideUtils {
    /**
     * Registered as a data-binding adapter, so an image attribute in a layout calls this with the
     * bound URL. The URL is loaded as given, with no size suffix and no disk cache setting, using
     * the view's own context.
     */
    @BindingAdapter({"image"})
    public static void displayImage(ImageView imageView, String image_url) {
        Glide.with(imageView.getContext())
                .load(image_url)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .dontAnimate() //去除图片渐显动画
                .into(imageView);
    }

    public static void displayPrize(Context activity, String mDataUrl, ImageView mImageView) {
        // Requests the 700x220 PNG variant, so "a/b" becomes "a/b.700x220.png".
        Glide.with(activity)
                .load(mDataUrl + ".700x220.png")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.square_default_picture)
                .placeholder(R.drawable.square_default_picture)
                .dontAnimate()
                .into(mImageView);
    }

    public static void displayHead(Context activity, String mDataUrl, ImageView mImageView) {
        // Requests the 40x40 JPEG variant, sized for avatars.
        Glide.with(activity)
                .load(mDataUrl + ".40x40.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.square_default_picture)
                .placeholder(R.drawable.square_default_picture)
                .dontAnimate()
                .into(mImageView);
    }
    /**
     * 设置图片的默认图跟错误图
     */
    public static void displayImage(Context activity, ImageView imageView, String image_url) {
        // Only the substring ".gif" is checked, so any URL containing it anywhere takes the GIF
        // path and gets no size suffix. A null URL throws NullPointerException here.
        if(!image_url.contains(".gif")){
            Glide.with(activity)
                    .load(image_url + ".140x140.png")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_default)
                    .placeholder(R.drawable.ic_default)
                    .dontAnimate() //去除图片渐显动画
                    .into(imageView);
        }else {
            Log.e("gif",image_url);
            displayGif(activity,image_url,imageView);
        }
    }


    /**
     * 设置图片的默认图跟错误图
     */
    public static void displayImage1(Context activity, ImageView imageView, String image_url) {
        if(!image_url.contains(".gif")){
            // Routes GIFs the same way as displayImage, but asks for the 400x400 variant.
            Glide.with(activity)
                    .load(image_url + ".400x400.png")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_default)
                    .placeholder(R.drawable.ic_default)
                    .dontAnimate() //去除图片渐显动画
                    .into(imageView);
        }else {
            Log.e("gif",image_url);
            displayGif(activity,image_url,imageView);
        }
    }

    /**
     * 展示gif动画
     */
    public static void displayGif(Context context, int id, ImageView imageView) {
        //显示gif
        Glide.with(context).load(id).asGif().error(R.drawable.ic_default)
                .placeholder(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    /**
     * asGif forces GIF decoding, so a load whose source is not a GIF fails and shows the error
     * drawable. SOURCE caching keeps the original data on disk, not resized results.
     */
    public static void displayGif(Context context, String id, ImageView imageView) {
        //显示gif
        Glide.with(context).load(id).asGif().error(R.drawable.ic_default)
                .placeholder(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }


    public static void displayRuleImage(Context activity, ImageView imageView, String image_url) {
        // Uses the application context, so Glide ties the request to the application lifecycle
        // rather than an activity's. The URL is loaded without a size suffix.
        Glide.with(activity.getApplicationContext())
                .load(image_url)
                .dontAnimate() //去除图片渐显动画
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_default)
                .placeholder(R.drawable.ic_default)
                .into(imageView);
    }
}
