/*
 * Adapter for a RecyclerView list of CommentBean items. It relies on the RecyclerAdapter base for
 * its data and view holders, and adds one accessor that exposes the current list.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.topline.CommentBean;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

public class TopLineCommentAdapter extends RecyclerAdapter<CommentBean, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;
    public TopLineCommentAdapter(Context context) {
        this.context = context;
    }

    public List<? extends CommentBean> getList(){
        return getListData();
    }


}
