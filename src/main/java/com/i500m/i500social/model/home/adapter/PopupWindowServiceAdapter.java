/*
 * Binds the left-hand list of top-level classifications in the service-square popup, one name per
 * row. selectedPosition marks the single highlighted row. The popup sets it through
 * setSelectedPosition, and each bind colors the matching row and resets the others. The data list
 * is fixed at construction and must not be null, because getCount reads it directly.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.ServiceSpuareClassify;

import java.util.List;

/**
 * 服务广场弹窗左侧的一级分类列表；选中的一行高亮，右侧列表显示它的子分类。
 */
public class PopupWindowServiceAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<ServiceSpuareClassify> mDatas;
    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private int selectedPosition = -1;

    public PopupWindowServiceAdapter(Context context, List<ServiceSpuareClassify> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    /**
     * Only the index is stored, without any redraw. The caller must call notifyDataSetChanged for
     * the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_popupwindow_service_type, parent, false);
            holder = new ViewHolder();
            holder.service = (TextView) convertView.findViewById(R.id.popupwindow_service_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.service.setText(mDatas.get(position).getServiceClassifyName());
        // Both branches set text and background color, because a recycled row may still carry the
        // highlight from its previous position. For example, with selectedPosition 2, only row 2
        // gets the highlight colors.
        if (position == selectedPosition) {
            holder.service.setTextColor(Color.parseColor("#fc6a68"));
            convertView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        } else {
            holder.service.setTextColor(Color.parseColor("#747474"));
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        return convertView;
    }

    private class ViewHolder {
        TextView service;
    }
}
