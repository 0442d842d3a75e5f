/*
 * Shows a long text clamped to six lines, with a toggle below that switches between the clamped
 * and full length. setText resets to collapsed and flags a recount. The next onMeasure measures
 * the text unclamped, decides from its line count whether the toggle is needed, then clamps again
 * and measures for real. The click listener only flips collapsed and goes through changeLines,
 * which subclasses can override.
 */
package i500social.i500m.com.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的长文：收起时最多显示 MAX_COLLAPSED_LINES 行，超出时下方显示"全文"，点击展开，再点"收起"。
 */
public class ExpandableTextView extends LinearLayout {

    protected static final int MAX_COLLAPSED_LINES = 6;

    protected final TextView content;
    private final TextView toggle;
    /**
     * Flipped by the toggle before changeLines is called, so an override of changeLines already
     * reads the new state.
     */
    protected boolean collapsed = true;
    /** 文字换了，下次测量时重新判断是否超出行数。 */
    private boolean relayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setMaxLines(MAX_COLLAPSED_LINES);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggle = new TextView(context);
        toggle.setTextColor(Color.rgb(0x4A, 0x6F, 0xA5));
        toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        toggle.setText("全文");
        toggle.setVisibility(GONE);
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapsed = !collapsed;
                toggle.setText(collapsed ? "全文" : "收起");
                changeLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
            }
        });
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 换成新的文字并收起。
     */
    public void setText(CharSequence text) {
        collapsed = true;
        toggle.setText("全文");
        content.setMaxLines(MAX_COLLAPSED_LINES);
        content.setText(text);
        relayout = true;
        requestLayout();
    }

    public CharSequence getText() {
        return content.getText();
    }

    /**
     * 改变正文的最多行数。
     */
    protected void changeLines(int maxLines) {
        content.setMaxLines(maxLines);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!relayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Cleared first so the nested measure passes below do not repeat the recount. Only setText
        // sets it again, so a later change of width alone does not re-decide whether the toggle
        // shows.
        relayout = false;
        toggle.setVisibility(GONE);
        // Unclamped first so getLineCount gives the full count. Example: 9 lines against a limit
        // of 6 makes tooLong true.
        content.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean tooLong = content.getLineCount() > MAX_COLLAPSED_LINES;
        if (collapsed) {
            content.setMaxLines(MAX_COLLAPSED_LINES);
        }
        toggle.setVisibility(tooLong ? VISIBLE : GONE);
        // Measured a second time because the line limit and the toggle's visibility changed after
        // the first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
