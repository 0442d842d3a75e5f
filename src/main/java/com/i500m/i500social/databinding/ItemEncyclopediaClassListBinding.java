/*
 * Binds one encyclopedia class-list row to a nullable list entry: text fields, two images loaded
 * by URL, a grade icon, and visibility of the address and phone rows. Three views send clicks
 * through callbacks with ids 1, 2 and 3. Ids 1 and 3 forward the view and entry to
 * EncyclopediasIClassListEvent.click, and id 2 forwards the entry to clickDelete. A setter or
 * invalidateAll marks bits in a shared dirty mask and requests a rebind, and executeBindings takes
 * and clears the mask. It then reads every entry field once, works out the derived values, and
 * pushes them into the views. The entry is read again at click time, so a replaced entry is what
 * later clicks receive.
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
import com.garrolia.library.entries.Encyclopedias.EncyclopediasClassListEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.x91tec.appshelf.converter.TextUtils;

public class ItemEncyclopediaClassListBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts, so every view is found inside this row's own tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 15 to 18, and slots 0 to 14 are the tagged views that expressions
     * or listeners touch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl1, 15);
        sViewsWithIds.put(R.id.iv1, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.iv2, 18);
    }

    public final ImageView communityGoods;
    public final ImageView delete;
    public final LinearLayout encyClassLayout;
    public final ImageView image;
    public final ImageView iv1;
    public final ImageView iv2;
    public final LinearLayout layoutAddress;
    public final LinearLayout layoutTel;
    public final TextView name;
    public final RelativeLayout rl1;
    public final LinearLayout thumbItem;
    public final TextView tv1;
    /**
     * Bit 0x1 marks a new entry and bit 0x2 a full rebind. The value of -1 means all bits are
     * dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    private EncyclopediasClassListEntry mCommunityImageEnity;
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView14;
    private final TextView mboundView6;
    private final TextView mboundView8;
    /**
     * A HeadFrameView used as an image target for the avatar URL.
     */
    private final HeadFrameView mboundView9;
    /**
     * Carries source id 3 and is attached to thumbItem. Id 1 goes to encyClassLayout and id 2 to
     * delete.
     */
    private final View.OnClickListener mCallback148;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback147;

    public ItemEncyclopediaClassListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 19 slots cover indexes 0 to 18, the highest being iv2's id mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.communityGoods = (ImageView) bindings[13];
        // Layout tags on bound views are cleared once they are found, leaving only the root tag
        // that bind validates.
        this.communityGoods.setTag(null);
        this.delete = (ImageView) bindings[2];
        this.delete.setTag(null);
        this.encyClassLayout = (LinearLayout) bindings[1];
        this.encyClassLayout.setTag(null);
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        this.iv1 = (ImageView) bindings[16];
        this.iv2 = (ImageView) bindings[18];
        this.layoutAddress = (LinearLayout) bindings[5];
        this.layoutAddress.setTag(null);
        this.layoutTel = (LinearLayout) bindings[7];
        this.layoutTel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (HeadFrameView) bindings[9];
        this.mboundView9.setTag(null);
        this.name = (TextView) bindings[4];
        this.name.setTag(null);
        this.rl1 = (RelativeLayout) bindings[15];
        this.thumbItem = (LinearLayout) bindings[12];
        this.thumbItem.setTag(null);
        this.tv1 = (TextView) bindings[17];
        setRootTag(root);
        // listeners
        this.mCallback148 = new OnClickListener(this, 3);
        this.mCallback146 = new OnClickListener(this, 1);
        this.mCallback147 = new OnClickListener(this, 2);
        // This marks a full rebind, so the listeners are attached even if no entry is ever
        // supplied.
        invalidateAll();
    }

    @NonNull
    public static ItemEncyclopediaClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and honours attachToRoot.
        return DataBindingUtil.<ItemEncyclopediaClassListBinding>inflate(inflater, R.layout.item_encyclopedia_class_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated without a parent and bound directly, so the caller must attach it.
        return bind(inflater.inflate(R.layout.item_encyclopedia_class_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaClassListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged by this layout is accepted, and any other view raises a
        // RuntimeException that names its tag.
        if (!"layout/item_encyclopedia_class_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEncyclopediaClassListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 clears a pending 0x1 bit, but every entry-driven update tests the mask
            // 0x3, so nothing is skipped.
            mDirtyFlags = 2;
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
        // Only variable id 28 is handled, and false tells the caller that other ids do not belong
        // to this binding.
        if (28 == variableId) {
            setCommunityImageEnity((EncyclopediasClassListEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommunityImageEnity(@Nullable EncyclopediasClassListEntry CommunityImageEnity) {
        this.mCommunityImageEnity = CommunityImageEnity;
        synchronized (this) {
            // The entry is stored before the dirty bit, so the pass that clears the bit reads this
            // entry.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // The rebind is only scheduled, so repeated setter calls before the next frame cost one
        // bind pass.
        super.requestRebind();
    }

    @Nullable
    public EncyclopediasClassListEntry getCommunityImageEnity() {
        return mCommunityImageEnity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the entry object are not seen until
        // setCommunityImageEnity is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under one lock, so a setter that runs mid-pass
            // leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String encyclopediasIClassListEventSetDateTimeCommunityImageEnityCreateTime = null;
        boolean textUtilsIsEmptyCommunityImageEnityTel = false;
        int communityImageEnityTelViewGONEViewVISIBLE = 0;
        java.lang.String communityImageEnityThumbsIs = null;
        java.lang.String communityImageEnityNickname = null;
        java.lang.String communityImageEnityThumbsNum = null;
        java.lang.String communityImageEnityAddress = null;
        EncyclopediasClassListEntry communityImageEnity = mCommunityImageEnity;
        int communityImageEnityAddressViewGONEViewVISIBLE = 0;
        java.lang.String communityImageEnityTel = null;
        java.lang.String communityImageEnityAvatar = null;
        java.lang.String communityImageEnityImgurl = null;
        java.lang.String communityImageEnityCreateTime = null;
        java.lang.String communityImageEnityName = null;
        boolean textUtilsIsEmptyCommunityImageEnityAddress = false;

        // Entry fields are read only when bit 0x1 or 0x2 is set. With a null entry every local
        // stays null, and the helpers below are still called with those nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (communityImageEnity != null) {
                    // read CommunityImageEnity.thumbs_is
                    communityImageEnityThumbsIs = communityImageEnity.getThumbs_is();
                    // read CommunityImageEnity.nickname
                    communityImageEnityNickname = communityImageEnity.getNickname();
                    // read CommunityImageEnity.thumbs_num
                    communityImageEnityThumbsNum = communityImageEnity.getThumbs_num();
                    // read CommunityImageEnity.address
                    communityImageEnityAddress = communityImageEnity.getAddress();
                    // read CommunityImageEnity.tel
                    communityImageEnityTel = communityImageEnity.getTel();
                    // read CommunityImageEnity.avatar
                    communityImageEnityAvatar = communityImageEnity.getAvatar();
                    // read CommunityImageEnity.imgurl
                    communityImageEnityImgurl = communityImageEnity.getImgurl();
                    // read CommunityImageEnity.create_time
                    communityImageEnityCreateTime = communityImageEnity.getCreate_time();
                    // read CommunityImageEnity.name
                    communityImageEnityName = communityImageEnity.getName();
                }

                // read EncyclopediasIClassListEvent.setDateTime(CommunityImageEnity.create_time)
                encyclopediasIClassListEventSetDateTimeCommunityImageEnityCreateTime = EncyclopediasIClassListEvent.setDateTime(communityImageEnityCreateTime);

                // read TextUtils.isEmpty(CommunityImageEnity.tel)
                textUtilsIsEmptyCommunityImageEnityTel = TextUtils.isEmpty(communityImageEnityTel);
                // read TextUtils.isEmpty(CommunityImageEnity.address)
                textUtilsIsEmptyCommunityImageEnityAddress = TextUtils.isEmpty(communityImageEnityAddress);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyCommunityImageEnityTel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyCommunityImageEnityAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(CommunityImageEnity.tel) ? View.GONE : View.VISIBLE
                communityImageEnityTelViewGONEViewVISIBLE = ((textUtilsIsEmptyCommunityImageEnityTel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(CommunityImageEnity.address) ? View.GONE : View.VISIBLE
                communityImageEnityAddressViewGONEViewVISIBLE = ((textUtilsIsEmptyCommunityImageEnityAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listeners do not depend on the entry, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.delete.setOnClickListener(mCallback147);
            this.encyClassLayout.setOnClickListener(mCallback146);
            this.thumbItem.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The thumbs_is string is handed to LiftCircleEvents.showGrades, which decides what
            // communityGoods displays.
            LiftCircleEvents.showGrades(this.communityGoods, communityImageEnityThumbsIs);
            // The item image and, further down, the avatar are set from URLs through
            // DrawableLoadingWrapper with a placeholder, so a null URL still reaches the loader.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.image, communityImageEnityImgurl);
            // Rows are hidden with GONE rather than INVISIBLE, so a missing address or phone takes
            // no space in the row.
            this.layoutAddress.setVisibility(communityImageEnityAddressViewGONEViewVISIBLE);
            this.layoutTel.setVisibility(communityImageEnityTelViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView10, communityImageEnityNickname);
            TextViewBindingAdapter.setText(this.mboundView11, encyclopediasIClassListEventSetDateTimeCommunityImageEnityCreateTime);
            TextViewBindingAdapter.setText(this.mboundView14, communityImageEnityThumbsNum);
            TextViewBindingAdapter.setText(this.mboundView6, communityImageEnityAddress);
            TextViewBindingAdapter.setText(this.mboundView8, communityImageEnityTel);
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView9, communityImageEnityAvatar);
            TextViewBindingAdapter.setText(this.name, communityImageEnityName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 3 both open through click, so tapping the class layout or the thumb area
        // behaves the same. Id 2 passes only the entry to clickDelete. No null check is made here,
        // so a null entry is forwarded as is.
        switch(sourceId) {
            case 1: {
                EncyclopediasClassListEntry communityImageEnity = mCommunityImageEnity;

                EncyclopediasIClassListEvent.click(callbackArg_0, communityImageEnity);

                break;
            }
            case 3: {
                EncyclopediasClassListEntry communityImageEnity = mCommunityImageEnity;

                EncyclopediasIClassListEvent.click(callbackArg_0, communityImageEnity);

                break;
            }
            case 2: {
                EncyclopediasClassListEntry communityImageEnity = mCommunityImageEnity;

                EncyclopediasIClassListEvent.clickDelete(communityImageEnity);

                break;
            }
        }
    }
}
