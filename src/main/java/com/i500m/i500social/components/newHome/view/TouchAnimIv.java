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

/**
 * An image view that shifts by 8 px when pressed. It reports the release to an
 * AniViewTouchListener.
 */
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setTranslationX(8);
                setTranslationY(8);
                break;
            case MotionEvent.ACTION_UP:
                setTranslationX(-8);
                setTranslationY(-8);
                Rect localRect = new Rect();
                getHitRect (localRect);
                // The listener fires only when this bounds check passes. Otherwise the release
                // does nothing but shift the view.
                if (event.getX() > localRect.right || event.getX() < localRect.left || event.getY() > localRect.bottom || event.getY() < localRect.top){

                }else {
                    if (listener != null){
                        listener.call();
                    }
                }
                break;
        }
        // Returning true claims the whole gesture. Without it, the view would not receive the
        // matching ACTION_UP after ACTION_DOWN.
        return true;
    }

    /**
     * 触摸按下动画
     */
    public void touchDownAnimations() {
        // Rebound's arguments are main tension 20, main friction 6, attachment tension 50 and
        // attachment friction 7.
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
                // Translation and scale follow the same value. Starting from the view height, e.g.
                // 120, the view moves and scales from 120 toward 0.
                setTranslationY((float) spring.getCurrentValue());
                setTranslationX((float) spring.getCurrentValue());
                float scale = (float) spring.getCurrentValue();
                setScaleX(scale);
                setScaleY(scale);
            }

        });
        List<Spring> springs = springChain.getAllSprings();
        for (int i = 0; i < springs.size(); i++) {
            // Every spring starts at the view height. A height of 0 before layout gives no
            // movement.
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
                if (spring.getCurrentValue() > 0) {
                    // Scale is the negated spring value, so any positive value mirrors the image.
                    float scale = -(float) spring.getCurrentValue();
                    setScaleX(scale);
                    setScaleY(scale);
                }
            }

        });
        List<Spring> springs = springChain.getAllSprings();
        for (int i = 0; i < springs.size(); i++) {
            springs.get(i).setCurrentValue(0);
        }
        springChain.setControlSpringIndex(3).getControlSpring().setEndValue(this.getHeight());
    }


    public void setListener(AniViewTouchListener listener) {
        this.listener = listener;
    }
}
