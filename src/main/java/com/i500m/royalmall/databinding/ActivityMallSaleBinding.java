/*
 * Provides typed references to the views of the activity_mall_sale layout, including the title,
 * the address row, a RecyclerView and the price and buy views at the bottom. The inflate overloads
 * either use DataBindingUtil or inflate directly and pass through bind. bind checks the root's
 * layout tag before calling the constructor. The constructor then has mapBindings fill a 13-slot
 * array from sViewsWithIds and casts each slot to its field. No data is bound, so mDirtyFlags only
 * tracks whether a rebind is pending.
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

public class ActivityMallSaleBinding extends ViewDataBinding {
  /**
   * The layout includes nothing, so no include table is needed.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  /**
   * Twelve ids take slots 1 to 12, and slot 0 is the root, so mapBindings is asked for 13 slots.
   */
  private static final SparseIntArray sViewsWithIds =
  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.Title, 3);
    sViewsWithIds.put(R.id.adds_layout, 4);
    sViewsWithIds.put(R.id.name_flag, 5);
    sViewsWithIds.put(com.garrolia.library.R.id.name, 6);
    sViewsWithIds.put(R.id.mobile, 7);
    sViewsWithIds.put(R.id.icon_flag, 8);
    sViewsWithIds.put(R.id.adds_tv, 9);
    sViewsWithIds.put(com.i500m.i500social.R.id.recyclerView, 10);
    sViewsWithIds.put(R.id.price_count_tv, 11);
    sViewsWithIds.put(R.id.buy_button, 12);
  }
  // views
  @NonNull
  public final android.widget.TextView Title;
  @NonNull
  public final android.widget.RelativeLayout addsLayout;
  @NonNull
  public final android.widget.TextView addsTv;
  @NonNull
  public final android.widget.TextView buyButton;
  @NonNull
  public final android.widget.ImageView iconFlag;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView mobile;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final android.widget.TextView nameFlag;
  @NonNull
  public final android.widget.TextView priceCountTv;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.RelativeLayout titleLayout;
  /**
   * Set to -1 so the binding counts as pending from the start. invalidateAll narrows it to 1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  public ActivityMallSaleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The trailing 0 declares no observable fields for the base class to watch.
    super(bindingComponent, root, 0);
    // Each index read below must match the slot assigned in sViewsWithIds. A mismatch would cast
    // the wrong view and could throw a ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.Title = (android.widget.TextView) bindings[3];
    this.addsLayout = (android.widget.RelativeLayout) bindings[4];
    this.addsTv = (android.widget.TextView) bindings[9];
    this.buyButton = (android.widget.TextView) bindings[12];
    this.iconFlag = (android.widget.ImageView) bindings[8];
    this.ivBack = (android.widget.ImageView) bindings[2];
    // The root occupies slot 0 even though it has no entry in sViewsWithIds.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag checked by bind so setRootTag can attach this binding to the root
    // instead.
    this.rootLayout.setTag(null);
    this.mobile = (android.widget.TextView) bindings[7];
    this.name = (android.widget.TextView) bindings[6];
    this.nameFlag = (android.widget.TextView) bindings[5];
    this.priceCountTv = (android.widget.TextView) bindings[11];
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
    this.titleLayout = (android.widget.RelativeLayout) bindings[1];
    setRootTag(root);
    // Requesting the first rebind only after all thirteen slots are read keeps a scheduled pass
    // from seeing unset fields.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites whatever was pending with the single bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever any bit remains, from construction or from a later invalidateAll, until
        // executeBindings zeroes the flags.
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
    // With no observable fields registered, this answers false for every id.
    return false;
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
    // The read and clear share one lock, so an invalidateAll arriving after this point leaves the
    // flag set for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityMallSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMallSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil performs the inflation with the caller's parent and attach choice, then
      // creates the binding.
      return (ActivityMallSaleBinding)DataBindingUtil.<ActivityMallSaleBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_mall_sale, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMallSaleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMallSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent and unattached, then reaches the constructor only through the tag
      // check in bind.
      return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_mall_sale, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMallSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMallSaleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The constant is compared first so a null tag simply fails. Any view not inflated from
    // activity_mall_sale causes a RuntimeException that includes the tag found.
    if (!"layout/activity_mall_sale_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMallSaleBinding(bindingComponent, view);
  }
}
