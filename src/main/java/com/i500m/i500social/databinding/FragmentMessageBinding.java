/*
 * Binds the fragment_message layout to a MessageFragmentEvent handler and owns a nested
 * ContentContactBinding for the included content_contact layout. The constructor maps the view
 * tree, registers the nested binding and wires two click listeners, both forwarding to
 * messageJump. invalidateAll, hasPendingBindings and executeBindings each extend to the nested
 * binding, so the child is refreshed whenever this binding runs. mDirtyFlags uses 0x1 for a
 * reported change in the nested binding, 0x2 for a new handler and 0x4 for full invalidation, and
 * only 0x4 changes any view here.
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
import com.i500m.i500social.components.home.envents.MessageFragmentEvent;

public class FragmentMessageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the 7-slot bindings array. setIncludes records that the view in slot
        // 3 holds an include of content_contact, and that its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"content_contact"},
            new int[] {4},
            new int[] {R.layout.content_contact});
        // Only the two views without other bindings are found by id, in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.info_num, 6);
    }
    // views
    @Nullable
    public final com.i500m.i500social.databinding.ContentContactBinding contentContact;
    @NonNull
    public final android.widget.ImageView createGroup;
    @NonNull
    public final android.widget.TextView infoNum;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.ImageView messageContactPerson;
    @NonNull
    public final android.widget.TextView textView2;
    // variables
    @Nullable
    private MessageFragmentEvent mMevent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;

    public FragmentMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one local observable slot, which onFieldChange handles as
        // local field 0, the nested binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentContact = (com.i500m.i500social.databinding.ContentContactBinding) bindings[4];
        // Links the nested binding to this one as its container. executeBindings later drives it
        // through executeBindingsOn.
        setContainedBinding(this.contentContact);
        this.createGroup = (android.widget.ImageView) bindings[2];
        this.createGroup.setTag(null);
        this.infoNum = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageContactPerson = (android.widget.ImageView) bindings[1];
        this.messageContactPerson.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 2);
        mCallback202 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with 0x4, the only bit that makes
                // executeBindings attach listeners.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the included
        // layout's views.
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
        // This binding still reports pending work when its own mask is clear but the nested
        // binding has unbound changes.
        if (contentContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted; any other id returns false.
        if (67 == variableId) {
            setMevent((MessageFragmentEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x2, notifies property 67 and schedules a rebind. Null is
     * allowed and makes both clicks do nothing.
     */
    public void setMevent(@Nullable MessageFragmentEvent Mevent) {
        this.mMevent = Mevent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public MessageFragmentEvent getMevent() {
        return mMevent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; any other local field id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentContact((com.i500m.i500social.databinding.ContentContactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentContact(com.i500m.i500social.databinding.ContentContactBinding ContentContact, int fieldId) {
        // Only field id 0 of the nested binding marks 0x1 and returns true, which asks for a
        // rebind. Every other field id is ignored.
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
        // The mask is taken and cleared under the lock, so bits set concurrently after this point
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.home.envents.MessageFragmentEvent mevent = mMevent;
        // Listeners are reattached only on full invalidation. A new handler (0x2) needs none,
        // since the listeners read mMevent when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.createGroup.setOnClickListener(mCallback203);
            this.messageContactPerson.setOnClickListener(mCallback202);
        }
        // Runs on every pass whichever bits were set, and after this binding's own views, so the
        // included layout always executes its pending bindings.
        executeBindingsOn(contentContact);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call messageJump with the clicked view. createGroup and
        // messageContactPerson are told apart only by that view argument.
        switch(sourceId) {
            case 1:
                {
                    // mevent != null
                    boolean meventJavaLangObjectNull = false;
                    // mevent
                    com.i500m.i500social.components.home.envents.MessageFragmentEvent mevent = mMevent;



                    // The field is read at click time; when no handler has been set, the click is
                    // ignored.
                    meventJavaLangObjectNull = (mevent) != (null);
                    if (meventJavaLangObjectNull) {




                        mevent.messageJump(callbackArg_0);
                    }
                    break;
                }
            case 2:
                {
                    // mevent != null
                    boolean meventJavaLangObjectNull = false;
                    // mevent
                    com.i500m.i500social.components.home.envents.MessageFragmentEvent mevent = mMevent;



                    meventJavaLangObjectNull = (mevent) != (null);
                    if (meventJavaLangObjectNull) {




                        mevent.messageJump(callbackArg_0);
                    }
                    break;
                }
        }
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds through the tag-checked bind below.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with no tag, throws instead of building a binding
        // on the wrong view tree.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentContact
        flag 1 (0x2L): mevent
        flag 2 (0x4L): null
    flag mapping end*/
}
