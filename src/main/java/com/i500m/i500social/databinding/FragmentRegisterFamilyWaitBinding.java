/*
 * Binds the fragment_register_family_wait layout to typed fields: a RelativeLayout root with two
 * ImageView and five TextView fields and no input views. Construction runs through bind, which
 * checks the root's tag, and mapBindings, which fills an 8-slot array keyed by sViewsWithIds. One
 * RegisterFamilyWaitEvent is stored through setVariable or its setter. mDirtyFlags holds
 * pending-rebind state that invalidateAll sets and executeBindings clears.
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
import com.i500m.i500social.components.register.event.RegisterFamilyWaitEvent;

public class FragmentRegisterFamilyWaitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow put order. For example, R.id.miyixia gets 4 and is cast to an
        // ImageView, and R.id.tv3 gets 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.miyixia, 4);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(R.id.tv4, 6);
        sViewsWithIds.put(R.id.tv5, 7);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView miyixia;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    // variables
    @Nullable
    private RegisterFamilyWaitEvent mRegisterFamilyWaitEvent;
    /**
     * Pending-work mask with all bits set at first; the methods below touch it inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterFamilyWaitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots hold the root at 0 plus the seven ids; each cast below must match the view type
        // in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag bind matched on, so the root cannot be bound a second time through bind.
        this.mboundView0.setTag(null);
        this.miyixia = (ImageView) bindings[4];
        this.tv1 = (TextView) bindings[2];
        this.tv2 = (TextView) bindings[3];
        this.tv3 = (TextView) bindings[5];
        this.tv4 = (TextView) bindings[6];
        this.tv5 = (TextView) bindings[7];
        setRootTag(root);
        // Leaves the mask at 0x2 and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2 regardless of earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // 0x2 after construction gives true; 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 100 is the only one handled. Other ids return false, and a null variable clears the
        // event.
        if (100 == variableId) {
            setRegisterFamilyWaitEvent((RegisterFamilyWaitEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference for the getter; no rebind follows.
     */
    public void setRegisterFamilyWaitEvent(@Nullable RegisterFamilyWaitEvent RegisterFamilyWaitEvent) {
        this.mRegisterFamilyWaitEvent = RegisterFamilyWaitEvent;
    }
    @Nullable
    public RegisterFamilyWaitEvent getRegisterFamilyWaitEvent() {
        return mRegisterFamilyWaitEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as the super call registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask here is the only effect of a rebind for this layout.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRegisterFamilyWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterFamilyWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is to this class; DataBindingUtil returns the binding it created for the
        // inflated root.
        return (FragmentRegisterFamilyWaitBinding)DataBindingUtil.<FragmentRegisterFamilyWaitBinding>inflate(inflater, R.layout.fragment_register_family_wait, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterFamilyWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterFamilyWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_register_family_wait, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRegisterFamilyWaitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRegisterFamilyWaitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the tag is exactly the layout tag string; a null tag fails too.
        if (!"layout/fragment_register_family_wait_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRegisterFamilyWaitBinding(bindingComponent, view);
    }
}
