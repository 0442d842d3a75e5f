// Stand-in for the wx wheel: the kankan stand-in wheel (drawing, dragging, current item) with the wx
// API: data list, style, skin, selection and the item-selected listener.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;

public class WheelView<T> extends kankan.wheel.widget.WheelView {
    public enum Skin { Common, Holo, None }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    public static class WheelViewStyle {
        public int textSize = 16;
        public int selectedTextSize = 18;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int holoBorderColor = Color.LTGRAY;
    }

    private ArrayWheelAdapter<T> adapter;
    private List<T> data;
    private OnWheelItemSelectedListener<T> selectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(kankan.wheel.widget.WheelView wheel, int oldValue, int newValue) {
                if (selectedListener != null) {
                    selectedListener.onItemSelected(newValue, data.get(newValue));
                }
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setWheelData(List<T> data) {
        this.data = data;
        if (adapter == null) {
            adapter = new ArrayWheelAdapter<>(getContext());
        }
        adapter.setData(data);
        setViewAdapter(adapter);
    }

    /**
     * Here Common and Holo leave the line color unchanged and None makes it transparent, while the
     * wx wheel draws a distinct look for each skin.
     */
    public void setSkin(Skin skin) {
        lineColor = skin == Skin.None ? Color.TRANSPARENT : lineColor;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        textSize = sp(style.textSize);
        selectedTextSize = sp(style.selectedTextSize);
        textColor = style.textColor;
        selectedTextColor = style.selectedTextColor;
        lineColor = style.holoBorderColor;
        requestLayout();
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        selectedListener = listener;
    }

    public void setSelection(int position) {
        setCurrentItem(position);
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    public T getSelectionItem() {
        return data == null || data.isEmpty() ? null : data.get(getCurrentItem());
    }
}
