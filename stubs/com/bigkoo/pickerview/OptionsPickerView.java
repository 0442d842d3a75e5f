// Stand-in for the 3.x options picker: shown over the activity's content, the custom layout above up
// to three linked wheels (the kankan stand-in wheel); an item shows its IPickerViewData text, else
// its toString(). returnData() reports the current positions to the select listener.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ListWheelAdapter;

public class OptionsPickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private Integer dividerColor;
        private Integer textColorCenter;
        private int contentTextSize;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** The title belongs to the picker's own title bar, which a custom layout replaces. */
        public Builder setTitleText(String title) {
            return this;
        }

        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            contentTextSize = sp;
            return this;
        }

        /** These wheels stop at their ends; cyclic wheels are not supported. */
        public Builder setCyclic(boolean c1, boolean c2, boolean c3) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    /** A wheel with the builder's divider colour, centre text colour and text size. */
    private static class Wheel extends WheelView {
        Wheel(Builder b) {
            super(b.context);
            lineColor = b.dividerColor != null ? b.dividerColor : lineColor;
            selectedTextColor = b.textColorCenter != null ? b.textColorCenter : selectedTextColor;
            textSize = b.contentTextSize > 0 ? sp(b.contentTextSize) : textSize;
            selectedTextSize = b.contentTextSize > 0 ? sp(b.contentTextSize) : selectedTextSize;
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[3];
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    OptionsPickerView(Builder b) {
        context = b.context;
        listener = b.listener;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (b.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(b.layoutRes, content, false);
            content.addView(custom);
            if (b.customListener != null) {
                b.customListener.customLayout(custom);
            }
        }
        // a custom layout's "optionspicker" holds the wheels, as it does in the library's own layout
        View holder = content.findViewById(context.getResources().getIdentifier("optionspicker", "id", context.getPackageName()));
        LinearLayout row = holder instanceof LinearLayout ? (LinearLayout) holder : new LinearLayout(context);
        if (row.getParent() == null) {
            content.addView(row);
        }
        for (int i = 0; i < 3; i++) {
            final int column = i;
            wheels[i] = new Wheel(b);
            wheels[i].addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    if (column < 2) {
                        fill(column + 1);
                    }
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(0);
    }

    /** Refills a column (and the ones after it) from the current positions of the columns before it. */
    private void fill(int column) {
        List<?> items = options1;
        if (column > 0) {
            int p1 = wheels[0].getCurrentItem();
            items = column == 1
                    ? (options2 != null && p1 < options2.size() ? options2.get(p1) : null)
                    : (options3 != null && p1 < options3.size() && wheels[1].getCurrentItem() < options3.get(p1).size()
                    ? options3.get(p1).get(wheels[1].getCurrentItem()) : null);
        }
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object o : items) {
                texts.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
            }
        }
        wheels[column].setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheels[column].setViewAdapter(new ListWheelAdapter<>(context, texts));
        wheels[column].setCurrentItem(0);
        if (column < 2) {
            fill(column + 1);
        }
    }

    public void show() {
        if (root.getParent() == null) {
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(root);
        }
    }

    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    /**
     * Calls the listener without a null check and with null for the view, whereas the library
     * skips a null listener and passes the view last clicked.
     */
    public void returnData() {
        listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
    }
}
