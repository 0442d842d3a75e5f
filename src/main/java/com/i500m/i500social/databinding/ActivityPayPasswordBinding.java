/*
 * Binds the pay-password screen's layout and sends taps on its back image and details text to the
 * static MyWalletEvent.click. The constructor finds the views, creates two click callbacks and
 * marks the single dirty bit. The first executeBindings then attaches them. There are no
 * variables, so after that first pass no later pass has work to do unless invalidateAll is called.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.MyWalletEvent;

public class ActivityPayPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids occupy slots 3 to 5. Slots 1 and 2 (numberDetailBack, tvDetails) and
        // root slot 0 are found by their binding tags.
        sViewsWithIds.put(R.id.relative_layout_one, 3);
        sViewsWithIds.put(R.id.wallet_title, 4);
        sViewsWithIds.put(R.id.ln_content, 5);
    }
    // views
    @NonNull
    public final LinearLayout lnContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView numberDetailBack;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView walletTitle;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPayPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lnContent = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberDetailBack = (ImageView) bindings[1];
        this.numberDetailBack.setTag(null);
        this.relativeLayoutOne = (RelativeLayout) bindings[3];
        this.tvDetails = (TextView) bindings[2];
        this.tvDetails.setTag(null);
        this.walletTitle = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback141 = new OnClickListener(this, 1);
        mCallback142 = new OnClickListener(this, 2);
        // Turns the initial -1L into just bit 0x1, which schedules the one listener-wiring pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports every variable id as set, even though nothing is stored.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll. The constructor calls it, so the listeners are
        // attached on the first pass.
        if ((dirtyFlags & 0x1L) != 0) {

            this.numberDetailBack.setOnClickListener(mCallback141);
            this.tvDetails.setOnClickListener(mCallback142);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call the same static method with the tapped View. Id 1 comes from
        // numberDetailBack and id 2 from tvDetails, so MyWalletEvent must tell them apart by View.
        switch(sourceId) {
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
    public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayPasswordBinding)DataBindingUtil.<ActivityPayPasswordBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_pay_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_pay_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root view carries the tag for
        // activity_pay_password, variant 0.
        if (!"layout/activity_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
