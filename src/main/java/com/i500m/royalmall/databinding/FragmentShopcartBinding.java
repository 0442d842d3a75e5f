/*
 * Gives typed access to the views of the shopping-cart fragment layout: the header, the
 * RecyclerView list, the select-all check box and the total-price footer. An instance comes from
 * the static inflate or bind methods. The constructor fills every field from the array that
 * mapBindings builds with the id-to-slot table below, then flags the binding dirty. No variables
 * or expressions are bound, so the dirty flag only tracks whether a pending rebind has been
 * carried out.
 */
package com.i500m.royalmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class FragmentShopcartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is paired with the slot its view lands in. For example, R.id.shopcart_list goes to
     * slot 6, which the constructor casts to RecyclerView. A mismatch between the table and the
     * casts throws ClassCastException at construction.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout back;
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final CheckBox check;
    @NonNull
    public final ImageView checkNoclick;
    @NonNull
    public final TextView compile;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final ImageView maoyou;
    /**
     * The LinearLayout at slot 0, which is the inflated root that bind accepted.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout priceAll;
    @NonNull
    public final LinearLayout seleAll;
    @NonNull
    public final ImageView shopcartBack;
    @NonNull
    public final RecyclerView shopcartList;
    @NonNull
    public final TextView toClear;
    @NonNull
    public final TextView tvPriceAll;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings, even before invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.i500m.royalmall.R.id.shopcart_back, 2);
        sViewsWithIds.put(R.id.compile, 3);
        sViewsWithIds.put(com.i500m.royalmall.R.id.maoyou, 4);
        sViewsWithIds.put(com.i500m.royalmall.R.id.ll_list, 5);
        sViewsWithIds.put(com.i500m.royalmall.R.id.shopcart_list, 6);
        sViewsWithIds.put(com.i500m.royalmall.R.id.bottom, 7);
        sViewsWithIds.put(com.i500m.royalmall.R.id.sele_all, 8);
        sViewsWithIds.put(R.id.check, 9);
        sViewsWithIds.put(com.i500m.royalmall.R.id.check_noclick, 10);
        sViewsWithIds.put(com.i500m.royalmall.R.id.price_all, 11);
        sViewsWithIds.put(com.i500m.royalmall.R.id.tv_price_all, 12);
        sViewsWithIds.put(com.i500m.royalmall.R.id.to_clear, 13);
    }

    public FragmentShopcartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots are needed because the table's highest index is 13 and slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.back = (RelativeLayout) bindings[1];
        this.bottom = (RelativeLayout) bindings[7];
        this.check = (CheckBox) bindings[9];
        this.checkNoclick = (ImageView) bindings[10];
        this.compile = (TextView) bindings[3];
        this.llList = (LinearLayout) bindings[5];
        this.maoyou = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose in bind and is cleared here.
        this.mboundView0.setTag(null);
        this.priceAll = (LinearLayout) bindings[11];
        this.seleAll = (LinearLayout) bindings[8];
        this.shopcartBack = (ImageView) bindings[2];
        this.shopcartList = (RecyclerView) bindings[6];
        this.toClear = (TextView) bindings[13];
        this.tvPriceAll = (TextView) bindings[12];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the same lock that executeBindings uses, so the two can run
        // on different threads without losing a bit.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so a value being written on another thread is not seen
        // half-updated.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Takes the current flags and resets them to zero together. After this, hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and checks it, and the result is cast to this
        // binding type.
        return (FragmentShopcartBinding)DataBindingUtil.<FragmentShopcartBinding>inflate(inflater, R.layout.fragment_shopcart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopcartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopcartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent means the returned view is not attached anywhere. bind then
        // verifies it came from this layout.
        return bind(inflater.inflate(R.layout.fragment_shopcart, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShopcartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopcartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. Any other view, or one whose
        // tag is null, raises a RuntimeException.
        if (!"layout/fragment_shopcart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopcartBinding(bindingComponent, view);
    }
  
}
