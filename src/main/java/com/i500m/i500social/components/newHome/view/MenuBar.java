package com.i500m.i500social.components.newHome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 功能菜单: a bar whose items show when it is expanded and hide when it is collapsed. It starts
 * collapsed.
 */
public class MenuBar extends LinearLayout {
    private boolean open;

    public MenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showItems(open);
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * 展开功能菜单
     */
    public void expand() {
        open = true;
        showItems(true);
    }

    /**
     * 收起功能菜单
     */
    public void collapse() {
        open = false;
        showItems(false);
    }

    private void showItems(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }
}
