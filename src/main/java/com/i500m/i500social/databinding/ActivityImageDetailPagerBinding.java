/*
 * Binds the activity_image_detail_pager layout, keeping its FrameLayout root private and exposing
 * its pager, text views and image views as public final fields. No variables are declared, so the
 * binding's only job is to locate the eight id-tagged views once, in the constructor, and expose
 * them. A one-bit dirty mask guarded by the instance lock records whether a rebind is pending.
 * invalidateAll sets it, and executeBindings clears it without touching any view.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;

import i500social.i500m.com.component.image.HackyViewPager;

public class ActivityImageDetailPagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to array slots 1 through 8. Slot 0 holds the root, which gives the nine slots passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.download, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.creat_time, 6);
        sViewsWithIds.put(R.id.praise_ic, 7);
        sViewsWithIds.put(R.id.praise, 8);
    }
    // views
    @NonNull
    public final TextView creatTime;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageView download;
    @NonNull
    public final TextView indicator;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView name;
    /**
     * Declared as the custom pager type, so the view with this id in the layout must be a
     * HackyViewPager, or the cast in the constructor throws.
     */
    @NonNull
    public final HackyViewPager pager;
    @NonNull
    public final TextView praise;
    @NonNull
    public final ImageView praiseIc;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImageDetailPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.creatTime = (TextView) bindings[6];
        this.delete = (ImageView) bindings[4];
        this.download = (ImageView) bindings[3];
        this.indicator = (TextView) bindings[2];
        // The root is held privately. Callers reach it through the base class's root accessor
        // instead of a field.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Dropping the marker tag here means the same view cannot pass the tag check in bind a
        // second time.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[5];
        this.pager = (HackyViewPager) bindings[1];
        this.praise = (TextView) bindings[8];
        this.praiseIc = (ImageView) bindings[7];
        // Stores this binding on the root view so the library can find it from the view later.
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
        // Returns true for every id while storing nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil. To use a different one, pass it
        // through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityImageDetailPagerBinding>inflate(inflater, R.layout.activity_image_detail_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_image_detail_pager, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityImageDetailPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageDetailPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares against the marker tag the layout root carries. A null or different tag throws,
        // and the message includes the tag that was found.
        if (!"layout/activity_image_detail_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageDetailPagerBinding(bindingComponent, view);
    }
}
