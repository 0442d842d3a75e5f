/*
 * Exposes the views of the activity_compile_address layout as typed final fields, including the
 * three EditText inputs and the clickable containers around them. The static inflate and bind
 * overloads funnel into the constructor. There mapBindings fills a 9-slot array from the view tree
 * using sViewsWithIds, and each slot is cast into its field. Nothing is data-bound, so the dirty
 * flag serves only to answer hasPendingBindings until executeBindings resets it.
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

import com.i500m.i500social.R;

public class ActivityCompileAddressBinding extends ViewDataBinding {
  /**
   * This layout includes no other layouts, so there is nothing to map here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  /**
   * Eight ids occupy slots 1 to 8, and slot 0 belongs to the root, giving the array size of 9 used
   * in the constructor.
   */
  private static final SparseIntArray sViewsWithIds =
  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(com.i500m.royalmall.R.id.save, 2);
    sViewsWithIds.put(com.garrolia.library.R.id.name, 3);
    sViewsWithIds.put(R.id.tel, 4);
    sViewsWithIds.put(com.i500m.royalmall.R.id.select_ads, 5);
    sViewsWithIds.put(com.i500m.royalmall.R.id.ads, 6);
    sViewsWithIds.put(com.garrolia.library.R.id.address, 7);
    sViewsWithIds.put(com.i500m.royalmall.R.id.layout, 8);
  }
  // views
  @NonNull
  public final android.widget.EditText address;
  @NonNull
  public final android.widget.TextView ads;
  @NonNull
  public final android.widget.RelativeLayout back;
  @NonNull
  public final android.widget.LinearLayout layout;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.EditText name;
  @NonNull
  public final android.widget.TextView save;
  @NonNull
  public final android.widget.LinearLayout selectAds;
  @NonNull
  public final android.widget.EditText tel;
  /**
   * Begins at -1 so a fresh binding reports pending work. invalidateAll replaces it with 1, and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;
  public ActivityCompileAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The cast targets below must match the view types in the layout, or construction fails with a
    // ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.address = (android.widget.EditText) bindings[7];
    this.ads = (android.widget.TextView) bindings[6];
    this.back = (android.widget.RelativeLayout) bindings[1];
    this.layout = (android.widget.LinearLayout) bindings[8];
    // Slot 0 is the root LinearLayout, which mapBindings records without a sViewsWithIds entry.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Dropping the layout tag that bind checked frees the root for setRootTag, which attaches this
    // binding to it.
    this.rootLayout.setTag(null);
    this.name = (android.widget.EditText) bindings[3];
    this.save = (android.widget.TextView) bindings[2];
    this.selectAds = (android.widget.LinearLayout) bindings[5];
    this.tel = (android.widget.EditText) bindings[4];
    setRootTag(root);
    // Called last so every field is assigned before a rebind is requested.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding ever sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from the constructor until the first executeBindings clears the flags.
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
    // No observable fields exist to report changes, so false is returned for every id.
    return false;
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
    // Taking and zeroing the flags under the same lock as invalidateAll means a concurrent
    // invalidation is either seen here or left pending for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityCompileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCompileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Routes through DataBindingUtil with the caller's parent and attachToRoot choice.
      return (ActivityCompileAddressBinding)DataBindingUtil.<ActivityCompileAddressBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_compile_address, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCompileAddressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCompileAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates detached from any parent, then validates the result through bind.
      return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_compile_address, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityCompileAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCompileAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects, with a RuntimeException, a view whose tag is missing or differs, such as a root
    // inflated from another layout.
    if (!"layout/activity_compile_address_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCompileAddressBinding(bindingComponent, view);
  }
}
