/*
 * Holds the views of the name step of registration: a LinearLayout root, back and next images,
 * three text views and a LimitEditText for input. The inflate overloads reach the constructor
 * either directly or through bind, which first verifies the root view's tag. The constructor fills
 * the public final fields from a seven-slot array and calls invalidateAll. A RegisterEvent can be
 * attached through setVariable or setRegisterEvents. The dirty-flag field links invalidateAll,
 * hasPendingBindings and executeBindings, and each of them reads or writes it inside a
 * synchronized block.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterEvent;
import com.i500m.i500social.view.LimitEditText;

public class FragmentRegisterNameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    @NonNull
    public final ImageView nameNext;
    @NonNull
    public final ImageView registerNameBack;
    @NonNull
    public final LimitEditText registeraddressEd1;
    @NonNull
    public final TextView registeraddressTv1;
    @NonNull
    public final TextView registeraddressTv2;
    @NonNull
    public final TextView registeraddressTv3;
    /**
     * Initialised to all ones, so hasPendingBindings is true before anything else runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RegisterEvent mRegisterEvents;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.register_name_back, 1);
        VIEWS_WITH_IDS.put(R.id.registeraddress_tv1, 2);
        VIEWS_WITH_IDS.put(R.id.registeraddress_tv2, 3);
        VIEWS_WITH_IDS.put(R.id.registeraddress_tv3, 4);
        VIEWS_WITH_IDS.put(R.id.registeraddress_ed1, 5);
        VIEWS_WITH_IDS.put(R.id.name_next, 6);
    }

    public FragmentRegisterNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length 7 covers the root at index 0 plus the six mapped ids. For example,
        // register_name_back is mapped to 1, so the back image is read from bindings[1].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameNext = (ImageView) bindings[6];
        this.registerNameBack = (ImageView) bindings[1];
        // The edit field is cast to LimitEditText, so the layout must use that view type for
        // registeraddress_ed1, otherwise this line throws ClassCastException.
        this.registeraddressEd1 = (LimitEditText) bindings[5];
        this.registeraddressTv1 = (TextView) bindings[2];
        this.registeraddressTv2 = (TextView) bindings[3];
        this.registeraddressTv3 = (TextView) bindings[4];
        this.setRootTag(root);
        // Leaves a pending rebind for the freshly created binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with 2. hasPendingBindings only checks for nonzero, so
            // any set bit counts as pending.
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
        // Id 98 is the only one accepted. A mismatched object type fails the cast with
        // ClassCastException, and null is stored as is. Every other id returns false and leaves
        // the binding unchanged.
        if (98 == variableId) {
            setRegisterEvents((RegisterEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterEvents(@Nullable RegisterEvent RegisterEvents) {
        // Keeps the event reference without marking anything dirty or requesting a rebind.
        this.mRegisterEvents = RegisterEvents;
    }

    @Nullable
    public RegisterEvent getRegisterEvents() {
        return this.mRegisterEvents;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the flags in one locked step. Resetting them is all this method
            // does, after which no binding is reported as pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The parent may be null when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRegisterNameBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with a null parent, and hands the resulting view to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.fragment_register_name, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRegisterNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag makes equals return false rather than throw, so such a view also ends in
        // the RuntimeException, which includes the tag in its message.
        if ("layout/fragment_register_name_0".equals(view.getTag())) {
            return new FragmentRegisterNameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
