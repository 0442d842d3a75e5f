/*
 * Gives typed fields for the views of the activity_address_list layout: a back button, an image, a
 * list container with a RecyclerView and an add-address button. The static inflate and bind
 * methods check the layout tag, then the constructor reads each view from a six-slot array built
 * by mapBindings. The layout has no bound expressions, so rebinding only resets the dirty flag.
 */
package com.i500m.royalmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityAddressListBinding extends ViewDataBinding {
    @NonNull
    public final TextView addAddress;
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final RelativeLayout back;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final ImageView maoyou;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 until the constructor calls invalidateAll; while it is non-zero, hasPendingBindings
     * reports true.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 5 here match the array indices cast in the constructor; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.i500m.royalmall.R.id.maoyou, 2);
        sViewsWithIds.put(com.i500m.royalmall.R.id.ll_list, 3);
        sViewsWithIds.put(com.i500m.royalmall.R.id.address_list, 4);
        sViewsWithIds.put(com.i500m.royalmall.R.id.add_address, 5);
    }

    public ActivityAddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addAddress = (TextView) bindings[5];
        this.addressList = (RecyclerView) bindings[4];
        this.back = (RelativeLayout) bindings[1];
        this.llList = (LinearLayout) bindings[3];
        this.maoyou = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single flag dirty and asks the framework to schedule executeBindings.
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view values are set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the activity_address_list resource from the i500social R class.
        return (ActivityAddressListBinding)DataBindingUtil.<ActivityAddressListBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_address_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the tag before the constructor runs.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_address_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
