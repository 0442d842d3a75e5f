/*
 * Binds the activity_bank_details layout, which has no variables. The constructor finds six views,
 * the root in slot 0 and five id-only views in slots 1–5, and exposes them as public fields. A
 * binding pass only clears the dirty flag, because no view receives data. The inflate and bind
 * factories inflate the layout and check the root tag before building the binding.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class ActivityBankDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.bank_type, 3);
        sViewsWithIds.put(R.id.number, 4);
        sViewsWithIds.put(R.id.jiechu, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout bac;
    @NonNull
    public final android.widget.TextView back;
    @NonNull
    public final android.widget.TextView bankType;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView jiechu;
    @NonNull
    public final android.widget.TextView number;
    
    // dirty flag
    private  long mDirtyFlags = -1L;
    
    public ActivityBankDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are used: the tagged root has its tag cleared below, and the remaining views
        // are found by id through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bac = (android.widget.RelativeLayout) bindings[0];
        this.bac.setTag(null);
        this.back = (android.widget.TextView) bindings[1];
        this.bankType = (android.widget.TextView) bindings[3];
        this.icon = (android.widget.ImageView) bindings[2];
        this.jiechu = (android.widget.TextView) bindings[5];
        this.number = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, and executeBindings later clears it without writing to
                // any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags to zero makes hasPendingBindings return false after the first
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBankDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bank_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any layout other than activity_bank_details variant 0 fails this
        // check and throws.
        if (!"layout/activity_bank_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankDetailsBinding(bindingComponent, view);
    }
}
