/*
 * An outer list adapter with one row per PersonInterestEntry; each row's grid gets a fresh
 * LabelAdapter over that entry's label list. Tapping a label flips its is_checked between "1" and
 * "0" and refreshes only that grid. The toggles write into the LabelBean objects of the list
 * passed to setData. The caller therefore reads the selection back from its own entries; this
 * adapter keeps no other record of it.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.i500m.i500social.databinding.MakeMySignGridViewItemBinding;
import com.i500m.i500social.databinding.MakeMySignListViewItemBinding;
import com.garrolia.library.entries.personinfo.PersonInterestEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置我的标签：每个分类一行，行内是该分类的标签，点一下选中（is_checked 为 "1"），再点取消
 */
public class MakeMySignListViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PersonInterestEntry> list = new ArrayList<>();

    public MakeMySignListViewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<PersonInterestEntry> list) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.list = list != null ? list : new ArrayList<PersonInterestEntry>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public PersonInterestEntry getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MakeMySignListViewItemBinding binding;
        if (convertView == null) {
            binding = MakeMySignListViewItemBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        PersonInterestEntry entry = list.get(position);
        binding.makeMySignListTitle.setText(entry.getName());
        // A new inner adapter is built on every bind instead of reusing the one on a recycled row,
        // so its labels always belong to this position's entry.
        final LabelAdapter labelAdapter = new LabelAdapter(entry.getLabel());
        binding.makeMySignGridView.setAdapter(labelAdapter);
        // The listener is replaced on each bind and captures this row's labelAdapter, so a
        // recycled row never toggles the previous category's labels.
        binding.makeMySignGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PersonInterestEntry.LabelBean label = labelAdapter.getItem(i);
                // Any value other than "1", null included, becomes "1", and "1" becomes "0".
                // notifyDataSetChanged then redraws the colors of the inner grid only.
                label.is_checked = "1".equals(label.getIs_checked()) ? "0" : "1";
                labelAdapter.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    private class LabelAdapter extends BaseAdapter {
        private List<PersonInterestEntry.LabelBean> labels;

        LabelAdapter(List<PersonInterestEntry.LabelBean> labels) {
            // A null label list shows an empty grid for that category.
            this.labels = labels != null ? labels : new ArrayList<PersonInterestEntry.LabelBean>();
        }

        @Override
        public int getCount() {
            return labels.size();
        }

        @Override
        public PersonInterestEntry.LabelBean getItem(int position) {
            return labels.get(position);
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
                binding = DataBindingUtil.getBinding(convertView);
            }
            PersonInterestEntry.LabelBean label = labels.get(position);
            // Only the exact string "1" counts as checked, which matches the toggle rule in the
            // outer click listener.
            boolean checked = "1".equals(label.getIs_checked());
            binding.makeMySignGridItem.setText(String.valueOf(label.getLabel()));
            binding.makeMySignGridItem.setBackgroundColor(checked ? 0xFFFD9941 : 0xFFEEEEEE);
            binding.makeMySignGridItem.setTextColor(checked ? 0xFFFFFFFF : 0xFF333333);
            return convertView;
        }
    }
}
