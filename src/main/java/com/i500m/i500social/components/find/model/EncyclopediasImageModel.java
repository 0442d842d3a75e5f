/*
 * Binds one image-group row, view type 0, for a RecyclerAdapter. Each row shows its entry's photo
 * list in an inner grid, and tapping a photo opens CommunityImageActivity at that photo. The
 * constructor keeps the inflater's Context and a type string, and the type string is only handed
 * on to the viewer.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.NewComPhotoGridViewAdapter;
import com.i500m.i500social.databinding.ItemEncyclopediaPhotoBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.Encyclopedias.CommunityImageEnity;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import i500social.i500m.com.component.image.CommunityImageActivity;

import java.util.ArrayList;

public class EncyclopediasImageModel extends BaseAdapterModel<CommunityImageEnity> {

    /**
     * Taken from the inflater, so the inner grid adapter and the viewer launch use the Context the
     * rows were inflated with.
     */
    private Context context;
    /**
     * Never read while binding; it is only passed as the last argument of
     * jumpCommunityImageActivity.
     */
    private String type;

    public EncyclopediasImageModel(LayoutInflater mLayoutInflater, String type) {
        super(mLayoutInflater);
        this.context = mLayoutInflater.getContext();
        this.type = type;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the RecyclerView adds the row itself; autoSize then scales the
        // new view tree before it is returned.
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_encyclopedia_photo, container, false);
        AutoUtils.autoSize(mBinding.getRoot());
        return mBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<CommunityImageEnity, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // A fixed type, so every row of this model shares one layout and holder kind.
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerAdapter<CommunityImageEnity, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        ItemEncyclopediaPhotoBinding binding = (ItemEncyclopediaPhotoBinding) holder.getBinding();
        binding.setCommunityImageEnity(adapter.getItem(position));
        // A new grid adapter is made on every bind, so a recycled row does not keep the previous
        // item's photos.
        NewComPhotoGridViewAdapter noScrollgridviewAdapter = new NewComPhotoGridViewAdapter(context);
        binding.noScrollgridview.setAdapter(noScrollgridviewAdapter);
        noScrollgridviewAdapter.changeDataSet(false, adapter.getItem(position).getList());
        // Tapping a photo opens the image viewer at that photo
        binding.noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions,
                                    long id) {
                // position is the row in the outer list and positions is the cell in the grid.
                // Tapping the third photo of row 5 passes row 5's list with index 2. The list is
                // cast to the raw ArrayList that the launcher takes.
                CommunityImageActivity.jumpCommunityImageActivity(context, (ArrayList) adapter.getItem(position).getList(), positions, type);
            }
        });
    }

}
