/*
 * Draws the status tab strip at the top of the orders page. Each cell shows its tab label; the
 * cell at selectedPosition gets the highlight colour with its underline visible, and every other
 * cell is dark grey with the underline hidden.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;

import java.util.List;

/**
 * 订单页顶部的状态标签（待支付/待收货/已完成）：选中的标签文字变红并显示下划线。
 */
public class orderAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mTabs;
    /**
     * Index of the highlighted tab; the first tab is highlighted until a caller changes it.
     */
    private int selectedPosition = 0;

    public orderAdapter(Context context, List<String> tabs) {
        mContext = context;
        mTabs = tabs;
    }

    /**
     * 选中第 position 个标签；调用者随后 notifyDataSetChanged。
     */
    public void clearSelection(int position) {
        // Only stores the index and redraws nothing. An index outside the tab list leaves every
        // tab drawn as unselected.
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public Object getItem(int position) {
        return mTabs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_grid, parent, false);
        }
        TextView tab = (TextView) convertView.findViewById(R.id.tv_order_tab);
        View line = convertView.findViewById(R.id.v_order_tab_line);
        tab.setText(mTabs.get(position));
        // Colour and underline are set for both states on every bind, because a recycled cell may
        // still look selected from its last use.
        boolean selected = position == selectedPosition;
        tab.setTextColor(selected ? Color.parseColor("#FC6A68") : Color.parseColor("#333333"));
        // INVISIBLE rather than GONE keeps the underline's space, so a cell is the same height
        // whether or not it is selected.
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
