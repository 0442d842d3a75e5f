/*
 * Connects the fragment_my_wallet_withdrawbals_detail layout to code: it finds seven views and
 * sends clicks on selectBank and withdrawSuccess to MyWalletEvent.click. The static factories all
 * lead to the constructor, which maps the views, creates listeners numbered 1 and 2, and calls
 * invalidateAll to request a rebind. The first executeBindings pass then attaches those listeners.
 * Each click returns through _internalCallbackOnClick carrying its listener number. The four text
 * views time, type, bankInfo and price are only exposed as fields, and nothing writes to them
 * here.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.MyWalletEvent;

public class FragmentMyWalletWithdrawbalsDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id lookups fill slots 3 to 6; slots 0 to 2 hold the root, selectBank and withdrawSuccess,
     * which are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.bank_info, 5);
        sViewsWithIds.put(R.id.price, 6);
    }

    // views
    @NonNull
    public final TextView bankInfo;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView price;
    @NonNull
    public final RelativeLayout selectBank;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView type;
    @NonNull
    public final Button withdrawSuccess;
    // listeners
    @Nullable
    private final View.OnClickListener selectBankClickListener;
    @Nullable
    private final View.OnClickListener withdrawSuccessClickListener;
    // runtime
    private long mDirtyFlags = -1;


    public FragmentMyWalletWithdrawbalsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 for the root, 1 and 2 for the two clickable views, and 3 to 6 for the
        // text views found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bankInfo = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.price = (TextView) bindings[6];
        this.selectBank = (RelativeLayout) bindings[1];
        // The binding tags on the tagged views are cleared once they are found; the views found by
        // id are left untouched.
        this.selectBank.setTag(null);
        this.time = (TextView) bindings[3];
        this.type = (TextView) bindings[4];
        this.withdrawSuccess = (Button) bindings[2];
        this.withdrawSuccess.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.selectBankClickListener = new OnClickListener(this, 1);
        this.withdrawSuccessClickListener = new OnClickListener(this, 2);
        // Called last, after both listeners exist, so the rebind never sets a null listener on a
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing to change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed together under the lock; an invalidateAll that runs
        // during the pass sets the bit again and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set only when the bit was dirty, so with the flags at zero a pass
        // leaves the views' listeners unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            this.selectBank.setOnClickListener(selectBankClickListener);
            this.withdrawSuccess.setOnClickListener(withdrawSuccessClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both cases send the clicked view to the same handler, which must tell selectBank from
        // withdrawSuccess by the view itself; other numbers fall through and do nothing.
        switch (sourceId) {
            case 1: {
                MyWalletEvent.click(callbackArg_0);
                break;
            }
            case 2: {
                MyWalletEvent.click(callbackArg_0);
                break;
            }
        }
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyWalletWithdrawbalsDetailBinding>inflate(inflater, R.layout.fragment_my_wallet_withdrawbals_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated unattached and checked by bind before any mapping.
        return bind(inflater.inflate(R.layout.fragment_my_wallet_withdrawbals_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag for this exact layout; null or any other tag throws a
        // RuntimeException that quotes the tag found.
        if (!"layout/fragment_my_wallet_withdrawbals_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyWalletWithdrawbalsDetailBinding(bindingComponent, view);
    }
}
