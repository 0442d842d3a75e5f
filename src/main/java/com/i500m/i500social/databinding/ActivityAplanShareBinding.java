/*
 * Holds typed references to the views of the activity_aplan_share layout: a title bar with back
 * control and text, an image, and share and save icons. A static id table assigns each view a
 * slot, mapBindings fills an array of seven entries from the inflated tree, and the constructor
 * casts each slot into a final field, slot 0 being the root RelativeLayout. No variables are
 * bound, so the dirty flag only tracks whether a requested rebind has run yet.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityAplanShareBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1–6 of the bindings array; slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.aplanShareIv, 5);
        sViewsWithIds.put(R.id.aplanSaveIv, 6);
    }
    /**
     * All bits set at first, so a pending rebind is reported before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView aplanSaveIv;
    @NonNull
    public final ImageView aplanShareIv;
    @NonNull
    public final TextView back;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tv;

    public ActivityAplanShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are the root plus the six table entries; aplanSaveIv reads slot 6 because
        // R.id.aplanSaveIv was put at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.aplanSaveIv = (ImageView) bindings[6];
        this.aplanShareIv = (ImageView) bindings[5];
        this.back = (TextView) bindings[2];
        this.iv = (ImageView) bindings[4];
        this.layoutTitle = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker that bind checked before setRootTag stores the binding.
        this.mboundView0.setTag(null);
        this.tv = (TextView) bindings[3];
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with hasPendingBindings and executeBindings so a flag write can't
        // interleave with their read.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId returns true and the value is ignored, since nothing in this layout uses
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together; nothing else is applied, so a pass only ends the
        // pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAplanShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAplanShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding registered for
        // this layout.
        return (ActivityAplanShareBinding)DataBindingUtil.inflate(inflater, com.i500m.i500social.R.layout.activity_aplan_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAplanShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAplanShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then handed to bind for the tag check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_aplan_share, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAplanShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAplanShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag isn't this exact layout marker throws rather than being cast into
        // these fields.
        if (!"layout/activity_aplan_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAplanShareBinding(bindingComponent, view);
    }
}
