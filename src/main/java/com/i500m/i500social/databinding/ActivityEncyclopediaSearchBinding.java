/*
 * Binds the encyclopedia-search layout and exposes its search input, search trigger text,
 * hot-search grid and section, search-record section with its clear image and RecyclerView, a
 * FrameLayout and a RelativeLayout. It holds an EncyclopediaSearchEvent variable, which it only
 * stores and returns. The rebind cycle does not touch any view, so executeBindings only clears the
 * dirty flags. The factories inflate the layout or check the tag of a given root before the
 * constructor maps the nine id views into their fields.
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

public class ActivityEncyclopediaSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9 in this order, which decides the index each constructor line
        // reads. For example, clear_record maps to 6, so bindings[6] becomes the clearRecord
        // ImageView.
        sViewsWithIds.put(com.i500m.i500social.R.id.search, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_search, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.hot_search_layout, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.hot_search_gridview, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.search_record_layout, 5);
        sViewsWithIds.put(com.i500m.i500social.R.id.clear_record, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.record_list, 7);
        sViewsWithIds.put(com.i500m.i500social.R.id.fragment, 8);
        sViewsWithIds.put(com.i500m.i500social.R.id.rl1, 9);
    }

    @NonNull
    public final android.widget.ImageView clearRecord;
    @NonNull
    public final android.widget.FrameLayout fragment;
    @NonNull
    public final android.widget.GridView hotSearchGridview;
    @NonNull
    public final android.widget.LinearLayout hotSearchLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recordList;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.EditText search;
    @NonNull
    public final android.widget.LinearLayout searchRecordLayout;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held only so that getEncyclopediaSearchEvent can return it; executeBindings never reads it.
     */
    @Nullable
    private com.i500m.i500social.components.find.envents.EncyclopediaSearchEvent mEncyclopediaSearchEvent;

    private long mDirtyFlags = -1;

    public ActivityEncyclopediaSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clearRecord = (android.widget.ImageView) bindings[6];
        this.fragment = (android.widget.FrameLayout) bindings[8];
        this.hotSearchGridview = (android.widget.GridView) bindings[4];
        this.hotSearchLayout = (android.widget.LinearLayout) bindings[3];
        // The RecyclerView comes from the v7 support library, so the layout is expected to declare
        // that same class in this slot.
        this.recordList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rl1 = (android.widget.RelativeLayout) bindings[9];
        this.search = (android.widget.EditText) bindings[1];
        this.searchRecordLayout = (android.widget.LinearLayout) bindings[5];
        this.tvSearch = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty and requests the first rebind. That pass only resets the flags
        // because no expression is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses bit 0x2 here too. executeBindings clears every bit without
            // checking which ones are set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the id generated for encyclopediaSearchEvent. A value of another
        // type throws ClassCastException at the cast.
        if (com.i500m.i500social.BR.encyclopediaSearchEvent == variableId) {
            setEncyclopediaSearchEvent((com.i500m.i500social.components.find.envents.EncyclopediaSearchEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEncyclopediaSearchEvent(@Nullable com.i500m.i500social.components.find.envents.EncyclopediaSearchEvent encyclopediaSearchEvent) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so calling
        // this method does not by itself make hasPendingBindings true.
        this.mEncyclopediaSearchEvent = encyclopediaSearchEvent;
    }

    @Nullable
    public com.i500m.i500social.components.find.envents.EncyclopediaSearchEvent getEncyclopediaSearchEvent() {
        return mEncyclopediaSearchEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass got 0), so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Runs under the same lock as invalidateAll, so a full invalidation is either cleared
            // here or applied after this point, never half of each.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEncyclopediaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEncyclopediaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate against the given parent and attach to it when asked.
        return DataBindingUtil.<ActivityEncyclopediaSearchBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_encyclopedia_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEncyclopediaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEncyclopediaSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_encyclopedia_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEncyclopediaSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEncyclopediaSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view's tag is exactly this layout's tag string; a
        // null tag also fails.
        if (!"layout/activity_encyclopedia_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEncyclopediaSearchBinding(bindingComponent, view);
    }
}
