/*
 * Connects the fragment_my_wallet_verticalmobile layout to code: it finds five views once and
 * sends clicks on yanzhengma and addBankThrid to MyWalletEvent.click. Every static inflate and
 * bind factory ends in the constructor, which maps the views, builds two click listeners numbered
 * 1 and 2, and calls invalidateAll. invalidateAll sets the single dirty bit and requests a rebind,
 * so a later executeBindings pass attaches the listeners. Clicks then come back through
 * _internalCallbackOnClick with the listener's number. The dirty flags are the only changing
 * state, and they are read and cleared under the instance lock.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.MyWalletEvent;

public class FragmentMyWalletVerticalmobileBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array: tishi goes to slot 3 and code to slot 4, while
     * slots 0 to 2 are filled from views that carry binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tishi, 3);
        sViewsWithIds.put(R.id.code, 4);
    }

    // views
    @NonNull
    public final Button addBankThrid;
    @NonNull
    public final EditText code;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tishi;
    @NonNull
    public final TextView yanzhengma;
    // listeners
    @Nullable
    private final View.OnClickListener yanzhengmaClickListener;
    @Nullable
    private final View.OnClickListener addBankThridClickListener;
    // runtime
    private long mDirtyFlags = -1;


    public FragmentMyWalletVerticalmobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addBankThrid = (Button) bindings[2];
        // Views found through their binding tag have that tag cleared here; code and tishi were
        // found by id and keep whatever tag they have.
        this.addBankThrid.setTag(null);
        this.code = (EditText) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tishi = (TextView) bindings[3];
        this.yanzhengma = (TextView) bindings[1];
        this.yanzhengma.setTag(null);
        setRootTag(root);
        // listeners
        this.yanzhengmaClickListener = new OnClickListener(this, 1);
        this.addBankThridClickListener = new OnClickListener(this, 2);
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
        // Copying and clearing the flags inside the lock means an invalidateAll that arrives
        // during this pass sets the bit again and causes another pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass that follows invalidateAll; passes that see zero
        // flags leave the listeners already set in place.
        if ((dirtyFlags & 0x1L) != 0) {
            this.addBankThrid.setOnClickListener(addBankThridClickListener);
            this.yanzhengma.setOnClickListener(yanzhengmaClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both numbers reach the same handler with the clicked view, so MyWalletEvent.click has to
        // tell the two apart by the view it receives; an unknown number does nothing.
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
    public static FragmentMyWalletVerticalmobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletVerticalmobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyWalletVerticalmobileBinding>inflate(inflater, R.layout.fragment_my_wallet_verticalmobile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyWalletVerticalmobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletVerticalmobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_wallet_verticalmobile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyWalletVerticalmobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWalletVerticalmobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a null or different tag throws before any
        // view is mapped, and the message includes the tag that was found.
        if (!"layout/fragment_my_wallet_verticalmobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyWalletVerticalmobileBinding(bindingComponent, view);
    }
}
