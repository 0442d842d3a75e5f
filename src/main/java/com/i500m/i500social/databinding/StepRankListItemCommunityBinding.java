/*
 * Binds one row of the step_rank_list_item_community layout and exposes its five id-bearing views
 * as public fields for other code to fill. Construction runs through inflate or bind, then maps
 * those views into slots 1 to 5 and the root into slot 0. Nothing is bound from variables, so
 * mDirtyFlags only records whether a rebind pass is pending. invalidateAll sets it to 0x1,
 * executeBindings resets it to 0 and hasPendingBindings reads it, each under the instance lock.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StepRankListItemCommunityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor reads. rankStenNum_tv is
        // stored at 4 and becomes rankStenNumTv.
        sViewsWithIds.put(com.i500m.i500social.R.id.rank_icon_iv, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.rank_icon_tv, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.community_name_tv, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.rankStenNum_tv, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.flagview, 5);
    }

    @NonNull
    public final android.widget.TextView communityNameTv;
    @NonNull
    public final android.widget.TextView flagview;
    @NonNull
    public final android.widget.ImageView rankIconIv;
    @NonNull
    public final android.widget.TextView rankIconTv;
    @NonNull
    public final android.widget.TextView rankStenNumTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public StepRankListItemCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 6 slots: the root plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.communityNameTv = (android.widget.TextView) bindings[3];
        // Assigned by slot, so flagview reads slot 5 even though it is declared second.
        this.flagview = (android.widget.TextView) bindings[5];
        this.rankIconIv = (android.widget.ImageView) bindings[1];
        this.rankIconTv = (android.widget.TextView) bindings[2];
        this.rankStenNumTv = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces whatever was there, including the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the -1 set before construction
                // finishes.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, because super received a count of 0, so no change
        // can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StepRankListItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepRankListItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated under the optional parent and returned as this binding type.
        return DataBindingUtil.<StepRankListItemCommunityBinding>inflate(inflater, com.i500m.i500social.R.layout.step_rank_list_item_community, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StepRankListItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepRankListItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.step_rank_list_item_community, null, false), bindingComponent);
    }

    @NonNull
    public static StepRankListItemCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepRankListItemCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root throws, and the message includes its
        // tag.
        if (!"layout/step_rank_list_item_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StepRankListItemCommunityBinding(bindingComponent, view);
    }
}
