/*
 * Binds the fragment_identity_authenti layout: typed references to its text views, edit fields and
 * button, plus click handling for two of its rows. The constructor resolves views through
 * mapBindings and creates two click listeners with source ids 1 and 2. The first binding pass
 * attaches them: relativeLayoutSafe gets id 1 and the unnamed row in slot 2 gets id 2. A click
 * comes back through _internalCallbackOnClick, which passes the clicked view to
 * MyWalletEvent.click whichever source fired. The layout has no variables, so after the first pass
 * executeBindings only reacts to a full invalidation.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.MyWalletEvent;

public class FragmentIdentityAuthentiBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists only the views looked up by id. Slots 0 to 2 (the root, relativeLayoutSafe and the
        // other row) are found by their binding tags instead, which is why the constructor clears
        // those three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.real_name, 5);
        sViewsWithIds.put(R.id.id_auth, 6);
        sViewsWithIds.put(R.id.account_auth, 7);
    }
    // views
    @NonNull
    public final Button accountAuth;
    @NonNull
    public final EditText idAuth;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    public final TextView mobile;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final EditText realName;
    @NonNull
    public final RelativeLayout relativeLayoutSafe;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentIdentityAuthentiBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover indexes 0 to 7: three tagged views plus the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accountAuth = (Button) bindings[7];
        this.idAuth = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mobile = (TextView) bindings[3];
        this.nickname = (TextView) bindings[4];
        this.realName = (EditText) bindings[5];
        this.relativeLayoutSafe = (RelativeLayout) bindings[1];
        this.relativeLayoutSafe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on. mCallback9
        // carries 2 and this one carries 1. Both are built before invalidateAll, so they exist
        // when the first pass attaches them.
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, and setting it makes the next executeBindings attach both
                // listeners.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts out true because the field begins as -1, and stays true until a pass zeroes it.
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
        synchronized(this) {
            // Takes and zeroes the flags in one locked step, so a flag raised during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only at construction and by invalidateAll, so the listeners are attached on
        // the first pass and after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The unnamed row in slot 2 reports source id 2, and relativeLayoutSafe reports source
            // id 1.
            this.mboundView2.setOnClickListener(mCallback9);
            this.relativeLayoutSafe.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Both branches make the same call. An id other than 1 or 2 matches no case and does
            // nothing.
            switch(sourceId) {
                case 2: {
                    MyWalletEvent.click(callbackArg_0);
                    break;
                }
                case 1: {
                    MyWalletEvent.click(callbackArg_0);
                    break;
                }
            }
        }

    @NonNull
    public static FragmentIdentityAuthentiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityAuthentiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentIdentityAuthentiBinding)DataBindingUtil.<FragmentIdentityAuthentiBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_identity_authenti, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIdentityAuthentiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityAuthentiBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the returned view is the layout's top view, which
        // bind then checks.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_identity_authenti, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIdentityAuthentiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityAuthentiBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_identity_authenti_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIdentityAuthentiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
