/*
 * Fills one group list row from a GroupleListEntry: its image string goes to the head ImageView
 * and its group name to the name TextView. setGroupListEntry or setVariable stores the entry, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the
 * mask and, if either bit is set, reads both values and writes them to the views. Fields changed
 * inside an entry after it is set are not watched, as onFieldChange returns false, so a row
 * refreshes only when an entry is set again or invalidateAll runs.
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

public class GroupListRecyclerItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Empty: the head and name views are reached through their tags, and the root takes slot 0
        // of the three.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final android.widget.ImageView groupListHead;
    @NonNull
    public final android.widget.TextView groupListName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garrolia.library.entries.message.GroupleListEntry mGroupListEntry;

    /**
     * 0x1 flags a new entry and 0x2 a full rebind; the constructor's invalidateAll turns the -1
     * start into 0x2.
     */
    private long mDirtyFlags = -1;

    public GroupListRecyclerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupListHead = (android.widget.ImageView) bindings[1];
        // Each mapped child's lookup tag is cleared after mapping, as for the root.
        this.groupListHead.setTag(null);
        this.groupListName = (android.widget.TextView) bindings[2];
        this.groupListName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2 alone; since executeBindings tests 0x3, a pending 0x1
            // needs no separate bit.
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
        // Accepts only BR.groupListEntry; another id returns false, and a value that is not a
        // GroupleListEntry throws ClassCastException at the cast.
        if (com.i500m.i500social.BR.groupListEntry == variableId) {
            setGroupListEntry((com.garrolia.library.entries.message.GroupleListEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupListEntry(@Nullable com.garrolia.library.entries.message.GroupleListEntry groupListEntry) {
        this.mGroupListEntry = groupListEntry;
        synchronized (this) {
            // OR keeps other bits: 0x2 from construction plus this 0x1 gives 0x3, handled by one
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that groupListEntry changed, then asks the base class for a
        // rebind.
        notifyPropertyChanged(com.i500m.i500social.BR.groupListEntry);
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.message.GroupleListEntry getGroupListEntry() {
        return mGroupListEntry;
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
            // Copy and clear under the lock; a setter that runs afterwards sets its bit anew and
            // triggers its own rebind.
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.message.GroupleListEntry groupListEntry = mGroupListEntry;
        java.lang.String groupListEntryImage = null;
        java.lang.String groupListEntryGroupName = null;
        // For example, a mask of 0x1 gives 0x1 & 0x3 = 1, nonzero, so both views are rewritten
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (groupListEntry != null) {
                // With a null entry both strings stay null, and null is still handed to
                // displayAppImageWithPlaceHolder and to setText.
                groupListEntryImage = groupListEntry.getImage();
                groupListEntryGroupName = groupListEntry.getGroup_name();
            }
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.groupListHead, groupListEntryImage);
            TextViewBindingAdapter.setText(this.groupListName, groupListEntryGroupName);
        }
    }

    @NonNull
    public static GroupListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GroupListRecyclerItemBinding>inflate(inflater, com.i500m.i500social.R.layout.group_list_recycler_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.group_list_recycler_item, null, false), bindingComponent);
    }

    @NonNull
    public static GroupListRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupListRecyclerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/group_list_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupListRecyclerItemBinding(bindingComponent, view);
    }
}
