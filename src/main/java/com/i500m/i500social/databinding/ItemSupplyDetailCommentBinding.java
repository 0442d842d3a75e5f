/*
 * Wraps the inflated comment-item layout so callers can reach its avatar, name, content, grid and
 * time views through fields. It also holds one comment bean variable. The constructor maps the
 * view tree once, then invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings later only takes and clears those dirty bits, and it writes nothing to the
 * views. Every static inflate and bind method ends in the constructor, and bind first rejects a
 * root whose tag does not name this layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.view.NoScrollGridView;
import com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry;

public class ItemSupplyDetailCommentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * so the ids start at 1, and the highest slot, 5, fits the array size of 6 passed in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.gridview, 4);
        sViewsWithIds.put(R.id.time, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final NoScrollGridView gridview;
    @NonNull
    public final HeadFrameView head;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private SupplyDetailsEntry.CommentBean mCommentBean;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSupplyDetailCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns the views indexed by their slots in
        // sViewsWithIds, with the root at 0. Each cast below must match the view type at that slot
        // in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[3];
        this.gridview = (NoScrollGridView) bindings[4];
        this.head = (HeadFrameView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once the root has been captured here.
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.time = (android.widget.TextView) bindings[5];
        // Stores this binding on the root view, so a later lookup of the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, so any earlier pending bits fold
                // into this single full-rebind bit.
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
        // Only this id is accepted. Any other id leaves the binding untouched and returns false,
        // so the caller learns the variable is not part of this layout.
        if (25 == variableId) {
            setCommentBean((SupplyDetailsEntry.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so
     * hasPendingBindings and the views are unaffected by this call.
     */
    public void setCommentBean(@Nullable SupplyDetailsEntry.CommentBean CommentBean) {
        this.mCommentBean = CommentBean;
    }

    @Nullable
    public SupplyDetailsEntry.CommentBean getCommentBean() {
        return mCommentBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock that invalidateAll uses, so bits set
        // during a pass are kept for the next pass. No view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemSupplyDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplyDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the tagged root and
        // attaches it to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemSupplyDetailCommentBinding>inflate(inflater, com.i500m.i500social.R.layout.item_supply_detail_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSupplyDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplyDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the result, so no parent layout
        // params are applied.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_supply_detail_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSupplyDetailCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplyDetailCommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag carries the layout name. A view from any other layout, or a view with no
        // tag, fails here before any cast can go wrong.
        if (!"layout/item_supply_detail_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplyDetailCommentBinding(bindingComponent, view);
    }
}
