/*
 * Serves as the base for row models a RecyclerAdapter calls per view type. It creates each holder
 * by asking the subclass for a data binding, wrapping that in a BaseBindViewHolder and then
 * calling registerListener.
 */
package com.i500m.royalmall.Model;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrolia.library.compat.ViewHolderCompat;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.x91tec.appshelf.v7.delegate.ViewTypeHolder;
import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public abstract class BaseAdapterModel<T extends ViewTypeItem> implements ViewTypeHolder<T, ViewHolderCompat.BaseBindViewHolder> {

    /**
     * Set once at construction and used for every row, instead of an inflater taken from parent.
     */
    private LayoutInflater mLayoutInflater;

    public BaseAdapterModel(LayoutInflater mLayoutInflater) {
        this.mLayoutInflater = mLayoutInflater;
    }

    /**
     * Final, so the order stays fixed: binding first, then holder, then listeners. This lets
     * registerListener rely on the holder already having its binding.
     */
    @Override
    public final ViewHolderCompat.BaseBindViewHolder onCreateViewHolder(RecyclerAdapter<T, ViewHolderCompat.BaseBindViewHolder> adapter, ViewGroup parent) {
        //这里创建了Binding 对象
        ViewDataBinding binding = onCreateViewDataBinding(mLayoutInflater, parent);
        //根据binding 创建ViewHolder
        ViewHolderCompat.BaseBindViewHolder holder = new ViewHolderCompat.BaseBindViewHolder(binding);
        //注册子view的listener
        registerListener(adapter, holder);
        return holder;
    }

    /**
     * The returned binding goes directly into the new holder, and its root becomes the row view.
     */
    public abstract ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container);

    //子类可以在此方法里注册listener
    protected void registerListener(final RecyclerAdapter<T, ViewHolderCompat.BaseBindViewHolder> adapter, ViewHolderCompat.BaseBindViewHolder holder) {
    }
}
