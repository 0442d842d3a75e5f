/*
 * Turns the photo-or-video screen's layout into a binding with typed view fields. mapBindings
 * fills an 11-slot array using the id table, the constructor casts those slots into fields, and
 * the static inflate and bind methods are the ways to create it. The layout has no variables, so
 * the dirty-flag word only records whether a pass is pending. executeBindings clears that flag and
 * then runs the pending work of the binding behind the ViewStub, if that binding exists.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class ActivityPhotoOrVideoBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0 holds the root, so these ten ids take slots 1 to 10 and the array passed below
		// has 11 entries.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_title, 1);
		sViewsWithIds.put(R.id.iv_back, 2);
		sViewsWithIds.put(R.id.Title, 3);
		sViewsWithIds.put(R.id.iv_add, 4);
		sViewsWithIds.put(R.id.photo_gridview, 5);
		sViewsWithIds.put(R.id.bottom_tab_bar, 6);
		sViewsWithIds.put(R.id.floder_name, 7);
		sViewsWithIds.put(R.id.photo_num, 8);
		sViewsWithIds.put(R.id.floder_stub, 9);
		sViewsWithIds.put(R.id.commit, 10);
	}
	public final TextView Title;
	public final RelativeLayout bottomTabBar;
	public final Button commit;
	public final TextView floderName;
	public final ViewStubProxy floderStub;
	public final ImageButton ivAdd;
	public final ImageView ivBack;
	private final LinearLayout rootLayout;
	public final GridView photoGridview;
	public final TextView photoNum;
	public final RelativeLayout rlTitle;
	// dirty flag
	private long mDirtyFlags = -1;

	public ActivityPhotoOrVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
		this.Title = (TextView) bindings[3];
		this.bottomTabBar = (RelativeLayout) bindings[6];
		this.commit = (Button) bindings[10];
		this.floderName = (TextView) bindings[7];
		// The ViewStub is wrapped in a proxy instead of being stored directly.
		// setContainingBinding links the proxy to this binding, and the proxy uses that link when
		// the stub is inflated later.
		this.floderStub = new ViewStubProxy((ViewStub) bindings[9]);
		this.floderStub.setContainingBinding(this);
		this.ivAdd = (ImageButton) bindings[4];
		this.ivBack = (ImageView) bindings[2];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the layout tag that bind checks, so passing this view to bind again throws
		// instead of creating a second binding.
		this.rootLayout.setTag(null);
		this.photoGridview = (GridView) bindings[5];
		this.photoNum = (TextView) bindings[8];
		this.rlTitle = (RelativeLayout) bindings[1];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x1 is the only flag this layout uses. Setting it makes hasPendingBindings
			// return true until executeBindings runs.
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
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// getBinding is null until the stub has been inflated into a layout that has a binding.
		// After that, the child binding's pending work runs in this same pass.
		if (floderStub.getBinding() != null) {
			executeBindingsOn(floderStub.getBinding());
		}
	}
	@NonNull
	public static ActivityPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityPhotoOrVideoBinding>inflate(inflater, R.layout.activity_photo_or_video, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent and without attaching, then goes through bind, so the tag check
	 * applies here too.
	 */
	@NonNull
	public static ActivityPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_photo_or_video, null, false), bindingComponent);
	}
	@NonNull
	public static ActivityPhotoOrVideoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityPhotoOrVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// This layout's root carries exactly this tag string. Any other tag, including null,
		// throws, and the message shows the tag.
		if (!"layout/activity_photo_or_video_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityPhotoOrVideoBinding(bindingComponent, view);
	}
}
