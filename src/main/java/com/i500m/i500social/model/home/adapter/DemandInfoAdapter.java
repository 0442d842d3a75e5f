/*
 * Binds a grid of top-level categories, each cell showing an icon loaded through BitmapUtils and
 * the category name. The cell whose id equals the categoryId given to the constructor gets a
 * highlight background. The list and categoryId are fixed at construction, because no setter
 * exists, so showing a different category needs a new adapter.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;
import com.i500m.i500social.view.RoundImage;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;

/**
 * 需求详情页的分类网格：图标和名称，当前需求所属的分类（categoryId）加高亮。
 */
public class DemandInfoAdapter extends BaseAdapter {

    private ArrayList<ServiceTopCategroyEntity> gridList;
    private LayoutInflater inflater;
    private BitmapUtils bitmapUtils;
    /**
     * Compared by value against each entity's id. A null here matches no cell, so nothing is
     * highlighted.
     */
    private String categoryId;

    public DemandInfoAdapter(Context context, ArrayList<ServiceTopCategroyEntity> gridList, String categoryId) {
        this.gridList = gridList;
        this.categoryId = categoryId;
        inflater = LayoutInflater.from(context);
        bitmapUtils = new BitmapUtils(context);
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public Object getItem(int position) {
        return gridList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are recycled: a new cell is inflated only when none is offered, and its child
        // views are cached in a ViewHolder tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_service_class, null);
            holder = new ViewHolder();
            holder.icon = (RoundImage) convertView.findViewById(R.id.itemServiceClass_ri_serviceIcon);
            holder.name = (TextView) convertView.findViewById(R.id.itemServiceClass_tv_serviceName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ServiceTopCategroyEntity entity = gridList.get(position);
        // entity.getId() is the receiver of equals, so every entity must have a non-null id.
        if (entity.getId().equals(categoryId)) {
            holder.icon.setBackgroundResource(R.drawable.classify_check);
        } else {
            // Clearing the background is needed because a recycled cell may still carry the
            // highlight from the row it showed before.
            holder.icon.setBackgroundResource(0);
        }
        // The icon image is loaded separately from the background drawable, so the highlight stays
        // visible behind it.
        bitmapUtils.display(holder.icon, entity.getImage());
        holder.name.setText(entity.getName());
        return convertView;
    }

    class ViewHolder {
        private RoundImage icon;
        private TextView name;
    }
}
