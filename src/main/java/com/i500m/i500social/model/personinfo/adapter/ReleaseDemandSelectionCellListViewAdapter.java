/*
 * Fills the category picker list. Each row shows a top-level category's name above a non-scrolling
 * grid of its child categories. Every grid gets its own ReleaseDemandSelectionCellGridViewAdapter,
 * built from the child list, the row position and the picking activity.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.login.bean.ChoiceClassification;
import com.i500m.i500social.model.personinfo.activity.ReleaseDemandSelectionCellActivity;
import com.i500m.i500social.view.NoScrollGridView;

import java.util.List;

/**
 * 发布时选分类：每行是一级分类名和它的二级分类格子，格子的点击带着该行位置回调页面。
 */
public class ReleaseDemandSelectionCellListViewAdapter extends BaseAdapter {
    /**
     * The picking activity, handed on unchanged to every grid adapter this adapter creates.
     */
    private ReleaseDemandSelectionCellActivity mRdsca;
    private List<ChoiceClassification> mList;
    private Context mContext;

    public ReleaseDemandSelectionCellListViewAdapter(ReleaseDemandSelectionCellActivity rdsca,
            List<ChoiceClassification> list, Context context) {
        mRdsca = rdsca;
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ChoiceClassification getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and looked up only when no recycled row is offered; a recycled row
        // reuses the holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_classification, parent, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_classification_name);
            holder.gv_son = (NoScrollGridView) convertView.findViewById(R.id.gv_classification_son);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChoiceClassification classification = mList.get(position);
        holder.tv_name.setText(classification.getName());
        // A new grid adapter is created on every bind, because a recycled row may last have shown
        // another category's children. The row position goes with it.
        holder.gv_son.setAdapter(new ReleaseDemandSelectionCellGridViewAdapter(mRdsca, mContext,
                classification.getChild(), position));
        return convertView;
    }

    private class ViewHolder {
        TextView tv_name;
        NoScrollGridView gv_son;
    }
}
