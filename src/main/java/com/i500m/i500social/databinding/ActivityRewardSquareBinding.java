/*
 * Connects the reward-square layout's views to a RewardSquareEnvent object so that a tap on the
 * btnPublishHelp text calls that object's jump method with the tapped view. The constructor pulls
 * the views out of the inflated tree by slot index, creates one click callback, and calls
 * invalidateAll so the first executeBindings pass attaches that callback. The event object is read
 * only when a tap arrives, so it can be set or replaced through setRewardSquareEnvent at any time.
 * The static inflate and bind methods produce instances, and bind rejects a view whose tag does
 * not belong to this layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class ActivityRewardSquareBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.RewardSquareFragment, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout RewardSquareFragment;
    @NonNull
    public final android.widget.TextView btnPublishHelp;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent mRewardSquareEnvent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackPublishHelp;

    public ActivityRewardSquareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 3 must exceed the highest index used (2), or the casts below would
        // read past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.RewardSquareFragment = (android.widget.RelativeLayout) bindings[2];
        this.btnPublishHelp = (android.widget.TextView) bindings[1];
        this.btnPublishHelp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPublishHelp = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 is left set; that is the bit
                // executeBindings tests before attaching the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings copies the flags and resets them
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the only id this layout accepts; any other id leaves the field untouched and
        // returns false so the caller knows the variable does not belong here, and a wrong object
        // type makes the cast throw ClassCastException.
        if (103 == variableId) {
            setRewardSquareEnvent((com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardSquareEnvent(@Nullable com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent RewardSquareEnvent) {
        this.mRewardSquareEnvent = RewardSquareEnvent;
        synchronized(this) {
            // Sets bit 0x1, but the click path reads mRewardSquareEnvent directly, so a new object
            // takes effect on the very next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent getRewardSquareEnvent() {
        return mRewardSquareEnvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during this pass adds its
            // bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        // RewardSquareEnvent
        com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent rewardSquareEnvent = mRewardSquareEnvent;

        // Only a full invalidation (bit 0x2) attaches the listener; the callback object is final,
        // so attaching it once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPublishHelp.setOnClickListener(mCallbackPublishHelp);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // RewardSquareEnvent
        com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent rewardSquareEnvent = mRewardSquareEnvent;
        // RewardSquareEnvent != null
        boolean rewardSquareEnventJavaLangObjectNull = false;



        // A tap before setRewardSquareEnvent is called, or after it is set to null, is silently
        // ignored.
        rewardSquareEnventJavaLangObjectNull = (rewardSquareEnvent) != (null);
        if (rewardSquareEnventJavaLangObjectNull) {




            rewardSquareEnvent.jump(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityRewardSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRewardSquareBinding>inflate(inflater, R.layout.activity_reward_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRewardSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_reward_square, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRewardSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRewardSquareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_reward_square carries this tag; any other view throws
        // RuntimeException, with its actual tag in the message.
        if (!"layout/activity_reward_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRewardSquareBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardSquareEnvent
        flag 1 (0x2L): null
    flag mapping end*/
}
