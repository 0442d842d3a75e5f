/*
 * Gives typed access to the five views of item_wuliu_info inside a RelativeLayout root: TextViews
 * topLine, bottomLine, wuliuInfo and wuliuTime, and an ImageView named circle. mapBindings walks
 * the inflated tree once and places each view in the slot that the static id table gives it, and
 * the constructor casts the slots into fields. No variables exist, so the dirty flag alone records
 * whether executeBindings, which does nothing else, has run since the last invalidateAll.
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

public class ItemWuliuInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the put order: top_line 1, circle 2, bottom_line 3, wuliu_info 4,
        // wuliu_time 5. The constructor reads them back by these numbers, so a change here needs
        // the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.royalmall.R.id.top_line, 1);
        sViewsWithIds.put(com.i500m.royalmall.R.id.circle, 2);
        sViewsWithIds.put(com.i500m.royalmall.R.id.bottom_line, 3);
        sViewsWithIds.put(com.i500m.royalmall.R.id.wuliu_info, 4);
        sViewsWithIds.put(com.i500m.royalmall.R.id.wuliu_time, 5);
    }

    @NonNull
    public final android.widget.TextView bottomLine;
    @NonNull
    public final android.widget.ImageView circle;
    @NonNull
    public final android.widget.TextView topLine;
    @NonNull
    public final android.widget.TextView wuliuInfo;
    @NonNull
    public final android.widget.TextView wuliuTime;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Begins at -1, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemWuliuInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root and the five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the consumed layout tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        // bottom_line must be a TextView in the XML, even though the name suggests a line. Any
        // other view type makes this cast throw.
        this.bottomLine = (android.widget.TextView) bindings[3];
        // circle is cast to ImageView, so the XML view with that id must be one.
        this.circle = (android.widget.ImageView) bindings[2];
        this.topLine = (android.widget.TextView) bindings[1];
        this.wuliuInfo = (android.widget.TextView) bindings[4];
        this.wuliuTime = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Called last so the first rebind runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the monitor that hasPendingBindings and executeBindings also take.
        synchronized (this) {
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
        // Returns false for every variable id, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed objects exist, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flag, since no views take bound values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemWuliuInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWuliuInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_wuliu_info and decides attachment from attachToRoot.
        return DataBindingUtil.<ItemWuliuInfoBinding>inflate(inflater, com.i500m.royalmall.R.layout.item_wuliu_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWuliuInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWuliuInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(com.i500m.royalmall.R.layout.item_wuliu_info, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWuliuInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWuliuInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the actual tag in the message unless the view came from item_wuliu_info.
        if (!"layout/item_wuliu_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWuliuInfoBinding(bindingComponent, view);
    }
}
