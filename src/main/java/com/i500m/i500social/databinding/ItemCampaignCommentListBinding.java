/*
 * Holds views for a comment-list row: a root LinearLayout and an ImageView taken from the inflated
 * layout. It keeps a CampaignListEntry, but none of its methods write that entry to a view. The
 * dirty-flag machinery is still there; it is cleared and reported, but it never drives any view
 * update.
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

public class ItemCampaignCommentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id and no bound value; it sits in slot 1 of the mapped array.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    public final android.widget.ImageView image;
    // variables
    @Nullable
    private com.garrolia.library.entries.Campaign.CampaignListEntry mCampaignListEntry;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only effect is to take the flags and clear them under the lock; no view gets a value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills two slots. Only the root's binding tag is cleared, so the image keeps its
     * tag from the layout.
     */
    public ItemCampaignCommentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets only bit 1; after the next executeBindings, hasPendingBindings becomes false again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Reports pending work while any flag bit is set, which holds from construction until the
     * first executeBindings.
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
     * Accepts variable id 20 and casts the value; any other id returns false and nothing is
     * stored.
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
     * Only stores the reference; no bit is set, no property change is sent and no rebind is
     * requested, and getCampaignListEntry returns the stored value.
     */
    public void setCampaignListEntry(@Nullable com.garrolia.library.entries.Campaign.CampaignListEntry CampaignListEntry) {
        this.mCampaignListEntry = CampaignListEntry;
    }
    @Nullable
    public com.garrolia.library.entries.Campaign.CampaignListEntry getCampaignListEntry() {
        return mCampaignListEntry;
    }
    /**
     * No observable fields are tracked here, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static ItemCampaignCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaignCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCampaignCommentListBinding)DataBindingUtil.<ItemCampaignCommentListBinding>inflate(inflater, com.i500m.i500social.R.layout.item_campaign_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCampaignCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCampaignCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_campaign_comment_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCampaignCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the root carries this layout's tag, so a view from another layout cannot be
     * wired here.
     */
    @NonNull
    public static ItemCampaignCommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_campaign_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCampaignCommentListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): campaignListEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
