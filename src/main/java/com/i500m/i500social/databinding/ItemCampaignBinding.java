/*
 * Binds one campaign list row: a CampaignListEntry is turned into texts, an image, an address line
 * and a badge visibility on the row's views. A setter or invalidateAll sets bits in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes a snapshot of those bits
 * and clears them. When bit 0 or bit 1 is set, it reads the entry once and writes every bound view
 * in one pass. The static inflate and bind methods are the ways to create an instance; each one
 * checks the root's layout tag before wiring the views.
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

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.AllActyActivityEvent;
import com.i500m.i500social.utils.TextUtils;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemCampaignBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that have an id but no bound value to slots 8, 9 and 10 of the array
     * that mapBindings returns; slots 0 to 7 hold the views that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zhiding, 8);
        sViewsWithIds.put(R.id.icampaign_llayout1, 9);
        sViewsWithIds.put(R.id.icampaign_time, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView campPay;
    @NonNull
    public final android.widget.ImageView campaigndImage;
    @NonNull
    public final android.widget.TextView campaigndJoinNum;
    @NonNull
    public final android.widget.TextView icampaignAddress;
    @NonNull
    public final android.widget.TextView icampaignDate;
    @NonNull
    public final android.widget.LinearLayout icampaignLlayout1;
    @NonNull
    public final android.widget.TextView icampaignTime;
    @NonNull
    public final android.widget.TextView icampaignTitle;
    @NonNull
    public final android.widget.ImageView icampaignYibaoming;
    // variables
    @Nullable
    private com.garrolia.library.entries.Campaign.CampaignListEntry mCampaignListEntry;

    /**
     * Root LinearLayout in slot 0; it is kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView zhiding;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the same lock the setters use, so a setter that
        // runs during this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activeTime = null;
        java.lang.String photos = null;
        java.lang.String isOnLine = null;
        int flagJoin = 0;
        java.lang.String addressText = null;
        java.lang.String participate = null;
        java.lang.String application = null;
        java.lang.String address = null;
        // Reads the field once into a local so that every read in this pass sees the same entry,
        // even if the setter replaces it meanwhile.
        com.garrolia.library.entries.Campaign.CampaignListEntry campaignListEntry = mCampaignListEntry;
        java.lang.String priceNum = null;
        boolean nullView = false;
        java.lang.String priceUnit = null;
        java.lang.String title = null;
        java.lang.String isFee = null;
        int appCount = 0;

        // Mask 0x3 covers bit 0 (a new entry was set) and bit 1 (invalidateAll); either one forces
        // the whole row to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entry every string stays null, so the text views are set to null text
            // and isOnLine is null.
            if(campaignListEntry != null){
                // read campaignListEntry.active_time
                activeTime = campaignListEntry.getActive_time();
                // read campaignListEntry.photos
                photos = campaignListEntry.photos;
                // read campaignListEntry.is_on_line
                isOnLine = campaignListEntry.getIs_on_line();
                // read campaignListEntry.participate
                participate = campaignListEntry.getParticipate();
                // read campaignListEntry.application
                application = campaignListEntry.getApplication();
                // read campaignListEntry.per_money
                priceNum = campaignListEntry.getPer_money();
                // read campaignListEntry.title
                title = campaignListEntry.getTitle();
                // read campaignListEntry.is_fee
                isFee = campaignListEntry.getIs_fee();
            }


            // read campaignListEntry.is_on_line.equals("0")
            nullView = (isOnLine) != (null) && isOnLine.equals("0");
            appCount = TextUtils.subStringLength(application);
            // nullView is true only when is_on_line is exactly "0"; a null or any other value
            // gives false. Bit 0x20 records the fixed online label branch, and bit 0x10 records
            // that the entry's address must be read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(nullView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // The price text for campPay comes from AllActyActivityEvent.isFree, given the fee
            // flag and per_money; it is written to the view unchanged.
            priceUnit = AllActyActivityEvent.isFree(isFee,priceNum);
            // hide the "joined" badge when there is no application
            flagJoin = (appCount == 0) ? 8 : 0;
            // Bits 0x8 and 0x4 record whether the badge ends up hidden or shown, following the
            // same appCount test used for flagJoin.
            if((dirtyFlags & 0x3L) != 0) {
                if(appCount ==0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

        }
        // The address is read only on the 0x10 path; for example, is_on_line "0" sets 0x20
        // instead, so getAddress is never called for that row.
        if ((dirtyFlags & 0x10L) != 0) {

                if(campaignListEntry != null) {
                    // read campaignListEntry.address
                    address = campaignListEntry.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
           // For example, is_on_line "0" gives the fixed label, while is_on_line "1" gives the
           // entry's address, which may itself be null.
           addressText = nullView?"线上活动":address;

        }
        // Every bound view is written under the same mask, so both a new entry and invalidateAll
        // refresh the whole row; flagJoin values 8 and 0 are View.GONE and View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // api target 1
           TextViewBindingAdapter.setText(this.campPay, priceUnit);

            // photos is passed as it stands, null included, together with the image view.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolderWhole(this.campaigndImage,
                    photos);
            TextViewBindingAdapter.setText(this.campaigndJoinNum, participate);
            TextViewBindingAdapter.setText(this.icampaignAddress, addressText);
            TextViewBindingAdapter.setText(this.icampaignDate, activeTime);
            TextViewBindingAdapter.setText(this.icampaignTitle, title);
            this.icampaignYibaoming.setVisibility(flagJoin);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 11 slots from the layout. Each bound view's tag is cleared after the cast,
     * and invalidateAll at the end schedules the first bind.
     */
    public ItemCampaignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.campPay = (android.widget.TextView) bindings[7];
        this.campPay.setTag(null);
        this.campaigndImage = (android.widget.ImageView) bindings[1];
        this.campaigndImage.setTag(null);
        this.campaigndJoinNum = (android.widget.TextView) bindings[3];
        this.campaigndJoinNum.setTag(null);
        this.icampaignAddress = (android.widget.TextView) bindings[6];
        this.icampaignAddress.setTag(null);
        this.icampaignDate = (android.widget.TextView) bindings[5];
        this.icampaignDate.setTag(null);
        this.icampaignLlayout1 = (android.widget.LinearLayout) bindings[9];
        this.icampaignTime = (android.widget.TextView) bindings[10];
        this.icampaignTitle = (android.widget.TextView) bindings[4];
        this.icampaignTitle.setTag(null);
        this.icampaignYibaoming = (android.widget.ImageView) bindings[2];
        this.icampaignYibaoming.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zhiding = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces all flags with bit 1 only, and does not OR them; the 0x3 mask in executeBindings
     * still treats this as a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Any set bit counts as pending, whatever it stands for.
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

    /**
     * Only variable id 20 is accepted, and the value is cast, so a wrong type throws
     * ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setCampaignListEntry((com.garrolia.library.entries.Campaign.CampaignListEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not updated here: the method sets bit 0, notifies id 20 and requests a rebind, so
     * the change appears at the next executeBindings. Passing null blanks the texts.
     */
    public void setCampaignListEntry(@Nullable com.garrolia.library.entries.Campaign.CampaignListEntry CampaignListEntry) {
        this.mCampaignListEntry = CampaignListEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.Campaign.CampaignListEntry getCampaignListEntry() {
        return mCampaignListEntry;
    }
    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCampaignBinding)DataBindingUtil.<ItemCampaignBinding>inflate(inflater, com.i500m.i500social.R.layout.item_campaign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied against a
        // parent here.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_campaign, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag is rejected before any cast, so a wrong
        // layout fails with the actual tag in the message.
        if (!"layout/item_campaign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCampaignBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): campaignListEntry
        flag 1 (0x2L): null
        flag 2 (0x4L): (TextUtils.subStringLength(campaignListEntry.application)) == (0) ? (View.GONE) : (View.VISIBLE)
        flag 3 (0x8L): (TextUtils.subStringLength(campaignListEntry.application)) == (0) ? (View.GONE) : (View.VISIBLE)
        flag 4 (0x10L): (campaignListEntry.is_on_line.equals("0"))?("线上活动"):(campaignListEntry.address)
        flag 5 (0x20L): (campaignListEntry.is_on_line.equals("0"))?("线上活动"):(campaignListEntry.address)
    flag mapping end*/
}
