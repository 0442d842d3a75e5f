/*
 * Binds the fragment_identity_authenti_success layout, which shows read-only text views and one
 * clickable row. The constructor resolves the views and creates a single click listener with
 * source id 1. The first binding pass sets that listener on the row held in slot 1. Because there
 * is only one listener, _internalCallbackOnClick ignores the source id and passes the clicked view
 * straight to MyWalletEvent.click. With no variables in the layout, the dirty flag only tracks
 * whether a pass is owed.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.MyWalletEvent;

public class FragmentIdentityAuthentiSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-based lookups fill slots 2 to 5, while slots 0 and 1 are tagged views.
        // relativeLayoutSafe is found by id here and gets no click listener; the clickable row is
        // the tagged view in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile, 2);
        sViewsWithIds.put(R.id.relative_layout_safe, 3);
        sViewsWithIds.put(R.id.real_name, 4);
        sViewsWithIds.put(R.id.id_auth, 5);
    }
    // views
    @NonNull
    public final TextView idAuth;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final TextView mobile;
    @NonNull
    public final TextView realName;
    @NonNull
    public final RelativeLayout relativeLayoutSafe;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentIdentityAuthentiSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold indexes 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.idAuth = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Only the root and the row in slot 1 held binding tags, so only their tags are cleared.
        this.mboundView1.setTag(null);
        this.mobile = (TextView) bindings[2];
        this.realName = (TextView) bindings[4];
        this.relativeLayoutSafe = (RelativeLayout) bindings[3];
        // Stores this binding on the root so DataBindingUtil can return this instance for that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Runs after the listener is created, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to bit 0 alone, the one flag this binding uses, under the same
                // lock that executeBindings takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since the field starts as -1, until executeBindings zeroes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Reads and clears the flags in one locked step, so a flag raised mid-pass survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only when bit 0 is set, which happens on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The only listener carries source id 1, so no check on sourceId is needed.
        MyWalletEvent.click(callbackArg_0);
    }

    @NonNull
    public static FragmentIdentityAuthentiSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityAuthentiSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentIdentityAuthentiSuccessBinding)DataBindingUtil.<FragmentIdentityAuthentiSuccessBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_identity_authenti_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIdentityAuthentiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityAuthentiSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then hands the layout's top view to bind for
        // the tag check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_identity_authenti_success, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIdentityAuthentiSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityAuthentiSuccessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, null included, is rejected with a
        // RuntimeException showing the tag found.
        if (!"layout/fragment_identity_authenti_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIdentityAuthentiSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
