/*
 * Binds one topline list item to a TopLineItemZhuantiBean and a TopLineZhuantiEvent, showing the
 * bean's cover image, title, create time, thumb state and counts, and forwarding clicks to the
 * event. Each setter stores its value, sets a dirty bit (1 for the event, 2 for the bean) and
 * requests a rebind. executeBindings later clears the bits and refreshes only the views those bits
 * affect. Bit 4, set by invalidateAll from the constructor, makes the first pass attach the three
 * click callbacks, which all land in _internalCallbackOnClick. Instances come from the static
 * inflate and bind factories, which check the root view's layout tag first.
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
import com.i500m.i500social.components.find.envents.TopLineZhuantiEvent;
import com.garrolia.library.entries.topline.TopLineItemZhuantiBean;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemToplineTextZhuantiBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are found by id and placed at indexes 11
        // to 13 of the array the constructor reads, so liftComment, itemShare and liftShare can
        // still be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lift_comment, 11);
        sViewsWithIds.put(R.id.item_share, 12);
        sViewsWithIds.put(R.id.lift_share, 13);
    }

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView postHotTopicItemHeartNum;
    @NonNull
    public final TextView postHotTopicItemMsgNum;
    @NonNull
    public final TextView postHotTopicItemShareNum;
    @NonNull
    public final ImageView zhuanti;
    /**
     * Created once in the constructor with source ids 1 to 3, and attached to views only during a
     * pass where bit 4 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback137;
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback139;
    @Nullable
    private TopLineZhuantiEvent mTopLineEvent;
    @Nullable
    private TopLineItemZhuantiBean mTopLineItemBean;

    public ItemToplineTextZhuantiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns 14 slots, indexes 0 to 13, and each cast below must match the slot
        // the layout assigns. Views located through binding tags have those tags cleared with
        // setTag(null); the id-mapped views at 11 to 13 are not touched.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.itemComment = (RelativeLayout) bindings[5];
        this.itemComment.setTag(null);
        this.itemHeart = (RelativeLayout) bindings[7];
        this.itemHeart.setTag(null);
        this.itemShare = (RelativeLayout) bindings[12];
        this.leftGood = (ImageView) bindings[8];
        this.leftGood.setTag(null);
        this.liftComment = (ImageView) bindings[11];
        this.liftShare = (ImageView) bindings[13];
        // Slot 0 is the root view, so clearing its tag here also removes the layout tag that
        // bind() checks, and calling bind() a second time on the same view throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.postHotTopicItemHeartNum = (TextView) bindings[9];
        this.postHotTopicItemHeartNum.setTag(null);
        this.postHotTopicItemMsgNum = (TextView) bindings[6];
        this.postHotTopicItemMsgNum.setTag(null);
        this.postHotTopicItemShareNum = (TextView) bindings[10];
        this.postHotTopicItemShareNum.setTag(null);
        this.zhuanti = (ImageView) bindings[4];
        this.zhuanti.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback137 = new OnClickListener(this, 1);
        mCallback138 = new OnClickListener(this, 2);
        mCallback139 = new OnClickListener(this, 3);
        // Sets the flags to 4. Since 4 & 6 = 4, the bean views are bound (all null while no bean
        // is set), and since 4 & 4 = 4, the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 4 alone already passes every check in
            // executeBindings. The lock matches the one executeBindings uses to read and clear the
            // flags.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, that is, from a setter or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable was not accepted. A value of
        // the wrong type fails the cast with ClassCastException.
        if (116 == variableId) {
            setTopLineEvent((TopLineZhuantiEvent) variable);
        } else if (117 == variableId) {
            setTopLineItemBean((TopLineItemZhuantiBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopLineEvent(@Nullable TopLineZhuantiEvent TopLineEvent) {
        // Only bit 1 is set, and executeBindings has no view update for bit 1 alone (1 & 6 = 0, 1
        // & 4 = 0). The click callbacks read mTopLineEvent when a click happens, so a new event
        // takes effect without touching the views.
        this.mTopLineEvent = TopLineEvent;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public TopLineZhuantiEvent getTopLineEvent() {
        return mTopLineEvent;
    }

    public void setTopLineItemBean(@Nullable TopLineItemZhuantiBean TopLineItemBean) {
        // Bit 2 passes the (dirtyFlags & 6) check, so every bean-backed view is refreshed. It
        // fails the & 4 check, so the listeners are left as they are.
        this.mTopLineItemBean = TopLineItemBean;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Nullable
    public TopLineItemZhuantiBean getTopLineItemBean() {
        return mTopLineItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String topLineItemBeanCreateTime = null;
        String topLineItemBeanThumbs = null;
        String topLineItemBeanShareNum = null;
        java.lang.String topLineItemBeanCoverImage = null;
        com.i500m.i500social.components.find.envents.TopLineZhuantiEvent mTopLineEvent = null;
        com.garrolia.library.entries.topline.TopLineItemZhuantiBean topLineItemBean = null;
        java.lang.String topLineItemBeanTitle = null;
        java.lang.String topLineItemBeanCommentNum = null;
        java.lang.String topLineItemBeanIsThumbs = null;
        // Snapshots and clears the flags under the lock. A setter that runs during the pass then
        // sets fresh bits and schedules another pass instead of having its change lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        mTopLineEvent = this.mTopLineEvent;
        topLineItemBean = mTopLineItemBean;

        if ((dirtyFlags & 6) != 0) {


            // With a null bean every local stays null, so the views below are set to null values
            // and cleared rather than keeping the previous item's content.
            if (topLineItemBean != null) {
                // read topLineItemBean.create_time
                topLineItemBeanCreateTime = topLineItemBean.getCreate_time();
                // read topLineItemBean.thumbs
                topLineItemBeanThumbs = topLineItemBean.getThumbs();
                // read topLineItemBean.share_num
                topLineItemBeanShareNum = topLineItemBean.getShare_num();
                // read topLineItemBean.cover_image
                topLineItemBeanCoverImage = topLineItemBean.getCover_image();
                // read topLineItemBean.title
                topLineItemBeanTitle = topLineItemBean.getTitle();
                // read topLineItemBean.comment_num
                topLineItemBeanCommentNum = topLineItemBean.getComment_num();
                // read topLineItemBean.is_thumbs
                topLineItemBeanIsThumbs = topLineItemBean.getIs_thumbs();
            }
        }
        // batch finished
        if ((dirtyFlags & 6) != 0) {


            // The thumb state for leftGood is passed as the raw is_thumbs string;
            // LiftCircleEvents.showGrade decides how it is shown.
            LiftCircleEvents.showGrade(this.leftGood, topLineItemBeanIsThumbs);

            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView1, topLineItemBeanCoverImage);
            TextViewBindingAdapter.setText(this.mboundView2, topLineItemBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, topLineItemBeanCreateTime);
            TextViewBindingAdapter.setText(this.postHotTopicItemHeartNum, topLineItemBeanThumbs);
            TextViewBindingAdapter.setText(this.postHotTopicItemMsgNum, topLineItemBeanCommentNum);
            TextViewBindingAdapter.setText(this.postHotTopicItemShareNum, topLineItemBeanShareNum);
        }
// batch finished
        if ((dirtyFlags & 4) != 0) {
            // Only these three containers get handlers. Since all cases end in the same clicks
            // call, the event can tell them apart only by the View it receives.
            this.itemComment.setOnClickListener(mCallback138);
            this.itemHeart.setOnClickListener(mCallback139);
            this.zhuanti.setOnClickListener(mCallback137);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): topLineEvent
        flag 1 (0x2): topLineItemBean
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {

                // The fields are read at click time without the lock. A null event means the click
                // is ignored, while a null bean is passed on as is.
                com.garrolia.library.entries.topline.TopLineItemZhuantiBean topLineItemBean = mTopLineItemBean;
                com.i500m.i500social.components.find.envents.TopLineZhuantiEvent topLineEvent = mTopLineEvent;
                boolean topLineEventJavaLangObjectNull = false;




                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {




                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                }
                break;
            }
            case 2: {

                com.garrolia.library.entries.topline.TopLineItemZhuantiBean topLineItemBean = mTopLineItemBean;
                com.i500m.i500social.components.find.envents.TopLineZhuantiEvent topLineEvent = mTopLineEvent;
                boolean topLineEventJavaLangObjectNull = false;




                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {




                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                }
                break;
            }
            case 3: {

                com.garrolia.library.entries.topline.TopLineItemZhuantiBean topLineItemBean = mTopLineItemBean;
                com.i500m.i500social.components.find.envents.TopLineZhuantiEvent topLineEvent = mTopLineEvent;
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
    public static ItemToplineTextZhuantiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToplineTextZhuantiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it, attaching
        // to root only when attachToRoot is true.
        return (ItemToplineTextZhuantiBinding)DataBindingUtil.<ItemToplineTextZhuantiBinding>inflate(inflater, com.i500m.i500social.R.layout.item_topline_text_zhuanti, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToplineTextZhuantiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToplineTextZhuantiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached, then goes through bind() for the tag
        // check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_topline_text_zhuanti, null, false), bindingComponent);
    }
    @NonNull
    public static ItemToplineTextZhuantiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToplineTextZhuantiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag string. Any other layout, or a view whose tag was
        // already cleared by an earlier binding, throws with the tag it actually found.
        if (!"layout/item_topline_text_zhuanti_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToplineTextZhuantiBinding(bindingComponent, view);
    }
}
