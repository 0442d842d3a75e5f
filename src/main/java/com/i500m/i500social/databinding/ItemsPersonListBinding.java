/*
 * Binds a plain person-list row, with no check box or divider, to a PersonDto: it shows the
 * person's head image and name. setPersonDto and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then clears the bits under a lock and writes the values when either
 * bit was set. The static inflate and bind methods create the instance from the items_person_list
 * layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemsPersonListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-found views take slots 3 to 5; slots 0 to 2 are the root, head and name views, whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.catalog, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.tv_sign, 5);
    }
    // views
    @NonNull
    public final TextView catalog;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final HeadFrameView head;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSign;
    // variables
    @Nullable
    private PersonDto mPersonDto;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemsPersonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold indices 0 to 5, which matches the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.catalog = (TextView) bindings[3];
        this.content = (LinearLayout) bindings[4];
        this.head = (HeadFrameView) bindings[1];
        this.head.setTag(null);
        this.llayout = (LinearLayout) bindings[0];
        this.llayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvSign = (TextView) bindings[5];
        setRootTag(root);
        // Starts with a pending full rebind, so the row gets filled even before a person is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings treats 0x1 and 0x2 alike
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value -1 also counts as pending until the first rebind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 is the only variable id this binding answers; any other id leaves the state unchanged
        // and returns false.
        if (82 == variableId) {
            setPersonDto((PersonDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonDto(@Nullable PersonDto PersonDto) {
        this.mPersonDto = PersonDto;
        synchronized(this) {
            // Bit 0x1 marks the new person; it is set under the same lock that executeBindings
            // uses to clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public PersonDto getPersonDto() {
        return mPersonDto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset, so later changes start from zero and schedule their own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personDtoName = null;
        PersonDto personDto = mPersonDto;
        java.lang.String personDtoHead = null;

        // For example, flags 0x2 after invalidateAll give 0x2 & 0x3 = 2, which is nonzero, so the
        // person is read even if it has not changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no person the strings stay null, and the head loader and the name text both
                // receive null.
                if (personDto != null) {
                    // read personDto.name
                    personDtoName = personDto.getName();
                    // read personDto.head
                    personDtoHead = personDto.getHead();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.head, personDtoHead);
            TextViewBindingAdapter.setText(this.tvName, personDtoName);
        }
    }
    // binding methods
    @NonNull
    public static ItemsPersonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemsPersonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemsPersonListBinding)DataBindingUtil.<ItemsPersonListBinding>inflate(inflater, com.i500m.i500social.R.layout.items_person_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemsPersonListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemsPersonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.items_person_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemsPersonListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemsPersonListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout key is accepted; anything else throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/items_person_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemsPersonListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): personDto
        flag 1 (0x2L): null
    flag mapping end*/
}
