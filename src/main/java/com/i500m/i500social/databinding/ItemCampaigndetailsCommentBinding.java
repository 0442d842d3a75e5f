/*
 * Wires a campaign-details comment header: an edit TextView plus text and head views, in a
 * RelativeLayout. The only bound behaviour is a click listener on edit, attached when
 * executeBindings sees bit 0x4, which invalidateAll sets. On each click, _internalCallbackOnClick
 * reads the current event and details entry, and calls AllActyActyJump with the clicked view when
 * an event is set. Because the fields are read at click time, a new event or entry takes effect
 * without reattaching the listener.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class ItemCampaigndetailsCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        // Slots 2 to 5 hold the views that have an id but no bound value; slot 1 is edit and slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.pinlunNum, 3);
        sViewsWithIds.put(R.id.firstLine, 4);
        sViewsWithIds.put(R.id.headView, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView edit;
    @NonNull
    public final android.widget.TextView firstLine;
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView headView;
    // variables
    @Nullable
    private com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent mActivityCampaignDetailsEvent;
    @Nullable
    private com.garrolia.library.entries.Campaign.CampaignDetailsEntry mCampaignDetailsEntry;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView pinlunNum;
    @NonNull
    public final android.widget.TextView tv;
    /**
     * Only bit 0x4 does work here; setting the event (0x1) or the entry (0x2) changes no view,
     * because the click handler reads those fields itself.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent activityCampaignDetailsEvent = mActivityCampaignDetailsEvent;
        com.garrolia.library.entries.Campaign.CampaignDetailsEntry campaignDetailsEntry = mCampaignDetailsEntry;

        // The listener is attached once per invalidateAll, and is the same mCallback7 instance
        // each time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.edit.setOnClickListener(mCallback7);
        }
    }

    /**
     * sourceId is not checked; the single listener was created with id 1, so every call comes from
     * edit.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityCampaignDetailsEvent != null
        boolean activityCampaignDetailsEventJavaLangObjectNull = false;
        // activityCampaignDetailsEvent
        com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent activityCampaignDetailsEvent = mActivityCampaignDetailsEvent;
        // campaignDetailsEntry
        com.garrolia.library.entries.Campaign.CampaignDetailsEntry campaignDetailsEntry = mCampaignDetailsEntry;



        // With no event set, the click does nothing; a null entry is still passed on to
        // AllActyActyJump.
        activityCampaignDetailsEventJavaLangObjectNull = (activityCampaignDetailsEvent) != (null);
        if (activityCampaignDetailsEventJavaLangObjectNull) {

            // activityCampaignDetailsEvent.AllActyActyJump(callbackArg_0, campaignDetailsEntry)
            activityCampaignDetailsEvent.AllActyActyJump(callbackArg_0, campaignDetailsEntry);
        }
    }
    /**
     * Created in the constructor with this binding as its target and id 1, and not created again
     * afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills six slots; only edit and the root have their binding tags cleared.
     */
    public ItemCampaigndetailsCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edit = (android.widget.TextView) bindings[1];
        this.edit.setTag(null);
        this.firstLine = (android.widget.TextView) bindings[4];
        this.headView = (com.i500m.i500social.view.HeadFrameView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinlunNum = (android.widget.TextView) bindings[3];
        this.tv = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback7 is assigned, so the first bind attaches a non-null listener.
        invalidateAll();
    }
    /**
     * Sets bit 0x4, the one bit that executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Any set bit, including the event and entry bits that change no view, counts as pending.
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
     * Id 11 takes the event and id 19 takes the details entry, each by cast; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setActivityCampaignDetailsEvent((com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent) variable);
        }
        else if (19 == variableId) {
            setCampaignDetailsEntry((com.garrolia.library.entries.Campaign.CampaignDetailsEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies id 11 and requests a rebind; the click handler sees the new event at
     * once, even before the rebind runs.
     */
    public void setActivityCampaignDetailsEvent(@Nullable com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent ActivityCampaignDetailsEvent) {
        this.mActivityCampaignDetailsEvent = ActivityCampaignDetailsEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent getActivityCampaignDetailsEvent() {
        return mActivityCampaignDetailsEvent;
    }
    /**
     * Sets bit 0x2 and notifies id 19; the next click passes this entry to AllActyActyJump.
     */
    public void setCampaignDetailsEntry(@Nullable com.garrolia.library.entries.Campaign.CampaignDetailsEntry CampaignDetailsEntry) {
        this.mCampaignDetailsEntry = CampaignDetailsEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.Campaign.CampaignDetailsEntry getCampaignDetailsEntry() {
        return mCampaignDetailsEntry;
    }
    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ItemCampaigndetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCampaigndetailsCommentBinding)DataBindingUtil.<ItemCampaigndetailsCommentBinding>inflate(inflater, com.i500m.i500social.R.layout.item_campaigndetails_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCampaigndetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_campaigndetails_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCampaigndetailsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the root tag first; a view from another layout throws and shows its actual tag in the
     * message.
     */
    @NonNull
    public static ItemCampaigndetailsCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_campaigndetails_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCampaigndetailsCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activityCampaignDetailsEvent
        flag 1 (0x2L): campaignDetailsEntry
        flag 2 (0x4L): null
    flag mapping end*/
}
