/*
 * Binds the activity_new_neighbor_friends layout to typed view fields through the Android data
 * binding library. A static inflate or bind method produces a root view, checks its layout tag and
 * calls the constructor. The constructor resolves the views into an array using the static id
 * table and casts each slot into a public final field. A single FriendApplyEvent variable is
 * stored through setVariable or its setter. The mDirtyFlags word is read and written only while
 * synchronized on the instance; it drives hasPendingBindings and is cleared by executeBindings.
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
import com.i500m.i500social.components.message.event.FriendApplyEvent;

public class ActivityNewNeighborFriendsBinding extends ViewDataBinding {
    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 is kept
     * for the root, so the eight ids fill slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.r_layout, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.relactive_friend_layout, 3);
        sViewsWithIds.put(R.id.postback_lb, 4);
        sViewsWithIds.put(R.id.fragment_home_service_image, 5);
        sViewsWithIds.put(R.id.tv_none_information, 6);
        sViewsWithIds.put(R.id.publish_friend, 7);
        sViewsWithIds.put(R.id.rlayout, 8);
    }

    /**
     * Bit set of pending work, where any nonzero value means a rebind is still owed.
     */
    private long mDirtyFlags;
    @Nullable
    private FriendApplyEvent mFriendApplyEvent;

    public ActivityNewNeighborFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields are passed up, so onFieldChange is never handed one. The
        // flags start at -1L (every bit set), and invalidateAll at the end replaces them with 2L.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Nine slots: index 0 is the root and 1 to 8 come from sViewsWithIds. Each cast below must
        // match the view type in the layout, or a ClassCastException is thrown here.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        fragmentHomeServiceImage = (ImageView) bindings[5];
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind checked, so calling
        // bind again on the same view fails that check.
        mboundView0.setTag(null);
        postbackLb = (ImageView) bindings[4];
        publishFriend = (ImageView) bindings[7];
        rLayout = (RelativeLayout) bindings[1];
        relactiveFriendLayout = (RelativeLayout) bindings[3];
        rlayout = (RelativeLayout) bindings[8];
        textView2 = (TextView) bindings[2];
        tvNoneInformation = (TextView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped and only the 2L bit remains
            // until executeBindings clears it.
            mDirtyFlags = 2L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, for example the 2L left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 43 is accepted. Any other id stores nothing and returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (43 == variableId) {
            setFriendApplyEvent((FriendApplyEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFriendApplyEvent(@Nullable FriendApplyEvent FriendApplyEvent) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mFriendApplyEvent = FriendApplyEvent;
    }

    @Nullable
    public FriendApplyEvent getFriendApplyEvent() {
        return mFriendApplyEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so hasPendingBindings returns false
        // afterwards until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public final ImageView fragmentHomeServiceImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView postbackLb;
    @NonNull
    public final ImageView publishFriend;
    @NonNull
    public final RelativeLayout rLayout;
    @NonNull
    public final RelativeLayout relactiveFriendLayout;
    @NonNull
    public final RelativeLayout rlayout;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvNoneInformation;

    @NonNull
    public static ActivityNewNeighborFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewNeighborFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id and attaches the view to root
        // only when attachToRoot is true; the result is cast to this class.
        return (ActivityNewNeighborFriendsBinding)DataBindingUtil.<ActivityNewNeighborFriendsBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_new_neighbor_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewNeighborFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewNeighborFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the same tag check applies.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_new_neighbor_friends, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewNeighborFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewNeighborFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose plain tag equals this layout marker; a null tag or a view from
        // another layout throws RuntimeException.
        if (!"layout/activity_new_neighbor_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewNeighborFriendsBinding(bindingComponent, view);
    }
}
