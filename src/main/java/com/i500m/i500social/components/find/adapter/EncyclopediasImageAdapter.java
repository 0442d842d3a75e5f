/*
 * Recycler adapter for community image entities. Its constructor registers one
 * EncyclopediasImageModel as the view type, built with an inflater from the context and the
 * caller's type string, so that model shapes every row.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.find.model.EncyclopediasImageModel;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.CommunityImageEnity;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * 图片的适配器
 */
public class EncyclopediasImageAdapter extends RecyclerAdapter<CommunityImageEnity, ViewHolderCompat.BaseBindViewHolder> {
    private Context context;

    public EncyclopediasImageAdapter(Context context, String type) {
        this.context = context;
        // The type string goes straight to the model, so callers choose the row variant when they
        // build the adapter.
        EncyclopediasImageModel model = new EncyclopediasImageModel(LayoutInflater.from(context), type);
        registerViewType(model);
    }

    public List<? extends CommunityImageEnity> getHomenerborList() {
        return getListData();
    }
}
