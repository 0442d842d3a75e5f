/*
 * Binds one post item layout to a post bean and an events handler, copying the bean's user,
 * category, content and counters into the views and routing clicks back to the handler. Setters
 * and bean property changes set bits in a shared dirty mask under this object's lock and request a
 * rebind. executeBindings later snapshots and clears that mask and refreshes only the view groups
 * whose masks meet it. Five click listeners are made in the constructor, attached on the first
 * bind, and all dispatch through one switch keyed by source id. Instances come from the static
 * inflate and bind factories.
 */
package com.i500m.i500social.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.i500m.i500social.R;

/**
 * Implements the click-callback listener interface so the five OnClickListener objects hand every
 * click back to _internalCallbackOnClick together with their source id.
 */
public class ItemNewPostBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that no expression binds but that still get fields; each entry maps a resource id to
     * its slot in the bindings array, slots 18 to 21, after the 18 bound views in slots 0 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_posttype_delet, 18);
        sViewsWithIds.put(R.id.layout_nine_grid, 19);
        sViewsWithIds.put(R.id.lift_share, 20);
        sViewsWithIds.put(R.id.lift_comment, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout cardViewAct;
    @NonNull
    public final android.widget.RelativeLayout comment;
    @NonNull
    public final android.widget.ImageView itemPosttypeDelet;
    @NonNull
    public final com.i500m.i500social.view.NineOldImageView layoutNineGrid;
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
    /**
     * Private view in slot 7 that only receives the category image in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    public final i500social.i500m.com.component.ExpandableTextView postHotTopicItemContent;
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
    @NonNull
    public final android.widget.LinearLayout topic;
    // variables
    @Nullable
    private com.garrolia.library.entries.CircleLift.ItemBean mItempostbean;
    /**
     * Handler that formats the time and counters, decides topic visibility and receives clicks; it
     * is not observed, so changes inside it cause no rebind until its setter runs again.
     */
    @Nullable
    private com.i500m.i500social.components.find.envents.LiftCircleEvents mLiftCircleEvents;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pulls 22 views out of the inflated tree in one pass, keeps typed references, clears the
     * binding tags on the 18 bound views and schedules the first bind.
     */
    public ItemNewPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 is used for the post bean through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings fills slots 0 to 17 from the bound views and slots 18 to 21 from
        // sViewsWithIds; the casts below depend on this slot order, so changing the layout's bound
        // views shifts these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.cardViewAct = (android.widget.LinearLayout) bindings[1];
        this.cardViewAct.setTag(null);
        this.comment = (android.widget.RelativeLayout) bindings[13];
        this.comment.setTag(null);
        // Slots 18 to 21 were found by id rather than by binding tag, so these four views skip
        // setTag(null).
        this.itemPosttypeDelet = (android.widget.ImageView) bindings[18];
        this.layoutNineGrid = (com.i500m.i500social.view.NineOldImageView) bindings[19];
        this.leftGood = (android.widget.ImageView) bindings[16];
        this.leftGood.setTag(null);
        this.liftComment = (android.widget.ImageView) bindings[21];
        this.liftShare = (android.widget.ImageView) bindings[20];
        this.linearLayoutShare = (android.widget.RelativeLayout) bindings[11];
        this.linearLayoutShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.postHotTopicItemContent = (i500social.i500m.com.component.ExpandableTextView) bindings[5];
        this.postHotTopicItemContent.setTag(null);
        this.postHotTopicItemHeader = (com.i500m.i500social.view.HeadFrameView) bindings[2];
        this.postHotTopicItemHeader.setTag(null);
        this.postHotTopicItemHeart = (android.widget.RelativeLayout) bindings[15];
        this.postHotTopicItemHeart.setTag(null);
        this.postHotTopicItemHeartNum = (android.widget.TextView) bindings[17];
        this.postHotTopicItemHeartNum.setTag(null);
        this.postHotTopicItemMsgNum = (android.widget.TextView) bindings[14];
        this.postHotTopicItemMsgNum.setTag(null);
        this.postHotTopicItemNickname = (android.widget.TextView) bindings[3];
        this.postHotTopicItemNickname.setTag(null);
        this.postHotTopicItemShareNum = (android.widget.TextView) bindings[12];
        this.postHotTopicItemShareNum.setTag(null);
        this.postHotTopicItemTime = (android.widget.TextView) bindings[4];
        this.postHotTopicItemTime.setTag(null);
        this.postItemTotleNum = (android.widget.TextView) bindings[10];
        this.postItemTotleNum.setTag(null);
        this.postItemType = (android.widget.TextView) bindings[8];
        this.postItemType.setTag(null);
        this.postItemTypeNum = (android.widget.TextView) bindings[9];
        this.postItemTypeNum.setTag(null);
        this.topic = (android.widget.LinearLayout) bindings[6];
        this.topic.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        mCallback95 = new OnClickListener(this, 2);
        mCallback96 = new OnClickListener(this, 3);
        mCallback98 = new OnClickListener(this, 5);
        mCallback97 = new OnClickListener(this, 4);
        // Replaces the all-ones initial mask with bit 0x40 and requests the first executeBindings.
        invalidateAll();
    }

    /**
     * Marks everything stale: 0x40 is part of every mask tested in executeBindings, so the next
     * pass rebinds all views and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        // The mask is shared by the setters, the field-change handler and executeBindings, so each
        // read and write of it happens under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, including the 0x40 reset bit, still waits for executeBindings to
     * clear it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Replaces the bean, marks bit 0x1 and asks for a rebind; 0x1 is in every data mask, so a new
     * bean refreshes all data views but not the listeners, which read the bean at click time.
     */
    public void setItempostbean(@Nullable com.garrolia.library.entries.CircleLift.ItemBean Itempostbean) {
        // Moves observed slot 0 to the new bean, so onFieldChange reports property changes only
        // for the current bean; a null bean simply leaves nothing observed.
        updateRegistration(0, Itempostbean);
        this.mItempostbean = Itempostbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 56 that setVariable routes to this setter.
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.CircleLift.ItemBean getItempostbean() {
        return mItempostbean;
    }
    /**
     * Marks only bit 0x2, which appears only in mask 0x43, so a new handler recomputes the time,
     * post count, read count and topic visibility and nothing else.
     */
    public void setLiftCircleEvents(@Nullable com.i500m.i500social.components.find.envents.LiftCircleEvents LiftCircleEvents) {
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

    /**
     * Called when an observed object fires a property change; only slot 0, the post bean, exists,
     * so any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItempostbean((com.garrolia.library.entries.CircleLift.ItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property change to one dirty bit: fieldId 0, the library's id for all
     * properties, sets 0x1, 104 sets 0x4, 27 sets 0x8, 54 sets 0x10 and 114 sets 0x20. Returning
     * true lets the base class request a rebind; any other fieldId returns false. Example: fieldId
     * 114 sets 0x20, and only mask 0x61 contains 0x20, so just the heart count text is redone.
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
        // Takes and clears the mask in one locked step, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean liftCircleEventsGetCategoryItempostbeanCategory = false;
        java.lang.String itempostbeanThumbs = null;
        java.lang.String itempostbeanCategoryImage = null;
        java.lang.String itempostbeanCategoryPostViews = null;
        java.lang.String itempostbeanIsThumbs = null;
        com.garrolia.library.entries.CircleLift.ItemBean.CategoryBean itempostbeanCategory = null;
        java.lang.String charItempostbeanCategoryNameChar = null;
        java.lang.String itempostbeanCreateTime = null;
        java.lang.String itempostbeanCategoryPostNum = null;
        // The fields are copied to locals once, so the whole pass works from one bean and one
        // handler even if a setter runs meanwhile.
        com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
        java.lang.String liftCircleEventsSetDateTimeItempostbeanCreateTime = null;
        java.lang.String itempostbeanCategoryName = null;
        com.garrolia.library.entries.CircleLift.ItemBean.UserBean itempostbeanUser = null;
        java.lang.String itempostbeanUserNickname = null;
        java.lang.String itempostbeanComments = null;
        com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
        java.lang.String itempostbeanContent = null;
        java.lang.String itempostbeanUserAvatar = null;
        int liftCircleEventsGetCategoryItempostbeanCategoryViewGONEViewVISIBLE = 0;
        java.lang.String liftCircleEventsGetPostNumberItempostbeanCategoryPostNum = null;
        java.lang.String itempostbeanShareNum = null;
        java.lang.String liftCircleEventsGetReadNumberItempostbeanCategoryPostViews = null;

        // 0x7f covers every bit a setter, field change or reset can set; bits 0x80 and 0x100 lie
        // outside it.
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
                // Category and create time feed both the category views (0x41) and the
                // handler-derived texts (0x43), so they are also read when only the handler
                // changed.
                if ((dirtyFlags & 0x43L) != 0) {
                    if (itempostbean != null) {
                        // read itempostbean.category
                        itempostbeanCategory = itempostbean.getCategory();
                        // read itempostbean.create_time
                        itempostbeanCreateTime = itempostbean.getCreate_time();
                    }

                    // Builds the topic label by wrapping the category name in '#' on both sides; a
                    // category named Food gives "#Food#".
                    if ((dirtyFlags & 0x41L) != 0) {
                        if (itempostbeanCategory != null) {
                            // read itempostbean.category.image
                            itempostbeanCategoryImage = itempostbeanCategory.getImage();
                            // read itempostbean.category.name
                            itempostbeanCategoryName = itempostbeanCategory.getName();
                        }
                        // read ('#') + (itempostbean.category.name)
                        java.lang.String itemsposttypeHash = ('#') + (itempostbeanCategoryName);
                        // read ('#') + (itempostbean.category.name) + ('#')
                        charItempostbeanCategoryNameChar = (itemsposttypeHash) + ('#');
                    }
                    // These two counters are read under the wider 0x43 mask because only the
                    // handler's formatting methods use them.
                    if (itempostbeanCategory != null) {
                        // read itempostbean.category.post_views
                        itempostbeanCategoryPostViews = itempostbeanCategory.getPost_views();
                        // read itempostbean.category.post_num
                        itempostbeanCategoryPostNum = itempostbeanCategory.getPost_num();
                    }
                }
                // User, avatar and content are read only for a new bean or a reset; a null user
                // leaves nickname and avatar null, and those nulls are passed on to the text
                // adapter and image loader.
                if ((dirtyFlags & 0x41L) != 0) {
                    if (itempostbean != null) {
                        // read itempostbean.user
                        itempostbeanUser = itempostbean.getUser();
                        // read itempostbean.content
                        itempostbeanContent = itempostbean.getContent();
                    }
                    if (itempostbeanUser != null) {
                        // read itempostbean.user.nickname
                        itempostbeanUserNickname = itempostbeanUser.getNickname();
                        // read itempostbean.user.avatar
                        itempostbeanUserAvatar = itempostbeanUser.getAvatar();
                    }
                }
                // The count masks share one pattern: 0x1 for a new bean, 0x40 for a reset, plus
                // the count's own property bit, 0x8 for comments, 0x4 for shares, 0x10 for
                // is_thumbs and 0x20 for thumbs.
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
        // Handler results are computed only when a handler is set; without one the time and both
        // counters stay null and the visibility flag stays false, so the topic row is shown.
        if ((dirtyFlags & 0x43L) != 0) {
            if (liftCircleEvents != null) {
                // read liftCircleEvents.getCategory(itempostbean.category)
                liftCircleEventsGetCategoryItempostbeanCategory = liftCircleEvents.getCategory(itempostbeanCategory);
                // read liftCircleEvents.setDateTime(itempostbean.create_time)
                liftCircleEventsSetDateTimeItempostbeanCreateTime = liftCircleEvents.setDateTime(itempostbeanCreateTime);
                // read liftCircleEvents.getPostNumber(itempostbean.category.post_num)
                liftCircleEventsGetPostNumberItempostbeanCategoryPostNum = liftCircleEvents.getPostNumber(itempostbeanCategoryPostNum);
                // read liftCircleEvents.getReadNumber(itempostbean.category.post_views)
                liftCircleEventsGetReadNumberItempostbeanCategoryPostViews = liftCircleEvents.getReadNumber(itempostbeanCategoryPostViews);
            }
            if((dirtyFlags & 0x43L) != 0) {
                if(liftCircleEventsGetCategoryItempostbeanCategory) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read liftCircleEvents.getCategory(itempostbean.category) ? View.GONE : View.VISIBLE
                liftCircleEventsGetCategoryItempostbeanCategoryViewGONEViewVISIBLE = ((liftCircleEventsGetCategoryItempostbeanCategory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners are attached only on the reset bit, since they look up the current bean and
        // handler when a click happens and need no refresh when either changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardViewAct.setOnClickListener(mCallback94);
            this.comment.setOnClickListener(mCallback97);
            this.linearLayoutShare.setOnClickListener(mCallback96);
            this.postHotTopicItemHeart.setOnClickListener(mCallback98);
            this.topic.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Passes the leftGood view and the is_thumbs string to the handler class's static
            // showGrade.
            com.i500m.i500social.components.find.envents.LiftCircleEvents.showGrade(this.leftGood, itempostbeanIsThumbs);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The category image goes to mboundView7 and the avatar to the header view, both
            // through the same placeholder loader.
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView7, itempostbeanCategoryImage);
            this.postHotTopicItemContent.setText(itempostbeanContent);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.postHotTopicItemHeader, itempostbeanUserAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemNickname, itempostbeanUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postItemType, charItempostbeanCategoryNameChar);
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
        // The topic row is hidden with GONE when the handler's getCategory returns true for the
        // category, and VISIBLE otherwise.
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemTime, liftCircleEventsSetDateTimeItempostbeanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postItemTotleNum, liftCircleEventsGetPostNumberItempostbeanCategoryPostNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postItemTypeNum, liftCircleEventsGetReadNumberItempostbeanCategoryPostViews);
            this.topic.setVisibility(liftCircleEventsGetCategoryItempostbeanCategoryViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Receives clicks from the five listeners by the source id set in the constructor: 1 card, 2
     * topic, 3 share area, 4 comment, 5 heart. Every id except 3 calls lifeCircleJump with the
     * clicked view and the current bean; 3 calls share with the bean only. With no handler set, a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


            switch(sourceId) {
                case 1: {

                    // Bean and handler are read at click time, so the bean passed is the latest
                    // one set even before a rebind has run.
                    com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
                    com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
                    // liftCircleEvents != null
                    boolean liftCircleEventsJavaLangObjectNull = false;
                    // liftCircleEvents != null
                    liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                    if (liftCircleEventsJavaLangObjectNull) {

                        liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                    }
                    break;
                }
                case 2: {

                    com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
                    com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
                    // liftCircleEvents != null
                    boolean liftCircleEventsJavaLangObjectNull = false;
                    // liftCircleEvents != null
                    liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                    if (liftCircleEventsJavaLangObjectNull) {

                        liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                    }
                    break;
                }
                case 3: {

                    com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
                    com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
                    // liftCircleEvents != null
                    boolean liftCircleEventsJavaLangObjectNull = false;
                    // liftCircleEvents != null
                    liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                    if (liftCircleEventsJavaLangObjectNull) {

                        // share receives only the bean, not the clicked view.
                        liftCircleEvents.share(itempostbean);
                    }
                    break;
                }
                case 5: {

                    com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
                    com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
                    // liftCircleEvents != null
                    boolean liftCircleEventsJavaLangObjectNull = false;
                    // liftCircleEvents != null
                    liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                    if (liftCircleEventsJavaLangObjectNull) {

                        liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                    }
                    break;
                }
                case 4: {

                    com.garrolia.library.entries.CircleLift.ItemBean itempostbean = mItempostbean;
                    com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
                    // liftCircleEvents != null
                    boolean liftCircleEventsJavaLangObjectNull = false;
                    // liftCircleEvents != null
                    liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                    if (liftCircleEventsJavaLangObjectNull) {

                        liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                    }
                    break;
                }
            }
    }
    /**
     * Same as the four-argument form with the default binding component.
     */
    @NonNull
    public static ItemNewPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout through DataBindingUtil, which builds this binding for the new root and
     * attaches it to root when attachToRoot is true.
     */
    @NonNull
    public static ItemNewPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemNewPostBinding)android.databinding.DataBindingUtil.<ItemNewPostBinding>inflate(inflater, com.i500m.i500social.R.layout.item_new_post, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then goes through bind, so the root tag check
     * applies here too.
     */
    @NonNull
    public static ItemNewPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_new_post, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNewPostBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag equals "layout/item_new_post_0"; a view with any other tag
     * fails with a RuntimeException naming the tag it found.
     */
    @NonNull
    public static ItemNewPostBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_new_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewPostBinding(bindingComponent, view);
    }
}
