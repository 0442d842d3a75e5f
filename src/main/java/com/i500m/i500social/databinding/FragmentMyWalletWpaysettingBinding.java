/*
 * Connects the fragment_my_wallet_wpaysetting layout to code: it finds a root and three clickable
 * rows, setPayPwd, modifyPayPwd and backPayPwd, and sends each row's click to MyWalletEvent.click.
 * The constructor maps the four views by their binding tags, creates listeners numbered 1 to 3,
 * and calls invalidateAll. A later executeBindings pass attaches the listeners. Each click then
 * returns through _internalCallbackOnClick with its number. The only changing state is the dirty
 * flag, which is guarded by the instance lock.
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

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.MyWalletEvent;

public class FragmentMyWalletWpaysettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id table, all four views, root included, must be found through binding tags, which
     * is why each one has its tag cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RelativeLayout backPayPwd;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout modifyPayPwd;
    @NonNull
    public final RelativeLayout setPayPwd;
    // listeners
    @Nullable
    private final View.OnClickListener modifyPayPwdClickListener;
    @Nullable
    private final View.OnClickListener backPayPwdClickListener;
    @Nullable
    private final View.OnClickListener setPayPwdClickListener;
    // runtime
    private long mDirtyFlags = -1;


    public FragmentMyWalletWpaysettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 for the root, then setPayPwd at 1, modifyPayPwd at 2 and backPayPwd at 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backPayPwd = (RelativeLayout) bindings[3];
        this.backPayPwd.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modifyPayPwd = (RelativeLayout) bindings[2];
        this.modifyPayPwd.setTag(null);
        this.setPayPwd = (RelativeLayout) bindings[1];
        this.setPayPwd.setTag(null);
        // Marks the root with this binding so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.modifyPayPwdClickListener = new OnClickListener(this, 2);
        this.backPayPwdClickListener = new OnClickListener(this, 3);
        this.setPayPwdClickListener = new OnClickListener(this, 1);
        // Comes after the three listeners are created, so the rebind pass it requests has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means an invalidateAll that races with this
        // pass is not lost; it produces another pass instead.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three listeners are attached together on a dirty pass; a pass with zero flags leaves
        // the rows as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            this.backPayPwd.setOnClickListener(backPayPwdClickListener);
            this.modifyPayPwd.setOnClickListener(modifyPayPwdClickListener);
            this.setPayPwd.setOnClickListener(setPayPwdClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The three numbers all call the same handler with the clicked row, so which row was
        // pressed can only be read from that view; any other number does nothing.
        switch (sourceId) {
            case 1: {
                MyWalletEvent.click(callbackArg_0);
                break;
            }
            case 2: {
                MyWalletEvent.click(callbackArg_0);
                break;
            }
            case 3: {
                MyWalletEvent.click(callbackArg_0);
                break;
            }
        }
    }

    @NonNull
    public static FragmentMyWalletWpaysettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletWpaysettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates the layout and attaches it only if
        // attachToRoot is true.
        return DataBindingUtil.<FragmentMyWalletWpaysettingBinding>inflate(inflater, R.layout.fragment_my_wallet_wpaysetting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyWalletWpaysettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletWpaysettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_wallet_wpaysetting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyWalletWpaysettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletWpaysettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks this layout's tag, including a null tag, throws here before the
        // constructor runs, and the message shows the tag found.
        if (!"layout/fragment_my_wallet_wpaysetting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyWalletWpaysettingBinding(bindingComponent, view);
    }
}
