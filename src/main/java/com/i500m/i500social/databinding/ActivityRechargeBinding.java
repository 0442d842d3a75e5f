/*
 * Binds the recharge screen. The constructor looks up 25 views, 24 of them by id through
 * sViewsWithIds plus the root in slot 0, and exposes each view that has an id as a public final
 * field. There are no variables, includes or observed fields, so the dirty-flag cycle carries only
 * the 0x1 bit set by invalidateAll, and executeBindings clears it without touching any view. The
 * inflate overloads either inflate through DataBindingUtil or inflate detached and go through
 * bind, which checks the root's layout tag before calling the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityRechargeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array; for example, R.id.next goes to slot
        // 24, the highest. The array therefore needs 25 entries, matching the count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recharge_line1, 1);
        sViewsWithIds.put(R.id.recharge_line2, 2);
        sViewsWithIds.put(R.id.recharge_layout, 3);
        sViewsWithIds.put(R.id.rechargeNum, 4);
        sViewsWithIds.put(R.id.et_rechargeNum, 5);
        sViewsWithIds.put(R.id.recharge_line3, 6);
        sViewsWithIds.put(R.id.bankCardInfo, 7);
        sViewsWithIds.put(R.id.bank_kind, 8);
        sViewsWithIds.put(R.id.addCard_layout, 9);
        sViewsWithIds.put(R.id.addCard, 10);
        sViewsWithIds.put(R.id.chooseBankCard_layout, 11);
        sViewsWithIds.put(R.id.chooseBankCard, 12);
        sViewsWithIds.put(R.id.backCardRecharge_layout, 13);
        sViewsWithIds.put(R.id.backCardRecharge, 14);
        sViewsWithIds.put(R.id.check_bank, 15);
        sViewsWithIds.put(R.id.recharge_line4, 16);
        sViewsWithIds.put(R.id.wechatPay_layout, 17);
        sViewsWithIds.put(R.id.wechat_pay, 18);
        sViewsWithIds.put(R.id.check_weixin, 19);
        sViewsWithIds.put(R.id.recharge_line5, 20);
        sViewsWithIds.put(R.id.ali_recharge_layout, 21);
        sViewsWithIds.put(R.id.ali_recharge, 22);
        sViewsWithIds.put(R.id.check_zhifubao, 23);
        sViewsWithIds.put(R.id.next, 24);
    }

    @NonNull
    public final TextView addCard;
    @NonNull
    public final RelativeLayout addCardLayout;
    @NonNull
    public final TextView aliRecharge;
    @NonNull
    public final RelativeLayout aliRechargeLayout;
    @NonNull
    public final TextView backCardRecharge;
    @NonNull
    public final RelativeLayout backCardRechargeLayout;
    @NonNull
    public final RelativeLayout bankCardInfo;
    @NonNull
    public final TextView bankKind;
    @NonNull
    public final TextView checkBank;
    @NonNull
    public final TextView checkWeixin;
    @NonNull
    public final TextView checkZhifubao;
    @NonNull
    public final TextView chooseBankCard;
    @NonNull
    public final RelativeLayout chooseBankCardLayout;
    @NonNull
    public final EditText etRechargeNum;
    @NonNull
    public final TextView next;
    @NonNull
    public final RelativeLayout rechargeLayout;
    @NonNull
    public final TextView rechargeLine1;
    @NonNull
    public final TextView rechargeLine2;
    @NonNull
    public final TextView rechargeLine3;
    @NonNull
    public final TextView rechargeLine4;
    @NonNull
    public final TextView rechargeLine5;
    @NonNull
    public final TextView rechargeNum;
    @NonNull
    public final TextView wechatPay;
    @NonNull
    public final RelativeLayout wechatPayLayout;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;
    /**
     * The root sits in slot 0 and has no entry in sViewsWithIds, so it is held privately rather
     * than as a public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.addCard = (TextView) bindings[10];
        this.addCardLayout = (RelativeLayout) bindings[9];
        this.aliRecharge = (TextView) bindings[22];
        this.aliRechargeLayout = (RelativeLayout) bindings[21];
        this.backCardRecharge = (TextView) bindings[14];
        this.backCardRechargeLayout = (RelativeLayout) bindings[13];
        this.bankCardInfo = (RelativeLayout) bindings[7];
        this.bankKind = (TextView) bindings[8];
        this.checkBank = (TextView) bindings[15];
        this.checkWeixin = (TextView) bindings[19];
        this.checkZhifubao = (TextView) bindings[23];
        this.chooseBankCard = (TextView) bindings[12];
        this.chooseBankCardLayout = (RelativeLayout) bindings[11];
        this.etRechargeNum = (EditText) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared after mapping; the views that have ids keep theirs.
        this.mboundView0.setTag(null);
        this.next = (TextView) bindings[24];
        this.rechargeLayout = (RelativeLayout) bindings[3];
        this.rechargeLine1 = (TextView) bindings[1];
        this.rechargeLine2 = (TextView) bindings[2];
        this.rechargeLine3 = (TextView) bindings[6];
        this.rechargeLine4 = (TextView) bindings[16];
        this.rechargeLine5 = (TextView) bindings[20];
        this.rechargeNum = (TextView) bindings[4];
        this.wechatPay = (TextView) bindings[18];
        this.wechatPayLayout = (RelativeLayout) bindings[17];
        // invalidateAll runs last, so a binding pass is already scheduled when the constructor
        // returns.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used. hasPendingBindings reports true until executeBindings
            // resets it to 0.
            mDirtyFlags = 0x1L;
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
        // Reports every id as set while storing nothing, since this layout has no variables to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with no observed fields, every change notification returns false and no flag
        // is set.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock; nothing else follows because no view
            // depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root through DataBindingUtil, attaching when attachToRoot is true. It uses
        // the given component, or the default one when reached from the three-argument overload.
        return DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/activity_recharge_0", including a null tag, raises
        // RuntimeException with the tag in the message.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }

}
