/*
 * Wraps a view tree inflated from the item_happy_index_head layout and gives typed fields for
 * three rows of views, each row being a LinearLayout, a name TextView, an ImageView and four more
 * TextViews. A static inflate or bind call leads to the constructor, where mapBindings gathers the
 * views into a slot array and each slot is cast into its field. No variables are declared, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit,
 * and no view is ever written.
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

public class ItemHappyIndexHeadBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings gets null here and resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root
     * LinearLayout, so the ids take slots 1 to 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: layout1 is put at slot 1, so the constructor reads it from bindings[1].
        // Changing a number here means changing the matching index in the constructor.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.name2, 2);
        sViewsWithIds.put(R.id.jt2, 3);
        sViewsWithIds.put(R.id.num2, 4);
        sViewsWithIds.put(R.id.huanju2, 5);
        sViewsWithIds.put(R.id.fenxiang2, 6);
        sViewsWithIds.put(R.id.aixin2, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.name1, 9);
        sViewsWithIds.put(R.id.jt1, 10);
        sViewsWithIds.put(R.id.num1, 11);
        sViewsWithIds.put(R.id.huanju1, 12);
        sViewsWithIds.put(R.id.fenxiang1, 13);
        sViewsWithIds.put(R.id.aixin1, 14);
        sViewsWithIds.put(R.id.layout3, 15);
        sViewsWithIds.put(R.id.name3, 16);
        sViewsWithIds.put(R.id.jt3, 17);
        sViewsWithIds.put(R.id.num3, 18);
        sViewsWithIds.put(R.id.huanju3, 19);
        sViewsWithIds.put(R.id.fenxiang3, 20);
        sViewsWithIds.put(R.id.aixin3, 21);
    }
    // views
    @NonNull
    public final android.widget.TextView aixin1;
    @NonNull
    public final android.widget.TextView aixin2;
    @NonNull
    public final android.widget.TextView aixin3;
    @NonNull
    public final android.widget.TextView fenxiang1;
    @NonNull
    public final android.widget.TextView fenxiang2;
    @NonNull
    public final android.widget.TextView fenxiang3;
    @NonNull
    public final android.widget.TextView huanju1;
    @NonNull
    public final android.widget.TextView huanju2;
    @NonNull
    public final android.widget.TextView huanju3;
    @NonNull
    public final android.widget.ImageView jt1;
    @NonNull
    public final android.widget.ImageView jt2;
    @NonNull
    public final android.widget.ImageView jt3;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    /**
     * The root view, taken from slot 0. It has no id entry above, and it is kept private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name1;
    @NonNull
    public final android.widget.TextView name2;
    @NonNull
    public final android.widget.TextView name3;
    @NonNull
    public final android.widget.TextView num1;
    @NonNull
    public final android.widget.TextView num2;
    @NonNull
    public final android.widget.TextView num3;

    /**
     * The super call passes 0 as the count of observable fields, which is why onFieldChange below
     * never has anything to react to.
     */
    public ItemHappyIndexHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is the slot count: the root plus the 21 ids above. It must be at least the highest
        // slot number plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.aixin1 = (android.widget.TextView) bindings[14];
        this.aixin2 = (android.widget.TextView) bindings[7];
        this.aixin3 = (android.widget.TextView) bindings[21];
        this.fenxiang1 = (android.widget.TextView) bindings[13];
        this.fenxiang2 = (android.widget.TextView) bindings[6];
        this.fenxiang3 = (android.widget.TextView) bindings[20];
        this.huanju1 = (android.widget.TextView) bindings[12];
        this.huanju2 = (android.widget.TextView) bindings[5];
        this.huanju3 = (android.widget.TextView) bindings[19];
        // The three jt fields are the only ImageView casts; every other field in a row is a
        // TextView, apart from the layoutN containers.
        this.jt1 = (android.widget.ImageView) bindings[10];
        this.jt2 = (android.widget.ImageView) bindings[3];
        this.jt3 = (android.widget.ImageView) bindings[17];
        this.layout1 = (android.widget.LinearLayout) bindings[1];
        this.layout2 = (android.widget.LinearLayout) bindings[8];
        this.layout3 = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means bind() on this same view again finds null instead of the
        // layout tag string and throws. Each root is therefore bound only once.
        this.mboundView0.setTag(null);
        this.name1 = (android.widget.TextView) bindings[9];
        this.name2 = (android.widget.TextView) bindings[2];
        this.name3 = (android.widget.TextView) bindings[16];
        this.num1 = (android.widget.TextView) bindings[11];
        this.num2 = (android.widget.TextView) bindings[4];
        this.num3 = (android.widget.TextView) bindings[18];
        // Stores this binding on the root view so DataBindingUtil can hand it back for that view
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind never meets an unset
        // field.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this class uses. It replaces mDirtyFlags outright, and
     * requestRebind then asks for executeBindings to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. mDirtyFlags starts with all 64 bits set and only executeBindings
     * resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports true for any id. The class holds no variable to store a
     * value in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because no observable field was registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock that invalidateAll also takes, so a bit set
     * during this call stays set for the next run. Nothing reads the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default component. If attachToRoot is false, the parent only supplies layout params
     * and the view is not added to it.
     */
    @NonNull
    public static ItemHappyIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates item_happy_index_head and returns its binding. The cast relies on
     * that layout producing this type.
     */
    @NonNull
    public static ItemHappyIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHappyIndexHeadBinding)DataBindingUtil.<ItemHappyIndexHeadBinding>inflate(inflater, com.i500m.i500social.R.layout.item_happy_index_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHappyIndexHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so layout params from a parent are not applied. The result
     * still goes through bind() and its tag check.
     */
    @NonNull
    public static ItemHappyIndexHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_happy_index_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHappyIndexHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a binding for a view that was already inflated from this layout. The tag is checked
     * before any field is mapped.
     */
    @NonNull
    public static ItemHappyIndexHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here, and so does one this class has already bound,
        // since its tag was cleared to null. The exception message shows the tag that was found.
        if (!"layout/item_happy_index_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHappyIndexHeadBinding(bindingComponent, view);
    }
}
