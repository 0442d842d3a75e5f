/*
 * Binds the item_wcomment_top layout and fills its comment_num TextView from two variables, an
 * event object and a comment entry. Either variable can be set through its typed setter or through
 * setVariable by BR id, and each setter stores the value, raises a dirty bit under the lock and
 * asks for a rebind. executeBindings then takes a snapshot of both fields and, only when both are
 * non-null, sets the text to what the event's commentNum returns for the entry's count. The static
 * inflate and bind overloads all end in the constructor, which maps the two views and schedules
 * the first binding.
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

public class ItemWcommentTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the comment_num id to slot 1 of the bindings array, which the constructor casts to
        // the TextView; slot 0 is the root.
        sViewsWithIds.put(com.i500m.i500social.R.id.comment_num, 1);
    }

    @NonNull
    public final android.widget.TextView commentNum;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Supplies the commentNum call that turns the count into text. While it is null the TextView
     * is left untouched.
     */
    @Nullable
    private com.i500m.i500social.components.find.envents.WonderfulCommentEvent mWonderfulCommentEvent;
    /**
     * Source of the count passed to the event's commentNum, and it must be set together with the
     * event for any text to appear.
     */
    @Nullable
    private com.garrolia.library.entries.topline.WonderfulCommentEntry mWonderfulCommentEntry;

    /**
     * The value -1 sets every bit, so the binding reports pending work before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemWcommentTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of size 2 covers the root at index 0 and commentNum at index 1, as given by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentNum = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4 alone, while the setters use 0x1. executeBindings never tests
            // individual bits, so any non-zero value just means a rebind is pending.
            mDirtyFlags = 0x4L;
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
        // Returns true only for the two BR ids this layout declares. Any other id yields false and
        // the value is ignored.
        boolean variableSet = true;
        if (com.i500m.i500social.BR.wonderfulCommentEvent == variableId) {
            // The cast throws ClassCastException if the object is not of the variable's type,
            // while null passes through.
            setWonderfulCommentEvent((com.i500m.i500social.components.find.envents.WonderfulCommentEvent) variable);
        }
        else if (com.i500m.i500social.BR.wonderfulCommentEntry == variableId) {
            setWonderfulCommentEntry((com.garrolia.library.entries.topline.WonderfulCommentEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWonderfulCommentEvent(@Nullable com.i500m.i500social.components.find.envents.WonderfulCommentEvent wonderfulCommentEvent) {
        this.mWonderfulCommentEvent = wonderfulCommentEvent;
        synchronized (this) {
            // The OR keeps bits already raised by the other setter or by invalidateAll, so a
            // pending rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind does not bind at once but schedules a later pass, so setting both
        // variables back to back normally leads to a single pass over the views.
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.find.envents.WonderfulCommentEvent getWonderfulCommentEvent() {
        return mWonderfulCommentEvent;
    }

    public void setWonderfulCommentEntry(@Nullable com.garrolia.library.entries.topline.WonderfulCommentEntry wonderfulCommentEntry) {
        this.mWonderfulCommentEntry = wonderfulCommentEntry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.topline.WonderfulCommentEntry getWonderfulCommentEntry() {
        return mWonderfulCommentEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the fields are read, so a setter that runs after this point
            // raises its bit again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the values tested and the values used are the same even
        // if a setter runs meanwhile.
        com.i500m.i500social.components.find.envents.WonderfulCommentEvent wonderfulCommentEvent = mWonderfulCommentEvent;
        com.garrolia.library.entries.topline.WonderfulCommentEntry wonderfulCommentEntry = mWonderfulCommentEntry;
        // When either value is null the TextView keeps whatever text it had. For example, setting
        // the entry to null after a bind leaves the old count on screen.
        if (wonderfulCommentEvent != null && wonderfulCommentEntry != null) {
            this.commentNum.setText(wonderfulCommentEvent.commentNum(wonderfulCommentEntry.count));
        }
    }

    @NonNull
    public static ItemWcommentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWcommentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWcommentTopBinding>inflate(inflater, com.i500m.i500social.R.layout.item_wcomment_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWcommentTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWcommentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_wcomment_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWcommentTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWcommentTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_wcomment_top's root, including one with a null
        // tag.
        if (!"layout/item_wcomment_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWcommentTopBinding(bindingComponent, view);
    }
}
