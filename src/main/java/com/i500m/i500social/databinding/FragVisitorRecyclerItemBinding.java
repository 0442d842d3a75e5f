/*
 * Binds one visitor row of the frag_visitor_recycler_item layout from a MyVisitorsEntry.
 * setVisitorEntry stores the entry, sets a dirty bit and requests a rebind. executeBindings then
 * takes the create time and the user's nickname, signature and avatar from the entry and writes
 * them into the head image and three text views. The grade and sex image views are reached by id
 * and left for callers to fill. A synchronized long of dirty bits is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.personinfo.MyVisitorsEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class FragVisitorRecyclerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two views that take no bound value are looked up by id, at slots 5 and 6. Slots
        // 1 to 4 hold the bound views, found by binding tag, and slot 0 holds the root, for seven
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_imageView_grade, 5);
        sViewsWithIds.put(R.id.iv_friends_sex, 6);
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
    public final TextView friendSigns;
    @NonNull
    public final ImageView ivFriendsSex;
    /**
     * Bit 0x1 marks a new entry and bit 0x2 a full invalidation; executeBindings reacts to either
     * one through the mask 0x3.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MyVisitorsEntry mVisitorEntry;
    @NonNull
    private final LinearLayout mboundView0;

    public FragVisitorRecyclerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.friendImageViewGrade = ((ImageView) bindings[5]);
        this.friendImageViewHead = ((HeadFrameView) bindings[1]);
        // Each bound view's binding tag is cleared once the view is mapped, so the view no longer
        // carries the layout's binding marker.
        this.friendImageViewHead.setTag(null);
        this.friendNickname = ((TextView) bindings[2]);
        this.friendNickname.setTag(null);
        this.friendSign = ((TextView) bindings[3]);
        this.friendSign.setTag(null);
        this.friendSigns = ((TextView) bindings[4]);
        this.friendSigns.setTag(null);
        this.ivFriendsSex = ((ImageView) bindings[6]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragVisitorRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragVisitorRecyclerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/frag_visitor_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragVisitorRecyclerItemBinding(bindingComponent, view);
    }

    @NonNull
    public static FragVisitorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragVisitorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_visitor_recycler_item, null, false), bindingComponent);
    }

    @NonNull
    public static FragVisitorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragVisitorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragVisitorRecyclerItemBinding) DataBindingUtil.inflate(inflater, R.layout.frag_visitor_recycler_item, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidation bit: the flags become 2, and 2 & 0x3 is nonzero, so the next
            // pass rewrites all four views even when no entry is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the entry untouched.
        if (121 == variableId) {
            setVisitorEntry((MyVisitorsEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisitorEntry(@Nullable MyVisitorsEntry visitorEntry) {
        this.mVisitorEntry = visitorEntry;
        synchronized (this) {
            // The bit is set before notifying and rebinding, so the scheduled executeBindings sees
            // it and rebinds from the new entry, including a null entry.
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Nullable
    public MyVisitorsEntry getVisitorEntry() {
        return this.mVisitorEntry;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyVisitorsEntry visitorEntry = this.mVisitorEntry;
        MyVisitorsEntry.User user = null;
        String createTime = null;
        String personalSign = null;
        String nickname = null;
        String avatar = null;
        // The values are read in this order because the user is nested in the entry: a null entry
        // leaves the user null, and a null entry or a null user leaves its strings null.
        if ((0x3 & dirtyFlags) != 0L) {
            if (visitorEntry != null) {
                createTime = visitorEntry.getCreate_time();
                user = visitorEntry.getUser();
            }
            if (user != null) {
                personalSign = user.getPersonal_sign();
                nickname = user.getNickname();
                avatar = user.getAvatar();
            }
        }
        if ((0x3 & dirtyFlags) != 0L) {
            // This block runs whenever either bit is dirty, so a null entry still reaches the
            // views and overwrites the values left from the row's previous entry when the row is
            // reused.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.friendImageViewHead, avatar);
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.friendImageViewHead, avatar);
            TextViewBindingAdapter.setText(this.friendNickname, nickname);
            // The create time, not a signature, goes into friendSign, while the personal signature
            // goes into friendSigns.
            TextViewBindingAdapter.setText(this.friendSign, createTime);
            TextViewBindingAdapter.setText(this.friendSigns, personalSign);
        }
    }
}
