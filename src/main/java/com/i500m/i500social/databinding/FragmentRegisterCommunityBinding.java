/*
 * Binds the fragment_register_community layout to typed fields: a LinearLayout root, a ListView,
 * an EditText and several text and image views. bind or DataBindingUtil.inflate checks the root,
 * mapBindings fills an 11-slot array keyed by sViewsWithIds, and the constructor casts the slots
 * into fields. A RegisterCommunityEvent is held through setVariable or its setter. mDirtyFlags
 * carries the pending-rebind state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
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
import android.widget.ListView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterCommunityEvent;

public class FragmentRegisterCommunityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the puts. For example, R.id.mlv_crq gets 9 and becomes mlvCrq,
        // and R.id.next gets 10 and becomes the next ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registeraddress_back, 1);
        sViewsWithIds.put(R.id.registeraddress_tv1, 2);
        sViewsWithIds.put(R.id.registeraddress_tv2, 3);
        sViewsWithIds.put(R.id.registeraddress_tv3, 4);
        sViewsWithIds.put(R.id.registeraddress_ed1, 5);
        sViewsWithIds.put(R.id.llayout, 6);
        sViewsWithIds.put(R.id.jubaoxiaoqu, 7);
        sViewsWithIds.put(R.id.tv5, 8);
        sViewsWithIds.put(R.id.mlv_crq, 9);
        sViewsWithIds.put(R.id.next, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView jubaoxiaoqu;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final ListView mlvCrq;
    @NonNull
    public final ImageView next;
    @NonNull
    public final ImageView registeraddressBack;
    @NonNull
    public final EditText registeraddressEd1;
    @NonNull
    public final TextView registeraddressTv1;
    @NonNull
    public final TextView registeraddressTv2;
    @NonNull
    public final TextView registeraddressTv3;
    @NonNull
    public final TextView tv5;
    // variables
    @Nullable
    private RegisterCommunityEvent mRegisterCommunityEvent;
    /**
     * Starts with all bits set; any non-zero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterCommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 receives the root, which is cast to LinearLayout as mboundView0; indices 1 to 10
        // follow sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.jubaoxiaoqu = (TextView) bindings[7];
        this.llayout = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is dropped once checked, so this root cannot pass bind's tag test a
        // second time.
        this.mboundView0.setTag(null);
        this.mlvCrq = (ListView) bindings[9];
        this.next = (ImageView) bindings[10];
        this.registeraddressBack = (ImageView) bindings[1];
        this.registeraddressEd1 = (EditText) bindings[5];
        this.registeraddressTv1 = (TextView) bindings[2];
        this.registeraddressTv2 = (TextView) bindings[3];
        this.registeraddressTv3 = (TextView) bindings[4];
        this.tv5 = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier mask, including the initial -1, is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which is where the mask is next cleared.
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
        // 96 is the only id accepted. For example, setVariable(96, null) returns true and clears
        // the event, while setVariable(5, x) returns false.
        if (96 == variableId) {
            setRegisterCommunityEvent((RegisterCommunityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain store with no invalidation; the field is read only by the getter below.
     */
    public void setRegisterCommunityEvent(@Nullable RegisterCommunityEvent RegisterCommunityEvent) {
        this.mRegisterCommunityEvent = RegisterCommunityEvent;
    }
    @Nullable
    public RegisterCommunityEvent getRegisterCommunityEvent() {
        return mRegisterCommunityEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so there is nothing to react to and
        // false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock used by invalidateAll and hasPendingBindings,
        // so a mask set by another thread is not lost between the read and the write.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRegisterCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for the inflated view.
        return (FragmentRegisterCommunityBinding)DataBindingUtil.<FragmentRegisterCommunityBinding>inflate(inflater, R.layout.fragment_register_community, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_register_community, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterCommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; the message shows the tag actually
        // found.
        if (!"layout/fragment_register_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterCommunityBinding(bindingComponent, view);
    }
}
