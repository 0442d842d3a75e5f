/*
 * Binds a related-campaign row's views to a CampaignRelatedEntry, filling title, active time,
 * address, participant count and photo. The constructor maps the layout's views into fields and
 * marks everything dirty. setCampaignRelatedEntry sets a bit in a shared mask and requests a
 * rebind. executeBindings then snapshots and clears that mask under a lock and copies the entry's
 * fields into the views. The event object is kept only for callers to read back, and the static
 * inflate and bind methods all end in the constructor.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent;
import com.garrolia.library.entries.Campaign.CampaignRelatedEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ViewholderRelevantcampaignBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three LinearLayouts have ids but no expressions, so they take slots 6 to 8, after
        // the root (0) and the five bound views (1 to 5).
        sViewsWithIds.put(R.id.llayout, 6);
        sViewsWithIds.put(R.id.llayout1, 7);
        sViewsWithIds.put(R.id.llayout2, 8);
    }
    // views
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView creattime;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView joinNum;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final LinearLayout llayout1;
    @NonNull
    public final LinearLayout llayout2;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView textview;
    // variables
    @Nullable
    private CampaignRelatedEntry mCampaignRelatedEntry;
    @Nullable
    private ActivityCampaignDetailsEvent mActivityCampaignDetailsEvent;

    public ViewholderRelevantcampaignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 9-slot array in which the textview, creattime, address, joinNum and image take
        // slots 1 to 5, and the root takes slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[3];
        // Bound views lose their tag after mapping; the three id-only layouts keep theirs, and
        // only the root is tagged again by setRootTag.
        this.address.setTag(null);
        this.creattime = (TextView) bindings[2];
        this.creattime.setTag(null);
        this.image = (ImageView) bindings[5];
        this.image.setTag(null);
        this.joinNum = (TextView) bindings[4];
        this.joinNum.setTag(null);
        this.llayout = (LinearLayout) bindings[6];
        this.llayout1 = (LinearLayout) bindings[7];
        this.llayout2 = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textview = (TextView) bindings[1];
        this.textview.setTag(null);
        setRootTag(root);
        // Forces an initial bind; with no entry set yet, every bound view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own falls inside the 0x6 mask tested in executeBindings, so all
                // five bound views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass clears the mask,
            // and again after any setter call that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the event and id 22 the related entry; any other id returns false, and a
        // value of the wrong type for its id throws ClassCastException in the cast.
        if (1 == variableId) {
            setActivityCampaignDetailsEvent((ActivityCampaignDetailsEvent) variable);
        }
        else if (22 == variableId) {
            setCampaignRelatedEntry((CampaignRelatedEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityCampaignDetailsEvent(@Nullable ActivityCampaignDetailsEvent ActivityCampaignDetailsEvent) {
        // Stored only, with no dirty bit and no rebind, and executeBindings never reads it, so
        // setting it leaves the views as they are.
        this.mActivityCampaignDetailsEvent = ActivityCampaignDetailsEvent;
    }
    @Nullable
    public ActivityCampaignDetailsEvent getActivityCampaignDetailsEvent() {
        return mActivityCampaignDetailsEvent;
    }
    public void setCampaignRelatedEntry(@Nullable CampaignRelatedEntry CampaignRelatedEntry) {
        this.mCampaignRelatedEntry = CampaignRelatedEntry;
        synchronized(this) {
            // Bit 0x2 marks the entry as changed, set under the same lock that executeBindings
            // uses to read and clear the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        // The rebind is scheduled rather than run at once, so replacing the entry several times
        // before the next frame gives a single pass.
        super.requestRebind();
    }
    @Nullable
    public CampaignRelatedEntry getCampaignRelatedEntry() {
        return mCampaignRelatedEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the constructor passed 0 to super, so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the mask together, so a setter arriving mid-pass sets a new bit and
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String campaignRelatedEntryPhotos = null;
        java.lang.String campaignRelatedEntryTitle = null;
        java.lang.String campaignRelatedEntryParticipate = null;
        java.lang.String campaignRelatedEntryAddress = null;
        java.lang.String campaignRelatedEntryActiveTime = null;
        com.garrolia.library.entries.Campaign.CampaignRelatedEntry campaignRelatedEntry = mCampaignRelatedEntry;

        // Example: after setCampaignRelatedEntry the mask is 0x2, and 0x2 & 0x6 is 0x2, so the
        // five getters run; with a null entry all five strings stay null and the views are set to
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (campaignRelatedEntry != null) {
                    // read campaignRelatedEntry.photos
                    campaignRelatedEntryPhotos = campaignRelatedEntry.getPhotos();
                    // read campaignRelatedEntry.title
                    campaignRelatedEntryTitle = campaignRelatedEntry.getTitle();
                    // read campaignRelatedEntry.participate
                    campaignRelatedEntryParticipate = campaignRelatedEntry.getParticipate();
                    // read campaignRelatedEntry.address
                    campaignRelatedEntryAddress = campaignRelatedEntry.getAddress();
                    // read campaignRelatedEntry.active_time
                    campaignRelatedEntryActiveTime = campaignRelatedEntry.getActive_time();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.address, campaignRelatedEntryAddress);
            TextViewBindingAdapter.setText(this.creattime, campaignRelatedEntryActiveTime);
            // The photo string goes through the image loader with a placeholder, while the four
            // text fields use the standard setText adapter.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.image, campaignRelatedEntryPhotos);
            TextViewBindingAdapter.setText(this.joinNum, campaignRelatedEntryParticipate);
            TextViewBindingAdapter.setText(this.textview, campaignRelatedEntryTitle);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ViewholderRelevantcampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component; the four-argument overload accepts a
        // caller's own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderRelevantcampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, adding the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ViewholderRelevantcampaignBinding>inflate(inflater, R.layout.viewholder_relevantcampaign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderRelevantcampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderRelevantcampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new view straight away, so it passes through the
        // same tag check as bind.
        return bind(inflater.inflate(R.layout.viewholder_relevantcampaign, null, false), bindingComponent);
    }
    @NonNull
    public static ViewholderRelevantcampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewholderRelevantcampaignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including a view with no tag, and
        // reports the tag it found.
        if (!"layout/viewholder_relevantcampaign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewholderRelevantcampaignBinding(bindingComponent, view);
    }
}
