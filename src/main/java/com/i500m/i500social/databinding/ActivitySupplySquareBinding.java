/*
 * Connects the activity_supply_square layout to one SupplyEnvent handler whose only use is the
 * publish button. The constructor maps the three views, and the first bind, triggered by
 * invalidateAll, attaches a listener with source id 1 to the button. A click reads the current
 * handler at that moment and calls jump with the clicked view. setSupplyEnvent only records the
 * handler and a dirty bit, because no view shows its data.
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
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;

public class ActivitySupplySquareBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only this container lacks a binding expression. The root (slot 0) and the button (slot
        // 1) are located by their binding tags.
        sViewsWithIds.put(R.id.supplySquareFragment, 2);
    }
    // views
    @NonNull
    public final android.widget.Button btnPublishSupply;
    @NonNull
    public final android.widget.RelativeLayout supplySquareFragment;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private SupplyEnvent mSupplyEnvent;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ActivitySupplySquareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots, covering indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnPublishSupply = (android.widget.Button) bindings[1];
        this.btnPublishSupply.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.supplySquareFragment = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests, so this call is what installs the
                // button listener.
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
        // Id 8 is the only variable known here. Any other id returns false, and a value of the
        // wrong type throws at the cast.
        if (8 == variableId) {
            setSupplyEnvent((SupplyEnvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0, which executeBindings does not test, so a new handler reaches clicks without any
     * view update.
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
        // No observable fields are tracked, so no change inside the handler leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set concurrently for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent supplyEnvent = mSupplyEnvent;

        // The listener is attached only on a full invalidate, because it never changes after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnPublishSupply.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // supplyEnvent != null
        boolean supplyEnvent1JavaLangObjectNull = false;
        // supplyEnvent
        com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent supplyEnvent = mSupplyEnvent;



        // sourceId is ignored since only one listener exists. A null handler turns the click into
        // a no-op.
        supplyEnvent1JavaLangObjectNull = (supplyEnvent) != (null);
        if (supplyEnvent1JavaLangObjectNull) {


            supplyEnvent.jump(callbackArg_0);
        }
    }

    @NonNull
    public static ActivitySupplySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySupplySquareBinding)DataBindingUtil.<ActivitySupplySquareBinding>inflate(inflater, R.layout.activity_supply_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySupplySquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplySquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_supply_square, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySupplySquareBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplySquareBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_supply_square_0". Any other view throws a
        // RuntimeException that includes its actual tag.
        if (!"layout/activity_supply_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplySquareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): supplyEnvent
        flag 1 (0x2L): null
    flag mapping end*/
}
