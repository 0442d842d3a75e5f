/*
 * Binds the activity_insurance layout: a privately held RelativeLayout root plus eleven id-tagged
 * views, among them two EditText inputs and a Button, all exposed as public final fields. There
 * are no variables, so no data flows into these views, and nothing here reads the inputs or
 * handles the button. The constructor maps the views once and schedules a rebind. A single dirty
 * bit under the instance lock tracks whether that rebind has run.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityInsuranceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven ids fill slots 1 to 11 and the root takes slot 0, so mapBindings is asked for 12
     * slots. Adding a view means adding an entry here and raising that count.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rltop, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.rl1, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ed_name, 6);
        sViewsWithIds.put(R.id.rlimage, 7);
        sViewsWithIds.put(R.id.number, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.ed_number, 10);
        sViewsWithIds.put(R.id.bt_commit, 11);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button btCommit;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edNumber;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView number;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final ImageView rlimage;
    @NonNull
    public final RelativeLayout rltop;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInsuranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view class for that id in the layout, otherwise
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.btCommit = (Button) bindings[11];
        this.edName = (EditText) bindings[6];
        this.edNumber = (EditText) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout marker is cleared, so this view cannot be bound twice through bind.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.number = (TextView) bindings[8];
        this.rl1 = (RelativeLayout) bindings[3];
        this.rlimage = (ImageView) bindings[7];
        this.rltop = (RelativeLayout) bindings[1];
        this.tvName = (TextView) bindings[5];
        this.tvNumber = (TextView) bindings[9];
        setRootTag(root);
        // Last step of construction: with all fields set, mark the binding dirty and ask for
        // executeBindings to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses, so once the constructor has run the mask
                // is either 0 or 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts as pending, and it stays so until executeBindings resets
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInsuranceBinding>inflate(inflater, R.layout.activity_insurance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, no parent's layout params are applied to the root when it is
        // inflated this way.
        return bind(inflater.inflate(R.layout.activity_insurance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInsuranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker can be bound. The exception message
        // carries the tag actually found.
        if (!"layout/activity_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsuranceBinding(bindingComponent, view);
    }
}
