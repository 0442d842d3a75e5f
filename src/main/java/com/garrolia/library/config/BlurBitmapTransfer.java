/*
 * Glide transformation that blurs an image. It shrinks the image to an eighth of each side, runs a
 * horizontal and then a vertical box blur over the ARGB pixels, and scales the result back to the
 * source size. getId includes the strength, so Glide caches different strengths apart.
 */
package com.garrolia.library.config;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation: the image blurred. The strength is the blur radius in pixels of the
 * image; the blur runs on a copy scaled down by 8 and scaled back up.
 */
public class BlurBitmapTransfer extends BitmapTransformation {
    private static final int SCALE = 8;
    private final float strength;

    public BlurBitmapTransfer(Context context, float strength) {
        super(context);
        this.strength = strength;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // At least 1, so a side under 8 pixels keeps one pixel; for example 5x100 becomes 1x12.
        int w = Math.max(1, toTransform.getWidth() / SCALE);
        int h = Math.max(1, toTransform.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // Strength 25 gives round(3.125) = 3 on the small copy, about 24 pixels at full size.
        int radius = Math.max(1, Math.round(strength / SCALE));
        // The two one-dimensional passes together average a (2r+1) by (2r+1) square.
        boxBlur(pixels, w, h, radius, true);
        boxBlur(pixels, w, h, radius, false);
        Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        // Filtered upscaling smooths the result a little more.
        return Bitmap.createScaledBitmap(blurred, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    /** One pass of a box blur along the rows (horizontal) or the columns. */
    private static void boxBlur(int[] pixels, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                // Each line is copied first, so the writes below never feed back into averages in
                // the same pass.
                line[i] = pixels[horizontal ? l * w + i : i * w + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts what is inside; at i = 0 with
                // radius 3, that is 4 pixels.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = line[k];
                    // An unsigned shift keeps alpha in 0 to 255 despite the sign bit.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                pixels[horizontal ? l * w + i : i * w + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public String getId() {
        return "com.garrolia.library.config.BlurBitmapTransfer:" + strength;
    }
}
