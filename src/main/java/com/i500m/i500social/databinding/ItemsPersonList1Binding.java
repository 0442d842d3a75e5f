/*
 * Holds the views of one person-list row that has a check box and a divider image, and copies a
 * PersonDto's name and head image into that row. Setting the person or invalidating sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and, when
 * either is set, pushes the person's values into the head view and the name text. The static
 * inflate and bind methods build the instance from the items_person_list1 layout, and the
 * constructor looks up every view once through mapBindings.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.modle.PersonDto;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemsPersonList1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id go to slots 3 to 7 of the bindings array; slots 0 to 2 hold the root,
        // head and name views, which the constructor clears tags on after lookup.
        sViewsWithIds.put(R.id.catalog, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.add_friend_check, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    public final CheckBox addFriendCheck;
    @NonNull
    public final TextView catalog;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final HeadFrameView head;
    @NonNull
    public final ImageView line;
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

    public ItemsPersonList1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, so the highest index used below, 7, must stay under this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addFriendCheck = (CheckBox) bindings[5];
        this.catalog = (TextView) bindings[3];
        this.content = (LinearLayout) bindings[4];
        this.head = (HeadFrameView) bindings[1];
        this.head.setTag(null);
        this.line = (ImageView) bindings[7];
        this.llayout = (LinearLayout) bindings[0];
        this.llayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvSign = (TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills the row even if setPersonDto is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2;
                // executeBindings tests the mask 0x3, so either bit leads to the same update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted; any other id returns false and the value is ignored.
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
            // The lock pairs with the one in executeBindings, so a bit set while a rebind is
            // running is kept for the next rebind.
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
        // Copying and zeroing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personDtoName = null;
        PersonDto personDto = mPersonDto;
        java.lang.String personDtoHead = null;

        // 0x3 covers both bits: after setPersonDto alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the values are read; with flags 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null person leaves both strings null, so the row is still updated, with a null
                // name and a null head address.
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
    public static ItemsPersonList1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemsPersonList1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemsPersonList1Binding)DataBindingUtil.<ItemsPersonList1Binding>inflate(inflater, com.i500m.i500social.R.layout.items_person_list1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemsPersonList1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemsPersonList1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.items_person_list1, null, false), bindingComponent);
    }
    @NonNull
    public static ItemsPersonList1Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemsPersonList1Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view, including one with no tag, throws
        // instead of being bound as this row type.
        if (!"layout/items_person_list1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemsPersonList1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): personDto
        flag 1 (0x2L): null
    flag mapping end*/
}
