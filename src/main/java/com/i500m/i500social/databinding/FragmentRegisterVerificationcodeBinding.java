/*
 * Binds the verification-code step of registration, whose root is a RelativeLayout. It exposes the
 * code EditText, three prompt text views, three images inside a nested RelativeLayout and two more
 * text views plus a next image. The constructor fills all twelve public fields from a
 * thirteen-slot array produced by mapBindings and then invalidates the binding. A
 * RegisterAuthenticationEvent can be set through setVariable or the typed setter. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through one dirty-flag field that each touches
 * only inside synchronized blocks. Every static factory, whether it inflates or binds an existing
 * view, finishes in the constructor after the root tag has been verified.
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
import com.i500m.i500social.components.register.event.RegisterAuthenticationEvent;

public class FragmentRegisterVerificationcodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    @NonNull
    public final TextView customerServiceCall;
    @NonNull
    public final TextView line;
    @NonNull
    public final ImageView next;
    @NonNull
    public final TextView tlakToManager;
    @NonNull
    public final EditText verificationcodeEd1;
    @NonNull
    public final ImageView verificationcodeImage1;
    @NonNull
    public final ImageView verificationcodeImage2;
    @NonNull
    public final ImageView verificationcodeImage3;
    @NonNull
    public final RelativeLayout verificationcodeRlayout1;
    @NonNull
    public final TextView verificationcodeTv1;
    @NonNull
    public final TextView verificationcodeTv2;
    @NonNull
    public final TextView verificationcodeTv3;
    /**
     * Begins with every bit set, so a rebind counts as pending immediately after construction.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RegisterAuthenticationEvent mRegisterAuthenticationEvent;
    /**
     * The root is kept private and only its tag is used, being cleared once during construction.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.verificationcode_tv1, 1);
        VIEWS_WITH_IDS.put(R.id.verificationcode_tv2, 2);
        VIEWS_WITH_IDS.put(R.id.verificationcode_tv3, 3);
        VIEWS_WITH_IDS.put(R.id.verificationcode_ed1, 4);
        VIEWS_WITH_IDS.put(R.id.line, 5);
        VIEWS_WITH_IDS.put(R.id.tlak_to_manager, 6);
        VIEWS_WITH_IDS.put(R.id.customer_service_call, 7);
        VIEWS_WITH_IDS.put(R.id.next, 8);
        VIEWS_WITH_IDS.put(R.id.verificationcode_rlayout1, 9);
        VIEWS_WITH_IDS.put(R.id.verificationcode_image1, 10);
        VIEWS_WITH_IDS.put(R.id.verificationcode_image2, 11);
        VIEWS_WITH_IDS.put(R.id.verificationcode_image3, 12);
    }

    public FragmentRegisterVerificationcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the number of observed fields, which fits onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        // The size 13 is one more than the highest slot. For example, verificationcode_image3 is
        // mapped to 12, so it is taken from bindings[12], while index 0 holds the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS);
        this.customerServiceCall = (TextView) bindings[7];
        this.line = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after the children have been found.
        this.rootLayout.setTag(null);
        this.next = (ImageView) bindings[8];
        this.tlakToManager = (TextView) bindings[6];
        this.verificationcodeEd1 = (EditText) bindings[4];
        this.verificationcodeImage1 = (ImageView) bindings[10];
        this.verificationcodeImage2 = (ImageView) bindings[11];
        this.verificationcodeImage3 = (ImageView) bindings[12];
        // This nested RelativeLayout is one of the twelve mapped children, stored at slot 9.
        this.verificationcodeRlayout1 = (RelativeLayout) bindings[9];
        this.verificationcodeTv1 = (TextView) bindings[1];
        this.verificationcodeTv2 = (TextView) bindings[2];
        this.verificationcodeTv3 = (TextView) bindings[3];
        this.setRootTag(root);
        // Requests a rebind so that the dirty state set by invalidateAll gets processed.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2. Any nonzero value makes hasPendingBindings report true.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check and the read happen under the same lock that executeBindings uses to clear
            // the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 95 is recognised. A value of the wrong type fails the cast with
        // ClassCastException, and null is accepted and stored. Other ids leave the binding
        // unchanged and return false.
        if (95 == variableId) {
            setRegisterAuthenticationEvent((RegisterAuthenticationEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterAuthenticationEvent(@Nullable RegisterAuthenticationEvent RegisterAuthenticationEvent) {
        // Stores the event only. No dirty bit is set and no rebind is scheduled.
        this.mRegisterAuthenticationEvent = RegisterAuthenticationEvent;
    }

    @Nullable
    public RegisterAuthenticationEvent getRegisterAuthenticationEvent() {
        return this.mRegisterAuthenticationEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes and zeroes the flags in one locked step, so hasPendingBindings returns false
            // until the next invalidateAll. Clearing the flags is the whole effect of this method.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRegisterVerificationcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. With attachToRoot false, the parent only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterVerificationcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the general binding returned by DataBindingUtil.inflate to this class.
        return (FragmentRegisterVerificationcodeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register_verificationcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRegisterVerificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterVerificationcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then sends the view through bind so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_register_verificationcode, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRegisterVerificationcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterVerificationcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With the literal as the receiver of equals, a view without a tag simply fails the match.
        // The resulting exception message then shows null as the tag.
        if ("layout/fragment_register_verificationcode_0".equals(view.getTag())) {
            return new FragmentRegisterVerificationcodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
