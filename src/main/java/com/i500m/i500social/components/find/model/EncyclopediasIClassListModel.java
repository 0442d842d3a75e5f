/*
 * Renders encyclopedia class list entries from item_encyclopedia_class_list in one of two forms,
 * chosen by whether the entry has an id. An entry with an id shows encyClassLayout with its data,
 * and whether delete shows depends on is_my. An entry without an id shows the rl1 placeholder,
 * which opens PublishEncyclopeActivity with the context captured in the constructor. Every branch
 * sets the visibility of both rl1 and encyClassLayout, so a recycled row never keeps the other
 * form's layout.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.encyclope.PublishEncyclopeActivity;
import com.i500m.i500social.databinding.ItemEncyclopediaClassListBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasClassListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 社交 发现 百科列表
 */
public class EncyclopediasIClassListModel extends BaseAdapterModel<EncyclopediasClassListEntry> {

    private Context context;

    public EncyclopediasIClassListModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        // The inflater's context is kept for starting PublishEncyclopeActivity from placeholder
        // rows.
        context = mLayoutInflater.getContext();

    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_encyclopedia_class_list, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }


    @Override
    public int getItemViewType(RecyclerAdapter<EncyclopediasClassListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }


    @Override
    public void onBindViewHolder(RecyclerAdapter<EncyclopediasClassListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {

        final ItemEncyclopediaClassListBinding binding = (ItemEncyclopediaClassListBinding) holder.getBinding();

        // The entry is bound before the branch, so placeholder rows also receive their entry
        // through setCommunityImageEnity.
        binding.setCommunityImageEnity(adapter.getItem(position));

        if (adapter.getItem(position).getId() != null) {
            // For an entry with an id, the content is shown; delete is shown only when is_my
            // equals "0", and hidden for any other value, including null.
            if (adapter.getItem(position).is_my != null && adapter.getItem(position).is_my.equals("0")) {
                binding.delete.setVisibility(View.VISIBLE);
                binding.rl1.setVisibility(View.GONE);
                binding.encyClassLayout.setVisibility(View.VISIBLE);
            } else {
                binding.delete.setVisibility(View.GONE);
                binding.rl1.setVisibility(View.GONE);
                binding.encyClassLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A null id selects the placeholder; for example, an entry with id "12" takes the
            // other branch whatever its is_my value.
            binding.rl1.setVisibility(View.VISIBLE);
            binding.encyClassLayout.setVisibility(View.GONE);
            // Each time a placeholder row binds, this new listener replaces any earlier one on
            // rl1.
            binding.rl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PublishEncyclopeActivity.jumpPublishEncyclopeActivity(context);
                }
            });
        }

    }
}
