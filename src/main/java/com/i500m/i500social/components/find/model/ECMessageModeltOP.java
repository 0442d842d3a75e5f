/*
 * Fills a header row from item_ec_modeltop using the adapter's first ECMessageEnity, whatever
 * position is bound. If that item has images, the first image's picture, thumbs_num and count are
 * shown. Otherwise the image areas are hidden and rl1 becomes a tap target that opens
 * CommunityPhotoActivity. Every bind also writes the community address stored in
 * SharedPreferencesUtil and attaches the EncyclopediasCommunityMessageEvent built once in the
 * constructor.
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
import com.i500m.i500social.components.find.encyclope.CommunityPhotoActivity;
import com.i500m.i500social.components.find.envents.EncyclopediasCommunityMessageEvent;
import com.i500m.i500social.databinding.ItemEcModeltopBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.ECMessageEnity;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import rx.functions.Action1;

public class ECMessageModeltOP extends BaseAdapterModel<ECMessageEnity> {
    private EncyclopediasCommunityMessageEvent event;
    private Context context;

    public ECMessageModeltOP(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
        // Built once from the inflater's context and reused for every bind.
        event = new EncyclopediasCommunityMessageEvent(context);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ec_modeltop, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<ECMessageEnity, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<ECMessageEnity, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemEcModeltopBinding binding = (ItemEcModeltopBinding) holder.getBinding();
        // getItem(0) is read instead of getItem(position), so the adapter needs at least one item
        // for this row to bind, and every row bound by this model shows that same item.
        if (adapter.getItem(0).getImage().size() > 0) {

            // Only image 0 is displayed; for an item with four images the other three are not
            // shown here.
            GlideUtils.displayImage(context, binding.ivEcmZanmaximage, adapter.getItem(0).getImage().get(0).imgurl);
            binding.tvImageThumbsnum.setText(adapter.getItem(0).getImage().get(0).thumbs_num);
            binding.tvImageCount.setText(adapter.getItem(0).getImage().get(0).count);
            if (binding.rl1.getVisibility() == View.VISIBLE) {
                binding.rl1.setVisibility(View.GONE);
            }
            // rlayout1 is switched on only together with layout1, in the case where layout1 was
            // gone, such as a recycled row that last showed the placeholder.
            if (binding.layout1.getVisibility() == View.GONE) {
                binding.layout1.setVisibility(View.VISIBLE);
                binding.rlayout1.setVisibility(View.VISIBLE);
            }
        } else {
            // The placeholder case sets all three views unconditionally, whatever state the
            // recycled row was in.
            binding.layout1.setVisibility(View.GONE);
            binding.rlayout1.setVisibility(View.GONE);
            binding.rl1.setVisibility(View.VISIBLE);
            RxViewEvent.rxEvent(binding.rl1, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {

                    CommunityPhotoActivity.jumpCommunityPhotoActivity(context, "3");

                }
            });
        }
        // The address is read from preferences on each bind, in either branch, so a value stored
        // there later appears the next time the row binds.
        binding.address.setText(SharedPreferencesUtil.getCommunityAddress(context));
        // The same event object is bound every time, so layout callbacks all reach the one
        // instance created in the constructor.
        binding.setEcmevent(event);
    }
}
