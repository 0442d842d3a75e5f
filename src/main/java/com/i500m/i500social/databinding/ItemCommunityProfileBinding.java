/*
 * Binds one community profile entry to a LinearLayout row and wires clicks on a delete icon and a
 * thumbs area. The row shows the entry's content, avatar, nickname, formatted creation time,
 * thumbs count and thumbs state. The constructor locates ten view slots, creates two click
 * callbacks numbered 1 and 2, and schedules a full bind. setListBean or setVariable marks the bean
 * dirty. executeBindings then reads the bean's fields once and writes them to the views, while the
 * click listeners are attached only on a full bind. Clicks come back through
 * _internalCallbackOnClick, which hands the current bean to EncyclopediasIClassListEvent.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.garrolia.library.entries.Encyclopedias.CommunityProfileEntry;

public class ItemCommunityProfileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ency_class_layout, 9);
    }

    @NonNull
    public final ImageView delete;
    @NonNull
    public final LinearLayout encyClassLayout;
    @NonNull
    public final ImageView leftGood;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final com.i500m.i500social.view.HeadFrameView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final LinearLayout thumbItem;
    /**
     * Both callbacks forward to _internalCallbackOnClick with their own source id. mCallback143
     * carries 1 and goes on delete; mCallback144 carries 2 and goes on thumbItem.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    private LiftCircleEvents mLiftCircleEvents;
    /**
     * The bean whose fields fill the row and which the click handlers pass on; it may be null.
     */
    private CommunityProfileEntry.ListBean mListBean;

    /**
     * Bit 0x2 marks a new ListBean and bit 0x4 a full rebind. The starting value -1 keeps
     * everything pending until the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityProfileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Ten slots, 0 to 9, are cast below to their view types. encyClassLayout keeps its tag,
        // and every other bound view has its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[2];
        this.delete.setTag(null);
        this.encyClassLayout = (LinearLayout) bindings[9];
        this.leftGood = (ImageView) bindings[7];
        this.leftGood.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.i500m.i500social.view.HeadFrameView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.thumbItem = (LinearLayout) bindings[6];
        this.thumbItem.setTag(null);

        setRootTag(root);
        // listeners
        mCallback144 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback143 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. That bit passes both the 0x4 listener check and the 0x6 field
                // check, so a full invalidate redoes everything.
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
            // Id 58 stores the events object and id 59 the bean; any other id returns false.
            if (58 == variableId) {
                setLiftCircleEvents((LiftCircleEvents) variable);
            }
            else if (59 == variableId) {
                setListBean((CommunityProfileEntry.ListBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiftCircleEvents(@Nullable LiftCircleEvents LiftCircleEvents) {

        this.mLiftCircleEvents = LiftCircleEvents;
    }
    @Nullable
    public LiftCircleEvents getLiftCircleEvents() {
        return mLiftCircleEvents;
    }
    public void setListBean(@Nullable CommunityProfileEntry.ListBean ListBean) {

        this.mListBean = ListBean;
        synchronized(this) {
            // Example: after a bind the flags are 0, and a new bean makes them 0x2. That passes
            // the 0x6 mask but not the 0x4 one, so texts and images are refreshed while the click
            // listeners stay as they were.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id 59 that setVariable accepts, then asks for a
        // rebind.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public CommunityProfileEntry.ListBean getListBean() {
        return mListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setListBean call during this pass schedules
        // another one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanThumbsNum = null;
        java.lang.String listBeanCreateTime = null;
        java.lang.String encyclopediasIClassListEventSetDateTimeListBeanCreateTime = null;
        java.lang.String listBeanContent = null;
        java.lang.String listBeanAvatar = null;
        java.lang.String listBeanThumbsIs = null;
        java.lang.String listBeanNickname = null;
        com.garrolia.library.entries.Encyclopedias.CommunityProfileEntry.ListBean listBean = mListBean;

        // Runs on a new bean or on a full rebind. With a null bean, every field below stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                // The date formatting after this block runs even when the bean is null, so
                // EncyclopediasIClassListEvent.setDateTime then receives null.
                if (listBean != null) {
                    // read ListBean.thumbsNum
                    listBeanThumbsNum = listBean.getThumbs_num();
                    // read ListBean.createTime
                    listBeanCreateTime = listBean.getCreate_time();
                    // read ListBean.content
                    listBeanContent = listBean.getContent();
                    // read ListBean.thumbsIs
                    listBeanThumbsIs = listBean.getThumbs_is();
                    // read ListBean.avatar
                    listBeanAvatar = listBean.getAvatar();
                    // read ListBean.nickname
                    listBeanNickname = listBean.getNickname();
                }

                // read EncyclopediasIClassListEvent.setDateTime(ListBean.createTime)
                encyclopediasIClassListEventSetDateTimeListBeanCreateTime = com.i500m.i500social.components.find.envents.EncyclopediasIClassListEvent.setDateTime(listBeanCreateTime);
        }
        // Listeners go on only during a full rebind. The callbacks last as long as this binding
        // and read mListBean when clicked, not when bound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.delete.setOnClickListener(mCallback143);
            this.thumbItem.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // thumbs_is is handed as a string to LiftCircleEvents.showGrades to set up leftGood.
            LiftCircleEvents.showGrades(this.leftGood, listBeanThumbsIs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listBeanContent);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView3, listBeanAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, listBeanNickname);
            // The time view gets the string returned by setDateTime, not the raw create_time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, encyclopediasIClassListEventSetDateTimeListBeanCreateTime);
            // thumbs_num is already a String and is set as the text directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, listBeanThumbsNum);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with; any value other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrolia.library.entries.Encyclopedias.CommunityProfileEntry.ListBean listBean = mListBean;

                // The bean is passed on as it is, including null when none was set.
                com.i500m.i500social.components.find.envents.EncyclopediasIClassListEvent.clickDeleteJianjie(listBean);
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrolia.library.entries.Encyclopedias.CommunityProfileEntry.ListBean listBean = mListBean;

                // Unlike the delete path, this handler also receives the clicked view along with
                // the bean.
                com.i500m.i500social.components.find.envents.EncyclopediasIClassListEvent.clickProfile(callbackArg_0,listBean);
                break;
            }
        }
    }

    @NonNull
    public static ItemCommunityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and constructs this binding;
        // the cast holds because the layout id is this class's layout.
        return (ItemCommunityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_profile, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.item_community_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reporting the tag it
        // found is thrown.
        if (!"layout/item_community_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityProfileBinding(bindingComponent, view);
    }
}
