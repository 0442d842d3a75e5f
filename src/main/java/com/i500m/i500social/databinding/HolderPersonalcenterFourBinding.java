/*
 * Binds a layout whose root LinearLayout holds one GridView, exposed as interestRecyclerview, and
 * accepts one variable, a PersonalCenterEvents. The constructor maps the views by index, links the
 * binding to the root and marks it dirty. executeBindings later only clears the dirty bits,
 * because no view is written from the variable. Instances come from inflate or bind, and both
 * check the root's layout tag before constructing.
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

public class HolderPersonalcenterFourBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the grid sits at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.interest_recyclerview, 1);
    }

    @NonNull
    public final android.widget.GridView interestRecyclerview;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.i500m.i500social.components.personals.events.PersonalCenterEvents mPersonalCenterEvents;

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public HolderPersonalcenterFourBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Collects 2 views: the root at index 0 and the grid at index 1, as sViewsWithIds lays
        // out.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.interestRecyclerview = (android.widget.GridView) bindings[1];
        setRootTag(root);
        // Schedules the first binding pass rather than running executeBindings here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier dirty bits are replaced by 0x2 until the
            // next executeBindings resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation or
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the personalCenterEvents id is accepted. Any other id returns false and the value
        // is dropped.
        if (com.i500m.i500social.BR.personalCenterEvents == variableId) {
            setPersonalCenterEvents((com.i500m.i500social.components.personals.events.PersonalCenterEvents) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonalCenterEvents(@Nullable com.i500m.i500social.components.personals.events.PersonalCenterEvents personalCenterEvents) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so nothing on
        // screen changes from this call.
        this.mPersonalCenterEvents = personalCenterEvents;
    }

    @Nullable
    public com.i500m.i500social.components.personals.events.PersonalCenterEvents getPersonalCenterEvents() {
        return mPersonalCenterEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view in this layout takes a value
            // from the variable.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HolderPersonalcenterFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPersonalcenterFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the holder_personalcenter_four layout through DataBindingUtil and returns this
        // binding type. The result attaches to root only when attachToRoot is true.
        return DataBindingUtil.<HolderPersonalcenterFourBinding>inflate(inflater, com.i500m.i500social.R.layout.holder_personalcenter_four, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderPersonalcenterFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPersonalcenterFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.holder_personalcenter_four, null, false), bindingComponent);
    }

    @NonNull
    public static HolderPersonalcenterFourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPersonalcenterFourBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this tag, and so does a view with a null tag.
        // Either case fails here with a RuntimeException that names the tag found.
        if (!"layout/holder_personalcenter_four_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderPersonalcenterFourBinding(bindingComponent, view);
    }
}
