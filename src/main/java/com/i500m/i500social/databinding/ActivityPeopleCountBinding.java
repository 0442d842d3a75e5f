/*
 * Gives typed access to the views of the people-count layout, including a SuperRecyclerView list
 * and a no-information text. No variables or listeners are bound, so the binding only locates the
 * views and keeps the standard dirty-flag cycle. Callers wire behaviour onto the public fields
 * themselves after inflate or bind.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ActivityPeopleCountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All six children are found by layout id in slots 1 to 6. Only the root in slot 0 is
        // found by its binding tag.
        sViewsWithIds.put(R.id.people_cound_back_ima, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.rl_postback_lb, 3);
        sViewsWithIds.put(R.id.postback_lb, 4);
        sViewsWithIds.put(R.id.tv_no_information, 5);
        sViewsWithIds.put(R.id.people_count_listView, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView peopleCoundBackIma;
    @NonNull
    public final SuperRecyclerView peopleCountListView;
    @NonNull
    public final ImageView postbackLb;
    @NonNull
    public final RelativeLayout rlPostbackLb;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvNoInformation;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPeopleCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peopleCoundBackIma = (ImageView) bindings[1];
        this.peopleCountListView = (SuperRecyclerView) bindings[6];
        this.postbackLb = (ImageView) bindings[4];
        this.rlPostbackLb = (RelativeLayout) bindings[3];
        this.textView2 = (TextView) bindings[2];
        this.tvNoInformation = (TextView) bindings[5];
        setRootTag(root);
        // Schedules a binding pass. That pass only clears the flags, because nothing is bound.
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
            // Accepts and ignores any variable id and value, always returning true.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings turns false. No view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPeopleCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPeopleCountBinding)DataBindingUtil.<ActivityPeopleCountBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_people_count, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPeopleCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_people_count, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPeopleCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root's tag names activity_pay... no — names
        // activity_people_count, variant 0. A view inflated from another layout, or one without a
        // tag, is rejected.
        if (!"layout/activity_people_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPeopleCountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
