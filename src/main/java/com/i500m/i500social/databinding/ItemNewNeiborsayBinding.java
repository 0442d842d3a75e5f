/*
 * Wraps the item_new_neiborsay layout, which holds a "more" text view and six numbered groups,
 * each made of a FrameLayout, an ImageView and a TextView. All nineteen views and the root are
 * exposed through final fields. The static inflate and bind factories verify the root's layout tag
 * before the constructor runs mapBindings and fills the fields from fixed slots. No data variable
 * is bound: invalidateAll sets the dirty flag and executeBindings clears it without touching any
 * view, so callers fill the groups themselves.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class ItemNewNeiborsayBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_new_neiborsay_more, 1);
        sViewsWithIds.put(R.id.newneiborsay_flayout1, 2);
        sViewsWithIds.put(R.id.newneiborsay_image1, 3);
        sViewsWithIds.put(R.id.newneiborsay_tv1, 4);
        sViewsWithIds.put(R.id.newneiborsay_flayout2, 5);
        sViewsWithIds.put(R.id.newneiborsay_image2, 6);
        sViewsWithIds.put(R.id.newneiborsay_tv2, 7);
        sViewsWithIds.put(R.id.newneiborsay_flayout3, 8);
        sViewsWithIds.put(R.id.newneiborsay_image3, 9);
        sViewsWithIds.put(R.id.newneiborsay_tv3, 10);
        sViewsWithIds.put(R.id.newneiborsay_flayout4, 11);
        sViewsWithIds.put(R.id.newneiborsay_image4, 12);
        sViewsWithIds.put(R.id.newneiborsay_tv4, 13);
        sViewsWithIds.put(R.id.newneiborsay_flayout5, 14);
        sViewsWithIds.put(R.id.newneiborsay_image5, 15);
        sViewsWithIds.put(R.id.newneiborsay_tv5, 16);
        sViewsWithIds.put(R.id.newneiborsay_flayout6, 17);
        sViewsWithIds.put(R.id.newneiborsay_image6, 18);
        sViewsWithIds.put(R.id.newneiborsay_tv6, 19);
    }
    @NonNull
    public final android.widget.TextView itemNewNeiborsayMore;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout newneiborsayFlayout1;
    @NonNull
    public final android.widget.FrameLayout newneiborsayFlayout2;
    @NonNull
    public final android.widget.FrameLayout newneiborsayFlayout3;
    @NonNull
    public final android.widget.FrameLayout newneiborsayFlayout4;
    @NonNull
    public final android.widget.FrameLayout newneiborsayFlayout5;
    @NonNull
    public final android.widget.FrameLayout newneiborsayFlayout6;
    @NonNull
    public final android.widget.ImageView newneiborsayImage1;
    @NonNull
    public final android.widget.ImageView newneiborsayImage2;
    @NonNull
    public final android.widget.ImageView newneiborsayImage3;
    @NonNull
    public final android.widget.ImageView newneiborsayImage4;
    @NonNull
    public final android.widget.ImageView newneiborsayImage5;
    @NonNull
    public final android.widget.ImageView newneiborsayImage6;
    @NonNull
    public final android.widget.TextView newneiborsayTv1;
    @NonNull
    public final android.widget.TextView newneiborsayTv2;
    @NonNull
    public final android.widget.TextView newneiborsayTv3;
    @NonNull
    public final android.widget.TextView newneiborsayTv4;
    @NonNull
    public final android.widget.TextView newneiborsayTv5;
    @NonNull
    public final android.widget.TextView newneiborsayTv6;

    public ItemNewNeiborsayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty slots: 1 root, 1 "more" view and 6 × 3 group views, so the highest index read
        // below is 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.itemNewNeiborsayMore = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views are looked up by id and are not
        // retagged here.
        this.mboundView0.setTag(null);
        // Fields are filled by type, not in slot order. Group 2's FrameLayout comes from slot 5,
        // which is three past group 1's slot 2, and each later group adds three more.
        this.newneiborsayFlayout1 = (android.widget.FrameLayout) bindings[2];
        this.newneiborsayFlayout2 = (android.widget.FrameLayout) bindings[5];
        this.newneiborsayFlayout3 = (android.widget.FrameLayout) bindings[8];
        this.newneiborsayFlayout4 = (android.widget.FrameLayout) bindings[11];
        this.newneiborsayFlayout5 = (android.widget.FrameLayout) bindings[14];
        this.newneiborsayFlayout6 = (android.widget.FrameLayout) bindings[17];
        // ImageViews sit one slot after their group's FrameLayout: 3, 6, 9, 12, 15 and 18.
        this.newneiborsayImage1 = (android.widget.ImageView) bindings[3];
        this.newneiborsayImage2 = (android.widget.ImageView) bindings[6];
        this.newneiborsayImage3 = (android.widget.ImageView) bindings[9];
        this.newneiborsayImage4 = (android.widget.ImageView) bindings[12];
        this.newneiborsayImage5 = (android.widget.ImageView) bindings[15];
        this.newneiborsayImage6 = (android.widget.ImageView) bindings[18];
        // TextViews sit two slots after their group's FrameLayout: 4, 7, 10, 13, 16 and 19.
        this.newneiborsayTv1 = (android.widget.TextView) bindings[4];
        this.newneiborsayTv2 = (android.widget.TextView) bindings[7];
        this.newneiborsayTv3 = (android.widget.TextView) bindings[10];
        this.newneiborsayTv4 = (android.widget.TextView) bindings[13];
        this.newneiborsayTv5 = (android.widget.TextView) bindings[16];
        this.newneiborsayTv6 = (android.widget.TextView) bindings[19];
        setRootTag(root);
        // Leaves one pending pass; because no expression is bound, that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; assigning it marks the binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, because this binding keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and zeroed under the instance lock. For example, the 0x1 left by
            // invalidateAll becomes 0 and hasPendingBindings turns false, with no view written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemNewNeiborsayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewNeiborsayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to the given parent only when
        // attachToRoot is true, and returns the matching binding.
        return (ItemNewNeiborsayBinding) DataBindingUtil.inflate(inflater, R.layout.item_new_neiborsay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewNeiborsayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewNeiborsayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params are applied; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_new_neiborsay, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewNeiborsayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewNeiborsayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Precondition: the view must be the root of this layout, tagged with its name and the
        // suffix 0. Any other view throws a RuntimeException.
        if (!"layout/item_new_neiborsay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewNeiborsayBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
