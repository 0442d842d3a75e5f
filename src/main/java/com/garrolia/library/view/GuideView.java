/*
 * The private constructor leaves the Builder as the only way to get one. The Builder owns a single
 * GuideView: each setter writes into it and returns the Builder, and build hands out that same
 * instance. The caller adds the result to a parent itself, and hide detaches it from whichever
 * ViewGroup holds it.
 */
package com.garrolia.library.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide overlay: a tinted layer holding a custom view, pointing at a target view. A tap on it
 * reports to the OnClickCallback; hide() takes it off the screen.
 */
public class GuideView extends FrameLayout {

    public enum Direction {
        TOP
    }

    public enum MyShape {
        CIRCULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private View targetView;
    private Direction direction;
    private MyShape shape;

    private GuideView(Context context) {
        super(context);
    }

    /**
     * Does nothing when the view is not attached, so calling it twice is harmless.
     */
    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        /**
         * Each call adds another child, and FrameLayout stacks it over the earlier ones.
         */
        public Builder setCustomGuideView(View view) {
            guideView.addView(view);
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        /**
         * The tint comes from this color's alpha channel; an opaque color hides everything
         * underneath.
         */
        public Builder setBgColor(int color) {
            guideView.setBackgroundColor(color);
            return this;
        }

        /**
         * The callback is called without a null check, so it must not be null.
         */
        public Builder setOnclickListener(final OnClickCallback callback) {
            guideView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onClickedGuideView();
                }
            });
            return this;
        }

        /**
         * Returns the same object every time, so setter calls made after build still change the
         * shown view.
         */
        public GuideView build() {
            return guideView;
        }
    }
}
