/*
 * Wraps an inflated registration layout whose root is a LinearLayout and exposes its two images,
 * three text views and edit field as public final fields. Every static inflate and bind path ends
 * in the constructor, which maps the view tree into a seven-slot array and then marks the whole
 * binding dirty. One variable, a RegisterDetailsAddressEvent, can be set through setVariable or
 * its setter. The dirty flags are shared by invalidateAll, hasPendingBindings and executeBindings,
 * and each of them touches the flags only while holding the object's lock.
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
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterDetailsAddressEvent;

public class FragmentRegisterLastsyepBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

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
    /**
     * Starts with every bit set, so a binding is pending as soon as the object exists.
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RegisterDetailsAddressEvent mRegisterDetailsAddressEvent;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.registeraddress_back, 1);
        VIEWS_WITH_IDS.put(R.id.registeraddress_tv1, 2);
        VIEWS_WITH_IDS.put(R.id.registeraddress_tv2, 3);
        VIEWS_WITH_IDS.put(R.id.registeraddress_tv3, 4);
        VIEWS_WITH_IDS.put(R.id.registeraddress_ed1, 5);
        VIEWS_WITH_IDS.put(R.id.next, 6);
    }

    public FragmentRegisterLastsyepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument is the count of observed fields, here 0. This matches onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0);
        // The size 7 is one more than the largest slot in VIEWS_WITH_IDS. For example, the view
        // with id next lands in bindings[6] and the root LinearLayout lands in bindings[0].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once the child views have been located.
        this.rootLayout.setTag(null);
        this.next = (ImageView) bindings[6];
        this.registeraddressBack = (ImageView) bindings[1];
        this.registeraddressEd1 = (EditText) bindings[5];
        this.registeraddressTv1 = (TextView) bindings[2];
        this.registeraddressTv2 = (TextView) bindings[3];
        this.registeraddressTv3 = (TextView) bindings[4];
        this.setRootTag(root);
        // Asks the base class to schedule a rebind for the state that was just marked dirty.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with a single bit instead of adding to them. Any nonzero value
            // still makes hasPendingBindings report true.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 97 is handled. The value is cast, so an object of another type under that id
        // throws ClassCastException, while null passes the cast and clears the field. Any other id
        // changes nothing and returns false.
        if (97 == variableId) {
            setRegisterDetailsAddressEvent((RegisterDetailsAddressEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterDetailsAddressEvent(@Nullable RegisterDetailsAddressEvent RegisterDetailsAddressEvent) {
        // Stores the reference only. The dirty flags are not touched and no rebind is requested.
        this.mRegisterDetailsAddressEvent = RegisterDetailsAddressEvent;
    }

    @Nullable
    public RegisterDetailsAddressEvent getRegisterDetailsAddressEvent() {
        return this.mRegisterDetailsAddressEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so hasPendingBindings returns false until
            // invalidateAll runs again. This reset is the method's only effect.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRegisterLastsyepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil. With attachToRoot false,
        // the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterLastsyepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRegisterLastsyepBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register_lastsyep, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRegisterLastsyepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterLastsyepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so that the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.fragment_register_lastsyep, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRegisterLastsyepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterLastsyepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with no tag fails the check instead of
        // throwing NullPointerException. In that case the exception message shows null.
        if ("layout/fragment_register_lastsyep_0".equals(view.getTag())) {
            return new FragmentRegisterLastsyepBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
