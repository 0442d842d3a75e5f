/*
 * Binds one post item (an ItemBean) and a LiftCircleEvents handler to the views of the
 * item_square_layout layout, using the Android data binding library. The constructor maps the
 * inflated view tree into the view fields, creates eight click listeners that all lead back into
 * _internalCallbackOnClick, and calls invalidateAll so the first pass binds everything. The
 * setters and the bean's observed property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose mask matches. Clicks read the current bean and handler at click time and pass them
 * to lifeCircleJump or share.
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
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.newHome.view.RoundImageView;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.view.NineOldImageView;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

import i500social.i500m.com.component.TextViewExpandableAnimation;

/**
 * Holds one field per indexed view of the layout and receives every click from its eight listeners
 * as a numbered source id; all dirty-flag reads and writes lock on this instance.
 */
public class ItemSquareLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives binding indexes 18 to 24 to views that have ids but no binding expressions;
     * mapBindings finds these by id, and the constructor never clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_posttype_delet, 18);
        sViewsWithIds.put(R.id.layout_nine_grid, 19);
        sViewsWithIds.put(R.id.videoLayout, 20);
        sViewsWithIds.put(R.id.layout_video, 21);
        sViewsWithIds.put(R.id.lift_share, 22);
        sViewsWithIds.put(R.id.post_hot_topic_item_share_num, 23);
        sViewsWithIds.put(R.id.lift_comment, 24);
    }
    // views
    @NonNull
    public final LinearLayout cardViewAct;
    @NonNull
    public final LinearLayout comment;
    @NonNull
    public final ImageView itemPosttypeDelet;
    @NonNull
    public final NineOldImageView layoutNineGrid;
    @NonNull
    public final RoundImageView layoutVideo;
    @NonNull
    public final ImageView leftGood;
    @NonNull
    public final ImageView liftComment;
    @NonNull
    public final ImageView liftShare;
    @NonNull
    public final RelativeLayout linearLayoutShare;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Unnamed container at index 9; its visibility follows replayVisibility, so it shows only when
     * player_state is 1.
     */
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final ImageView mediaPlay;
    @NonNull
    public final ImageView mediaReplay;
    @NonNull
    public final ImageView mediaShare;
    @NonNull
    public final TextViewExpandableAnimation postHotTopicItemContent;
    @NonNull
    public final HeadFrameView postHotTopicItemHeader;
    @NonNull
    public final LinearLayout postHotTopicItemHeart;
    @NonNull
    public final TextView postHotTopicItemHeartNum;
    @NonNull
    public final TextView postHotTopicItemMsgNum;
    @NonNull
    public final TextView postHotTopicItemNickname;
    @NonNull
    public final TextView postHotTopicItemShareNum;
    @NonNull
    public final TextView postHotTopicItemTime;
    @NonNull
    public final TextView postItemType;
    @NonNull
    public final LinearLayout topic;
    @NonNull
    public final RelativeLayout videoLayout;
    // variables
    @Nullable
    private ItemBean mItempostbean;
    /**
     * Click and formatting handler. It is read again on every bind pass and every click, so while
     * it is null the topic stays visible, the time text is null and clicks do nothing.
     */
    @Nullable
    private LiftCircleEvents mLiftCircleEvents;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback152;
    /**
     * Each listener carries a source id from 1 to 8 that _internalCallbackOnClick switches on;
     * suffixes 150 to 157 follow ids 1 to 8 in the same order.
     */
    @Nullable
    private final View.OnClickListener mCallback153;
    @Nullable
    private final View.OnClickListener mCallback150;
    @Nullable
    private final View.OnClickListener mCallback151;
    @Nullable
    private final View.OnClickListener mCallback156;
    @Nullable
    private final View.OnClickListener mCallback157;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private final View.OnClickListener mCallback155;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 1 to the superclass as the count of observed local fields (only the bean, registered
     * under local id 0), and asks mapBindings for 25 slots, one per indexed view from 0 to 24.
     */
    public ItemSquareLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.cardViewAct = (LinearLayout) bindings[1];
        // Views that mapBindings found through binding tags get the tag cleared once they are
        // stored; views from sViewsWithIds, such as the one at index 18, are left as they are.
        this.cardViewAct.setTag(null);
        this.comment = (LinearLayout) bindings[13];
        this.comment.setTag(null);
        this.itemPosttypeDelet = (ImageView) bindings[18];
        this.layoutNineGrid = (NineOldImageView) bindings[19];
        this.layoutVideo = (RoundImageView) bindings[21];
        this.leftGood = (ImageView) bindings[16];
        this.leftGood.setTag(null);
        this.liftComment = (ImageView) bindings[24];
        this.liftShare = (ImageView) bindings[22];
        this.linearLayoutShare = (RelativeLayout) bindings[12];
        this.linearLayoutShare.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mediaPlay = (ImageView) bindings[8];
        this.mediaPlay.setTag(null);
        this.mediaReplay = (ImageView) bindings[10];
        this.mediaReplay.setTag(null);
        this.mediaShare = (ImageView) bindings[11];
        this.mediaShare.setTag(null);
        this.postHotTopicItemContent = (TextViewExpandableAnimation) bindings[7];
        this.postHotTopicItemContent.setTag(null);
        this.postHotTopicItemHeader = (HeadFrameView) bindings[2];
        this.postHotTopicItemHeader.setTag(null);
        this.postHotTopicItemHeart = (LinearLayout) bindings[15];
        this.postHotTopicItemHeart.setTag(null);
        this.postHotTopicItemHeartNum = (TextView) bindings[17];
        this.postHotTopicItemHeartNum.setTag(null);
        this.postHotTopicItemMsgNum = (TextView) bindings[14];
        this.postHotTopicItemMsgNum.setTag(null);
        this.postHotTopicItemNickname = (TextView) bindings[3];
        this.postHotTopicItemNickname.setTag(null);
        this.postHotTopicItemShareNum = (TextView) bindings[23];
        this.postHotTopicItemTime = (TextView) bindings[4];
        this.postHotTopicItemTime.setTag(null);
        this.postItemType = (TextView) bindings[6];
        this.postItemType.setTag(null);
        this.topic = (LinearLayout) bindings[5];
        this.topic.setTag(null);
        this.videoLayout = (RelativeLayout) bindings[20];
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 3);
        // The numbers passed here are the source ids used in _internalCallbackOnClick: 1 card, 2
        // topic, 3 play, 4 replay, 5 media share, 6 share layout, 7 comment, 8 heart. They are
        // attached to their views in executeBindings.
        mCallback153 = new OnClickListener(this, 4);
        mCallback150 = new OnClickListener(this, 1);
        mCallback151 = new OnClickListener(this, 2);
        mCallback156 = new OnClickListener(this, 7);
        mCallback157 = new OnClickListener(this, 8);
        mCallback154 = new OnClickListener(this, 5);
        mCallback155 = new OnClickListener(this, 6);
        // Replaces the all-ones start value of the flags with 0x20, which every mask in
        // executeBindings contains, so the first pass binds all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 alone already selects every binding,
                // including the one-time listener wiring.
                mDirtyFlags = 0x20L;
        }
        // Schedules a binding pass instead of touching the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a fresh binding reports pending work until its first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 56 and 58 are the ones these setters pass to notifyPropertyChanged. A value of the
        // wrong type makes the cast throw ClassCastException, and any other id returns false,
        // which tells the caller this layout has no such variable.
        if (56 == variableId) {
            setItempostbean((ItemBean) variable);
        }
        else if (58 == variableId) {
            setLiftCircleEvents((LiftCircleEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItempostbean(@Nullable ItemBean Itempostbean) {
        // Moves the local id 0 observer onto this bean, so its later property changes arrive
        // through onFieldChange and onChangeItempostbean.
        updateRegistration(0, Itempostbean);
        this.mItempostbean = Itempostbean;
        synchronized(this) {
            // Bit 0x1 means the whole bean changed. Masks 0x21, 0x23, 0x25, 0x29 and 0x31 all
            // contain it, so every bean-driven view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public ItemBean getItempostbean() {
        return mItempostbean;
    }

    public void setLiftCircleEvents(@Nullable LiftCircleEvents LiftCircleEvents) {
        // The handler is not observed, so only the 0x2 bit below brings in a new one, and it
        // refreshes only the time text and topic visibility; clicks read the field directly and
        // need no rebind.
        this.mLiftCircleEvents = LiftCircleEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public LiftCircleEvents getLiftCircleEvents() {
        return mLiftCircleEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the bean registered in setItempostbean, is handled; any other id
        // returns false and sets no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeItempostbean((ItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItempostbean(ItemBean Itempostbean, int fieldId) {
        // Field id 0 sets 0x1, the same bit as replacing the bean, so every bean-driven view
        // refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids leave the flags untouched and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean categoryHidden = false;
        java.lang.String itempostbeanThumbs = null;
        int replayVisibility = 0;
        java.lang.String itempostbeanIsThumbs = null;
        ItemBean.CategoryBean itempostbeanCategory = null;
        java.lang.String itempostbeanCreateTime = null;
        ItemBean itempostbean = mItempostbean;
        java.lang.String layoutTime = null;
        java.lang.String categoryName = null;
        ItemBean.UserBean itempostbeanUser = null;
        java.lang.String userNickname = null;
        java.lang.String itempostbeanComments = null;
        LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
        int itempostbeanPlayerState = 0;
        java.lang.String itempostbeanContent = null;
        java.lang.String userAvatar = null;
        int topicVisibility = 0;
        int mediaPlayVisibility = 0;

        // Bits: 0x1 new bean, 0x2 new handler, 0x4, 0x8 and 0x10 single bean fields, 0x20 full
        // refresh. Example: a change to field 27 alone gives dirtyFlags 0x4. Only the 0x25 test
        // matches, so only the comment count is read and only postHotTopicItemMsgNum is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0 && itempostbean != null) {
                // read itempostbean.thumbs
                itempostbeanThumbs = itempostbean.getThumbs();
            }
            if ((dirtyFlags & 0x29L) != 0 && itempostbean != null) {
                // read itempostbean.is_thumbs
                itempostbeanIsThumbs = itempostbean.getIs_thumbs();
            }
            // Category and create_time are read when either the bean or the handler changed
            // (0x23), because the handler turns them into topic visibility and time text further
            // down.
            if((dirtyFlags &0x23L)!=0){
                if(itempostbean!=null){
                    //read itempostbean.category
                    itempostbeanCategory=itempostbean.getCategory();
                    // read itempostbean.create_time
                    itempostbeanCreateTime = itempostbean.getCreate_time();
                }

                // The category name feeds only postItemType, which is rebound only for bean
                // changes (0x21), so a change of handler alone skips it.
                if((dirtyFlags & 0x21L) != 0) {
                    if(itempostbeanCategory!=null){

                        categoryName = itempostbeanCategory.getName();
                    }
                }
            }
            if((dirtyFlags & 0x21L) != 0){

                    // With a null bean these locals keep their defaults, so the texts are bound to
                    // null and player_state counts as 0.
                    if(itempostbean != null){
                        // read itempostbean.user
                        itempostbeanUser = itempostbean.getUser();
                        // read itempostbean.player_state
                        itempostbeanPlayerState = itempostbean.player_state;
                        // read itempostbean.content
                        itempostbeanContent = itempostbean.getContent();
                    }

                    if(itempostbeanUser != null){
                        // read itempostbean.user.nickname
                        userNickname = itempostbeanUser.getNickname();
                        // read itempostbean.user.avatar
                        userAvatar = itempostbeanUser.getAvatar();
                    }
                // Example: player_state 1 shows mboundView9 and hides mediaPlay, and 0 does the
                // reverse. Any other value, such as 2, hides both. A null bean leaves the state at
                // 0, so the play button shows.
                boolean itempostbeanPlayerStateEqualOne = (itempostbeanPlayerState) == (1);
                boolean itempostbeanPlayerStateEqualZero = (itempostbeanPlayerState) == (0);
                if((dirtyFlags & 0x21L) != 0) {
                    if(itempostbeanPlayerStateEqualOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itempostbeanPlayerStateEqualZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read ((itempostbean.player_state) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                replayVisibility = ((itempostbeanPlayerStateEqualOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((itempostbean.player_state) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                mediaPlayVisibility = ((itempostbeanPlayerStateEqualZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0 && itempostbean != null) {
                // read itempostbean.comments
                itempostbeanComments = itempostbean.getComments();
            }
        }
        if((dirtyFlags & 0x23L) != 0) {

                // With no handler, categoryHidden stays false and layoutTime stays null, so the
                // topic is visible and the time text is set to null.
                if (liftCircleEvents != null) {
                    // read liftCircleEvents.getCategory(itempostbean.category)
                    categoryHidden = liftCircleEvents.getCategory(itempostbeanCategory);
                    // read liftCircleEvents.setDateTime(itempostbean.create_time)
                    layoutTime = liftCircleEvents.setDateTime(itempostbeanCreateTime);
                }

                if((dirtyFlags & 0x23L) != 0) {
                    if(categoryHidden) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read (liftCircleEvents.getCategory(itempostbean.category)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                topicVisibility = ((categoryHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached only on a full refresh (0x20). They read the bean and handler
        // when clicked, so later changes to either need no new wiring.
        if ((dirtyFlags & 0x20L) != 0) {
                this.cardViewAct.setOnClickListener(mCallback150);
                this.comment.setOnClickListener(mCallback156);
                this.linearLayoutShare.setOnClickListener(mCallback155);
                this.mediaPlay.setOnClickListener(mCallback152);
                this.mediaReplay.setOnClickListener(mCallback153);
                this.mediaShare.setOnClickListener(mCallback154);
                this.postHotTopicItemHeart.setOnClickListener(mCallback157);
                this.topic.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // Passes leftGood and the raw is_thumbs string to the static
                // LiftCircleEvents.showGrade. It reruns for a new bean (0x1), for field 54 (0x8)
                // or on a full refresh.
                LiftCircleEvents.showGrade(this.leftGood, itempostbeanIsThumbs);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                this.mboundView9.setVisibility(replayVisibility);
                this.mediaPlay.setVisibility(mediaPlayVisibility);
                this.postHotTopicItemContent.setText(itempostbeanContent);
                // The avatar URL, which may be null, goes to DrawableLoadingWrapper with the
                // header view; the nickname and category texts below come from the same bean pass.
                DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.postHotTopicItemHeader, userAvatar);
                TextViewBindingAdapter.setText(this.postHotTopicItemNickname, userNickname);
                TextViewBindingAdapter.setText(this.postItemType, categoryName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The heart count follows field 114 (0x10); a new bean or a full refresh also
                // rebinds it.
                TextViewBindingAdapter.setText(this.postHotTopicItemHeartNum, itempostbeanThumbs);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                TextViewBindingAdapter.setText(this.postHotTopicItemMsgNum, itempostbeanComments);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // Time text and topic visibility both depend on the handler, so they refresh on
                // 0x2 as well as on bean changes.
                TextViewBindingAdapter.setText(this.postHotTopicItemTime, layoutTime);
                this.topic.setVisibility(topicVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so one click uses a single bean and
        // handler even if a setter runs meanwhile. A null handler makes the click do nothing,
        // while a null bean is still passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itempostbean
                ItemBean itempostbean = mItempostbean;
                // liftCircleEvents != null
                boolean liftCircleEventJavaLangObjectNull = false;
                // liftCircleEvents
                LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventJavaLangObjectNull) {



                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itempostbean
                ItemBean itempostbean = mItempostbean;
                // liftCircleEvents != null
                boolean liftCircleEventJavaLangObjectNull = false;
                // liftCircleEvents
                LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventJavaLangObjectNull) {



                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itempostbean
                ItemBean itempostbean = mItempostbean;
                // liftCircleEvents != null
                boolean liftCircleEventJavaLangObjectNull = false;
                // liftCircleEvents
                LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventJavaLangObjectNull) {



                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itempostbean
                ItemBean itempostbean = mItempostbean;
                // liftCircleEvents != null
                boolean liftCircleEventJavaLangObjectNull = false;
                // liftCircleEvents
                LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventJavaLangObjectNull) {



                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // itempostbean
                ItemBean itempostbean = mItempostbean;
                // liftCircleEvents != null
                boolean liftCircleEventJavaLangObjectNull = false;
                // liftCircleEvents
                LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventJavaLangObjectNull) {



                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // itempostbean
                ItemBean itempostbean = mItempostbean;
                // liftCircleEvents != null
                boolean liftCircleEventJavaLangObjectNull = false;
                // liftCircleEvents
                LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventJavaLangObjectNull) {



                    // Only source 6, the linearLayoutShare container, calls share. Every other
                    // source calls lifeCircleJump with the clicked view as the first argument.
                    liftCircleEvents.share(itempostbean);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // liftCircleEvents != null
                boolean liftCircleEventJavaLangObjectNull = false;
                // itempostbean
                ItemBean itempostbean = mItempostbean;
                // liftCircleEvents
                LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventJavaLangObjectNull) {



                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // liftCircleEvents != null
                boolean liftCircleEventJavaLangObjectNull = false;
                // itempostbean
                ItemBean itempostbean = mItempostbean;
                // liftCircleEvents
                LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventJavaLangObjectNull) {



                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemSquareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it; attachToRoot
        // decides whether the new view is added to root.
        return (ItemSquareLayoutBinding)DataBindingUtil.<ItemSquareLayoutBinding>inflate(inflater, R.layout.item_square_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.item_square_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquareLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquareLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_square_layout carries this root tag; any other view
        // throws, and the message includes the tag it found.
        if (!"layout/item_square_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquareLayoutBinding(bindingComponent, view);
    }
}
