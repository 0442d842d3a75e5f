/*
 * Binds one community image item to a FrameLayout that wraps a SquareImageView. The item's imgurl
 * is loaded into the image through DrawableLoadingWrapper.displayAppImageWithPlaceHolder. The
 * inflate and bind factories check the layout tag and build the binding, and the constructor finds
 * both views and schedules a full bind. setCommunityImageEnity, or setVariable with id 28, stores
 * the item and marks it dirty. executeBindings takes one snapshot of the flags under the lock and
 * clears them before loading the image.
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
import android.widget.FrameLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.utils.selectPhoto.widgets.SquareImageView;
import com.garrolia.library.entries.Encyclopedias.CommunityImageEnity;

public class ItemCommunityPhotoLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final SquareImageView imageviewPhoto;
    @NonNull
    public final FrameLayout wrapLayout;

    /**
     * The current item; it may be null, and then the image loader is called with a null url.
     */
    private CommunityImageEnity.ListBean mCommunityImageEnity;

    /**
     * setCommunityImageEnity sets bit 0x1 and invalidateAll sets bit 0x2. The starting value -1
     * keeps every bit set until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemCommunityPhotoLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Two slots and no id table: slot 0 is the root FrameLayout and slot 1 is the
        // SquareImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imageviewPhoto = (SquareImageView) bindings[1];
        this.imageviewPhoto.setTag(null);
        this.wrapLayout = (FrameLayout) bindings[0];
        // Both views are public, and each has its tag cleared once mapBindings has found it.
        this.wrapLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving just 0x2, which still passes the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (28 == variableId) {
                setCommunityImageEnity((CommunityImageEnity.ListBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommunityImageEnity(@Nullable CommunityImageEnity.ListBean CommunityImageEnity) {

        this.mCommunityImageEnity = CommunityImageEnity;
        synchronized(this) {
            // Example: if the flags are 0 after a bind, setting a new item makes them 0x1. The 0x3
            // mask matches and the image is reloaded on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 28 that setVariable accepts, then asks for a
        // rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public CommunityImageEnity.ListBean getCommunityImageEnity() {
        return mCommunityImageEnity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so a setter running during this
        // pass marks the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String communityImageEnityImgurl = null;
        com.garrolia.library.entries.Encyclopedias.CommunityImageEnity.ListBean communityImageEnity = mCommunityImageEnity;

        // Both checks use 0x3, so either a new item or a full invalidate reloads the image. When
        // neither bit is set, the image view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                if (communityImageEnity != null) {
                    // read communityImageEnity.imgurl
                    communityImageEnityImgurl = communityImageEnity.getImgurl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs even when the item or its url is null, so the loader then receives null.
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.imageviewPhoto, communityImageEnityImgurl);
        }
    }

    @NonNull
    public static ItemCommunityPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommunityPhotoLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_photo_layout,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.item_community_photo_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityPhotoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityPhotoLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with a RuntimeException that includes the
        // tag it actually had.
        if (!"layout/item_community_photo_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityPhotoLayoutBinding(bindingComponent, view);
    }
}
