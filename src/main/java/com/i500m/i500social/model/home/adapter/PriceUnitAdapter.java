/*
 * Lists price units as plain text rows, one UnitInfo per row, reusing the popup's service-type row
 * layout. The list is fixed at construction and must be non-null.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.UnitInfo;

import java.util.List;

/**
 * 服务价格单位的选择列表，每行一个单位。
 */
public class PriceUnitAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<UnitInfo> unitInfoList;

    public PriceUnitAdapter(Context context, List<UnitInfo> unitInfoList) {
        this.inflater = LayoutInflater.from(context);
        this.unitInfoList = unitInfoList;
    }

    @Override
    public int getCount() {
        return unitInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return unitInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView unitTv;
        if (convertView == null) {
            // Only the row view is recycled. No holder is cached, so the text view is looked up on
            // every bind.
            convertView = inflater.inflate(R.layout.item_popupwindow_service_type, parent, false);
        }
        // The id comes from the shared item_popupwindow_service_type layout, which this adapter
        // depends on.
        unitTv = (TextView) convertView.findViewById(R.id.popupwindow_service_type);
        unitTv.setText(unitInfoList.get(position).getUnitContent());
        return convertView;
    }
}
