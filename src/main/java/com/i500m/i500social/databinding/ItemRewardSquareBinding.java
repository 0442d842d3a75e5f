/*
 * Binds the reward square item layout to one RewardSquareEntry, copying its title, content and
 * price into three text views. The constructor looks up 12 views and schedules a full refresh.
 * setRewardSquareEntry sets bit 0x1 and schedules a pass, and executeBindings clears the flags and
 * writes all three texts whenever either bit of 0x3 is set. The entry is not observed, so changes
 * made inside it show only after setRewardSquareEntry is called again or the binding is
 * invalidated.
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

public class ItemRewardSquareBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 11 hold views with ids but no binding expressions. The root and the three
        // bound text views occupy slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.help_info, 5);
        sViewsWithIds.put(R.id.yuan, 6);
        sViewsWithIds.put(R.id.icon_cash, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.queshengye, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.tv, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout helpInfo;
    @NonNull
    public final android.widget.TextView helpMessage;
    @NonNull
    public final android.widget.TextView helpTheme;
    @NonNull
    public final android.widget.TextView howMuch;
    @NonNull
    public final android.widget.ImageView iconCash;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.TextView line;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout queshengye;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView yuan;
    // variables
    @Nullable
    private com.garrolia.library.entries.supplyanddemand.RewardSquareEntry mRewardSquareEntry;

    public ItemRewardSquareBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots: nothing is registered for observation, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // The array size of 12 covers slots 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.helpInfo = (android.widget.LinearLayout) bindings[5];
        this.helpMessage = (android.widget.TextView) bindings[2];
        // Tags are cleared only on the views at slots 0 to 3.
        this.helpMessage.setTag(null);
        this.helpTheme = (android.widget.TextView) bindings[1];
        this.helpTheme.setTag(null);
        this.howMuch = (android.widget.TextView) bindings[3];
        this.howMuch.setTag(null);
        this.iconCash = (android.widget.ImageView) bindings[7];
        this.image = (android.widget.ImageView) bindings[10];
        this.layout = (android.widget.RelativeLayout) bindings[4];
        this.line = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.queshengye = (android.widget.RelativeLayout) bindings[9];
        this.tv = (android.widget.TextView) bindings[11];
        this.yuan = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Together with 0x1 it forms the 0x3 mask, so either
                // bit rewrites all three texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is the only variable id accepted; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (102 == variableId) {
            setRewardSquareEntry((com.garrolia.library.entries.supplyanddemand.RewardSquareEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardSquareEntry(@Nullable com.garrolia.library.entries.supplyanddemand.RewardSquareEntry RewardSquareEntry) {
        // There is no updateRegistration call here, so property changes inside the entry are not
        // tracked.
        this.mRewardSquareEntry = RewardSquareEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        // Notifies observers of this binding, then schedules executeBindings to apply the new
        // entry.
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.supplyanddemand.RewardSquareEntry getRewardSquareEntry() {
        return mRewardSquareEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a set during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String rewardSquareEntryPrice = null;
        java.lang.String rewardSquareEntryContent = null;
        com.garrolia.library.entries.supplyanddemand.RewardSquareEntry rewardSquareEntry = mRewardSquareEntry;
        java.lang.String rewardSquareEntryTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves all three strings null. They are still written below,
                // replacing any text from a previous entry.
                if (rewardSquareEntry != null) {
                    // read rewardSquareEntry.price
                    rewardSquareEntryPrice = rewardSquareEntry.getPrice();
                    // read rewardSquareEntry.content
                    rewardSquareEntryContent = rewardSquareEntry.getContent();
                    // read rewardSquareEntry.title
                    rewardSquareEntryTitle = rewardSquareEntry.getTitle();
                }
        }
        // This is the same mask as the read block, so reads and writes always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.helpMessage, rewardSquareEntryContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.helpTheme, rewardSquareEntryTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.howMuch, rewardSquareEntryPrice);
        }
    }

    @NonNull
    public static ItemRewardSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRewardSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the inflated root takes layout params from it and is added to it only if
        // attachToRoot is true.
        return (ItemRewardSquareBinding) DataBindingUtil.inflate(inflater, R.layout.item_reward_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRewardSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRewardSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_reward_square, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRewardSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRewardSquareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_reward_square_0 is accepted. Any other view, including
        // one with a null tag, throws RuntimeException.
        if (!"layout/item_reward_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRewardSquareBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
