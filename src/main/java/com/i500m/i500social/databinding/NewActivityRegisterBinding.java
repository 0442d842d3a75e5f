/*
 * Binds the registration screen and sends clicks on five of its views to a RegisterEvents handler.
 * Each of the five click listeners is built with its own source id and reports back to
 * _internalCallbackOnClick, which reads the current handler and calls registerClick with the
 * clicked view. The listeners are attached in executeBindings only when the 0x2 bit set by
 * invalidateAll is pending. setRegisterEvents only stores the handler, and since the handler is
 * read at click time, replacing it needs no reattaching. The inflate and bind methods create the
 * instance from the new_activity_register layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.login.events.RegisterEvents;

public class NewActivityRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 6 to 17; slots 0 to 5 are the root and the five clickable views,
        // whose tags the constructor clears after lookup.
        sViewsWithIds.put(R.id.login_tv1, 6);
        sViewsWithIds.put(R.id.login_llayout1, 7);
        sViewsWithIds.put(R.id.telephone_number, 8);
        sViewsWithIds.put(R.id.login_tv2, 9);
        sViewsWithIds.put(R.id.seek, 10);
        sViewsWithIds.put(R.id.sb, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.lin_code_number, 13);
        sViewsWithIds.put(R.id.login_llayout2, 14);
        sViewsWithIds.put(R.id.code_number, 15);
        sViewsWithIds.put(R.id.pwd_password, 16);
        sViewsWithIds.put(R.id.check, 17);
    }

    // views
    @NonNull
    public final CheckBox check;
    @NonNull
    public final EditText codeNumber;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout linCodeNumber;
    @NonNull
    public final LinearLayout loginLlayout1;
    @NonNull
    public final LinearLayout loginLlayout2;
    @NonNull
    public final TextView loginTv1;
    @NonNull
    public final TextView loginTv2;
    @NonNull
    public final EditText pwdPassword;
    @NonNull
    public final ImageButton registerClose;
    @NonNull
    public final Button registerLogin;
    @NonNull
    public final TextView registerShowordismiss;
    @NonNull
    public final SeekBar sb;
    @NonNull
    public final RelativeLayout seek;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final EditText telephoneNumber;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvRegisterAgreement;
    // variables
    @Nullable
    private RegisterEvents mRegisterEvents;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    // dirty flag
    private long mDirtyFlags = -1L;

    public NewActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots cover indices 0 to 17, the highest used by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.check = (CheckBox) bindings[17];
        this.codeNumber = (EditText) bindings[15];
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.linCodeNumber = (LinearLayout) bindings[13];
        this.loginLlayout1 = (LinearLayout) bindings[7];
        this.loginLlayout2 = (LinearLayout) bindings[14];
        this.loginTv1 = (TextView) bindings[6];
        this.loginTv2 = (TextView) bindings[9];
        this.pwdPassword = (EditText) bindings[16];
        this.registerClose = (ImageButton) bindings[1];
        this.registerClose.setTag(null);
        this.registerLogin = (Button) bindings[5];
        this.registerLogin.setTag(null);
        this.registerShowordismiss = (TextView) bindings[3];
        this.registerShowordismiss.setTag(null);
        this.sb = (SeekBar) bindings[11];
        this.seek = (RelativeLayout) bindings[10];
        this.sendCode = (TextView) bindings[2];
        this.sendCode.setTag(null);
        this.telephoneNumber = (EditText) bindings[8];
        this.tv = (TextView) bindings[12];
        this.tvRegisterAgreement = (TextView) bindings[4];
        this.tvRegisterAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit executeBindings tests before attaching listeners, so every
            // invalidateAll reattaches all five.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 98 is handled; any other id returns false without touching the handler.
        if (98 == variableId) {
            setRegisterEvents((RegisterEvents) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterEvents(@Nullable RegisterEvents RegisterEvents) {
        this.mRegisterEvents = RegisterEvents;
        synchronized (this) {
            // Sets 0x1, which executeBindings does not test; the listeners already read
            // mRegisterEvents on each click, so the new handler takes effect at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Nullable
    public RegisterEvents getRegisterEvents() {
        return mRegisterEvents;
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
            // Taking and clearing the flags under the lock keeps a bit that a concurrent setter
            // raises after this point for the next rebind.
            mDirtyFlags = 0;
        }
        RegisterEvents registerEvents = mRegisterEvents;
        // After the constructor, the flags are 0x2, so the first rebind attaches all five
        // listeners. A later setRegisterEvents leaves 0x1, and 0x1 & 0x2 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.registerClose.setOnClickListener(mCallback19);
            this.registerLogin.setOnClickListener(mCallback23);
            this.registerShowordismiss.setOnClickListener(mCallback21);
            this.sendCode.setOnClickListener(mCallback20);
            this.tvRegisterAgreement.setOnClickListener(mCallback22);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Every id ends in the same registerClick call, so the handler can tell the views apart
        // only by the view it receives; an id outside 1 to 5 does nothing.
        switch (sourceId) {
            case 1: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.i500m.i500social.components.login.events.RegisterEvents events = mRegisterEvents;


                eventsJavaLangObjectNull = (events) != (null);
                // With no handler set, the click is dropped silently.
                if (eventsJavaLangObjectNull) {




                    events.registerClick(callbackArg_0);
                }
                break;
            }
            // Source id 2, the send-code text.
            case 2: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.i500m.i500social.components.login.events.RegisterEvents events = mRegisterEvents;


                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.registerClick(callbackArg_0);
                }
                break;
            }
            // Source id 3, the show or dismiss text.
            case 3: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.i500m.i500social.components.login.events.RegisterEvents events = mRegisterEvents;


                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.registerClick(callbackArg_0);
                }
                break;
            }
            // Source id 4, the agreement text.
            case 4: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.i500m.i500social.components.login.events.RegisterEvents events = mRegisterEvents;


                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.registerClick(callbackArg_0);
                }
                break;
            }
            // Source id 5, the login button.
            case 5: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.i500m.i500social.components.login.events.RegisterEvents events = mRegisterEvents;


                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.registerClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // binding methods

    @NonNull
    public static NewActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the registration layout into root when one is given, attaching it only if
        // attachToRoot is true.
        return (NewActivityRegisterBinding) DataBindingUtil.<NewActivityRegisterBinding>inflate(inflater, R.layout.new_activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used here, and the result still passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.new_activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this tag; a view from any other layout throws, and the
        // message includes the tag it found.
        if (!"layout/new_activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): registerEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
