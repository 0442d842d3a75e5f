/*
 * Binds the items_gridvuew_encyclopedias layout and fills its ency_name TextView from one variable
 * of the category entity type. Setting that variable, either by its setter or through setVariable
 * with its BR id, stores it, raises a dirty bit under the lock and requests a rebind.
 * executeBindings then writes the entity's getName() into encyName, or null if no entity is set.
 * Every static inflate and bind overload leads to the constructor, which maps the views by id,
 * clears the root's tag and marks the whole binding dirty.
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

public class ItemsGridvuewEncyclopediasBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The 1 here is the slot the constructor reads for encyName, and slot 0 holds the root.
        sViewsWithIds.put(com.i500m.i500social.R.id.ency_name, 1);
    }

    @NonNull
    public final android.widget.TextView encyName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nullable, and a null entity blanks the name on the next pass.
     */
    @Nullable
    private com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity mEncyclopediasCategoryEnity;

    /**
     * All bits are set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemsGridvuewEncyclopediasBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots hold the root at 0 and encyName at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.encyName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone. executeBindings treats any non-zero value the same way, so this
            // just forces a pass.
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
        // Returns false for any id other than encyclopediasCategoryEnity and leaves the field
        // unchanged.
        if (com.i500m.i500social.BR.encyclopediasCategoryEnity == variableId) {
            setEncyclopediasCategoryEnity((com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEncyclopediasCategoryEnity(@Nullable com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity encyclopediasCategoryEnity) {
        this.mEncyclopediasCategoryEnity = encyclopediasCategoryEnity;
        synchronized (this) {
            // Raised under the same lock executeBindings uses to clear the flags, so a set that
            // races with a pass is either seen by that pass or schedules another.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity getEncyclopediasCategoryEnity() {
        return mEncyclopediasCategoryEnity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a setter running during this pass raises the flag again instead
            // of having it overwritten.
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity encyclopediasCategoryEnity = mEncyclopediasCategoryEnity;
        // Calls getName() only on a non-null entity. For example, after
        // setEncyclopediasCategoryEnity(null) the TextView gets null text.
        this.encyName.setText(encyclopediasCategoryEnity != null ? encyclopediasCategoryEnity.getName() : null);
    }

    @NonNull
    public static ItemsGridvuewEncyclopediasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemsGridvuewEncyclopediasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemsGridvuewEncyclopediasBinding>inflate(inflater, com.i500m.i500social.R.layout.items_gridvuew_encyclopedias, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemsGridvuewEncyclopediasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemsGridvuewEncyclopediasBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so no parent's layout params are applied to the root,
        // and bind then checks the tag.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.items_gridvuew_encyclopedias, null, false), bindingComponent);
    }

    @NonNull
    public static ItemsGridvuewEncyclopediasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemsGridvuewEncyclopediasBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout's root, including one with a null tag, makes this
        // throw.
        if (!"layout/items_gridvuew_encyclopedias_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemsGridvuewEncyclopediasBinding(bindingComponent, view);
    }
}
