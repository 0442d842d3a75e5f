/*
 * Binds the fragment_register_family_authentication layout to typed fields: a LinearLayout root
 * holding three EditText fields, four TextView fields and two ImageView fields. Inflation goes
 * through DataBindingUtil.inflate or bind. After that, mapBindings fills a 10-slot array keyed by
 * sViewsWithIds, and the constructor casts each slot. setVariable or setRegisterFamilySettledEvent
 * stores one RegisterFamilySettledEvent. mDirtyFlags is guarded by the instance lock and tracks
 * whether executeBindings still has to run.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterFamilySettledEvent;

public class FragmentRegisterFamilyAuthenticationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 9 here. registeraddress_tv2 has no entry, so the labels are tv1,
        // tv3, tv4 and tv5; for example, R.id.registeraddress_ed3 gets slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registeraddress_back, 1);
        sViewsWithIds.put(R.id.registeraddress_tv1, 2);
        sViewsWithIds.put(R.id.registeraddress_tv3, 3);
        sViewsWithIds.put(R.id.registeraddress_ed1, 4);
        sViewsWithIds.put(R.id.registeraddress_tv4, 5);
        sViewsWithIds.put(R.id.registeraddress_ed2, 6);
        sViewsWithIds.put(R.id.registeraddress_tv5, 7);
        sViewsWithIds.put(R.id.registeraddress_ed3, 8);
        sViewsWithIds.put(R.id.next, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView next;
    @NonNull
    public final ImageView registeraddressBack;
    @NonNull
    public final EditText registeraddressEd1;
    @NonNull
    public final EditText registeraddressEd2;
    @NonNull
    public final EditText registeraddressEd3;
    @NonNull
    public final TextView registeraddressTv1;
    @NonNull
    public final TextView registeraddressTv3;
    @NonNull
    public final TextView registeraddressTv4;
    @NonNull
    public final TextView registeraddressTv5;
    // variables
    @Nullable
    private RegisterFamilySettledEvent mRegisterFamilySettledEvent;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2; executeBindings brings it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterFamilyAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size must exceed the largest slot in sViewsWithIds, which is 9 here; the casts below
        // read slots 0 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after it was matched; setRootTag below then ties
        // this binding to the view.
        this.mboundView0.setTag(null);
        this.next = (ImageView) bindings[9];
        this.registeraddressBack = (ImageView) bindings[1];
        this.registeraddressEd1 = (EditText) bindings[4];
        this.registeraddressEd2 = (EditText) bindings[6];
        this.registeraddressEd3 = (EditText) bindings[8];
        this.registeraddressTv1 = (TextView) bindings[2];
        this.registeraddressTv3 = (TextView) bindings[3];
        this.registeraddressTv4 = (TextView) bindings[5];
        this.registeraddressTv5 = (TextView) bindings[7];
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 under the lock, replacing the -1 from the field
                // initializer.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero mask. The read happens under the lock, so a concurrent write
            // to the long is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts id 99 alone. A wrong object type with that id throws ClassCastException, and any
        // other id returns false.
        if (99 == variableId) {
            setRegisterFamilySettledEvent((RegisterFamilySettledEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the stored event without touching mDirtyFlags or scheduling a rebind.
     */
    public void setRegisterFamilySettledEvent(@Nullable RegisterFamilySettledEvent RegisterFamilySettledEvent) {
        this.mRegisterFamilySettledEvent = RegisterFamilySettledEvent;
    }
    @Nullable
    public RegisterFamilySettledEvent getRegisterFamilySettledEvent() {
        return mRegisterFamilySettledEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor's super call registered no observable fields, so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the mask under the lock, so hasPendingBindings returns false afterwards; no view
        // is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRegisterFamilyAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterFamilyAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRegisterFamilyAuthenticationBinding)DataBindingUtil.<FragmentRegisterFamilyAuthenticationBinding>inflate(inflater, R.layout.fragment_register_family_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterFamilyAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterFamilyAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind validates the result.
        return bind(inflater.inflate(R.layout.fragment_register_family_authentication, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterFamilyAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterFamilyAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from another layout carries a different tag and is rejected
        // with a RuntimeException naming that tag.
        if (!"layout/fragment_register_family_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterFamilyAuthenticationBinding(bindingComponent, view);
    }
}
