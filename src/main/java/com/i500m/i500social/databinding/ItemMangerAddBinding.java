/*
 * Binds the item_manger_add row layout and exposes five of its child views by id. Those views are
 * a RelativeLayout, a HeadFrameView, a TextView, a LinearLayout and an ImageView. Callers get the
 * binding from inflate or bind and then drive those views directly. The binding holds no data
 * variables and has nothing to push on rebind. Its dirty flag only tracks whether a rebind is
 * pending.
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

public class ItemMangerAddBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the field order. For example, tv_friend_nickname maps to
        // slot 3, which the constructor reads into tvFriendNickname.
        sViewsWithIds.put(com.i500m.i500social.R.id.content, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.iv_friend_head, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_friend_nickname, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.ll_add_neifriends, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.manger_botton_line, 5);
    }

    @NonNull
    public final android.widget.RelativeLayout content;
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView ivFriendHead;
    @NonNull
    public final android.widget.LinearLayout llAddNeifriends;
    @NonNull
    public final android.widget.ImageView mangerBottonLine;
    @NonNull
    public final android.widget.TextView tvFriendNickname;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit set at first; the constructor's invalidateAll leaves just 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemMangerAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five listed ids at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag, so a repeated bind on this root throws.
        this.mboundView0.setTag(null);
        this.content = (android.widget.RelativeLayout) bindings[1];
        // Each cast assumes the view at that id has the declared type; a mismatched layout throws
        // ClassCastException here during construction.
        this.ivFriendHead = (com.i500m.i500social.view.HeadFrameView) bindings[2];
        // Slot 4 is ll_add_neifriends and slot 5 is manger_botton_line, matching the table above.
        this.llAddNeifriends = (android.widget.LinearLayout) bindings[4];
        this.mangerBottonLine = (android.widget.ImageView) bindings[5];
        this.tvFriendNickname = (android.widget.TextView) bindings[3];
        // Records this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; requestRebind then schedules executeBindings to run
            // later.
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because none of the five views is bound to data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMangerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMangerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns this binding, attaching it
        // only if attachToRoot is true.
        return DataBindingUtil.<ItemMangerAddBinding>inflate(inflater, com.i500m.i500social.R.layout.item_manger_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMangerAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMangerAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout_ attributes give no parent-specific
        // params, then validates through bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_manger_add, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMangerAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMangerAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views from other layouts, and any root whose tag the constructor
        // already cleared.
        if (!"layout/item_manger_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMangerAddBinding(bindingComponent, view);
    }
}
