/*
 * Holds typed references to the views of the activity_my_publish layout and stores an optional
 * MyPublishEvent. The root is a LinearLayout, and a NoScrollViewPager is exposed for callers to
 * drive directly. Every instance comes from the static inflate or bind methods, which end in the
 * constructor. The constructor maps nine id-tagged views plus the root, then schedules a first
 * rebind. invalidateAll, hasPendingBindings and executeBindings share the dirty-flag word under
 * the instance lock. executeBindings only clears that word, so binding pushes no data into these
 * views.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.demand.MyPublishEvent;
import com.i500m.i500social.view.NoScrollViewPager;

public class ActivityMyPublishBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    /**
     * The value 2 means a full rebind is due and 0 means none is pending. Every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private MyPublishEvent mMyPublishEvent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myDemand;
    @NonNull
    public final RelativeLayout myDemandLayout;
    @NonNull
    public final TextView myDemandLine;
    @NonNull
    public final FrameLayout myPublishLayout;
    @NonNull
    public final TextView mySupply;
    @NonNull
    public final RelativeLayout mySupplyLayout;
    @NonNull
    public final TextView mySupplyLine;
    @NonNull
    public final NoScrollViewPager vp;

    static {
        sIncludes = null;
        // Slots 1 to 9 follow the order of these ids and slot 0 is the root, which gives the 10
        // slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.mySupply_layout, 2);
        sViewsWithIds.put(R.id.mySupply, 3);
        sViewsWithIds.put(R.id.mySupply_line, 4);
        sViewsWithIds.put(R.id.myDemand_layout, 5);
        sViewsWithIds.put(R.id.myDemand, 6);
        sViewsWithIds.put(R.id.myDemand_line, 7);
        sViewsWithIds.put(R.id.myPublish_layout, 8);
        sViewsWithIds.put(R.id.vp, 9);
    }

    public ActivityMyPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A view in the wrong slot, such as a layout whose vp is not a NoScrollViewPager, makes
        // the cast below throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this clear, a repeat call to the static bind on the same root throws, because its
        // tag check no longer matches.
        this.mboundView0.setTag((Object) null);
        this.myDemand = (TextView) bindings[6];
        this.myDemandLayout = (RelativeLayout) bindings[5];
        this.myDemandLine = (TextView) bindings[7];
        this.myPublishLayout = (FrameLayout) bindings[8];
        this.mySupply = (TextView) bindings[3];
        this.mySupplyLayout = (RelativeLayout) bindings[2];
        this.mySupplyLine = (TextView) bindings[4];
        this.vp = (NoScrollViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings, which then resets the flag from 2 to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // For example, hasPendingBindings returns true right after construction and false once
            // executeBindings has run.
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            // Any other variable id returns false and leaves the stored event unchanged.
            case 74:
                setMyPublishEvent((MyPublishEvent) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setMyPublishEvent(@Nullable MyPublishEvent MyPublishEvent) {
        // Only stores the value, without marking anything dirty.
        this.mMyPublishEvent = MyPublishEvent;
    }

    @Nullable
    public MyPublishEvent getMyPublishEvent() {
        return this.mMyPublishEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so this path never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyPublishBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_publish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, so bind's tag check decides whether a binding is created.
        return bind(inflater.inflate(R.layout.activity_my_publish, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws a RuntimeException that includes the tag seen.
        if ("layout/activity_my_publish_0".equals(view.getTag())) {
            return new ActivityMyPublishBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
