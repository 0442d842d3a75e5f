/*
 * Builds view holders for one view type of a RecyclerAdapter. The final onCreateViewHolder asks
 * the subclass for a data binding using the inflater given at construction and wraps it in a
 * BaseBindViewHolder. It then lets registerListener attach listeners before the holder reaches the
 * adapter.
 */
package com.i500m.i500social.adapter;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrolia.library.compat.ViewHolderCompat.BaseBindViewHolder;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.x91tec.appshelf.v7.delegate.ViewTypeHolder;
import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

public abstract class BaseAdapterModel<T extends ViewTypeItem> implements ViewTypeHolder<T,BaseBindViewHolder>{

    private LayoutInflater mLayoutInflater;

    public BaseAdapterModel(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    public abstract ViewDataBinding onCreateViewDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final BaseBindViewHolder onCreateViewHolder(RecyclerAdapter<T, BaseBindViewHolder> adapter, ViewGroup parent) {
        ViewDataBinding binding = onCreateViewDataBinding(mLayoutInflater,parent);
        BaseBindViewHolder holder = new BaseBindViewHolder(binding);
        registerListener(adapter,holder);
        return holder;
    }

    /**
     * Default does nothing; it runs once per created holder, so listeners attached here are not
     * duplicated when the holder is rebound.
     */
    protected void registerListener(RecyclerAdapter<T, BaseBindViewHolder> adapter, BaseBindViewHolder holder) {}
}
