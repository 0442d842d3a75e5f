/*
 * BaseAdapter for a ListView or GridView that owns its own item list. It inflates each row once as
 * a data binding of getItemLayout() and finds it again through the row view's tag. getView binds a
 * row with onBindViewHolder and then runs executePendingBindings, so the row shows the new values
 * at once instead of on the next frame. changeDataSet is the only path that changes the items, and
 * it notifies every time.
 */
package com.garrolia.library.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List/grid adapter whose rows are data bindings of getItemLayout(); subclasses fill a row in
 * onBindViewHolder.
 */
public abstract class SimpleDataBindingListAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<T> data = new ArrayList<>();

    public SimpleDataBindingListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    protected abstract int getItemLayout();

    protected abstract void onBindViewHolder(ViewHolder holder, int position);

    /** append false replaces the rows with srcData, true adds srcData after them. */
    public void changeDataSet(boolean append, List<? extends T> srcData) {
        if (!append) {
            data.clear();
        }
        // A null srcData with append false simply empties the list.
        if (srcData != null) {
            data.addAll(srcData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against parent for its layout params but not attached, because the list
            // adds the row itself.
            holder = new ViewHolder(DataBindingUtil.inflate(inflater, getItemLayout(), parent, false));
            convertView = holder.getDataBinding().getRoot();
            // The tag lets a recycled row find its holder without inflating again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        onBindViewHolder(holder, position);
        holder.getDataBinding().executePendingBindings();
        return convertView;
    }

    public static class ViewHolder {
        private final ViewDataBinding dataBinding;

        public ViewHolder(ViewDataBinding dataBinding) {
            this.dataBinding = dataBinding;
        }

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }
    }
}
