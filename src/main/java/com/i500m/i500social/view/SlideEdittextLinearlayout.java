/*
 * Lets an EditText inside a ScrollView scroll its own text. On finger down inside this layout, if
 * the EditText already has at least as many lines as its fixed height shows, the ScrollView is
 * asked not to intercept; on finger up it is released again. Call setParentScrollview and
 * setEditeText before touches arrive, and measuring also runs AutoLayoutHelper over the children.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class SlideEdittextLinearlayout extends LinearLayout {
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
    private ScrollView parentScrollview;
    private EditText editText;
    private int showLineMax=0;
    public SlideEdittextLinearlayout(Context context) {
        super(context);
    }
    public SlideEdittextLinearlayout(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public void setParentScrollview(ScrollView parentScrollview) {
        this.parentScrollview = parentScrollview;
    }
    public void setEditeText(EditText editText){
        this.editText=editText;
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) this.editText.getLayoutParams();
        // Counts the whole lines that fit in the set height, floored by integer division: a height
        // of 300 px with a line height of 70 px gives 4. The EditText must carry
        // LinearLayout.LayoutParams, or the cast throws.
        showLineMax=layoutParams.height/this.editText.getLineHeight();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentScrollview == null) {
            return super.onInterceptTouchEvent( ev );
        }else{
            // With showLineMax 4, a down touch blocks the ScrollView once the text has 4 or more
            // lines; with 3 lines the ScrollView can still take the gesture.
            if(ev.getAction()==MotionEvent.ACTION_DOWN && editText.getLineCount()>=showLineMax){
                setParentScrollAble(false);
            }else if(ev.getAction()==MotionEvent.ACTION_UP){
                setParentScrollAble(true);
            }
            return super.onInterceptTouchEvent( ev );
        }

    }

    private void setParentScrollAble(boolean flag) {
        parentScrollview.requestDisallowInterceptTouchEvent( !flag );
    }

    @Override
    public AutoLinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoLinearLayout.LayoutParams( getContext(), attrs );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
    }
}
