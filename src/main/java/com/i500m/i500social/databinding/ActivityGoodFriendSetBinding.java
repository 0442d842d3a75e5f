/*
 * Binds the activity_good_friend_set layout, which has no variables, so the class only gives typed
 * access to six views: the root and five views found by id. The constructor maps the views once
 * and calls invalidateAll. The single flag that call sets is cleared by executeBindings without
 * touching any view. The static inflate and bind methods are the ways to obtain an instance, and
 * bind rejects any root whose tag does not name this layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class ActivityGoodFriendSetBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Fills slots 1–5 of the bindings array; slot 0 is the root. None of these views has a
        // bound expression, so they only become fields.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.relative_layout_set, 3);
        sViewsWithIds.put(R.id.heimingdan, 4);
        sViewsWithIds.put(R.id.deletefriend, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout activityGoodFriendSet;
    @NonNull
    public final android.widget.ImageView deletefriend;
    @NonNull
    public final android.widget.CheckBox heimingdan;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutSet;
    @NonNull
    public final android.widget.RelativeLayout title;

    public ActivityGoodFriendSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observed-field slots, because there is no observable variable to
        // watch.
        super(bindingComponent, root, 0);
        // There are 6 slots: the root plus the five mapped ids. A view of another type in any slot
        // makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityGoodFriendSet = (android.widget.RelativeLayout) bindings[0];
        this.activityGoodFriendSet.setTag(null);
        this.deletefriend = (android.widget.ImageView) bindings[5];
        this.heimingdan = (android.widget.CheckBox) bindings[4];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.relativeLayoutSet = (android.widget.RelativeLayout) bindings[3];
        this.title = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so hasPendingBindings returns true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, so a caller cannot tell a known
        // id from an unknown one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so the method always returns false and no change marks the mask
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole pass; with no variables or listeners there is nothing
            // to apply to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGoodFriendSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodFriendSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes a parent and the attach choice through DataBindingUtil, which builds the binding
        // for this layout.
        return DataBindingUtil.<ActivityGoodFriendSetBinding>inflate(inflater, R.layout.activity_good_friend_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodFriendSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodFriendSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag through bind().
        return bind(inflater.inflate(R.layout.activity_good_friend_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodFriendSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodFriendSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws RuntimeException.
        // The constructor then nulls that tag.
        if (!"layout/activity_good_friend_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodFriendSetBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
