/*
 * Binds the appeal detail screen's views to a demand detail entry and a user record, copying their
 * text and avatar into the layout. The constructor maps the 24 view slots of the inflated layout
 * into fields, then marks everything dirty so the first pass fills every bound view. Setters store
 * a value, set that value's bit in a shared dirty mask under a lock, and request a rebind.
 * executeBindings later takes and clears that mask in one locked step and refreshes only the views
 * whose source bit, or the full-refresh bit, is set. Instances come from the static inflate and
 * bind factories, which check the root view's layout tag.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.supplyanddemand.DemandDetailEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ActivityAppealDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids of the views that carry no binding expression to slots 7 to 23 of the
        // bindings array. Slots 0 to 6 hold the root and the six views that executeBindings writes
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appealDetailTitle, 7);
        sViewsWithIds.put(R.id.appealDetailBack, 8);
        sViewsWithIds.put(R.id.appealDetailInfo, 9);
        sViewsWithIds.put(R.id.appealDetailLine1, 10);
        sViewsWithIds.put(R.id.appealDetailLine2, 11);
        sViewsWithIds.put(R.id.appealDetailLine3, 12);
        sViewsWithIds.put(R.id.appealDetailDefine, 13);
        sViewsWithIds.put(R.id.rewardCost, 14);
        sViewsWithIds.put(R.id.helpEndTime, 15);
        sViewsWithIds.put(R.id.iv_haspassed, 16);
        sViewsWithIds.put(R.id.appealDetailLine4, 17);
        sViewsWithIds.put(R.id.appealDetailLine5, 18);
        sViewsWithIds.put(R.id.detailBtnLayout, 19);
        sViewsWithIds.put(R.id.rl_chat, 20);
        sViewsWithIds.put(R.id.btn_helpImmediately, 21);
        sViewsWithIds.put(R.id.bottomLayout, 22);
        sViewsWithIds.put(R.id.btn_helpImmediately1, 23);
    }
    // views
    @NonNull
    public final android.widget.TextView appealDefine;
    @NonNull
    public final android.widget.ImageView appealDetailBack;
    @NonNull
    public final android.widget.RelativeLayout appealDetailDefine;
    @NonNull
    public final HeadFrameView appealDetailHeadPic;
    @NonNull
    public final android.widget.RelativeLayout appealDetailInfo;
    @NonNull
    public final android.widget.TextView appealDetailLine1;
    @NonNull
    public final android.widget.TextView appealDetailLine2;
    @NonNull
    public final android.widget.TextView appealDetailLine3;
    @NonNull
    public final android.widget.TextView appealDetailLine4;
    @NonNull
    public final android.widget.TextView appealDetailLine5;
    @NonNull
    public final android.widget.RelativeLayout appealDetailTitle;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.TextView btnHelpImmediately;
    @NonNull
    public final android.widget.TextView btnHelpImmediately1;
    @NonNull
    public final android.widget.LinearLayout detailBtnLayout;
    @NonNull
    public final android.widget.LinearLayout helpEndTime;
    @NonNull
    public final android.widget.TextView helpInfo;
    @NonNull
    public final android.widget.ImageView ivHaspassed;
    @NonNull
    private final android.widget.RelativeLayout appealDetailRoot;
    @NonNull
    private final TextView demandPrice;
    @NonNull
    private final TextView demandEndTime;
    @NonNull
    public final android.widget.LinearLayout rewardCost;
    @NonNull
    public final android.widget.RelativeLayout rlChat;
    @NonNull
    public final android.widget.TextView userName;
    // variables
    @Nullable
    private RewardSquareEnvent mRewardSquareEnvent;
    @Nullable
    private DemandDetailEntry.ItemBean.UserBean mUserBean;
    @Nullable
    private DemandDetailEntry mDemandDetailsEntry;

    /**
     * Must receive the root of the appeal detail layout. The static bind method checks its tag
     * before calling this.
     */
    public ActivityAppealDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 24 entries. The fixed indexes below depend on this slot layout, so a view added
        // to or removed from the layout shifts what each cast picks up.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.appealDefine = (android.widget.TextView) bindings[6];
        // The tag is cleared once the view is captured. Only the bound slots 0 to 6 get this, not
        // the id-only views.
        this.appealDefine.setTag(null);
        this.appealDetailBack = (android.widget.ImageView) bindings[8];
        this.appealDetailDefine = (android.widget.RelativeLayout) bindings[13];
        this.appealDetailHeadPic = (HeadFrameView) bindings[1];
        this.appealDetailHeadPic.setTag(null);
        this.appealDetailInfo = (android.widget.RelativeLayout) bindings[9];
        this.appealDetailLine1 = (android.widget.TextView) bindings[10];
        this.appealDetailLine2 = (android.widget.TextView) bindings[11];
        this.appealDetailLine3 = (android.widget.TextView) bindings[12];
        this.appealDetailLine4 = (android.widget.TextView) bindings[17];
        this.appealDetailLine5 = (android.widget.TextView) bindings[18];
        this.appealDetailTitle = (android.widget.RelativeLayout) bindings[7];
        this.bottomLayout = (android.widget.RelativeLayout) bindings[22];
        this.btnHelpImmediately = (android.widget.TextView) bindings[21];
        this.btnHelpImmediately1 = (android.widget.TextView) bindings[23];
        this.detailBtnLayout = (android.widget.LinearLayout) bindings[19];
        this.helpEndTime = (android.widget.LinearLayout) bindings[15];
        this.helpInfo = (android.widget.TextView) bindings[3];
        this.helpInfo.setTag(null);
        this.ivHaspassed = (android.widget.ImageView) bindings[16];
        this.appealDetailRoot = (android.widget.RelativeLayout) bindings[0];
        this.appealDetailRoot.setTag(null);
        this.demandPrice = (TextView) bindings[4];
        this.demandPrice.setTag(null);
        this.demandEndTime = (TextView) bindings[5];
        this.demandEndTime.setTag(null);
        this.rewardCost = (android.widget.LinearLayout) bindings[14];
        this.rlChat = (android.widget.RelativeLayout) bindings[20];
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        setRootTag(root);
        // Starting dirty means the first executeBindings pass runs both refresh branches even if
        // no variable was ever set, writing null text and a null avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone falls inside both masks 0xa and 0xc
                // that executeBindings tests, so it forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending while any dirty bit remains set since the last executeBindings pass
        // cleared the mask.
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
        // Each known id routes to one setter, and the cast throws ClassCastException if the value
        // has the wrong type. Any other id returns false, so callers can tell that nothing was
        // stored.
        if (103 == variableId) {
            setRewardSquareEnvent((RewardSquareEnvent) variable);
        }
        else if (119 == variableId) {
            setUserBean((DemandDetailEntry.ItemBean.UserBean) variable);
        }
        else if (31 == variableId) {
            setDemandDetailsEntry((DemandDetailEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardSquareEnvent(@Nullable RewardSquareEnvent RewardSquareEnvent) {
        this.mRewardSquareEnvent = RewardSquareEnvent;
    }
    @Nullable
    public RewardSquareEnvent getRewardSquareEnvent() {
        return mRewardSquareEnvent;
    }
    public void setUserBean(@Nullable DemandDetailEntry.ItemBean.UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            // Sets bit 0x2 for the user. For example, a mask of 0x2 gives 0x2 & 0xa nonzero but
            // 0x2 & 0xc zero, so the next pass refreshes only the head picture and the user name.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers under id 119, the same id setVariable routes to this setter.
        notifyPropertyChanged(119);
        // Schedules a pass rather than running one. Bits from several setter calls made before
        // that pass accumulate in the mask and are handled together.
        super.requestRebind();
    }
    @Nullable
    public DemandDetailEntry.ItemBean.UserBean getUserBean() {
        return mUserBean;
    }
    public void setDemandDetailsEntry(@Nullable DemandDetailEntry DemandDetailsEntry) {
        this.mDemandDetailsEntry = DemandDetailsEntry;
        synchronized(this) {
            // Sets bit 0x4 for the entry. A mask of 0x4 passes the 0xc test and fails the 0xa
            // test, so only the four entry-driven text views are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public DemandDetailEntry getDemandDetailsEntry() {
        return mDemandDetailsEntry;
    }

    /**
     * Always returns false, so a field change reported by the base class never marks any view
     * dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a bit set concurrently
        // either lands in this snapshot or stays set for the next pass. It is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanAvatar = null;
        java.lang.String demandDetailsEntryItemContent = null;
        java.lang.String userBeanNickname = null;
        java.lang.String demandDetailsEntryItemEndTime = null;
        java.lang.String demandDetailsEntryItemPrice = null;
        // Reads each variable once into a local, so the whole pass uses one value even if a setter
        // replaces the field meanwhile.
        com.garrolia.library.entries.supplyanddemand.DemandDetailEntry.ItemBean.UserBean userBean = mUserBean;
        com.garrolia.library.entries.supplyanddemand.DemandDetailEntry demandDetailsEntry = mDemandDetailsEntry;
        java.lang.String demandDetailsEntryItemTitle = null;
        com.garrolia.library.entries.supplyanddemand.DemandDetailEntry.ItemBean demandDetailsEntryItem = null;

        // 0xa is the user bit 0x2 plus the full-refresh bit 0x8. A null userBean leaves avatar and
        // nickname null, and the writes below then clear those views.
        if ((dirtyFlags & 0xaL) != 0) {
            // read userBean
            if (userBean != null) {
                // read userBean.avatar
                userBeanAvatar = userBean.getAvatar();
                // read userBean.nickname
                userBeanNickname = userBean.getNickname();
            }
        }
        // 0xc is the entry bit 0x4 plus 0x8. A null entry, or an entry whose item is null, leaves
        // all four strings null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read demandDetailsEntry

            if (demandDetailsEntry != null) {
                // read demandDetailsEntry.item
                demandDetailsEntryItem = demandDetailsEntry.getItem();
            }


            // Each getter is called only after the item is known to be non-null, so a missing item
            // blanks the views instead of failing.
            if (demandDetailsEntryItem != null) {
                // read demandDetailsEntry.item.end_time
                demandDetailsEntryItemEndTime = demandDetailsEntryItem.getEnd_time();
                // read demandDetailsEntry.item.price
                demandDetailsEntryItemPrice = demandDetailsEntryItem.getPrice();
                // read demandDetailsEntry.item.title
                demandDetailsEntryItemTitle = demandDetailsEntryItem.getTitle();
                // read demandDetailsEntry.item.content
                demandDetailsEntryItemContent = demandDetailsEntryItem.getContent();
            }
        }
        // Uses the same mask as the read block, so views are written only when their strings were
        // just recomputed. Otherwise the null locals would wipe text that had not changed.
        if ((dirtyFlags & 0xcL) != 0) {

            // Content goes to appealDefine, title to helpInfo, price to demandPrice and end time
            // to demandEndTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appealDefine, demandDetailsEntryItemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.helpInfo, demandDetailsEntryItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.demandPrice, demandDetailsEntryItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.demandEndTime, demandDetailsEntryItemEndTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the avatar string, possibly null, to the loader, which shows it in the head
            // view with a placeholder.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.appealDetailHeadPic, userBeanAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userBeanNickname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardSquareEnvent
        flag 1 (0x2L): userBean
        flag 2 (0x4L): demandDetailsEntry
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the appeal detail layout under the given parent and returns it
        // as this binding type, attaching it only when attachToRoot is true.
        return DataBindingUtil.<ActivityAppealDetailBinding>inflate(inflater, R.layout.activity_appeal_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_appeal_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAppealDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppealDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other view, including one with a null
        // tag, throws RuntimeException showing the actual tag before any field mapping happens.
        if (!"layout/activity_appeal_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppealDetailBinding(bindingComponent, view);
    }
}
