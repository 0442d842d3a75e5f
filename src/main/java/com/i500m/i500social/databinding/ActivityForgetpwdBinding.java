/*
 * Connects the forgot-password screen's views to one RegisterEvents variable. It captures the
 * layout's views into fields and routes clicks from four of them to the variable's registerClick
 * method; no view shows data taken from the variable. A two-bit dirty mask guarded by the object's
 * monitor records pending work. setRegisterEvents sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads and clears the mask but acts only on 0x2. Instances come from the static
 * inflate and bind factories.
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

import com.i500m.i500social.R;

public class ActivityForgetpwdBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views go into slots 5 to 11 of the bindings array; slots 0 to 4 come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_tv1, 5);
        sViewsWithIds.put(R.id.login_llayout1, 6);
        sViewsWithIds.put(R.id.pass_telephone_number, 7);
        sViewsWithIds.put(R.id.login_tv2, 8);
        sViewsWithIds.put(R.id.login_llayout2, 9);
        sViewsWithIds.put(R.id.pass_code_number, 10);
        sViewsWithIds.put(R.id.pass_pwd_password, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout loginLlayout1;
    @NonNull
    public final android.widget.LinearLayout loginLlayout2;
    @NonNull
    public final android.widget.TextView loginTv1;
    @NonNull
    public final android.widget.TextView loginTv2;
    /**
     * The root LinearLayout in slot 0, kept private because the layout gives it no id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageButton newregisterClose;
    @NonNull
    public final android.widget.EditText passCodeNumber;
    @NonNull
    public final android.widget.EditText passPwdPassword;
    @NonNull
    public final android.widget.TextView passRegisterShow;
    @NonNull
    public final android.widget.TextView passSendCode;
    @NonNull
    public final android.widget.EditText passTelephoneNumber;
    @NonNull
    public final android.widget.Button settingPwd;
    // variables
    @Nullable
    private com.i500m.i500social.components.login.events.RegisterEvents mRegisterEvents;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    /**
     * Each listener wraps this binding with its own source id, and _internalCallbackOnClick
     * switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    /**
     * Passes 0 observed fields to the superclass and maps 12 slots, so each cast depends on the
     * layout's slot order. The four tagged clickable views and the root have their binding tags
     * cleared after they are captured.
     */
    public ActivityForgetpwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.loginLlayout1 = (android.widget.LinearLayout) bindings[6];
        this.loginLlayout2 = (android.widget.LinearLayout) bindings[9];
        this.loginTv1 = (android.widget.TextView) bindings[5];
        this.loginTv2 = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newregisterClose = (android.widget.ImageButton) bindings[1];
        this.newregisterClose.setTag(null);
        this.passCodeNumber = (android.widget.EditText) bindings[10];
        this.passPwdPassword = (android.widget.EditText) bindings[11];
        this.passRegisterShow = (android.widget.TextView) bindings[3];
        this.passRegisterShow.setTag(null);
        this.passSendCode = (android.widget.TextView) bindings[2];
        this.passSendCode.setTag(null);
        this.passTelephoneNumber = (android.widget.EditText) bindings[7];
        this.settingPwd = (android.widget.Button) bindings[4];
        this.settingPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids map as 1 newregisterClose, 2 passSendCode, 3 passRegisterShow, 4 settingPwd,
        // matching the attachments in executeBindings.
        mCallback128 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback127 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting mask with only the full-rebind bit 0x2, which is the single
     * bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x1 left by the setter even though that bit
     * triggers no view change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 98 is accepted; other ids return false. A value of the wrong type for id 98
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setRegisterEvents((com.i500m.i500social.components.login.events.RegisterEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1, announces property 98 and requests a rebind. No view
     * depends on the value, so the rebind itself changes nothing visible.
     */
    public void setRegisterEvents(@Nullable com.i500m.i500social.components.login.events.RegisterEvents RegisterEvents) {
        this.mRegisterEvents = RegisterEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.login.events.RegisterEvents getRegisterEvents() {
        return mRegisterEvents;
    }

    /**
     * No observable fields are registered, so field changes never trigger work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock. Example: after only setRegisterEvents the mask is
     * 0x1, and 0x1 & 0x2 is zero, so no view is touched. Clicks still reach the new value because
     * each callback reads the field when it fires.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.login.events.RegisterEvents registerEvents = mRegisterEvents;
        // The listeners are set only on a full rebind, because their behaviour does not depend on
        // the variable's value at bind time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.newregisterClose.setOnClickListener(mCallback125);
            this.passRegisterShow.setOnClickListener(mCallback127);
            this.passSendCode.setOnClickListener(mCallback126);
            this.settingPwd.setOnClickListener(mCallback128);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mRegisterEvents at click time and skips the call when it is null. All
        // four ids invoke registerClick with the clicked view, so the receiver has to tell the
        // buttons apart by that view. Unknown ids fall through with no effect.
        switch(sourceId) {
            case 1: {
                // event registerEvents, method registerClick
                com.i500m.i500social.components.login.events.RegisterEvents registerEvents = mRegisterEvents;
                boolean registerEventsJavaLangObjectNull = false;
                // registerEvents != null
                registerEventsJavaLangObjectNull = (registerEvents) != (null);
                if (registerEventsJavaLangObjectNull) {


                    registerEvents.registerClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // event registerEvents, method registerClick
                com.i500m.i500social.components.login.events.RegisterEvents registerEvents = mRegisterEvents;
                boolean registerEventsJavaLangObjectNull = false;
                // registerEvents != null
                registerEventsJavaLangObjectNull = (registerEvents) != (null);
                if (registerEventsJavaLangObjectNull) {


                    registerEvents.registerClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // event registerEvents, method registerClick
                com.i500m.i500social.components.login.events.RegisterEvents registerEvents = mRegisterEvents;
                boolean registerEventsJavaLangObjectNull = false;
                // registerEvents != null
                registerEventsJavaLangObjectNull = (registerEvents) != (null);
                if (registerEventsJavaLangObjectNull) {


                    registerEvents.registerClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // event registerEvents, method registerClick
                com.i500m.i500social.components.login.events.RegisterEvents registerEvents = mRegisterEvents;
                boolean registerEventsJavaLangObjectNull = false;
                // registerEvents != null
                registerEventsJavaLangObjectNull = (registerEvents) != (null);
                if (registerEventsJavaLangObjectNull) {


                    registerEvents.registerClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns its binding.
        return DataBindingUtil.<ActivityForgetpwdBinding>inflate(inflater, R.layout.activity_forgetpwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates and binds the root through bind.
        return bind(inflater.inflate(R.layout.activity_forgetpwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForgetpwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetpwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag string, including a null tag, by
        // throwing RuntimeException with the tag found.
        if (!"layout/activity_forgetpwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetpwdBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
