/*
 * Wraps the fragment_new_topict layout: a title bar with back and add buttons, a TabLayout and a
 * NoScrollViewPager. It exposes them as fields for the caller to configure. There are no data
 * variables and no observed objects. Binding passes only clear the dirty flag, so the class mainly
 * serves as a typed, tag-checked view lookup.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class FragmentNewTopictBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns indexes 1–6 to the title bar, its child views, the tabs and the pager, so they can
     * be found by id. Index 0, the root, is found through its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.topic_tablayut, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    @NonNull
    public final android.widget.TextView Title;
    @NonNull
    public final android.widget.ImageButton ivAdd;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.support.design.widget.TabLayout topicTablayut;
    @NonNull
    public final com.i500m.i500social.view.NoScrollViewPager viewpager;
    /**
     * Starts nonzero and is reset to 0x1 by invalidateAll, so a pending binding exists until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewTopictBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-object slots are reserved, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Allocates 7 slots, which covers index 6, the highest in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.Title = (android.widget.TextView) bindings[3];
        this.ivAdd = (android.widget.ImageButton) bindings[4];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it alone has its tag cleared.
        this.mboundView0.setTag(null);
        this.rlTitle = (android.widget.RelativeLayout) bindings[1];
        this.topicTablayut = (android.support.design.widget.TabLayout) bindings[5];
        this.viewpager = (com.i500m.i500social.view.NoScrollViewPager) bindings[6];
        setRootTag(root);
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

    /**
     * With no observed objects, every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view has a bound value, so the pass only consumes the pending flags; that is what makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentNewTopictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewTopictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNewTopictBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_new_topict, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewTopictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewTopictBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_new_topict, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewTopictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewTopictBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_new_topict_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewTopictBinding(bindingComponent, view);
    }
}
