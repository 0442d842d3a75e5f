/*
 * Exposes the thirteen named views of one item_all_goods row inside a LinearLayout root, including
 * listGoods, a ListViewForScrollView nested in the row. A static table sends each view id to a
 * slot of the array that mapBindings fills, and the constructor casts each slot to its field. One
 * variable, listBean, can be set by id through setVariable or directly through setListBean. It is
 * stored, but no expression here reads it, so executeBindings only clears the dirty flag that
 * invalidateAll set.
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

public class ItemAllGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow the order of these put calls, not the order of the fields. For
        // example, check_wuliu is slot 10, so bindings[10] becomes checkWuliu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.royalmall.R.id.item_goods_state, 1);
        sViewsWithIds.put(com.i500m.royalmall.R.id.list_goods, 2);
        sViewsWithIds.put(com.i500m.royalmall.R.id.goods_how_much, 3);
        sViewsWithIds.put(com.i500m.royalmall.R.id.item_goods_sum, 4);
        sViewsWithIds.put(com.i500m.royalmall.R.id.hide, 5);
        sViewsWithIds.put(com.i500m.royalmall.R.id.order_operation, 6);
        sViewsWithIds.put(com.i500m.royalmall.R.id.delete_order, 7);
        sViewsWithIds.put(com.i500m.royalmall.R.id.go_to_pay, 8);
        sViewsWithIds.put(com.i500m.royalmall.R.id.order_operation_confirm, 9);
        sViewsWithIds.put(com.i500m.royalmall.R.id.check_wuliu, 10);
        sViewsWithIds.put(com.i500m.royalmall.R.id.comfirm_take, 11);
        sViewsWithIds.put(com.i500m.royalmall.R.id.order_cancel_layout, 12);
        sViewsWithIds.put(com.i500m.royalmall.R.id.order_cancel, 13);
    }

    @NonNull
    public final android.widget.TextView checkWuliu;
    @NonNull
    public final android.widget.TextView comfirmTake;
    @NonNull
    public final android.widget.TextView deleteOrder;
    @NonNull
    public final android.widget.TextView goToPay;
    @NonNull
    public final android.widget.TextView goodsHowMuch;
    @NonNull
    public final android.widget.LinearLayout hide;
    @NonNull
    public final android.widget.TextView itemGoodsState;
    @NonNull
    public final android.widget.TextView itemGoodsSum;
    @NonNull
    public final com.i500m.royalmall.utils.ListViewForScrollView listGoods;
    @NonNull
    public final android.widget.TextView orderCancel;
    @NonNull
    public final android.widget.LinearLayout orderCancelLayout;
    @NonNull
    public final android.widget.LinearLayout orderOperation;
    @NonNull
    public final android.widget.LinearLayout orderOperationConfirm;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The row's data object. It is null until set, and in this class only getListBean reads it.
     */
    @Nullable
    private com.garrolia.library.entries.royal_mall.MyGoodsListEntry.ListBean mListBean;

    /**
     * Starts at -1 so the binding reports pending work before invalidateAll. Any nonzero value
     * means the same.
     */
    private long mDirtyFlags = -1;

    public ItemAllGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root in slot 0 plus the 13 ids from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used for mapping. setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.checkWuliu = (android.widget.TextView) bindings[10];
        this.comfirmTake = (android.widget.TextView) bindings[11];
        this.deleteOrder = (android.widget.TextView) bindings[7];
        this.goToPay = (android.widget.TextView) bindings[8];
        this.goodsHowMuch = (android.widget.TextView) bindings[3];
        this.hide = (android.widget.LinearLayout) bindings[5];
        this.itemGoodsState = (android.widget.TextView) bindings[1];
        this.itemGoodsSum = (android.widget.TextView) bindings[4];
        // The cast requires the XML to declare this exact list class (or a subclass) for
        // list_goods. Otherwise construction fails with ClassCastException.
        this.listGoods = (com.i500m.royalmall.utils.ListViewForScrollView) bindings[2];
        this.orderCancel = (android.widget.TextView) bindings[13];
        this.orderCancelLayout = (android.widget.LinearLayout) bindings[12];
        this.orderOperation = (android.widget.LinearLayout) bindings[6];
        this.orderOperationConfirm = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        // Comes after all fields are set, so the first scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the bindings pending. No code in this class tests which bit
            // is set.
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
        // Compares the id with BR.listBean. For that id the value is cast, so a non-ListBean
        // object throws ClassCastException, and null is allowed. For any other id nothing is
        // stored and false comes back.
        boolean variableSet = true;
        if (com.i500m.royalmall.BR.listBean == variableId) {
            setListBean((com.garrolia.library.entries.royal_mall.MyGoodsListEntry.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListBean(@Nullable com.garrolia.library.entries.royal_mall.MyGoodsListEntry.ListBean listBean) {
        // Only stores the reference. The dirty flag is left as it is and no rebind is requested.
        this.mListBean = listBean;
    }

    @Nullable
    public com.garrolia.library.entries.royal_mall.MyGoodsListEntry.ListBean getListBean() {
        return mListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so this just resets the flag, and hasPendingBindings becomes
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_all_goods and returns this binding. attachToRoot decides
        // whether it is added to root.
        return DataBindingUtil.<ItemAllGoodsBinding>inflate(inflater, com.i500m.royalmall.R.layout.item_all_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then runs the bind tag check.
        return bind(inflater.inflate(com.i500m.royalmall.R.layout.item_all_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAllGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Any other tag throws a
        // RuntimeException quoting it.
        if (!"layout/item_all_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllGoodsBinding(bindingComponent, view);
    }
}
