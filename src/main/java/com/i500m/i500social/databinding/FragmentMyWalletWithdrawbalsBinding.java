/*
 * Connects the fragment_my_wallet_withdrawbals layout to code by finding its seven views once and
 * exposing them as final fields for callers to read or change. Every inflate overload ends in
 * bind, which checks the root tag and then runs the constructor. The constructor maps the views
 * and calls invalidateAll. No variables, listeners or observed fields are bound, so an
 * executeBindings pass only clears the single dirty flag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class FragmentMyWalletWithdrawbalsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives slots 1 to 6 to the six inner views by id; only the root, in slot 0, is found through
     * a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.select_bank, 1);
        sViewsWithIds.put(R.id.bank_name, 2);
        sViewsWithIds.put(R.id.bank_info, 3);
        sViewsWithIds.put(R.id.et_price, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.withdraw, 6);
    }

    // views
    @NonNull
    public final LinearLayout aaaa;
    @NonNull
    public final TextView bankInfo;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final TextView money;
    @NonNull
    public final RelativeLayout selectBank;
    @NonNull
    public final Button withdraw;
    // runtime
    private long mDirtyFlags = -1;


    public FragmentMyWalletWithdrawbalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 holds the root and indices 1 to 6 come from the id table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.aaaa = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared here; the other views were found by id and so
        // keep their own tags.
        this.aaaa.setTag(null);
        this.bankInfo = (TextView) bindings[3];
        this.bankName = (TextView) bindings[2];
        this.etPrice = (EditText) bindings[4];
        this.money = (TextView) bindings[5];
        this.selectBank = (RelativeLayout) bindings[1];
        this.withdraw = (Button) bindings[6];
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests never sees a partly built
        // object.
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
        // With nothing observed, no field change can mark this binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset together under the lock, so pending bindings drop to zero;
        // nothing else is applied to the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and may attach it to that parent when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentMyWalletWithdrawbalsBinding>inflate(inflater, R.layout.fragment_my_wallet_withdrawbals, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated unattached and still has to pass the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_my_wallet_withdrawbals, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletWithdrawbalsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout throws here, so a view from a
        // different layout is never mapped with this slot table.
        if (!"layout/fragment_my_wallet_withdrawbals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyWalletWithdrawbalsBinding(bindingComponent, view);
    }
}
