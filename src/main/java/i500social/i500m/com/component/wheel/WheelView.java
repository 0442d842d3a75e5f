/*
 * Supplies data and colours to the inherited wheel. The adapter gives the item count and text
 * through the count and itemText hooks, and changes of the current item are passed to every
 * registered listener.
 */
package i500social.i500m.com.component.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import i500social.i500m.com.component.wheel.adapters.AbstractWheelTextAdapter;
import kankan.wheel.widget.AbstractWheelView;

/**
 * 上下滚动选择的滚轮：显示 visibleItems 行，当前项在中间两条线之间。手指拖动一行的高度换一项，
 * 点击上下的行选中该行；当前项改变时通知 OnWheelChangedListener。绘制和拖动用 AbstractWheelView 的。
 */
public class WheelView extends AbstractWheelView {

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private AbstractWheelTextAdapter adapter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = sp(16);
        // Selected text is 10% larger than the rest: a 16 sp base gives 17.6 sp.
        selectedTextSize = textSize * 1.1f;
        textColor = Color.rgb(0x99, 0x99, 0x99);
        selectedTextColor = Color.rgb(0x33, 0x33, 0x33);
        lineColor = Color.rgb(0xDD, 0xDD, 0xDD);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        // Called after the field is set, so count() already answers from the new adapter.
        itemsChanged();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected int count() {
        // With no adapter the wheel has zero items.
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected CharSequence itemText(int index) {
        return adapter.getItemText(index);
    }

    @Override
    protected void notifyChanged(int oldValue, int newValue) {
        // Iterates over a copy so a listener may add listeners during the callback. A listener
        // added twice is called twice.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
