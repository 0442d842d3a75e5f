/*
 * Binds the fragment_commended layout and exposes two text views and a FrameLayout as fields. It
 * holds one variable, a FragmentCommendedEvent. Setting the event through setVariable or its
 * setter marks dirty bit 0x1, notifies property listeners and queues a rebind. A full invalidation
 * marks bit 0x2 instead. executeBindings updates no view, so every pass just resets the flags.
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

public class FragmentCommendedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each referenced child id its slot, 1 to 3; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.commended_skip, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.commended_recyclerview, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.commended_addfriend, 3);
    }

    // views
    @NonNull
    public final android.widget.TextView commendedAddfriend;
    @NonNull
    public final android.widget.FrameLayout commendedRecyclerview;
    @NonNull
    public final android.widget.TextView commendedSkip;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.i500m.i500social.components.register.event.FragmentCommendedEvent mFragmentCommendedEvent;

    /**
     * The constructor's invalidateAll overwrites this with 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentCommendedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commendedAddfriend = (android.widget.TextView) bindings[3];
        // commended_recyclerview sits at index 2 and is cast to FrameLayout, so that view must be
        // a FrameLayout or a ClassCastException is thrown.
        this.commendedRecyclerview = (android.widget.FrameLayout) bindings[2];
        this.commendedSkip = (android.widget.TextView) bindings[1];
        // Records this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full invalidation; 0x1 is reserved for a changed event.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is set, that is until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the fragmentCommendedEvent id is accepted, and it returns true after the setter
        // runs. Any other id returns false with nothing changed. A wrong value type for that id
        // throws a ClassCastException.
        if (com.i500m.i500social.BR.fragmentCommendedEvent == variableId) {
            setFragmentCommendedEvent((com.i500m.i500social.components.register.event.FragmentCommendedEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragmentCommendedEvent(@Nullable com.i500m.i500social.components.register.event.FragmentCommendedEvent fragmentCommendedEvent) {
        // Assigned before flagging and rebinding, so the queued pass reads the new value.
        this.mFragmentCommendedEvent = fragmentCommendedEvent;
        synchronized (this) {
            // The OR preserves a pending full invalidation: flags go from 0x2 after construction
            // to 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the fragmentCommendedEvent property on this binding.
        notifyPropertyChanged(com.i500m.i500social.BR.fragmentCommendedEvent);
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.register.event.FragmentCommendedEvent getFragmentCommendedEvent() {
        return mFragmentCommendedEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The event is not watched for field changes, so none causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, but no view consumes them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCommendedBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_commended, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommendedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then validates the root in bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_commended, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCommendedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommendedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from the fragment_commended tag causes a RuntimeException
        // that shows the tag found.
        if (!"layout/fragment_commended_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommendedBinding(bindingComponent, view);
    }
}
