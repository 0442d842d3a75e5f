/*
 * Binds a TopLineItemBean and a TopLineEvent to the views of the item_topline_text layout: title,
 * create time, comment/share/heart counts, a thumbs indicator image and an image whose visibility
 * the event decides. Setters and bean change notifications OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose bit
 * mask matches. Three views get click listeners that forward the clicked view and the current bean
 * to TopLineEvent.clicks. Instances are built by the static inflate and bind methods, which
 * require the root view's layout tag.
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

public class ItemToplineTextBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The layout includes no other bound layouts, so there are no include entries to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the four view ids that carry no bound expression to slots 10 to 13 of the bindings
        // array, so mapBindings can find them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.lift_comment, 11);
        sViewsWithIds.put(R.id.item_share, 12);
        sViewsWithIds.put(R.id.lift_share, 13);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout itemComment;
    @NonNull
    public final RelativeLayout itemHeart;
    @NonNull
    public final RelativeLayout itemShare;
    @NonNull
    public final ImageView leftGood;
    @Nullable
    private final View.OnClickListener mCallback84;
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback86;
    /**
     * Pending-work bits: 1 bean replaced or whole-bean change, 2 event replaced, 4 bean field 54
     * changed, 8 bean field 114 changed, 16 full invalidate. Every read and write of this field is
     * under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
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
    @Nullable
    private TopLineEvent mTopLineEvent;
    @Nullable
    private TopLineItemBean mTopLineItemBean;
    @NonNull
    public final ImageView zhuanti;

    public ItemToplineTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observed-field slot, which setTopLineItemBean uses as
        // slot 0 for the bean.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fourteen slots: 0 to 9 are views located by their layout tags, 10 to 13 by the id table
        // above; the casts below rely on this slot order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[10];
        this.itemComment = (RelativeLayout) bindings[4];
        // Views found by tag have that tag cleared after mapping, while views 10 to 13 keep
        // theirs.
        this.itemComment.setTag((Object) null);
        this.itemHeart = (RelativeLayout) bindings[6];
        this.itemHeart.setTag((Object) null);
        this.itemShare = (RelativeLayout) bindings[12];
        this.leftGood = (ImageView) bindings[7];
        this.leftGood.setTag((Object) null);
        this.liftComment = (ImageView) bindings[11];
        this.liftShare = (ImageView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.postHotTopicItemHeartNum = (TextView) bindings[8];
        this.postHotTopicItemHeartNum.setTag((Object) null);
        this.postHotTopicItemMsgNum = (TextView) bindings[5];
        this.postHotTopicItemMsgNum.setTag((Object) null);
        this.postHotTopicItemShareNum = (TextView) bindings[9];
        this.postHotTopicItemShareNum.setTag((Object) null);
        this.zhuanti = (ImageView) bindings[3];
        this.zhuanti.setTag((Object) null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // The second argument is the id passed back to _internalCallbackOnClick: 1 goes on
        // zhuanti, 2 on itemComment and 3 on itemHeart in executeBindings.
        this.mCallback86 = new OnClickListener(this, 3);
        this.mCallback84 = new OnClickListener(this, 1);
        this.mCallback85 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first pass fills all views and attaches the click
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; since every mask checked in executeBindings contains 16,
            // this single bit refreshes every view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or change notification until executeBindings swaps the flags to
     * zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false; a known id with a value of the wrong
        // type fails on the cast with ClassCastException.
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
        // The event object is not observed, so only replacing the reference schedules work (bit
        // 2), and that bit affects only zhuanti's visibility.
        this.mTopLineEvent = TopLineEvent;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Nullable
    public TopLineEvent getTopLineEvent() {
        return this.mTopLineEvent;
    }

    public void setTopLineItemBean(@Nullable TopLineItemBean TopLineItemBean) {
        // Moves the change listener in slot 0 from the previous bean to the new one, so later
        // notifications come only from the bean currently shown; a null bean leaves slot 0
        // unobserved.
        updateRegistration(0, TopLineItemBean);
        this.mTopLineItemBean = TopLineItemBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Nullable
    public TopLineItemBean getTopLineItemBean() {
        return this.mTopLineItemBean;
    }

    /**
     * Only slot 0 exists, so any other slot is reported as unhandled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopLineItemBean((TopLineItemBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTopLineItemBean(TopLineItemBean topLineItemBean, int fieldId) {
        // Field id 0 means the whole bean changed and sets bit 1, which refreshes every
        // bean-driven view; ids 54 and 114 set narrower bits, and other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 114) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        String isThumbsJavaLangStringTopLineItemBeanIsThumbs;
        boolean topLineEventShowZhuanti;
        int zhuantiVISIBLEVISIBLEGONE;
        String createTimeJavaLangStringTopLineItemBeanCreateTime;
        String thumbsJavaLangStringTopLineItemBeanThumbs;
        String titleJavaLangStringTopLineItemBeanTitle;
        String shareNumJavaLangStringTopLineItemBeanShareNum;
        String commentNumJavaLangStringTopLineItemBeanCommentNum;
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopLineEvent topLineEvent = this.mTopLineEvent;
        String specialIdJavaLangStringTopLineItemBeanSpecialId = null;
        TopLineItemBean topLineItemBean = this.mTopLineItemBean;
        // 31 is the union of all five bits; with no pending bits every value stays at its default
        // and nothing below is applied.
        if ((31 & dirtyFlags) != 0) {
            // 17 is 16 or 1: the four text values are reread only on a full invalidate or a
            // bean-level change. A null bean yields null strings, which clear the texts.
            if ((17 & dirtyFlags) != 0) {
                if (topLineItemBean != null) {
                    createTimeJavaLangStringTopLineItemBeanCreateTime = topLineItemBean.getCreate_time();
                } else {
                    createTimeJavaLangStringTopLineItemBeanCreateTime = null;
                }
                if (topLineItemBean != null) {
                    shareNumJavaLangStringTopLineItemBeanShareNum = topLineItemBean.getShare_num();
                } else {
                    shareNumJavaLangStringTopLineItemBeanShareNum = null;
                }
                if (topLineItemBean != null) {
                    titleJavaLangStringTopLineItemBeanTitle = topLineItemBean.getTitle();
                } else {
                    titleJavaLangStringTopLineItemBeanTitle = null;
                }
                if (topLineItemBean != null) {
                    commentNumJavaLangStringTopLineItemBeanCommentNum = topLineItemBean.getComment_num();
                } else {
                    commentNumJavaLangStringTopLineItemBeanCommentNum = null;
                }
            } else {
                createTimeJavaLangStringTopLineItemBeanCreateTime = null;
                shareNumJavaLangStringTopLineItemBeanShareNum = null;
                titleJavaLangStringTopLineItemBeanTitle = null;
                commentNumJavaLangStringTopLineItemBeanCommentNum = null;
            }
            // 25 is 16, 8 or 1, so a field-114 notification (flags 8) refreshes the heart count
            // text and nothing else.
            if ((25 & dirtyFlags) != 0) {
                if (topLineItemBean != null) {
                    thumbsJavaLangStringTopLineItemBeanThumbs = topLineItemBean.getThumbs();
                } else {
                    thumbsJavaLangStringTopLineItemBeanThumbs = null;
                }
            } else {
                thumbsJavaLangStringTopLineItemBeanThumbs = null;
            }
            // 19 is 16, 2 or 1, because visibility depends on both objects. For example,
            // setTopLineEvent alone gives flags 2: 19 & 2 is nonzero so visibility is recomputed,
            // while 17 & 2 is zero so the texts are left alone.
            if ((19 & dirtyFlags) != 0) {
                if (topLineItemBean != null) {
                    specialIdJavaLangStringTopLineItemBeanSpecialId = topLineItemBean.getSpecial_id();
                }
                // A null special id is still passed to showZhuanti when the bean is null but the
                // event is set.
                if (topLineEvent != null) {
                    topLineEventShowZhuanti = topLineEvent.showZhuanti(specialIdJavaLangStringTopLineItemBeanSpecialId);
                } else {
                    topLineEventShowZhuanti = false;
                }
                if ((19 & dirtyFlags) != 0) {
                    if (topLineEventShowZhuanti) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE; with no event the image is always hidden.
                if (topLineEventShowZhuanti) {
                    zhuantiVISIBLEVISIBLEGONE = 0;
                } else {
                    zhuantiVISIBLEVISIBLEGONE = 8;
                }
            } else {
                zhuantiVISIBLEVISIBLEGONE = 0;
            }
            // 21 is 16, 4 or 1, so a field-54 notification (flags 4) updates only the thumbs
            // indicator image.
            if ((21 & dirtyFlags) != 0) {
                if (topLineItemBean != null) {
                    isThumbsJavaLangStringTopLineItemBeanIsThumbs = topLineItemBean.getIs_thumbs();
                } else {
                    isThumbsJavaLangStringTopLineItemBeanIsThumbs = null;
                }
            } else {
                isThumbsJavaLangStringTopLineItemBeanIsThumbs = null;
            }
        } else {
            createTimeJavaLangStringTopLineItemBeanCreateTime = null;
            shareNumJavaLangStringTopLineItemBeanShareNum = null;
            thumbsJavaLangStringTopLineItemBeanThumbs = null;
            titleJavaLangStringTopLineItemBeanTitle = null;
            commentNumJavaLangStringTopLineItemBeanCommentNum = null;
            isThumbsJavaLangStringTopLineItemBeanIsThumbs = null;
            zhuantiVISIBLEVISIBLEGONE = 0;
        }
        // Listeners are attached only on a full invalidate; they read mTopLineEvent and
        // mTopLineItemBean at click time, so later setter calls take effect without reattaching.
        if ((16 & dirtyFlags) != 0) {
            this.itemComment.setOnClickListener(this.mCallback85);
            this.itemHeart.setOnClickListener(this.mCallback86);
            this.zhuanti.setOnClickListener(this.mCallback84);
        }
        if ((21 & dirtyFlags) != 0) {
            // showGrade receives the leftGood image and the is_thumbs string, which may be null
            // when no bean is set.
            LiftCircleEvents.showGrade(this.leftGood, isThumbsJavaLangStringTopLineItemBeanIsThumbs);
        }
        if ((17 & dirtyFlags) != 0) {
            // mboundView1 shows the title and mboundView2 the create time.
            TextViewBindingAdapter.setText(this.mboundView1, titleJavaLangStringTopLineItemBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, createTimeJavaLangStringTopLineItemBeanCreateTime);
            TextViewBindingAdapter.setText(this.postHotTopicItemMsgNum, commentNumJavaLangStringTopLineItemBeanCommentNum);
            TextViewBindingAdapter.setText(this.postHotTopicItemShareNum, shareNumJavaLangStringTopLineItemBeanShareNum);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.postHotTopicItemHeartNum, thumbsJavaLangStringTopLineItemBeanThumbs);
        }
        if ((19 & dirtyFlags) != 0) {
            this.zhuanti.setVisibility(zhuantiVISIBLEVISIBLEGONE);
        }
    }

    /**
     * All three ids do the same thing: with an event set, it receives the clicked view and the
     * current bean, which may be null, so the handler must tell the sources apart by the view.
     * Without an event the click is dropped. An unknown id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean shouldClick = true;
        TopLineItemBean topLineItemBean;
        TopLineEvent topLineEvent;
        boolean topLineEventNotNull;
        switch (sourceId) {
            case 1:
                topLineItemBean = this.mTopLineItemBean;
                topLineEvent = this.mTopLineEvent;
                if (topLineEvent != null) {
                    topLineEventNotNull = true;
                } else {
                    topLineEventNotNull = false;
                }
                if (!topLineEventNotNull) {
                    shouldClick = false;
                }
                if (shouldClick) {
                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                    return;
                }
                return;
            case 2:
                topLineItemBean = this.mTopLineItemBean;
                topLineEvent = this.mTopLineEvent;
                if (topLineEvent != null) {
                    topLineEventNotNull = true;
                } else {
                    topLineEventNotNull = false;
                }
                if (!topLineEventNotNull) {
                    shouldClick = false;
                }
                if (shouldClick) {
                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                    return;
                }
                return;
            case 3:
                topLineItemBean = this.mTopLineItemBean;
                topLineEvent = this.mTopLineEvent;
                if (topLineEvent != null) {
                    topLineEventNotNull = true;
                } else {
                    topLineEventNotNull = false;
                }
                if (!topLineEventNotNull) {
                    shouldClick = false;
                }
                if (shouldClick) {
                    topLineEvent.clicks(callbackArg_0, topLineItemBean);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ItemToplineTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, with the same parent and attach rules as
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToplineTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding matching the layout; the
        // cast assumes this class is that binding.
        return (ItemToplineTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_topline_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemToplineTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToplineTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the layout params from the XML root are not
        // resolved against a parent.
        return bind(inflater.inflate(R.layout.item_topline_text, null, false), bindingComponent);
    }

    @NonNull
    public static ItemToplineTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToplineTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including one with a null
        // tag, throws RuntimeException instead of producing a binding.
        if ("layout/item_topline_text_0".equals(view.getTag())) {
            return new ItemToplineTextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
