/*
 * Binds a list item that shows a TopLineItemBean's title, time, comment, share and like counts and
 * like state, plus an icon whose visibility depends on the TopLineEvent. Taps on that icon, the
 * comment area and the heart area go to the same TopLineEvent.clicks call. Setters and
 * observable-field callbacks OR bits into mDirtyFlags under the lock. executeBindings takes and
 * clears them together, reads only the bean properties the set bits affect, and updates only the
 * matching views. Bits: 0x1 bean replaced or whole bean changed, 0x2 handler replaced, 0x4 and 0x8
 * single bean fields changed, 0x10 full refresh.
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
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.garrolia.library.entries.topline.TopLineItemBean;

public class ItemToplineImageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.RelativeLayout itemComment;
    @NonNull
    public final android.widget.RelativeLayout itemHeart;
    @NonNull
    public final android.widget.RelativeLayout itemShare;
    @NonNull
    public final android.widget.ImageView leftGood;
    @NonNull
    public final android.widget.ImageView liftComment;
    @NonNull
    public final android.widget.ImageView liftShare;
    @Nullable
    private TopLineEvent mTopLineEvent;
    @Nullable
    private TopLineItemBean mTopLineItemBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // These four views have ids but no binding expression; mapBindings finds them by id and
        // stores them in slots 10 to 13, after the tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.lift_comment, 11);
        sViewsWithIds.put(R.id.item_share, 12);
        sViewsWithIds.put(R.id.lift_share, 13);
    }

    public ItemToplineImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fourteen slots are filled: views 0 to 9 are found by their binding tags, which are then
        // cleared, and views 10 to 13 by id, whose tags are left untouched.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[10];
        this.itemComment = (RelativeLayout) bindings[4];
        this.itemComment.setTag(null);
        this.itemHeart = (RelativeLayout) bindings[6];
        this.itemHeart.setTag(null);
        this.itemShare = (RelativeLayout) bindings[12];
        this.leftGood = (ImageView) bindings[7];
        this.leftGood.setTag(null);
        this.liftComment = (ImageView) bindings[11];
        this.liftShare = (ImageView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.postHotTopicItemHeartNum = (TextView) bindings[8];
        this.postHotTopicItemHeartNum.setTag(null);
        this.postHotTopicItemMsgNum = (TextView) bindings[5];
        this.postHotTopicItemMsgNum.setTag(null);
        this.postHotTopicItemShareNum = (TextView) bindings[9];
        this.postHotTopicItemShareNum.setTag(null);
        this.zhuanti = (ImageView) bindings[2];
        this.zhuanti.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 1);
        mCallback218 = new OnClickListener(this, 2);
        mCallback219 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is the single bit 0x10, and each mask in executeBindings includes it,
            // so every view is redone.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setTopLineEvent((TopLineEvent) variable);
        } else if (117 == variableId) {
            setTopLineItemBean((TopLineItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopLineEvent(@Nullable TopLineEvent TopLineEvent) {
        // Changing the handler sets 0x2, which only the 0x13 mask tests, so the zhuanti visibility
        // is the only view it updates.
        this.mTopLineEvent = TopLineEvent;
        synchronized (this) {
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
        // Slot 0 now watches the new bean, so its property notifications arrive in
        // onChangeTopLineItemBean.
        updateRegistration(0, TopLineItemBean);
        this.mTopLineItemBean = TopLineItemBean;
        synchronized (this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeTopLineItemBean((TopLineItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLineItemBean(TopLineItemBean TopLineItemBean, int fieldId) {
        // Field id 0 is a change to the whole bean and marks everything that depends on the bean;
        // the other two ids mark single properties.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together keeps any bit set by another thread during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topLineItemBeanCreateTime = null;
        com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
        java.lang.String topLineItemBeanIsThumbs = null;
        java.lang.String topLineItemBeanThumbs = null;
        java.lang.String topLineItemBeanShareNum = null;
        java.lang.String topLineItemBeanSpecialId = null;
        int topLineEventShowZhuantiTopLineItemBeanSpecialIdViewVISIBLEViewGONE = 0;
        com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
        java.lang.String topLineItemBeanTitle = null;
        java.lang.String topLineItemBeanCommentNum = null;
        boolean topLineEventShowZhuantiTopLineItemBeanSpecialId = false;

        // Mask 0x1f covers all five input bits, so the property reads below are skipped entirely
        // when nothing relevant is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x11 is bean or full refresh; title, create_time, comment_num and share_num
            // have no field notification of their own.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (topLineItemBean != null) {
                        // read topLineItemBean.create_time
                        topLineItemBeanCreateTime = topLineItemBean.getCreate_time();
                        // read topLineItemBean.share_num
                        topLineItemBeanShareNum = topLineItemBean.getShare_num();
                        // read topLineItemBean.title
                        topLineItemBeanTitle = topLineItemBean.getTitle();
                        // read topLineItemBean.comment_num
                        topLineItemBeanCommentNum = topLineItemBean.getComment_num();
                    }
            }
            // Mask 0x19 adds field notification 0x8, so a change to the like count alone reaches
            // this read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (topLineItemBean != null) {
                        // read topLineItemBean.thumbs
                        topLineItemBeanThumbs = topLineItemBean.getThumbs();
                    }
            }
            // Mask 0x13: the visibility depends on the bean's special_id and on the handler, so
            // either one changing, or a full refresh, recomputes it.
            if ((dirtyFlags & 0x13L) != 0) {



                        if (topLineItemBean != null) {
                            // read topLineItemBean.special_id
                            topLineItemBeanSpecialId = topLineItemBean.getSpecial_id();
                        }
                        // With no handler the flag stays false, so the icon ends up GONE; a null
                        // bean passes a null special_id to showZhuanti.
                        if (topLineEvent != null) {
                            // read topLineEvent.showZhuanti(topLineItemBean.special_id)
                            topLineEventShowZhuantiTopLineItemBeanSpecialId = topLineEvent.showZhuanti(topLineItemBeanSpecialId);
                        }
                // The extra bits set here mark which branch was taken and change only this local
                // copy of the flags.
                if((dirtyFlags & 0x13L) != 0) {
                    if(topLineEventShowZhuantiTopLineItemBeanSpecialId) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read topLineEvent.showZhuanti(topLineItemBean.special_id) ? View.VISIBLE : View.GONE
                    topLineEventShowZhuantiTopLineItemBeanSpecialIdViewVISIBLEViewGONE = ((topLineEventShowZhuantiTopLineItemBeanSpecialId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x15 adds field notification 0x4, so a like-state change alone reaches this
            // read.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (topLineItemBean != null) {
                        // read topLineItemBean.is_thumbs
                        topLineItemBeanIsThumbs = topLineItemBean.getIs_thumbs();
                    }
            }
        }
        // The listeners read the current bean and handler when a tap happens, so they are attached
        // once, on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemComment.setOnClickListener(mCallback218);
            this.itemHeart.setOnClickListener(mCallback219);
            this.zhuanti.setOnClickListener(mCallback217);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The is_thumbs string is passed to showGrade, which sets the leftGood image from it;
            // it is null when no bean is set.
            LiftCircleEvents.showGrade(this.leftGood, topLineItemBeanIsThumbs);
        }
        // These four views share mask 0x11 with the reads above, so every string here was read in
        // the same pass; a null bean gives null text.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, topLineItemBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, topLineItemBeanCreateTime);
            TextViewBindingAdapter.setText(this.postHotTopicItemMsgNum, topLineItemBeanCommentNum);
            TextViewBindingAdapter.setText(this.postHotTopicItemShareNum, topLineItemBeanShareNum);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.postHotTopicItemHeartNum, topLineItemBeanThumbs);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.zhuanti.setVisibility(topLineEventShowZhuantiTopLineItemBeanSpecialIdViewVISIBLEViewGONE);
        }
    }
    /**
     * All three sources call the same clicks method with the tapped view, so the handler has to
     * tell the targets apart by that view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;



                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                // Without a handler the tap does nothing; the bean is passed as it is, even when
                // it is null.
                if (topLineEventJavaLangObjectNull) {


                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                }
                break;
            }
            case 2: {
                com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;



                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {


                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                }
                break;
            }
            case 3: {
                com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;



                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {


                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemToplineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToplineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemToplineImageBinding)DataBindingUtil.<ItemToplineImageBinding>inflate(inflater, R.layout.item_topline_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToplineImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToplineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and so is not attached; bind then checks its
        // root tag.
        return bind(inflater.inflate(R.layout.item_topline_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemToplineImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToplineImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails this tag check and throws a RuntimeException instead
        // of being bound.
        if (!"layout/item_topline_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToplineImageBinding(bindingComponent, view);
    }
}
