/*
 * Wraps a view tree inflated from item_happyindex_body and gives typed fields for eleven views
 * found by id, plus the private root LinearLayout. Callers reach it through a static inflate or
 * bind call. The constructor then lets mapBindings fill a twelve-slot array and casts each slot
 * into its field. No variables exist, so the dirty-flag cycle only sets and clears one bit and
 * leaves the views untouched.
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

import com.i500m.i500social.R;

public class ItemHappyindexBodyBinding extends ViewDataBinding {
    
    /**
     * Null because the layout mapping pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 holds the root, so the ids run from 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: rlayout takes slot 1, and the constructor reads bindings[1] as a
        // RelativeLayout. The id, the slot and the cast must agree.
        sViewsWithIds.put(R.id.rlayout, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.jt, 5);
        sViewsWithIds.put(R.id.num1, 6);
        sViewsWithIds.put(R.id.huanju, 7);
        sViewsWithIds.put(R.id.fenxiang, 8);
        sViewsWithIds.put(R.id.aixin, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.kongbai, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView aixin;
    @NonNull
    public final android.widget.TextView fenxiang;
    @NonNull
    public final android.widget.TextView huanju;
    @NonNull
    public final android.widget.ImageView jt;
    @NonNull
    public final android.widget.TextView kongbai;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.TextView line;
    /**
     * The root LinearLayout from slot 0. No id entry above points to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView num1;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.RelativeLayout rlayout;

    public ItemHappyindexBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root plus the eleven ids. This must be at least the highest slot plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.aixin = (android.widget.TextView) bindings[9];
        this.fenxiang = (android.widget.TextView) bindings[8];
        this.huanju = (android.widget.TextView) bindings[7];
        this.jt = (android.widget.ImageView) bindings[5];
        this.kongbai = (android.widget.TextView) bindings[11];
        this.layout1 = (android.widget.LinearLayout) bindings[3];
        this.line = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this the root's tag no longer equals the layout tag string, so a second bind() on
        // the same view throws.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[4];
        this.num1 = (android.widget.TextView) bindings[6];
        this.number = (android.widget.TextView) bindings[2];
        this.rlayout = (android.widget.RelativeLayout) bindings[1];
        // Attaches this binding to the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit here. It overwrites the flags, and requestRebind
                // asks for executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this binding, as the flag writers do, so it sees the latest value. Any set bit
        // means a rebind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set, but stores nothing, because there is no variable
        // field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, given the 0 passed to super, so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags inside the lock means a concurrent invalidateAll sets its bit
        // afterwards and is not lost. The copied value is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Short form that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ItemHappyindexBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHappyindexBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_happyindex_body into the given parent, attaching it only when attachToRoot
        // is true.
        return (ItemHappyindexBodyBinding)DataBindingUtil.<ItemHappyindexBodyBinding>inflate(inflater, com.i500m.i500social.R.layout.item_happyindex_body, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHappyindexBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHappyindexBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout params come from no container. bind() then
        // checks the tag.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_happyindex_body, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHappyindexBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHappyindexBodyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check fails for a view inflated from a different layout or for a root this class
        // already bound. The exception text shows the actual tag.
        if (!"layout/item_happyindex_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHappyindexBodyBinding(bindingComponent, view);
    }
}
