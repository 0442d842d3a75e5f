/*
 * Wraps the inflated activity_my_family layout and exposes its title bar, back and add buttons,
 * title text, and two card-like RelativeLayouts with their image and text children as typed,
 * non-null fields. The constructor maps the whole view tree once through mapBindings and the
 * static id table, stores each slot in a final field, then marks the binding dirty and requests a
 * rebind. The layout binds no variables, so executeBindings only resets the mask. The unparented
 * inflate and both bind methods reach the constructor through bind, whose tag check rejects views
 * from any other layout.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityMyFamilyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout merges in no included layouts.
        sIncludes = null;
        // Maps each of the nine view ids to its slot in the bindings array; slot 0 is the root, so
        // ids run from 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.cardView_nei, 5);
        sViewsWithIds.put(R.id.find_neibo, 6);
        sViewsWithIds.put(R.id.tv_new_interac, 7);
        sViewsWithIds.put(R.id.cardView_people_of_home, 8);
        sViewsWithIds.put(R.id.my_people_hose, 9);
    }

    @NonNull
    public final TextView Title;
    @NonNull
    public final RelativeLayout cardViewNei;
    @NonNull
    public final RelativeLayout cardViewPeopleOfHome;
    @NonNull
    public final ImageView findNeibo;
    @NonNull
    public final ImageButton ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView myPeopleHose;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvNewInterac;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Pending-rebind bit mask; -1 sets every bit, so the binding reports pending work until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyFamilyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the slot count, the root plus nine ids; a new entry in sViewsWithIds needs this
        // raised in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[3];
        this.cardViewNei = (RelativeLayout) bindings[5];
        this.cardViewPeopleOfHome = (RelativeLayout) bindings[8];
        this.findNeibo = (ImageView) bindings[6];
        this.ivAdd = (ImageButton) bindings[4];
        this.ivBack = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked before setRootTag associates the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.myPeopleHose = (ImageView) bindings[9];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.tvNewInterac = (TextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Only bit 0x1 exists since there are no variables; plain assignment replaces
                    // the mask.
                    mDirtyFlags = 0x1L;
                }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock the writers take, so the latest mask is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any variable id and reports it as set without storing anything.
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
        // Swapping the mask to 0 under the lock keeps a change made during this pass for the next
        // one; no expressions are bound, so nothing else runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return (ActivityMyFamilyBinding)DataBindingUtil.<ActivityMyFamilyBinding>inflate(inflater, R.layout.activity_my_family, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_my_family, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws rather than wrapping a view from a different
        // layout.
        if (!"layout/activity_my_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyFamilyBinding(bindingComponent, view);
    }
}
