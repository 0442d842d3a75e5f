/*
 * Binds the recommended-friends screen: a root LinearLayout in slot 0 and one LinearLayout with an
 * id, recommenedeList, in slot 1. It holds a RecommendedEvent variable accepted under id 93. The
 * setter only stores it: no dirty bit, notification or rebind follows, and executeBindings reads
 * no variable. The event therefore leaves the views unchanged and is only returned by
 * getRecommendedEvent.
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
import android.widget.LinearLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RecommendedEvent;

public class ActivityRecommendedFriendsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recommenede_list takes slot 1, which together with the root gives mapBindings a count of
        // 2.
        sViewsWithIds.put(R.id.recommenede_list, 1);
    }

    @NonNull
    public final LinearLayout recommenedeList;
    @Nullable
    private RecommendedEvent mRecommendedEvent;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRecommendedFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommenedeList = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here; setRecommendedEvent leaves the flags alone.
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
        // Variable id 93 goes to setRecommendedEvent. Other ids return false, and a value of
        // another type fails the cast.
        if (93 == variableId) {
            setRecommendedEvent((RecommendedEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecommendedEvent(@Nullable RecommendedEvent RecommendedEvent) {
        // Stores the reference only; nothing here calls requestRebind, so setting it schedules no
        // binding pass.
        this.mRecommendedEvent = RecommendedEvent;
    }

    @Nullable
    public RecommendedEvent getRecommendedEvent() {
        return mRecommendedEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending 0x2 bit; the event field is never read, so no view changes.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityRecommendedFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendedFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRecommendedFriendsBinding>inflate(inflater, R.layout.activity_recommended_friends, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRecommendedFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendedFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_recommended_friends, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRecommendedFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecommendedFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_recommended_friends_0" is accepted; any other tag,
        // including null, throws RuntimeException.
        if (!"layout/activity_recommended_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecommendedFriendsBinding(bindingComponent, view);
    }

}
