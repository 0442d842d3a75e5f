/*
 * Ties the activity_teaching_games layout to typed fields for a back text, search EditText, home
 * text, a kinds LinearLayout, grade and subject texts and a RecyclerView. mapBindings fills an
 * 8-slot array from the static id table, the constructor casts each slot into its field, and
 * invalidateAll schedules the first pass. No variables are declared, so setVariable returns false
 * and executeBindings only clears the dirty flags; callers set up listeners and adapters on the
 * public fields themselves. Instances come from the inflate factories or from bind, which throws
 * when the view's tag does not name this layout.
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

public class ActivityTeachingGamesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7 in layout order; slot 0 is the top LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_prepare_back, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.et_prepare_search, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_prepare_home, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.layout_prepare_kinds, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_prepare_grade, 5);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_prepare_subject, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.rv_prepare_contents, 7);
    }

    @NonNull
    public final android.widget.EditText etPrepareSearch;
    @NonNull
    public final android.widget.LinearLayout layoutPrepareKinds;
    /**
     * The RecyclerView comes from the support library's v7 package, so callers must set its
     * adapter and layout manager with those classes.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPrepareContents;
    @NonNull
    public final android.widget.TextView tvPrepareBack;
    @NonNull
    public final android.widget.TextView tvPrepareGrade;
    @NonNull
    public final android.widget.TextView tvPrepareHome;
    @NonNull
    public final android.widget.TextView tvPrepareSubject;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityTeachingGamesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 is one more than the highest slot in sViewsWithIds; each cast below throws
        // ClassCastException if the view with that id has another type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-name tag that bind() matched, so calling bind() on this root again
        // throws.
        this.mboundView0.setTag(null);
        this.etPrepareSearch = (android.widget.EditText) bindings[2];
        this.layoutPrepareKinds = (android.widget.LinearLayout) bindings[4];
        this.rvPrepareContents = (android.support.v7.widget.RecyclerView) bindings[7];
        this.tvPrepareBack = (android.widget.TextView) bindings[1];
        this.tvPrepareGrade = (android.widget.TextView) bindings[5];
        this.tvPrepareHome = (android.widget.TextView) bindings[3];
        this.tvPrepareSubject = (android.widget.TextView) bindings[6];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; any nonzero value keeps hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // One nonzero test covers every bit, since there are no included bindings with their
            // own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags under the lock; no views are set from data here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTeachingGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeachingGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, if attachToRoot is true, adds it to root.
        return DataBindingUtil.<ActivityTeachingGamesBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_teaching_games, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTeachingGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeachingGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the tag check in bind() decides whether
        // a binding is returned.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_teaching_games, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTeachingGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeachingGamesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here, and the message shows
        // the tag found.
        if (!"layout/activity_teaching_games_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeachingGamesBinding(bindingComponent, view);
    }
}
