/*
 * Ties the activity_help_immediately layout to Java fields and wires one image view to a
 * RewardSquareEnvent click handler. The constructor maps nine views plus the root into an indexed
 * array, creates a single click listener with source id 1, and requests a full rebind;
 * executeBindings attaches that listener on the full pass. Four variables can be set, but only the
 * RewardSquareEnvent setter marks a dirty bit and schedules a rebind; the entry, item and user
 * setters just store the reference. executeBindings writes no text or image view, only the
 * listener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.supplyanddemand.HelpImmediatelyEntry;

public class ActivityHelpImmediatelyBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appointment_headpic, 2);
        sViewsWithIds.put(R.id.helpImmeName, 3);
        sViewsWithIds.put(R.id.help_name, 4);
        sViewsWithIds.put(R.id.helpContent, 5);
        sViewsWithIds.put(R.id.shang, 6);
        sViewsWithIds.put(R.id.help_price, 7);
        sViewsWithIds.put(R.id.yuan, 8);
        sViewsWithIds.put(R.id.appointmentImme, 9);
    }
    // views
    @NonNull
    public final ImageView appointmentBack1;
    @NonNull
    public final HeadFrameView appointmentHeadpic;
    @NonNull
    public final TextView appointmentImme;
    @NonNull
    public final TextView helpContent;
    @NonNull
    public final TextView helpImmeName;
    @NonNull
    public final TextView helpName;
    @NonNull
    public final TextView helpPrice;
    @NonNull
    private final RelativeLayout rootContainer;
    @NonNull
    public final TextView shang;
    @NonNull
    public final TextView yuan;
    // variables
    @Nullable
    private HelpImmediatelyEntry mHelpImmediatelyEntry;
    @Nullable
    private RewardSquareEnvent mRewardSquareEnvent;
    @Nullable
    private HelpImmediatelyEntry.ItemBean.UserBean mUserBean;
    @Nullable
    private HelpImmediatelyEntry.ItemBean mItemBean;
    /**
     * Bits used: 0x2 when rewardSquareEnvent changes and 0x10 for a full rebind. The initial -1L
     * keeps every bit pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAppointmentBack1Listener;

    public ActivityHelpImmediatelyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appointmentBack1 = (ImageView) bindings[1];
        // The tags on the image and the root are cleared once mapped. Clearing the root's tag also
        // makes a second bind on the same view fail the tag check.
        this.appointmentBack1.setTag(null);
        this.appointmentHeadpic = (HeadFrameView) bindings[2];
        this.appointmentImme = (TextView) bindings[9];
        this.helpContent = (TextView) bindings[5];
        this.helpImmeName = (TextView) bindings[3];
        this.helpName = (TextView) bindings[4];
        this.helpPrice = (TextView) bindings[7];
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.shang = (TextView) bindings[6];
        this.yuan = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        mAppointmentBack1Listener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the single full-rebind bit.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids 48, 103, 119 and 55 select the four setters. Unmatched ids return false and leave
        // every field as it was.
        if (48 == variableId) {
            setHelpImmediatelyEntry((HelpImmediatelyEntry) variable);
        }
        else if (103 == variableId) {
            setRewardSquareEnvent((RewardSquareEnvent) variable);
        }
        else if (119 == variableId) {
            setUserBean((HelpImmediatelyEntry.ItemBean.UserBean) variable);
        }
        else if (55 == variableId) {
            setItemBean((HelpImmediatelyEntry.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpImmediatelyEntry(@Nullable HelpImmediatelyEntry HelpImmediatelyEntry) {
        // Stored only: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this field.
        this.mHelpImmediatelyEntry = HelpImmediatelyEntry;
    }
    @Nullable
    public HelpImmediatelyEntry getHelpImmediatelyEntry() {
        return mHelpImmediatelyEntry;
    }
    public void setRewardSquareEnvent(@Nullable RewardSquareEnvent RewardSquareEnvent) {
        this.mRewardSquareEnvent = RewardSquareEnvent;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. Id 103 is then reported to property-change
            // listeners before a rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public RewardSquareEnvent getRewardSquareEnvent() {
        return mRewardSquareEnvent;
    }
    public void setUserBean(@Nullable HelpImmediatelyEntry.ItemBean.UserBean UserBean) {
        this.mUserBean = UserBean;
    }
    @Nullable
    public HelpImmediatelyEntry.ItemBean.UserBean getUserBean() {
        return mUserBean;
    }
    public void setItemBean(@Nullable HelpImmediatelyEntry.ItemBean ItemBean) {
        this.mItemBean = ItemBean;
    }
    @Nullable
    public HelpImmediatelyEntry.ItemBean getItemBean() {
        return mItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a concurrent setRewardSquareEnvent is not
        // lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RewardSquareEnvent rewardSquareEnvent = mRewardSquareEnvent;
        // Only the full-rebind bit attaches the listener. After construction the flags are 0x10,
        // and 0x10 & 0x10 is nonzero, so the listener is attached. A later setRewardSquareEnvent
        // leaves 0x2, which fails this test and leaves the listener as it is; the new handler is
        // read on the next click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.appointmentBack1.setOnClickListener(mAppointmentBack1Listener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RewardSquareEnvent rewardSquareEnvent = mRewardSquareEnvent;
        // rewardSquareEnvent != null
        boolean rewardSquareEnventJavaLangObjectNull = false;



        rewardSquareEnventJavaLangObjectNull = (rewardSquareEnvent) != (null);
        // With no RewardSquareEnvent set, the click does nothing.
        if (rewardSquareEnventJavaLangObjectNull) {






            rewardSquareEnvent.jump(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityHelpImmediatelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpImmediatelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHelpImmediatelyBinding)DataBindingUtil.<ActivityHelpImmediatelyBinding>inflate(inflater, R.layout.activity_help_immediately, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpImmediatelyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpImmediatelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and no parent layout params, and the result then goes through
        // the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_help_immediately, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHelpImmediatelyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpImmediatelyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and roots that were already bound, since their tag no
        // longer matches; the exception message includes the actual tag.
        if (!"layout/activity_help_immediately_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpImmediatelyBinding(bindingComponent, view);
    }
}
