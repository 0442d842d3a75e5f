/*
 * Connects the activity_suggestions layout to its views and to an included wheelpopupforcity
 * layout, whose binding it holds and keeps in step with its own. The constructor fills an indexed
 * array from the view tree, in which slot 2 holds the included binding nested inside the view at
 * slot 1, and then links that binding as contained. invalidateAll, hasPendingBindings and
 * executeBindings each also act on the included binding, so refreshing this binding refreshes
 * both. A SuggestEvent can be stored and read back. The static inflate and bind methods check the
 * root tag before wrapping.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.events.SuggestEvent;

public class ActivitySuggestionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout actionbarBg;
    @Nullable
    public final WheelpopupforcityBinding includeGridViews;
    /**
     * Bit 4 marks a full invalidation and bit 1 marks a change reported by the included binding.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SuggestEvent mSuggestEvent;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final RelativeLayout pics;
    @NonNull
    public final RelativeLayout relativeEdt;
    @NonNull
    public final ImageView suggestBack;
    @NonNull
    public final EditText topEdt;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvSubmitCs;
    @NonNull
    public final LinearLayout tvvContant;

    static {
        // The array has 12 slots: 0 is the root, 1 is pics, which hosts the include, 2 is the
        // included binding, and 3 to 11 are the views listed below. The include entry states that
        // the view at slot 1 contains one wheelpopupforcity include whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"wheelpopupforcity"}, new int[]{2}, new int[]{R.layout.wheelpopupforcity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_bg, 3);
        sViewsWithIds.put(R.id.suggest_back, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.relative_edt, 6);
        sViewsWithIds.put(R.id.top_edt, 7);
        sViewsWithIds.put(R.id.tvv_contant, 8);
        sViewsWithIds.put(R.id.tv_contact, 9);
        sViewsWithIds.put(R.id.mobile, 10);
        sViewsWithIds.put(R.id.tv_submit_cs, 11);
    }

    public ActivitySuggestionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.actionbarBg = (RelativeLayout) bindings[3];
        this.includeGridViews = (WheelpopupforcityBinding) bindings[2];
        // Links the included binding to this one, so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.includeGridViews);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slots 0 and 1 are the views that are absent from sViewsWithIds, and their tags are
        // cleared after they are read.
        this.rootLayout.setTag(null);
        this.mobile = (EditText) bindings[10];
        this.pics = (RelativeLayout) bindings[1];
        this.pics.setTag(null);
        this.relativeEdt = (RelativeLayout) bindings[6];
        this.suggestBack = (ImageView) bindings[4];
        this.topEdt = (EditText) bindings[7];
        this.tv = (TextView) bindings[5];
        this.tvContact = (TextView) bindings[9];
        this.tvSubmitCs = (TextView) bindings[11];
        this.tvvContant = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The child is invalidated as well, so a full refresh also rebinds the included layout.
        this.includeGridViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has any.
        if (this.includeGridViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false without touching the binding.
        if (108 == variableId) {
            setSuggestEvent((SuggestEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the handler. No dirty bit is set, so setting it alone does not schedule a
     * rebind.
     */
    public void setSuggestEvent(@Nullable SuggestEvent SuggestEvent) {
        this.mSuggestEvent = SuggestEvent;
    }

    @Nullable
    public SuggestEvent getSuggestEvent() {
        return this.mSuggestEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeGridViews((WheelpopupforcityBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A fieldId of 0 means the whole included binding changed. In that case bit 1 is set and the
     * method returns true, so a rebind follows. Any other fieldId returns false and leaves the
     * flags alone.
     */
    private boolean onChangeIncludeGridViews(WheelpopupforcityBinding IncludeGridViews, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, then runs the included binding's own pending pass. This
        // binding sets nothing on its own views.
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeGridViews);
    }

    @NonNull
    public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySuggestionsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_suggestions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.activity_suggestions, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySuggestionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuggestionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that does not carry this layout's marker tag throws instead of being wrapped.
        if ("layout/activity_suggestions_0".equals(view.getTag())) {
            return new ActivitySuggestionsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
