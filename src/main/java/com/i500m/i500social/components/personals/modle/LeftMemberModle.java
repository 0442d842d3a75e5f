/*
 * Fills the family member rows of a side drawer list. Each row is inflated from its own layout and
 * scaled for the screen. On bind, the entry at that position is handed to the layout's data
 * binding variable, which does all the display work.
 */
package com.i500m.i500social.components.personals.modle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemMemberLeftBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.MemberOfFamilyEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * @see 左边侧滑家族成员
 */
public class LeftMemberModle extends BaseAdapterModel<MemberOfFamilyEntry> {
    /**
     * Overwritten by each new inflation, so it refers only to the latest row. Binding uses the
     * holder's binding instead.
     */
    private ItemMemberLeftBinding ItemBinding;
    public LeftMemberModle(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_member_left, container, false);
        AutoUtils.autoSize(ItemBinding.getRoot());
        return ItemBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<MemberOfFamilyEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Every entry shares view type 0, so any recycled row can be reused for any member.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<MemberOfFamilyEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // The variable is named for a blacklist entry but holds the family member at this
        // position.
        MemberOfFamilyEntry blackListEntry = adapter.getItem(position);
        ItemMemberLeftBinding  ItemBinding = (ItemMemberLeftBinding ) holder.getBinding();
        // Only the entry variable is set, so the layout's binding expressions must draw every
        // visible field from it.
        ItemBinding.setMemberOfFamilyEntry(blackListEntry);
    }


}
