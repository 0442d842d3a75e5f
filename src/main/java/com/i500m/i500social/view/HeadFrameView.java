/*
 * An ImageView that clips its drawing to the largest circle centred in the view, for example
 * radius 40 at (50, 40) in a 100x80 view.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：图片裁成控件内切的圆显示。
 */
public class HeadFrameView extends ImageView {

    private final Path clip = new Path();

    public HeadFrameView(Context context) {
        super(context);
    }

    public HeadFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw so it follows any size change.
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore confine the clip to the image drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
