/*
 * Binds one row of the step_rank_list_item_person layout. It exposes the five id-bearing views as
 * public fields and holds a StepRankPersonEntry.ListBean under the myStepRankPersonEntry variable.
 * The entry arrives through setVariable with its BR id or through setMyStepRankPersonEntry
 * directly. The setter only stores the reference, and getMyStepRankPersonEntry returns it.
 * mDirtyFlags is always read and written under the instance lock: invalidateAll writes 0x2 and
 * executeBindings clears it.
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

public class StepRankListItemPersonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rank_user_icon_iv takes slot 3, between the rank text and the user name, and the
        // constructor reads the views by these slots.
        sViewsWithIds.put(com.i500m.i500social.R.id.rank_icon_iv, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.rank_icon_tv, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.rank_user_icon_iv, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.user_name_tv, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.rankStenNum_tv, 5);
    }

    @NonNull
    public final android.widget.ImageView rankIconIv;
    @NonNull
    public final android.widget.TextView rankIconTv;
    @NonNull
    public final android.widget.TextView rankStenNumTv;
    @NonNull
    public final android.widget.ImageView rankUserIconIv;
    @NonNull
    public final android.widget.TextView userNameTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.garrolia.library.entries.step.StepRankPersonEntry.ListBean mMyStepRankPersonEntry;

    /**
     * With every bit set, hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public StepRankListItemPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 6 slots: the root at 0 and the five mapped views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankIconIv = (android.widget.ImageView) bindings[1];
        this.rankIconTv = (android.widget.TextView) bindings[2];
        // rankStenNumTv reads slot 5 and rankUserIconIv slot 3, following the id map and not the
        // declaration order.
        this.rankStenNumTv = (android.widget.TextView) bindings[5];
        this.rankUserIconIv = (android.widget.ImageView) bindings[3];
        this.userNameTv = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 overwrites any earlier bits, so this call leaves exactly one flag set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the myStepRankPersonEntry id. Any other id leaves the stored entry
        // untouched and returns false.
        if (com.i500m.i500social.BR.myStepRankPersonEntry == variableId) {
            setMyStepRankPersonEntry((com.garrolia.library.entries.step.StepRankPersonEntry.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyStepRankPersonEntry(@Nullable com.garrolia.library.entries.step.StepRankPersonEntry.ListBean myStepRankPersonEntry) {
        // Only the field changes. The flags stay as they are and no rebind is requested.
        this.mMyStepRankPersonEntry = myStepRankPersonEntry;
    }

    @Nullable
    public com.garrolia.library.entries.step.StepRankPersonEntry.ListBean getMyStepRankPersonEntry() {
        // Returns the same reference the setter stored, or null if none was set.
        return mMyStepRankPersonEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole pass, so hasPendingBindings turns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StepRankListItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepRankListItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with the given parent settings and returned as this binding type.
        return DataBindingUtil.<StepRankListItemPersonBinding>inflate(inflater, com.i500m.i500social.R.layout.step_rank_list_item_person, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StepRankListItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepRankListItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind, so the root's XML layout params are
        // not applied.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.step_rank_list_item_person, null, false), bindingComponent);
    }

    @NonNull
    public static StepRankListItemPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepRankListItemPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted. Other views throw before construction.
        if (!"layout/step_rank_list_item_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StepRankListItemPersonBinding(bindingComponent, view);
    }
}
