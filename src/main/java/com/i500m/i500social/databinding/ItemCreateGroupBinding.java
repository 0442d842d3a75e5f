/*
 * Binds the item_create_group layout and shows a GroupTypeEntry's name in its TextView.
 * setGroupTypeEntry stores the entry, sets dirty flag 0x1 and requests a rebind, while
 * invalidateAll sets flag 0x2 instead. executeBindings takes and clears the flags under the object
 * lock, reads the name if either flag is set and writes it to the TextView. No field of the entry
 * is observed, so a later change to its name shows only after the entry is set again or the
 * binding is invalidated. The static inflate and bind methods create the instance only after the
 * layout's marker tag has been checked.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.message.GroupTypeEntry;

public class ItemCreateGroupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both mapped views carry binding expressions and are found through their tags, so no
        // id-to-slot map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView makeGroupOfPeopleGrideViewItemCheckbox;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private GroupTypeEntry mGroupTypeEntry;

    public ItemCreateGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the TextView that receives the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.makeGroupOfPeopleGrideViewItemCheckbox = (TextView) bindings[1];
        // Clears the marker tags used to locate both views during mapping.
        this.makeGroupOfPeopleGrideViewItemCheckbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full rebind; it replaces the all-ones value the field
                // initializer set before the constructor body ran.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted; other ids change nothing and return false.
        if (47 == variableId) {
            setGroupTypeEntry((GroupTypeEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupTypeEntry(@Nullable GroupTypeEntry GroupTypeEntry) {
        this.mGroupTypeEntry = GroupTypeEntry;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a full rebind requested earlier is not lost when the
            // entry changes before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 47 are told before the view update is
        // scheduled.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Nullable
    public GroupTypeEntry getGroupTypeEntry() {
        return mGroupTypeEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter that runs during this pass sets its flag
            // again and triggers another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String groupTypeEntryName = null;
        com.garrolia.library.entries.message.GroupTypeEntry groupTypeEntry = mGroupTypeEntry;

        // Mask 0x3 covers both flags: after setGroupTypeEntry alone the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the name is read; after invalidateAll they are 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the name null, and that null is still written as the text
                // below.
                if (groupTypeEntry != null) {
                    // read groupTypeEntry.name
                    groupTypeEntryName = groupTypeEntry.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the read above, so the text is only written in a pass that
            // also read the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.makeGroupOfPeopleGrideViewItemCheckbox, groupTypeEntryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupTypeEntry
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent is passed through to DataBindingUtil, and attachToRoot decides whether the
        // new view is added to it.
        return (ItemCreateGroupBinding)DataBindingUtil.<ItemCreateGroupBinding>inflate(inflater, com.i500m.i500social.R.layout.item_create_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the marker tag
        // check applies.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_create_group, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCreateGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCreateGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including one whose tag was already
        // cleared by an earlier bind, makes this throw.
        if (!"layout/item_create_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreateGroupBinding(bindingComponent, view);
    }
}
