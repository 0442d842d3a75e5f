/*
 * Connects the activity_my_wallet_detail layout to typed fields for a content container, a back
 * image and a title text. Only the back image gets a click listener, and it sends the tapped view
 * to MyWalletEvent.click. The constructor maps the tree into four slots, creates that listener
 * with source id 1, and requests a rebind. executeBindings then clears the dirty flag and attaches
 * the listener.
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
 * Serving as the listener target lets the single back-image listener call back into this instance.
 */
public class ActivityMyWalletDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so these ids take slots 1 to 3. The title text and the
        // content container receive no listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.number_detail_back, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.wallet_title, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.ln_content, 3);
    }

    @NonNull
    public final android.widget.LinearLayout lnContent;
    @NonNull
    public final android.widget.ImageView numberDetailBack;
    @NonNull
    public final android.widget.TextView walletTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once with source id 1 and reused on every rebind.
     */
    private final View.OnClickListener mCallback1;

    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ActivityMyWalletDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 4 covers the root plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout marker is cleared here, so bind on this same view throws afterwards.
        this.mboundView0.setTag(null);
        this.lnContent = (android.widget.LinearLayout) bindings[3];
        this.numberDetailBack = (android.widget.ImageView) bindings[1];
        this.walletTitle = (android.widget.TextView) bindings[2];
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        // Placed after the listener is created, because the rebind it requests attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending work. executeBindings clears it under the same lock.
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
        // The layout defines no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Until this first runs, the back image has no listener from this binding. Each later pass
        // sets the same listener again.
        this.numberDetailBack.setOnClickListener(mCallback1);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Only id 1 exists. A tap on the back image passes that view to MyWalletEvent.click,
            // and any other id does nothing.
            case 1:
                com.i500m.i500social.components.personals.events.MyWalletEvent.click(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static ActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyWalletDetailBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_my_wallet_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_my_wallet_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyWalletDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With the literal first, a null tag fails cleanly and the message shows "null".
        if (!"layout/activity_my_wallet_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWalletDetailBinding(bindingComponent, view);
    }
}
