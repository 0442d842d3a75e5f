/*
 * Binds the item_constacts_head layout to a view tree and exposes four of its views as fields: a
 * root LinearLayout, two more LinearLayouts and a TextView. Every static inflate and bind method
 * ends in the constructor. The constructor maps the view tree once into an array and then calls
 * invalidateAll to schedule a first binding pass. A PersonDto can be stored through setVariable or
 * setPersonDto, but executeBindings reads no variable, so a binding pass only clears the dirty
 * flags and changes no view.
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
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.modle.PersonDto;

public class ItemConstactsHeadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; these three views are found
        // by id alone, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_friend, 1);
        sViewsWithIds.put(R.id.info_num, 2);
        sViewsWithIds.put(R.id.group_chat, 3);
    }
    // views
    @NonNull
    public final LinearLayout groupChat;
    @NonNull
    public final TextView infoNum;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final LinearLayout newFriend;
    // variables
    @Nullable
    private PersonDto mPersonDto;

    public ItemConstactsHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 4 slots: 0 is the root layout and 1 to 3 come from sViewsWithIds, so each
        // cast below depends on those slot numbers matching.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.groupChat = (LinearLayout) bindings[3];
        this.infoNum = (TextView) bindings[2];
        this.llayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checks, so calling bind again on this same root
        // would throw.
        this.llayout.setTag(null);
        this.newFriend = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all bits before this constructor-time call, so from
                // here on a full rebind is recorded as flag 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, e.g. 0x2 right after construction, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted; any other id leaves the stored value as it was and
        // returns false.
        if (82 == variableId) {
            setPersonDto((PersonDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonDto(@Nullable PersonDto PersonDto) {
        // Only stores the reference, which getPersonDto returns.
        this.mPersonDto = PersonDto;
    }

    @Nullable
    public PersonDto getPersonDto() {
        return mPersonDto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to the superclass), and
        // every id returns false.
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so flags set
        // during a pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personDto
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemConstactsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConstactsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemConstactsHeadBinding)DataBindingUtil.<ItemConstactsHeadBinding>inflate(inflater, com.i500m.i500social.R.layout.item_constacts_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemConstactsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConstactsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the marker tag
        // check applies here too.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_constacts_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemConstactsHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConstactsHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from another layout, or one already
        // bound (its tag was cleared in the constructor), makes this throw.
        if (!"layout/item_constacts_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConstactsHeadBinding(bindingComponent, view);
    }
}
