/*
 * Turns the preparation screen's layout into a binding with typed fields for its title bar, search
 * box, filter labels and RecyclerView. The id table assigns each view a slot in the array from
 * mapBindings, and the constructor casts each slot into its field. The static inflate and bind
 * methods are the ways to create it. The layout has no variables, so the lock-guarded dirty-flag
 * word only records whether a pass is pending, and executeBindings does nothing except clear it.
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

public class ActivityPreparationHappyBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0 holds the root RelativeLayout, so these eleven ids take slots 1 to 11 and the
		// array size passed below is 12.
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
	public final EditText etPrepareSearch;
	public final LinearLayout layoutPrepareKinds;
	public final RelativeLayout layoutPrepareTitle;
	private final RelativeLayout rootLayout;
	public final RecyclerView rvPrepareContents;
	public final TextView tvPrepareBack;
	public final TextView tvPrepareBooksNum;
	public final TextView tvPrepareGrade;
	public final TextView tvPrepareHome;
	public final TextView tvPrepareLine;
	public final TextView tvPrepareSubject;
	public final TextView tvPrepareVersion;
	// dirty flag
	private long mDirtyFlags = -1;

	public ActivityPreparationHappyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Walks the tree under root and puts each listed view in its slot. Each cast below has to
		// match the view's type in the layout, for example a RecyclerView in slot 11, or it throws
		// ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
		this.etPrepareSearch = (EditText) bindings[3];
		this.layoutPrepareKinds = (LinearLayout) bindings[5];
		this.layoutPrepareTitle = (RelativeLayout) bindings[1];
		this.rootLayout = (RelativeLayout) bindings[0];
		// Clears the layout tag that bind checks, so passing this root to bind again throws.
		this.rootLayout.setTag(null);
		this.rvPrepareContents = (RecyclerView) bindings[11];
		this.tvPrepareBack = (TextView) bindings[2];
		this.tvPrepareBooksNum = (TextView) bindings[9];
		this.tvPrepareGrade = (TextView) bindings[6];
		this.tvPrepareHome = (TextView) bindings[4];
		this.tvPrepareLine = (TextView) bindings[10];
		this.tvPrepareSubject = (TextView) bindings[7];
		this.tvPrepareVersion = (TextView) bindings[8];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting bit 0x1 makes hasPendingBindings return true, and requestRebind schedules
			// the pass that clears it.
			mDirtyFlags = 0x1L;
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

	/**
	 * Accepts any id and any value, stores nothing, and returns true.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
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
		// Reads and clears the flags in one locked step. No view is written afterward, so after
		// this pass hasPendingBindings returns false until the next invalidateAll.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static ActivityPreparationHappyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root. The
	 * returned binding is for the inflated layout.
	 */
	@NonNull
	public static ActivityPreparationHappyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityPreparationHappyBinding>inflate(inflater, R.layout.activity_preparation_happy, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityPreparationHappyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent, so layout_ attributes on the layout's root are not applied to any
	 * container. The view then goes through bind and its tag check.
	 */
	@NonNull
	public static ActivityPreparationHappyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_preparation_happy, null, false), bindingComponent);
	}
	@NonNull
	public static ActivityPreparationHappyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityPreparationHappyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A view from another layout, one with no tag, or one already bound by this class fails
		// this check and throws a RuntimeException whose message shows the tag.
		if (!"layout/activity_preparation_happy_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityPreparationHappyBinding(bindingComponent, view);
	}
}
