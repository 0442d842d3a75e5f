/*
 * Wraps the item_new_member layout, resolving its root and eight id-bearing views into final
 * fields that callers set up directly. No data variable drives it: setVariable stores nothing,
 * onFieldChange reports no change and executeBindings only clears the dirty flags. The static
 * inflate and bind factories check the root's layout tag before constructing the instance. The
 * constructor's invalidateAll then leaves one pending pass that writes no view.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class ItemNewMemberBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_cardview, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.sign, 3);
        sViewsWithIds.put(R.id.ll_add_neifriends, 4);
        sViewsWithIds.put(R.id.neighbor_iv_agree, 5);
        sViewsWithIds.put(R.id.neighbor_iv_ignore, 6);
        sViewsWithIds.put(R.id.tv_agreed, 7);
        sViewsWithIds.put(R.id.textview, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout headerCardview;
    @NonNull
    public final android.widget.LinearLayout llAddNeifriends;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView neighborIvAgree;
    @NonNull
    public final android.widget.TextView neighborIvIgnore;
    @NonNull
    public final android.widget.RelativeLayout sign;
    @NonNull
    public final android.widget.TextView textview;
    @NonNull
    public final android.widget.TextView tvAgreed;

    public ItemNewMemberBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at index 0 plus the eight id-mapped views at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerCardview = (android.widget.RelativeLayout) bindings[1];
        this.llAddNeifriends = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the other views are not retagged here.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.neighborIvAgree = (android.widget.ImageView) bindings[5];
        this.neighborIvIgnore = (android.widget.TextView) bindings[6];
        this.sign = (android.widget.RelativeLayout) bindings[3];
        this.textview = (android.widget.TextView) bindings[8];
        this.tvAgreed = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; setting it makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variable is kept: the argument is ignored for every id, and nothing is marked dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock. With no expressions to evaluate, this
            // only clears the pending state; for example, 0x1 after construction becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the parent and attach flag, which inflates this layout
        // and returns its binding.
        return (ItemNewMemberBinding) DataBindingUtil.inflate(inflater, R.layout.item_new_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then validated by bind.
        return bind(inflater.inflate(R.layout.item_new_member, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Precondition: only a root tagged as this layout is accepted; otherwise a
        // RuntimeException names the tag it found.
        if (!"layout/item_new_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewMemberBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
