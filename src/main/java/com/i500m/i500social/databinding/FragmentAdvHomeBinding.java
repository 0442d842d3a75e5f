/*
 * Binds the fragment_adv_home layout and exposes five child views as public fields, so callers use
 * them without looking them up by id: a map view, a nested scroll view, a back image, a text view
 * and a NoScrollListview. The static inflate and bind methods verify the root tag and reach the
 * constructor. The constructor fills a six-slot array through mapBindings and casts each slot into
 * its field. With no variables or expressions, a binding pass only resets the dirty flag.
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

public class FragmentAdvHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's resource id to its slot in the mapBindings result; slot 0 belongs to the
     * root, so ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.map, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.nested_scroll_view, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.community_home_back, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.community_home, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.adv_noscroll, 5);
    }

    // views
    @NonNull
    public final com.i500m.i500social.view.NoScrollListview advNoscroll;
    @NonNull
    public final android.widget.TextView communityHome;
    @NonNull
    public final android.widget.ImageView communityHomeBack;
    @NonNull
    public final com.amap.api.maps2d.MapView map;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nestedScrollView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables

    private long mDirtyFlags = -1;

    public FragmentAdvHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each cast depends on the slot order in sViewsWithIds. For example, the view with id
        // adv_noscroll lands at index 5 and must be a NoScrollListview, or a ClassCastException is
        // thrown here.
        this.advNoscroll = (com.i500m.i500social.view.NoScrollListview) bindings[5];
        this.communityHome = (android.widget.TextView) bindings[4];
        this.communityHomeBack = (android.widget.ImageView) bindings[3];
        // Index 1 comes from the map id entry, so that view must be a MapView.
        this.map = (com.amap.api.maps2d.MapView) bindings[1];
        this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[2];
        // Records the binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single dirty bit, set on every full invalidation.
            mDirtyFlags = 0x1L;
        }
        // The rebind is only requested; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, but no view depends on them, so no view
        // is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAdvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAdvHomeBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_adv_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAdvHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdvHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the view unattached, then validates it in bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_adv_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAdvHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAdvHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_adv_home passes; otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/fragment_adv_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdvHomeBinding(bindingComponent, view);
    }
}
