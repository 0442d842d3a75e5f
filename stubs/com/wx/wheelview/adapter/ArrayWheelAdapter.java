// Stand-in for the wx wheel's text adapter: holds the data the wheel is given.
package com.wx.wheelview.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ListWheelAdapter;

public class ArrayWheelAdapter<T> extends ListWheelAdapter<T> {
    public ArrayWheelAdapter(Context context) {
        super(context, new ArrayList<T>());
    }

    public void setData(List<T> data) {
        items = data;
    }
}
