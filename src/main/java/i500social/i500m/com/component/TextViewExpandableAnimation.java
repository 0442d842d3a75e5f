/*
 * Replaces the instant line-limit change with a 300 ms animation of the content's maxLines
 * property.
 */
package i500social.i500m.com.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

/**
 * 带动画的可展开长文：展开和收起时正文的行数逐渐变化。
 */
public class TextViewExpandableAnimation extends ExpandableTextView {

    public TextViewExpandableAnimation(Context context) {
        super(context);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void changeLines(int maxLines) {
        int lines = content.getLineCount();
        // collapsed has already been flipped by the toggle, and the maxLines argument is not read.
        // Example: collapsing with a line count of 10 animates from 10 down to 6.
        int from = collapsed ? lines : MAX_COLLAPSED_LINES;
        int to = collapsed ? MAX_COLLAPSED_LINES : lines;
        ObjectAnimator animator = ObjectAnimator.ofInt(content, "maxLines", from, to);
        animator.setDuration(300);
        animator.start();
    }
}
