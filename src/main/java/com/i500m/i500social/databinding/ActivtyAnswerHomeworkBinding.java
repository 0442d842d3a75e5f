/*
 * Wraps an inflated activty_answer_homework layout and exposes eight of its views, among them a
 * RecyclerView, as typed fields. The constructor reads each view from the slot that the static id
 * table assigns it inside the array built by mapBindings, and slot 0 holds the private root
 * RelativeLayout. Each inflate overload ends in DataBindingUtil or in bind, and bind accepts only
 * a root tagged for this layout. No variables are bound, so the dirty flag only tracks a pending
 * rebind.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivtyAnswerHomeworkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 through 8 of the bindings array. For example, R.id.rv_answer
        // maps to 8, which the constructor casts to RecyclerView. Any change must be mirrored in
        // the constructor's indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_prepare_title,1);
        sViewsWithIds.put(R.id.tv_prepare_back,2);
        sViewsWithIds.put(R.id.et_prepare_search,3);
        sViewsWithIds.put(R.id.tv_prepare_home,4);
        sViewsWithIds.put(R.id.layout_prepare_kinds,5);
        sViewsWithIds.put(R.id.tv_have_answered,6);
        sViewsWithIds.put(R.id.tv_havnt_answered,7);
        sViewsWithIds.put(R.id.rv_answer,8);
    }
    // views
    @NonNull
    public final TextView etPrepareSearch;
    @NonNull
    public final LinearLayout layoutPrepareKinds;
    @NonNull
    public final RelativeLayout layoutPrepareTitle;
    @NonNull
    public final RecyclerView rvAnswer;
    @NonNull
    public final TextView tvHaveAnswered;
    @NonNull
    public final TextView tvHavntAnswered;
    @NonNull
    public final TextView tvPrepareBack;
    @NonNull
    public final TextView tvPrepareHome;
    /**
     * Root of the layout from slot 0, kept private.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivtyAnswerHomeworkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 9 equals the eight numbered views plus the root slot at index 0. It must stay above the
        // highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.etPrepareSearch = (TextView) bindings[3];
        this.layoutPrepareKinds = (LinearLayout) bindings[5];
        this.layoutPrepareTitle = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag so that calling bind again on this root fails; setRootTag below
        // records this binding on the view.
        this.rootLayout.setTag(null);
        this.rvAnswer = (RecyclerView) bindings[8];
        this.tvHaveAnswered = (TextView) bindings[6];
        this.tvHavntAnswered = (TextView) bindings[7];
        this.tvPrepareBack = (TextView) bindings[2];
        this.tvPrepareHome = (TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1L, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen atomically, so no invalidation slips between them
            // unnoticed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivtyAnswerHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivtyAnswerHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivtyAnswerHomeworkBinding)DataBindingUtil.<ActivtyAnswerHomeworkBinding>inflate(inflater, R.layout.activty_answer_homework, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivtyAnswerHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivtyAnswerHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then routed through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activty_answer_homework, null, false), bindingComponent);
    }
    @NonNull
    public static ActivtyAnswerHomeworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivtyAnswerHomeworkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag throws a RuntimeException that includes the tag it
        // carries. That covers a view inflated from another layout and a root already bound by
        // this class, whose tag is null.
        if (!"layout/activty_answer_homework_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivtyAnswerHomeworkBinding(bindingComponent, view);
    }
}
