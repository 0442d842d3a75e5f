/*
 * Binds the person-centre reward layout. The constructor collects the title and back-button views
 * plus a LinearLayout slot, and the factories inflate or wrap the layout root. A SupplyEnvent can
 * be set by id 110 or through its setter, but no view expression reads it, so executeBindings only
 * clears the dirty flags.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;

/**
 * Has no click callbacks, so it does not implement the callback Listener interface.
 */
public class ActivityPersoncenterRewardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every child view is id-only, filling slots 1–5. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.rl_postback_lb, 3);
        sViewsWithIds.put(R.id.postback_lb, 4);
        sViewsWithIds.put(R.id.fragment, 5);
    }

    /**
     * Starts at -1 and becomes 0x2 in the constructor's invalidateAll. Nothing ever tests the
     * bits, since no bindings depend on them.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout fragment;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView postbackLb;
    @NonNull
    public final RelativeLayout rlPostbackLb;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView textView2;
    @Nullable
    private SupplyEnvent mSupplyEnvent;

    public ActivityPersoncenterRewardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots: the root at 0 and the five views from sViewsWithIds at 1–5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fragment = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root clears its binding tag. The id-only children keep theirs.
        this.mboundView0.setTag(null);
        this.postbackLb = (ImageView) bindings[4];
        this.rlPostbackLb = (RelativeLayout) bindings[3];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.textView2 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 110 is the only accepted variable. Other ids return false and leave the binding
        // unchanged.
        if (110 == variableId) {
            setSupplyEnvent((SupplyEnvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSupplyEnvent(@Nullable SupplyEnvent supplyEnvent) {
        // Only stores the reference for getSupplyEnvent. No dirty bit is set and no rebind is
        // requested.
        this.mSupplyEnvent = supplyEnvent;
    }

    @Nullable
    public SupplyEnvent getSupplyEnvent() {
        return mSupplyEnvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings return false after one pass, even though no
        // view is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersoncenterRewardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersoncenterRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personcenter_reward, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersoncenterRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersoncenterRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPersoncenterRewardBinding>inflate(inflater, R.layout.activity_personcenter_reward, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersoncenterRewardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersoncenterRewardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag, otherwise a RuntimeException naming the
        // actual tag is thrown.
        if (!"layout/activity_personcenter_reward_0".equals(view.getTag())) {
            // the view tag isn't correct
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersoncenterRewardBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): supplyEnvent
        flag 1 (0x2L): null
    flag mapping end*/
}
