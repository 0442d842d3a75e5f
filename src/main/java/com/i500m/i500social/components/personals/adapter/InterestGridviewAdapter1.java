/*
 * Shows each string of names as one grid cell through the MakeMySignGridViewItemBinding layout,
 * with the position as the item id. The list is held by reference, so changes made by its owner
 * show once the grid is redrawn.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.i500m.i500social.databinding.MakeMySignGridViewItemBinding;

import java.util.List;

/**
 * 个人中心一个兴趣分类下已选的标签名称（ids 为对应的标签 id）
 */
public class InterestGridviewAdapter1 extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> names;

    public InterestGridviewAdapter1(Context context, List<String> names, List<String> ids) {
        this.inflater = LayoutInflater.from(context);
        // Kept by reference, not copied; a null list fails at the first getCount.
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MakeMySignGridViewItemBinding binding;
        if (convertView == null) {
            binding = MakeMySignGridViewItemBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
        } else {
            // A recycled convertView was inflated through this same binding class in an earlier
            // call, so getBinding returns that binding and no new inflation is needed.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.makeMySignGridItem.setText(names.get(position));
        return convertView;
    }
}
