/*
 * Connects the my-prizes list item layout to this object. The constructor finds five child views
 * by id and the root by position, exposes them as fields, and then marks the binding dirty. A
 * MyPrizesEvent and a MyPrizesListEntry.ListBean are held and can be set directly or through
 * setVariable. executeBindings takes and clears the dirty state under the object lock. Every
 * static inflate and bind entry point ends in the constructor, and bind accepts only a view
 * carrying this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.step.events.MyPrizesEvent;
import com.garrolia.library.entries.step.MyPrizesListEntry;

public class ItemMyPrizesListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 holds the root, so
        // these indices start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.campaign_title, 1);
        sViewsWithIds.put(R.id.campagin_time_limit, 2);
        sViewsWithIds.put(R.id.icon_has_take, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.check_prizes_detail, 5);
    }

    @NonNull
    public final TextView campaginTimeLimit;
    @NonNull
    public final TextView campaignTitle;
    @NonNull
    public final RelativeLayout checkPrizesDetail;
    @NonNull
    public final TextView iconHasTake;
    @NonNull
    public final TextView line;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private MyPrizesEvent mMyPrizesEvent;
    @Nullable
    private MyPrizesListEntry.ListBean mMyPrizesListEntry;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemMyPrizesListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns six slots laid out as in sViewsWithIds plus slot 0 for the root; the casts below
        // throw ClassCastException if a view in the layout has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.campaginTimeLimit = (TextView) bindings[2];
        this.campaignTitle = (TextView) bindings[1];
        this.checkPrizesDetail = (RelativeLayout) bindings[5];
        this.iconHasTake = (TextView) bindings[3];
        this.line = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag on the root once it has been mapped, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single bit 0x4.
                mDirtyFlags = 0x4L;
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
        // Ids other than 72 and 73 return false so the caller knows this layout has no such
        // variable; a value of the wrong type for either id throws ClassCastException.
        if (72 == variableId) {
            setMyPrizesEvent((MyPrizesEvent) variable);
        }
        else if (73 == variableId) {
            setMyPrizesListEntry((MyPrizesListEntry.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested by this call.
     */
    public void setMyPrizesEvent(@Nullable MyPrizesEvent MyPrizesEvent) {
        this.mMyPrizesEvent = MyPrizesEvent;
    }
    @Nullable
    public MyPrizesEvent getMyPrizesEvent() {
        return mMyPrizesEvent;
    }

    public void setMyPrizesListEntry(@Nullable MyPrizesListEntry.ListBean MyPrizesListEntry) {
        this.mMyPrizesListEntry = MyPrizesListEntry;
    }
    @Nullable
    public MyPrizesListEntry.ListBean getMyPrizesListEntry() {
        return mMyPrizesListEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step; no view is written from the two variables
        // in this method.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyPrizesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyPrizesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and adds it there only when attachToRoot
        // is true.
        return (ItemMyPrizesListBinding)DataBindingUtil.<ItemMyPrizesListBinding>inflate(inflater, R.layout.item_my_prizes_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyPrizesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyPrizesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so no parent layout params are applied; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.item_my_prizes_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyPrizesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyPrizesListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, including one whose tag is null, gets a RuntimeException that names its
        // tag.
        if ("layout/item_my_prizes_list_0".equals(view.getTag())) {
            return new ItemMyPrizesListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
