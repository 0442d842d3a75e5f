/*
 * Binds the item_ec_model layout to one ECMessageEnity.ListBean. The content, nickname, date and
 * thumbs count go to TextViews, the avatar goes to a HeadFrameView through DrawableLoadingWrapper,
 * and thumbs_is goes to the leftGood image through LiftCircleEvents.showGrades. Clicks on
 * thumbItem reach _internalCallbackOnClick, which passes the clicked view and the current list
 * bean to EncyclopediasIClassListEvent.clickInfo. setListBean raises dirty flag 0x1 and
 * invalidateAll raises 0x2; executeBindings refreshes every bound value for either flag but
 * attaches the click listener only for 0x2. Implementing OnClickListener.Listener is what lets the
 * shared callback object call back into this binding.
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
import com.i500m.i500social.components.find.envents.EncyclopediasIClassListEvent;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.Encyclopedias.ECMessageEnity;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemEcModelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views with no binding expression are found by id and take slots 8 to 13; slots 1 to
        // 7 hold the bound views and slot 0 holds the root.
        sViewsWithIds.put(R.id.ency_class_layout, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.rl1, 10);
        sViewsWithIds.put(R.id.iv1, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
    }
    // views
    @NonNull
    public final ImageView delete;
    @NonNull
    public final LinearLayout encyClassLayout;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView leftGood;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final HeadFrameView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final LinearLayout thumbItem;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    // variables
    @Nullable
    private ECMessageEnity.ListBean mListBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback238;

    public ItemEcModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots in total, numbered 0 to 13; each cast below depends on the slot numbers set
        // here and in the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[9];
        this.encyClassLayout = (LinearLayout) bindings[8];
        this.iv1 = (ImageView) bindings[11];
        this.leftGood = (ImageView) bindings[6];
        // Only bound views have their marker tags cleared; the views found by id keep their own
        // tags.
        this.leftGood.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HeadFrameView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rl1 = (RelativeLayout) bindings[10];
        this.thumbItem = (LinearLayout) bindings[5];
        this.thumbItem.setTag(null);
        this.tv1 = (TextView) bindings[12];
        this.tv2 = (TextView) bindings[13];
        setRootTag(root);
        // listeners
        mCallback238 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind, which is also the only case that attaches the
                // click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only variable id 59 is accepted; other ids change nothing and return false.
        if (59 == variableId) {
            setListBean((ECMessageEnity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListBean(@Nullable ECMessageEnity.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            // The OR keeps a pending 0x2, so the listener is still attached if the bean is set
            // before the first pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 59 are told before the view update is
        // scheduled.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public ECMessageEnity.ListBean getListBean() {
        return mListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanDate = null;
        java.lang.String listBeanThumbsNum = null;
        java.lang.String listBeanContent = null;
        com.garrolia.library.entries.Encyclopedias.ECMessageEnity.ListBean listBean = mListBean;
        java.lang.String listBeanThumbsIs = null;
        java.lang.String listBeanAvatar = null;
        java.lang.String listBeanNickname = null;

        // Mask 0x3 matches either flag: setListBean alone gives 0x1, and 0x1 & 0x3 = 1, so all six
        // values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all six strings null, and they are still passed to the
                // adapters below, so the views are set with nulls rather than left showing the
                // previous item.
                if (listBean != null) {
                    // read listBean.date
                    listBeanDate = listBean.getDate();
                    // read listBean.thumbs_num
                    listBeanThumbsNum = listBean.getThumbs_num();
                    // read listBean.content
                    listBeanContent = listBean.getContent();
                    // read listBean.thumbs_is
                    listBeanThumbsIs = listBean.getThumbs_is();
                    // read listBean.avatar
                    listBeanAvatar = listBean.getAvatar();
                    // read listBean.nickname
                    listBeanNickname = listBean.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // showGrades receives the raw thumbs_is string together with the leftGood view.
            com.i500m.i500social.components.find.envents.LiftCircleEvents.showGrades(this.leftGood, listBeanThumbsIs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listBeanContent);
            // The avatar string is handed to DrawableLoadingWrapper together with the
            // HeadFrameView.
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView2, listBeanAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, listBeanNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, listBeanDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, listBeanThumbsNum);
        }
        // After setListBean alone the flags are 0x1, and 0x1 & 0x2 = 0, so the listener attached
        // in the first pass stays in place; it needs no refresh because a click reads mListBean at
        // the time of the click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.thumbItem.setOnClickListener(mCallback238);
        }
    }

    // handles clicks on thumbItem via mCallback238
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrolia.library.entries.Encyclopedias.ECMessageEnity.ListBean listBean = mListBean;

        com.i500m.i500social.components.find.envents.EncyclopediasIClassListEvent.clickInfo(callbackArg_0, listBean);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemEcModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEcModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEcModelBinding)DataBindingUtil.<ItemEcModelBinding>inflate(inflater, com.i500m.i500social.R.layout.item_ec_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEcModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEcModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the marker tag
        // check applies.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_ec_model, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEcModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEcModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker makes this throw, including a root already
        // bound once, since the constructor cleared its tag.
        if (!"layout/item_ec_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEcModelBinding(bindingComponent, view);
    }
}
