// Stand-in for the appshelf toolkit's delegating adapter: each registered ViewTypeHolder creates
// and binds the rows whose item type equals its view type.
package com.x91tec.appshelf.v7.delegate;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.x91tec.appshelf.v7.BuildRecyclerAdapter;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

public class RecyclerAdapter<D, VH extends RecyclerView.ViewHolder> extends BuildRecyclerAdapter<D, VH> {

    private final SparseArray<ViewTypeHolder<D, VH>> mHolders = new SparseArray<>();
    private OnRecyclerViewItemClickListener mItemClickListener;

    public void registerViewType(ViewTypeHolder<D, VH> holder) {
        mHolders.put(holder.getItemViewType(this), holder);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Items that are no ViewTypeItem use view type 0. */
    @Override
    public int getItemViewType(int position) {
        D item = getItem(position);
        return item instanceof ViewTypeItem ? ((ViewTypeItem) item).getItemType() : 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    public VH onCreateItemHolder(ViewGroup parent, int viewType) {
        return holderOf(viewType).onCreateViewHolder(this, parent);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Set before the delegate binds, so a delegate may put its own listener on the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(RecyclerAdapter.this, v, position);
                }
            }
        });
        holderOf(holder.getItemViewType()).onBindViewHolder(this, position, holder);
    }

    private ViewTypeHolder<D, VH> holderOf(int viewType) {
        ViewTypeHolder<D, VH> holder = mHolders.get(viewType);
        if (holder == null) {
            throw new IllegalStateException("no view type registered for " + viewType);
        }
        return holder;
    }
}
