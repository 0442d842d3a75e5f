/*
 * Recycler adapter over encyclopedia category entities whose rows come from one
 * EasencyclopediasclassifyModel registered as its only view type at construction;
 * getHomenerborList exposes the backing list.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.i500social.components.find.model.EasencyclopediasclassifyModel;
import com.garrolia.library.component.BaseRecycleViewAdapter;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity;

import java.util.List;

public class EncyclopediasCassifyAdapter extends BaseRecycleViewAdapter<EncyclopediasCategoryEnity> {
    private Context context;

    public EncyclopediasCassifyAdapter(Context context) {
        this.context = context;
        // The model gets an inflater from this context and is registered before any data is shown,
        // so it builds every row.
        EasencyclopediasclassifyModel ecModle = new EasencyclopediasclassifyModel(LayoutInflater.from(context));
        registerViewType(ecModle);
    }

    public List<? extends EncyclopediasCategoryEnity> getHomenerborList() {
        return getListData();
    }
}
