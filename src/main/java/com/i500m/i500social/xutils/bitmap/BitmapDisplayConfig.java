/*
 * Mutable holder of the display options that image loading reads. Every field starts null or false
 * except the decode format, and the setters store whatever they are given, null included.
 */
package com.i500m.i500social.xutils.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * 图片显示参数：加载中和加载失败时显示的图，解码格式，是否按原尺寸显示（否则按控件尺寸缩放）。
 */
public class BitmapDisplayConfig {

    private Drawable loadingDrawable;
    private Drawable loadFailedDrawable;
    /**
     * RGB_565 uses two bytes per pixel and keeps no alpha channel, so transparency is lost unless
     * another format is set.
     */
    private Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
    private boolean showOriginal;

    public Drawable getLoadingDrawable() {
        return loadingDrawable;
    }

    public void setLoadingDrawable(Drawable loadingDrawable) {
        this.loadingDrawable = loadingDrawable;
    }

    public Drawable getLoadFailedDrawable() {
        return loadFailedDrawable;
    }

    public void setLoadFailedDrawable(Drawable loadFailedDrawable) {
        this.loadFailedDrawable = loadFailedDrawable;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public void setBitmapConfig(Bitmap.Config bitmapConfig) {
        this.bitmapConfig = bitmapConfig;
    }

    public boolean isShowOriginal() {
        return showOriginal;
    }

    public void setShowOriginal(boolean showOriginal) {
        this.showOriginal = showOriginal;
    }
}
