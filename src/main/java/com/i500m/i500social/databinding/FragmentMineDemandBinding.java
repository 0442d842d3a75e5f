/*
 * Binds fragment_mine_demand, whose only bound content is an included content_contact layout held
 * as a nested ContentContactBinding. A MyPublishEvent can be stored and read back through its
 * setter and getter. executeBindings clears this binding's mask and runs the nested binding.
 * invalidateAll and hasPendingBindings also extend to the child, so its state is included in this
 * binding's.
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

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.demand.MyPublishEvent;

public class FragmentMineDemandBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the RelativeLayout holding the include, and 2
        // the nested content_contact binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
                new String[] {"content_contact"},
                new int[] {2},
                new int[] {R.layout.content_contact});
        // No view is looked up by id; every mapped slot comes from the root, the include host or
        // the include itself.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.i500m.i500social.databinding.ContentContactBinding contentContact;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    @Nullable
    private MyPublishEvent mMyPublishEvent;

    public FragmentMineDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local observable slot, used as local field 0 for the nested binding in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentContact = (com.i500m.i500social.databinding.ContentContactBinding) bindings[2];
        // Makes this binding the container of the nested one, which executeBindings then runs
        // through executeBindingsOn.
        setContainedBinding(this.contentContact);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with 0x4, then invalidates the child as
                // well.
                mDirtyFlags = 0x4L;
        }
        contentContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear local mask still reports pending work while the nested binding has unbound
        // changes.
        if (contentContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id returns false.
        if (74 == variableId) {
            setMyPublishEvent((MyPublishEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyPublishEvent(@Nullable MyPublishEvent MyPublishEvent) {
        // Only stores the reference. No dirty bit is set and no rebind is scheduled, so pending
        // state stays as it was.
        this.mMyPublishEvent = MyPublishEvent;
    }
    @Nullable
    public MyPublishEvent getMyPublishEvent() {
        return mMyPublishEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding; any other local field id returns false.
                return onChangeContentContact((com.i500m.i500social.databinding.ContentContactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentContact(com.i500m.i500social.databinding.ContentContactBinding ContentContact, int fieldId) {
        // Field id 0 of the nested binding sets 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copied mask is not tested afterwards. Every pass runs the nested binding
            // whatever bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentContact);
    }

    @NonNull
    public static FragmentMineDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineDemandBinding>inflate(inflater, R.layout.fragment_mine_demand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the tag-checked bind below.
        return bind(inflater.inflate(R.layout.fragment_mine_demand, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, including a missing tag, throws before any
        // binding is built.
        if (!"layout/fragment_mine_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineDemandBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentContact
        flag 1 (0x2L): MyPublishEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
