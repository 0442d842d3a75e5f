/*
 * Binds the items_broadcasthhomepagelist layout, mapping its audience_num and live_title
 * TextViews, and takes one variable, a pusher list bean. Setting the bean by setPusherlistbean or
 * through setVariable with its BR id stores it, raises dirty bit 0x1 and requests a rebind.
 * executeBindings then copies the bean's title into liveTitle, or null when no bean is set.
 * audienceNum is only exposed as a field and is not written during binding. The static inflate and
 * bind overloads all reach the constructor, which maps the views and schedules the first pass.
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

public class ItemsBroadcasthhomepagelistBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 here must match the indexes the constructor reads for audienceNum and
        // liveTitle.
        sViewsWithIds.put(com.i500m.i500social.R.id.audience_num, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.live_title, 2);
    }

    @NonNull
    public final android.widget.TextView audienceNum;
    @NonNull
    public final android.widget.TextView liveTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null until set, and a null bean clears the title rather than leaving the old one.
     */
    @Nullable
    private com.garrolia.library.entries.broadcasthing.BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean mPusherlistbean;

    /**
     * The value -1 sets all bits, so the binding counts as pending before invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemsBroadcasthhomepagelistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 3 holds the root, audienceNum and liveTitle at the indexes given by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.audienceNum = (android.widget.TextView) bindings[1];
        this.liveTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This uses 0x2 while the setter uses 0x1. Only whether the value is non-zero matters,
            // because executeBindings ignores which bit is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches only the pusherlistbean id. For any other id it returns false and leaves the
        // stored bean as it was.
        if (com.i500m.i500social.BR.pusherlistbean == variableId) {
            // A value of the wrong type throws ClassCastException here, while null is accepted and
            // clears the title on the next pass.
            setPusherlistbean((com.garrolia.library.entries.broadcasthing.BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPusherlistbean(@Nullable com.garrolia.library.entries.broadcasthing.BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean pusherlistbean) {
        this.mPusherlistbean = pusherlistbean;
        synchronized (this) {
            // The OR leaves bits from invalidateAll in place, so a pending full rebind is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.broadcasthing.BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean getPusherlistbean() {
        return mPusherlistbean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset before the field is read, so a later set raises the flag again and gets its
            // own pass.
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.broadcasthing.BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean pusherlistbean = mPusherlistbean;
        // Reads the title field directly. For example, a bean whose title is null and a missing
        // bean both end in setText(null).
        this.liveTitle.setText(pusherlistbean != null ? pusherlistbean.title : null);
    }

    @NonNull
    public static ItemsBroadcasthhomepagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemsBroadcasthhomepagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemsBroadcasthhomepagelistBinding>inflate(inflater, com.i500m.i500social.R.layout.items_broadcasthhomepagelist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemsBroadcasthhomepagelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemsBroadcasthhomepagelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.items_broadcasthhomepagelist, null, false), bindingComponent);
    }

    @NonNull
    public static ItemsBroadcasthhomepagelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemsBroadcasthhomepagelistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout's root carries this exact tag, and anything else
        // throws.
        if (!"layout/items_broadcasthhomepagelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemsBroadcasthhomepagelistBinding(bindingComponent, view);
    }
}
