/*
 * Fills a ranked list of community entries into step_rank_list_item_community rows: a medal image
 * for the first three positions, a printed rank for the rest, then the community name and its nums
 * value. onCreateViewDataBinding inflates and rescales each row, and onBindViewHolder casts the
 * holder's binding to StepRankListItemCommunityBinding, so both methods must keep using that
 * layout. Rank comes from the adapter position, not from the entry, so the adapter's list order is
 * the ranking shown.
 */
package com.i500m.i500social.components.step.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.StepRankListItemCommunityBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.step.StepRankCommunityEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class RankCommunityModel extends BaseAdapterModel<StepRankCommunityEntry.ListBean> {

    private Context context;

    public RankCommunityModel(Context context) {
        super(LayoutInflater.from(context));
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater from, ViewGroup group) {
        ViewDataBinding list_item_community = DataBindingUtil.inflate(from, R.layout.step_rank_list_item_community,
                group, false);
        View root = list_item_community.getRoot();
        AutoUtils.autoSize(root);

        return list_item_community;
    }

    /**
     * All rows report type 0, so there is one row kind.
     */
    @Override
    public int getItemViewType(RecyclerAdapter<StepRankCommunityEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<StepRankCommunityEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        StepRankListItemCommunityBinding binding = (StepRankListItemCommunityBinding) holder.getBinding();
        StepRankCommunityEntry.ListBean communityEntryList = adapter.getItem(position);


        // Positions 0 to 2 pick top_one, top_two and top_three, and any other position shows
        // position plus one, so position 3 reads 4. Every branch sets both views, so a rebound
        // holder keeps nothing from its earlier item, and INVISIBLE keeps the hidden view's space
        // in the layout.
        switch (position) {
            case 0:
                binding.rankIconIv.setImageResource(R.mipmap.top_one);
                binding.rankIconIv.setVisibility(View.VISIBLE);
                binding.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.rankIconIv.setImageResource(R.mipmap.top_two);
                binding.rankIconIv.setVisibility(View.VISIBLE);
                binding.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding.rankIconIv.setImageResource(R.mipmap.top_three);
                binding.rankIconIv.setVisibility(View.VISIBLE);
                binding.rankIconTv.setVisibility(View.INVISIBLE);
                break;
            default:
                binding.rankIconIv.setVisibility(View.INVISIBLE);
                binding.rankIconTv.setVisibility(View.VISIBLE);
                binding.rankIconTv.setText(""+ (position+1));
                break;
        }


        binding.communityNameTv.setText(communityEntryList.getName());
        binding.rankStenNumTv.setText(communityEntryList.getNums());
    }
}
