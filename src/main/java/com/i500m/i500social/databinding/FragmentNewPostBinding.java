/*
 * Connects one post item (a bound ItemBean) and an event handler (LiftCircleEvents) to the views
 * of the fragment_new_post layout. The setters and the observable bean's change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then claims those bits and refreshes only
 * the views whose masks match. The card, share area and heart area are each wired to one
 * OnClickListener whose numeric id routes through _internalCallbackOnClick to the handler. The
 * handler and bean are read at click time, so setting either variable later also changes what a
 * click does.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.garrolia.library.entries.CircleLift.ItemBean;

public class FragmentNewPostBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding indexes 13–18, for views that carry no binding expression but are
     * still exposed as fields. Indexes 0–12 are found through the views' own binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_nine_grid, 13);
        sViewsWithIds.put(R.id.post_item_type, 14);
        sViewsWithIds.put(R.id.post_item_type_num, 15);
        sViewsWithIds.put(R.id.post_item_totle_num, 16);
        sViewsWithIds.put(R.id.lift_share, 17);
        sViewsWithIds.put(R.id.lift_comment, 18);
    }
    @NonNull
    public final android.support.v7.widget.CardView cardViewAct;
    @NonNull
    public final com.i500m.i500social.view.MultiImageView layoutNineGrid;
    @NonNull
    public final android.widget.ImageView leftGood;
    @NonNull
    public final android.widget.ImageView liftComment;
    @NonNull
    public final android.widget.ImageView liftShare;
    @NonNull
    public final android.widget.RelativeLayout linearLayoutShare;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.TextView postHotTopicItemContent;
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView postHotTopicItemHeader;
    @NonNull
    public final android.widget.RelativeLayout postHotTopicItemHeart;
    @NonNull
    public final android.widget.TextView postHotTopicItemHeartNum;
    @NonNull
    public final android.widget.TextView postHotTopicItemMsgNum;
    @NonNull
    public final android.widget.TextView postHotTopicItemNickname;
    @NonNull
    public final android.widget.TextView postHotTopicItemShareNum;
    @NonNull
    public final android.widget.TextView postHotTopicItemTime;
    @NonNull
    public final android.widget.TextView postItemTotleNum;
    @NonNull
    public final android.widget.TextView postItemType;
    @NonNull
    public final android.widget.TextView postItemTypeNum;
    /**
     * The current post; it is registered as observable field 0, so its property changes come back
     * through onFieldChange.
     */
    @Nullable
    private ItemBean mItempostbean;
    /**
     * Used both for the time formatting in executeBindings and as the target of every click
     * callback; when it is null, clicks do nothing.
     */
    @Nullable
    private LiftCircleEvents mLiftCircleEvents;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 bean replaced or fully changed, 0x2 handler set, 0x4/0x8/0x10/0x20 single
     * bean properties, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * The third argument to super reserves one observed-object slot, the one the bean uses with id
     * 0.
     */
    public FragmentNewPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Allocates 19 slots, which covers the highest index, 18, used by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cardViewAct = (android.support.v7.widget.CardView) bindings[1];
        // Clears the binding tag on each view that is bound by expression once the view has been
        // resolved; views looked up only by id keep their tags.
        this.cardViewAct.setTag(null);
        this.layoutNineGrid = (com.i500m.i500social.view.MultiImageView) bindings[13];
        this.leftGood = (android.widget.ImageView) bindings[11];
        this.leftGood.setTag(null);
        this.liftComment = (android.widget.ImageView) bindings[18];
        this.liftShare = (android.widget.ImageView) bindings[17];
        this.linearLayoutShare = (android.widget.RelativeLayout) bindings[7];
        this.linearLayoutShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.postHotTopicItemContent = (android.widget.TextView) bindings[5];
        this.postHotTopicItemContent.setTag(null);
        this.postHotTopicItemHeader = (com.i500m.i500social.view.HeadFrameView) bindings[2];
        this.postHotTopicItemHeader.setTag(null);
        this.postHotTopicItemHeart = (android.widget.RelativeLayout) bindings[10];
        this.postHotTopicItemHeart.setTag(null);
        this.postHotTopicItemHeartNum = (android.widget.TextView) bindings[12];
        this.postHotTopicItemHeartNum.setTag(null);
        this.postHotTopicItemMsgNum = (android.widget.TextView) bindings[9];
        this.postHotTopicItemMsgNum.setTag(null);
        this.postHotTopicItemNickname = (android.widget.TextView) bindings[3];
        this.postHotTopicItemNickname.setTag(null);
        this.postHotTopicItemShareNum = (android.widget.TextView) bindings[8];
        this.postHotTopicItemShareNum.setTag(null);
        this.postHotTopicItemTime = (android.widget.TextView) bindings[4];
        this.postHotTopicItemTime.setTag(null);
        this.postItemTotleNum = (android.widget.TextView) bindings[16];
        this.postItemType = (android.widget.TextView) bindings[14];
        this.postItemTypeNum = (android.widget.TextView) bindings[15];
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The ids 3, 2 and 1 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings also attaches the click
        // listeners, which happens only under 0x40.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40. Every view mask includes 0x40, so the next pass reads
     * and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or any setter until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 56 and 58 select the bean and the handler; any other id returns false so the caller
     * knows nothing was stored. An object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Moves observation from the previous bean to this one before the field is stored, so
        // later property changes of the new bean mark this binding dirty.
        updateRegistration(0, Itempostbean);
        this.mItempostbean = Itempostbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public ItemBean getItempostbean() {
        return mItempostbean;
    }

    /**
     * The handler is not observed, so only calling this setter again makes later changes visible;
     * it marks just 0x2, which rebinds only the time text.
     */
    public void setLiftCircleEvents(@Nullable LiftCircleEvents LiftCircleEvents) {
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

    /**
     * Only slot 0, the bean, is observed; a change from any other slot is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItempostbean((ItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed and sets 0x1, like replacing it. Each other listed
     * id sets one bit that matches exactly one view mask. For example, 104 sets 0x4, which only
     * 0x45 contains, so only the share count is re-read and set. Unlisted ids return false and
     * change nothing.
     */
    private boolean onChangeItempostbean(ItemBean Itempostbean, int fieldId) {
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

    /**
     * Snapshots the bean and handler into locals so that each read in one pass uses the same
     * objects.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock, so bits set by a concurrent setter
        // during this pass trigger a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itempostbeanIsThumbs = null;
        java.lang.String itempostbeanCategoryImage = null;
        java.lang.String liftCircleEventsSetDateTimeItempostbeanCreateTime = null;
        java.lang.String itempostbeanComments = null;
        java.lang.String itempostbeanUserNickname = null;
        java.lang.String itempostbeanShareNum = null;
        java.lang.String itempostbeanThumbs = null;
        java.lang.String itempostbeanUserAvatar = null;
        java.lang.String itempostbeanContent = null;
        ItemBean.CategoryBean itempostbeanCategory = null;
        java.lang.String itempostbeanCreateTime = null;
        ItemBean itempostbean = mItempostbean;
        ItemBean.UserBean itempostbeanUser = null;
        LiftCircleEvents liftCircleEvents = mLiftCircleEvents;

        // 0x7f covers every bit. For example, after only setLiftCircleEvents the flags are 0x2. Of
        // the bean read masks, only 0x43 matches, so only create_time is read. Then only the time
        // text is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                // With a null bean, every read value stays null and is passed to the views as
                // null.
                if (itempostbean != null) {
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read itempostbean.is_thumbs
                        itempostbeanIsThumbs = itempostbean.getIs_thumbs();
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        // read itempostbean.category
                        itempostbeanCategory = itempostbean.getCategory();
                    }
                    if ((dirtyFlags & 0x45L) != 0) {
                        // read itempostbean.share_num
                        itempostbeanShareNum = itempostbean.getShare_num();
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        // read itempostbean.user
                        itempostbeanUser = itempostbean.getUser();
                        // read itempostbean.content
                        itempostbeanContent = itempostbean.getContent();
                    }
                    if ((dirtyFlags & 0x43L) != 0) {
                        // read itempostbean.create_time
                        itempostbeanCreateTime = itempostbean.getCreate_time();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read itempostbean.comments
                        itempostbeanComments = itempostbean.getComments();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read itempostbean.thumbs
                        itempostbeanThumbs = itempostbean.getThumbs();
                    }
                }


                // Category and user are read only under mask 0x41. Under any other mask they stay
                // null, and so do the image, nickname and avatar; those views are also set only
                // under 0x41.
                if (itempostbeanCategory != null) {
                    // read itempostbean.category.Image
                    itempostbeanCategoryImage = itempostbeanCategory.getImage();
                }
                if (itempostbeanUser != null) {
                    // read itempostbean.user.nickname
                    itempostbeanUserNickname = itempostbeanUser.getNickname();
                    // read itempostbean.user.avatar
                    itempostbeanUserAvatar = itempostbeanUser.getAvatar();
                }
        }
        // Runs on bean or handler changes. setDateTime may receive null when the bean is null, and
        // the time text stays null when the handler is null.
        if ((dirtyFlags & 0x43L) != 0) {

                if (liftCircleEvents != null) {
                    // read liftCircleEvents.setDateTime(itempostbean.create_time)
                    liftCircleEventsSetDateTimeItempostbeanCreateTime = liftCircleEvents.setDateTime(itempostbeanCreateTime);
                }
        }
        // Listeners depend on no variable, so they are attached only on full invalidation. The
        // callbacks fetch the current bean and handler themselves.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardViewAct.setOnClickListener(mCallback3);
            this.linearLayoutShare.setOnClickListener(mCallback4);
            this.postHotTopicItemHeart.setOnClickListener(mCallback5);
        }
        // The thumbs state is passed to the static showGrade helper with the leftGood image view,
        // not set as text.
        if ((dirtyFlags & 0x51L) != 0) {

            LiftCircleEvents.showGrade(this.leftGood, itempostbeanIsThumbs);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView6, itempostbeanCategoryImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemContent, itempostbeanContent);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.postHotTopicItemHeader, itempostbeanUserAvatar);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemNickname, itempostbeanUserNickname);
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
        // Uses the formatted string from setDateTime, not the raw create_time.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemTime, liftCircleEventsSetDateTimeItempostbeanCreateTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the card and 3 from the heart area, and both call lifeCircleJump
        // with the clicked view. Id 2, the share area, calls share. The bean may be null when
        // passed on.
        switch(sourceId) {
            case 1: {
                    ItemBean itempostbean = mItempostbean;
                    LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
                    boolean hasLiftCircleEvents = liftCircleEvents != null;
                    if (hasLiftCircleEvents) {
                        liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                    }
                break;
            }
            case 2: {
                    ItemBean itempostbean = mItempostbean;
                    LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
                    boolean hasLiftCircleEvents = liftCircleEvents != null;
                    if (hasLiftCircleEvents) {
                        liftCircleEvents.share(itempostbean);
                    }
                break;
            }
            case 3: {
                    ItemBean itempostbean = mItempostbean;
                    LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
                    boolean hasLiftCircleEvents = liftCircleEvents != null;
                    if (hasLiftCircleEvents) {
                        liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                    }
                break;
            }
        }
    }
    @NonNull
    public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNewPostBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_new_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_new_post, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPostBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_new_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewPostBinding(bindingComponent, view);
    }
}
