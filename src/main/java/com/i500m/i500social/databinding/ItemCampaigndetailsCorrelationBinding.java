/*
 * Wraps the item_campaigndetails_correlation layout in a binding object whose public fields hold
 * the root LinearLayout, an inner RelativeLayout and a NoScrollListview. The static inflate or
 * bind methods create the layout or check an existing root view's tag, and then the constructor
 * looks up the views once through mapBindings. Pending work is recorded in a dirty-flag field
 * guarded by the instance lock: invalidateAll sets it and executeBindings clears it. The campaign
 * detail entry is kept as a variable reached by its setter, its getter or setVariable.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.view.NoScrollListview;
import com.garrolia.library.entries.Campaign.CampaignDetailsListBean;

public class ItemCampaigndetailsCorrelationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: relevant_layout1 goes to slot 1 and
        // noscrolllistview to slot 2, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relevant_layout1, 1);
        sViewsWithIds.put(R.id.noscrolllistview, 2);
    }

    @NonNull
    public final NoScrollListview noscrolllistview;
    @NonNull
    public final LinearLayout relevantLayout;
    @NonNull
    public final RelativeLayout relevantLayout1;
    @Nullable
    private CampaignDetailsListBean mCampaignDetailsEntry;
    /**
     * Starts with every bit set (-1); the constructor's invalidateAll then narrows it to 0x2, so a
     * fresh instance reports pending bindings.
     */
    private long mDirtyFlags = -1;

    public ItemCampaigndetailsCorrelationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 3 views into an array indexed as in sViewsWithIds; the casts below
        // depend on those slot numbers matching the layout's view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.noscrolllistview = (NoScrollListview) bindings[2];
        this.relevantLayout = (LinearLayout) bindings[0];
        this.relevantLayout.setTag(null);
        this.relevantLayout1 = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with flag 1 (0x2) alone before requestRebind schedules
            // executeBindings.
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
        // Handles only variable id 19; any other id leaves the binding unchanged and returns
        // false.
        if (19 == variableId) {
            setCampaignDetailsEntry((CampaignDetailsListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the entry; mDirtyFlags is not touched and no rebind is requested here.
     */
    public void setCampaignDetailsEntry(@Nullable CampaignDetailsListBean CampaignDetailsEntry) {
        this.mCampaignDetailsEntry = CampaignDetailsEntry;
    }

    @Nullable
    public CampaignDetailsListBean getCampaignDetailsEntry() {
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
            // Reads and zeroes the flags in one locked step, so hasPendingBindings returns false
            // once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemCampaigndetailsCorrelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsCorrelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCampaigndetailsCorrelationBinding)DataBindingUtil.<ItemCampaigndetailsCorrelationBinding>inflate(inflater, R.layout.item_campaigndetails_correlation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCampaigndetailsCorrelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsCorrelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root
        // through bind.
        return bind(inflater.inflate(R.layout.item_campaigndetails_correlation, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCampaigndetailsCorrelationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaigndetailsCorrelationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker string; any other view,
        // including one with a null tag, raises a RuntimeException that names the tag it found.
        if (!"layout/item_campaigndetails_correlation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCampaigndetailsCorrelationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): campaignDetailsEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
