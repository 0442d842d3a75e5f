/*
 * Binding for the activity_all_services layout that only maps views. The root LinearLayout and
 * eight id-tagged views become fields, with no variables, listeners or expressions.
 * executeBindings just clears the dirty flag, so the views keep whatever the layout and the
 * calling code set on them. Instances come from the static inflate or bind methods, and bind
 * checks the root tag first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityAllServicesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slots 1 through 8 follow the root at slot 0; each index must match the cast applied to
        // it in the constructor.
        sViewsWithIds.put(R.id.iv_back, 1);

        sViewsWithIds.put(R.id.tv_study_record, 2);

        sViewsWithIds.put(R.id.tv_do_homework, 3);

        sViewsWithIds.put(R.id.tv_relax_record, 4);

        sViewsWithIds.put(R.id.tv_location, 5);

        sViewsWithIds.put(R.id.tv_game, 6);

        sViewsWithIds.put(R.id.tv_charge, 7);

        sViewsWithIds.put(R.id.tv_name, 8); }


    public final ImageView ivBack;

    private final LinearLayout mboundView0;

    public final TextView tvCharge;

    public final TextView tvDoHomework;

    public final TextView tvGame;

    public final TextView tvLocation;

    public final TextView tvName;

    public final TextView tvRelaxRecord;

    public final TextView tvStudyRecord;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityAllServicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // Nine slots: the root plus the eight views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.ivBack = (ImageView) bindings[1];

        this.mboundView0 = (LinearLayout) bindings[0];

        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);

        this.tvCharge = (TextView) bindings[7];

        this.tvDoHomework = (TextView) bindings[3];

        this.tvGame = (TextView) bindings[6];

        this.tvLocation = (TextView) bindings[5];

        this.tvName = (TextView) bindings[8];

        this.tvRelaxRecord = (TextView) bindings[4];

        this.tvStudyRecord = (TextView) bindings[2];

        // Records this binding on the root view, then invalidateAll queues the first (empty)
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x1 is the only dirty bit, and invalidateAll is the only method here that sets it.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Returns true for every id and stores nothing, because the class has no field to hold a
        // variable.
        return true;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {
            // The snapshot is taken under the lock but nothing reads it, so each pass only resets
            // the flags to 0.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

    }

    @NonNull

    public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // With attachToRoot true the layout is added to root; the returned binding always wraps
        // the inflated layout's root.
        return (ActivityAllServicesBinding)DataBindingUtil.<ActivityAllServicesBinding>inflate(inflater, R.layout.activity_all_services, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ActivityAllServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates detached and routes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_all_services, null, false), bindingComponent);
    }

    @NonNull

    public static ActivityAllServicesBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ActivityAllServicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Views not inflated as this layout's root, including those with a null tag, fail this
        // check and throw a RuntimeException.
        if (!"layout/activity_all_services_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityAllServicesBinding(bindingComponent, view);
    }

}
