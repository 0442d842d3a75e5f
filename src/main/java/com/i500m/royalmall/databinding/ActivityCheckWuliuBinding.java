/*
 * Gives typed, direct access to the views of the activity_check_wuliu layout so callers can reach
 * them without looking up each one. Every inflate and bind path ends in the constructor. The
 * constructor lets mapBindings walk the root view's tree into an 11-slot array keyed by
 * sViewsWithIds, then casts each slot into a final field. No variables or observable fields are
 * bound here. The dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.utils.ListViewForScrollView;
import com.i500m.royalmall.utils.MyScrollview;

public class ActivityCheckWuliuBinding extends ViewDataBinding {
  /**
   * There are no included layouts, so mapBindings receives null for this table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;
  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is reserved for the
   * root, so these ten entries fill slots 1 to 10, which is why the constructor asks for 11 slots.
   */
  private static final SparseIntArray sViewsWithIds =
  new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wuliu_title, 1);
    sViewsWithIds.put(com.i500m.i500social.R.id.back, 2);
    sViewsWithIds.put(com.i500m.i500social.R.id.myScrollView, 3);
    sViewsWithIds.put(R.id.wuliu_good_info, 4);
    sViewsWithIds.put(R.id.wuliu_good_image, 5);
    sViewsWithIds.put(R.id.state_tv, 6);
    sViewsWithIds.put(R.id.state, 7);
    sViewsWithIds.put(R.id.kuaidi_company, 8);
    sViewsWithIds.put(R.id.kuaidi_num, 9);
    sViewsWithIds.put(com.i500m.i500social.R.id.wiliu_info_lv, 10);
  }
  // views
  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView kuaidiCompany;
  @NonNull
  public final TextView kuaidiNum;
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final MyScrollview myScrollView;
  @NonNull
  public final TextView state;
  @NonNull
  public final TextView stateTv;
  @NonNull
  public final ListViewForScrollView wiliuInfoLv;
  @NonNull
  public final ImageView wuliuGoodImage;
  @NonNull
  public final android.widget.RelativeLayout wuliuGoodInfo;
  @NonNull
  public final android.widget.RelativeLayout wuliuTitle;
  /**
   * Starts as -1 with every bit set, so the binding counts as pending before the first
   * executeBindings. invalidateAll later narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;
  public ActivityCheckWuliuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 tells the base class there are no observable fields to track, so onFieldChange is
    // never given anything to handle.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.back = (android.widget.ImageView) bindings[2];
    this.kuaidiCompany = (android.widget.TextView) bindings[8];
    this.kuaidiNum = (android.widget.TextView) bindings[9];
    // Slot 0 holds the root view itself, which mapBindings fills without an entry in
    // sViewsWithIds.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root still carries the layout tag that bind checked. Clearing it before setRootTag lets
    // this binding be attached to the root view instead.
    this.rootLayout.setTag(null);
    this.myScrollView = (com.i500m.royalmall.utils.MyScrollview) bindings[3];
    this.state = (android.widget.TextView) bindings[7];
    this.stateTv = (android.widget.TextView) bindings[6];
    this.wiliuInfoLv = (com.i500m.royalmall.utils.ListViewForScrollView) bindings[10];
    this.wuliuGoodImage = (android.widget.ImageView) bindings[5];
    this.wuliuGoodInfo = (android.widget.RelativeLayout) bindings[4];
    this.wuliuTitle = (android.widget.RelativeLayout) bindings[1];
    setRootTag(root);
    // Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1, means a rebind is still owed.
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
    // With no observable fields registered, a change can never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so hasPendingBindings returns false
    // afterwards. No expressions are bound for the flags to select.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityCheckWuliuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCheckWuliuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and creates the binding in one step, honoring the
      // given parent and attachToRoot.
      return (ActivityCheckWuliuBinding)DataBindingUtil.<ActivityCheckWuliuBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_check_wuliu, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCheckWuliuBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCheckWuliuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent and without attaching. It then goes through bind so the layout tag
      // is still checked.
      return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_check_wuliu, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityCheckWuliuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCheckWuliuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Putting the literal first means a view with no tag fails the check instead of throwing a
    // NullPointerException. Any view not inflated from activity_check_wuliu is rejected, and its
    // tag appears in the message.
    if (!"layout/activity_check_wuliu_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCheckWuliuBinding(bindingComponent, view);
  }
}
