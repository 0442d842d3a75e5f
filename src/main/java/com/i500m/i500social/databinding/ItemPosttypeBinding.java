/*
 * Binds one post row of the item_posttype layout to an ItemBean and a LiftCircleEvents handler.
 * The constructor finds the twenty views, creates four click listeners and marks everything dirty.
 * The setters and onFieldChange record what changed as bits in mDirtyFlags, and executeBindings
 * reads and clears those bits to refresh only the views that depend on them. Bean fields fill the
 * content, avatar, count and like-state views, and the post time is formatted through the
 * handler's setDateTime. All four clicks route through _internalCallbackOnClick to the handler's
 * lifeCircleJump.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.view.MultiImageView;
import com.i500m.i500social.view.MyListView;
import com.garrolia.library.entries.CircleLift.ItemBean;

public class ItemPosttypeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings gets null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 11 to 19 of the bindings array; these views get no expression or
     * listener, while slots 0 to 10 are found without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.post_lin, 11);
        sViewsWithIds.put(R.id.post_hot_topic_item_nickname, 12);
        sViewsWithIds.put(R.id.layout_nine_grid, 13);
        sViewsWithIds.put(R.id.post_hot_topic_item_type, 14);
        sViewsWithIds.put(R.id.posttype_copy_llayout, 15);
        sViewsWithIds.put(R.id.item_posttype_copy_zan, 16);
        sViewsWithIds.put(R.id.shape_said_type_bg, 17);
        sViewsWithIds.put(R.id.said_comment, 18);
        sViewsWithIds.put(R.id.said_comment_num, 19);
    }
    // views
    @NonNull
    public final CardView cardViewNei;
    @NonNull
    public final LinearLayout itemPosttypeCopyZan;
    @NonNull
    public final ImageView itemPosttypeDelet;
    @NonNull
    public final MultiImageView layoutNineGrid;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView postHotTopicItemContent;
    @NonNull
    public final HeadFrameView postHotTopicItemHeader;
    @NonNull
    public final ImageView postHotTopicItemHeart;
    @NonNull
    public final TextView postHotTopicItemHeartNum;
    @NonNull
    public final ImageView postHotTopicItemMsg;
    @NonNull
    public final TextView postHotTopicItemMsgNum;
    @NonNull
    public final TextView postHotTopicItemNickname;
    @NonNull
    public final TextView postHotTopicItemShareNum;
    @NonNull
    public final TextView postHotTopicItemTime;
    @NonNull
    public final TextView postHotTopicItemType;
    @NonNull
    public final LinearLayout postLin;
    @NonNull
    public final LinearLayout posttypeCopyLlayout;
    @NonNull
    public final MyListView saidComment;
    @NonNull
    public final TextView saidCommentNum;
    @NonNull
    public final LinearLayout shapeSaidTypeBg;
    // variables
    @Nullable
    private ItemBean mItempostbean;
    /**
     * Not observed: only replacing the handler through its setter causes a rebind.
     */
    @Nullable
    private LiftCircleEvents mLiftCircleEvent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemPosttypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable listener slot, which setItempostbean fills as slot 0.
        super(bindingComponent, root, 1);
        // Fills 20 slots, matching the highest index used below (19) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.cardViewNei = (android.support.v7.widget.CardView) bindings[1];
        // Views located for binding have their lookup tag cleared here; the id-only views at slots
        // 11 to 19 are left as they are.
        this.cardViewNei.setTag(null);
        this.itemPosttypeCopyZan = (android.widget.LinearLayout) bindings[16];
        this.itemPosttypeDelet = (android.widget.ImageView) bindings[3];
        this.itemPosttypeDelet.setTag(null);
        this.layoutNineGrid = (com.i500m.i500social.view.MultiImageView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postHotTopicItemContent = (android.widget.TextView) bindings[5];
        this.postHotTopicItemContent.setTag(null);
        this.postHotTopicItemHeader = (com.i500m.i500social.view.HeadFrameView) bindings[2];
        this.postHotTopicItemHeader.setTag(null);
        this.postHotTopicItemHeart = (android.widget.ImageView) bindings[9];
        this.postHotTopicItemHeart.setTag(null);
        this.postHotTopicItemHeartNum = (android.widget.TextView) bindings[10];
        this.postHotTopicItemHeartNum.setTag(null);
        this.postHotTopicItemMsg = (android.widget.ImageView) bindings[7];
        this.postHotTopicItemMsg.setTag(null);
        this.postHotTopicItemMsgNum = (android.widget.TextView) bindings[8];
        this.postHotTopicItemMsgNum.setTag(null);
        this.postHotTopicItemNickname = (android.widget.TextView) bindings[12];
        this.postHotTopicItemShareNum = (android.widget.TextView) bindings[6];
        this.postHotTopicItemShareNum.setTag(null);
        this.postHotTopicItemTime = (android.widget.TextView) bindings[4];
        this.postHotTopicItemTime.setTag(null);
        this.postHotTopicItemType = (android.widget.TextView) bindings[14];
        this.postLin = (android.widget.LinearLayout) bindings[11];
        this.posttypeCopyLlayout = (android.widget.LinearLayout) bindings[15];
        this.saidComment = (com.i500m.i500social.view.MyListView) bindings[18];
        this.saidCommentNum = (android.widget.TextView) bindings[19];
        this.shapeSaidTypeBg = (android.widget.LinearLayout) bindings[17];
        setRootTag(root);
        // listeners
        mCallback255 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback253 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback254 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback252 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for a new or wholly changed bean, 0x2 for a new handler, 0x4, 0x8, 0x10
     * and 0x20 for single bean properties, and 0x40 for a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses no work because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters, so a bit set on another thread is seen here.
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
        // Ids 56 and 57 are the only variables this layout declares; any other id returns false so
        // the caller can tell it was not applied.
        if (56 == variableId) {
            setItempostbean((ItemBean) variable);
        }
        else if (57 == variableId) {
            setLiftCircleEvent((LiftCircleEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItempostbean(@Nullable ItemBean Itempostbean) {
        // Moves the slot 0 change listener to the new bean, so property changes on a null bean are
        // simply not watched.
        updateRegistration(0, Itempostbean);
        this.mItempostbean = Itempostbean;
        synchronized(this) {
            // Bit 0x1 is in every bean-related mask, so a new bean refreshes all bean-derived
            // views and the post time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public ItemBean getItempostbean() {
        return mItempostbean;
    }

    public void setLiftCircleEvent(@Nullable LiftCircleEvents LiftCircleEvent) {
        this.mLiftCircleEvent = LiftCircleEvent;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x43, so a new handler re-formats just the post time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public LiftCircleEvents getLiftCircleEvent() {
        return mLiftCircleEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItempostbean((ItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into a dirty bit and returns true so the base class schedules a
     * rebind; unknown ids return false and cause no work.
     */
    private boolean onChangeItempostbean(ItemBean Itempostbean, int fieldId) {
        // Field id 0 stands for a change of the whole object and is treated like setting a new
        // bean.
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
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itempostbeanThumbs = null;
        java.lang.String itempostbeanIsThumbs = null;
        java.lang.String itempostbeanCreateTime = null;
        java.lang.String liftCircleEventSetDateTimeItempostbeanCreateTime = null;
        // Fields are read once into locals so the whole pass works on one consistent bean and
        // handler.
        ItemBean itempostbean = mItempostbean;
        ItemBean.UserBean itempostbeanUser = null;
        java.lang.String itempostbeanComments = null;
        java.lang.String itempostbeanContent = null;
        java.lang.String itempostbeanUserAvatar = null;
        java.lang.String itempostbeanShareNum = null;
        LiftCircleEvents liftCircleEvent = mLiftCircleEvent;

        // 0x7f is the union of all bits, so any pending change enters the read phase; each inner
        // mask is one property bit plus 0x1 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: the bean reports field 114, flags become 0x20, and 0x20 & 0x61 is nonzero
            // while every other mask gives zero, so only thumbs is read and only the like count is
            // set.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (itempostbean != null) {
                        // read Itempostbean.thumbs
                        itempostbeanThumbs = itempostbean.getThumbs();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (itempostbean != null) {
                        // read Itempostbean.is_thumbs
                        itempostbeanIsThumbs = itempostbean.getIs_thumbs();
                    }
            }
            // Includes 0x2 because the formatted time depends on the handler as well as the bean.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (itempostbean != null) {
                        // read Itempostbean.create_time
                        itempostbeanCreateTime = itempostbean.getCreate_time();
                    }
            }
            // Content and avatar have no single-property bit, so they refresh only for a new bean
            // or a full refresh.
            if (((dirtyFlags & 0x41L) != 0)) {

                    if (itempostbean != null) {
                        // read Itempostbean.user
                        itempostbeanUser = itempostbean.getUser();
                        // read Itempostbean.content
                        itempostbeanContent = itempostbean.getContent();
                    }


                    // The avatar stays null when either the bean or its user is null, and that
                    // null is still passed to the image loader.
                    if (itempostbeanUser != null) {
                        // read Itempostbean.user.avatar
                        itempostbeanUserAvatar = itempostbeanUser.getAvatar();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (itempostbean != null) {
                        // read Itempostbean.comments
                        itempostbeanComments = itempostbean.getComments();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (itempostbean != null) {
                        // read Itempostbean.share_num
                        itempostbeanShareNum = itempostbean.getShare_num();
                    }
            }
        }
        // When the handler is null the time text becomes null even if the bean has a create_time.
        if ((dirtyFlags & 0x43L) != 0) {
            // read LiftCircleEvent.setDateTime(Itempostbean.create_time)
            liftCircleEventSetDateTimeItempostbeanCreateTime = ((liftCircleEvent) != null) ? liftCircleEvent.setDateTime(itempostbeanCreateTime) : null;
        }
        // Listeners are attached only on a full refresh; they read the current bean and handler at
        // click time, so later changes need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cardViewNei.setOnClickListener(mCallback252);
            this.itemPosttypeDelet.setOnClickListener(mCallback253);
            this.postHotTopicItemHeart.setOnClickListener(mCallback255);
            this.postHotTopicItemMsg.setOnClickListener(mCallback254);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A null bean leaves these locals null, which empties the text and passes null to the
            // avatar loader.
            TextViewBindingAdapter.setText(this.postHotTopicItemContent, itempostbeanContent);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.postHotTopicItemHeader, itempostbeanUserAvatar);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Receives the raw is_thumbs string, or null when there is no bean.
            com.i500m.i500social.components.find.envents.LiftCircleEvents.showGrade(this.postHotTopicItemHeart, itempostbeanIsThumbs);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Single-property changes reach these text updates without touching the other views.
            TextViewBindingAdapter.setText(this.postHotTopicItemHeartNum, itempostbeanThumbs);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.postHotTopicItemMsgNum, itempostbeanComments);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.postHotTopicItemShareNum, itempostbeanShareNum);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Shows the string returned by setDateTime, not the raw create_time.
            TextViewBindingAdapter.setText(this.postHotTopicItemTime, liftCircleEventSetDateTimeItempostbeanCreateTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case handles one source id; all four make the same call, so the handler must tell
        // the clicks apart by the View it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // LiftCircleEvent
                LiftCircleEvents liftCircleEvent = mLiftCircleEvent;
                // Itempostbean
                ItemBean itempostbean = mItempostbean;
                // LiftCircleEvent != null
                boolean liftCircleEventJavaLangObjectNull = false;



                // With no handler the click is dropped; the bean is passed even when null.
                liftCircleEventJavaLangObjectNull = (liftCircleEvent) != (null);
                if (liftCircleEventJavaLangObjectNull) {





                    liftCircleEvent.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // LiftCircleEvent
                LiftCircleEvents liftCircleEvent = mLiftCircleEvent;
                // Itempostbean
                ItemBean itempostbean = mItempostbean;
                // LiftCircleEvent != null
                boolean liftCircleEventJavaLangObjectNull = false;



                liftCircleEventJavaLangObjectNull = (liftCircleEvent) != (null);
                if (liftCircleEventJavaLangObjectNull) {





                    // Source id 2 comes from the delete icon.
                    liftCircleEvent.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // LiftCircleEvent
                LiftCircleEvents liftCircleEvent = mLiftCircleEvent;
                // Itempostbean
                ItemBean itempostbean = mItempostbean;
                // LiftCircleEvent != null
                boolean liftCircleEventJavaLangObjectNull = false;



                liftCircleEventJavaLangObjectNull = (liftCircleEvent) != (null);
                if (liftCircleEventJavaLangObjectNull) {





                    // Source id 3 comes from the message icon.
                    liftCircleEvent.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // LiftCircleEvent
                LiftCircleEvents liftCircleEvent = mLiftCircleEvent;
                // Itempostbean
                ItemBean itempostbean = mItempostbean;
                // LiftCircleEvent != null
                boolean liftCircleEventJavaLangObjectNull = false;



                liftCircleEventJavaLangObjectNull = (liftCircleEvent) != (null);
                if (liftCircleEventJavaLangObjectNull) {





                    // Source id 4 comes from the heart icon.
                    liftCircleEvent.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            }
        }
    }
    // Binding Impl
    @NonNull
    @SuppressWarnings("unused")
    public static ItemPosttypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unused")
    public static ItemPosttypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the given parent so its layout params apply, attaching only when
        // attachToRoot is true.
        return (ItemPosttypeBinding)android.databinding.DataBindingUtil.<ItemPosttypeBinding>inflate(inflater, R.layout.item_posttype, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("unused")
    public static ItemPosttypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unused")
    public static ItemPosttypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params from the parent are not applied,
        // then binds the result.
        return bind(inflater.inflate(R.layout.item_posttype, null, false), bindingComponent);
    }
    @NonNull
    @SuppressWarnings("unused")
    public static ItemPosttypeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @SuppressWarnings("unused")
    public static ItemPosttypeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout's root gets; any other view, including one from
        // a different layout, fails here instead of binding the wrong views.
        if (!"layout/item_posttype_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPosttypeBinding(bindingComponent, view);
    }
}
