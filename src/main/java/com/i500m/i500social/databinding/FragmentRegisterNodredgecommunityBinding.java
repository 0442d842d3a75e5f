/*
 * Binds the community step of registration, exposing back and share images, a row of text views
 * and the root LinearLayout as public final fields. Construction maps the tree into an eleven-slot
 * array, assigns every field and marks the binding dirty. There is no bound variable, so
 * setVariable stores nothing. The only mutable state is the dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each under the object's lock. inflate and
 * bind supply the constructor, with bind rejecting a view whose tag does not match this layout.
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

public class FragmentRegisterNodredgecommunityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    @NonNull
    public final TextView applyforNumber;
    @NonNull
    public final TextView cityApplyfor;
    @NonNull
    public final TextView line;
    /**
     * Unlike the other registration bindings shown, the root layout here is a public field and not
     * a private one.
     */
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final TextView pleaseWaite;
    @NonNull
    public final ImageView registeraddressBack;
    @NonNull
    public final TextView registeraddressEd1;
    @NonNull
    public final TextView registeraddressTv1;
    @NonNull
    public final TextView registeraddressTv2;
    @NonNull
    public final ImageView share;
    @NonNull
    public final TextView yiyou;
    /**
     * All bits set at creation, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.registeraddress_back, 1);
        VIEWS_WITH_IDS.put(R.id.share, 2);
        VIEWS_WITH_IDS.put(R.id.registeraddress_tv1, 3);
        VIEWS_WITH_IDS.put(R.id.registeraddress_tv2, 4);
        VIEWS_WITH_IDS.put(R.id.registeraddress_ed1, 5);
        VIEWS_WITH_IDS.put(R.id.line, 6);
        VIEWS_WITH_IDS.put(R.id.yiyou, 7);
        VIEWS_WITH_IDS.put(R.id.applyfor_number, 8);
        VIEWS_WITH_IDS.put(R.id.please_waite, 9);
        VIEWS_WITH_IDS.put(R.id.city_applyfor, 10);
    }

    public FragmentRegisterNodredgecommunityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 11 is the root slot plus ten mapped ids. For example, city_applyfor is put at
        // 10, so the view is read from bindings[10].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        this.applyforNumber = (TextView) bindings[8];
        this.cityApplyfor = (TextView) bindings[10];
        this.line = (TextView) bindings[6];
        this.llayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, which happens here through the public llayout
        // field.
        this.llayout.setTag(null);
        this.pleaseWaite = (TextView) bindings[9];
        this.registeraddressBack = (ImageView) bindings[1];
        // registeraddress_ed1 is cast to a plain TextView here, so that id needs to be a TextView
        // or a subclass of it in this layout.
        this.registeraddressEd1 = (TextView) bindings[5];
        this.registeraddressTv1 = (TextView) bindings[3];
        this.registeraddressTv2 = (TextView) bindings[4];
        this.share = (ImageView) bindings[2];
        this.yiyou = (TextView) bindings[7];
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind before the constructor returns.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 1 rather than bit 2. Either nonzero value reads as pending in
            // hasPendingBindings.
            this.mDirtyFlags = 1L;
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
        // Returns true for any id and any value without storing either, so a caller cannot tell
        // from the result whether the variable is used.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change is ever reported.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reads and clears the flags while holding the lock. The reset is the method's only
            // effect, so hasPendingBindings turns false afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentRegisterNodredgecommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterNodredgecommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns a general binding type, which is cast here to this class
        // for the caller.
        return (FragmentRegisterNodredgecommunityBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_register_nodredgecommunity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRegisterNodredgecommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterNodredgecommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_register_nodredgecommunity, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRegisterNodredgecommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterNodredgecommunityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so an untagged view is rejected with the
        // RuntimeException instead of a NullPointerException.
        if ("layout/fragment_register_nodredgecommunity_0".equals(view.getTag())) {
            return new FragmentRegisterNodredgecommunityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
