/*
 * Lists the names of one group of service subcategories in a popup. The data is a list of groups,
 * each a list of subcategories. The group index fixed at construction selects which inner list the
 * adapter counts, returns and displays: with mI = 2, every row comes from mDatas.get(2). setData
 * swaps the outer list but keeps the index, so the new data must have a group at that index.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.ServiceSpuareClassifySonInfo;

import java.util.List;

/**
 * "我的服务"模块 服务分类 对应的 适配器
 */

public class PopupWindowServiceTypeAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<List<ServiceSpuareClassifySonInfo>> mDatas;// 服务分类对应popupwindow中的数据
    private int mI;// 记录点击的位置
    public PopupWindowServiceTypeAdapter(Context context, List<List<ServiceSpuareClassifySonInfo>> datas, int mI) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.mI = mI;
    }
    public void setData(List<List<ServiceSpuareClassifySonInfo>> list) {
        this.mDatas = list;
    }
    @Override
    public int getCount() {
        // Counts only the selected group, not all groups together.
        return mDatas.get(mI).size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(mI).get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            // Inflated against the parent without attaching, so the popup's list applies its own
            // layout params to the row.
            convertView = mInflater.inflate(R.layout.item_popupwindow_service_type, parent, false);
            holder = new ViewHolder();
            holder.service_type = (TextView) convertView.findViewById(R.id.popupwindow_service_type);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.service_type.setText(mDatas.get(mI).get(
                position).getSonName());
        return convertView;
    }

    private class ViewHolder {
        TextView service_type;
    }

}
