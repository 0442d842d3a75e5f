/*
 * Exposes the seven id-bearing views of the activity_campaign_map layout as typed fields of one
 * binding rooted in a LinearLayout, among them a map view and an AutoCompleteTextView. A static id
 * table assigns each view a slot, and the constructor casts the slots into fields. inflate and
 * bind create instances after checking the root tag. A CampaignMapEvent variable can be stored and
 * read back, but no view depends on it, so each binding pass only resets the dirty flags.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.CampaignMapEvent;

public class ActivityCampaignMapBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 1 because slot 0 holds the root. The 8 passed to mapBindings is the root
        // plus these seven.
        sViewsWithIds.put(R.id.map_et, 1);
        sViewsWithIds.put(R.id.tv_dismiss, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tv_map_address, 5);
        sViewsWithIds.put(R.id.tv_map_name, 6);
        sViewsWithIds.put(R.id.set_campaign_iv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.amap.api.maps2d.MapView map;
    @NonNull
    public final android.widget.AutoCompleteTextView mapEt;
    @NonNull
    public final android.widget.TextView setCampaignIv;
    @NonNull
    public final android.widget.TextView tvDismiss;
    @NonNull
    public final android.widget.TextView tvMapAddress;
    @NonNull
    public final android.widget.TextView tvMapName;
    @NonNull
    private final android.widget.LinearLayout rootView;
    // variables
    @Nullable
    private CampaignMapEvent mCampaignMapEvent;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2, the only
     * bit this class uses.
     */
    private long mDirtyFlags = -1;

    public ActivityCampaignMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.map = (com.amap.api.maps2d.MapView) bindings[3];
        this.mapEt = (android.widget.AutoCompleteTextView) bindings[1];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapBindings has read it, so a second bind on the same root
        // fails the tag check.
        this.rootView.setTag(null);
        this.setCampaignIv = (android.widget.TextView) bindings[7];
        this.tvDismiss = (android.widget.TextView) bindings[2];
        this.tvMapAddress = (android.widget.TextView) bindings[5];
        this.tvMapName = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 21 is accepted, and other ids return false. A value of another type fails the
        // cast with ClassCastException.
        if (21 == variableId) {
            setCampaignMapEvent((CampaignMapEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCampaignMapEvent(@Nullable CampaignMapEvent CampaignMapEvent) {
        // Stores the reference only: no flag is set and no rebind is requested, and
        // executeBindings has nothing to refresh from it.
        this.mCampaignMapEvent = CampaignMapEvent;
    }

    @Nullable
    public CampaignMapEvent getCampaignMapEvent() {
        return mCampaignMapEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass constructor, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting to 0 under the lock is what makes hasPendingBindings return false after a
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCampaignMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCampaignMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCampaignMapBinding>inflate(inflater, R.layout.activity_campaign_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCampaignMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCampaignMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and reuses bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_campaign_map, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCampaignMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCampaignMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from this layout whose tag a previous binding has not yet
        // cleared.
        if (!"layout/activity_campaign_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCampaignMapBinding(bindingComponent, view);
    }
}
