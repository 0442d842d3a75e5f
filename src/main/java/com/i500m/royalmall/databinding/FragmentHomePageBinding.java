/*
 * Exposes the views of the fragment_home_page layout: a CoordinatorLayout root with an
 * AppBarLayout, image, text and layout views, a RecyclerView and a FloatingActionButton. Each
 * inflate and bind overload ends in the constructor. It maps the tree once, casts eight id slots
 * plus the root and queues a first rebind. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings share one dirty bit, and executeBindings only clears it.
 */
package com.i500m.royalmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import top.zibin.luban.R;

public class FragmentHomePageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 line up with the casts in the constructor; for example, slot 8 is cast to
        // FloatingActionButton and slot 7 to RecyclerView.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.i500m.royalmall.R.id.iconlayout, 2);
        sViewsWithIds.put(com.i500m.royalmall.R.id.headerImg, 3);
        sViewsWithIds.put(com.i500m.royalmall.R.id.userName_tv, 4);
        sViewsWithIds.put(com.i500m.royalmall.R.id.search_jump, 5);
        sViewsWithIds.put(com.i500m.royalmall.R.id.edit_text, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.recyclerView, 7);
        sViewsWithIds.put(com.i500m.royalmall.R.id.fab, 8);
    }
    // views
    @NonNull
    public final TextView editText;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView headerImg;
    @NonNull
    public final RelativeLayout iconlayout;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout searchJump;
    @NonNull
    public final AppBarLayout title;
    @NonNull
    public final TextView userNameTv;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editText = (TextView) bindings[6];
        this.fab = (FloatingActionButton) bindings[8];
        this.headerImg = (ImageView) bindings[3];
        this.iconlayout = (RelativeLayout) bindings[2];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared once it has been checked, so the same view cannot pass
        // bind again.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.searchJump = (LinearLayout) bindings[5];
        this.title = (AppBarLayout) bindings[1];
        this.userNameTv = (TextView) bindings[4];
        setRootTag(root);
        // Schedules the first executeBindings pass, which resets the flag set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is this binding's only flag and means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work even before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored and no variable fields
        // exist.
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
        // Swapping the flags out under the lock means an invalidateAll on another thread either
        // lands before and is consumed, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Parent handling and attachment are left to DataBindingUtil, which returns the binding
        // for the inflated root.
        return DataBindingUtil.<FragmentHomePageBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_home_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is built standalone and then validated by bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_home_page, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag found when the view is not the untouched root of
        // this layout, for example a view with a null tag or with another layout's tag.
        if (!"layout/fragment_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
