/*
 * Wires the activity_forum_details layout to two variables, an ItemBean and a LiftCircleEvents
 * handler, and sends taps on the send-comment view to that handler. The constructor looks up nine
 * views once and then sets the dirty mask, so the first executeBindings pass attaches the click
 * listener. The setters, and observed changes on the ItemBean, OR bits into mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings takes the mask and clears it in one
 * step. The click callback reads both variables when the tap happens, so it uses whatever was set
 * last.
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
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.garrolia.library.entries.CircleLift.ItemBean;

public class ActivityForumDetailsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.relayout_forum_layout, 3);
        sViewsWithIds.put(R.id.details_share, 4);
        sViewsWithIds.put(R.id.ln_content, 5);
        sViewsWithIds.put(R.id.defalutepage, 6);
        sViewsWithIds.put(R.id.group_no_people_black_page, 7);
        sViewsWithIds.put(R.id.tv, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityForumDetails;
    @NonNull
    public final android.widget.RelativeLayout defalutepage;
    @NonNull
    public final android.widget.RelativeLayout detailsShare;
    @NonNull
    public final android.widget.ImageView groupNoPeopleBlackPage;
    @NonNull
    public final android.widget.LinearLayout lnContent;
    @NonNull
    public final android.widget.RelativeLayout relayoutForumLayout;
    @NonNull
    public final android.widget.TextView sendComment;
    @NonNull
    public final android.widget.RelativeLayout title;
    @NonNull
    public final android.widget.TextView tv;
    // variables
    @Nullable
    private LiftCircleEvents mLiftCircleEvents;
    @Nullable
    private ItemBean mItemBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSendCommentCallback;

    public ActivityForumDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setItemBean uses as local field 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // The 9 is the total slot count: the root at 0, sendComment at 1 and the seven mapped ids
        // at 2–8. Each cast below must match the view type in that slot, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityForumDetails = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared on the root and on sendComment, the two views found without an id
        // entry.
        this.activityForumDetails.setTag(null);
        this.defalutepage = (android.widget.RelativeLayout) bindings[6];
        this.detailsShare = (android.widget.RelativeLayout) bindings[4];
        this.groupNoPeopleBlackPage = (android.widget.ImageView) bindings[7];
        this.lnContent = (android.widget.LinearLayout) bindings[5];
        this.relayoutForumLayout = (android.widget.RelativeLayout) bindings[3];
        this.sendComment = (android.widget.TextView) bindings[1];
        this.sendComment.setTag(null);
        this.title = (android.widget.RelativeLayout) bindings[2];
        this.tv = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mSendCommentCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callback exists, so the pending pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones mask becomes just 0x4. That is
                // the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 and 55 pair with the notifyPropertyChanged calls in the two setters. Any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (58 == variableId) {
            setLiftCircleEvents((LiftCircleEvents) variable);
        }
        else if (55 == variableId) {
            setItemBean((ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiftCircleEvents(@Nullable LiftCircleEvents LiftCircleEvents) {
        this.mLiftCircleEvents = LiftCircleEvents;
        // The bit is set under the lock because executeBindings reads and clears the same mask
        // under the same lock.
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
    public void setItemBean(@Nullable ItemBean ItemBean) {
        // Moves observed slot 0 from the previous ItemBean to this one, or drops it for null,
        // before storing the bean. Later changes of the bean then arrive through onFieldChange.
        updateRegistration(0, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public ItemBean getItemBean() {
        return mItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((ItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(ItemBean ItemBean, int fieldId) {
        // Field id 0 is a change of the whole object and marks bit 0x1. Any other field id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setter running at the same time either
            // lands in this pass or leaves its bit for the next one; no bit is lost between the
            // two.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
        ItemBean itemBean = mItemBean;
        // Only bit 0x4 leads to view work, and only invalidateAll sets it. Passes caused by bits
        // 0x1 or 0x2 alone just clear the mask.
        if ((dirtyFlags & 0x4L) != 0) {
                // batch finished
                this.sendComment.setOnClickListener(mSendCommentCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // liftCircleEvents
        LiftCircleEvents liftCircleEvents = mLiftCircleEvents;
        // itemBean
        ItemBean itemBean = mItemBean;
        // liftCircleEvents != null
        boolean liftCircleEventsJavaLangObjectNull = false;


        // A tap before any LiftCircleEvents is set does nothing. itemBean is passed through as is
        // and may be null. With only one source id, sourceId is not checked.
        liftCircleEventsJavaLangObjectNull = (liftCircleEvents) != (null);
        if (liftCircleEventsJavaLangObjectNull) {




            liftCircleEvents.lifeCircleJump(callbackArg_0, itemBean);
        }
    }

    @NonNull
    public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForumDetailsBinding>inflate(inflater, R.layout.activity_forum_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind(), so the root's tag is still checked.
        return bind(inflater.inflate(R.layout.activity_forum_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForumDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForumDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws. The constructor nulls the root's tag, so calling bind
        // again on a view that is already bound also fails this check.
        if (!"layout/activity_forum_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForumDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): liftCircleEvents
        flag 2 (0x4L): null
    flag mapping end*/
}
