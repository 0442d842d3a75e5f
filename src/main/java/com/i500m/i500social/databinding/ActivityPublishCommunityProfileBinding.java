/*
 * Holds direct references to the views of the activity_publish_community_profile layout, with no
 * variables or listeners to apply. The constructor pulls each view from the slot array that
 * mapBindings fills using the id table, and executeBindings only clears the dirty flags. The
 * static inflate and bind methods create instances, and bind rejects a view whose root tag does
 * not name this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

/**
 * Does not implement OnClickListener.Listener because no click callbacks are bound here.
 */
public class ActivityPublishCommunityProfileBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5 come from these ids. Slot 0 is the root LinearLayout, which is not listed
        // and is read separately in the constructor.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.Title, 2);
        sViewsWithIds.put(R.id.publish_com_profile, 3);
        sViewsWithIds.put(R.id.community_profile_content, 4);
        sViewsWithIds.put(R.id.num_limit, 5);
    }

    // views
    @NonNull
    public final TextView Title;
    @NonNull
    public final EditText communityProfileContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView numLimit;
    @NonNull
    public final TextView publishComProfile;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPublishCommunityProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers slots 0 through 5, and 5 (numLimit) is the highest slot mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[2];
        this.communityProfileContent = (EditText) bindings[4];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a second bind on the same view fail the tag check.
        this.mboundView0.setTag(null);
        this.numLimit = (TextView) bindings[5];
        this.publishComProfile = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, is enough because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending only until the first executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing reads the copied flags. Clearing mDirtyFlags is what makes
            // hasPendingBindings return false after the first pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPublishCommunityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the application-wide default DataBindingComponent, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishCommunityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and builds this
        // binding through the layout's registered mapper.
        return DataBindingUtil.<ActivityPublishCommunityProfileBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_publish_community_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishCommunityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then binds the view
        // directly.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_publish_community_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishCommunityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishCommunityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one already
        // bound here, throws with the found tag in the message.
        if (!"layout/activity_publish_community_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishCommunityProfileBinding(bindingComponent, view);
    }
}
