package com.garrolia.library.component;

import com.garrolia.library.compat.ViewHolderCompat;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/**
 * Recycler adapter whose rows are data bindings, made by the registered view types.
 */
public class BaseRecycleViewAdapter<T> extends RecyclerAdapter<T, ViewHolderCompat.BaseBindViewHolder> {
}
