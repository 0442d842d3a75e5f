/*
 * Binds the add-people layout: the root linear layout, a back image, a title text, a confirm text
 * and a frame layout, with one optional ManagerGroupEvent variable. The constructor maps the four
 * views by id once and marks everything dirty. The event setter stores the value, sets bit 0x1L,
 * notifies property listeners and requests a rebind; executeBindings takes and clears the flags
 * but updates no view, since nothing in the layout reads the event. Instances come from the static
 * inflate and bind methods, and bind accepts only a view carrying this layout's tag.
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

public class ActivityAddPeopleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot for each id in the mapBindings array; slot 0 is the root, then postback_lb 1, Title
        // 2, sure 3 and school_friend_member 4.
        sViewsWithIds.put(com.i500m.i500social.R.id.postback_lb, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.Title, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.sure, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.school_friend_member, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView Title;
    @NonNull
    public final android.widget.ImageView postbackLb;
    @NonNull
    public final android.widget.FrameLayout schoolFriendMember;
    @NonNull
    public final android.widget.TextView sure;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.i500m.i500social.components.message.event.ManagerGroupEvent mManagerGroupEvent;

    /**
     * All bits set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1;

    public ActivityAddPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root and the four views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that bind checks is cleared from the root once lookup is done.
        this.mboundView0.setTag(null);
        this.Title = (android.widget.TextView) bindings[2];
        this.postbackLb = (android.widget.ImageView) bindings[1];
        this.schoolFriendMember = (android.widget.FrameLayout) bindings[4];
        this.sure = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, telling the caller this binding has no such variable.
        if (com.i500m.i500social.BR.managerGroupEvent == variableId) {
            setManagerGroupEvent((com.i500m.i500social.components.message.event.ManagerGroupEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setManagerGroupEvent(@Nullable com.i500m.i500social.components.message.event.ManagerGroupEvent managerGroupEvent) {
        this.mManagerGroupEvent = managerGroupEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Besides marking the flag, this tells callbacks added through
        // addOnPropertyChangedCallback that managerGroupEvent changed.
        notifyPropertyChanged(com.i500m.i500social.BR.managerGroupEvent);
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.message.event.ManagerGroupEvent getManagerGroupEvent() {
        return mManagerGroupEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under one lock, so a bit set after this point stays for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAddPeopleBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_add_people, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_add_people, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from activity_add_people, a view with no tag included.
        if (!"layout/activity_add_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddPeopleBinding(bindingComponent, view);
    }
}
