// Part of the kankan wheel stand-in: the drawing and touch of a wheel. It draws its visible rows with
// the current item centred between two lines; dragging or tapping a row changes the current item. The
// wheel gives it the items and hears of each change (the stand-in WheelView and the project's own wheel).
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class AbstractWheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int visibleItems = 5;
    private int currentItem;
    private float dragOffset;
    private float downY;
    private float lastY;
    protected float textSize = sp(16);
    protected float selectedTextSize = sp(18);
    protected int textColor = Color.GRAY;
    protected int selectedTextColor = Color.BLACK;
    protected int lineColor = Color.LTGRAY;

    public AbstractWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    protected abstract int count();

    protected abstract CharSequence itemText(int index);

    protected abstract void notifyChanged(int oldValue, int newValue);

    /** The items changed: the current item stays in range. */
    protected void itemsChanged() {
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Indices are clamped to the first and last item, because this stub has no cyclic mode
        // like the one the kankan wheel offers through setCyclic.
        index = Math.max(0, Math.min(index, count() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChanged(old, index);
        }
        invalidate();
    }

    private float itemHeight() {
        return Math.max(textSize, selectedTextSize) * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(selectedTextSize);
        float width = 0;
        for (int i = 0; i < count(); i++) {
            width = Math.max(width, paint.measureText(itemText(i).toString()));
        }
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cy = getHeight() / 2f;
        paint.setColor(lineColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count()) {
                continue;
            }
            boolean selected = i == 0;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            String text = itemText(index).toString();
            float y = cy + i * h + dragOffset - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging only follows the finger here, and there is no fling. On release the
                // wheel snaps straight back to the row between the lines, whereas the kankan wheel
                // keeps a flung wheel scrolling and animates it to rest.
                while (dragOffset > h / 2 && currentItem > 0) {
                    dragOffset -= h;
                    setCurrentItem(currentItem - 1);
                }
                while (dragOffset < -h / 2 && currentItem < count() - 1) {
                    dragOffset += h;
                    setCurrentItem(currentItem + 1);
                }
                dragOffset = Math.max(-h / 2, Math.min(h / 2, dragOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    setCurrentItem(currentItem + Math.round((event.getY() - getHeight() / 2f) / h));
                }
                dragOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
