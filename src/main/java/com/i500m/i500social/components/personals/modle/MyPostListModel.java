/*
 * Renders the current user's posts with a shared LiftCircleEvents handler attached to every row.
 * Each bind writes the nickname, turns the post's photo objects into a list of URL strings for the
 * nine-grid view, and shows a comment preview whenever the post has comments. The comment preview
 * gets a freshly built CommentsListAdapter, and the public commentsListAdapter field always refers
 * to the adapter of the most recently bound row.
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
import com.i500m.i500social.components.find.adapter.CommentsListAdapter;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.databinding.ItemPosttypeBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * @see 我的帖子列表
 */
public class MyPostListModel extends BaseAdapterModel<ItemBean> {
    private Context context;
    /**
     * Created once in the constructor and set on every row, so all rows send their events to the
     * same callback.
     */
    private LiftCircleEvents events;
    /**
     * Replaced on every bind that has comments, so outside code sees only the last one created,
     * not a particular row's adapter.
     */
    public CommentsListAdapter commentsListAdapter;

    public MyPostListModel(LayoutInflater mLayoutInflater, Context context, LiftCircleThempView liftCircleThempView) {
        super(mLayoutInflater);
        this.context = context;
        events = new LiftCircleEvents(context, liftCircleThempView);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_posttype, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<ItemBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        final ItemBean itempostbean = adapter.getItem(position);
        ItemPosttypeBinding itemPosttypeBinding = (ItemPosttypeBinding) holder.getBinding();
        itemPosttypeBinding.setLiftCircleEvent(events);
        itemPosttypeBinding.setItempostbean(itempostbean);


        // The user object of each post must be non-null, since its nickname is read directly.
        itemPosttypeBinding.postHotTopicItemNickname.setText(adapter.getItem(position).getUser().getNickname());


        // The cast requires getPhoto to return an ArrayList at runtime. A null list is handled by
        // the check below, which hides the grid.
        ArrayList<ItemBean.PhotoBean> photo = (ArrayList<ItemBean.PhotoBean>) adapter.getItem(position).getPhoto();

        if (photo != null && photo.size() > 0) {
            ArrayList<String> data = new ArrayList<>();
            // Copies each photo's URL in order, so the grid shows images in the same order as the
            // post's photo list.
            for (int i = 0; i < photo.size(); i++) {
                String photos = photo.get(i).getPhoto();
                data.add(photos);
            }
            itemPosttypeBinding.layoutNineGrid.setVisibility(View.VISIBLE);
            itemPosttypeBinding.setLiftCircleEvent(events);
            itemPosttypeBinding.layoutNineGrid.setList(data);
        } else {
            itemPosttypeBinding.layoutNineGrid.setVisibility(View.GONE);
        }


        // getComments_list must be non-null. Rows without comments hide the whole comment block.
        if (itempostbean.getComments_list().size() != 0) {
            itemPosttypeBinding.shapeSaidTypeBg.setVisibility(View.VISIBLE);
            commentsListAdapter = new CommentsListAdapter(itempostbean.getComments_list(), context);
            itemPosttypeBinding.saidComment.setAdapter(commentsListAdapter);
            // The comment count comes from the total-comments string, not from the size of the
            // preview list, and must parse as an integer. For example, "5" is over 3, so the link
            // shows "5" as the total. "3" or fewer hides the link.
            int Inum = Integer.valueOf(itempostbean.getComments());
            if(Inum>3){
                itemPosttypeBinding.saidCommentNum.setVisibility(View.VISIBLE);
                itemPosttypeBinding.saidCommentNum.setText("查看所有"+Inum+"条评论");
            }else{
                itemPosttypeBinding.saidCommentNum.setVisibility(View.GONE);
            }

        } else {
            itemPosttypeBinding.shapeSaidTypeBg.setVisibility(View.GONE);
        }


    }
}
