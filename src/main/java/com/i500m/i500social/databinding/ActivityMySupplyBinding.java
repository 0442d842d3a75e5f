/*
 * Holds typed references to the views of the activity_my_supply layout and routes clicks on ivBack
 * to the jump method of the current MySupplyEnvent. The constructor maps the views, then builds
 * one click callback with source id 1. The first executeBindings, triggered by the full-rebind
 * bit, installs that callback on ivBack. The callback reads the event field at click time, so
 * replacing the event needs no new listener. The dirty-flag word is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent;
import com.i500m.i500social.view.AutoTabLayout;
import com.i500m.i500social.view.NoScrollViewPager;

public class ActivityMySupplyBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ivBack is absent from this table even though it uses slot 1. mapBindings finds it through
     * its tag instead, which is why the constructor clears that tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView Title;
    @NonNull
    public final ImageView ivBack;
    /**
     * Bit 1 marks a changed event and bit 2 asks for a full rebind.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback215;
    @Nullable
    private MySupplyEnvent mMySupplyEnvent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AutoTabLayout tab;
    @NonNull
    public final NoScrollViewPager tabContent;
    @NonNull
    public final TextView tvAdd;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Title, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.tab_content, 5);
    }

    public ActivityMySupplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tab = (AutoTabLayout) bindings[4];
        this.tabContent = (NoScrollViewPager) bindings[5];
        this.tvAdd = (TextView) bindings[3];
        setRootTag(root);
        // Created before invalidateAll so that the callback exists when the first executeBindings
        // attaches it.
        this.mCallback215 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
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
            case 76:
                setMySupplyEnvent((MySupplyEnvent) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setMySupplyEnvent(@Nullable MySupplyEnvent MySupplyEnvent) {
        this.mMySupplyEnvent = MySupplyEnvent;
        synchronized (this) {
            // Tracing from the bound state: the flags go from 0 to 1. executeBindings then sees
            // that 1 & 2 is 0 and skips setOnClickListener. The listener already installed picks
            // up the new event on the next click.
            this.mDirtyFlags |= 1;
        }
        // notifyPropertyChanged tells observers that this variable id changed, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public MySupplyEnvent getMySupplyEnvent() {
        return this.mMySupplyEnvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared inside the lock, so any bit a setter sets after
            // this point triggers another pass rather than being lost.
            this.mDirtyFlags = 0;
        }
        MySupplyEnvent mySupplyEnvent = this.mMySupplyEnvent;
        // This test is true only after invalidateAll. For example, the constructor's -1 is
        // replaced by 2, so the first pass attaches the callback.
        if ((dirtyFlags & 2) != 0) {
            this.ivBack.setOnClickListener(this.mCallback215);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasMySupplyEnvent;
        // Reading the field once into a local means a concurrent setter cannot swap in null
        // between the check and the call. The sourceId argument is not checked, since this is the
        // only callback.
        MySupplyEnvent mySupplyEnvent = this.mMySupplyEnvent;
        if (mySupplyEnvent != null) {
            hasMySupplyEnvent = true;
        } else {
            hasMySupplyEnvent = false;
        }
        // A click before any event is set does nothing.
        if (hasMySupplyEnvent) {
            mySupplyEnvent.jump(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityMySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMySupplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_supply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMySupplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMySupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then validated through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_my_supply, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMySupplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMySupplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A second bind on the same root throws, because the constructor already cleared this tag.
        if ("layout/activity_my_supply_0".equals(view.getTag())) {
            return new ActivityMySupplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
