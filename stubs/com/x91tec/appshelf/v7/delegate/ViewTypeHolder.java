// Stand-in for the appshelf toolkit's view type delegate: creates and binds the rows of one view
// type for a RecyclerAdapter.
package com.x91tec.appshelf.v7.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface ViewTypeHolder<T, VH extends RecyclerView.ViewHolder> {

    VH onCreateViewHolder(RecyclerAdapter<T, VH> adapter, ViewGroup parent);

    /** The view type this delegate draws; items whose getItemType() equals it go to it. */
    int getItemViewType(RecyclerAdapter<T, VH> adapter);

    void onBindViewHolder(RecyclerAdapter<T, VH> adapter, int position, VH holder);
}
