/*
 * Wraps the frag_neighbor_firend_item row layout by handing its eleven id-tagged children to
 * public view fields, which callers fill in themselves. The constructor maps the views through the
 * static id table, attaches this binding to the root and invalidates it. The layout has no
 * expressions, so executeBindings only clears the dirty flags, and setVariable returns true for
 * every id without storing anything.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;

public class FragNeighborFirendItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 11 and the root takes slot 0, which matches the twelve-slot
        // array requested in the constructor. Adding a view means adding an entry here, raising
        // the count there and adding a cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.friend_imageView_head, 2);
        sViewsWithIds.put(R.id.friend_imageView_grade, 3);
        sViewsWithIds.put(R.id.friend_nickname, 4);
        sViewsWithIds.put(R.id.iv_friends_sex, 5);
        sViewsWithIds.put(R.id.ln_friends_sex, 6);
        sViewsWithIds.put(R.id.iv_friends_age, 7);
        sViewsWithIds.put(R.id.friend_sign, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.neighbor_tv_jujue, 10);
        sViewsWithIds.put(R.id.iv_added, 11);
    }

    @NonNull
    public final ImageView friendImageViewGrade;
    @NonNull
    public final HeadFrameView friendImageViewHead;
    @NonNull
    public final TextView friendNickname;
    @NonNull
    public final TextView friendSign;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivAdded;
    @NonNull
    public final TextView ivFriendsAge;
    @NonNull
    public final ImageView ivFriendsSex;
    /**
     * Any nonzero value counts as a pending rebind; the constructor's invalidateAll replaces the
     * initial all-ones value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout lnFriendsSex;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView neighborTvJujue;
    @NonNull
    public final RelativeLayout rlItem;

    public FragNeighborFirendItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, so onFieldChange has nothing to forward.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.friendImageViewGrade = ((ImageView) bindings[3]);
        this.friendImageViewHead = ((HeadFrameView) bindings[2]);
        this.friendNickname = ((TextView) bindings[4]);
        this.friendSign = ((TextView) bindings[8]);
        this.ivAdd = ((ImageView) bindings[9]);
        this.ivAdded = ((ImageView) bindings[11]);
        this.ivFriendsAge = ((TextView) bindings[7]);
        this.ivFriendsSex = ((ImageView) bindings[5]);
        this.lnFriendsSex = ((LinearLayout) bindings[6]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clears the root's layout marker tag once the root is mapped to slot 0.
        this.mboundView0.setTag(null);
        this.neighborTvJujue = ((TextView) bindings[10]);
        this.rlItem = ((RelativeLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragNeighborFirendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragNeighborFirendItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag carries the layout name with the suffix _0. A row root inflated from a
        // different layout fails here with a RuntimeException that names the tag it found.
        if (!"layout/frag_neighbor_firend_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragNeighborFirendItemBinding(bindingComponent, view);
    }

    @NonNull
    public static FragNeighborFirendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragNeighborFirendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the row has no container layout params until it is added to one.
        return bind(inflater.inflate(R.layout.frag_neighbor_firend_item, null, false), bindingComponent);
    }

    @NonNull
    public static FragNeighborFirendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragNeighborFirendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast here; with
        // attachToRoot true, the view is added to root before it is returned.
        return (FragNeighborFirendItemBinding) DataBindingUtil.inflate(inflater, R.layout.frag_neighbor_firend_item, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            // A rebind is pending only while a dirty bit is set, and in this class only
            // invalidateAll sets one again after executeBindings clears them.
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reads and clears the flags under the same lock invalidateAll uses, then returns, because
        // no expression reads them.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
