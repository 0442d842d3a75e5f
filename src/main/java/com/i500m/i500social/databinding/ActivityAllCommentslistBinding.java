/*
 * Binding for the activity_all_commentslist layout. The constructor maps the layout's root and
 * five id-tagged views into fields, then marks everything dirty and schedules a rebind. One
 * AllCommentsListEnvent variable can be set through setVariable or its setter, but executeBindings
 * only clears the dirty flags and writes nothing to the views. The static inflate and bind methods
 * create instances, and bind rejects any view whose tag is not this layout's root tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.AllCommentsListEnvent;

public class ActivityAllCommentslistBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
     * numbers start at 1.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.commentsList_title, 1);

        sViewsWithIds.put(R.id.iv_back, 2);

        sViewsWithIds.put(R.id.commentsList_line1, 3);

        sViewsWithIds.put(R.id.commentsList_line2, 4);

        sViewsWithIds.put(R.id.commentsList_layout, 5); }


    public final RelativeLayout commentsListLayout;

    public final TextView commentsListLine1;

    public final TextView commentsListLine2;

    public final RelativeLayout commentsListTitle;

    public final ImageView ivBack;

    private final RelativeLayout mboundView0;

    private AllCommentsListEnvent mAllCommentsListEnvent;

    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityAllCommentslistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // Returns six slots: the root at index 0 plus the five views from sViewsWithIds, and each
        // cast below must match the view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.commentsListLayout = (RelativeLayout) bindings[5];

        this.commentsListLine1 = (TextView) bindings[3];

        this.commentsListLine2 = (TextView) bindings[4];

        this.commentsListTitle = (RelativeLayout) bindings[1];

        this.ivBack = (ImageView) bindings[2];

        this.mboundView0 = (RelativeLayout) bindings[0];

        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);

        // Records this binding on the root view so it can be found from that view later;
        // invalidateAll then queues the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        // Only variable id 13 is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (13 == variableId) {

            setAllCommentsListEnvent((AllCommentsListEnvent) variable);
        }

        else {

            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setAllCommentsListEnvent(@Nullable AllCommentsListEnvent AllCommentsListEnvent) {

        this.mAllCommentsListEnvent = AllCommentsListEnvent;
    }

    @Nullable

    public AllCommentsListEnvent getAllCommentsListEnvent() {

        return mAllCommentsListEnvent;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {
            // Snapshot and reset happen under the same lock, so a bit set concurrently is either
            // seen in this pass or left for the next one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

    }

    @NonNull

    public static ActivityAllCommentslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ActivityAllCommentslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (ActivityAllCommentslistBinding)DataBindingUtil.<ActivityAllCommentslistBinding>inflate(inflater, R.layout.activity_all_commentslist, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static ActivityAllCommentslistBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ActivityAllCommentslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates without a parent and binds the result directly, so the returned root is not
        // attached to any view group.
        return bind(inflater.inflate(R.layout.activity_all_commentslist, null, false), bindingComponent);
    }

    @NonNull

    public static ActivityAllCommentslistBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ActivityAllCommentslistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Any view whose tag differs from this exact string, including a null tag, is rejected
        // with a RuntimeException.
        if (!"layout/activity_all_commentslist_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityAllCommentslistBinding(bindingComponent, view);
    }

}
