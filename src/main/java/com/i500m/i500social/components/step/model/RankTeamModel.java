/*
 * Fills team rankings into the community row layout, casting the binding to
 * StepRankListItemCommunityBinding in onBindViewHolder to match what onCreateViewDataBinding
 * inflated. The type given to the constructor chooses the unit label written beside each team's
 * nums. Rank markers come from the adapter position, as in the other ranking models.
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
import com.garrolia.library.entries.step.StepRankTeamEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class RankTeamModel extends BaseAdapterModel<StepRankTeamEntry.ListBean> {
    /**
     * Starts at 1, but the only constructor overwrites it; 1 selects the 步 label and any other
     * value selects 人.
     */
    private int type = 1;
    private Context context;

    public RankTeamModel(Context context, int type) {
        super(LayoutInflater.from(context));
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater from, ViewGroup group) {

        // Inflated without attaching to the parent, then rescaled by AutoUtils.
        ViewDataBinding inflate1 = DataBindingUtil.inflate(from, R.layout.step_rank_list_item_community, group, false);
        View root = inflate1.getRoot();
        AutoUtils.autoSize(root);

        return inflate1;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<StepRankTeamEntry.ListBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<StepRankTeamEntry.ListBean, ViewHolderCompat.BaseBindViewHolder>
                                         adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        StepRankListItemCommunityBinding binding = (StepRankListItemCommunityBinding) holder.getBinding();
        StepRankTeamEntry.ListBean teamEntryList = adapter.getItem(position);


        // Positions 0 to 2 show the top_one, top_two and top_three images. From position 3 the
        // text shows position plus one, so position 3 reads 4. Both views are set in each branch,
        // so a rebound holder keeps no state from before.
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
                binding.rankIconTv.setText("" + (position + 1));
                break;
        }


        binding.communityNameTv.setText(teamEntryList.getName());
        // Both branches write nums the same way and only the label after it differs, so a type of
        // 2 shows the team's nums followed by 人.
        if (type == 1) {
            binding.rankStenNumTv.setText(teamEntryList.getNums());
            binding.flagview.setText("步");
        } else {
            binding.rankStenNumTv.setText(teamEntryList.getNums());
            binding.flagview.setText("人");

        }
    }

}
