/*
 * Exposes the back button and the prize list container of the my-prize-list layout as fields. It
 * also holds a MyPrizesEvent and a MyPrizesListEntry.ListBean, which callers set directly or
 * through setVariable. Neither value reaches the views here: executeBindings only clears the dirty
 * flags. Instances come from the static inflate and bind methods, which check the root tag before
 * calling the constructor.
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

import com.i500m.i500social.R;
import com.i500m.i500social.components.step.events.MyPrizesEvent;
import com.garrolia.library.entries.step.MyPrizesListEntry;

public class ActivityMyPrizeListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the back button and prize list ids to slots 1 and 2 of the mapBindings array. Slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.myPrizesBack, 1);
        sViewsWithIds.put(R.id.my_prize_list, 2);
    }

    /**
     * invalidateAll sets this to 4. The two setters leave it unchanged.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MyPrizesEvent mMyPrizesEvent;
    @Nullable
    private MyPrizesListEntry.ListBean mMyPrizesListEntry;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout myPrizeList;
    @NonNull
    public final ImageView myPrizesBack;

    public ActivityMyPrizeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots, covering the root and the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myPrizeList = (LinearLayout) bindings[2];
        this.myPrizesBack = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
        // 72 selects the event and 73 the list bean. Other ids return false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (72 == variableId) {
            setMyPrizesEvent((MyPrizesEvent) variable);
        } else if (73 == variableId) {
            setMyPrizesListEntry((MyPrizesListEntry.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the event only. No dirty bit is set, no listener is notified and no rebind is
     * requested.
     */
    public void setMyPrizesEvent(@Nullable MyPrizesEvent MyPrizesEvent) {
        this.mMyPrizesEvent = MyPrizesEvent;
    }

    @Nullable
    public MyPrizesEvent getMyPrizesEvent() {
        return mMyPrizesEvent;
    }

    /**
     * Stores the list bean in the same way, with no dirty bit and no rebind.
     */
    public void setMyPrizesListEntry(@Nullable MyPrizesListEntry.ListBean MyPrizesListEntry) {
        this.mMyPrizesListEntry = MyPrizesListEntry;
    }

    @Nullable
    public MyPrizesListEntry.ListBean getMyPrizesListEntry() {
        return mMyPrizesListEntry;
    }

    /**
     * No observable fields are registered, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so hasPendingBindings turns false. No view is
        // written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityMyPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyPrizeListBinding) DataBindingUtil.<ActivityMyPrizeListBinding>inflate(inflater, R.layout.activity_my_prize_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the result through bind, so the tag check runs.
     */
    @NonNull
    public static ActivityMyPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_prize_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyPrizeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyPrizeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_my_prize_list_0". Otherwise
        // RuntimeException is thrown and no instance is built.
        if (!"layout/activity_my_prize_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyPrizeListBinding(bindingComponent, view);
    }
}
