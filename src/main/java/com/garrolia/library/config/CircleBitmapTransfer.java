/*
 * Glide transformation, used as one shared instance, that takes the centred square of the source
 * and draws it as an anti-aliased circle on a transparent ARGB bitmap. Its id is fixed because it
 * has no parameters.
 */
package com.garrolia.library.config;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation: the centre square of the image, cut to a circle.
 */
public class CircleBitmapTransfer extends BitmapTransformation {

    public static final CircleBitmapTransfer SINGLETON = new CircleBitmapTransfer();

    private CircleBitmapTransfer() {
        // A BitmapPoolAdapter is given so the shared instance needs no Context.
        super(new BitmapPoolAdapter());
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The square's side is the shorter side, for example 200 for a 200x300 image.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // For 200x300 the shift is (0, -50), which puts the middle band under the square.
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // The pixels outside the circle stay transparent.
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }

    @Override
    public String getId() {
        return "com.garrolia.library.config.CircleBitmapTransfer";
    }
}
