/*
 * Connects the activity_my_wallet layout to typed fields for a back image, a details text, a
 * balance text, withdraw and recharge buttons, a score row and a pay-settings row. Six of these
 * views send their clicks to MyWalletEvent.click. The constructor maps the tree into eight slots,
 * creates six listeners with source ids 1 to 6, then requests a rebind. executeBindings attaches
 * the listeners, and _internalCallbackOnClick turns each id back into a call that carries the
 * tapped view. The layout has no variables, so the rebind only resets the dirty flag and sets the
 * listeners.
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

/**
 * Acting as the listener target lets the six per-view listeners report clicks back to this one
 * instance by source id.
 */
public class ActivityMyWalletBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the seven ids take slots 1 to 7 and the constructor asks for an
        // array of 8. The slot order here does not match the field order below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.number_detail_back, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_details, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.wallet_balance, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.AccountBalanceActivity_btn_Withdrawals, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.AccountBalanceActivity_btn_Recharge, 5);
        sViewsWithIds.put(com.i500m.i500social.R.id.wallet_score_ln, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.wallet_pay_setting, 7);
    }

    @NonNull
    public final android.widget.Button AccountBalanceActivityBtnRecharge;
    @NonNull
    public final android.widget.Button AccountBalanceActivityBtnWithdrawals;
    @NonNull
    public final android.widget.ImageView numberDetailBack;
    @NonNull
    public final android.widget.TextView tvDetails;
    @NonNull
    public final android.widget.TextView walletBalance;
    @NonNull
    public final android.widget.RelativeLayout walletPaySetting;
    @NonNull
    public final android.widget.LinearLayout walletScoreLn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener is created once and reused on every rebind. Only six exist for the seven
     * mapped views, because wallet_balance gets none.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityMyWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout marker means a second bind on this same view fails the tag
        // check.
        this.mboundView0.setTag(null);
        // Fields are filled by slot, not in the order of sViewsWithIds: the recharge button comes
        // from slot 5 and the withdraw button from slot 4.
        this.AccountBalanceActivityBtnRecharge = (android.widget.Button) bindings[5];
        this.AccountBalanceActivityBtnWithdrawals = (android.widget.Button) bindings[4];
        this.numberDetailBack = (android.widget.ImageView) bindings[1];
        this.tvDetails = (android.widget.TextView) bindings[2];
        this.walletBalance = (android.widget.TextView) bindings[3];
        this.walletPaySetting = (android.widget.RelativeLayout) bindings[7];
        this.walletScoreLn = (android.widget.LinearLayout) bindings[6];
        // Source ids count only the clickable views, so they drift from the slots after the
        // balance text. Back (slot 1) gets id 1, details (2) gets 2, withdraw (4) gets 3, recharge
        // (5) gets 4, score row (6) gets 5 and pay settings (7) gets 6.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        setRootTag(root);
        // Comes after every field and listener is assigned, since the requested rebind uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value flags pending work. Only executeBindings returns it to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees
            // either the dirty value or zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Listeners take effect only after the requested rebind runs, and each pass sets all six
        // again regardless of the flags.
        this.numberDetailBack.setOnClickListener(mCallback1);
        this.tvDetails.setOnClickListener(mCallback2);
        this.AccountBalanceActivityBtnWithdrawals.setOnClickListener(mCallback3);
        this.AccountBalanceActivityBtnRecharge.setOnClickListener(mCallback4);
        this.walletScoreLn.setOnClickListener(mCallback5);
        this.walletPaySetting.setOnClickListener(mCallback6);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A tap on the recharge button arrives as id 4 and calls MyWalletEvent.click with that
        // button. All six ids reach the same handler with the view, and an unknown id does
        // nothing.
        switch (sourceId) {
            case 1:
                com.i500m.i500social.components.personals.events.MyWalletEvent.click(callbackArg_0);
                break;
            case 2:
                com.i500m.i500social.components.personals.events.MyWalletEvent.click(callbackArg_0);
                break;
            case 3:
                com.i500m.i500social.components.personals.events.MyWalletEvent.click(callbackArg_0);
                break;
            case 4:
                com.i500m.i500social.components.personals.events.MyWalletEvent.click(callbackArg_0);
                break;
            case 5:
                com.i500m.i500social.components.personals.events.MyWalletEvent.click(callbackArg_0);
                break;
            case 6:
                com.i500m.i500social.components.personals.events.MyWalletEvent.click(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyWalletBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_my_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind so the tag
        // check still runs.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_my_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is on the left, so a view with a null tag fails the check and the message
        // shows "null".
        if (!"layout/activity_my_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWalletBinding(bindingComponent, view);
    }
}
