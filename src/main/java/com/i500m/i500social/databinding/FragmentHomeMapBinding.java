/*
 * Holds typed references to the views of the fragment_home_map layout: a map view, an upload
 * image, a view pager inside its container, and a title bar. The static inflate overloads either
 * go through DataBindingUtil or inflate the layout detached and pass the root to bind. bind checks
 * the root's tag before the constructor resolves the views. The layout has no variables or
 * listeners, so the dirty flag only records that a first binding pass is owed, and executeBindings
 * clears it without changing any view.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amap.api.maps2d.MapView;
import com.i500m.i500social.R;

public class FragmentHomeMapBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // which is found by its tag rather than by id, so the ids fill slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.upload_iv, 2);
        sViewsWithIds.put(R.id.viewPagerContainer, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.home_map_title, 5);
    }
    // views
    @NonNull
    public final RelativeLayout homeMapTitle;
    @NonNull
    public final MapView map;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView uploadIv;
    @NonNull
    public final RelativeLayout viewPagerContainer;
    @NonNull
    public final ViewPager viewpager;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentHomeMapBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills six slots, indexes 0 to 5, matching the largest index
        // in sViewsWithIds plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.homeMapTitle = (RelativeLayout) bindings[5];
        this.map = (MapView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once the root has been found.
        this.mboundView0.setTag(null);
        this.uploadIv = (ImageView) bindings[2];
        this.viewPagerContainer = (RelativeLayout) bindings[3];
        this.viewpager = (ViewPager) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can hand the same instance back
        // for that view later.
        setRootTag(root);
        // Marks the first pass as owed and schedules it. Until that pass runs, hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock, the same lock executeBindings holds while it reads and
        // resets the field, so the two cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction, because the field starts as -1 with every bit set, until
     * executeBindings zeroes it.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a flag set while a pass runs is left
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentHomeMapBinding)DataBindingUtil.<FragmentHomeMapBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_home_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned view is the layout's own
        // top view, which is then checked and bound.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_home_map, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeMapBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs, including one with a null tag, is rejected with a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_home_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeMapBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
