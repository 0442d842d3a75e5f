/*
 * Holds typed references to the views of the order fragment layout, so callers can use fields
 * instead of looking views up one by one. The static inflate and bind methods build an instance.
 * The constructor pulls every view out of the inflated tree in one pass, using the slot table in
 * the static block, then marks the binding dirty. The layout binds no variables, so the dirty flag
 * only records whether executeBindings has run since the last invalidateAll.
 */
package com.i500m.royalmall.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.royalmall.R;

public class FragmentOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Each slot must match the
     * cast in the constructor: for example, R.id.address_go goes to slot 17, which is read back as
     * addressGo.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout addressGo;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView iconGo;
    @NonNull
    public final ImageView ivDaizhifu;
    @NonNull
    public final ImageView ivJinxingzhong;
    @NonNull
    public final ImageView ivYiwancheng;
    @NonNull
    public final TextView line1;
    /**
     * Slot 0 has no entry in sViewsWithIds; it holds the root view whose tag bind checked.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mineHead;
    @NonNull
    public final ImageView mineImage;
    @NonNull
    public final RelativeLayout myOrder;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView orderPoint1;
    @NonNull
    public final TextView orderPoint2;
    @NonNull
    public final TextView orderPoint3;
    @NonNull
    public final RelativeLayout orderState;
    @NonNull
    public final TextView tvDaizhifu;
    @NonNull
    public final TextView tvJinxingzhong;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from the moment it exists.
     * The constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_head, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.back, 2);
        sViewsWithIds.put(R.id.mine_image, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.name_tv, 4);
        sViewsWithIds.put(R.id.myOrder, 5);
        sViewsWithIds.put(R.id.icon_go, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.order_state, 8);
        sViewsWithIds.put(R.id.iv_daizhifu, 9);
        sViewsWithIds.put(R.id.tv_daizhifu, 10);
        sViewsWithIds.put(R.id.order_point1, 11);
        sViewsWithIds.put(R.id.iv_jinxingzhong, 12);
        sViewsWithIds.put(R.id.tv_jinxingzhong, 13);
        sViewsWithIds.put(R.id.order_point2, 14);
        sViewsWithIds.put(R.id.iv_yiwancheng, 15);
        sViewsWithIds.put(R.id.order_point3, 16);
        sViewsWithIds.put(R.id.address_go, 17);
    }

    public FragmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is one more than the highest slot, 17, so every view fits, including the root at slot
        // 0. Adding a view means raising this count, adding a sViewsWithIds entry and adding a
        // matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addressGo = (RelativeLayout) bindings[17];
        this.back = (ImageView) bindings[2];
        this.iconGo = (ImageView) bindings[6];
        this.ivDaizhifu = (ImageView) bindings[9];
        this.ivJinxingzhong = (ImageView) bindings[12];
        this.ivYiwancheng = (ImageView) bindings[15];
        this.line1 = (TextView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tag was only needed for the check in bind, so it is cleared once the root is
        // captured.
        this.mboundView0.setTag(null);
        this.mineHead = (RelativeLayout) bindings[1];
        this.mineImage = (ImageView) bindings[3];
        this.myOrder = (RelativeLayout) bindings[5];
        this.nameTv = (TextView) bindings[4];
        this.orderPoint1 = (TextView) bindings[11];
        this.orderPoint2 = (TextView) bindings[14];
        this.orderPoint3 = (TextView) bindings[16];
        this.orderState = (RelativeLayout) bindings[8];
        this.tvDaizhifu = (TextView) bindings[10];
        this.tvJinxingzhong = (TextView) bindings[13];
        setRootTag(root);
        // Runs last, after every field is set, so the first pass of executeBindings finds a
        // complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier flags with 0x1 under the lock, then asks the base class to
        // schedule executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains: right after construction the flags are 0x1, so this returns
        // true; once executeBindings has zeroed them, it returns false.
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
        // Copies and zeroes the flags in one locked step, so a bit set by another thread after the
        // copy survives for the next pass. With no bound expressions in this layout, there is
        // nothing else to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderBinding)DataBindingUtil.<FragmentOrderBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout parameters are not resolved against a
        // container, then goes through bind for the tag check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_order, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view from another layout fails here with a RuntimeException that shows the tag it
        // found, including null.
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBinding(bindingComponent, view);
    }
  
}
