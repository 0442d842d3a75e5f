/*
 * Binds the activity_new_personal_center layout, which includes three other layouts, to typed
 * fields through the Android data binding library. The constructor resolves the root, an inner
 * LinearLayout and the three included bindings into a five-slot array, registers each included
 * binding as contained, and then marks everything dirty. Pending work is tracked as bits in
 * mDirtyFlags, with onFieldChange setting one bit per included binding. invalidateAll,
 * hasPendingBindings and executeBindings each also pass through to the three included bindings, in
 * the order One, Two, Four. Two variables, a PersonalCenterEvents and a PersonInfoEntity, are
 * stored through setVariable or their setters.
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
import com.i500m.i500social.components.personals.events.PersonalCenterEvents;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;

public class ActivityNewPersonalCenterBinding extends ViewDataBinding {
    /**
     * Declares three included layouts nested under slot 1, the inner LinearLayout. Their bindings
     * go to slots 2, 3 and 4, in the same order as the names and layout ids given in the static
     * block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Set to null in the static block, so mapBindings finds views only through their binding tags
     * and the include table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, 
            new String[] {"holder_personalcenter_one", "holder_personalcenter_two", "holder_personalcenter_four"},
            new int[] {2, 3, 4},
            new int[] {R.layout.holder_personalcenter_one, R.layout.holder_personalcenter_two, R.layout.holder_personalcenter_four});
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 record a change reported by included binding One, Two and Four;
     * invalidateAll replaces the whole word with 32L.
     */
    private long mDirtyFlags;
    @Nullable
    private PersonalCenterEvents mPersonalCenterEvents;
    @Nullable
    private PersonInfoEntity mPersonInfoEntity;

    public ActivityNewPersonalCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed up is the number of local observable slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        mDirtyFlags = -1L;
        // Five slots: 0 is the root, 1 is the inner layout, and 2 to 4 are the included bindings
        // placed there by sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        activityNewPersonalCenter = (LinearLayout) bindings[1];
        activityNewPersonalCenter.setTag(null);
        holderPersonalcenterFour = (HolderPersonalcenterFourBinding) bindings[4];
        // Each included binding is registered as contained before invalidateAll below calls into
        // all three. Although the fields are annotated @Nullable, these calls require every
        // include to resolve to a binding.
        setContainedBinding(holderPersonalcenterFour);
        holderPersonalcenterOne = (HolderPersonalcenterOneBinding) bindings[2];
        setContainedBinding(holderPersonalcenterOne);
        holderPersonalcenterTwo = (HolderPersonalcenterTwoBinding) bindings[3];
        setContainedBinding(holderPersonalcenterTwo);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any 0x1, 0x2 or 0x4 bits set earlier, leaving only 32L.
            mDirtyFlags = 32L;
        }
        // The included bindings are invalidated first, so the rebind requested next also finds
        // them dirty.
        holderPersonalcenterOne.invalidateAll();
        holderPersonalcenterTwo.invalidateAll();
        holderPersonalcenterFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding's own flags are zero; the included bindings are then
        // asked in the order One, Two, Four, and the first one that is pending ends the search.
        if (holderPersonalcenterOne.hasPendingBindings()) {
            return true;
        }
        if (holderPersonalcenterTwo.hasPendingBindings()) {
            return true;
        }
        if (holderPersonalcenterFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 85 stores the events object and id 83 the person info. Any other id stores nothing
        // and returns false, and a value of the wrong type throws ClassCastException.
        if (85 == variableId) {
            setPersonalCenterEvents((PersonalCenterEvents) variable);
        }
        else if (83 == variableId) {
            setPersonInfoEntity((PersonInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonalCenterEvents(@Nullable PersonalCenterEvents PersonalCenterEvents) {
        // Stores the reference only; like setPersonInfoEntity, it sets no dirty bit and requests
        // no rebind.
        this.mPersonalCenterEvents = PersonalCenterEvents;
    }

    @Nullable
    public PersonalCenterEvents getPersonalCenterEvents() {
        return mPersonalCenterEvents;
    }

    public void setPersonInfoEntity(@Nullable PersonInfoEntity PersonInfoEntity) {
        this.mPersonInfoEntity = PersonInfoEntity;
    }

    @Nullable
    public PersonInfoEntity getPersonInfoEntity() {
        return mPersonInfoEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the included binding: 0 is One, 1 is Two and 2 is Four. Any other
        // id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderPersonalcenterOne((HolderPersonalcenterOneBinding) object, fieldId);
            case 1 :
                return onChangeHolderPersonalcenterTwo((HolderPersonalcenterTwoBinding) object, fieldId);
            case 2 :
                return onChangeHolderPersonalcenterFour((HolderPersonalcenterFourBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolderPersonalcenterOne(HolderPersonalcenterOneBinding HolderPersonalcenterOne, int fieldId) {
        // Only fieldId 0 counts as a change; it ORs in this binding's bit and returns true to
        // report that the change was handled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderPersonalcenterTwo(HolderPersonalcenterTwoBinding HolderPersonalcenterTwo, int fieldId) {
        // Example: a change from Two with fieldId 0 turns flags 0 into 0x2, or flags 0x1 into 0x3;
        // any other fieldId leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHolderPersonalcenterFour(HolderPersonalcenterFourBinding HolderPersonalcenterFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means this binding reports nothing pending
        // until a new change or invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included bindings, in the order One, Two, Four.
        executeBindingsOn(holderPersonalcenterOne);
        executeBindingsOn(holderPersonalcenterTwo);
        executeBindingsOn(holderPersonalcenterFour);
    }
    @NonNull
    public final LinearLayout activityNewPersonalCenter;
    @Nullable
    public final HolderPersonalcenterFourBinding holderPersonalcenterFour;
    @Nullable
    public final HolderPersonalcenterOneBinding holderPersonalcenterOne;
    @Nullable
    public final HolderPersonalcenterTwoBinding holderPersonalcenterTwo;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public static ActivityNewPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id, attaching the view to root only
        // when attachToRoot is true.
        return (ActivityNewPersonalCenterBinding)DataBindingUtil.<ActivityNewPersonalCenterBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_new_personal_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check below still applies.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_new_personal_center, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewPersonalCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewPersonalCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's plain tag must equal this marker exactly; any other tag, including null,
        // throws RuntimeException before construction.
        if (!"layout/activity_new_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewPersonalCenterBinding(bindingComponent, view);
    }
}
