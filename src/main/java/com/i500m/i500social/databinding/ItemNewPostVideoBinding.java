/*
 * Binds one video post in a social feed list: an item view gets a post bean and an event handler,
 * and their values are copied onto the views. The constructor maps the inflated views and builds
 * eight click callbacks, then schedules a full rebind. The two setters and property-change
 * notifications from the bean set bits in a shared dirty mask. executeBindings reads and clears
 * that mask, then rewrites only the views whose bits are set. Clicks are routed by source id to
 * the handler, using whatever bean and handler are stored when the click happens.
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
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

import i500social.i500m.com.component.ExpandableTextView;

import java.util.List;

/**
 * The binding is its own click sink: each OnClickListener built in the constructor carries a
 * numeric source id, and _internalCallbackOnClick switches on that id to decide which handler
 * method runs.
 */
public class ItemNewPostVideoBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout cardViewAct;
    @NonNull
    public final RelativeLayout comment;
    @NonNull
    public final ImageView itemPosttypeDelet;
    @NonNull
    public final ImageView layoutVideo;
    @NonNull
    public final ImageView leftGood;
    @NonNull
    public final ImageView liftComment;
    @NonNull
    public final ImageView liftShare;
    @NonNull
    public final RelativeLayout linearLayoutShare;
    /**
     * Private bound views without an id: the root, the category icon (filled from the category
     * image) and the container whose visibility follows player state 1.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    public final ImageView mediaPlay;
    @NonNull
    public final ImageView mediaReplay;
    @NonNull
    public final ImageView mediaShare;
    @NonNull
    public final ExpandableTextView postHotTopicItemContent;
    @NonNull
    public final HeadFrameView postHotTopicItemHeader;
    @NonNull
    public final RelativeLayout postHotTopicItemHeart;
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
    public final TextView postItemTotleNum;
    @NonNull
    public final TextView postItemType;
    @NonNull
    public final TextView postItemTypeNum;
    @NonNull
    public final LinearLayout topic;
    /**
     * Eight click callbacks; the numeric suffix is only a name, and the source id passed in the
     * constructor (1 to 8) is what selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback123;
    @Nullable
    private final View.OnClickListener mCallback119;
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback121;
    /**
     * Dirty bits: 1 = bean replaced or changed as a whole, 2 = event handler replaced, 4 = share
     * count, 8 = comment count, 0x10 = liked flag, 0x20 = like count, 64 = full refresh. Starting
     * at -1 makes hasPendingBindings true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ItemBean mItempostbean;
    @Nullable
    private LiftCircleEvents mLiftCircleEvents;

    static {
        // Registers id-only views so mapBindings fills slots 23, 24 and 25 of the 26-slot array.
        sViewsWithIds.put(R.id.item_posttype_delet, 23);
        sViewsWithIds.put(R.id.lift_share, 24);
        sViewsWithIds.put(R.id.lift_comment, 25);
    }

    public ItemNewPostVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observed-object slot, used as local field id 0 for the bean
        // in setItempostbean and onFieldChange.
        super(bindingComponent, root, 1);
        // Fills a 26-entry array from the view tree. Bound views land at the index encoded in
        // their layout tag (0 to 22), and id-only views land at the slots given in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.cardViewAct = (RelativeLayout)bindings[1];
        // Bound views carry a marker tag from layout processing. Clearing it once the view is
        // mapped frees the tag for application use; the id-only views at 23 to 25 carry no such
        // tag and are skipped.
        this.cardViewAct.setTag(null);
        this.comment = (RelativeLayout)bindings[18];
        this.comment.setTag(null);
        this.itemPosttypeDelet = (ImageView)bindings[23];
        this.layoutVideo = (ImageView)bindings[6];
        this.layoutVideo.setTag(null);
        this.leftGood = (ImageView)bindings[21];
        this.leftGood.setTag(null);
        this.liftComment = (ImageView)bindings[25];
        this.liftShare = (ImageView)bindings[24];
        this.linearLayoutShare = (RelativeLayout)bindings[16];
        this.linearLayoutShare.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (ImageView)bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (LinearLayout)bindings[8];
        this.mboundView8.setTag(null);
        this.mediaPlay = (ImageView)bindings[7];
        this.mediaPlay.setTag(null);
        this.mediaReplay = (ImageView)bindings[9];
        this.mediaReplay.setTag(null);
        this.mediaShare = (ImageView)bindings[10];
        this.mediaShare.setTag(null);
        this.postHotTopicItemContent = (ExpandableTextView)bindings[5];
        this.postHotTopicItemContent.setTag(null);
        this.postHotTopicItemHeader = (HeadFrameView)bindings[2];
        this.postHotTopicItemHeader.setTag(null);
        this.postHotTopicItemHeart = (RelativeLayout)bindings[20];
        this.postHotTopicItemHeart.setTag(null);
        this.postHotTopicItemHeartNum = (TextView)bindings[22];
        this.postHotTopicItemHeartNum.setTag(null);
        this.postHotTopicItemMsgNum = (TextView)bindings[19];
        this.postHotTopicItemMsgNum.setTag(null);
        this.postHotTopicItemNickname = (TextView)bindings[3];
        this.postHotTopicItemNickname.setTag(null);
        this.postHotTopicItemShareNum = (TextView)bindings[17];
        this.postHotTopicItemShareNum.setTag(null);
        this.postHotTopicItemTime = (TextView)bindings[4];
        this.postHotTopicItemTime.setTag(null);
        this.postItemTotleNum = (TextView)bindings[15];
        this.postItemTotleNum.setTag(null);
        this.postItemType = (TextView)bindings[13];
        this.postItemType.setTag(null);
        this.postItemTypeNum = (TextView)bindings[14];
        this.postItemTypeNum.setTag(null);
        this.topic = (LinearLayout)bindings[11];
        this.topic.setTag(null);
        // Ties the root view to this binding so later bind calls on the same view can find it.
        this.setRootTag(root);
        // Source ids: 1 card, 2 play, 3 replay, 4 video share, 5 topic, 6 share row, 7 comment, 8
        // heart; the mapping to views is fixed in executeBindings under the full-refresh bit.
        this.mCallback118 = new OnClickListener(this, 3);
        this.mCallback122 = new OnClickListener(this, 7);
        this.mCallback123 = new OnClickListener(this, 8);
        this.mCallback119 = new OnClickListener(this, 4);
        this.mCallback116 = new OnClickListener(this, 1);
        this.mCallback120 = new OnClickListener(this, 5);
        this.mCallback117 = new OnClickListener(this, 2);
        this.mCallback121 = new OnClickListener(this, 6);
        // Sets the full-refresh bit, so the first executeBindings attaches the click listeners and
        // fills every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any pending partial bits are replaced by the
            // full-refresh bit 64, whose masks include every bound view.
            mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            this.setItempostbean((ItemBean) variable);
        } else if (58 == variableId) {
            this.setLiftCircleEvents((LiftCircleEvents) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the bean sets bit 1, which every view mask includes (65, 67, 69, 73, 81, 97), so a
     * new post refreshes all bound views. Click listeners are not re-attached, because those are
     * tied to bit 64 alone.
     */
    public void setItempostbean(@Nullable ItemBean Itempostbean) {
        // Must run before the field is stored: it drops the observer from the previous bean and
        // listens to the new one under local id 0. Property changes on the new bean then arrive in
        // onFieldChange.
        this.updateRegistration(0, Itempostbean);
        this.mItempostbean = Itempostbean;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Lets observers of this binding itself learn that variable 56 changed; requestRebind then
        // schedules executeBindings instead of running it now, so several setter calls in a row
        // cause one pass.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public ItemBean getItempostbean() {
        return mItempostbean;
    }

    /**
     * The handler is not registered as an observable, so only replacing it (bit 2) refreshes the
     * views that depend on it: time, post count, read count and topic visibility, all under mask
     * 67.
     */
    public void setLiftCircleEvents(@Nullable LiftCircleEvents LiftCircleEvents) {
        this.mLiftCircleEvents = LiftCircleEvents;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public LiftCircleEvents getLiftCircleEvents() {
        return mLiftCircleEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeItempostbean((ItemBean) object, fieldId);
                break;
            default:
                break;
        }
        return changed;
    }

    // Maps a changed property of the bound post to its dirty flag bit
    private boolean onChangeItempostbean(ItemBean Itempostbean, int fieldId) {
        boolean handled = true;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 104) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
        } else if (fieldId == 27) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
        } else if (fieldId == 54) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long Itempostbean_dirtyFlags;
        // Takes a snapshot and clears the mask under the lock, so a change flagged while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            Itempostbean_dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemBean.CategoryBean itempostbean_category = null;
        int itempostbean_player_stateInt1ViewVISIBLEViewGONE = 0;
        String itempostbean_category_post_views = null;
        String Itempostbean_is_thumbs = null;
        ItemBean Itempostbean = this.mItempostbean;
        String CharItempostbean_category_nameChar = null;
        String Itempostbean_create_time = null;
        String Itempostbean_category_post_num = null;
        boolean liftCircleEventsGetCategoryItempostbean_category = false;
        String liftCircleEventsSetDateTimeItempostbean_create_time = null;
        String liftCircleEventsGetPostNumberItempostbean_category_post_num = null;
        String liftCircleEventsGetReadNumberItempostbean_category_post_views = null;
        int liftCircleEventsGetCategoryItempostbean_categoryViewGONEViewVISIBLE = 0;
        String Itempostbean_category_name = null;
        String itempostbean_category_image = null;
        String string_PrefixItempostbean_category_nameString = null;
        ItemBean.UserBean itempostbean_user = null;
        ItemBean.PhotoBean itempostbean_photo_get0 = null;
        int itempostbean_player_state = 0;
        String itempostbean_share_num = null;
        List<ItemBean.PhotoBean> itempostbean_photo = null;
        boolean itempostbean_player_stateInt1 = false;
        boolean itempostbean_player_stateInt0 = false;
        int itempostbean_player_stateInt0ViewVISIBLEViewGONE = 0;
        String Itempostbean_thumbs = null;
        String Itempostbean_user_nickname = null;
        String Itempostbean_user_avatar = null;
        String Itempostbean_content = null;
        String itempostbean_comments = null;
        String itempostbean_photo_get0_photo = null;
        LiftCircleEvents liftCircleEvents = this.mLiftCircleEvents;
        // 127 covers bits 1 through 64; when none is set, no bean getter is called and all locals
        // keep their null, zero or false defaults.
        if ((127L & Itempostbean_dirtyFlags) != 0L) {
            // Each mask is the property's bit plus 1 and 64. For example, 97 = 64 + 32 + 1, so the
            // like count is re-read only on a full refresh, a new bean, or property 114.
            if ((97L & Itempostbean_dirtyFlags) != 0L) {
                if (Itempostbean != null) {
                    Itempostbean_thumbs = Itempostbean.getThumbs();
                }
            }

            if ((81L & Itempostbean_dirtyFlags) != 0L) {
                if (Itempostbean != null) {
                    Itempostbean_is_thumbs = Itempostbean.getIs_thumbs();
                }
            }

            // Mask 67 adds the handler bit 2. The category and creation time feed the handler's
            // formatting methods, so they are re-read when only the handler changed, too.
            if ((67L & Itempostbean_dirtyFlags) != 0L) {
                if (Itempostbean != null) {
                    itempostbean_category = Itempostbean.getCategory();
                    Itempostbean_create_time = Itempostbean.getCreate_time();
                }

                // 65 fits inside 67, so this nested test can only pass on a new bean or a full
                // refresh. Then the category name is wrapped in '#' on both sides, e.g. Music
                // becomes #Music#.
                if ((65L & Itempostbean_dirtyFlags) != 0L) {
                    if (itempostbean_category != null) {
                        itempostbean_category_image = itempostbean_category.getImage();
                        Itempostbean_category_name = itempostbean_category.getName();
                    }

                    string_PrefixItempostbean_category_nameString = '#' + Itempostbean_category_name;
                    CharItempostbean_category_nameChar = string_PrefixItempostbean_category_nameString + '#';
                }

                // The raw post and read counts are fetched whenever the 67 block runs, even if
                // only the handler changed, because the handler's getPostNumber and getReadNumber
                // need them.
                if (itempostbean_category != null) {
                    itempostbean_category_post_views = itempostbean_category.getPost_views();
                    Itempostbean_category_post_num = itempostbean_category.getPost_num();
                }
            }

            // Author, player state, text and photos change only with a new bean or full refresh;
            // no property id maps to them, so changing them in place on the same bean does not
            // update the views.
            if ((65L & Itempostbean_dirtyFlags) != 0L) {
                if (Itempostbean != null) {
                    itempostbean_user = Itempostbean.getUser();
                    itempostbean_player_state = Itempostbean.player_state;
                    Itempostbean_content = Itempostbean.getContent();
                    itempostbean_photo = Itempostbean.getPhoto();
                }

                if (itempostbean_user != null) {
                    Itempostbean_user_nickname = itempostbean_user.getNickname();
                    Itempostbean_user_avatar = itempostbean_user.getAvatar();
                }

                // Player state 1 shows the container in mboundView8, and state 0 shows the play
                // button. Any other value, e.g. 2, makes both flags false and hides both views.
                itempostbean_player_stateInt1 = itempostbean_player_state == 1;
                itempostbean_player_stateInt0 = itempostbean_player_state == 0;
                if ((65L & Itempostbean_dirtyFlags) != 0L) {
                    if (itempostbean_player_stateInt1) {
                        Itempostbean_dirtyFlags |= 256L;
                    } else {
                        Itempostbean_dirtyFlags |= 128L;
                    }
                }

                if ((65L & Itempostbean_dirtyFlags) != 0L) {
                    if (itempostbean_player_stateInt0) {
                        Itempostbean_dirtyFlags |= 4096L;
                    } else {
                        Itempostbean_dirtyFlags |= 2048L;
                    }
                }

                // The first photo supplies the video cover image, so a non-null photo list is
                // expected to hold at least one entry. A null list or a null first entry leaves
                // the cover URL null.
                if (itempostbean_photo != null) {
                    itempostbean_photo_get0 = itempostbean_photo.get(0);
                }

                itempostbean_player_stateInt1ViewVISIBLEViewGONE = itempostbean_player_stateInt1 ? View.VISIBLE : View.GONE;
                itempostbean_player_stateInt0ViewVISIBLEViewGONE = itempostbean_player_stateInt0 ? View.VISIBLE : View.GONE;
                if (itempostbean_photo_get0 != null) {
                    itempostbean_photo_get0_photo = itempostbean_photo_get0.getPhoto();
                }
            }

            if ((73L & Itempostbean_dirtyFlags) != 0L) {
                if (Itempostbean != null) {
                    itempostbean_comments = Itempostbean.getComments();
                }
            }

            if ((69L & Itempostbean_dirtyFlags) != 0L) {
                if (Itempostbean != null) {
                    itempostbean_share_num = Itempostbean.getShare_num();
                }
            }
        }

        // The formatting depends on the handler. With no handler set, the derived strings stay
        // null and the category flag stays false, so the time and counts show empty and the topic
        // row stays visible.
        if ((67L & Itempostbean_dirtyFlags) != 0L) {
            if (liftCircleEvents != null) {
                liftCircleEventsGetCategoryItempostbean_category = liftCircleEvents.getCategory(itempostbean_category);
                liftCircleEventsSetDateTimeItempostbean_create_time = liftCircleEvents.setDateTime(Itempostbean_create_time);
                liftCircleEventsGetPostNumberItempostbean_category_post_num = liftCircleEvents.getPostNumber(Itempostbean_category_post_num);
                liftCircleEventsGetReadNumberItempostbean_category_post_views = liftCircleEvents.getReadNumber(itempostbean_category_post_views);
            }

            if ((67L & Itempostbean_dirtyFlags) != 0L) {
                if (liftCircleEventsGetCategoryItempostbean_category) {
                    Itempostbean_dirtyFlags |= 1024L;
                } else {
                    Itempostbean_dirtyFlags |= 512L;
                }
            }

            // The visibility is inverted: when the handler says true for the category, the topic
            // row is hidden, and when it says false, the row is shown.
            liftCircleEventsGetCategoryItempostbean_categoryViewGONEViewVISIBLE = liftCircleEventsGetCategoryItempostbean_category ? View.GONE : View.VISIBLE;
        }

        // Bit 64 is set only by invalidateAll, so listeners are attached on the first pass after
        // construction and not on later bean or handler changes. They read the current bean and
        // handler at click time, so there is no need to re-attach them.
        if ((64L & Itempostbean_dirtyFlags) != 0L) {
            this.cardViewAct.setOnClickListener(mCallback116);
            this.comment.setOnClickListener(mCallback122);
            this.linearLayoutShare.setOnClickListener(mCallback121);
            this.mediaPlay.setOnClickListener(mCallback117);
            this.mediaReplay.setOnClickListener(mCallback118);
            this.mediaShare.setOnClickListener(mCallback119);
            this.postHotTopicItemHeart.setOnClickListener(mCallback123);
            this.topic.setOnClickListener(mCallback120);
        }

        if ((65L & Itempostbean_dirtyFlags) != 0L) {
            // Image loads go through the library's loading wrapper with a placeholder, so a null
            // URL from a missing photo, category or user is handed to that wrapper as is.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.layoutVideo, itempostbean_photo_get0_photo);
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView12, itempostbean_category_image);
            this.mboundView8.setVisibility(itempostbean_player_stateInt1ViewVISIBLEViewGONE);
            this.mediaPlay.setVisibility(itempostbean_player_stateInt0ViewVISIBLEViewGONE);
            this.postHotTopicItemContent.setText(Itempostbean_content);
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.postHotTopicItemHeader, Itempostbean_user_avatar);
            TextViewBindingAdapter.setText(this.postHotTopicItemNickname, Itempostbean_user_nickname);
            TextViewBindingAdapter.setText(this.postItemType, CharItempostbean_category_nameChar);
        }

        if ((81L & Itempostbean_dirtyFlags) != 0L) {
            // The like icon is set through a static helper on the handler class from the liked
            // flag string, so it works even when no handler instance is set.
            LiftCircleEvents.showGrade(this.leftGood, Itempostbean_is_thumbs);
        }

        if ((97L & Itempostbean_dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.postHotTopicItemHeartNum, Itempostbean_thumbs);
        }

        if ((73L & Itempostbean_dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.postHotTopicItemMsgNum, itempostbean_comments);
        }

        if ((69L & Itempostbean_dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.postHotTopicItemShareNum, itempostbean_share_num);
        }

        // Writes the handler-formatted values. When the handler is missing, these are the defaults
        // from the 67 block: null texts and a visible topic row.
        if ((67L & Itempostbean_dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.postHotTopicItemTime, liftCircleEventsSetDateTimeItempostbean_create_time);
            TextViewBindingAdapter.setText(this.postItemTotleNum, liftCircleEventsGetPostNumberItempostbean_category_post_num);
            TextViewBindingAdapter.setText(this.postItemTypeNum, liftCircleEventsGetReadNumberItempostbean_category_post_views);
            this.topic.setVisibility(liftCircleEventsGetCategoryItempostbean_categoryViewGONEViewVISIBLE);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemBean itempostbean;
        LiftCircleEvents liftCircleEvents;
        boolean liftCircleEventsNotNull = false;
        itempostbean = null;
        liftCircleEvents = null;
        switch (sourceId) {
            // Sources 1 to 5, 7 and 8 (card, play, replay, video share, topic, comment, heart) all
            // open a screen through lifeCircleJump with the clicked view and the post.
            case 1:
                itempostbean = this.mItempostbean;
                liftCircleEvents = this.mLiftCircleEvents;

                liftCircleEventsNotNull = false;
                if (liftCircleEvents != null) {
                    liftCircleEventsNotNull = true;
                }
                if (liftCircleEventsNotNull) {
                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            case 2:
                itempostbean = this.mItempostbean;
                liftCircleEvents = this.mLiftCircleEvents;

                liftCircleEventsNotNull = false;
                if (liftCircleEvents != null) {
                    liftCircleEventsNotNull = true;
                }
                if (liftCircleEventsNotNull) {
                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            case 3:
                itempostbean = this.mItempostbean;
                liftCircleEvents = this.mLiftCircleEvents;

                liftCircleEventsNotNull = false;
                if (liftCircleEvents != null) {
                    liftCircleEventsNotNull = true;
                }
                if (liftCircleEventsNotNull) {
                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            case 4:
                itempostbean = this.mItempostbean;
                liftCircleEvents = this.mLiftCircleEvents;

                liftCircleEventsNotNull = false;
                if (liftCircleEvents != null) {
                    liftCircleEventsNotNull = true;
                }
                if (liftCircleEventsNotNull) {
                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            case 5:
                itempostbean = this.mItempostbean;
                liftCircleEvents = this.mLiftCircleEvents;

                liftCircleEventsNotNull = false;
                if (liftCircleEvents != null) {
                    liftCircleEventsNotNull = true;
                }
                if (liftCircleEventsNotNull) {
                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            // Source 6, the share row, is the only one that calls share; it passes just the post,
            // without the view.
            case 6:
                itempostbean = this.mItempostbean;
                liftCircleEvents = this.mLiftCircleEvents;

                liftCircleEventsNotNull = false;
                if (liftCircleEvents != null) {
                    liftCircleEventsNotNull = true;
                }
                if (liftCircleEventsNotNull) {
                    liftCircleEvents.share(itempostbean);
                }
                break;
            case 7:
                itempostbean = this.mItempostbean;
                liftCircleEvents = this.mLiftCircleEvents;

                liftCircleEventsNotNull = false;
                if (liftCircleEvents != null) {
                    liftCircleEventsNotNull = true;
                }
                if (liftCircleEventsNotNull) {
                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            case 8:
                itempostbean = this.mItempostbean;
                liftCircleEvents = this.mLiftCircleEvents;

                liftCircleEventsNotNull = false;
                if (liftCircleEvents != null) {
                    liftCircleEventsNotNull = true;
                }
                if (liftCircleEventsNotNull) {
                    liftCircleEvents.lifeCircleJump(callbackArg_0, itempostbean);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    public static ItemNewPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNewPostVideoBinding)DataBindingUtil.<ItemNewPostVideoBinding>inflate(inflater, R.layout.item_new_post_video, root,
            attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewPostVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_new_post_video, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewPostVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewPostVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written during layout processing identifies this layout's first variant. A
        // view from any other layout or variant has a different tag, and binding it would put
        // views of the wrong type into the fixed slots, so it is rejected here with the actual tag
        // in the message.
        if (!"layout/item_new_post_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewPostVideoBinding(bindingComponent, view);
    }
}
