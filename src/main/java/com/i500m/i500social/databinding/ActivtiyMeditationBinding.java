/*
 * Binds the activtiy_meditation layout, which has a search EditText, several TextViews and a
 * RecyclerView, to typed fields and has no data variables. A static table gives each of eleven
 * view ids a slot in the array that mapBindings fills. The constructor casts each slot into its
 * field. bind rejects a root whose tag is not this layout's marker, and the inflate overloads
 * route through bind or through DataBindingUtil. The dirty flags only record pending rebinds, and
 * executeBindings clears them without touching any view.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivtiyMeditationBinding extends ViewDataBinding {
    /**
     * No included layouts are declared, so only views found by id are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 11 match the ids in order from the title layout to the content list; slot 0
        // stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_prepare_title, 1);
        sViewsWithIds.put(R.id.tv_prepare_back, 2);
        sViewsWithIds.put(R.id.et_prepare_search, 3);
        sViewsWithIds.put(R.id.tv_prepare_home, 4);
        sViewsWithIds.put(R.id.layout_prepare_kinds, 5);
        sViewsWithIds.put(R.id.tv_prepare_grade, 6);
        sViewsWithIds.put(R.id.tv_prepare_subject, 7);
        sViewsWithIds.put(R.id.tv_prepare_version, 8);
        sViewsWithIds.put(R.id.tv_prepare_booksNum, 9);
        sViewsWithIds.put(R.id.tv_prepare_line, 10);
        sViewsWithIds.put(R.id.rv_prepare_contents, 11);
    }

    @NonNull
    public final EditText etPrepareSearch;
    @NonNull
    public final LinearLayout layoutPrepareKinds;
    @NonNull
    public final RelativeLayout layoutPrepareTitle;
    /**
     * Guarded by the instance lock; nonzero means a rebind is still pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvPrepareContents;
    @NonNull
    public final TextView tvPrepareBack;
    @NonNull
    public final TextView tvPrepareBooksNum;
    @NonNull
    public final TextView tvPrepareGrade;
    @NonNull
    public final TextView tvPrepareHome;
    @NonNull
    public final TextView tvPrepareLine;
    @NonNull
    public final TextView tvPrepareSubject;
    @NonNull
    public final TextView tvPrepareVersion;

    public ActivtiyMeditationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observed fields, so property changes never reach onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 12 is the root plus eleven ids; rv_prepare_contents, for example, sits in slot 11
        // and is cast to RecyclerView. The cast fails with ClassCastException if the view in that
        // slot has another type.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, ActivtiyMeditationBinding.sIncludes, ActivtiyMeditationBinding.sViewsWithIds);
        this.etPrepareSearch = (EditText) bindings[3];
        this.layoutPrepareKinds = (LinearLayout) bindings[5];
        this.layoutPrepareTitle = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's layout marker tag, which bind already checked.
        this.mboundView0.setTag((Object) null);
        this.rvPrepareContents = (RecyclerView) bindings[11];
        this.tvPrepareBack = (TextView) bindings[2];
        this.tvPrepareBooksNum = (TextView) bindings[9];
        this.tvPrepareGrade = (TextView) bindings[6];
        this.tvPrepareHome = (TextView) bindings[4];
        this.tvPrepareLine = (TextView) bindings[10];
        this.tvPrepareSubject = (TextView) bindings[7];
        this.tvPrepareVersion = (TextView) bindings[8];
        // Ties the root view to this binding after every field is assigned.
        this.setRootTag(root);
        // Overwrites the -1 set above with 1 and asks for the first rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivtiyMeditationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyMeditationBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // The tag must match this layout's marker exactly; a null or different tag throws
        // RuntimeException with the tag in the message.
        if (!"layout/activtiy_meditation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivtiyMeditationBinding(component, view);
    }

    @NonNull
    public static ActivtiyMeditationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyMeditationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates without a parent and without attaching, then passes the root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activtiy_meditation, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivtiyMeditationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyMeditationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // DataBindingUtil inflates and binds in one step here, so the root may be attached to the
        // given parent.
        return (ActivtiyMeditationBinding) DataBindingUtil.inflate(inflater, R.layout.activtiy_meditation, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        // Resets the pending flags under the lock; no view is updated, so this only ends the
        // pending state.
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
        // Sets bit 0 under the lock and requests the rebind after leaving it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Reports no change for any field, as this layout registers none.
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
