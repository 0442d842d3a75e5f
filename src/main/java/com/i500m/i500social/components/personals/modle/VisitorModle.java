/*
 * Supplies rows for a visitor list. Each row inflates the visitor item layout and passes the
 * MyVisitorsEntry to the layout's data binding, with all display handled by the layout. Every row
 * reports view type 0.
 */
package com.i500m.i500social.components.personals.modle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.FragVisitorRecyclerItemBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.MyVisitorsEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class VisitorModle extends BaseAdapterModel<MyVisitorsEntry> {

    /**
     * Holds only the most recently inflated binding; onBindViewHolder reads each row's own binding
     * from its holder instead.
     */
    private FragVisitorRecyclerItemBinding ItemBinding;
    public VisitorModle(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false inflates against the container for layout parameters without attaching the
        // view to it.
        ItemBinding = DataBindingUtil.inflate(inflater, R.layout.frag_visitor_recycler_item, container, false);
        AutoUtils.autoSize(ItemBinding.getRoot());
        return ItemBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MyVisitorsEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Always 0, matching the single row layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MyVisitorsEntry, ViewHolderCompat.BaseBindViewHolder> adapter,
                                 int position,
                                 @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        MyVisitorsEntry myVisitorsEntry = adapter.getItem(position);
        // The cast requires a holder created by onCreateViewDataBinding above, since only that
        // binding type has setVisitorEntry.
        FragVisitorRecyclerItemBinding ItemBinding = (FragVisitorRecyclerItemBinding) holder.getBinding();
        ItemBinding.setVisitorEntry(myVisitorsEntry);
    }
}
