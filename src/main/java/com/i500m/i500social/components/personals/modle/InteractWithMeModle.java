/*
 * Renders the "interactions with me" list. Each row is chosen by the entry's diff_id: "1" shows
 * the entry's content and opens the post details screen, "2" switches to the red-marked layout and
 * opens the post details screen, and "3" shows a fixed visitor line and opens that person's
 * profile. Independently of diff_id, the row shows the post image if one is given, or else the
 * post text. Before any branch runs, onBindViewHolder resets the toggled views to a default state,
 * because rows are recycled and would otherwise keep the visibility left by an earlier entry.
 */
package com.i500m.i500social.components.personals.modle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.find.ui.activity.NewPostDetailsActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ItemInteractWithMeBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.personinfo.InteractWithMeEntry;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import rx.functions.Action1;

/**
 * @see 与我互动
 */
public class InteractWithMeModle extends BaseAdapterModel<InteractWithMeEntry> {
    private LiftCircleEvents events;
    /**
     * Used both to open other screens from row clicks and to load images.
     */
    private Context context;

    public InteractWithMeModle(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView) {
        super(mLayoutInflater);
        this.context = context;
        // Built once per model from the context and the view callback, not per row.
        events = new LiftCircleEvents(context, liftCircleThempView);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Each call returns a fresh binding, and the model keeps no reference to it, so rows never
        // share one.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_interact_with_me, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<InteractWithMeEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<InteractWithMeEntry, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // Declared final because the click callbacks below capture it and run after this method
        // returns.
        final InteractWithMeEntry itempostbean = adapter.getItem(position);
        ItemInteractWithMeBinding itemInteractWithMeBinding = (ItemInteractWithMeBinding) holder.getBinding();
        itemInteractWithMeBinding.setInteractWithMeBean(itempostbean);

        // Default state for a recycled row: plain layout shown, red-marked layout hidden, and both
        // the image and the text snippet hidden until the post_img check below picks one.
        itemInteractWithMeBinding.llYesRed.setVisibility(View.GONE);
        itemInteractWithMeBinding.llNoRed.setVisibility(View.VISIBLE);
        itemInteractWithMeBinding.tvSign.setVisibility(View.GONE);
        itemInteractWithMeBinding.ivPic.setVisibility(View.GONE);

        // diff_id must be non-null, since equals is called on it directly. The values "1", "2" and
        // "3" are tested separately, and a row matches at most one.
        if (itempostbean.getDiff_id().equals("1")) {
            itemInteractWithMeBinding.tvInteractContent.setText(itempostbean.getContent());

            // Clicks on the row body open post details, passing "1", no second argument, and the
            // entry's id.
            RxViewEvent.rxEvent(itemInteractWithMeBinding.rlShuju, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    NewPostDetailsActivity.jumpNewPostDetailsActivity(context,"1",null,itempostbean.getId());
                }
            });
        }

        if (itempostbean.getDiff_id().equals("2")) {
            // Type "2" swaps the default visibility set above, so only this type shows the
            // red-marked layout.
            itemInteractWithMeBinding.llYesRed.setVisibility(View.VISIBLE);
            itemInteractWithMeBinding.llNoRed.setVisibility(View.GONE);
            RxViewEvent.rxEvent(itemInteractWithMeBinding.rlShuju, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    NewPostDetailsActivity.jumpNewPostDetailsActivity(context,"1",null,itempostbean.getId());
                }
            });
        }

        if (itempostbean.getDiff_id().equals("3")) {
            // For a visit, the id passed below is treated as a user id and opens that person's
            // center, not a post.
            itemInteractWithMeBinding.tvInteractContent.setText("来看过你");
            RxViewEvent.rxEvent(itemInteractWithMeBinding.rlShuju, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    PersonalCenterActivity.jumpPersonCenter(context,itempostbean.getId());
                }
            });
        }


        // post_img must be non-null. For example, diff_id "3" with post_img "" leaves ivPic hidden
        // and shows tvSign holding post_content; any non-empty URL instead shows ivPic loaded
        // through Glide.
        if (!itempostbean.getPost_img().equals("")) {
            itemInteractWithMeBinding.ivPic.setVisibility(View.VISIBLE);
            GlideUtils.displayImage(context, itemInteractWithMeBinding.ivPic, itempostbean.getPost_img());
        } else {
            itemInteractWithMeBinding.tvSign.setVisibility(View.VISIBLE);
            itemInteractWithMeBinding.tvSign.setText(itempostbean.getPost_content());
        }


    }
}
