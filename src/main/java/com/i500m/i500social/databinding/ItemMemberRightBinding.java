/*
 * Binds the item_member_right row to a MemberOfFamilyEntry, showing its avatar, real name,
 * relation and mobile in up to four tagged children under a root LinearLayout. The entry arrives
 * through setMemberOfFamilyEntry or setVariable, which set bit 0x1 and request a rebind;
 * invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the lock, then, if
 * either was set, calls the four getters once and writes each value to its view when that view
 * exists.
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

public class ItemMemberRightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because the bound children are located by binding tags rather than ids.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nullable because the layout may lack a tagged view at this slot; the same holds for slots 2
     * to 4.
     */
    @Nullable
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    /**
     * Stays null until set; executeBindings works from a local copy.
     */
    @Nullable
    private com.garrolia.library.entries.personinfo.MemberOfFamilyEntry mMemberOfFamilyEntry;

    /**
     * Bits: 0x1 for a new entry, 0x2 for invalidateAll; the initial all-ones value lasts only
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemMemberRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root; slots 1 to 4 are the tagged avatar and text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // avatar, name, relation and mobile; a row layout without them binds nothing there
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the binding marker tag on each child found, skipping null slots.
        for (int i = 1; i <= 4; i++) {
            if (bindings[i] != null) {
                ((View) bindings[i]).setTag(null);
            }
        }
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings update every view, even before any entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; any pending 0x1 is still covered because
            // executeBindings checks the mask 0x3.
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
        // Returns true only for the memberOfFamilyEntry id. A value of the wrong type throws
        // ClassCastException at the cast, and other ids return false.
        if (com.i500m.i500social.BR.memberOfFamilyEntry == variableId) {
            setMemberOfFamilyEntry((com.garrolia.library.entries.personinfo.MemberOfFamilyEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberOfFamilyEntry(@Nullable com.garrolia.library.entries.personinfo.MemberOfFamilyEntry memberOfFamilyEntry) {
        // Only the flag change is synchronized; the field itself is assigned before the lock.
        this.mMemberOfFamilyEntry = memberOfFamilyEntry;
        synchronized (this) {
            // Keeps other pending bits. For example, 0x2 after construction becomes 0x3, and
            // executeBindings sees 0x3 & 0x3 as nonzero.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.personinfo.MemberOfFamilyEntry getMemberOfFamilyEntry() {
        return mMemberOfFamilyEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing inside the entry is observed, so edits to it show up only
        // after the entry is set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setter call arriving later raises a
            // new flag rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy keeps the four getter calls on the same entry if the setter runs
        // concurrently.
        com.garrolia.library.entries.personinfo.MemberOfFamilyEntry memberOfFamilyEntry = mMemberOfFamilyEntry;
        String memberOfFamilyEntryAvatar = null;
        String memberOfFamilyEntryRealname = null;
        String memberOfFamilyEntryRelation = null;
        String memberOfFamilyEntryMobile = null;

        // Both defined bits fall inside 0x3, so any pending change refreshes all four views at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves all four strings null, and those nulls are still written below.
            if (memberOfFamilyEntry != null) {
                // read memberOfFamilyEntry.avatar, .realname, .relation, .mobile
                memberOfFamilyEntryAvatar = memberOfFamilyEntry.getAvatar();
                memberOfFamilyEntryRealname = memberOfFamilyEntry.getRealname();
                memberOfFamilyEntryRelation = memberOfFamilyEntry.getRelation();
                memberOfFamilyEntryMobile = memberOfFamilyEntry.getMobile();
            }
            if (this.mboundView1 != null) {
                // The avatar value is handed to DrawableLoadingWrapper unchanged, null included.
                com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView1, memberOfFamilyEntryAvatar);
            }
            if (this.mboundView2 != null) {
                // Slots 2, 3 and 4 get realname, relation and mobile respectively.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberOfFamilyEntryRealname);
            }
            if (this.mboundView3 != null) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberOfFamilyEntryRelation);
            }
            if (this.mboundView4 != null) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberOfFamilyEntryMobile);
            }
        }
    }

    @NonNull
    public static ItemMemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root and attaches the view only when attachToRoot is
        // true.
        return DataBindingUtil.<ItemMemberRightBinding>inflate(inflater, com.i500m.i500social.R.layout.item_member_right, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMemberRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent params, followed by the tag check in bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_member_right, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMemberRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMemberRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts, and a root whose tag an earlier bind already cleared.
        if (!"layout/item_member_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberRightBinding(bindingComponent, view);
    }
}
