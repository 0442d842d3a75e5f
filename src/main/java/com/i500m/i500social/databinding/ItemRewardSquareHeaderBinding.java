/*
 * Binds the reward-square header layout, which holds a root RelativeLayout, a back icon, a search
 * field and a rolling pager, and routes clicks on the icon and the field to a RewardSquareEnvent.
 * The constructor maps the views out of the inflated root and creates two click listeners with
 * source ids 1 and 2. It then calls invalidateAll, so the first executeBindings pass attaches
 * those listeners. Setting the event only stores it, because the listeners read the field at click
 * time and pass the clicked view to its jump method. The static inflate and bind helpers all end
 * in the constructor, after checking the root tag.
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

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent;
import com.i500m.i500social.view.CustomEditText;
import com.jude.rollviewpager.RollPagerView;

public class ItemRewardSquareHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The pager has no binding expression, so it is located by id; this entry makes
        // mapBindings place it in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_iv, 3);
    }
    // views
    @NonNull
    public final ImageView iconBackReward;
    @NonNull
    public final CustomEditText searchSupply1;
    @NonNull
    public final RollPagerView topIv;
    // variables
    @Nullable
    private RewardSquareEnvent mRewardSquareEnvent;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mCallback192 carries source id 1 and goes on the search field; mCallback193 carries id 2 and
     * goes on the back icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    // runtime
    private long mDirtyFlags = -1;
    
    public ItemRewardSquareHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four slots: 0 is the root, 1 the search field, 2 the back icon and 3 the
        // pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconBackReward = (ImageView) bindings[2];
        // Tags are cleared only on views reached through their layout tags; topIv, found by id, is
        // left as it is.
        this.iconBackReward.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchSupply1 = (CustomEditText) bindings[1];
        this.searchSupply1.setTag(null);
        this.topIv = (RollPagerView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 1);
        mCallback193 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops any pending 0x1 bit, which loses nothing because 0x1
                // alone triggers no view work here.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 is accepted; any other id returns false and changes nothing, and an object
        // of the wrong type throws ClassCastException.
        if (103 == variableId) {
            setRewardSquareEnvent((RewardSquareEnvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardSquareEnvent(@Nullable RewardSquareEnvent RewardSquareEnvent) {
        this.mRewardSquareEnvent = RewardSquareEnvent;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings has no work for it, so swapping the event
            // never rewires the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public RewardSquareEnvent getRewardSquareEnvent() {
        return mRewardSquareEnvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read variable
        RewardSquareEnvent rewardSquareEnvent = mRewardSquareEnvent;

        // The listeners are attached only on a full invalidation. After setRewardSquareEnvent
        // alone, dirtyFlags is 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // batch bindings

            this.iconBackReward.setOnClickListener(mCallback193);
            this.searchSupply1.setOnClickListener(mCallback192);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 comes from the search field and id 2 from the back icon; both forward the clicked
        // view to jump, and a null event makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RewardSquareEnvent rewardSquareEnvent = mRewardSquareEnvent;
                final boolean componentNotNull = rewardSquareEnvent != null;
                if (componentNotNull) {
                    rewardSquareEnvent.jump(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RewardSquareEnvent rewardSquareEnvent = mRewardSquareEnvent;
                final boolean componentNotNull = rewardSquareEnvent != null;
                if (componentNotNull) {
                    rewardSquareEnvent.jump(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemRewardSquareHeaderBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRewardSquareHeaderBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRewardSquareHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_reward_square_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRewardSquareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRewardSquareHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then checked by bind, like any other view.
        return bind(inflater.inflate(R.layout.item_reward_square_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRewardSquareHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRewardSquareHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this check and throws, with the tag it
        // actually carries in the message.
        if (!"layout/item_reward_square_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRewardSquareHeaderBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): rewardSquareEnvent
        flag 1 (0x2L): null
    flag mapping end*/
}
