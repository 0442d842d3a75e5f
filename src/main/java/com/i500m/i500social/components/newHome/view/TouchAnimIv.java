/*
 * An image view that gives press feedback and reports taps. A press shifts it 8 px down and right,
 * a release or cancel puts it back, and a release inside the view's bounds calls the single
 * registered AniViewTouchListener. Two further methods run Rebound spring animations that move the
 * view diagonally while scaling it. One grows it into place from an offset equal to its height,
 * and the other shrinks it away toward that offset.
 */
package com.i500m.i500social.components.newHome.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;

import java.util.List;

public class TouchAnimIv extends AppCompatImageView {
    private AniViewTouchListener listener;

    public TouchAnimIv(Context context) {
        super(context);
    }

    public TouchAnimIv(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchAnimIv(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true for every action, including ACTION_DOWN, makes the view claim the whole
     * gesture, so it keeps receiving the later move, up and cancel events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setTranslationX(8);
                setTranslationY(8);
                break;
            case MotionEvent.ACTION_CANCEL:
                setTranslationX(0);
                setTranslationY(0);
                break;
            case MotionEvent.ACTION_UP:
                setTranslationX(0);
                setTranslationY(0);
                Rect localRect = new Rect();
                localRect.set(0, 0, getWidth(), getHeight());
                // Event coordinates are relative to the view, so the bounds run from 0 to width
                // and from 0 to height, with the edges counting as inside. On a 100 px wide view,
                // a release at x = 100 calls the listener and one at x = 101 does not; a release
                // outside does nothing beyond the reset above.
                if (event.getX() > localRect.right || event.getX() < localRect.left || event.getY() > localRect.bottom || event.getY() < localRect.top){

                }else {
                    if (listener != null){
                        listener.call();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 触摸按下动画
     */
    public void touchDownAnimations() {
        // Only one spring is added to this chain. The loop below therefore sets just that spring's
        // start value to the height, and the control spring at index 0 drives it toward 0.
        SpringChain springChain = SpringChain.create(
                20,
                6,
                50,
                7);

        springChain.addSpring(new SimpleSpringListener() {
            @Override
            public void onSpringActivate(Spring spring) {
                super.onSpringActivate(spring);
            }

            @Override
            public void onSpringUpdate(Spring spring) {
                // Translation follows the value from the view height, e.g. 120, toward 0; scale
                // grows from 0 toward 1 in step with it.
                setTranslationY((float) spring.getCurrentValue());
                setTranslationX((float) spring.getCurrentValue());
                // A zero height, as on a view not yet laid out, would divide by zero, so scale
                // stays 1 then.
                float scale = getHeight() > 0 ? 1 - (float) spring.getCurrentValue() / getHeight() : 1;
                setScaleX(scale);
                setScaleY(scale);
            }

        });
        List<Spring> springs = springChain.getAllSprings();
        for (int i = 0; i < springs.size(); i++) {
            springs.get(i).setCurrentValue(this.getHeight());
        }
        springChain.setControlSpringIndex(0).getControlSpring().setEndValue(0);
    }

    /**
     * 触摸抬起
     */
    public void touchUpAnimations() {
        SpringChain springChain = SpringChain.create(
                20,
                6,
                50,
                7);

        springChain.addSpring(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                setTranslationY((float) spring.getCurrentValue());
                setTranslationX((float) spring.getCurrentValue());
                // The end value is the height, so on an unmeasured view the spring never leaves 0
                // and this guard skips the division. With height 120 and value 30, scale is 0.75,
                // and Math.max keeps an overshoot past 120 from turning scale negative.
                if (spring.getCurrentValue() > 0) {
                    // Scale shrinks from 1 toward 0 as the value nears the view height.
                    float scale = Math.max(0, 1 - (float) spring.getCurrentValue() / getHeight());
                    setScaleX(scale);
                    setScaleY(scale);
                }
            }

        });
        List<Spring> springs = springChain.getAllSprings();
        for (int i = 0; i < springs.size(); i++) {
            springs.get(i).setCurrentValue(0);
        }
        springChain.setControlSpringIndex(0).getControlSpring().setEndValue(this.getHeight());
    }


    /**
     * Holds one listener and replaces any earlier one; passing null stops taps from reporting.
     */
    public void setListener(AniViewTouchListener listener) {
        this.listener = listener;
    }
}
