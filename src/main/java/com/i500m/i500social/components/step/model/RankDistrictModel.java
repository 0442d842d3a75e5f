/*
 * Shows district rankings by reusing the community row. onCreateViewDataBinding inflates
 * step_rank_list_item_community and rescales it, and onBindViewHolder casts the binding to
 * StepRankListItemCommunityBinding, so changing one without the other breaks the cast. Each row
 * gets a medal image or a rank number from its adapter position, then the district entry's name
 * and nums.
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
import com.garrolia.library.entries.step.StepRankDistrictEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class RankDistrictModel extends BaseAdapterModel<StepRankDistrictEntry.ListBean> {

    private Context context;

    public RankDistrictModel(Context context) {
        super(LayoutInflater.from(context));
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater from, ViewGroup group) {

        // attachToRoot is false, so the parent lends only layout parameters and the row is
        // returned unattached.
        ViewDataBinding inflate1 = DataBindingUtil.inflate(from, R.layout.step_rank_list_item_community, group, false);
        View root = inflate1.getRoot();
        AutoUtils.autoSize(root);

        return inflate1;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<StepRankDistrictEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<StepRankDistrictEntry.ListBean, ViewHolderCompat.BaseBindViewHolder>
                                         adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        StepRankListItemCommunityBinding binding = (StepRankListItemCommunityBinding) holder.getBinding();
        StepRankDistrictEntry.ListBean communityEntryList = adapter.getItem(position);

        // The first three positions show the top_one, top_two and top_three images with the number
        // hidden. From position 3 on, the image is hidden and the text shows position plus one, so
        // position 9 reads 10. Both views are set in every branch, so a holder rebound at a new
        // position carries over no icon.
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
