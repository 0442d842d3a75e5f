/*
 * Binds the activity_union_main layout and gives typed access to eight views: a back button, a
 * title text and image, four RelativeLayout rows and a phone number TextView. The constructor
 * fetches each view from the slot array that mapBindings fills using sViewsWithIds. invalidateAll
 * then schedules one pass of executeBindings, which only clears the dirty flags because nothing is
 * bound to data. Text and click handling have to be set by the caller on the public fields.
 * inflate builds the view tree, and bind wraps an existing one whose tag names this layout.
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

public class ActivityUnionMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of these ids, 1 through 8, with the root in slot 0. Adding a view
        // means adding its id at the next slot and raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.icon_back, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.title, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.title_img, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.internet_layout, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.service_layout, 5);
        sViewsWithIds.put(com.i500m.i500social.R.id.policy_layout, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.interact_layout, 7);
        sViewsWithIds.put(com.i500m.i500social.R.id.phone_num_tv, 8);
    }

    @NonNull
    public final android.widget.RelativeLayout iconBack;
    @NonNull
    public final android.widget.RelativeLayout interactLayout;
    @NonNull
    public final android.widget.RelativeLayout internetLayout;
    @NonNull
    public final android.widget.TextView phoneNumTv;
    @NonNull
    public final android.widget.RelativeLayout policyLayout;
    @NonNull
    public final android.widget.RelativeLayout serviceLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView titleImg;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityUnionMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 covers the highest slot, 8 for phone_num_tv, plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconBack = (android.widget.RelativeLayout) bindings[1];
        // Fields are assigned in name order, not slot order. interactLayout reads slot 7 and
        // internetLayout reads slot 4, matching the puts above.
        this.interactLayout = (android.widget.RelativeLayout) bindings[7];
        this.internetLayout = (android.widget.RelativeLayout) bindings[4];
        this.phoneNumTv = (android.widget.TextView) bindings[8];
        this.policyLayout = (android.widget.RelativeLayout) bindings[6];
        this.serviceLayout = (android.widget.RelativeLayout) bindings[5];
        this.title = (android.widget.TextView) bindings[2];
        this.titleImg = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until the scheduled pass runs.
            mDirtyFlags = 0x1L;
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
        // No variables exist for this layout, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observed fields, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock so that an invalidateAll on another thread is not overwritten.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUnionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUnionMainBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_union_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUnionMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Built standalone with a null parent and attachToRoot false, then checked by bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_union_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUnionMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnionMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Stops a view from another layout, or one with a null tag, from reaching casts whose
        // slots would not match.
        if (!"layout/activity_union_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnionMainBinding(bindingComponent, view);
    }
}
