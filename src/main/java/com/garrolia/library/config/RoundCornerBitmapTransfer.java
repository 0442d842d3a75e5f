/*
 * Glide transformation that redraws the image at its own size into a rounded rectangle through a
 * clamped bitmap shader, leaving the corners transparent. The dp radius becomes pixels once, when
 * the object is built. getId includes that pixel radius, so cache entries differ by radius.
 */
package com.garrolia.library.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation: the image with its corners rounded by a radius given in dp.
 */
public class RoundCornerBitmapTransfer extends BitmapTransformation {
    private final float radius;

    public RoundCornerBitmapTransfer(Context context, int cornerRadiusInDp) {
        super(context);
        // For example 8 dp at density 3 gives 24 pixels.
        radius = cornerRadiusInDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rectangle covers the whole bitmap, so only the corners are cut.
        new Canvas(result).drawRoundRect(new RectF(0, 0, result.getWidth(), result.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        return "com.garrolia.library.config.RoundCornerBitmapTransfer:" + radius;
    }
}
