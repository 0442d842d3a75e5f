/*
 * Binds one post-comment list row, connecting a PostDetailsCommentListEntry and a LiftCircleEvents
 * handler to the inflated item_post_comment views. The setters store a variable, raise a bit in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits, pushing
 * only the affected values into the views. The entry is registered as an observed object, so its
 * property changes come back through onFieldChange and set bits as well. Both clickable views
 * route through _internalCallbackOnClick, which reads the current fields at click time, so each
 * click uses the latest variables.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

/**
 * Every access to mDirtyFlags is wrapped in synchronized(this), because setters and change
 * notifications may arrive while executeBindings is snapshotting the flags.
 */
public class ItemPostCommentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_detils and multiIma are listed here, at slots 8 and 9; they are looked up by id,
        // receive no bound values, and so keep their tags in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_detils, 8);
        sViewsWithIds.put(R.id.multiIma, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout commnentGood;
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView forumDetails2IvHear;
    @NonNull
    public final android.widget.TextView forumDetails2TvName;
    @NonNull
    public final android.widget.TextView forumDetails2TvTime;
    @NonNull
    public final android.widget.ImageView itemForumDetails2Answer;
    @NonNull
    public final android.widget.ImageView itemForumDetailsThumb;
    @NonNull
    public final android.widget.TextView itemForumDetailsThumbNum;
    @NonNull
    public final com.garrolia.library.view.HRecyclerView multiIma;
    @NonNull
    public final android.widget.TextView tvDetils;
    // variables
    @Nullable
    private com.garrolia.library.entries.find.PostDetailsCommentListEntry mPostDetailsCommentListEntry;
    /**
     * Never read by executeBindings; only the click callback uses it, and it reads it when the
     * click happens.
     */
    @Nullable
    private com.i500m.i500social.components.find.envents.LiftCircleEvents mLiftCircleEvents;
    /**
     * The two listeners are created once and reused, and are attached to their views only on the
     * pass where flag 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * The row's root layout, held so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used as local field id 0 by updateRegistration for
        // the comment entry.
        super(bindingComponent, root, 1);
        // Ten slots cover the eight tagged views at indices 0 to 7 plus the two id-only views at 8
        // and 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.commnentGood = (android.widget.LinearLayout) bindings[3];
        // Clearing each tag removes the layout-processing marker, so the view's tag is free for
        // other uses once the views are mapped.
        this.commnentGood.setTag(null);
        this.forumDetails2IvHear = (com.i500m.i500social.view.HeadFrameView) bindings[1];
        this.forumDetails2IvHear.setTag(null);
        this.forumDetails2TvName = (android.widget.TextView) bindings[2];
        this.forumDetails2TvName.setTag(null);
        this.forumDetails2TvTime = (android.widget.TextView) bindings[7];
        this.forumDetails2TvTime.setTag(null);
        this.itemForumDetails2Answer = (android.widget.ImageView) bindings[6];
        this.itemForumDetails2Answer.setTag(null);
        this.itemForumDetailsThumb = (android.widget.ImageView) bindings[4];
        this.itemForumDetailsThumb.setTag(null);
        this.itemForumDetailsThumbNum = (android.widget.TextView) bindings[5];
        this.itemForumDetailsThumbNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiIma = (com.garrolia.library.view.HRecyclerView) bindings[9];
        this.tvDetils = (android.widget.TextView) bindings[8];
        // Marks the root so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the case values that _internalCallbackOnClick switches on.
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets up the first full bind so that the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, which also drops the all-ones starting value; 0x8
                // alone still passes the 0x9 and 0xd tests, so the first pass binds every view and
                // attaches both listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any raised bit, including one that no branch of executeBindings tests, counts as pending.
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
        if (89 == variableId) {
            setPostDetailsCommentListEntry((com.garrolia.library.entries.find.PostDetailsCommentListEntry) variable);
        }
        else if (58 == variableId) {
            setLiftCircleEvents((com.i500m.i500social.components.find.envents.LiftCircleEvents) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostDetailsCommentListEntry(@Nullable com.garrolia.library.entries.find.PostDetailsCommentListEntry PostDetailsCommentListEntry) {
        // Registers the new entry under local field 0, so its later property changes reach
        // onFieldChange; passing null drops the old registration.
        updateRegistration(0, PostDetailsCommentListEntry);
        this.mPostDetailsCommentListEntry = PostDetailsCommentListEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.find.PostDetailsCommentListEntry getPostDetailsCommentListEntry() {
        return mPostDetailsCommentListEntry;
    }
    public void setLiftCircleEvents(@Nullable com.i500m.i500social.components.find.envents.LiftCircleEvents LiftCircleEvents) {
        // No observer registration, because the handler's contents are never displayed and clicks
        // fetch the field at click time.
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
     * Only local field 0 is registered, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostDetailsCommentListEntry((com.garrolia.library.entries.find.PostDetailsCommentListEntry) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostDetailsCommentListEntry(com.garrolia.library.entries.find.PostDetailsCommentListEntry PostDetailsCommentListEntry, int fieldId) {
        // Field id 0 means the whole entry changed, so all entry-derived views are redone through
        // flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change raised while this pass is
        // running lands in a fresh flag set and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postDetailsCommentListEntryUserAvatar = null;
        com.garrolia.library.entries.find.PostDetailsCommentListEntry postDetailsCommentListEntry = mPostDetailsCommentListEntry;
        com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
        java.lang.String postDetailsCommentListEntryCreateTime = null;
        java.lang.String postDetailsCommentListEntryUserNickname = null;
        java.lang.String postDetailsCommentListEntryThumbs = null;
        java.lang.String formattedCreateTime = null;
        java.lang.String postDetailsCommentListEntryIsThumbs = null;

        // The 0x9 test inside this block is what decides; setting only the events handler (0x2)
        // matches no mask in this method, so such a rebind changes no view.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                // When the entry is null all strings stay null, and formatDate is still called,
                // with a null argument.
                if (postDetailsCommentListEntry != null) {
                    // read PostDetailsCommentListEntry.user_avatar
                    postDetailsCommentListEntryUserAvatar = postDetailsCommentListEntry.getUser_avatar();
                    // read PostDetailsCommentListEntry.create_time
                    postDetailsCommentListEntryCreateTime = postDetailsCommentListEntry.getCreate_time();
                    // read PostDetailsCommentListEntry.user_nickname
                    postDetailsCommentListEntryUserNickname = postDetailsCommentListEntry.getUser_nickname();
                    // read PostDetailsCommentListEntry.is_thumbs
                    postDetailsCommentListEntryIsThumbs = postDetailsCommentListEntry.getIs_thumbs();
                }


                // read DateUtil.formatDate(PostDetailsCommentListEntry.create_time)
                formattedCreateTime = com.i500m.i500social.utils.DateUtil.formatDate(postDetailsCommentListEntryCreateTime);
            }
        }
        // Mask 0xd covers a full entry change, a thumbs-only change and the initial pass, so the
        // count is re-read in each of those cases.
        if ((dirtyFlags & 0xdL) != 0) {



                if (postDetailsCommentListEntry != null) {
                    // read PostDetailsCommentListEntry.thumbs
                    postDetailsCommentListEntryThumbs = postDetailsCommentListEntry.getThumbs();
                }
        }
        // Only the initial pass sets 0x8, so the listeners are attached once per binding object.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commnentGood.setOnClickListener(mCallback17);
            this.itemForumDetails2Answer.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.forumDetails2IvHear, postDetailsCommentListEntryUserAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.forumDetails2TvName, postDetailsCommentListEntryUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.forumDetails2TvTime, formattedCreateTime);
            // Thumb state goes through a static helper on LiftCircleEvents, so it is drawn even
            // when no handler instance has been set.
            com.i500m.i500social.components.find.envents.LiftCircleEvents.showGrade(this.itemForumDetailsThumb, postDetailsCommentListEntryIsThumbs);
        }
        // Runs apart from the 0x9 branch so that a thumbs-only change updates just the count text.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemForumDetailsThumbNum, postDetailsCommentListEntryThumbs);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids make the same call; commentJump gets the clicked view and can use it to
        // tell the thumbs row from the answer icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // PostDetailsCommentListEntry
                com.garrolia.library.entries.find.PostDetailsCommentListEntry postDetailsCommentListEntry = mPostDetailsCommentListEntry;
                // LiftCircleEvents != null
                boolean liftCircleEventsJavaLangObjectNull = false;
                // LiftCircleEvents
                com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                // With no handler set, the click is ignored; the entry, on the other hand, may be
                // passed as null.
                liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventsJavaLangObjectNull) {




                    liftCircleEvents.commentJump(callbackArg_0, postDetailsCommentListEntry);
                }
                break;
            }
            // The answer icon uses the same handler, given the same fields as case 1.
            case 2: {
                // localize variables for thread safety
                // PostDetailsCommentListEntry
                com.garrolia.library.entries.find.PostDetailsCommentListEntry postDetailsCommentListEntry = mPostDetailsCommentListEntry;
                // LiftCircleEvents != null
                boolean liftCircleEventsJavaLangObjectNull = false;
                // LiftCircleEvents
                com.i500m.i500social.components.find.envents.LiftCircleEvents liftCircleEvents = mLiftCircleEvents;



                liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
                if (liftCircleEventsJavaLangObjectNull) {




                    liftCircleEvents.commentJump(callbackArg_0, postDetailsCommentListEntry);
                }
                break;
            }
        }
    }

    /**
     * Inflates with the default binding component; the layout is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPostCommentBinding>inflate(inflater, R.layout.item_post_comment, root, attachToRoot, bindingComponent);
    }
    /**
     * This variant inflates with no parent, so the layout parameters of the root view are not
     * resolved against any container.
     */
    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_post_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPostCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The check compares the root's tag to the marker that layout processing places on this
     * layout's root, so a view from another layout is rejected before any field is cast.
     */
    @NonNull
    public static ItemPostCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatch throws a RuntimeException that reports the tag actually found.
        if (!"layout/item_post_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPostCommentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDetailsCommentListEntry
        flag 1 (0x2L): liftCircleEvents
        flag 2 (0x4L): postDetailsCommentListEntry.thumbs
        flag 3 (0x8L): null
    flag mapping end*/
}
