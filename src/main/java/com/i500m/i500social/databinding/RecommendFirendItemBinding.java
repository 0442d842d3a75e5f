/*
 * Binds one item of the recommend_firend_item layout. It exposes the ten id-bearing views as
 * public fields and carries one RecommendedFriendsEntry variable. Callers set the entry through
 * setVariable with its BR id or through setRecommendedFriendsEntry directly. Either way the setter
 * stores it, raises bit 0x1, announces the property change and requests a rebind. In mDirtyFlags,
 * bit 0x1 stands for the entry and bit 0x2 for a full invalidation, and executeBindings takes and
 * clears all bits in one locked step.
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

public class RecommendFirendItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets the array slot given here, numbered 1 to 10. Slot 0 is always the root
        // LinearLayout.
        sViewsWithIds.put(com.i500m.i500social.R.id.rl_item, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.friend_imageView_head, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.friend_nickname, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.ln_friends_sex, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.iv_friends_sex, 5);
        sViewsWithIds.put(com.i500m.i500social.R.id.friend_sign, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.recommend_tv1, 7);
        sViewsWithIds.put(com.i500m.i500social.R.id.recommend_tv2, 8);
        sViewsWithIds.put(com.i500m.i500social.R.id.recommend_tv3, 9);
        sViewsWithIds.put(com.i500m.i500social.R.id.recommend_check, 10);
    }

    // views
    @NonNull
    public final android.widget.ImageView friendImageViewHead;
    @NonNull
    public final android.widget.TextView friendNickname;
    @NonNull
    public final android.widget.TextView friendSign;
    @NonNull
    public final android.widget.ImageView ivFriendsSex;
    @NonNull
    public final android.widget.LinearLayout lnFriendsSex;
    @NonNull
    public final android.widget.CheckBox recommendCheck;
    @NonNull
    public final android.widget.TextView recommendTv1;
    @NonNull
    public final android.widget.TextView recommendTv2;
    @NonNull
    public final android.widget.TextView recommendTv3;
    @NonNull
    public final android.widget.RelativeLayout rlItem;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garrolia.library.entries.register.RecommendedFriendsEntry mRecommendedFriendsEntry;

    /**
     * -1 sets every bit, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1;

    public RecommendFirendItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 11 slots: the root plus the ten id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Fields are filled by slot number, not by declaration order. For example, friendSign
        // takes slot 6 and recommendCheck slot 10, matching the id map.
        this.friendImageViewHead = (android.widget.ImageView) bindings[2];
        this.friendNickname = (android.widget.TextView) bindings[3];
        this.friendSign = (android.widget.TextView) bindings[6];
        this.ivFriendsSex = (android.widget.ImageView) bindings[5];
        this.lnFriendsSex = (android.widget.LinearLayout) bindings[4];
        this.recommendCheck = (android.widget.CheckBox) bindings[10];
        this.recommendTv1 = (android.widget.TextView) bindings[7];
        this.recommendTv2 = (android.widget.TextView) bindings[8];
        this.recommendTv3 = (android.widget.TextView) bindings[9];
        this.rlItem = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1, so right after this call the flags read
            // exactly 0x2.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the recommendedFriendsEntry id is accepted. The cast throws ClassCastException if a
        // non-null value of another type is passed, and any other id returns false.
        if (com.i500m.i500social.BR.recommendedFriendsEntry == variableId) {
            setRecommendedFriendsEntry((com.garrolia.library.entries.register.RecommendedFriendsEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecommendedFriendsEntry(@Nullable com.garrolia.library.entries.register.RecommendedFriendsEntry recommendedFriendsEntry) {
        // The field is written before the dirty bit is raised. Worked example: with 0x2 pending,
        // ORing 0x1 leaves 0x3, and starting from 0 it becomes 0x1.
        this.mRecommendedFriendsEntry = recommendedFriendsEntry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered through addOnPropertyChangedCallback hear about the new entry
        // before the rebind is requested.
        notifyPropertyChanged(com.i500m.i500social.BR.recommendedFriendsEntry);
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.register.RecommendedFriendsEntry getRecommendedFriendsEntry() {
        return mRecommendedFriendsEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing happen under one lock. A setter running on another thread either
            // lands before the copy or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecommendFirendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendFirendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout with the given parent and wraps the result in
        // this binding.
        return DataBindingUtil.<RecommendFirendItemBinding>inflate(inflater, com.i500m.i500social.R.layout.recommend_firend_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecommendFirendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendFirendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.recommend_firend_item, null, false), bindingComponent);
    }

    @NonNull
    public static RecommendFirendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendFirendItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws here before a binding is
        // built.
        if (!"layout/recommend_firend_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendFirendItemBinding(bindingComponent, view);
    }
}
