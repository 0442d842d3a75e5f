/*
 * Wraps a view tree inflated from item_header and gives typed fields for thirteen views found by
 * id, including one of the app's own HeadFrameView type. The root RelativeLayout stays private. A
 * static inflate or bind call leads to the constructor, which lets mapBindings fill a
 * fourteen-slot array and casts each slot into its field. There are no variables, so the only
 * state is one dirty bit: the constructor and invalidateAll set it, and executeBindings clears it
 * without writing to any view.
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

public class ItemHeaderBinding extends ViewDataBinding {
    
    /**
     * Null: no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot each id lands in. Slot 0 is the root, and the thirteen ids fill
     * slots 1 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: header_cardview goes to slot 1, so headerCardview is read from bindings[1] as a
        // RelativeLayout. Renumbering here requires the same change in the constructor.
        sViewsWithIds.put(R.id.header_cardview, 1);
        sViewsWithIds.put(R.id.rl_root_head, 2);
        sViewsWithIds.put(R.id.contact_head, 3);
        sViewsWithIds.put(R.id.ll_contact_name, 4);
        sViewsWithIds.put(R.id.contact_name_head, 5);
        sViewsWithIds.put(R.id.tv_add_request, 6);
        sViewsWithIds.put(R.id.ll_contact_no, 7);
        sViewsWithIds.put(R.id.contact_name_no, 8);
        sViewsWithIds.put(R.id.info_num, 9);
        sViewsWithIds.put(R.id.info_num1, 10);
        sViewsWithIds.put(R.id.contact_action, 11);
        sViewsWithIds.put(R.id.tv_load_more, 12);
        sViewsWithIds.put(R.id.tv, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView contactAction;
    /**
     * Typed as the app's own HeadFrameView, so the cast at slot 3 depends on the layout using that
     * class for contact_head.
     */
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView contactHead;
    @NonNull
    public final android.widget.TextView contactNameHead;
    @NonNull
    public final android.widget.TextView contactNameNo;
    @NonNull
    public final android.widget.RelativeLayout headerCardview;
    @NonNull
    public final android.widget.TextView infoNum;
    @NonNull
    public final android.widget.TextView infoNum1;
    @NonNull
    public final android.widget.LinearLayout llContactName;
    @NonNull
    public final android.widget.LinearLayout llContactNo;
    /**
     * The root RelativeLayout from slot 0. It is private and has no id entry in the table.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlRootHead;
    @NonNull
    public final android.widget.TextView tv;
    @NonNull
    public final android.widget.TextView tvAddRequest;
    @NonNull
    public final android.widget.TextView tvLoadMore;

    public ItemHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots hold the root and thirteen ids. The count must cover the highest slot number
        // plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.contactAction = (android.widget.TextView) bindings[11];
        this.contactHead = (com.i500m.i500social.view.HeadFrameView) bindings[3];
        this.contactNameHead = (android.widget.TextView) bindings[5];
        this.contactNameNo = (android.widget.TextView) bindings[8];
        this.headerCardview = (android.widget.RelativeLayout) bindings[1];
        this.infoNum = (android.widget.TextView) bindings[9];
        this.infoNum1 = (android.widget.TextView) bindings[10];
        this.llContactName = (android.widget.LinearLayout) bindings[4];
        this.llContactNo = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // With the tag cleared, a later bind() on this view compares the layout tag string against
        // null and throws, so a root is bound once.
        this.mboundView0.setTag(null);
        this.rlRootHead = (android.widget.RelativeLayout) bindings[2];
        this.tv = (android.widget.TextView) bindings[13];
        this.tvAddRequest = (android.widget.TextView) bindings[6];
        this.tvLoadMore = (android.widget.TextView) bindings[12];
        // Puts this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Called last so the rebind it requests only runs once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this class has. It is assigned rather than OR-ed, which is
                // enough with a single bit. requestRebind then asks for executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while the flag is set. The field starts as all ones and drops to 0 only in
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The arguments are ignored and true comes back for any id. No variable exists to hold the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 fields were declared to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing happen under one lock, so an invalidateAll that races with this call
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Same as the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_header through DataBindingUtil into the parent. The view is added to the
        // parent only when attachToRoot is true.
        return (ItemHeaderBinding)DataBindingUtil.<ItemHeaderBinding>inflate(inflater, com.i500m.i500social.R.layout.item_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation, so no parent layout params apply. The view then passes through
        // bind() and its tag check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for views from other layouts and for roots this class has already bound, whose tag
        // is now null. The message includes the tag that was found.
        if (!"layout/item_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeaderBinding(bindingComponent, view);
    }
}
