/*
 * Wraps the black_no_interact layout: a static id table tells the superclass where to put each
 * child in a nine-slot array, and the constructor casts those slots into public view fields that
 * callers use directly. The layout has no bound variables, so the dirty-flag methods only track
 * whether a rebind is pending, and executeBindings applies nothing to the views. Instances come
 * from bind on an already inflated root, or from the inflate overloads, which end in bind or in
 * DataBindingUtil.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class BlackNoInteractBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
        // root, so the ids fill slots 1 through 8, and the constructor asks for an array of size
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_bg, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.ima, 5);
        sViewsWithIds.put(R.id.tv_interac, 6);
        sViewsWithIds.put(R.id.tv_publishi, 7);
        sViewsWithIds.put(R.id.tv_publishi_new, 8);
    }

    @NonNull
    public final TextView Title;
    @NonNull
    public final RelativeLayout activityBg;
    @NonNull
    public final ImageView ima;
    @NonNull
    public final TextView ivAdd;
    @NonNull
    public final ImageButton ivBack;
    /**
     * Every bit is set until the constructor's invalidateAll call replaces the value with 1; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvInterac;
    @NonNull
    public final TextView tvPublishi;
    @NonNull
    public final TextView tvPublishiNew;

    public BlackNoInteractBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the superclass that this binding watches no observable fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.Title = ((TextView) bindings[3]);
        this.activityBg = ((RelativeLayout) bindings[1]);
        this.ima = ((ImageView) bindings[5]);
        this.ivAdd = ((TextView) bindings[4]);
        this.ivBack = ((ImageButton) bindings[2]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clears the root's layout marker tag now that the root is mapped to slot 0; setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvInterac = ((TextView) bindings[6]);
        this.tvPublishi = ((TextView) bindings[7]);
        this.tvPublishiNew = ((TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BlackNoInteractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlackNoInteractBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, for example the root of
        // another layout, with a RuntimeException instead of casting its children wrongly.
        if (!"layout/black_no_interact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BlackNoInteractBinding(bindingComponent, view);
    }

    @NonNull
    public static BlackNoInteractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlackNoInteractBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no layout params
        // from a container.
        return bind(inflater.inflate(R.layout.black_no_interact, null, false), bindingComponent);
    }

    @NonNull
    public static BlackNoInteractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlackNoInteractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BlackNoInteractBinding) DataBindingUtil.inflate(inflater, R.layout.black_no_interact, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock, so a concurrent invalidateAll cannot be lost
     * between the read and the clear; this layout has no expressions, so nothing else follows.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
