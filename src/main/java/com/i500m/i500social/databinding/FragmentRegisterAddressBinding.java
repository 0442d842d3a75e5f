/*
 * Binds the fragment_register_address layout to typed fields. bind checks the root's tag,
 * mapBindings fills slots through sViewsWithIds, and the constructor casts each slot into a field,
 * such as the three WheelView pickers. Every inflate overload ends in DataBindingUtil.inflate or
 * bind. One RegisterEvent variable is kept, and mDirtyFlags tracks pending work: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterEvent;

import i500social.i500m.com.component.wheel.WheelView;

public class FragmentRegisterAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so the ids
        // use 1 to 10; for example, R.id.area goes to slot 10 and is cast to the area WheelView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registeraddress_back, 1);
        sViewsWithIds.put(R.id.registeraddress_tv1, 2);
        sViewsWithIds.put(R.id.registeraddress_tv2, 3);
        sViewsWithIds.put(R.id.registeraddress_tv3, 4);
        sViewsWithIds.put(R.id.registeraddress_ed1, 5);
        sViewsWithIds.put(R.id.family_settled, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.province, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.area, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final WheelView area;
    @NonNull
    public final WheelView city;
    @NonNull
    public final ImageView familySettled;
    @NonNull
    public final ImageView next;
    @NonNull
    public final WheelView province;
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
    // variables
    @Nullable
    private RegisterEvent mRegisterEvents;
    /**
     * Bit mask of pending rebind work: -1 when the field is set up, 0x2 after the constructor's
     * invalidateAll, and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A slot count of 11 covers the root plus ten ids. Any slot whose view type in the layout
        // differs from its cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.area = (WheelView) bindings[10];
        this.city = (WheelView) bindings[9];
        this.familySettled = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag that bind checked, so passing this same root to bind again fails
        // that check.
        this.mboundView0.setTag(null);
        this.next = (ImageView) bindings[7];
        this.province = (WheelView) bindings[8];
        this.registeraddressBack = (ImageView) bindings[1];
        this.registeraddressEd1 = (EditText) bindings[5];
        this.registeraddressTv1 = (TextView) bindings[2];
        this.registeraddressTv2 = (TextView) bindings[3];
        this.registeraddressTv3 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the mask is exactly 0x2 afterwards; the lock pairs with the
        // read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 98 is taken. A null variable clears the field, an object that is not a
        // RegisterEvent throws at the cast, and any other id returns false with the field
        // untouched.
        if (98 == variableId) {
            setRegisterEvents((RegisterEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested.
     */
    public void setRegisterEvents(@Nullable RegisterEvent RegisterEvents) {
        this.mRegisterEvents = RegisterEvents;
    }
    @Nullable
    public RegisterEvent getRegisterEvents() {
        return mRegisterEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step, so hasPendingBindings turns false; no view
        // is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRegisterAddressBinding)DataBindingUtil.<FragmentRegisterAddressBinding>inflate(inflater, R.layout.fragment_register_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind validates the new root's tag.
        return bind(inflater.inflate(R.layout.fragment_register_address, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag never equals the string, so a null tag throws with a message ending in
        // null.
        if (!"layout/fragment_register_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterAddressBinding(bindingComponent, view);
    }
}
