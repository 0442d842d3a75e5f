/*
 * Binds a topic entry to a list-row layout. The constructor pulls the root, title and head views
 * out of the inflated tree. setNewHotTopicEntry stores the entry and marks it dirty, and
 * executeBindings later copies its name into the title text and loads its image into the head
 * view. The long bit mask mDirtyFlags, read and written under synchronized(this), records what
 * changed between binds: 0x1 for the entry and 0x2 for a full refresh. Instances come from the
 * static inflate and bind methods, and bind refuses a view whose root tag is not this layout's.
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

import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;

public class ItemNewPostTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // variables
    @Nullable
    private NewHotTopicEntry mNewHotTopicEntry;
    // views
    public final HeadFrameView typeHead;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemNewPostTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills three slots from the views' binding tags: slot 0 is
        // the root, 1 the head view and 2 the title. Each tag is cleared afterwards so a later
        // scan does not treat these views as unbound.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.typeHead = (com.i500m.i500social.view.HeadFrameView) bindings[1];
        this.typeHead.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show empty text and no image until an entry is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than ORing into it. 0x2 lies inside the 0x3 test in
            // executeBindings, so a full refresh redraws both views from whatever entry is stored.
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
        // Only variable id 78 is handled here. Any other id returns false so the caller knows it
        // was not accepted, and an object of the wrong type for 78 fails the cast.
        if (78 == variableId) {
            setNewHotTopicEntry((NewHotTopicEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewHotTopicEntry(@Nullable NewHotTopicEntry NewHotTopicEntry) {
        // The field is written before the flag is raised, so the bind scheduled below reads the
        // new entry.
        this.mNewHotTopicEntry = NewHotTopicEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public NewHotTopicEntry getNewHotTopicEntry() {
        return mNewHotTopicEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 as their count), so nothing
        // arriving here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during this
            // bind raises its flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newHotTopicEntryName = null;
        com.garrolia.library.entries.CircleLift.NewHotTopicEntry newHotTopicEntry = mNewHotTopicEntry;
        java.lang.String newHotTopicEntryImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry both strings stay null, so the title is cleared and the image
                // loader is given a null path.
                if (newHotTopicEntry != null) {
                    // read newHotTopicEntry.name
                    newHotTopicEntryName = newHotTopicEntry.getName();
                    // read newHotTopicEntry.image
                    newHotTopicEntryImage = newHotTopicEntry.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newHotTopicEntryName);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.typeHead, newHotTopicEntryImage);
        }
    }
    @NonNull
    public static ItemNewPostTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewPostTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNewPostTypeBinding>inflate(inflater, com.i500m.i500social.R.layout.item_new_post_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewPostTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check and constructor run
        // just as they do for an existing view.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_new_post_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNewPostTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewPostTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose root tag equals this layout's marker is accepted. For example, a view
        // inflated from another layout throws here instead of being cast into the wrong fields.
        if (!"layout/item_new_post_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewPostTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): newHotTopicEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
