/*
 * Holds the views of one topline item row built from item_topline_image_zhuanti and keeps them in
 * step with two variables: a TopLineItemZhuantiBean and a TopLineZhuantiEvent. Each setter stores
 * its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the changed parts into the views. Click
 * callbacks on the comment and heart rows read the current variables when a click happens and pass
 * the clicked view and the bean to the event's clicks method. The static inflate and bind methods
 * build an instance from the layout or from an existing view.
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

public class ItemToplineImageZhuantiBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView postHotTopicItemHeartNum;
    @NonNull
    public final TextView postHotTopicItemMsgNum;
    @NonNull
    public final TextView postHotTopicItemShareNum;
    @Nullable
    private TopLineZhuantiEvent mTopLineEvent;
    @Nullable
    private TopLineItemZhuantiBean mTopLineItemBean;
    @Nullable
    private final View.OnClickListener mCallback269;
    @Nullable
    private final View.OnClickListener mCallback268;
    private long mDirtyFlags;

    static {
        // Views listed here have ids but no bound expression, and mapBindings places them at array
        // slots 10 to 12, after the bound views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        ItemToplineImageZhuantiBinding.sViewsWithIds.put(R.id.lift_comment, 10);
        ItemToplineImageZhuantiBinding.sViewsWithIds.put(R.id.item_share, 11);
        ItemToplineImageZhuantiBinding.sViewsWithIds.put(R.id.lift_share, 12);
    }

    public ItemToplineImageZhuantiBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Marks everything dirty before any view is mapped, and invalidateAll at the end of the
        // constructor then narrows this to bit 0x4.
        this.mDirtyFlags = -1L;
        // Walks the view tree under root and fills a 13-slot array, one slot for each view this
        // binding holds, found through the layout tags and through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, ItemToplineImageZhuantiBinding.sIncludes, ItemToplineImageZhuantiBinding.sViewsWithIds);
        this.itemComment = (RelativeLayout) bindings[4];
        // Bound views have their tag cleared once captured, while the id-only views at slots 10,
        // 11 and 12 keep theirs.
        this.itemComment.setTag((Object) null);
        this.itemHeart = (RelativeLayout) bindings[6];
        this.itemHeart.setTag((Object) null);
        this.itemShare = (RelativeLayout) bindings[11];
        this.leftGood = (ImageView) bindings[7];
        this.leftGood.setTag((Object) null);
        this.liftComment = (ImageView) bindings[10];
        this.liftShare = (ImageView) bindings[12];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.mboundView1 = (TextView) bindings[1]).setTag((Object) null);
        (this.mboundView2 = (ImageView) bindings[2]).setTag((Object) null);
        (this.mboundView3 = (TextView) bindings[3]).setTag((Object) null);
        (this.postHotTopicItemHeartNum = (TextView) bindings[8]).setTag((Object) null);
        (this.postHotTopicItemMsgNum = (TextView) bindings[5]).setTag((Object) null);
        (this.postHotTopicItemShareNum = (TextView) bindings[9]).setTag((Object) null);
        this.setRootTag(root);
        // Source ids 2 and 1 are the cases in _internalCallbackOnClick, and executeBindings puts
        // mCallback268 on the comment row and mCallback269 on the heart row.
        this.mCallback269 = new OnClickListener(this, 2);
        this.mCallback268 = new OnClickListener(this, 1);
        // Schedules the first full bind, so listeners and item text only appear once
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough for a full bind, because executeBindings tests 0x6 for the
            // item views and 0x4 for the listeners, so both branches run.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from a setter or invalidateAll until the next executeBindings, which
            // resets the flags to zero.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable, and a
        // value of the wrong type for 116 or 117 throws ClassCastException at the cast.
        if (116 == variableId) {
            this.setTopLineEvent((TopLineZhuantiEvent) variable);
        } else if (117 == variableId) {
            this.setTopLineItemBean((TopLineItemZhuantiBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopLineEvent(@Nullable final TopLineZhuantiEvent TopLineEvent) {
        // Bit 0x1 only marks the event as changed and no branch of executeBindings reacts to it
        // alone, because the click handlers read this field at click time.
        this.mTopLineEvent = TopLineEvent;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public TopLineZhuantiEvent getTopLineEvent() {
        return this.mTopLineEvent;
    }

    public void setTopLineItemBean(@Nullable final TopLineItemZhuantiBean TopLineItemBean) {
        // Bit 0x2 makes the next executeBindings refill the title, image, time and the three count
        // texts but not reattach listeners, since 0x6 & 0x2 is 2 while 0x4 & 0x2 is 0.
        this.mTopLineItemBean = TopLineItemBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Nullable
    public TopLineItemZhuantiBean getTopLineItemBean() {
        return this.mTopLineItemBean;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a change reported by any field never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String topLineItemBeanCreateTime = null;
        String topLineItemBeanThumbs = null;
        String topLineItemBeanShareNum = null;
        String topLineItemBeanCoverImage = null;
        String topLineItemBeanTitle = null;
        String topLineItemBeanCommentNum = null;
        TopLineItemZhuantiBean topLineItemBean = null;
        String topLineItemBeanIsThumbs = null;
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // bind sets fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TopLineZhuantiEvent mTopLineEvent = this.mTopLineEvent;
        topLineItemBean = this.mTopLineItemBean;
        // With a null bean the locals stay null, so the views below are still updated and receive
        // null values.
        if ((0x6L & dirtyFlags) != 0x0L && topLineItemBean != null) {
            topLineItemBeanCreateTime = topLineItemBean.getCreate_time();
            topLineItemBeanThumbs = topLineItemBean.getThumbs();
            topLineItemBeanShareNum = topLineItemBean.getShare_num();
            topLineItemBeanCoverImage = topLineItemBean.getCover_image();
            topLineItemBeanTitle = topLineItemBean.getTitle();
            topLineItemBeanCommentNum = topLineItemBean.getComment_num();
            topLineItemBeanIsThumbs = topLineItemBean.getIs_thumbs();
        }
        if ((0x4L & dirtyFlags) != 0x0L) {
            this.itemComment.setOnClickListener(this.mCallback268);
            this.itemHeart.setOnClickListener(this.mCallback269);
        }
        if ((0x6L & dirtyFlags) != 0x0L) {
            // The heart icon state comes from the is_thumbs string, while the heart count text
            // takes the thumbs value.
            LiftCircleEvents.showGrade(this.leftGood, topLineItemBeanIsThumbs);
            TextViewBindingAdapter.setText((TextView) this.mboundView1, topLineItemBeanTitle);
            // The cover image is loaded through DrawableLoadingWrapper with a placeholder shown
            // until it arrives, and a null URL from a null bean is passed on as is.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView2, topLineItemBeanCoverImage);
            TextViewBindingAdapter.setText((TextView) this.mboundView3, topLineItemBeanCreateTime);
            TextViewBindingAdapter.setText(this.postHotTopicItemHeartNum, topLineItemBeanThumbs);
            TextViewBindingAdapter.setText(this.postHotTopicItemMsgNum, topLineItemBeanCommentNum);
            TextViewBindingAdapter.setText(this.postHotTopicItemShareNum, topLineItemBeanShareNum);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        boolean topLineEventJavaLangObjectNull = false;
        switch (sourceId) {
            // Case 1 comes from the comment row and case 2 from the heart row. Both pass the
            // clicked view and the bean as it is at click time, which may be null.
            case 1: {
                final TopLineItemZhuantiBean topLineItemBean = this.mTopLineItemBean;
                final TopLineZhuantiEvent topLineEvent = this.mTopLineEvent;
                topLineEventJavaLangObjectNull = (topLineEvent != null);
                // A click that happens before setTopLineEvent is called, or after it is set to
                // null, is dropped silently.
                if (topLineEventJavaLangObjectNull) {
                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                    break;
                }
                break;
            }
            case 2: {
                final TopLineItemZhuantiBean topLineItemBean = this.mTopLineItemBean;
                final TopLineZhuantiEvent topLineEvent = this.mTopLineEvent;
                topLineEventJavaLangObjectNull = (topLineEvent != null);
                if (topLineEventJavaLangObjectNull) {
                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                    break;
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemToplineImageZhuantiBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default component, and the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToplineImageZhuantiBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding it creates for this layout id.
        return (ItemToplineImageZhuantiBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_topline_image_zhuanti, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemToplineImageZhuantiBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToplineImageZhuantiBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.item_topline_image_zhuanti, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemToplineImageZhuantiBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToplineImageZhuantiBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view whose tag is not this exact layout marker fails here with a RuntimeException
        // naming the tag it found, including a view with no tag.
        if (!"layout/item_topline_image_zhuanti_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToplineImageZhuantiBinding(bindingComponent, view);
    }
}
