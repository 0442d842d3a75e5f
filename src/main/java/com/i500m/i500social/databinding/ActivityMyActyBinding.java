/*
 * Wraps the inflated activity_my_acty layout and gives typed, non-null access to its back and add
 * buttons, title, list, empty-state image and text, and publish image. The constructor maps the
 * view tree once through mapBindings, using the static id-to-slot table, then keeps each slot in a
 * final field and marks the binding dirty. No variables are bound, so a rebind only clears the
 * dirty mask. The unparented inflate and both bind methods reach the constructor through bind,
 * which first checks the root's layout tag.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityMyActyBinding extends ViewDataBinding {

    /**
     * Null because this layout merges in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 holds the root, so the ids
        // take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.Title, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.campaign_list, 4);
        sViewsWithIds.put(R.id.no_activity_bac, 5);
        sViewsWithIds.put(R.id.no_activity_text, 6);
        sViewsWithIds.put(R.id.publish_activity, 7);
    }

    @NonNull
    public final TextView Title;
    @NonNull
    public final RecyclerView campaignList;
    @NonNull
    public final ImageButton ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView noActivityBac;
    @NonNull
    public final TextView noActivityText;
    @NonNull
    public final ImageView publishActivity;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Pending-rebind bit mask; starting at -1 sets every bit, so hasPendingBindings reports true
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyActyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count, the root plus the seven ids in sViewsWithIds; adding an id to the
        // table needs this count raised to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[2];
        this.campaignList = (RecyclerView) bindings[4];
        this.ivAdd = (ImageButton) bindings[3];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked before setRootTag associates the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.noActivityBac = (ImageView) bindings[5];
        this.noActivityText = (TextView) bindings[6];
        this.publishActivity = (ImageView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Only bit 0x1 exists because the layout has no variables; plain assignment
                    // replaces whatever mask was there.
                    mDirtyFlags = 0x1L;
                }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take, so the check sees the latest mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask to 0 under the lock means a change made during this pass leaves a
        // fresh bit for the next pass; with no bound expressions nothing else runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityMyActyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyActyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return (ActivityMyActyBinding)DataBindingUtil.<ActivityMyActyBinding>inflate(inflater, R.layout.activity_my_acty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyActyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyActyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_my_acty, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyActyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyActyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so a view from a different layout cannot be
        // wrapped by this binding.
        if (!"layout/activity_my_acty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyActyBinding(bindingComponent, view);
    }
}
