/*
 * Binds the all-activities layout: the root linear layout, a back image, an add image and a frame
 * layout, with one optional AllActyActivityEvent variable. Clicks on the add image reach the event
 * through mCallback1, a listener made once in the constructor that calls _internalCallbackOnClick
 * with source id 1; executeBindings attaches it to ivAdd on each pass. Since the click handler
 * reads mAllActivityEvent only when a click arrives, the setter just stores the field and needs no
 * rebind. Instances come from the static inflate and bind methods, and bind accepts only a view
 * with this layout's tag.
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

public class ActivityAllActyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot for each id in the mapBindings array: 0 is the root, iv_back 1, iv_add 2 and
        // campagin_list_ln 3.
        sViewsWithIds.put(com.i500m.i500social.R.id.iv_back, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.iv_add, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.campagin_list_ln, 3);
    }

    @NonNull
    public final android.widget.FrameLayout campaginListLn;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.i500m.i500social.components.find.envents.AllActyActivityEvent mAllActivityEvent;
    /**
     * One listener for the binding's lifetime; its id 1 is the case _internalCallbackOnClick
     * matches.
     */
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1;

    public ActivityAllActyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.campaginListLn = (android.widget.FrameLayout) bindings[3];
        this.ivAdd = (android.widget.ImageView) bindings[2];
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Made before invalidateAll so the first binding pass has a listener to attach.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L marks the binding pending so the next pass attaches the click listener.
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
        // Other ids return false, so a caller can tell this binding has no such variable.
        if (com.i500m.i500social.BR.allActivityEvent == variableId) {
            setAllActivityEvent((com.i500m.i500social.components.find.envents.AllActyActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAllActivityEvent(@Nullable com.i500m.i500social.components.find.envents.AllActyActivityEvent allActivityEvent) {
        // No dirty bit or rebind: the click handler reads this field at click time, so a new value
        // takes effect on the next click.
        this.mAllActivityEvent = allActivityEvent;
    }

    @Nullable
    public com.i500m.i500social.components.find.envents.AllActyActivityEvent getAllActivityEvent() {
        return mAllActivityEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The same listener object is set on each pass, so repeated passes change nothing.
        this.ivAdd.setOnClickListener(mCallback1);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // A click before any event is set, or after it is set to null, does nothing.
                if (mAllActivityEvent != null) {
                    mAllActivityEvent.AllActyActyJump(callbackArg_0);
                }
                break;
        }
    }

    @NonNull
    public static ActivityAllActyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllActyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAllActyBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_all_acty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAllActyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllActyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound by bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_all_acty, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAllActyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllActyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged with this layout, an untagged one included, throws.
        if (!"layout/activity_all_acty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAllActyBinding(bindingComponent, view);
    }
}
