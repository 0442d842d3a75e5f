/*
 * A LinearLayout that appends one publish button after inflation and shows or hides every child
 * together. The open field and the children's visibility are always changed in step, and open
 * stays false until expand runs. The publish button collapses the bar before starting
 * PublishNewLiftCircleActivity, so the bar is collapsed when the user comes back.
 */
package com.i500m.i500social.components.newHome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.ui.activity.PublishNewLiftCircleActivity;

/**
 * 功能菜单: a bar whose items show when it is expanded and hide when it is collapsed. It starts
 * collapsed. Its item is the life circle's publish entry, opening a blank publish page.
 */
public class MenuBar extends LinearLayout {
    private boolean open;

    public MenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after any XML children are attached, so the button is added after
        // them.
        TextView publish = new TextView(getContext());
        publish.setText(R.string.menu_bar_publish);
        publish.setTextColor(0xFFFFFFFF);
        publish.setBackgroundColor(0xFFFD9941);
        // 12dp converted to pixels; at density 2.0 this is 24 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        publish.setPadding(pad, pad, pad, pad);
        publish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse();
                PublishNewLiftCircleActivity.jumpPublishNewLiftCircleActivity(getContext(), "", "");
            }
        });
        addView(publish);
        // open is still false here, so every child, including any from XML, starts hidden.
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
