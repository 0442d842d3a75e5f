/*
 * Holds typed references to the views of the community photo layout, with no bound variables or
 * expressions. The constructor finds the views once and calls invalidateAll, which sets a dirty
 * bit and requests a rebind. executeBindings then only clears that bit, so hasPendingBindings
 * turns false after the first pass. The static inflate and bind methods create instances, each
 * reaching the constructor through bind or DataBindingUtil.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityCommunityPhotoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view its slot in the bindings array; slot 0, the root, is found through
     * its binding tag rather than an id.
     */
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout communityPhotoFragment;
    private final RelativeLayout rootLayout;
    public final ImageView postbackLb;
    public final RelativeLayout rlPostbackLb;
    public final RelativeLayout rlTitle;
    public final TextView textView2;
    public final ImageView uploadImage;
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll narrows it to the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.rl_postback_lb, 3);
        sViewsWithIds.put(R.id.postback_lb, 4);
        sViewsWithIds.put(R.id.communityPhotoFragment, 5);
        sViewsWithIds.put(R.id.upload_image, 6);
    }
    public ActivityCommunityPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 7 slots, 0 for the root and 1 to 6 from the id table, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.communityPhotoFragment = (RelativeLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views are found by id and keep
        // their tags.
        this.rootLayout.setTag(null);
        this.postbackLb = (ImageView) bindings[4];
        this.rlPostbackLb = (RelativeLayout) bindings[3];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.textView2 = (TextView) bindings[2];
        this.uploadImage = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for any id without storing the value, since this class has no variable
            // field to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps them in step with invalidateAll on
        // another thread; with nothing bound, clearing them is all this pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCommunityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunityPhotoBinding)DataBindingUtil.<ActivityCommunityPhotoBinding>inflate(inflater, R.layout.activity_community_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then leaves the root tag check to bind.
        return bind(inflater.inflate(R.layout.activity_community_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommunityPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; any other tag, or none, throws a
        // RuntimeException that quotes it.
        if (!"layout/activity_community_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityPhotoBinding(bindingComponent, view);
    }
}
