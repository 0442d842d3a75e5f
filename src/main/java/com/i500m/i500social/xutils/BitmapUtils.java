/*
 * Loads an image from a uri string through Glide as a Bitmap and puts it on a view. An ImageView
 * receives the request directly. Any other view gets the bitmap, the placeholder and the error
 * drawable as its background through a custom target. Each call builds one request from the
 * disk-cache flag and the optional display config. A weak map keeps the pending background target
 * per view, so a later call on the same view clears the earlier load first.
 */
package com.i500m.i500social.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 把网络或本地图片（uri）加载进控件：ImageView 显示为图片，其他控件显示为背景。加载由 Glide 完成。
 */
public class BitmapUtils {

    /**
     * Glide.with on the application context ties requests to the application lifecycle rather than
     * to the activity that may have been passed in.
     */
    private final Context context;
    private boolean diskCacheEnabled = true;
    /**
     * Pending background load per non-ImageView. Weak keys let a view that is otherwise
     * unreferenced be collected together with its entry. An entry is removed when its load
     * succeeds or fails, or replaced by the next display call on that view.
     */
    private final Map<View, Target<Bitmap>> backgroundTargets = new WeakHashMap<View, Target<Bitmap>>();

    public BitmapUtils(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public BitmapUtils configDiskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    /**
     * Glide 用自己的线程池加载，线程数不由这里决定。
     */
    public BitmapUtils configThreadPoolSize(int threadPoolSize) {
        return this;
    }

    public <T extends View> void display(T container, String uri) {
        display(container, uri, null);
    }

    public <T extends View> void display(final T container, String uri, BitmapDisplayConfig config) {
        // RESULT stores the decoded, transformed bitmap on disk; NONE bypasses the disk cache when
        // configDiskCacheEnabled(false) was called.
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(context).load(uri).asBitmap()
                .diskCacheStrategy(diskCacheEnabled ? DiskCacheStrategy.RESULT : DiskCacheStrategy.NONE);
        if (config != null) {
            if (config.getLoadingDrawable() != null) {
                request = request.placeholder(config.getLoadingDrawable());
            }
            if (config.getLoadFailedDrawable() != null) {
                request = request.error(config.getLoadFailedDrawable());
            }
            // Any bitmap config other than ARGB_8888, including null, selects RGB_565.
            request = request.format(config.getBitmapConfig() == Bitmap.Config.ARGB_8888
                    ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565);
            if (config.isShowOriginal()) {
                // SIZE_ORIGINAL stops Glide from downscaling the bitmap to the view's measured
                // size.
                request = request.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            }
        }
        if (container instanceof ImageView) {
            // Glide tracks the request on the ImageView itself, so the background map is not
            // needed here.
            request.into((ImageView) container);
        } else {
            // Clearing the earlier target cancels its load, so a slower old image cannot overwrite
            // the background set by this newer request.
            Target<Bitmap> previous = backgroundTargets.remove(container);
            if (previous != null) {
                Glide.clear(previous);
            }
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    if (placeholder != null) {
                        // With no loading drawable in the config the placeholder is null and the
                        // current background stays as it was.
                        container.setBackgroundDrawable(placeholder);
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // The entry is dropped on failure as well as success, so the map only holds
                    // loads still in flight.
                    backgroundTargets.remove(container);
                    if (errorDrawable != null) {
                        container.setBackgroundDrawable(errorDrawable);
                    }
                }

                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    backgroundTargets.remove(container);
                    // Wrapping with the view's resources lets the drawable use the screen density.
                    container.setBackgroundDrawable(new BitmapDrawable(container.getResources(), resource));
                }
            };
            // Stored before into() starts the load, so a following display call on this view can
            // find and clear it.
            backgroundTargets.put(container, target);
            request.into(target);
        }
    }
}
