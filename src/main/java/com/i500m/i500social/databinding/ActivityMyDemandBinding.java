/*
 * Wraps the inflated activity_my_demand layout: a title bar with a back image, a TabLayout with
 * four TabItems and a ViewPager, plus one bound variable of type MyDemandEnvent. Setting that
 * variable, directly or through setVariable with id 70, stores it, sets dirty bit 0x1, notifies id
 * 70 and requests a rebind. executeBindings attaches the single click callback to the back image
 * only when bit 0x2, the full-invalidate bit, is pending, which happens after construction or
 * invalidateAll. A click reaches _internalCallbackOnClick, which reads the variable at that moment
 * and forwards the clicked view to its jump method when one is set.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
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

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.MyDemandEnvent;

public class ActivityMyDemandBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener instance with source id 1, built in the constructor; it passes clicks on to
     * _internalCallbackOnClick of this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @NonNull
    public final TextView Title;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout myDemandTitle;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TabItem tabAll;
    @NonNull
    public final TabItem tabCompelete;
    @NonNull
    public final ViewPager tabContent;
    @NonNull
    public final TabItem tabOrder;
    @NonNull
    public final TabItem tabPay;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Read at click time rather than captured, so replacing it takes effect without re-attaching
     * the listener.
     */
    @Nullable
    private MyDemandEnvent mMyDemandEnvent;
    /**
     * Starting at -1 sets both 0x1 and 0x2, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The table covers slots 2 to 9; ivBack has no entry yet fills slot 1, and the constructor
        // clears its tag as it does the root's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myDemandTitle, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.tab_all, 5);
        sViewsWithIds.put(R.id.tab_pay, 6);
        sViewsWithIds.put(R.id.tab_order, 7);
        sViewsWithIds.put(R.id.tab_compelete, 8);
        sViewsWithIds.put(R.id.tab_content, 9);
    }

    public ActivityMyDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0, ivBack at 1, and the eight table ids at 2 through 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[3];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myDemandTitle = (RelativeLayout) bindings[2];
        this.tab = (TabLayout) bindings[4];
        this.tabAll = (TabItem) bindings[5];
        this.tabCompelete = (TabItem) bindings[8];
        this.tabContent = (ViewPager) bindings[9];
        this.tabOrder = (TabItem) bindings[7];
        this.tabPay = (TabItem) bindings[6];
        setRootTag(root);
        // listeners
        mCallback186 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces the mask, dropping any pending 0x1, but mMyDemandEnvent keeps its value
            // because only the flag is reset.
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
        // Only id 70 is accepted; any other id leaves the variable alone and returns false.
        if (70 == variableId) {
            setMyDemandEnvent((MyDemandEnvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; with null, clicks on the back image do nothing.
     */
    public void setMyDemandEnvent(@Nullable MyDemandEnvent MyDemandEnvent) {
        this.mMyDemandEnvent = MyDemandEnvent;
        synchronized (this) {
            // OR-ing keeps a still-pending 0x2 so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, so listeners on this binding see the
        // change.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public MyDemandEnvent getMyDemandEnvent() {
        return mMyDemandEnvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter call during this pass sets a fresh bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyDemandEnvent myDemandEnvent = mMyDemandEnvent;
        // Only bit 0x2 re-attaches the listener; setting the variable alone (0x1) skips it, since
        // the callback looks the variable up on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback186);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // myDemandEnvent != null
        boolean myDemandEnvent_javaLangObjectNull = false;
        // myDemandEnvent
        MyDemandEnvent myDemandEnvent = mMyDemandEnvent;


        // The null check is made per click, so a click before the variable is set, or after it is
        // set to null, is ignored.
        myDemandEnvent_javaLangObjectNull = (myDemandEnvent) != (null);
        if (myDemandEnvent_javaLangObjectNull) {


            // sourceId is not checked because this binding creates only one callback, id 1;
            // callbackArg_0 is the clicked view.
            myDemandEnvent.jump(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return (ActivityMyDemandBinding) DataBindingUtil.<ActivityMyDemandBinding>inflate(inflater, R.layout.activity_my_demand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_my_demand, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so a view from a different layout cannot be
        // wrapped here.
        if (!"layout/activity_my_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyDemandBinding(bindingComponent, view);
    }
}
