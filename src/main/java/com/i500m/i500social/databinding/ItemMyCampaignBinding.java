/*
 * Binds one campaign list item to a MyCampaignEntry and a MyCampaignEvent handler. The constructor
 * maps the inflated views into fields. Each setter stores its variable, sets a dirty bit and asks
 * for a rebind. executeBindings later copies the entry's title into the title view and attaches
 * the edit and delete click listeners. Clicks come back through _internalCallbackOnClick, which
 * reads both variables at click time and forwards to the handler; the dirty bits in mDirtyFlags
 * are shared by setters and executeBindings under a lock on this.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.MyCampaignEvent;
import com.garrolia.library.entries.personinfo.MyCampaignEntry;

public class ItemMyCampaignBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 4 to 15 of the bindings array; slots 0 to 3 (root, title,
        // edit, delete) are found through their tags, which is why only those four have their tags
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.campaign_cardview, 4);
        sViewsWithIds.put(R.id.campaignd_image, 5);
        sViewsWithIds.put(R.id.campaign_examine_fail, 6);
        sViewsWithIds.put(R.id.campaign_examine_success, 7);
        sViewsWithIds.put(R.id.icampaign_yibaoming, 8);
        sViewsWithIds.put(R.id.campaignd_join_num, 9);
        sViewsWithIds.put(R.id.icampaign_llayout1, 10);
        sViewsWithIds.put(R.id.icampaign_date, 11);
        sViewsWithIds.put(R.id.icampaign_time, 12);
        sViewsWithIds.put(R.id.icampaign_address, 13);
        sViewsWithIds.put(R.id.campaign_fail_reason, 14);
        sViewsWithIds.put(R.id.campaign_fail_reason_tv, 15);
    }
    // views
    @NonNull
    public final CardView campaignCardview;
    @NonNull
    public final TextView campaignExamineFail;
    @NonNull
    public final RelativeLayout campaignExamineSuccess;
    @NonNull
    public final RelativeLayout campaignFailReason;
    @NonNull
    public final TextView campaignFailReasonTv;
    @NonNull
    public final ImageView campaigndImage;
    @NonNull
    public final TextView campaigndJoinNum;
    @NonNull
    public final TextView icampaignAddress;
    @NonNull
    public final TextView icampaignDate;
    @NonNull
    public final LinearLayout icampaignLlayout1;
    @NonNull
    public final TextView icampaignTime;
    @NonNull
    public final TextView icampaignTitle;
    @NonNull
    public final ImageView icampaignYibaoming;
    @NonNull
    public final ImageView ivCampaignDelete;
    @NonNull
    public final ImageView ivCampaignEdit;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MyCampaignEntry mMyCampaignEntry;
    /**
     * Read only when a click fires and never in executeBindings, so replacing the handler needs no
     * view update.
     */
    @Nullable
    private MyCampaignEvent mMyCampaignEvent;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback225;
    /**
     * mCallback225 carries source id 1 and this one source id 2; both call back into
     * _internalCallbackOnClick, which switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback226;

    public ItemMyCampaignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills a 16-slot array; each cast below relies on the
        // layout putting that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.campaignCardview = (CardView) bindings[4];
        this.campaignExamineFail = (TextView) bindings[6];
        this.campaignExamineSuccess = (RelativeLayout) bindings[7];
        this.campaignFailReason = (RelativeLayout) bindings[14];
        this.campaignFailReasonTv = (TextView) bindings[15];
        this.campaigndImage = (ImageView) bindings[5];
        this.campaigndJoinNum = (TextView) bindings[9];
        this.icampaignAddress = (TextView) bindings[13];
        this.icampaignDate = (TextView) bindings[11];
        this.icampaignLlayout1 = (LinearLayout) bindings[10];
        this.icampaignTime = (TextView) bindings[12];
        this.icampaignTitle = (TextView) bindings[1];
        // Clears the tag mapBindings used to find this view, so it no longer holds the layout
        // marker.
        this.icampaignTitle.setTag(null);
        this.icampaignYibaoming = (ImageView) bindings[8];
        this.ivCampaignDelete = (ImageView) bindings[3];
        this.ivCampaignDelete.setTag(null);
        this.ivCampaignEdit = (ImageView) bindings[2];
        this.ivCampaignEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback225 = new OnClickListener(this, 1);
        mCallback226 = new OnClickListener(this, 2);
        // Forces a first pass so the title is set and both click listeners are attached before any
        // variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, and 0x4 passes both tests in
                // executeBindings (0x4 & 0x5 != 0 for the title, 0x4 & 0x4 != 0 for the
                // listeners), so one pass redoes everything.
                mDirtyFlags = 0x4L;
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
        // Only ids 68 and 69 belong to this layout; any other id returns false and the value is
        // ignored, while a value of the wrong type fails the cast with a ClassCastException.
        if (68 == variableId) {
            setMyCampaignEntry((MyCampaignEntry) variable);
        }
        else if (69 == variableId) {
            setMyCampaignEvent((MyCampaignEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyCampaignEntry(@Nullable MyCampaignEntry MyCampaignEntry) {
        this.mMyCampaignEntry = MyCampaignEntry;
        synchronized(this) {
            // After the first pass has cleared the flags, this leaves 0x1, so the next pass
            // rebinds the title (0x1 & 0x5 != 0) but skips reattaching listeners (0x1 & 0x4 == 0).
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts for this variable.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public MyCampaignEntry getMyCampaignEntry() {
        return mMyCampaignEntry;
    }
    public void setMyCampaignEvent(@Nullable MyCampaignEvent MyCampaignEvent) {
        this.mMyCampaignEvent = MyCampaignEvent;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so setting only the handler makes a pass
            // that changes no view (0x2 & 0x5 == 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public MyCampaignEvent getMyCampaignEvent() {
        return mMyCampaignEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 passed to the superclass constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCampaignEntry myCampaignEntry = mMyCampaignEntry;
        String myCampaignEntryTitle = null;
        MyCampaignEvent myCampaignEvent = mMyCampaignEvent;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entry the title stays null and the title view is set to null text.
                if (myCampaignEntry != null) {
                    // read myCampaignEntry.title
                    myCampaignEntryTitle = myCampaignEntry.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.icampaignTitle, myCampaignEntryTitle);
        }
        // The callbacks are final and never replaced, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCampaignDelete.setOnClickListener(mCallback226);
            this.ivCampaignEdit.setOnClickListener(mCallback225);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Edit icon: runs only if a handler is set, and passes the entry as it is, which may
            // be null.
            case 1: {
                // myCampaignEntry
                MyCampaignEntry myCampaignEntry = mMyCampaignEntry;
                // myCampaignEvent
                MyCampaignEvent myCampaignEvent = mMyCampaignEvent;
                // myCampaignEvent != null
                boolean myCampaignEventJavaLangObjectNull = false;



                myCampaignEventJavaLangObjectNull = (myCampaignEvent) != (null);
                if (myCampaignEventJavaLangObjectNull) {




                    myCampaignEvent.editCampaign(myCampaignEntry);
                }
                break;
            }
            // Delete icon: needs both handler and entry, and passes only the entry's id to
            // deleteCampaignPop.
            case 2: {
                // myCampaignEntry
                MyCampaignEntry myCampaignEntry = mMyCampaignEntry;
                // myCampaignEvent
                MyCampaignEvent myCampaignEvent = mMyCampaignEvent;
                // myCampaignEvent != null
                boolean myCampaignEventJavaLangObjectNull = false;
                // myCampaignEntry != null
                boolean myCampaignEntryJavaLangObjectNull = false;
                // myCampaignEntry.id
                String myCampaignEntryId = null;


                myCampaignEventJavaLangObjectNull = (myCampaignEvent) != (null);
                if (myCampaignEventJavaLangObjectNull) {


                    myCampaignEntryJavaLangObjectNull = (myCampaignEntry) != (null);
                    if (myCampaignEntryJavaLangObjectNull) {


                        myCampaignEntryId = myCampaignEntry.getId();

                        myCampaignEvent.deleteCampaignPop(myCampaignEntryId);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemMyCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyCampaignBinding>inflate(inflater, R.layout.item_my_campaign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_my_campaign, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCampaignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry this tag; any other view, including one with no tag, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_my_campaign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyCampaignBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCampaignEntry
        flag 1 (0x2L): myCampaignEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
