/*
 * Binds one comment row to a WonderfulCommentEntry and a WonderfulCommentEvent, showing the first
 * user's avatar and nickname, the comment content, and a create time formatted by the event. Each
 * setter stores its value, sets a dirty bit (1 for the entry, 2 for the event) and requests a
 * rebind; invalidateAll sets bit 4 to force the first full pass. executeBindings follows entry,
 * then comment, then the userbasicinfo list, checking each step for null, and refreshes only the
 * views that depend on the changed bits. No click handlers are attached.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemWcommentBodyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final HeadFrameView forumDetails2IvHear;
    @NonNull
    public final TextView forumDetails2TvName;
    @NonNull
    public final TextView forumDetails2TvTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDetils;
    // variables
    @Nullable
    private com.garrolia.library.entries.topline.WonderfulCommentEntry mCommentBean;
    @Nullable
    private com.i500m.i500social.components.find.envents.WonderfulCommentEvent mWonderfulCommentEvent;

    public ItemWcommentBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4, all located through binding tags. No views are mapped by id alone,
        // so each one has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.forumDetails2IvHear = (HeadFrameView) bindings[1];
        this.forumDetails2IvHear.setTag(null);
        this.forumDetails2TvName = (TextView) bindings[2];
        this.forumDetails2TvName.setTag(null);
        this.forumDetails2TvTime = (TextView) bindings[3];
        this.forumDetails2TvTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root, so its layout tag is cleared here, and a later bind() on the same
        // view throws.
        this.mboundView0.setTag(null);
        this.tvDetils = (TextView) bindings[4];
        this.tvDetils.setTag(null);
        setRootTag(root);
        // Forces the first pass so the views start from the current values, which are null until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both view checks, since 4 & 5 = 4 and 4 & 7 = 4, so every view is
            // bound.
            mDirtyFlags = 4;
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
        // Ids other than these two return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (25 == variableId) {
            setCommentBean((com.garrolia.library.entries.topline.WonderfulCommentEntry) variable);
        } else if (123 == variableId) {
            setWonderfulCommentEvent((com.i500m.i500social.components.find.envents.WonderfulCommentEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommentBean(@Nullable com.garrolia.library.entries.topline.WonderfulCommentEntry CommentBean) {
        // Bit 1 passes both 1 & 5 and 1 & 7, so all four views are refreshed.
        this.mCommentBean = CommentBean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.topline.WonderfulCommentEntry getCommentBean() {
        return mCommentBean;
    }

    public void setWonderfulCommentEvent(@Nullable com.i500m.i500social.components.find.envents.WonderfulCommentEvent WonderfulCommentEvent) {
        // Bit 2 fails 2 & 5 but passes 2 & 7, so only the time text is reformatted, and avatar,
        // nickname and content are left alone.
        this.mWonderfulCommentEvent = WonderfulCommentEvent;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.find.envents.WonderfulCommentEvent getWonderfulCommentEvent() {
        return mWonderfulCommentEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String wonderfulCommentEventFormatDateCommentBeanCommentCreateTime = null;
        java.lang.String commentBeanCommentUserbasicinfoGetInt0Nickname = null;
        java.lang.String commentBeanCommentUserbasicinfoGetInt0Avatar = null;
        com.garrolia.library.entries.topline.CommentBean.UserbasicinfoBean commentBeanCommentUserbasicinfoGetInt0 = null;
        java.lang.String commentBeanCommentContent = null;
        com.i500m.i500social.components.find.envents.WonderfulCommentEvent wonderfulCommentEvent = null;
        java.lang.String commentBeanCommentCreateTime = null;
        com.garrolia.library.entries.topline.WonderfulCommentEntry commentBean = null;
        java.util.List<com.garrolia.library.entries.topline.CommentBean.UserbasicinfoBean> commentBeanCommentUserbasicinfo = null;
        com.garrolia.library.entries.topline.CommentBean commentBeanComment = null;
        synchronized (this) {
            // Snapshot and clear under the same lock the setters use, so bits set during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        commentBean = mCommentBean;
        wonderfulCommentEvent = mWonderfulCommentEvent;

        if ((dirtyFlags & 7) != 0) {


            // Reads the comment field directly; a null entry leaves every derived value null.
            if (commentBean != null) {
                // read commentBean.comment
                commentBeanComment = commentBean.comment;
            }

            // User info and content are read only when the entry changed or on the initial pass;
            // an event-only change skips this block.
            if ((dirtyFlags & 5) != 0) {

                if (commentBeanComment != null) {
                    // read commentBean.comment.userbasicinfo
                    commentBeanCommentUserbasicinfo = commentBeanComment.getUserbasicinfo();
                    // read commentBean.comment.content
                    commentBeanCommentContent = commentBeanComment.getContent();
                }
                // Only the first user is shown; for a three-user list, index 0 is used. A null or
                // empty list leaves avatar and nickname null, which clears those views.
                if (commentBeanCommentUserbasicinfo != null && !commentBeanCommentUserbasicinfo.isEmpty()) {
                    commentBeanCommentUserbasicinfoGetInt0 = commentBeanCommentUserbasicinfo.get(0);
                }
                if (commentBeanCommentUserbasicinfoGetInt0 != null) {
                    // read commentBean.comment.userbasicinfo.get(0).nickname
                    commentBeanCommentUserbasicinfoGetInt0Nickname = commentBeanCommentUserbasicinfoGetInt0.getNickname();
                    // read commentBean.comment.userbasicinfo.get(0).avatar
                    commentBeanCommentUserbasicinfoGetInt0Avatar = commentBeanCommentUserbasicinfoGetInt0.getAvatar();
                }
            }

            // Read outside the & 5 block because the time text also depends on the event. With
            // flags of 2 (event only), create_time is still needed to reformat.
            if (commentBeanComment != null) {
                // read commentBean.comment.create_time
                commentBeanCommentCreateTime = commentBeanComment.getCreate_time();
            }
            // Without an event the time text stays null, even when create_time is present.
            if (wonderfulCommentEvent != null) {
                wonderfulCommentEventFormatDateCommentBeanCommentCreateTime = wonderfulCommentEvent.formatDate(commentBeanCommentCreateTime);
            }
        }
        // batch finished
        if ((dirtyFlags & 5) != 0) {

            // The avatar is loaded through the shared placeholder image helper, and a null URL is
            // passed straight through.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.forumDetails2IvHear, commentBeanCommentUserbasicinfoGetInt0Avatar);
            TextViewBindingAdapter.setText(this.forumDetails2TvName, commentBeanCommentUserbasicinfoGetInt0Nickname);
            TextViewBindingAdapter.setText(this.tvDetils, commentBeanCommentContent);
        }
        if ((dirtyFlags & 7) != 0) {

            // Runs on any bit, because the formatted time depends on both the entry and the event.
            TextViewBindingAdapter.setText(this.forumDetails2TvTime, wonderfulCommentEventFormatDateCommentBeanCommentCreateTime);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): commentBean
        flag 1 (0x2): wonderfulCommentEvent
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static ItemWcommentBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWcommentBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return (ItemWcommentBodyBinding) DataBindingUtil.<ItemWcommentBodyBinding>inflate(inflater, R.layout.item_wcomment_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWcommentBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWcommentBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind() so the tag check applies.
        return bind(inflater.inflate(R.layout.item_wcomment_body, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWcommentBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWcommentBodyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that do not carry this layout's tag, including a root already bound once,
        // whose tag the constructor cleared.
        if (!"layout/item_wcomment_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWcommentBodyBinding(bindingComponent, view);
    }
}
