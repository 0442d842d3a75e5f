/*
 * Holds the views of a supply order row: a root LinearLayout and a totleMoney text view, which is
 * exposed as a public field. A SupplySquareEntry can be stored and read back, but no binding pass
 * reads it, so executeBindings only takes and clears the dirty flags.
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

public class ItemMySupplyOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // totle_money has an id but no bound value, so it goes to slot 1 and the constructor
        // leaves its tag as is.
        sViewsWithIds.put(R.id.totle_money, 1);
    }

    // views
    @NonNull
    public final android.widget.TextView totleMoney;
    @NonNull
    private final android.widget.LinearLayout container;
    // variables
    @Nullable
    private com.garrolia.library.entries.supplyanddemand.SupplySquareEntry mSupplySquareEntry;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMySupplyOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses two slots: 0 is the tagged root, whose tag is cleared after lookup, and 1 comes
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.totleMoney = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Its only visible effect is that
                // hasPendingBindings returns true until the next pass clears it.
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
        // Matches a fixed id. Any other id returns false so the caller knows the variable is not
        // part of this layout.
        if (111 == variableId) {
            setSupplySquareEntry((com.garrolia.library.entries.supplyanddemand.SupplySquareEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSupplySquareEntry(@Nullable com.garrolia.library.entries.supplyanddemand.SupplySquareEntry SupplySquareEntry) {
        // Only stores the entry: no dirty bit is set and no rebind is requested, and nothing in
        // executeBindings reads it.
        this.mSupplySquareEntry = SupplySquareEntry;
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
            // Taking and clearing the flags under the lock is the whole pass, since no views are
            // bound to values here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMySupplyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySupplyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMySupplyOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_supply_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMySupplyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySupplyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before wrapping it.
        return bind(inflater.inflate(R.layout.item_my_supply_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMySupplyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySupplyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted; anything else throws with
        // the found tag in the message.
        if (!"layout/item_my_supply_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMySupplyOrderBinding(bindingComponent, view);
    }
}
