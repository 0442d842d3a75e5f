/*
 * Binds the activity_my_order layout to typed view fields: a title bar with a back image and title
 * text, a tab strip with four tab items, and a pager. A bind or inflate factory first checks the
 * root's layout tag. The constructor then pulls each view out of the array filled by mapBindings,
 * marks the binding dirty and requests a rebind. One MyGoodsListEvent variable can be stored and
 * read back, but executeBindings only clears the dirty flags and writes nothing to the views.
 */
package com.i500m.royalmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.event.MyGoodsListEvent;

public class ActivityMyOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns; slot 0 is
        // kept for the root LinearLayout, so nine ids fill slots 1 to 9 and the array length
        // passed to mapBindings is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myOrderTitle, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.order_all, 5);
        sViewsWithIds.put(R.id.order_pay, 6);
        sViewsWithIds.put(R.id.order_express, 7);
        sViewsWithIds.put(R.id.order_compelete, 8);
        sViewsWithIds.put(R.id.tab_content, 9);
    }

    @NonNull
    public final TextView Title;
    @NonNull
    public final ImageView ivBack;
    /**
     * Held only for the getter; nothing reads it during a rebind.
     */
    @Nullable
    private MyGoodsListEvent mMyGoodsListEvent;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true before the first rebind;
     * it is only read or written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout myOrderTitle;
    @NonNull
    public final TabItem orderAll;
    @NonNull
    public final TabItem orderCompelete;
    @NonNull
    public final TabItem orderExpress;
    @NonNull
    public final TabItem orderPay;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final ViewPager tabContent;

    public ActivityMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example R.id.tab is registered at 4, so bindings[4] holds the TabLayout; if the
        // layout puts a different view type under an id, the cast throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        TextView textView = (TextView) bindings[3];
        this.Title = textView;
        ImageView imageView = (ImageView) bindings[2];
        this.ivBack = imageView;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the layout tag that bind checked, after which setRootTag stores this binding on
        // the root view.
        linearLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.myOrderTitle = relativeLayout;
        this.orderAll = (TabItem) bindings[5];
        this.orderCompelete = (TabItem) bindings[8];
        this.orderExpress = (TabItem) bindings[7];
        this.orderPay = (TabItem) bindings[6];
        this.tab = (TabLayout) bindings[4];
        this.tabContent = (ViewPager) bindings[9];
        setRootTag(root);
        // Sets the dirty flags so that the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override  // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever flags were pending rather than OR-ing into them.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override  // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override  // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 71 is recognised, and the cast throws ClassCastException if another
        // type is passed under that id; any other id returns false, telling the caller nothing was
        // set.
        if (71 != variableId) {
            variableSet = false;
        } else {
            setMyGoodsListEvent((MyGoodsListEvent) variable);
        }
        return variableSet;
    }

    public void setMyGoodsListEvent(@Nullable MyGoodsListEvent MyGoodsListEvent) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind, so setting
        // it schedules no rebind.
        this.mMyGoodsListEvent = MyGoodsListEvent;
    }

    @Nullable
    public MyGoodsListEvent getMyGoodsListEvent() {
        return this.mMyGoodsListEvent;
    }

    @Override  // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero local fields to observe, so there is no observable
        // change to react to.
        return false;
    }

    @Override  // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing happen under one lock, so a concurrent invalidateAll either
            // lands before and is consumed here, or lands after and stays pending; no view is
            // updated from the flags.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, taken from the com.i500m.i500social.R class, and
        // builds the binding, attaching the result to root when attachToRoot is true.
        return (ActivityMyOrderBinding) DataBindingUtil.inflate(inflater, com.i500m.i500social.R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then sends the new root through the tag
        // check in bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_my_order, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag identifies which layout was inflated; any other view, including one whose
        // tag is null, reaches the exception, whose message shows the tag that was found.
        if ("layout/activity_my_order_0".equals(view.getTag())) {
            return new ActivityMyOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
