/*
 * Holds typed references to the views of the activity_add_address layout and gives no expression
 * bindings. A call to inflate or bind builds it: the constructor maps the view tree into an array
 * by id, copies each slot into a field and marks the binding dirty. Since the layout declares no
 * variables, executeBindings only clears the dirty flag and never touches a view.
 */
package com.i500m.royalmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText address;
    @NonNull
    public final TextView ads;
    @NonNull
    public final RelativeLayout back;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final TextView save;
    @NonNull
    public final LinearLayout selectAds;
    @NonNull
    public final EditText tel;
    /**
     * Starts at -1, and invalidateAll sets it to 0x1; any non-zero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, with slot 0 reserved for the root. The ids
        // come from several R classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.i500m.royalmall.R.id.save, 2);
        sViewsWithIds.put(com.garrolia.library.R.id.name, 3);
        sViewsWithIds.put(R.id.tel, 4);
        sViewsWithIds.put(com.i500m.royalmall.R.id.select_ads, 5);
        sViewsWithIds.put(com.i500m.royalmall.R.id.ads, 6);
        sViewsWithIds.put(com.garrolia.library.R.id.address, 7);
        sViewsWithIds.put(com.i500m.royalmall.R.id.layout, 8);
        sViewsWithIds.put(com.i500m.royalmall.R.id.checkbox, 9);
    }

    public ActivityAddAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine mapped ids, which the casts below read by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[7];
        this.ads = (TextView) bindings[6];
        this.back = (RelativeLayout) bindings[1];
        this.checkbox = (CheckBox) bindings[9];
        this.layout = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it is mapped.
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[3];
        this.save = (TextView) bindings[2];
        this.selectAds = (LinearLayout) bindings[5];
        this.tel = (EditText) bindings[4];
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, per the mapping note at the end.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; no view is updated after that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the activity_add_address layout resource from the i500social R class.
        return (ActivityAddAddressBinding)DataBindingUtil.<ActivityAddAddressBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_add_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/activity_add_address_0"; any other tag, or none,
        // throws a RuntimeException naming the tag it found.
        if (!"layout/activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
