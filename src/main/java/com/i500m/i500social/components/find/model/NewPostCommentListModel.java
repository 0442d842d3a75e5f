/*
 * Renders one comment row of a post's comment list from a PostDetailsCommentListEntry.
 * onBindViewHolder reads the item at the given position and hands it, together with a shared
 * LiftCircleEvents, to the data binding. It then fills in the text, the image strip and the avatar
 * click by hand. Replies get a coloured nickname prefix, the images are flattened into a URL list
 * for a GalleryAdapter, and tapping the avatar opens the commenter's personal center by mobile
 * number. The itempostbean field is overwritten on every bind and so holds only the latest item.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.CommentsListAdapter;
import com.i500m.i500social.components.find.adapter.GalleryAdapter;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ItemPostCommentBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.PostDetailsCommentListEntry;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.ui.ViewUtils;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 帖子评论列表
 */

public class NewPostCommentListModel extends BaseAdapterModel<PostDetailsCommentListEntry> {

    private Context context;
    private PostDetailsCommentListEntry itempostbean;
    private LiftCircleEvents events;
    private CommentsListAdapter commentsListAdapter;


    public NewPostCommentListModel(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView) {
        super(mLayoutInflater);
        this.context = context;
        // A single events object, built from the context and the view callback, is shared by every
        // row this model binds.
        events = new LiftCircleEvents(context, liftCircleThempView);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_post_comment, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<PostDetailsCommentListEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<PostDetailsCommentListEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // Because this is stored in a field, it reflects the last row bound; the avatar click
        // handler below reads the adapter again instead of using it.
        itempostbean = adapter.getItem(position);
        final ItemPostCommentBinding itemPosttypeBinding = (ItemPostCommentBinding) holder.getBinding();
        itemPosttypeBinding.setPostDetailsCommentListEntry(itempostbean);
        itemPosttypeBinding.setLiftCircleEvents(events);
        // This calls equals on getType(), so a null type throws; any other value, including an
        // empty string, takes the plain-content branch.
        if (itempostbean.getType().equals("2")) {//2的时候是回复
            itemPosttypeBinding.tvDetils.setText("回复" + itempostbean.getUser_comment_nickname() + ":" + itempostbean.getContent());
            // The span is applied to a new SpannableStringBuilder built from the text just set,
            // and the styled text then replaces that text.
            SpannableStringBuilder style = new SpannableStringBuilder(itemPosttypeBinding.tvDetils.getText().toString());
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ee5f18"));
            // The span starts at 2, the length of the reply prefix, and ends 2 past the nickname's
            // length. For the nickname Amy, characters 2 to 5 are coloured: exactly the name, with
            // the prefix and the colon left uncoloured.
            style.setSpan(redSpan, 2, (itempostbean.getUser_comment_nickname().length() + 2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemPosttypeBinding.tvDetils.setText(style);
        } else {
            itemPosttypeBinding.tvDetils.setText(itempostbean.getContent());
        }
        List<PostDetailsCommentListEntry.ImgBean> list1 = itempostbean.getImg();
        ArrayList<String> list = new ArrayList<>();
        // A null list and an empty list both hide the strip; otherwise the strip is shown
        // explicitly, because a reused holder may still be hidden from an earlier bind.
        if (list1 != null) {
            if (list1.size() > 0) {
                ViewUtils.showView(itemPosttypeBinding.multiIma);
                for (PostDetailsCommentListEntry.ImgBean photo : list1) {
                    list.add(photo.getPhoto());
                }
                // A new GalleryAdapter is created on each bind from the photo URLs gathered above.
                GalleryAdapter campaginCommentAdapter = new GalleryAdapter(list, context);
                itemPosttypeBinding.multiIma.setAdapter(campaginCommentAdapter);
                campaginCommentAdapter.notifyDataSetChanged();
            } else {
                ViewUtils.hideView(itemPosttypeBinding.multiIma);
            }
        } else {
            ViewUtils.hideView(itemPosttypeBinding.multiIma);
        }
        RxViewEvent.rxEvent(itemPosttypeBinding.forumDetails2IvHear, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Reads the item at click time through the captured position rather than the
                // itempostbean field, which later binds overwrite.
                PersonalCenterActivity.jumpPersonCenter(context, adapter.getItem(position).getMobile());
            }
        });
    }
}
