/*
 * Supplies rows for family members. Each row inflates the right-hand member layout and binds its
 * MemberOfFamilyEntry to it. It reports view type 1 rather than the 0 used by the other row models
 * in this package.
 */
package com.i500m.i500social.components.personals.modle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemMemberRightBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.MemberOfFamilyEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class RightMemberModle extends BaseAdapterModel<MemberOfFamilyEntry> {

    /**
     * Holds only the most recently inflated binding; onBindViewHolder reads each row's binding
     * from its holder instead.
     */
    private ItemMemberRightBinding ItemBinding;
    public RightMemberModle(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false inflates the row against the container for layout parameters without
        // attaching it.
        ItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_member_right, container, false);
        AutoUtils.autoSize(ItemBinding.getRoot());
        return ItemBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MemberOfFamilyEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Always 1, whatever the adapter holds, so this layout is reported under a different type
        // number from the type-0 rows.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MemberOfFamilyEntry, ViewHolderCompat.BaseBindViewHolder> adapter,
                                 int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        MemberOfFamilyEntry blackListEntry = adapter.getItem(position);
        // The holder's binding must be the member-right binding created above, or this cast fails.
        ItemMemberRightBinding ItemBinding = (ItemMemberRightBinding) holder.getBinding();
        ItemBinding.setMemberOfFamilyEntry(blackListEntry);
    }
}
