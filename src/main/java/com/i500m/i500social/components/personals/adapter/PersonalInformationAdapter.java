/*
 * Shows each element of a raw list as text in a sign-grid cell. String.valueOf is used, so
 * elements of any type display, and a null element shows as "null".
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.i500m.i500social.databinding.MakeMySignGridViewItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料页“我的标签”：已选标签的名称
 */
public class PersonalInformationAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List list = new ArrayList();

    public PersonalInformationAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List list) {
        // The caller's list is kept by reference, not copied; a null list here makes the next
        // getCount throw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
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
            // Recycled cells come from this adapter's own inflate calls, so their binding is
            // fetched rather than inflated again.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.makeMySignGridItem.setText(String.valueOf(list.get(position)));
        return convertView;
    }
}
