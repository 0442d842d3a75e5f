/*
 * Binds the activity_campaign_details layout to two variables, a click-event handler and a
 * campaign details entry, and keeps three of its views in step with the entry. Setting either
 * variable records a dirty bit, fires a property-change notification and schedules a rebind.
 * executeBindings then copies the entry's title into tvtitle and shows or hides join based on the
 * length TextUtils.subStringLength reports for the entry's application. Clicks on llayout go
 * through one shared callback that reads both variables at click time and forwards to the handler.
 * Instances come from the inflate or bind factories.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent;
import com.i500m.i500social.utils.TextUtils;
import com.garrolia.library.entries.Campaign.CampaignDetailsEntry;

public class ActivityCampaignDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 4 because slot 0 is the root and slots 1 to 3 are tvtitle, llayout and
        // join. Those three are found without ids, and the constructor clears their tags.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_other, 6);
        sViewsWithIds.put(R.id.gengduo, 7);
        sViewsWithIds.put(R.id.fenxiang, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.llayout2, 10);
        sViewsWithIds.put(R.id.llayout1, 11);
        sViewsWithIds.put(R.id.joining, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView fenxiang;
    @NonNull
    public final android.widget.ImageButton gengduo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout ivOther;
    @NonNull
    public final android.widget.TextView join;
    @NonNull
    public final android.widget.TextView joining;
    @NonNull
    public final android.widget.LinearLayout llayout;
    @NonNull
    public final android.widget.LinearLayout llayout1;
    @NonNull
    public final android.widget.LinearLayout llayout2;
    @NonNull
    public final android.widget.LinearLayout recyclerview;
    @NonNull
    public final android.widget.RelativeLayout title;
    @NonNull
    public final android.widget.TextView tvtitle;
    @NonNull
    private final android.widget.RelativeLayout rootView;
    // variables
    @Nullable
    private ActivityCampaignDetailsEvent mActivityCampaignDetailsEvent;
    @Nullable
    private CampaignDetailsEntry mCampaignDetailsEntry;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Bit 0x1 marks the event variable, 0x2 the entry and 0x4 a full rebind. The initial -1 marks
     * everything until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityCampaignDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root, the three bound views and the nine ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.fenxiang = (android.widget.ImageView) bindings[8];
        this.gengduo = (android.widget.ImageButton) bindings[7];
        this.ivBack = (android.widget.ImageView) bindings[5];
        this.ivOther = (android.widget.LinearLayout) bindings[6];
        this.join = (android.widget.TextView) bindings[3];
        // Each view the binding updates has its tag cleared after mapBindings has used it, while
        // views found by id keep their tags.
        this.join.setTag(null);
        this.joining = (android.widget.TextView) bindings[12];
        this.llayout = (android.widget.LinearLayout) bindings[2];
        this.llayout.setTag(null);
        this.llayout1 = (android.widget.LinearLayout) bindings[11];
        this.llayout2 = (android.widget.LinearLayout) bindings[10];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerview = (android.widget.LinearLayout) bindings[9];
        this.title = (android.widget.RelativeLayout) bindings[4];
        this.tvtitle = (android.widget.TextView) bindings[1];
        this.tvtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the listener creation. The 0x4 bit it sets is the only path in
        // executeBindings that attaches mCallback63 to llayout, so the first pass installs the
        // click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 1 selects the handler and id 19 the entry. Other ids return false and leave both
        // variables untouched.
        if (1 == variableId) {
            setActivityCampaignDetailsEvent((ActivityCampaignDetailsEvent) variable);
        } else if (19 == variableId) {
            setCampaignDetailsEntry((CampaignDetailsEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivityCampaignDetailsEvent(@Nullable ActivityCampaignDetailsEvent ActivityCampaignDetailsEvent) {
        this.mActivityCampaignDetailsEvent = ActivityCampaignDetailsEvent;
        synchronized (this) {
            // Bit 0x1 falls outside the 0x6 and 0x4 masks in executeBindings, so the rebind this
            // schedules updates no view. The click callback picks up the new handler itself when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for this variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ActivityCampaignDetailsEvent getActivityCampaignDetailsEvent() {
        return mActivityCampaignDetailsEvent;
    }

    public void setCampaignDetailsEntry(@Nullable CampaignDetailsEntry CampaignDetailsEntry) {
        this.mCampaignDetailsEntry = CampaignDetailsEntry;
        synchronized (this) {
            // 0x2 lies inside the 0x6 mask, so the next pass refreshes the title and the join
            // visibility.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setter that runs during this pass sets bits
            // for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String campaignDetailsEntryApplication = null;
        com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent activityCampaignDetailsEvent = mActivityCampaignDetailsEvent;
        java.lang.String campaignDetailsEntryTitle = null;
        int integerJoinVisibilityGONEJoinVisibilityVISIBLE = 0;
        com.garrolia.library.entries.Campaign.CampaignDetailsEntry campaignDetailsEntry = mCampaignDetailsEntry;
        boolean stringLengthCampaignDetailsEntryApplication = false;
        java.lang.Integer stringLengthCampaignDetailsEntryApplication1 = null;

        // 0x6 matches either a new entry or a full rebind. After setCampaignDetailsEntry alone the
        // flags are 0x2: 0x2 & 0x6 is non-zero, so the text views update, while 0x2 & 0x4 is zero,
        // so the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null entry both strings stay null, so tvtitle is set to null and
                // subStringLength receives null.
                if (campaignDetailsEntry != null) {
                    // read campaignDetailsEntry.application
                    campaignDetailsEntryApplication = campaignDetailsEntry.getApplication();
                    // read campaignDetailsEntry.title
                    campaignDetailsEntryTitle = campaignDetailsEntry.getTitle();
                }


                // read com.i500m.i500social.utils.TextUtils.subStringLength(campaignDetailsEntry.application)
                stringLengthCampaignDetailsEntryApplication1 = TextUtils.subStringLength(campaignDetailsEntryApplication);
                // read com.i500m.i500social.utils.TextUtils.subStringLength(campaignDetailsEntry.application) == 0
                stringLengthCampaignDetailsEntryApplication = (stringLengthCampaignDetailsEntryApplication1) == (0);
            // Records the branch taken as bit 0x10 or 0x8 in the local copy only; the checks below
            // test just 0x6 and 0x4.
            if((dirtyFlags & 0x6L) != 0) {
                if(stringLengthCampaignDetailsEntryApplication) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read com.i500m.i500social.utils.TextUtils.subStringLength(campaignDetailsEntry.application) == 0 ? View.VISIBLE : View.GONE
                integerJoinVisibilityGONEJoinVisibilityVISIBLE = ((stringLengthCampaignDetailsEntryApplication) ? (0) : (8));
        }
        // The comparison above unboxes the Integer returned by subStringLength. A result of 0
        // makes join visible (0), and any other result, such as 3, hides it (8).
        if ((dirtyFlags & 0x6L) != 0) {

            this.join.setVisibility(integerJoinVisibilityGONEJoinVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.tvtitle, campaignDetailsEntryTitle);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // later full rebinds, not when a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llayout.setOnClickListener(mCallback63);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // activityCampaignDetailsEvent
        com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent activityCampaignDetailsEvent = mActivityCampaignDetailsEvent;
        // campaignDetailsEntry
        com.garrolia.library.entries.Campaign.CampaignDetailsEntry campaignDetailsEntry = mCampaignDetailsEntry;
        // activityCampaignDetailsEvent != null
        boolean activityCampaignDetailsEventJavaLangObjectNull = false;



        // sourceId is not consulted, since the only callback has id 1. Both variables are read at
        // click time, so values set since the last pass are used. A null handler makes the click
        // do nothing, and a null entry is passed on unchanged.
        activityCampaignDetailsEventJavaLangObjectNull = (activityCampaignDetailsEvent) != (null);
        if (activityCampaignDetailsEventJavaLangObjectNull) {



            activityCampaignDetailsEvent.AllActyActyJump(callbackArg_0, campaignDetailsEntry);
        }
    }
    @NonNull
    public static ActivityCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding with the given component, or
        // with the default component when called through the overload above.
        return DataBindingUtil.<ActivityCampaignDetailsBinding>inflate(inflater, R.layout.activity_campaign_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_campaign_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCampaignDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCampaignDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout. It also rejects a root that is already
        // bound, because the constructor has cleared that root's tag to null.
        if (!"layout/activity_campaign_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCampaignDetailsBinding(bindingComponent, view);
    }
}
