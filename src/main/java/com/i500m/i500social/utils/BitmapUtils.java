/*
 * Shrinks an image file for upload. A bounds-only decode reads the size, then a power-of-two
 * sample factor is chosen so the long side is at most MAX_SIDE. The sampled bitmap is written as
 * JPEG into the cache "upload" folder, and a decode or write failure returns the input path
 * instead.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片。
 */
public class BitmapUtils {

    private static final int MAX_SIDE = 1280;

    /**
     * 把 path 的图片缩到长边不超过 1280 像素，以 JPEG 质量 80 存进缓存目录，返回新文件的路径；
     * 图片无法读取或写入失败时返回原路径。
     */
    public static String saveBitmap(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles until the long side fits: 4000x3000 tests 4000, then 2000, then 1000, giving
        // sample 4 and roughly 1000x750. If the bounds decode failed, the sizes are not positive,
        // so the loop is skipped and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(context.getCacheDir(), "upload");
        dir.mkdirs();
        // The millisecond prefix keeps repeated uploads of one file apart, and the original name
        // is kept with ".jpg" appended, so "a.png" becomes "<millis>_a.png.jpg".
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            // Frees the pixels on both the success path and the IOException path, after compress
            // has finished writing.
            bitmap.recycle();
        }
    }
}
