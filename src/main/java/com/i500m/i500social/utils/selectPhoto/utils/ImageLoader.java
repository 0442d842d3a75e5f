/*
 * Shows local images in ImageViews without decoding on the main thread: display looks up an LRU
 * memory cache by path and size, otherwise clears the view and decodes on a three-thread pool,
 * caches the bitmap and posts it to the main looper. The wanted map records each view's latest
 * key, so a result reaches the screen only if the view has not been asked for another image
 * meanwhile.
 */
package com.i500m.i500social.utils.selectPhoto.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程按目标尺寸解码本地图片（视频取一帧），再在主线程显示；解码结果按路径和尺寸缓存在内存中。
 * 控件在解码期间被换给别的路径（列表复用）时，旧结果不再显示。
 */
public class ImageLoader {

    private static ImageLoader instance;

    /** 每个控件最近一次要显示的图片。 */
    private final Map<ImageView, String> wanted = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Budget is one eighth of the max heap, counted in bitmap bytes via sizeOf; a 256 MB heap
     * gives 32 MB.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void display(final String path, final ImageView imageView, final int width, final int height) {
        // Size is part of the key, so one file shown at two sizes is cached twice.
        final String key = path + "@" + width + "x" + height;
        wanted.put(imageView, key);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // Called on the main thread, since it sets the view's image directly; clearing hides a
        // reused view's old picture while decoding runs.
        imageView.setImageDrawable(null);
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path, width, height);
                // Nothing is cached on failure, so the next display retries the decode.
                if (bitmap == null) {
                    return;
                }
                cache.put(key, bitmap);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the result if the view was handed another key in the meantime.
                        if (key.equals(wanted.get(imageView))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the halved size still covers the target: 4000x3000 for 200x200
        // stops at 8, giving 500x375.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap != null ? bitmap
                : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
