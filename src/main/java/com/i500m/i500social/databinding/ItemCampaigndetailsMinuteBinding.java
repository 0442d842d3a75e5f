/*
 * Binds one comment entry to the item_campaigndetails_minute layout: an avatar goes into a
 * HeadFrameView, and the author name, content and creation time go into three TextViews. Instances
 * come from the static inflate or bind methods, which create or check the root view before the
 * constructor fetches the seven views through mapBindings. Setting the comment marks flag 0x1
 * under the instance lock and requests a rebind. executeBindings later takes and clears the flags
 * and, if either of the low two bits is set, reads the comment's fields and writes them into the
 * views. The multiIma list and lineTv are exposed as fields but are not filled here.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.Campaign.CampaignCommentBean;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.garrolia.library.view.HRecyclerView;

public class ItemCampaigndetailsMinuteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Looks up by id only the views with no bound values: multiIma takes slot 5 and line_tv
        // slot 6, while the root sits at 0 and the bound views at 1 to 4.
        sViewsWithIds.put(R.id.multiIma, 5);
        sViewsWithIds.put(R.id.line_tv, 6);
    }

    @NonNull
    public final HeadFrameView headView;
    @NonNull
    public final TextView lineTv;
    @NonNull
    public final HRecyclerView multiIma;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView pinglun;
    @NonNull
    public final TextView time;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private CampaignCommentBean.CommentsListBean mCommentsListBean;
    /**
     * All bits set at first; invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemCampaigndetailsMinuteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-slot array; each slot is cast to its view type below, so the slot numbers must
        // match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headView = (HeadFrameView) bindings[1];
        this.headView.setTag(null);
        this.lineTv = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiIma = (HRecyclerView) bindings[5];
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.pinglun = (TextView) bindings[3];
        this.pinglun.setTag(null);
        this.time = (TextView) bindings[4];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 falls inside the 0x3 mask in executeBindings, so all four bound views are
            // rewritten even when no comment has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Recognises only variable id 3; other ids return false and change nothing.
        if (3 == variableId) {
            setCommentsListBean((CampaignCommentBean.CommentsListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommentsListBean(@Nullable CampaignCommentBean.CommentsListBean CommentsListBean) {
        this.mCommentsListBean = CommentsListBean;
        synchronized(this) {
            // ORs in flag 0 (0x1) under the lock so that the next executeBindings pass sees the
            // new comment while any pending 0x2 bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 3 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CampaignCommentBean.CommentsListBean getCommentsListBean() {
        return mCommentsListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and resets the flags in one locked step; a setter that runs after this point
            // sets its bit again, which leads to another pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so all four values below come from the same comment object.
        com.garrolia.library.entries.Campaign.CampaignCommentBean.CommentsListBean commentsListBean = mCommentsListBean;
        java.lang.String commentsListBeanCommentsReplyCommentsAvatar = null;
        java.lang.String commentsListBeanCommentsReplyCommentsAuthorName = null;
        java.lang.String commentsListBeanCommentsReplyCommentsTime = null;
        java.lang.String commentsListBeanCommentsReplyCommentsContent = null;

        // Mask 0x3 covers both the comment flag and the full-refresh flag; for example, right
        // after the constructor the flags are 0x2, 0x2 & 0x3 = 2, so the views get filled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment the four strings stay null, and the views below are given
                // those null values.
                if (commentsListBean != null) {
                    // read commentsListBean.user_avatar
                    commentsListBeanCommentsReplyCommentsAvatar = commentsListBean.getUser_avatar();
                    // read commentsListBean.user_nickname
                    commentsListBeanCommentsReplyCommentsAuthorName = commentsListBean.getUser_nickname();
                    // read commentsListBean.create_time
                    commentsListBeanCommentsReplyCommentsTime = commentsListBean.getCreate_time();
                    // read commentsListBean.content
                    commentsListBeanCommentsReplyCommentsContent = commentsListBean.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar string to DrawableLoadingWrapper for headView; the text views then
            // get the name, the content and the time, in that order.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.headView, commentsListBeanCommentsReplyCommentsAvatar);
            TextViewBindingAdapter.setText(this.name, commentsListBeanCommentsReplyCommentsAuthorName);
            TextViewBindingAdapter.setText(this.pinglun, commentsListBeanCommentsReplyCommentsContent);
            TextViewBindingAdapter.setText(this.time, commentsListBeanCommentsReplyCommentsTime);
        }
    }
    @NonNull
    public static ItemCampaigndetailsMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout id and casts the binding it returns for
        // the inflated root.
        return (ItemCampaigndetailsMinuteBinding)DataBindingUtil.<ItemCampaigndetailsMinuteBinding>inflate(inflater, R.layout.item_campaigndetails_minute, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCampaigndetailsMinuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsMinuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_campaigndetails_minute, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCampaigndetailsMinuteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsMinuteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker string; any other tag, null
        // included, throws a RuntimeException that reports the tag.
        if (!"layout/item_campaigndetails_minute_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCampaigndetailsMinuteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commentsListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
