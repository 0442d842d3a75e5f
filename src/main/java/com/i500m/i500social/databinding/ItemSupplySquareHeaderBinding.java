/*
 * Binds the supply-square header, where a search field and a back icon both forward clicks to a
 * SupplyEnvent. The title bar and the rolling image pager are exposed as fields. The constructor
 * creates two click callbacks with source ids 1 and 2 that call back into
 * _internalCallbackOnClick, and then invalidateAll sets bit 0x2. executeBindings attaches the
 * callbacks only when bit 0x2 is set. Each click reads the current SupplyEnvent at that moment and
 * calls jump with the clicked view, doing nothing when no SupplyEnvent is set.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;

public class ItemSupplySquareHeaderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the pager (slot 3) and the title bar (slot 4) are found by id. The search field (1) and
     * the back icon (2) are found through binding tags, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_iv, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView iconShareBack;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.i500m.i500social.view.CustomEditText searchSupply;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final com.jude.rollviewpager.RollPagerView topIv;
    // variables
    @Nullable
    private SupplyEnvent mSupplyEnvent;
    /**
     * Bit 0x1 marks a new SupplyEnvent and bit 0x2 a full rebind, as the flag mapping at the end
     * lists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    /**
     * Source id 2 routes clicks on the back icon to case 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;

    public ItemSupplySquareHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns five slots: the root, the two tagged views and the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconShareBack = (android.widget.ImageView) bindings[2];
        this.iconShareBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchSupply = (com.i500m.i500social.view.CustomEditText) bindings[1];
        // Clears the binding tags on the root, back icon and search field once they are captured.
        this.searchSupply.setTag(null);
        this.titleBar = (android.widget.RelativeLayout) bindings[4];
        this.topIv = (com.jude.rollviewpager.RollPagerView) bindings[3];
        setRootTag(root);
        // listeners
        mClickCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mClickCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with the full-rebind bit, which is the only bit that
                // makes executeBindings attach the listeners.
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
        // The id that the setter passes to notifyPropertyChanged. Any other id returns false.
        if (8 == variableId) {
            setSupplyEnvent((SupplyEnvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and requests a rebind. Later clicks use the new handler without the
     * listeners being set again, because the callbacks read this field when they fire.
     */
    public void setSupplyEnvent(@Nullable SupplyEnvent SupplyEnvent) {
        this.mSupplyEnvent = SupplyEnvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public SupplyEnvent getSupplyEnvent() {
        return mSupplyEnvent;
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
            mDirtyFlags = 0;
        }
        SupplyEnvent supplyEnvent = mSupplyEnvent;
        // Listeners are attached only on a full rebind (bit 0x2). A pass caused only by
        // setSupplyEnvent has flags 0x1, and 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.iconShareBack.setOnClickListener(mClickCallback2);
            this.searchSupply.setOnClickListener(mClickCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Both cases make the same
        // call, each for a different view.
        switch(sourceId) {
            case 1: {
                // supplyEnvent != null
                boolean supplyEnventJavaLangObjectNull = false;
                // supplyEnvent
                SupplyEnvent supplyEnvent = mSupplyEnvent;



                supplyEnventJavaLangObjectNull = (supplyEnvent) != (null);
                // When no handler is set, the click is dropped without effect.
                if (supplyEnventJavaLangObjectNull) {


                    // Passes the clicked view, which here is the search field.
                    supplyEnvent.jump(callbackArg_0);
                }
                break;
            }
            case 2: {
                // supplyEnvent != null
                boolean supplyEnventJavaLangObjectNull = false;
                // supplyEnvent
                SupplyEnvent supplyEnvent = mSupplyEnvent;



                supplyEnventJavaLangObjectNull = (supplyEnvent) != (null);
                if (supplyEnventJavaLangObjectNull) {


                    // Makes the same call, with the back icon as the view.
                    supplyEnvent.jump(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemSupplySquareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplySquareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSupplySquareHeaderBinding>inflate(inflater, com.i500m.i500social.R.layout.item_supply_square_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSupplySquareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplySquareHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_supply_square_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSupplySquareHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSupplySquareHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, before the constructor casts its
        // children.
        if (!"layout/item_supply_square_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplySquareHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): supplyEnvent
        flag 1 (0x2L): null
    flag mapping end*/
}
