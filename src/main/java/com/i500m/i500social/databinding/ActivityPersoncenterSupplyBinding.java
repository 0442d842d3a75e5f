/*
 * Turns the supply screen's layout into a binding with typed view fields. The static id table
 * tells mapBindings which array slot each view goes into, the constructor casts those slots into
 * fields, and the static inflate and bind methods are the ways to create it. A dirty-flag word,
 * read and written under the instance lock, records pending work: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it. The one variable, a SupplyEnvent,
 * can be set by id or by setter and read back.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;

public class ActivityPersoncenterSupplyBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root, so
		// these five ids take slots 1 to 5 and the array size passed below is 6.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_title, 1);
		sViewsWithIds.put(R.id.textView2, 2);
		sViewsWithIds.put(R.id.rl_postback_lb, 3);
		sViewsWithIds.put(R.id.postback_lb, 4);
		sViewsWithIds.put(R.id.fragment, 5);
	}
	public final LinearLayout fragment;
	private final LinearLayout rootLayout;
	public final ImageView postbackLb;
	public final RelativeLayout rlPostbackLb;
	public final RelativeLayout rlTitle;
	public final TextView textView2;
	// variables
	@Nullable
	private SupplyEnvent mSupplyEnvent;
	// dirty flag
	private long mDirtyFlags = -1;

	public ActivityPersoncenterSupplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Walks the tree under root and puts each listed view in its slot. Each cast below must
		// match the view's type in the layout, or it throws ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.fragment = (LinearLayout) bindings[5];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the layout tag that bind checks, so passing this same view to bind again throws.
		this.rootLayout.setTag(null);
		this.postbackLb = (ImageView) bindings[4];
		this.rlPostbackLb = (RelativeLayout) bindings[3];
		this.rlTitle = (RelativeLayout) bindings[1];
		this.textView2 = (TextView) bindings[2];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting bit 0x2 makes hasPendingBindings return true, and requestRebind then
			// schedules executeBindings.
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 110 is accepted. Null is passed on, a value of another type throws
		// ClassCastException, and any other id returns false.
		if (110 == variableId) {
			setSupplyEnvent((SupplyEnvent) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only stores the reference. It sets no dirty bit and requests no rebind, so no view changes
	 * on this call.
	 */
	public void setSupplyEnvent(@Nullable SupplyEnvent SupplyEnvent) {
		this.mSupplyEnvent = SupplyEnvent;
	}

	@Nullable
	public SupplyEnvent getSupplyEnvent() {
		return mSupplyEnvent;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and clears the flags in one locked step, so an invalidateAll that runs at the same
		// time is either seen now or left for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
	@NonNull
	public static ActivityPersoncenterSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityPersoncenterSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityPersoncenterSupplyBinding>inflate(inflater, R.layout.activity_personcenter_supply, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityPersoncenterSupplyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityPersoncenterSupplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_personcenter_supply, null, false), bindingComponent);
	}
	@NonNull
	public static ActivityPersoncenterSupplyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityPersoncenterSupplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root inflated from this layout carries exactly this tag. A view from any other
		// layout, or one whose tag the constructor has already cleared, throws.
		if (!"layout/activity_personcenter_supply_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityPersoncenterSupplyBinding(bindingComponent, view);
	}
}
