/*
 * Binds the fragment_builder layout and exposes two image views and three text views as fields. It
 * holds one variable, a BuilderEvent, that is set through setVariable or setBuilderEvent. Setting
 * it records dirty bit 0x1, notifies listeners of the builderEvent property and requests a rebind,
 * while a full invalidation uses bit 0x2. No view reads the event during executeBindings, so a
 * pass only clears the flags.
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

public class FragmentBuilderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child ids to slots 1 to 5 of the mapBindings result; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.builder_image, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_titlebig, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_titlesmall, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_description, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.image_view_go, 5);
    }

    // views
    @NonNull
    public final android.widget.ImageView builderImage;
    @NonNull
    public final android.widget.ImageView imageViewGo;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitlebig;
    @NonNull
    public final android.widget.TextView tvTitlesmall;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.i500m.i500social.components.register.event.BuilderEvent mBuilderEvent;

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentBuilderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots follow the static map; builder_image is at index 1 and must be an ImageView, or
        // this cast throws.
        this.builderImage = (android.widget.ImageView) bindings[1];
        this.imageViewGo = (android.widget.ImageView) bindings[5];
        this.tvDescription = (android.widget.TextView) bindings[4];
        this.tvTitlebig = (android.widget.TextView) bindings[2];
        this.tvTitlesmall = (android.widget.TextView) bindings[3];
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full invalidation, kept apart from 0x1, which marks a changed event.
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
        // Example: setVariable(BR.builderEvent, event) calls setBuilderEvent and returns true. Any
        // other id leaves the state unchanged and returns false. A matching id with a value that
        // is not a BuilderEvent fails the cast with a ClassCastException.
        if (com.i500m.i500social.BR.builderEvent == variableId) {
            setBuilderEvent((com.i500m.i500social.components.register.event.BuilderEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBuilderEvent(@Nullable com.i500m.i500social.components.register.event.BuilderEvent builderEvent) {
        // Stored before the dirty bit and rebind request, so the coming pass sees the new value.
        this.mBuilderEvent = builderEvent;
        synchronized (this) {
            // The OR keeps any pending full invalidation: after construction the flags are 0x2,
            // and setting the event makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's builderEvent property are told of the change before the
        // rebind is queued.
        notifyPropertyChanged(com.i500m.i500social.BR.builderEvent);
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.register.event.BuilderEvent getBuilderEvent() {
        return mBuilderEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The event is not observed for field changes, so none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Both bits are read and cleared together, but no view uses them, so the pass changes
            // nothing on screen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBuilderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuilderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBuilderBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_builder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBuilderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuilderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the detached root to bind for the tag check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_builder, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBuilderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBuilderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the fragment_builder tag is rejected with a RuntimeException.
        if (!"layout/fragment_builder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBuilderBinding(bindingComponent, view);
    }
}
