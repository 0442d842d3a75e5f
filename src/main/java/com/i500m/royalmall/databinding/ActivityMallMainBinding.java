/*
 * Wraps the views of the activity_mall_main layout in typed final fields, among them a TabLayout,
 * a NoScrollViewPager and the title bar views. Each inflate and bind overload reaches the
 * constructor. The constructor has mapBindings collect the tree into an 8-slot array indexed
 * through sViewsWithIds and casts each entry to its field. Because no variables are declared, the
 * only state is a dirty flag that invalidateAll raises and executeBindings clears.
 */
package com.i500m.royalmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.royalmall.R;
import com.i500m.i500social.view.NoScrollViewPager;

public class ActivityMallMainBinding extends ViewDataBinding {
  /**
   * No included layouts, so null is passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  /**
   * Slot numbers 1 to 7 for the seven ids, with slot 0 kept for the root, which makes 8 slots in
   * total.
   */
  private static final SparseIntArray sViewsWithIds =
  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(com.i500m.i500social.R.id.icon_back, 3);
    sViewsWithIds.put(R.id.icon_back1, 4);
    sViewsWithIds.put(com.i500m.i500social.R.id.title_tv, 5);
    sViewsWithIds.put(R.id.vp, 6);
    sViewsWithIds.put(R.id.appTab, 7);
  }
  // views
  @NonNull
  public final android.support.design.widget.TabLayout appTab;
  @NonNull
  public final android.widget.RelativeLayout iconBack;
  @NonNull
  public final android.widget.ImageView iconBack1;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.RelativeLayout titleBar;
  @NonNull
  public final android.widget.RelativeLayout titleLayout;
  @NonNull
  public final android.widget.TextView titleTv;
  @NonNull
  public final NoScrollViewPager vp;
  /**
   * The -1 start value makes hasPendingBindings true from creation until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;
  public ActivityMallMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable fields are declared to the base class.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.appTab = (android.support.design.widget.TabLayout) bindings[7];
    this.iconBack = (android.widget.RelativeLayout) bindings[3];
    this.iconBack1 = (android.widget.ImageView) bindings[4];
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag so setRootTag can attach this binding to the root view.
    this.rootLayout.setTag(null);
    this.titleBar = (android.widget.RelativeLayout) bindings[2];
    this.titleLayout = (android.widget.RelativeLayout) bindings[1];
    this.titleTv = (android.widget.TextView) bindings[5];
    this.vp = (NoScrollViewPager) bindings[6];
    setRootTag(root);
    // All fields are assigned before this point, so a rebind that runs later finds them set.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Taken under the same lock that hasPendingBindings and executeBindings use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // For example, right after construction the flag is 1, so this returns true until
        // executeBindings sets it to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
    // Clears the pending flag atomically with the read. There are no bound expressions, so no view
    // is touched.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Lets DataBindingUtil inflate under the supplied parent and build the binding.
      return (ActivityMallMainBinding)DataBindingUtil.<ActivityMallMainBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_mall_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates without a parent or attachment and hands the root to bind for the tag check.
      return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_mall_main, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMallMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMallMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for activity_mall_main passes. A missing or foreign tag raises a
    // RuntimeException naming that tag.
    if (!"layout/activity_mall_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMallMainBinding(bindingComponent, view);
  }
}
