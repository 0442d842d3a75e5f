/*
 * Holds typed references to the views of the context_text1 layout, including an XRecyclerView slot
 * named out. The factories all lead into the constructor, which maps the tree once through
 * sViewsWithIds, casts each slot to its view type and requests an initial rebind. No variables or
 * observed fields are declared, so the binding work amounts to raising and clearing one dirty bit.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ContextText1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts in the constructor. Slot 1 is cast to
        // XRecyclerView, so the view with this id must be one, or a ClassCastException follows.
        sViewsWithIds.put(R.id.out, 1);
        sViewsWithIds.put(R.id.nothing, 2);
        sViewsWithIds.put(R.id.ima, 3);
        sViewsWithIds.put(R.id.tv_publishi, 4);
    }
    // views
    @NonNull
    public final ImageView ima;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout nothing;
    @NonNull
    public final XRecyclerView out;
    @NonNull
    public final TextView tvPublishi;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContextText1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 5 is the slot count: one for the root plus the four ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ima = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nothing = (RelativeLayout) bindings[2];
        this.out = (XRecyclerView) bindings[1];
        this.tvPublishi = (TextView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules executeBindings, which clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run once after construction or after the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are tracked, so changes are never
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ContextText1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContextText1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when attachToRoot is true and returns the binding for
        // the layout's root view.
        return DataBindingUtil.<ContextText1Binding>inflate(inflater, com.i500m.i500social.R.layout.context_text1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContextText1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContextText1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, then validated and wrapped by bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.context_text1, null, false), bindingComponent);
    }
    @NonNull
    public static ContextText1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContextText1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying the layout's own tag is accepted. After construction that tag
        // is null, so binding the same view twice throws.
        if (!"layout/context_text1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContextText1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
