// Stand-in for the appshelf toolkit's state layout: a frame around a content view that shows
// either the content or one of the state views attached under a key (0 loading, 1 empty,
// 2 error; other keys as the caller chooses). Views given as layout ids are inflated when first
// needed.
package com.x91tec.appshelf.ui;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateLayout extends FrameLayout {

    private static final int STATE_LOADING = 0;
    private static final int STATE_EMPTY = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_CONTENT = -1;

    public interface StateController {
        void showContent(boolean animate);

        void showLoading(boolean animate);

        void showEmpty(boolean animate);

        void showError(boolean animate);

        void showState(int state, boolean animate);

        View getStateView(int state);
    }

    private final View mContent;
    private final SparseArray<View> mStateViews = new SparseArray<>();
    private final SparseIntArray mStateLayouts = new SparseIntArray();
    private int mState = STATE_CONTENT;

    private MultiStateLayout(Context context, View content) {
        super(context);
        mContent = content;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static MultiStateLayout newInstance(View contentView) {
        return new MultiStateLayout(contentView.getContext(), contentView);
    }

    /** A null view attaches nothing. */
    public MultiStateLayout attachLayout(int state, View view) {
        if (view != null) {
            mStateLayouts.delete(state);
            putStateView(state, view);
        }
        return this;
    }

    public MultiStateLayout attachLayout(int state, int layoutRes) {
        mStateLayouts.put(state, layoutRes);
        return this;
    }

    private void putStateView(int state, View view) {
        View old = mStateViews.get(state);
        if (old != null) removeView(old);
        mStateViews.put(state, view);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        view.setVisibility(state == mState ? VISIBLE : GONE);
        addView(view);
    }

    private View stateView(int state) {
        View view = mStateViews.get(state);
        if (view == null && mStateLayouts.indexOfKey(state) >= 0) {
            view = LayoutInflater.from(getContext()).inflate(mStateLayouts.get(state), this, false);
            putStateView(state, view);
        }
        return view;
    }

    /** The controller switching this layout's states. */
    public StateController stateController() {
        return mController;
    }

    private final StateController mController = new StateController() {
        @Override
        public void showContent(boolean animate) {
            show(STATE_CONTENT, animate);
        }

        @Override
        public void showLoading(boolean animate) {
            show(STATE_LOADING, animate);
        }

        @Override
        public void showEmpty(boolean animate) {
            show(STATE_EMPTY, animate);
        }

        @Override
        public void showError(boolean animate) {
            show(STATE_ERROR, animate);
        }

        @Override
        public void showState(int state, boolean animate) {
            show(state, animate);
        }

        @Override
        public View getStateView(int state) {
            return stateView(state);
        }
    };

    private void show(int state, boolean animate) {
        View target = state == STATE_CONTENT ? mContent : stateView(state);
        if (target == null) {
            throw new IllegalArgumentException("no state view attached for " + state);
        }
        mState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == target ? VISIBLE : GONE);
        }
        if (animate) {
            target.setAlpha(0f);
            target.animate().alpha(1f).setDuration(200).start();
        }
    }
}
