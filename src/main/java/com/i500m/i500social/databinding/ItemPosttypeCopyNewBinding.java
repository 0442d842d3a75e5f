/*
 * Binds one post item layout to a post bean and an event handler object. The constructor looks up
 * 21 views, creates three click listeners and marks everything for refresh. executeBindings later
 * copies bean fields into the text, avatar and like views. State is shared through mDirtyFlags, a
 * bit set guarded by synchronizing on this: setters and onChangeItempostbean set bits, and
 * executeBindings reads and clears them, then refreshes only the views whose mask overlaps. Clicks
 * pass through _internalCallbackOnClick, which reads the current bean and handler fields at click
 * time, so both can be replaced without attaching the listeners again.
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

/**
 * Implements the click Listener interface so the three listener objects created in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class ItemPosttypeCopyNewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 11 to 20 in the bindings
        // array. The views the constructor clears tags on occupy slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_lin, 11);
        sViewsWithIds.put(R.id.item_posttype_delet, 12);
        sViewsWithIds.put(R.id.layout_nine_grid, 13);
        sViewsWithIds.put(R.id.post_hot_topic_item_type, 14);
        sViewsWithIds.put(R.id.posttype_copy_llayout, 15);
        sViewsWithIds.put(R.id.post_hot_topic_item_msg, 16);
        sViewsWithIds.put(R.id.item_posttype_copy_zan, 17);
        sViewsWithIds.put(R.id.shape_said_type_bg, 18);
        sViewsWithIds.put(R.id.said_comment, 19);
        sViewsWithIds.put(R.id.said_comment_num, 20);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardViewAct;
    @NonNull
    public final android.widget.LinearLayout itemPosttypeCopyZan;
    @NonNull
    public final android.widget.ImageView itemPosttypeDelet;
    @NonNull
    public final com.i500m.i500social.view.MultiImageView layoutNineGrid;
    @NonNull
    public final android.widget.LinearLayout linearLayoutShare;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.i500m.i500social.view.EmojiconTextView postHotTopicItemContent;
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView postHotTopicItemHeader;
    @NonNull
    public final android.widget.ImageView postHotTopicItemHeart;
    @NonNull
    public final android.widget.TextView postHotTopicItemHeartNum;
    @NonNull
    public final android.widget.ImageView postHotTopicItemMsg;
    @NonNull
    public final android.widget.TextView postHotTopicItemMsgNum;
    @NonNull
    public final android.widget.TextView postHotTopicItemNickname;
    @NonNull
    public final android.widget.TextView postHotTopicItemShareNum;
    @NonNull
    public final android.widget.TextView postHotTopicItemTime;
    @NonNull
    public final android.widget.TextView postHotTopicItemType;
    @NonNull
    public final android.widget.LinearLayout postLin;
    @NonNull
    public final android.widget.LinearLayout posttypeCopyLlayout;
    @NonNull
    public final com.i500m.i500social.view.MyListView saidComment;
    @NonNull
    public final android.widget.TextView saidCommentNum;
    @NonNull
    public final android.widget.LinearLayout shapeSaidTypeBg;
    // variables
    @Nullable
    private com.garrolia.library.entries.CircleLift.ItemBean mItempostbean;
    /**
     * The handler receives clicks and formats the creation time. It is not registered for
     * observation, so only setLiftCircleEvents marks its bit, 0x2.
     */
    @Nullable
    private com.i500m.i500social.components.find.envents.LiftCircleEvents mLiftCircleEvents;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;

    // OnClick Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the card, 2 is the share row and 3 is the heart icon, as wired in
        // executeBindings. Fields are read here at click time, so the latest bean and handler are
        // used.
        switch(sourceId) {
            case 3: {
                // itempostbean
                com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
                // liftCircleEvents != null
                boolean liftCircleEventsJavaLangObjectNull = false;
                // liftCircleEvents
                com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                // With no handler set, the click is ignored. The bean is passed even when it is
                // null.
                liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventsJavaLangObjectNull) {



                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 1: {
                // itempostbean
                com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
                // liftCircleEvents != null
                boolean liftCircleEventsJavaLangObjectNull = false;
                // liftCircleEvents
                com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventsJavaLangObjectNull) {



                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            // The share row passes only the bean to share, not the clicked view.
            case 2: {
                // itempostbean
                com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
                // liftCircleEvents != null
                boolean liftCircleEventsJavaLangObjectNull = false;
                // liftCircleEvents
                com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventsJavaLangObjectNull) {



                    liftCircleEvents.share(itempostbean);
                }
                break;
            }
        }
    }

    /**
     * The third argument, 1, reserves one observed-object slot, which setItempostbean uses as
     * local field id 0. mapBindings fills an array of 21 entries, one per slot from 0 to 20.
     */
    public ItemPosttypeCopyNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.cardViewAct = (android.support.v7.widget.CardView) bindings[1];
        // Only views at slots 0 to 10 have their tag cleared once captured; views at slots 11 and
        // up are left as they are.
        this.cardViewAct.setTag(null);
        this.itemPosttypeCopyZan = (android.widget.LinearLayout) bindings[17];
        this.itemPosttypeDelet = (android.widget.ImageView) bindings[12];
        this.layoutNineGrid = (com.i500m.i500social.view.MultiImageView) bindings[13];
        this.linearLayoutShare = (android.widget.LinearLayout) bindings[6];
        this.linearLayoutShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postHotTopicItemContent = (com.i500m.i500social.view.EmojiconTextView) bindings[5];
        this.postHotTopicItemContent.setTag(null);
        this.postHotTopicItemHeader = (com.i500m.i500social.view.HeadFrameView) bindings[2];
        this.postHotTopicItemHeader.setTag(null);
        this.postHotTopicItemHeart = (android.widget.ImageView) bindings[9];
        this.postHotTopicItemHeart.setTag(null);
        this.postHotTopicItemHeartNum = (android.widget.TextView) bindings[10];
        this.postHotTopicItemHeartNum.setTag(null);
        this.postHotTopicItemMsg = (android.widget.ImageView) bindings[16];
        this.postHotTopicItemMsgNum = (android.widget.TextView) bindings[8];
        this.postHotTopicItemMsgNum.setTag(null);
        this.postHotTopicItemNickname = (android.widget.TextView) bindings[3];
        this.postHotTopicItemNickname.setTag(null);
        this.postHotTopicItemShareNum = (android.widget.TextView) bindings[7];
        this.postHotTopicItemShareNum.setTag(null);
        this.postHotTopicItemTime = (android.widget.TextView) bindings[4];
        this.postHotTopicItemTime.setTag(null);
        this.postHotTopicItemType = (android.widget.TextView) bindings[14];
        this.postLin = (android.widget.LinearLayout) bindings[11];
        this.posttypeCopyLlayout = (android.widget.LinearLayout) bindings[15];
        this.saidComment = (com.i500m.i500social.view.MyListView) bindings[19];
        this.saidCommentNum = (android.widget.TextView) bindings[20];
        this.shapeSaidTypeBg = (android.widget.LinearLayout) bindings[18];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback237 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback235 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback236 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x40 and schedules the first pass, which also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in every mask tested in executeBindings (0x41, 0x43, 0x45,
                // 0x49, 0x51, 0x61, 0x7f), so it refreshes every view. It is also the only bit
                // that attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, that is, between a setter or field change and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 and 58 are the only variable ids accepted. Any other id returns false so the caller
        // can tell this binding has no such variable. A value of the wrong type fails the cast.
        if (56 == variableId) {
            setItempostbean((com.garrolia.library.entries.CircleLift.ItemBean) variable);
        }
        else if (58 == variableId) {
            setLiftCircleEvents((com.i500m.i500social.components.find.envents.LiftCircleEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItempostbean(@Nullable com.garrolia.library.entries.CircleLift.ItemBean Itempostbean) {
        // Registering under local field id 0 observes the new bean, so its later property changes
        // come back through onFieldChange.
        updateRegistration(0, Itempostbean);
        this.mItempostbean = Itempostbean;
        synchronized(this) {
            // Bit 0x1 is in every bean-derived mask, so a new bean refreshes all text, avatar and
            // like views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // Notifies observers of this binding, then schedules executeBindings. Several setter calls
        // made before the pass runs are handled in that one pass.
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.CircleLift.ItemBean getItempostbean() {
        return mItempostbean;
    }
    public void setLiftCircleEvents(@Nullable com.i500m.i500social.components.find.envents.LiftCircleEvents LiftCircleEvents) {
        // Bit 0x2 only feeds the 0x43 mask, so a new handler re-runs the creation-time formatting
        // and nothing else.
        this.mLiftCircleEvents = LiftCircleEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.find.envents.LiftCircleEvents getLiftCircleEvents() {
        return mLiftCircleEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used. Any other slot returns false, which means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItempostbean((com.garrolia.library.entries.CircleLift.ItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to one dirty bit so only the dependent view is refreshed;
     * returning true lets the caller schedule a rebind. Example: field id 104 sets 0x4, which only
     * the 0x45 mask tests, so only the share-count text is rewritten. Field id 0 sets 0x1, the
     * same bit as replacing the bean, and refreshes everything bean-derived. Ids not listed return
     * false and change nothing.
     */
    private boolean onChangeItempostbean(com.garrolia.library.entries.CircleLift.ItemBean Itempostbean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // Field id 27 sets 0x8, which is tested only by 0x49, the comment count.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    // Field id 54 sets 0x10, which is tested only by 0x51, the heart icon state.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    // Field id 114 sets 0x20, which is tested only by 0x61, the like count.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itempostbeanThumbs = null;
        java.lang.String itempostbeanIsThumbs = null;
        java.lang.String itempostbeanCreateTime = null;
        // The fields are read once into locals so the whole pass works from the same bean and
        // handler.
        com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
        java.lang.String liftCircleEventsSetDateTimeItempostbeanCreateTime = null;
        com.garrolia.library.entries.CircleLift.ItemBean.UserBean itempostbeanUser = null;
        java.lang.String itempostbeanUserNickname = null;
        java.lang.String itempostbeanComments = null;
        com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
        java.lang.String itempostbeanContent = null;
        java.lang.String itempostbeanUserAvatar = null;
        java.lang.String itempostbeanShareNum = null;

        // 0x7f covers every bit, and each inner test reads only the bean properties its views
        // need. A null bean leaves every value null.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (itempostbean != null) {
                        // read itempostbean.thumbs
                        itempostbeanThumbs = itempostbean.getThumbs();
                    }
            }


            if ((dirtyFlags & 0x51L) != 0) {

                    if (itempostbean != null) {
                        // read itempostbean.is_thumbs
                        itempostbeanIsThumbs = itempostbean.getIs_thumbs();
                    }
            }


            // Creation time uses 0x43, which also contains 0x2, so it is re-read when only the
            // handler changes, for the formatting below.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (itempostbean != null) {
                        // read itempostbean.create_time
                        itempostbeanCreateTime = itempostbean.getCreate_time();
                    }
            }


            if ((dirtyFlags & 0x41L) != 0) {

                    if (itempostbean != null) {
                        // read itempostbean.user and itempostbean.content
                        itempostbeanUser = itempostbean.getUser();
                        itempostbeanContent = itempostbean.getContent();
                    }


                    // The user can be null even when the bean is not; then nickname and avatar
                    // stay null.
                    if (itempostbeanUser != null) {
                        // read itempostbean.user.nickname
                        itempostbeanUserNickname = itempostbeanUser.getNickname();
                        // read itempostbean.user.avatar
                        itempostbeanUserAvatar = itempostbeanUser.getAvatar();
                    }
            }


            if ((dirtyFlags & 0x49L) != 0) {

                    if (itempostbean != null) {
                        // read itempostbean.comments
                        itempostbeanComments = itempostbean.getComments();
                    }
            }


            if ((dirtyFlags & 0x45L) != 0) {

                    if (itempostbean != null) {
                        // read itempostbean.share_num
                        itempostbeanShareNum = itempostbean.getShare_num();
                    }
            }
        }

        if ((dirtyFlags & 0x43L) != 0) {

                // The shown time comes from the handler's setDateTime. With no handler it stays
                // null even when the bean has a creation time.
                if (liftCircleEvents != null) {
                    // read liftCircleEvents.setDateTime(itempostbean.create_time)
                    liftCircleEventsSetDateTimeItempostbeanCreateTime = liftCircleEvents.setDateTime(itempostbeanCreateTime);
                }
        }
        // Only a full invalidation attaches the listeners. Later passes reuse them, since the
        // callbacks read the current fields when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardViewAct.setOnClickListener(mCallback235);
            this.linearLayoutShare.setOnClickListener(mCallback236);
            this.postHotTopicItemHeart.setOnClickListener(mCallback237);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemContent, itempostbeanContent);
            // The avatar value is handed to displayAppImageWithPlaceHolder even when null, so that
            // method decides what a missing value shows.
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.postHotTopicItemHeader, itempostbeanUserAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemNickname, itempostbeanUserNickname);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The heart icon is set by the static showGrade from is_thumbs, so this works with no
            // handler instance set.
            com.i500m.i500social.components.find.envents.LiftCircleEvents.showGrade(this.postHotTopicItemHeart, itempostbeanIsThumbs);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemHeartNum, itempostbeanThumbs);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemMsgNum, itempostbeanComments);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemShareNum, itempostbeanShareNum);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Example: setLiftCircleEvents alone sets 0x2. 0x2 & 0x43 is nonzero, so only this
            // text is rewritten, while 0x2 misses 0x41, 0x45, 0x49, 0x51 and 0x61.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemTime, liftCircleEventsSetDateTimeItempostbeanCreateTime);
        }
    }

    @NonNull
    public static ItemPosttypeCopyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPosttypeCopyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, the inflated root takes layout params from it and is added to it only if
        // attachToRoot is true.
        return (ItemPosttypeCopyNewBinding) DataBindingUtil.inflate(inflater, R.layout.item_posttype_copy_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPosttypeCopyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPosttypeCopyNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_posttype_copy_new, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPosttypeCopyNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPosttypeCopyNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the tag layout/item_posttype_copy_new_0 is accepted. Any other
        // view, including one with a null tag, throws RuntimeException.
        if (!"layout/item_posttype_copy_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPosttypeCopyNewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
