/*
 * Binds a campaign-details header layout to two variables: a CampaignDetailsEntry that supplies
 * text and image paths, and an ActivityCampaignDetailsEvent that formats the site, sign limit and
 * fee, and handles clicks on the avatar frame. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then rewrites only the views whose inputs are flagged. The constructor maps the
 * views from the inflated root, creates the click callback and marks everything dirty, so the
 * first pass fills every view. The static inflate and bind helpers are the entry points; bind
 * rejects a root whose layout tag does not match.
 */
package com.i500m.i500social.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent;
import com.garrolia.library.entries.Campaign.CampaignDetailsEntry;

/**
 * Implements the callback Listener so that mCallback1, built with source id 1, routes clicks on
 * headframeviews into _internalCallbackOnClick.
 */
public class ItemCampaigndetailsTopBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have no binding expression, with their slot indices 14 to 18, so
        // mapBindings can still find them; unlike the bound views, the constructor never clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flayout, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.layout1, 16);
        sViewsWithIds.put(R.id.llayout3, 17);
        sViewsWithIds.put(R.id.joinlist, 18);
    }
    // views
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView bigNum;
    @NonNull
    public final android.widget.TextView creatTime;
    @NonNull
    public final android.widget.TextView endTime;
    @NonNull
    public final android.widget.FrameLayout flayout;
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView headframeviews;
    @NonNull
    public final android.widget.ImageView imageview;
    @NonNull
    public final android.widget.TextView joinNum;
    @NonNull
    public final android.widget.ImageView joinlist;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout llayout3;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView peopleCound;
    @NonNull
    public final android.widget.TextView peopleType;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textview;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView type;
    // variables
    @Nullable
    private ActivityCampaignDetailsEvent mActivityCampaignDetailsEvent;
    @Nullable
    private CampaignDetailsEntry mCampaignDetailsEntry;
    // listeners
    private android.databinding.generated.callback.OnClickListener mCallback1;

    public ItemCampaigndetailsTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 19-slot array from the root; indices 0 to 13 are the tagged, bound views and 14
        // to 18 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[7];
        // Each bound view's tag is cleared once the view has been mapped, so the tag no longer
        // holds the marker that mapBindings used to find it.
        this.address.setTag(null);
        this.bigNum = (android.widget.TextView) bindings[9];
        this.bigNum.setTag(null);
        this.creatTime = (android.widget.TextView) bindings[5];
        this.creatTime.setTag(null);
        this.endTime = (android.widget.TextView) bindings[6];
        this.endTime.setTag(null);
        this.flayout = (android.widget.FrameLayout) bindings[14];
        this.headframeviews = (com.i500m.i500social.view.HeadFrameView) bindings[2];
        this.headframeviews.setTag(null);
        this.imageview = (android.widget.ImageView) bindings[1];
        this.imageview.setTag(null);
        this.joinNum = (android.widget.TextView) bindings[8];
        this.joinNum.setTag(null);
        this.joinlist = (android.widget.ImageView) bindings[18];
        this.layout1 = (android.widget.LinearLayout) bindings[16];
        this.llayout3 = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peopleCound = (android.widget.TextView) bindings[11];
        this.peopleCound.setTag(null);
        this.peopleType = (android.widget.TextView) bindings[12];
        this.peopleType.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textview = (android.widget.TextView) bindings[3];
        this.textview.setTag(null);
        this.tv1 = (android.widget.TextView) bindings[15];
        this.tvContent = (android.widget.TextView) bindings[13];
        this.tvContent.setTag(null);
        this.type = (android.widget.TextView) bindings[10];
        this.type.setTag(null);
        // The click callback is created after the views are mapped and before invalidateAll,
        // because the first executeBindings pass attaches it to headframeviews.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, which still satisfies the 0x7, 0x6 and 0x4 masks in executeBindings,
        // so the first pass binds every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, which drops any leftover branch
                // bits such as 0x8 to 0x40.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; before invalidateAll runs, the
            // flags start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 11 and 19 match the ids that the setters pass to notifyPropertyChanged; any
            // other id returns false and stores nothing, and a value of the wrong type fails at
            // the cast.
            if (11 == variableId) {
                setActivityCampaignDetailsEvent((ActivityCampaignDetailsEvent) variable);
            }
            else if (19 == variableId) {
                setCampaignDetailsEntry((CampaignDetailsEntry) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivityCampaignDetailsEvent(@Nullable ActivityCampaignDetailsEvent ActivityCampaignDetailsEvent) {
        this.mActivityCampaignDetailsEvent = ActivityCampaignDetailsEvent;
        synchronized(this) {
            // Bit 0x1 falls only inside the 0x7 mask, so a new event object refreshes the site,
            // sign limit, fee and visibility, but not the entry-only text and images under 0x6.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 11 first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public ActivityCampaignDetailsEvent getActivityCampaignDetailsEvent() {
        return mActivityCampaignDetailsEvent;
    }
    public void setCampaignDetailsEntry(@Nullable CampaignDetailsEntry CampaignDetailsEntry) {
        this.mCampaignDetailsEntry = CampaignDetailsEntry;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new entry refreshes every
            // entry-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public CampaignDetailsEntry getCampaignDetailsEntry() {
        return mCampaignDetailsEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor registers zero observable fields, so a field
        // change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entrySignLimitUnlimited = false;
        boolean entryIsFeeShown = false;
        int peopleTypeVisibility = 0;
        java.lang.String entrySignLimitChar = null;
        java.lang.String entryActivityMoney = null;
        java.lang.String entrySite = null;
        com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent activityCampaignDetailsEvent = mActivityCampaignDetailsEvent;
        java.lang.String entryAvatar = null;
        com.garrolia.library.entries.Campaign.CampaignDetailsEntry campaignDetailsEntry = mCampaignDetailsEntry;
        java.lang.String entryName = null;
        java.lang.String activeTime = null;
        java.lang.String entryPhotos = null;
        java.lang.String entryEndTime = null;
        java.lang.String bigNumAndroidStringNoLimitPeople = null;
        java.lang.String entryNickname = null;
        java.lang.String entryAddress = null;
        java.lang.String entryIntroduction = null;
        java.lang.String entryIsOnLine = null;
        java.lang.String entryParticipate = null;
        java.lang.String entrySignLimit = null;
        java.lang.String entryIsFee = null;
        java.lang.String entryTitle = null;
        java.lang.String entryPerMoney = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // These nine values feed only views that depend on the entry alone, so they are read
            // only when bit 0x2 or 0x4 is set.
            if ((dirtyFlags & 0x6L) != 0) {
                if (campaignDetailsEntry != null) {
                    entryAvatar = campaignDetailsEntry.getAvatar();
                    entryName = campaignDetailsEntry.getName();
                    activeTime = campaignDetailsEntry.getActive_time();
                    entryPhotos = campaignDetailsEntry.getPhotos();
                    entryEndTime = campaignDetailsEntry.getEnd_time();
                    entryNickname = campaignDetailsEntry.getNickname();
                    entryIntroduction = campaignDetailsEntry.getIntroduction();
                    entryParticipate = campaignDetailsEntry.getParticipate();
                    entryTitle = campaignDetailsEntry.getTitle();
                }
            }
            // These five are read on any 0x7 bit, including an event-only change, because the
            // event's formatting calls below need them as arguments.
            if (campaignDetailsEntry != null) {
                entryAddress = campaignDetailsEntry.getAddress();
                entryIsOnLine = campaignDetailsEntry.getIs_on_line();
                entrySignLimit = campaignDetailsEntry.getSign_limit();
                entryIsFee = campaignDetailsEntry.getIs_fee();
                entryPerMoney = campaignDetailsEntry.getPer_money();
            }
            // With a null event, entrySite and entryActivityMoney stay null and both booleans stay
            // false; bigNum then shows the raw sign limit and peopleType is GONE.
            if (activityCampaignDetailsEvent != null) {
                entrySite = activityCampaignDetailsEvent.getSite(entryIsOnLine, entryAddress);
                entrySignLimitUnlimited = activityCampaignDetailsEvent.getBool(entrySignLimit);
                entryActivityMoney = activityCampaignDetailsEvent.getActivityMoney(entryIsFee, entryPerMoney);
                entryIsFeeShown = activityCampaignDetailsEvent.getIsFee(entryIsFee, entryPerMoney);
            }
            // The branch bits go only into the local copy, to pick which expression below is
            // evaluated; exactly one of 0x8 or 0x10 is added whenever the 0x7 block runs.
            if (entrySignLimitUnlimited) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // The same pattern applies to the fee test: 0x40 when shown and 0x20 when not, though
            // only peopleTypeVisibility below uses the result.
            if (entryIsFeeShown) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // For example, when getIsFee returns true peopleType becomes VISIBLE, and when it
            // returns false the view is GONE, taking no space in the layout.
            peopleTypeVisibility = ((entryIsFeeShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The sign limit followed by a space is built only on the limited branch; for example "50"
        // becomes "50 ", and a null limit becomes "null " through Java string concatenation.
        if ((dirtyFlags & 0x8L) != 0) {

                // read (mCampaignDetailsEntry.sign_limit) + (' ')
            entrySignLimitChar = (entrySignLimit) + (' ');
        }
        // For example, an unlimited limit shows the no_limit_people string resource in bigNum, and
        // a limit of "50" shows "50 ".
        if ((dirtyFlags & 0x7L) != 0) {

                // read mActivityCampaignDetailsEvent.getBool(entrySignLimit) ? bigNum.getResources().getString(R.string.no_limit_people) : (mCampaignDetailsEntry.sign_limit) + (' ')
            bigNumAndroidStringNoLimitPeople = ((entrySignLimitUnlimited) ? (bigNum.getResources().getString(R.string.no_limit_people)) : (entrySignLimitChar));
        }
        // These views depend on both variables, so they are written on any of the three low bits.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, entrySite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bigNum, bigNumAndroidStringNoLimitPeople);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.peopleCound, entryActivityMoney);
        this.peopleType.setVisibility(peopleTypeVisibility);
        }
        // These views depend only on the entry; a null entry writes null text and passes null
        // paths to the image loader.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.creatTime, activeTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, entryEndTime);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.headframeviews, entryAvatar);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolderWhole(this.imageview, entryPhotos);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.joinNum, entryParticipate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, entryNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textview, entryTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entryIntroduction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.type, entryName);
        }
        // The listener is attached only on a full invalidate, because the callback object never
        // changes afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headframeviews.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityCampaignDetailsEvent
        com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent activityCampaignDetailsEvent = mActivityCampaignDetailsEvent;
        // campaignDetailsEntry
        com.garrolia.library.entries.Campaign.CampaignDetailsEntry campaignDetailsEntry = mCampaignDetailsEntry;
        // activityCampaignDetailsEvent != null
        boolean javaLangObjectNull = (activityCampaignDetailsEvent) != (null);



        // A click with no event set does nothing; the entry is passed as it is, even when it is
        // null.
        if (javaLangObjectNull) {


            activityCampaignDetailsEvent.AllActyActyJump(callbackArg_0, campaignDetailsEntry);
        }
    }

    @NonNull
    public static ItemCampaigndetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below lets DataBindingUtil inflate the
        // layout and build this binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCampaigndetailsTopBinding>inflate(inflater, com.i500m.i500social.R.layout.item_campaigndetails_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCampaigndetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so that the root
        // tag is checked.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_campaigndetails_top, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCampaigndetailsTopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsTopBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or none, throws before any
        // view is mapped.
        if (!"layout/item_campaigndetails_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCampaigndetailsTopBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActivityCampaignDetailsEvent
        flag 1 (0x2L): CampaignDetailsEntry
        flag 2 (0x4L): null
        flag 3 (0x8L): ActivityCampaignDetailsEvent.getBool(sign_limit) is false
        flag 4 (0x10L): ActivityCampaignDetailsEvent.getBool(sign_limit) is true
        flag 5 (0x20L): ActivityCampaignDetailsEvent.getIsFee(is_fee, per_money) is false
        flag 6 (0x40L): ActivityCampaignDetailsEvent.getIsFee(is_fee, per_money) is true
    flag mapping end*/
}
