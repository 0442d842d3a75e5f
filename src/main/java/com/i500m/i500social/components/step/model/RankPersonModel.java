/*
 * Binds a ranked list of people into step_rank_list_item_person rows showing a rank marker,
 * avatar, name and nums. onBindViewHolder hands the entry to the binding through
 * setMyStepRankPersonEntry, then sets the rank, avatar and text views directly from the same
 * entry, with rank taken from the adapter position. The context from the constructor is used for
 * the avatar image load.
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
import com.i500m.i500social.databinding.StepRankListItemPersonBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.step.StepRankPersonEntry;
import com.garrolia.library.utils.GlideUtils;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class RankPersonModel extends BaseAdapterModel<StepRankPersonEntry.ListBean> {

    private Context context;

    public RankPersonModel(Context context) {
        super(LayoutInflater.from(context));
        this.context = context;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater from, ViewGroup group) {
        // The row is inflated unattached and rescaled by AutoUtils before the binding is returned
        // for the holder.
        ViewDataBinding inflate1 = DataBindingUtil.inflate(from, R.layout.step_rank_list_item_person, group,
                false);
        View root = inflate1.getRoot();
        AutoUtils.autoSize(root);

        return inflate1;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<StepRankPersonEntry.ListBean,
            ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Every person row reports type 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<StepRankPersonEntry.ListBean,
            ViewHolderCompat.BaseBindViewHolder> adapter, int position,
                                                                     @NonNull
                                                                             ViewHolderCompat.BaseBindViewHolder holder) {
        StepRankListItemPersonBinding binding = (StepRankListItemPersonBinding) holder.getBinding();
        StepRankPersonEntry.ListBean personEntryList = adapter.getItem(position);
        binding.setMyStepRankPersonEntry(personEntryList);
        // Positions 0, 1 and 2 use the three top images, and later positions print position plus
        // one, so position 5 reads 6. Each branch sets both views, so a rebound holder shows only
        // its current rank.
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
        // The image address is the avatar value with .75x75.png appended. String concatenation
        // turns a null avatar into null followed by that suffix rather than throwing.
        GlideUtils.display(context, personEntryList.getAvatar() + ".75x75.png", binding.rankUserIconIv);
        binding.userNameTv.setText(personEntryList.getName());
        binding.rankStenNumTv.setText(personEntryList.getNums());
    }

}
