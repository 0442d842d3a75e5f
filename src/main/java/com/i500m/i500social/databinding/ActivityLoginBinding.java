/*
 * Binds the activity_login layout to a typed object and routes clicks on four of its views to a
 * LoginEvents handler. Each clickable view gets a listener with a fixed source id; a click calls
 * _internalCallbackOnClick, which reads the current handler and calls its loginClick with the
 * clicked view. The dirty flags use two bits, 0x1 for a new handler and 0x2 for a full invalidate,
 * and only 0x2 makes executeBindings attach the listeners. Because the handler is read at click
 * time, replacing it takes effect without attaching anything again.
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

public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * login_layout maps to slot 0, the root itself, so it is exposed as loginLayout; slots 5 to 7
     * hold the text view and two edit fields. The views in slots 1 to 4 are not keyed by id here,
     * and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.login_layout, 0);
        sViewsWithIds.put(com.i500m.i500social.R.id.login_tv1, 5);
        sViewsWithIds.put(com.i500m.i500social.R.id.common_number, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.pwd_number, 7);
    }

    // views
    @NonNull
    public final android.widget.Button btnCommonLogin;
    @NonNull
    public final android.widget.TextView changePwd;
    @NonNull
    public final android.widget.EditText commonNumber;
    @NonNull
    public final android.widget.TextView loginShowordismiss;
    @NonNull
    public final android.widget.TextView loginTv1;
    @NonNull
    public final android.widget.EditText pwdNumber;
    @NonNull
    public final android.widget.TextView register;
    @NonNull
    public final android.widget.RelativeLayout loginLayout;
    // variables
    @Nullable
    private com.i500m.i500social.components.login.events.LoginEvents mLoginEvents;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback wraps this binding with a source id; mCallback1 to mCallback4 carry ids 1 to
     * 4, which the switch in _internalCallbackOnClick uses to tell them apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * All bits set at start, so the first pass sees 0x2 and attaches the listeners.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7, covering the root and the seven child views cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.loginLayout = (android.widget.RelativeLayout) bindings[0];
        this.btnCommonLogin = (android.widget.Button) bindings[2];
        // Tags are cleared on the views bound by slot rather than by id.
        this.btnCommonLogin.setTag(null);
        this.changePwd = (android.widget.TextView) bindings[4];
        this.changePwd.setTag(null);
        this.commonNumber = (android.widget.EditText) bindings[6];
        this.loginShowordismiss = (android.widget.TextView) bindings[1];
        this.loginShowordismiss.setTag(null);
        this.loginTv1 = (android.widget.TextView) bindings[5];
        this.pwdNumber = (android.widget.EditText) bindings[7];
        this.register = (android.widget.TextView) bindings[3];
        this.register.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The ids passed here must match the case labels in _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // The listeners are created before this call so they exist when the pass it schedules
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit here because 0x1 is taken by the loginEvents
            // variable.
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
        // Only the loginEvents id is accepted; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (com.i500m.i500social.BR.loginEvents == variableId) {
            setLoginEvents((com.i500m.i500social.components.login.events.LoginEvents) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler, marks it dirty, notifies property observers and schedules a rebind; null
     * is allowed and makes later clicks do nothing.
     */
    public void setLoginEvents(@Nullable com.i500m.i500social.components.login.events.LoginEvents loginEvents) {
        this.mLoginEvents = loginEvents;
        synchronized (this) {
            // For example, flags at 0 after a pass become 0x1, so hasPendingBindings is true until
            // the next pass, which attaches nothing because 0x2 is clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.i500m.i500social.BR.loginEvents);
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.login.events.LoginEvents getLoginEvents() {
        return mLoginEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // First pass: flags -1 & 0x2 is nonzero, so the listeners are attached; a later pass with
        // only 0x1 set skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginShowordismiss.setOnClickListener(mCallback1);
            this.btnCommonLogin.setOnClickListener(mCallback2);
            this.register.setOnClickListener(mCallback3);
            this.changePwd.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids 1 to 4 come from loginShowordismiss, btnCommonLogin, register and changePwd
        // in that order. Every case calls the same loginClick, so the handler must tell the views
        // apart by its View argument; an id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1: {
                // The handler is read once into a local so the null check and the call use the
                // same object.
                com.i500m.i500social.components.login.events.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.loginClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.i500m.i500social.components.login.events.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.loginClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.i500m.i500social.components.login.events.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.loginClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.i500m.i500social.components.login.events.LoginEvents loginEvents = mLoginEvents;
                if (loginEvents != null) {
                    loginEvents.loginClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given it supplies layout params; attachToRoot decides whether the new
        // view is added.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the result through the tag check in bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found unless the root carries this layout's
        // marker string.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
