/*
 * Binds one list row to an AllNeighborFriendsItem and a HomeNerborEvents object. It copies the
 * item's avatar, nickname, level name and signature into the row's views and shows or hides the
 * lnFriendsSex block. The two setters each store their object, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. Every inflate and bind path ends in the constructor, which
 * locates the views and marks everything dirty so the first pass fills every bound view.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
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
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.home.AllNeighborFriendsItem;

public class ItemHomeNeiborBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 6 to 9 come from this table; slot 0
        // and slots 1 to 5 are located without it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.rl_item, 7);
        sViewsWithIds.put(R.id.iv_friends_sex, 8);
        sViewsWithIds.put(R.id.iv_friends_age, 9);
    }

    @NonNull
    public final CardView cardview;
    @NonNull
    public final ImageView friendImageViewGrade;
    @NonNull
    public final HeadFrameView friendImageViewHead;
    @NonNull
    public final TextView friendNickname;
    @NonNull
    public final TextView friendSign;
    @NonNull
    public final TextView ivFriendsAge;
    @NonNull
    public final ImageView ivFriendsSex;
    @NonNull
    public final LinearLayout lnFriendsSex;
    /**
     * Dirty bits: 0x1 means the events object changed, 0x2 the item changed, and 0x4 a full
     * invalidation. The initial -1 (all bits set) is replaced by 0x4 in the constructor's
     * invalidateAll before any binding pass.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private HomeNerborEvents mHomeNerborEvents;
    @Nullable
    private AllNeighborFriendsItem mAllbean;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlItem;

    public ItemHomeNeiborBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, 0 to 9. Slot 0 is the root, and slots 1 to 5 are the views that receive bound
        // values; their tags are cleared below. Slots 6 to 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // cardview, ivFriendsAge, ivFriendsSex and rlItem are only looked up and are never written
        // by executeBindings, so their tags are left alone.
        this.cardview = (CardView) bindings[6];
        this.friendImageViewGrade = (ImageView) bindings[2];
        this.friendImageViewGrade.setTag(null);
        this.friendImageViewHead = (HeadFrameView) bindings[1];
        this.friendImageViewHead.setTag(null);
        this.friendNickname = (TextView) bindings[3];
        this.friendNickname.setTag(null);
        this.friendSign = (TextView) bindings[5];
        this.friendSign.setTag(null);
        this.ivFriendsAge = (TextView) bindings[9];
        this.ivFriendsSex = (ImageView) bindings[8];
        this.lnFriendsSex = (LinearLayout) bindings[4];
        this.lnFriendsSex.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlItem = (RelativeLayout) bindings[7];
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if neither setter is called. With
        // both variables null, the signature receives null and the sex block becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing into them. 0x4 alone falls inside both the 0x7
        // and 0x6 masks in executeBindings, so every bound view is refreshed.
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, means a binding pass still has
        // work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 51 and 15 are accepted; any other id leaves state untouched and returns false.
        // A value of the wrong type for a matched id fails the cast with ClassCastException.
        if (51 == variableId) {
            setHomeNerborEvents((HomeNerborEvents) variable);
        }
        else if (15 == variableId) {
            setAllbean((AllNeighborFriendsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeNerborEvents(@Nullable HomeNerborEvents HomeNerborEvents) {
        // The field is written outside the lock and only the flag update is synchronized.
        // executeBindings copies the field into a local after taking the flags, so a set that
        // races a running pass still leaves its bit for the next pass.
        this.mHomeNerborEvents = HomeNerborEvents;
        synchronized(this) {
            // Bit 0x1 is inside the 0x7 mask only. A new events object therefore refreshes the
            // signature and the sex block's visibility, but not the avatar, nickname or grade.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public HomeNerborEvents getHomeNerborEvents() {
        return mHomeNerborEvents;
    }
    public void setAllbean(@Nullable AllNeighborFriendsItem Allbean) {
        this.mAllbean = Allbean;
        synchronized(this) {
            // Bit 0x2 is inside both the 0x7 and 0x6 masks, so a new item refreshes every bound
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public AllNeighborFriendsItem getAllbean() {
        return mAllbean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so there is no field change to
        // react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanAllbeanIsPioneer = false;
        java.lang.String javaLangStringGetSignAllbeanPersonalSign = null;
        com.i500m.i500social.components.home.envents.HomeNerborEvents homeNerborEvents = mHomeNerborEvents;
        int viewVISIBLEViewGONE = 0;
        java.lang.String allbeanIsPioneer = null;
        java.lang.String allbeanPersonalSign = null;
        java.lang.String javaLangStringAllbeanAvatar = null;
        java.lang.String javaLangStringAllbeanLevelName = null;
        java.lang.String javaLangStringAllbeanNickname = null;
        com.garrolia.library.entries.home.AllNeighborFriendsItem allbean = mAllbean;

        // Example: after only setHomeNerborEvents the flags are 0x1. 0x1 & 0x7 is non-zero, so
        // this block runs. 0x1 & 0x6 is zero, so the nickname, avatar and grade keep their old
        // values.
        if ((dirtyFlags & 0x7L) != 0) {



                // is_pioneer and personal_sign are read under the wider mask because what is shown
                // for them depends on both the item and the events object.
                if (allbean != null) {
                    // read allbean.is_pioneer
                    allbeanIsPioneer = allbean.getIs_pioneer();
                    // read allbean.personal_sign
                    allbeanPersonalSign = allbean.getPersonal_sign();
                }


                // With no events object, the boolean stays false and the signature text stays
                // null. With an events object but no item, ispioneer and getSign are called with
                // null.
                if (homeNerborEvents != null) {
                    // read homeNerborEvents.ispioneer(allbean.is_pioneer)
                    javaLangBooleanAllbeanIsPioneer = homeNerborEvents.ispioneer(allbeanIsPioneer);
                    // read homeNerborEvents.getSign(allbean.personal_sign)
                    javaLangStringGetSignAllbeanPersonalSign = homeNerborEvents.getSign(allbeanPersonalSign);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangBooleanAllbeanIsPioneer) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read homeNerborEvents.ispioneer(allbean.is_pioneer) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((javaLangBooleanAllbeanIsPioneer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Level name, nickname and avatar depend on the item alone, so only bits 0x2 and 0x4
        // trigger this read.
        if ((dirtyFlags & 0x6L) != 0) {


                if (allbean != null) {
                    // read allbean.level_name
                    javaLangStringAllbeanLevelName = allbean.getLevel_name();
                    // read allbean.nickname
                    javaLangStringAllbeanNickname = allbean.getNickname();
                    // read allbean.avatar
                    javaLangStringAllbeanAvatar = allbean.getAvatar();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // showGrade is called statically on HomeNerborEvents, so the grade image is set even
            // when no events instance has been supplied.
            com.i500m.i500social.components.home.envents.HomeNerborEvents.showGrade(this.friendImageViewGrade, javaLangStringAllbeanLevelName);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.friendImageViewHead, javaLangStringAllbeanAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.friendNickname, javaLangStringAllbeanNickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written under the same mask as the visibility because both come from the events
            // object's results.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.friendSign, javaLangStringGetSignAllbeanPersonalSign);
            this.lnFriendsSex.setVisibility(viewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemHomeNeiborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeNeiborBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the item_home_neibor layout id, parent and attach choice to DataBindingUtil,
        // which returns this binding type for that layout.
        return DataBindingUtil.<ItemHomeNeiborBinding>inflate(inflater, R.layout.item_home_neibor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeNeiborBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeNeiborBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_home_neibor, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeNeiborBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeNeiborBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/item_home_neibor_0. A view from another layout,
        // or one with no tag, makes this throw instead of building a binding over the wrong views.
        if (!"layout/item_home_neibor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNeiborBinding(bindingComponent, view);
    }
}
