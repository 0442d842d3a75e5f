/*
 * Ties the activity_search layout to typed fields for its search box, search text, scroll view,
 * record list, clear button, tag flow layout, a RelativeLayout and a FrameLayout, and holds one
 * layout variable of type SquareSearchEnvent. mapBindings fills a 9-slot array using the static id
 * table, the constructor casts each slot into its field, and invalidateAll schedules the first
 * pass. The variable arrives through setVariable or its setter and is stored, but executeBindings
 * only clears the dirty flags, so no view reads it. Callers get instances from the inflate and
 * bind factories, and bind refuses a view whose tag does not name this layout.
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

public class ActivitySearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8; slot 0 is the top LinearLayout, so the array size must be
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.search, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_search, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.scrollview, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.search_record_layout, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.clear_record, 5);
        sViewsWithIds.put(com.i500m.i500social.R.id.id_flowlayout, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.rl1, 7);
        sViewsWithIds.put(com.i500m.i500social.R.id.fragment, 8);
    }

    @NonNull
    public final android.widget.TextView clearRecord;
    @NonNull
    public final android.widget.FrameLayout fragment;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout idFlowlayout;
    @NonNull
    public final android.widget.RelativeLayout rl1;
    @NonNull
    public final android.widget.ScrollView scrollview;
    @NonNull
    public final android.widget.EditText search;
    @NonNull
    public final android.widget.LinearLayout searchRecordLayout;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays null until setVariable or setSquareSearchEnvent gives it a value;
     * getSquareSearchEnvent returns whatever is stored.
     */
    @Nullable
    private com.i500m.i500social.components.supplyanddemand.supply.SquareSearchEnvent mSquareSearchEnvent;

    private long mDirtyFlags = -1;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 9 equals one more than the highest slot in sViewsWithIds; each cast below assumes
        // the view with that id has the stated type, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-name tag that bind() matched, so the root is not accepted by bind() a
        // second time.
        this.mboundView0.setTag(null);
        this.clearRecord = (android.widget.TextView) bindings[5];
        this.fragment = (android.widget.FrameLayout) bindings[8];
        // The tag flow layout from the flowlayout library is exposed as its own type so callers
        // can give it tags without casting.
        this.idFlowlayout = (com.zhy.view.flowlayout.TagFlowLayout) bindings[6];
        this.rl1 = (android.widget.RelativeLayout) bindings[7];
        this.scrollview = (android.widget.ScrollView) bindings[3];
        this.search = (android.widget.EditText) bindings[1];
        this.searchRecordLayout = (android.widget.LinearLayout) bindings[4];
        this.tvSearch = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it; this class sets 0x2 rather than the 0x1 used by the layouts with no variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A single nonzero check covers every bit, since no included bindings have their own
            // pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id for SquareSearchEnvent is accepted; passing an object of another type under
        // that id throws ClassCastException from the cast.
        if (com.i500m.i500social.BR.SquareSearchEnvent == variableId) {
            setSquareSearchEnvent((com.i500m.i500social.components.supplyanddemand.supply.SquareSearchEnvent) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setSquareSearchEnvent(@Nullable com.i500m.i500social.components.supplyanddemand.supply.SquareSearchEnvent squareSearchEnvent) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // do not change when this is called.
        this.mSquareSearchEnvent = squareSearchEnvent;
    }

    @Nullable
    public com.i500m.i500social.components.supplyanddemand.supply.SquareSearchEnvent getSquareSearchEnvent() {
        return mSquareSearchEnvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; the stored SquareSearchEnvent is never read here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the tag check in bind().
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout or with a null tag fails this check and the exception shows
        // the tag found.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
