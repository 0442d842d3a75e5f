/*
 * Binds one row of the new-neighbor friend-request list: it fills the avatar, grade icon, nickname
 * and message from a FriendApplyEntry, and sends header and agree taps to a FriendApplyEvent.
 * Setters store the variable, set a bit in mDirtyFlags and ask for a rebind, and executeBindings
 * later reads and clears those bits to decide which views to refresh. Both click listeners are
 * created once in the constructor and attached on the first full binding. Each click reads the
 * current entry and event fields at the moment of the tap, so they can be swapped without
 * re-attaching listeners.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.i500m.i500social.components.home.envents.HomeNerborEvents;
import com.i500m.i500social.components.message.event.FriendApplyEvent;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.message.FriendApplyEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemNewNeighborFriendsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7–11 of the bindings array, for views found by id rather than by
     * binding tag; slots 0–6 are the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sex, 7);
        sViewsWithIds.put(R.id.ll_add_neifriends, 8);
        sViewsWithIds.put(R.id.neighbor_iv_ignore, 9);
        sViewsWithIds.put(R.id.tv_agreed, 10);
        sViewsWithIds.put(R.id.textview, 11);
    }

    @NonNull
    public final LinearLayout headerCardview;
    @NonNull
    public final HeadFrameView ivFriendHead;
    @NonNull
    public final LinearLayout llAddNeifriends;
    @NonNull
    public final ImageView neighborIvAgree;
    @NonNull
    public final TextView neighborIvIgnore;
    @NonNull
    public final TextView remark;
    @NonNull
    public final ImageView sex;
    @NonNull
    public final TextView textview;
    @NonNull
    public final TextView tvAgreed;
    @NonNull
    public final TextView tvFriendNickname;
    /**
     * Bit 0x1 marks the entry as changed, 0x2 the event, and 0x4 a full rebind that also attaches
     * the click listeners; access is synchronized on this.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView gradeView;
    @Nullable
    private FriendApplyEntry mFriendApplyEntry;
    @Nullable
    private FriendApplyEvent mFriendApplyEvent;
    /**
     * Both listeners route back into _internalCallbackOnClick with source ids 1 and 2, which pick
     * the header or agree action.
     */
    @Nullable
    private final View.OnClickListener mCallbackHeaderClick;
    @Nullable
    private final View.OnClickListener mCallbackAgreeClick;

    public ItemNewNeighborFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Resolves the 12 views under root into the bindings array by tag and by the sViewsWithIds
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.headerCardview = (LinearLayout) bindings[1];
        // Tagged views have their binding tag cleared once mapped; views taken from the id table,
        // such as llAddNeifriends, are left alone.
        this.headerCardview.setTag(null);
        this.ivFriendHead = (HeadFrameView) bindings[2];
        this.ivFriendHead.setTag(null);
        this.llAddNeifriends = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gradeView = (ImageView) bindings[3];
        this.gradeView.setTag(null);
        this.neighborIvAgree = (ImageView) bindings[6];
        this.neighborIvAgree.setTag(null);
        this.neighborIvIgnore = (TextView) bindings[9];
        this.remark = (TextView) bindings[5];
        this.remark.setTag(null);
        this.sex = (ImageView) bindings[7];
        this.textview = (TextView) bindings[11];
        this.tvAgreed = (TextView) bindings[10];
        this.tvFriendNickname = (TextView) bindings[4];
        this.tvFriendNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackHeaderClick = new OnClickListener(this, 1);
        mCallbackAgreeClick = new OnClickListener(this, 2);
        // Leaves mDirtyFlags at 0x4 and schedules the first binding, so the -1 set above does not
        // survive construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped; that is harmless
            // because 0x4 passes the 0x5 mask and refreshes every entry-backed view anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings to consume it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is the same id the entry setter reports through notifyPropertyChanged, and 43
        // matches the event setter; any other id returns false so the caller knows it was not
        // handled.
        if (42 == variableId) {
            setFriendApplyEntry((FriendApplyEntry) variable);
        }
        else if (43 == variableId) {
            setFriendApplyEvent((FriendApplyEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the entry marks bit 0x1, for example flags 0x0 become 0x1; the next executeBindings
     * sees 0x1 & 0x5 nonzero and refreshes the four entry views but skips the listener step, since
     * 0x1 & 0x4 is zero.
     */
    public void setFriendApplyEntry(@Nullable FriendApplyEntry FriendApplyEntry) {
        this.mFriendApplyEntry = FriendApplyEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public FriendApplyEntry getFriendApplyEntry() {
        return mFriendApplyEntry;
    }

    /**
     * Bit 0x2 lies outside both masks tested in executeBindings, so changing the event never
     * touches a view; it only takes effect when the click handlers read mFriendApplyEvent.
     */
    public void setFriendApplyEvent(@Nullable FriendApplyEvent FriendApplyEvent) {
        this.mFriendApplyEvent = FriendApplyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public FriendApplyEvent getFriendApplyEvent() {
        return mFriendApplyEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during binding sets a
        // fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendApplyEntryNickname = null;
        java.lang.String friendApplyEntryAvatar = null;
        java.lang.String friendApplyEntryLevel = null;
        com.i500m.i500social.components.message.event.FriendApplyEvent friendApplyEvent = mFriendApplyEvent;
        java.lang.String friendApplyEntryMessage = null;
        com.garrolia.library.entries.message.FriendApplyEntry friendApplyEntry = mFriendApplyEntry;

        // Mask 0x5 covers an entry change or a full rebind; with a null entry all four strings
        // stay null and the views are bound with nulls.
        if ((dirtyFlags & 0x5L) != 0) {



                if (friendApplyEntry != null) {
                    // read friendApplyEntry.nickname
                    friendApplyEntryNickname = friendApplyEntry.getNickname();
                    // read friendApplyEntry.avatar
                    friendApplyEntryAvatar = friendApplyEntry.getAvatar();
                    // read friendApplyEntry.level
                    friendApplyEntryLevel = friendApplyEntry.getLevel();
                    // read friendApplyEntry.message
                    friendApplyEntryMessage = friendApplyEntry.getMessage();
                }
        }
        // Listeners are attached only on a full rebind, which in practice is the first binding
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headerCardview.setOnClickListener(mCallbackHeaderClick);
            this.neighborIvAgree.setOnClickListener(mCallbackAgreeClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar, grade and text views are updated together from the values read above, so
            // they always reflect the same entry.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.ivFriendHead, friendApplyEntryAvatar);
            HomeNerborEvents.showGrade(this.gradeView, friendApplyEntryLevel);
            TextViewBindingAdapter.setText(this.remark, friendApplyEntryMessage);
            TextViewBindingAdapter.setText(this.tvFriendNickname, friendApplyEntryNickname);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // friendApplyEntry
                com.garrolia.library.entries.message.FriendApplyEntry friendApplyEntry = mFriendApplyEntry;
                // friendApplyEvent != null
                boolean friendApplyEventJavaLangObjectNull = false;
                // friendApplyEvent
                com.i500m.i500social.components.message.event.FriendApplyEvent friendApplyEvent = mFriendApplyEvent;



                friendApplyEventJavaLangObjectNull = (friendApplyEvent) != (null);
                // A tap does nothing unless both the event and the entry are set at that moment;
                // for example, a row bound before its event is assigned ignores header taps.
                if (friendApplyEventJavaLangObjectNull) {




                    // friendApplyEntry != null
                    boolean friendApplyEntryJavaLangObjectNull = false;


                    friendApplyEntryJavaLangObjectNull = (friendApplyEntry) != (null);
                    if (friendApplyEntryJavaLangObjectNull) {




                        java.lang.String friendApplyEntryUid = friendApplyEntry.getUid();

                        // Passes the tapped view along with the entry uid to the event handler.
                        friendApplyEvent.AllActyActyJump(callbackArg_0, friendApplyEntryUid);
                    }
                }
                break;
            }
            case 2: {
                // friendApplyEntry
                com.garrolia.library.entries.message.FriendApplyEntry friendApplyEntry = mFriendApplyEntry;
                // friendApplyEvent != null
                boolean friendApplyEventJavaLangObjectNull = false;
                // friendApplyEvent
                com.i500m.i500social.components.message.event.FriendApplyEvent friendApplyEvent = mFriendApplyEvent;



                friendApplyEventJavaLangObjectNull = (friendApplyEvent) != (null);
                if (friendApplyEventJavaLangObjectNull) {




                    // friendApplyEntry != null
                    boolean friendApplyEntryJavaLangObjectNull = false;


                    friendApplyEntryJavaLangObjectNull = (friendApplyEntry) != (null);
                    if (friendApplyEntryJavaLangObjectNull) {




                        java.lang.String friendApplyEntryUid = friendApplyEntry.getUid();

                        // The agree action needs only the uid, not the clicked view.
                        friendApplyEvent.agreeBuddy(friendApplyEntryUid);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemNewNeighborFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the three-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewNeighborFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the item layout through DataBindingUtil, which builds this binding;
        // attachToRoot decides whether the row is added to root.
        return (ItemNewNeighborFriendsBinding)DataBindingUtil.<ItemNewNeighborFriendsBinding>inflate(inflater, com.i500m.i500social.R.layout.item_new_neighbor_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewNeighborFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewNeighborFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting view directly.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_new_neighbor_friends, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNewNeighborFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewNeighborFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the marker of this layout, so binding a view from
        // another layout fails with a RuntimeException instead of wrong casts in the constructor.
        if (!"layout/item_new_neighbor_friends_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemNewNeighborFriendsBinding(bindingComponent, view);
    }
}
