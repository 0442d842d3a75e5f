/*
 * Binds the fragment_make_group layout to a MakeGroupEvent handler. The constructor maps the
 * inflated view tree into typed view fields and wires two click listeners, one for the head view
 * and one for the commit image, both forwarding to the handler. Pending work is kept in the
 * mDirtyFlags bitmask. invalidateAll and setMakegroupEvent set bits and request a rebind, and
 * executeBindings later takes and clears the mask, attaching the listeners only when bit 0x2 is
 * set. Instances come from the static inflate or bind methods, and bind checks the root view's
 * layout tag before constructing.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.MakeGroupEvent;

/**
 * Implements OnClickListener.Listener so that both OnClickListener instances route clicks back
 * through _internalCallbackOnClick, keyed by the source id each was created with.
 */
public class FragmentMakeGroupBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to their slot in the array that mapBindings fills. Slots 0 to 2 are not
        // listed here; they are the views whose tags the constructor resets after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 3);
        sViewsWithIds.put(R.id.group_of_people_camera, 4);
        sViewsWithIds.put(R.id.group_of_people_ed_text, 5);
        sViewsWithIds.put(R.id.group_of_people_view, 6);
        sViewsWithIds.put(R.id.group_of_people_kind, 7);
        sViewsWithIds.put(R.id.group_of_grid_view, 8);
        sViewsWithIds.put(R.id.group_community, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout activityMakeGroupOfPeople;
    @NonNull
    public final android.widget.TextView groupCommunity;
    @NonNull
    public final com.i500m.i500social.view.NoScrollGridView groupOfGridView;
    @NonNull
    public final android.widget.ImageView groupOfPeopleCamera;
    @NonNull
    public final android.widget.EditText groupOfPeopleEdText;
    @NonNull
    public final android.widget.TextView groupOfPeopleKind;
    @NonNull
    public final android.widget.TextView groupOfPeopleView;
    @NonNull
    public final android.widget.ImageView iconBack;
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView iconHead;
    @NonNull
    public final android.widget.ImageView makeGroupOfPeopleComit;
    // variables
    @Nullable
    private MakeGroupEvent mMakegroupEvent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public FragmentMakeGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size must be the highest slot used below plus one: slot 9 (groupCommunity)
        // gives 9 + 1 = 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityMakeGroupOfPeople = (android.widget.RelativeLayout) bindings[0];
        // Resets the tag once the view is mapped. Only slots 0, 1 and 2 are reset; the id-mapped
        // views keep their tags.
        this.activityMakeGroupOfPeople.setTag(null);
        this.groupCommunity = (android.widget.TextView) bindings[9];
        this.groupOfGridView = (com.i500m.i500social.view.NoScrollGridView) bindings[8];
        this.groupOfPeopleCamera = (android.widget.ImageView) bindings[4];
        this.groupOfPeopleEdText = (android.widget.EditText) bindings[5];
        this.groupOfPeopleKind = (android.widget.TextView) bindings[7];
        this.groupOfPeopleView = (android.widget.TextView) bindings[6];
        this.iconBack = (android.widget.ImageView) bindings[3];
        this.iconHead = (com.i500m.i500social.view.HeadFrameView) bindings[1];
        this.iconHead.setTag(null);
        this.makeGroupOfPeopleComit = (android.widget.ImageView) bindings[2];
        this.makeGroupOfPeopleComit.setTag(null);
        // Attaches this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 1);
        // Must run after the listeners exist, because it schedules the first executeBindings,
        // which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field starts as all ones, and this call from the
                // constructor leaves only 0x2, the bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setMakegroupEvent, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted. Any other id returns false, so the caller learns that
        // this binding has no such variable.
        if (62 == variableId) {
            setMakegroupEvent((MakeGroupEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies property 62 and schedules a rebind. Null is
     * allowed; it turns both clicks into no-ops.
     */
    public void setMakegroupEvent(@Nullable MakeGroupEvent Makegroup) {
        this.mMakegroupEvent = Makegroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public MakeGroupEvent getMakegroupEvent() {
        return mMakegroupEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered with the base class, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. Bits that another thread sets after
            // this point survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.message.event.MakeGroupEvent makegroupEvent = mMakegroupEvent;
        // Listeners are attached only on full invalidation (0x2). A new handler alone (0x1) needs
        // no reattachment, because the listeners look up mMakegroupEvent when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconHead.setOnClickListener(mCallback91);
            this.makeGroupOfPeopleComit.setOnClickListener(mCallback92);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call the same makeGroupOfPeopleJump with the clicked view. The handler
        // can tell the head view from the commit image only by that view argument.
        switch(sourceId) {
            case 1:
                {
                    // makegroupEvent != null
                    boolean makegroupEventJavaLangObjectNull = false;
                    // makegroupEvent
                    com.i500m.i500social.components.message.event.MakeGroupEvent makegroupEvent = mMakegroupEvent;



                    // Reads the field at click time, so the most recently set handler is used. A
                    // null handler skips the call.
                    makegroupEventJavaLangObjectNull = (makegroupEvent) != (null);
                    if (makegroupEventJavaLangObjectNull) {




                        makegroupEvent.makeGroupOfPeopleJump(callbackArg_0);
                    }
                    break;
                }
            case 2:
                {
                    // makegroupEvent != null
                    boolean makegroupEventJavaLangObjectNull = false;
                    // makegroupEvent
                    com.i500m.i500social.components.message.event.MakeGroupEvent makegroupEvent = mMakegroupEvent;



                    makegroupEventJavaLangObjectNull = (makegroupEvent) != (null);
                    if (makegroupEventJavaLangObjectNull) {




                        makegroupEvent.makeGroupOfPeopleJump(callbackArg_0);
                    }
                    break;
                }
        }
    }

    @NonNull
    public static FragmentMakeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent on to the four-argument form, which lets
        // DataBindingUtil inflate the layout and create this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMakeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMakeGroupBinding>inflate(inflater, R.layout.fragment_make_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMakeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMakeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds. The root is detached, and the caller has to add
        // it to a container.
        return bind(inflater.inflate(R.layout.fragment_make_group, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMakeGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMakeGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, including null, throws before
        // a binding is built on a foreign view tree.
        if (!"layout/fragment_make_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMakeGroupBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): makegroupEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
