/*
 * Binds a supply-square list item. The title and unit text views are filled from one
 * SupplySquareEntry, while the photo, price, image and other views are only exposed as fields.
 * Setting the entry raises dirty bit 0x1 and requests a rebind, and the constructor's
 * invalidateAll sets bit 0x2 instead. executeBindings swaps out the bits under the object lock;
 * when either bit is set, it reads title and unit from the entry and writes both texts, using null
 * when no entry is set. Every inflate and bind factory reaches the constructor, and bind rejects a
 * root that is not tagged with this layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class ItemSupplySquareBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 8 are views found by id. Slots 1 and 2 hold the title and unit, which are found
     * through their binding tags instead, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.Iv_phote, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.queshengye, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.tv, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView IvPhote;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Written by executeBindings from the entry's title and not exposed to callers.
     */
    @NonNull
    private final android.widget.TextView title;
    /**
     * Written by executeBindings from the entry's unit and not exposed to callers.
     */
    @NonNull
    private final android.widget.TextView unit;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.RelativeLayout queshengye;
    @NonNull
    public final android.widget.TextView tv;
    // variables
    @Nullable
    private com.garrolia.library.entries.supplyanddemand.SupplySquareEntry mSupplySquareEntry;
    /**
     * Bit 0x1 marks a new entry and bit 0x2 a full rebind, as the flag mapping at the end lists.
     * The constructor overwrites the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSupplySquareBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 9 slots: the root at 0, the tagged title and unit at 1 and 2, and one slot for
        // each index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.IvPhote = (android.widget.ImageView) bindings[4];
        this.image = (android.widget.ImageView) bindings[7];
        this.layout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        // Clears the binding tags on title and unit once they are captured, so the tree keeps no
        // layout markers after mapping.
        this.title.setTag(null);
        this.unit = (android.widget.TextView) bindings[2];
        this.unit.setTag(null);
        this.price = (android.widget.TextView) bindings[5];
        this.queshengye = (android.widget.RelativeLayout) bindings[6];
        this.tv = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the single full-rebind bit, then schedules a
                // pass.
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
        // Matches the id that the setter passes to notifyPropertyChanged. Any other id returns
        // false.
        if (111 == variableId) {
            setSupplySquareEntry((com.garrolia.library.entries.supplyanddemand.SupplySquareEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entry, sets bit 0x1 and requests a rebind. A null entry is allowed, and the next
     * pass then writes null to both texts.
     */
    public void setSupplySquareEntry(@Nullable com.garrolia.library.entries.supplyanddemand.SupplySquareEntry SupplySquareEntry) {
        this.mSupplySquareEntry = SupplySquareEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.supplyanddemand.SupplySquareEntry getSupplySquareEntry() {
        return mSupplySquareEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter call that arrives during this pass
            // sets a fresh bit and schedules another rebind, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String supplySquareEntryUnit = null;
        java.lang.String supplySquareEntryTitle = null;
        com.garrolia.library.entries.supplyanddemand.SupplySquareEntry supplySquareEntry = mSupplySquareEntry;

        // Mask 0x3 accepts either bit, so both a new entry and invalidateAll lead here. For
        // example, right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts
        // are written with null because no entry is set yet.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves both strings null, so the views are cleared instead of
                // keeping an older entry's text.
                if (supplySquareEntry != null) {
                    // read supplySquareEntry.unit
                    supplySquareEntryUnit = supplySquareEntry.getUnit();
                    // read supplySquareEntry.title
                    supplySquareEntryTitle = supplySquareEntry.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the new text equals the current text, which avoids
            // needless relayouts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, supplySquareEntryTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unit, supplySquareEntryUnit);
        }
    }
    @NonNull
    public static ItemSupplySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the tagged root and
        // attaches it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemSupplySquareBinding>inflate(inflater, com.i500m.i500social.R.layout.item_supply_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSupplySquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result, so no parent layout params are
        // applied.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_supply_square, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSupplySquareBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplySquareBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, before the constructor casts its
        // children.
        if (!"layout/item_supply_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplySquareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): supplySquareEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
