/*
 * Binds one comment row's views to a comment bean. The constructor maps the inflated layout's
 * views into fields and marks everything dirty. The setters record which inputs changed in a bit
 * mask, and executeBindings later reads that mask under a lock, clears it, and pushes the bean's
 * avatar, nickname, content and time into the views. The static inflate and bind methods are the
 * entry points, and each ends in the constructor. The event object is only stored and returned and
 * never reaches the views.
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
import com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.Campaign.CampaignCommentBean;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.garrolia.library.view.HRecyclerView;

public class ViewholderCampaigndetailsfiveItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 5 and 6 in the bindings
        // array, after the root (0) and the four bound views (1 to 4).
        sViewsWithIds.put(R.id.multiIma, 5);
        sViewsWithIds.put(R.id.line_tv, 6);
    }
    // views
    @NonNull
    public final HeadFrameView headView;
    @NonNull
    public final TextView lineTv;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final HRecyclerView multiIma;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView pinglun;
    @NonNull
    public final TextView time;
    // variables
    @Nullable
    private CampaignCommentBean.CommentsListBean mCommentsListBean;
    @Nullable
    private ActivityCampaignDetailsEvent mActivityCampaignDetailsEvent;

    public ViewholderCampaigndetailsfiveItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and fills a 7-slot array: slot 0 is the root, 1 to 4 are the bound
        // views, and 5 and 6 are the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headView = (HeadFrameView) bindings[1];
        // Each bound view has its tag cleared once it is mapped; only the root is tagged again, by
        // setRootTag, so the binding can later be found from the root view.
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
        // Forces a first bind so the views get filled before any variable is set; with a null
        // bean, all four views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Bit 0x4 alone is enough because
                // executeBindings tests the mask 0x5, which includes it, so every bound view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x4 set by the constructor before the first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 1 select the two variables, and the casts throw ClassCastException if the
        // wrong type comes with an id; any other id returns false to show nothing was set.
        if (3 == variableId) {
            setCommentsListBean((CampaignCommentBean.CommentsListBean) variable);
        }
        else if (1 == variableId) {
            setActivityCampaignDetailsEvent((ActivityCampaignDetailsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentsListBean(@Nullable CampaignCommentBean.CommentsListBean CommentsListBean) {
        this.mCommentsListBean = CommentsListBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the lock keeps this OR from racing with
            // executeBindings, which reads and clears the mask under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it, so several setter calls made before
        // the next frame fold into one pass.
        super.requestRebind();
    }
    @Nullable
    public CampaignCommentBean.CommentsListBean getCommentsListBean() {
        return mCommentsListBean;
    }
    public void setActivityCampaignDetailsEvent(@Nullable ActivityCampaignDetailsEvent ActivityCampaignDetailsEvent) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads this field, so changing it does not alter the views.
        this.mActivityCampaignDetailsEvent = ActivityCampaignDetailsEvent;
    }
    @Nullable
    public ActivityCampaignDetailsEvent getActivityCampaignDetailsEvent() {
        return mActivityCampaignDetailsEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observable fields to super, so no field change ever needs
        // handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step; a setter that runs after this
            // point sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentsListBeanCreateTime = null;
        java.lang.String commentsListBeanUserAvatar = null;
        java.lang.String commentsListBeanUserNickname = null;
        java.lang.String commentsListBeanContent = null;
        com.garrolia.library.entries.Campaign.CampaignCommentBean.CommentsListBean commentsListBean = mCommentsListBean;

        // Example: after setCommentsListBean the mask is 0x1, and 0x1 & 0x5 is non-zero, so the
        // getters run; a null bean leaves all four strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (commentsListBean != null) {
                    // read commentsListBean.create_time
                    commentsListBeanCreateTime = commentsListBean.getCreate_time();
                    // read commentsListBean.user_avatar
                    commentsListBeanUserAvatar = commentsListBean.getUser_avatar();
                    // read commentsListBean.user_nickname
                    commentsListBeanUserNickname = commentsListBean.getUser_nickname();
                    // read commentsListBean.content
                    commentsListBeanContent = commentsListBean.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL goes through the image loader with a placeholder; the three texts go
            // through the standard setText adapter.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.headView, commentsListBeanUserAvatar);
            TextViewBindingAdapter.setText(this.name, commentsListBeanUserNickname);
            TextViewBindingAdapter.setText(this.pinglun, commentsListBeanContent);
            TextViewBindingAdapter.setText(this.time, commentsListBeanCreateTime);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ViewholderCampaigndetailsfiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument form lets a caller supply its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderCampaigndetailsfiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, adding the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ViewholderCampaigndetailsfiveItemBinding>inflate(inflater, R.layout.viewholder_campaigndetailsfive_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderCampaigndetailsfiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderCampaigndetailsfiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result directly, which runs the same tag
        // check as bind.
        return bind(inflater.inflate(R.layout.viewholder_campaigndetailsfive_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewholderCampaigndetailsfiveItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderCampaigndetailsfiveItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // is rejected with its tag in the message.
        if (!"layout/viewholder_campaigndetailsfive_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewholderCampaigndetailsfiveItemBinding(bindingComponent, view);
    }
}
