/*
 * Binds the activtiy_register_reporter layout to typed fields for a form of labelled rows. Each
 * row's RelativeLayout holds a TextView label and an EditText, and the sex row holds a RadioGroup
 * with two RadioButtons. The static id table assigns twenty slots, which mapBindings fills from
 * the root view. The constructor casts each slot into its final field. bind checks the root's
 * layout marker first, and the inflate overloads reach it directly or through DataBindingUtil. The
 * instance lock guards the dirty flags, which the rebind methods set and clear without writing any
 * view.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivtiyRegisterReporterBinding extends ViewDataBinding {
    /**
     * Left null, so mapBindings looks up no included layouts.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the twenty ids slots 1 to 20, in layout order from the title bar down to
        // tv_join_immdia; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_reporter_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.layout_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.layout_sex, 6);
        sViewsWithIds.put(R.id.tv_sex, 7);
        sViewsWithIds.put(R.id.radioGroupID, 8);
        sViewsWithIds.put(R.id.femaleGroupID, 9);
        sViewsWithIds.put(R.id.maleGroupID, 10);
        sViewsWithIds.put(R.id.layout_grade, 11);
        sViewsWithIds.put(R.id.tv_grade, 12);
        sViewsWithIds.put(R.id.et_grade, 13);
        sViewsWithIds.put(R.id.layout_class, 14);
        sViewsWithIds.put(R.id.tv_class, 15);
        sViewsWithIds.put(R.id.et_class, 16);
        sViewsWithIds.put(R.id.layout_phone, 17);
        sViewsWithIds.put(R.id.tv_phone, 18);
        sViewsWithIds.put(R.id.et_phone, 19);
        sViewsWithIds.put(R.id.tv_join_immdia, 20);
    }

    @NonNull
    public final EditText etClass;
    @NonNull
    public final EditText etGrade;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final RadioButton femaleGroupID;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutClass;
    @NonNull
    public final RelativeLayout layoutGrade;
    @NonNull
    public final RelativeLayout layoutName;
    @NonNull
    public final RelativeLayout layoutPhone;
    @NonNull
    public final RelativeLayout layoutReporterTitle;
    @NonNull
    public final RelativeLayout layoutSex;
    @NonNull
    public final RadioButton maleGroupID;
    /**
     * Pending-rebind flags: set to 1 by invalidateAll and back to 0 by executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RadioGroup radioGroupID;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvJoinImmdia;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSex;

    public ActivtiyRegisterReporterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Registers zero observed fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 21 is the root plus twenty ids. For example, radioGroupID is read from slot 8 and
        // its buttons from 9 and 10, so each cast relies on the view at that id having the stated
        // type, or it throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, ActivtiyRegisterReporterBinding.sIncludes, ActivtiyRegisterReporterBinding.sViewsWithIds);
        this.etClass = (EditText) bindings[16];
        this.etGrade = (EditText) bindings[13];
        this.etName = (EditText) bindings[5];
        this.etPhone = (EditText) bindings[19];
        this.femaleGroupID = (RadioButton) bindings[9];
        this.ivBack = (ImageView) bindings[2];
        this.layoutClass = (RelativeLayout) bindings[14];
        this.layoutGrade = (RelativeLayout) bindings[11];
        this.layoutName = (RelativeLayout) bindings[3];
        this.layoutPhone = (RelativeLayout) bindings[17];
        this.layoutReporterTitle = (RelativeLayout) bindings[1];
        this.layoutSex = (RelativeLayout) bindings[6];
        this.maleGroupID = (RadioButton) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's marker tag once bind has used it.
        this.mboundView0.setTag((Object) null);
        this.radioGroupID = (RadioGroup) bindings[8];
        this.tvClass = (TextView) bindings[15];
        this.tvGrade = (TextView) bindings[12];
        this.tvJoinImmdia = (TextView) bindings[20];
        this.tvName = (TextView) bindings[4];
        this.tvPhone = (TextView) bindings[18];
        this.tvSex = (TextView) bindings[7];
        // Attaches this binding to the root view after all twenty-one views are assigned.
        this.setRootTag(root);
        // Replaces the temporary -1 with 1 and schedules the first rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivtiyRegisterReporterBinding bind(@NonNull final View view) {
        // Uses DataBindingUtil's default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyRegisterReporterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A null tag fails this check like a wrong one, so binding a view of another layout throws
        // rather than returning misassigned fields.
        if (!"layout/activtiy_register_reporter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivtiyRegisterReporterBinding(component, view);
    }

    @NonNull
    public static ActivtiyRegisterReporterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyRegisterReporterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates with no parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activtiy_register_reporter, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivtiyRegisterReporterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyRegisterReporterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates and binds in one call, so attachToRoot can place the form in
        // the given parent.
        return (ActivtiyRegisterReporterBinding) DataBindingUtil.inflate(inflater, R.layout.activtiy_register_reporter, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the instance lock; no field values are pushed to the
        // views.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Holding the lock only for the flag write keeps requestRebind outside the synchronized
        // block.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Gives false for every field id, as none is observed.
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
