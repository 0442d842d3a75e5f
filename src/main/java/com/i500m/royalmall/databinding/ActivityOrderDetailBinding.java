/*
 * Binds the activity_order_detail layout to thirty-five typed public fields. They cover the
 * order-status buttons, the trade-state rows, pickup info, the delivery address, the goods list
 * and total, and the order number and time rows. A bind or inflate factory checks the root's
 * layout tag, then the constructor takes each view from the array built by mapBindings and flags
 * the binding dirty before requesting a rebind. No variables are held and executeBindings only
 * clears the flag, so the binding writes no content into the views.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.royalmall.R;

public class ActivityOrderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids are registered in slots 1 to 35 and slot 0 stays for the root RelativeLayout, which
        // is why mapBindings is asked for 36 entries. A newly added view needs the next free slot
        // and a raised count, or its slot falls outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_status_layout, 1);
        sViewsWithIds.put(R.id.delete_order, 2);
        sViewsWithIds.put(R.id.confirm_recive, 3);
        sViewsWithIds.put(R.id.check_wuliu, 4);
        sViewsWithIds.put(R.id.go_to_pay, 5);
        sViewsWithIds.put(R.id.cancel_order, 6);
        sViewsWithIds.put(R.id.orderDetail_title, 7);
        sViewsWithIds.put(R.id.activity_back, 8);
        sViewsWithIds.put(R.id.trade_state_layout, 9);
        sViewsWithIds.put(R.id.trade_state, 10);
        sViewsWithIds.put(R.id.trade_state1, 11);
        sViewsWithIds.put(R.id.trade_state2, 12);
        sViewsWithIds.put(R.id.state_image, 13);
        sViewsWithIds.put(R.id.order_state, 14);
        sViewsWithIds.put(R.id.has_take_image, 15);
        sViewsWithIds.put(R.id.has_take_info, 16);
        sViewsWithIds.put(R.id.take_time, 17);
        sViewsWithIds.put(R.id.go_iv, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.dingwei_layout, 20);
        sViewsWithIds.put(R.id.dingwei_image, 21);
        sViewsWithIds.put(R.id.recivior_tv, 22);
        sViewsWithIds.put(R.id.recive_address, 23);
        sViewsWithIds.put(R.id.line2, 24);
        // good_info1 is the one id here taken from com.i500m.i500social.R; the rest come from
        // com.i500m.royalmall.R.
        sViewsWithIds.put(com.i500m.i500social.R.id.good_info1, 25);
        sViewsWithIds.put(R.id.sum, 26);
        sViewsWithIds.put(R.id.sum_tv, 27);
        sViewsWithIds.put(R.id.goods_sum, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.order_state_layout, 30);
        sViewsWithIds.put(R.id.order_num, 31);
        sViewsWithIds.put(R.id.create_time, 32);
        sViewsWithIds.put(R.id.pay_time, 33);
        sViewsWithIds.put(R.id.send_time, 34);
        sViewsWithIds.put(R.id.deal_time, 35);
    }

    @NonNull
    public final ImageView activityBack;
    @NonNull
    public final TextView cancelOrder;
    @NonNull
    public final TextView checkWuliu;
    @NonNull
    public final TextView confirmRecive;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView dealTime;
    @NonNull
    public final TextView deleteOrder;
    @NonNull
    public final ImageView dingweiImage;
    @NonNull
    public final RelativeLayout dingweiLayout;
    @NonNull
    public final ImageView goIv;
    @NonNull
    public final TextView goToPay;
    @NonNull
    public final ListView goodInfo1;
    @NonNull
    public final TextView goodsSum;
    @NonNull
    public final ImageView hasTakeImage;
    @NonNull
    public final TextView hasTakeInfo;
    /**
     * line1, line2 and line3 are typed as TextView, in slots 19, 24 and 29.
     */
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line3;
    /**
     * -1 sets every bit, so the binding reports pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout orderDetailTitle;
    @NonNull
    public final TextView orderNum;
    /**
     * orderState is a RelativeLayout at slot 14, not a text field; orderStateLayout at slot 30 and
     * orderStatusLayout at slot 1 are separate containers.
     */
    @NonNull
    public final RelativeLayout orderState;
    @NonNull
    public final RelativeLayout orderStateLayout;
    @NonNull
    public final RelativeLayout orderStatusLayout;
    @NonNull
    public final TextView payTime;
    @NonNull
    public final TextView reciveAddress;
    @NonNull
    public final TextView reciviorTv;
    @NonNull
    public final TextView sendTime;
    @NonNull
    public final ImageView stateImage;
    @NonNull
    public final RelativeLayout sum;
    @NonNull
    public final TextView sumTv;
    @NonNull
    public final TextView takeTime;
    @NonNull
    public final TextView tradeState;
    @NonNull
    public final TextView tradeState1;
    @NonNull
    public final TextView tradeState2;
    @NonNull
    public final RelativeLayout tradeStateLayout;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field is cast from the slot its id was registered under; for example,
        // R.id.activity_back at 8 makes bindings[8] the ImageView activityBack. If the layout puts
        // another view type under an id, the cast throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.activityBack = (ImageView) bindings[8];
        this.cancelOrder = (TextView) bindings[6];
        this.checkWuliu = (TextView) bindings[4];
        this.confirmRecive = (TextView) bindings[3];
        this.createTime = (TextView) bindings[32];
        this.dealTime = (TextView) bindings[35];
        this.deleteOrder = (TextView) bindings[2];
        this.dingweiImage = (ImageView) bindings[21];
        this.dingweiLayout = (RelativeLayout) bindings[20];
        this.goIv = (ImageView) bindings[18];
        this.goToPay = (TextView) bindings[5];
        this.goodInfo1 = (ListView) bindings[25];
        this.goodsSum = (TextView) bindings[28];
        this.hasTakeImage = (ImageView) bindings[15];
        this.hasTakeInfo = (TextView) bindings[16];
        this.line1 = (TextView) bindings[19];
        this.line2 = (TextView) bindings[24];
        this.line3 = (TextView) bindings[29];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Clears the layout tag that bind matched, then setRootTag records this binding on the
        // root.
        relativeLayout.setTag(null);
        this.orderDetailTitle = (RelativeLayout) bindings[7];
        this.orderNum = (TextView) bindings[31];
        this.orderState = (RelativeLayout) bindings[14];
        this.orderStateLayout = (RelativeLayout) bindings[30];
        this.orderStatusLayout = (RelativeLayout) bindings[1];
        this.payTime = (TextView) bindings[33];
        this.reciveAddress = (TextView) bindings[23];
        this.reciviorTv = (TextView) bindings[22];
        this.sendTime = (TextView) bindings[34];
        this.stateImage = (ImageView) bindings[13];
        this.sum = (RelativeLayout) bindings[26];
        this.sumTv = (TextView) bindings[27];
        this.takeTime = (TextView) bindings[17];
        this.tradeState = (TextView) bindings[10];
        this.tradeState1 = (TextView) bindings[11];
        this.tradeState2 = (TextView) bindings[12];
        this.tradeStateLayout = (RelativeLayout) bindings[9];
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override  // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override  // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flag, and true again after
            // each invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override  // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist, so every id and object is accepted with a true result and
        // discarded.
        return true;
    }

    @Override  // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the super constructor, so no observable change is
        // reported.
        return false;
    }

    @Override  // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Swaps the flags to zero under the same lock that invalidateAll uses; no view is
            // written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates com.i500m.i500social.R.layout.activity_order_detail and creates
        // the binding, attaching it to root when attachToRoot is true.
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, com.i500m.i500social.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attachment, the new root goes straight to the tag check in bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_order_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the activity_order_detail layout tag passes; a plain view with a null tag, or a
        // root from another layout, throws RuntimeException naming the tag it found.
        if ("layout/activity_order_detail_0".equals(view.getTag())) {
            return new ActivityOrderDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
