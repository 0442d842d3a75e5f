/*
 * Binds the top-line detail screen's views to a TopLineItemBean and a TopLineEvent handler. The
 * static inflate and bind methods check the root tag and build the binding, which maps views out
 * of the inflated tree, creates five click relays and marks everything for a full refresh. Setters
 * and observed bean field changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. Clicks reach
 * _internalCallbackOnClick, which reads the current event and bean at click time, so a new handler
 * works without a view update.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.garrolia.library.entries.topline.TopLineItemBean;

/**
 * Implements OnClickListener.Listener so that each relay made in the constructor calls back into
 * this class with its numeric source id.
 */
public class ActivityTopLineDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.icon_back, 13);
        sViewsWithIds.put(R.id.title_content, 14);
        sViewsWithIds.put(R.id.topline_detail, 15);
        sViewsWithIds.put(R.id.topline_opare, 16);
        sViewsWithIds.put(R.id.lift_comment, 17);
        sViewsWithIds.put(R.id.lift_share, 18);
    }
    // views
    @NonNull
    public final TextView comment;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final RelativeLayout itemComment;
    @NonNull
    public final RelativeLayout itemHeart;
    @NonNull
    public final RelativeLayout itemShare;
    @NonNull
    public final ImageView leftGood;
    @NonNull
    public final ImageView liftComment;
    @NonNull
    public final ImageView liftShare;
    @NonNull
    public final TextView postHotTopicItemHeartNum;
    @NonNull
    public final TextView postHotTopicItemMsgNum;
    @NonNull
    public final TextView postHotTopicItemShareNum;
    @NonNull
    public final RelativeLayout relayoutForumLayout;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView titleContent;
    @NonNull
    public final WebView toplineDetail;
    @NonNull
    public final LinearLayout toplineOpare;
    // variables
    private TopLineEvent mTopLineEvent;
    /**
     * Observed through registration slot 0, so its property changes reach onFieldChange.
     */
    private TopLineItemBean mTopLineItemBean;
    /**
     * Bit meanings: 0x1 means the bean was replaced or changed as a whole, 0x2 means the event was
     * set, 0x4 is bean field 54, 0x8 is bean field 114 and 0x10 is a full refresh. It starts at
     * -1, with all bits set, until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * The field names do not match the relay ids: mCallback3 is id 1 on relayoutForumLayout,
     * mCallback5 is id 2 on comment, mCallback7 is id 3 on itemComment, mCallback8 is id 4 on
     * itemHeart and mCallback6 is id 5 on itemShare.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;

    public ActivityTopLineDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setTopLineItemBean uses at index
        // 0.
        super(bindingComponent, root, 1);
        // 19 is the size of the slot array; each index below picks the view stored at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.comment = (TextView) bindings[4];
        this.comment.setTag(null);
        this.iconBack = (ImageView) bindings[13];
        this.itemComment = (RelativeLayout) bindings[5];
        this.itemComment.setTag(null);
        this.itemHeart = (RelativeLayout) bindings[7];
        this.itemHeart.setTag(null);
        this.itemShare = (RelativeLayout) bindings[10];
        this.itemShare.setTag(null);
        this.leftGood = (ImageView) bindings[8];
        this.leftGood.setTag(null);
        this.liftComment = (ImageView) bindings[17];
        this.liftShare = (ImageView) bindings[18];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.postHotTopicItemHeartNum = (TextView) bindings[9];
        this.postHotTopicItemHeartNum.setTag(null);
        this.postHotTopicItemMsgNum = (TextView) bindings[6];
        this.postHotTopicItemMsgNum.setTag(null);
        this.postHotTopicItemShareNum = (TextView) bindings[11];
        this.postHotTopicItemShareNum.setTag(null);
        this.relayoutForumLayout = (RelativeLayout) bindings[1];
        this.relayoutForumLayout.setTag(null);
        this.title = (RelativeLayout) bindings[12];
        this.titleContent = (TextView) bindings[14];
        this.toplineDetail = (WebView) bindings[15];
        this.toplineOpare = (LinearLayout) bindings[16];
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 is in every mask executeBindings tests (0x1d,
                // 0x11, 0x19, 0x15 and 0x10), so it alone refreshes all views. Dropping a pending
                // 0x2 loses nothing, because no view depends on it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2, which leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 116 and 117 are accepted; any other id returns false and leaves the state
        // untouched. A value of the wrong type makes the cast throw ClassCastException.
        if (116 == variableId) {
            setTopLineEvent((TopLineEvent) variable);
        }
        else if (117 == variableId) {
            setTopLineItemBean((TopLineItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopLineEvent(@Nullable TopLineEvent TopLineEvent) {
        this.mTopLineEvent = TopLineEvent;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so this rebind updates no view. The new
            // handler is used from the next click on, because the relays read mTopLineEvent when
            // they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Nullable
    public TopLineEvent getTopLineEvent() {
        return mTopLineEvent;
    }

    public void setTopLineItemBean(@Nullable TopLineItemBean TopLineItemBean) {
        // Re-registers slot 0 before the field is stored, so later property changes of the new
        // bean arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, TopLineItemBean);
        this.mTopLineItemBean = TopLineItemBean;
        synchronized(this) {
            // 0x1 is part of all three bean masks, so replacing the bean refreshes all six
            // bean-driven views: four texts, the heart count and the leftGood image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Nullable
    public TopLineItemBean getTopLineItemBean() {
        return mTopLineItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. The return value tells the base class whether any bits were marked
        // and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLineItemBean((TopLineItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLineItemBean(TopLineItemBean TopLineItemBean, int fieldId) {
        // Field ids 0, 54 and 114 map to bits 0x1, 0x4 and 0x8; any other id returns false and
        // triggers nothing. For example, a change with fieldId 114 sets 0x8. In executeBindings,
        // 0x8 & 0x1d and 0x8 & 0x19 are nonzero, while 0x8 & 0x11 and 0x8 & 0x15 are zero, so only
        // postHotTopicItemHeartNum is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topLineItemBeanGetCreate_time = null;
        com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
        java.lang.String topLineItemBeanGetThumbs = null;
        java.lang.String topLineItemBeanGetShare_num = null;
        com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
        java.lang.String topLineItemBeanGetTitle = null;
        java.lang.String topLineItemBeanGetComment_num = null;
        java.lang.String topLineItemBeanGetIs_thumbs = null;

        // 0x1d is 0x1|0x4|0x8|0x10, every bit that concerns the bean. The inner masks narrow which
        // getters need to run.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // With a null bean every local stays null, so the texts are set to null and
                // showGrade receives null.
                if (topLineItemBean != null) {
                    // read topLineItemBean.create_time
                    topLineItemBeanGetCreate_time = topLineItemBean.getCreate_time();
                    // read topLineItemBean.share_num
                    topLineItemBeanGetShare_num = topLineItemBean.getShare_num();
                    // read topLineItemBean.title
                    topLineItemBeanGetTitle = topLineItemBean.getTitle();
                    // read topLineItemBean.comment_num
                    topLineItemBeanGetComment_num = topLineItemBean.getComment_num();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (topLineItemBean != null) {
                    // read topLineItemBean.thumbs
                    topLineItemBeanGetThumbs = topLineItemBean.getThumbs();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (topLineItemBean != null) {
                    // read topLineItemBean.is_thumbs
                    topLineItemBeanGetIs_thumbs = topLineItemBean.getIs_thumbs();
                }
            }
        }
        // Listeners are attached only on a full refresh and are never removed. Clicks stay wired
        // even when the bean or event is later replaced.
        if ((dirtyFlags & 0x10L) != 0) {
            this.comment.setOnClickListener(mCallback5);
            this.itemComment.setOnClickListener(mCallback7);
            this.itemHeart.setOnClickListener(mCallback8);
            this.itemShare.setOnClickListener(mCallback6);
            this.relayoutForumLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs for bits 0x1, 0x4 or 0x10 and passes the leftGood image and the is_thumbs
            // string to LiftCircleEvents.showGrade.
            LiftCircleEvents.showGrade(this.leftGood, topLineItemBeanGetIs_thumbs);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topLineItemBeanGetTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topLineItemBeanGetCreate_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemMsgNum, topLineItemBeanGetComment_num);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemShareNum, topLineItemBeanGetShare_num);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postHotTopicItemHeartNum, topLineItemBeanGetThumbs);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
                com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;

                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {
                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                }
                break;
            }
            case 3: {
                com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;

                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {
                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                }
                break;
            }
            case 1: {
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;

                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {
                    topLineEvent.click(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;

                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {
                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                }
                break;
            }
            case 5: {
                com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;

                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {
                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityTopLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attached to root, and build the
        // binding for it.
        return android.databinding.DataBindingUtil.<ActivityTopLineDetailBinding>inflate(inflater, R.layout.activity_top_line_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTopLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_top_line_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTopLineDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopLineDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException showing the actual tag when the view is not this layout's tagged
        // root, for example a child view or a view from another layout.
        if (!"layout/activity_top_line_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopLineDetailBinding(bindingComponent, view);
    }
}
