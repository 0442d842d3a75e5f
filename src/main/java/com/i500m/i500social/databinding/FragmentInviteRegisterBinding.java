/*
 * Binds the fragment_invite_register layout and routes clicks on its confirm button to a
 * RegisterEvent object that the caller supplies. The caller sets that object with
 * setRegisterEvents, directly or through setVariable with id 98. The object is kept in a field and
 * read again on each click rather than captured in the listener, so it can be replaced or left
 * null. The button's listener is attached in executeBindings when bit 1 is set, which happens at
 * construction and in invalidateAll. Setting the variable raises bit 0 and schedules a rebind.
 * Clicks that arrive while no RegisterEvent is set are dropped.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RegisterEvent;

public class FragmentInviteRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are found by id. The root in slot 0 and the confirm button in slot 1 are
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invite_close, 2);
        sViewsWithIds.put(R.id.out, 3);
        sViewsWithIds.put(R.id.registeraddress_tv1, 4);
        sViewsWithIds.put(R.id.et_invite_code, 5);
        sViewsWithIds.put(R.id.et_invite_community, 6);
        sViewsWithIds.put(R.id.et_invite_content, 7);
    }
    // views
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final EditText etInviteCommunity;
    @NonNull
    public final TextView etInviteContent;
    @NonNull
    public final Button etInviteOk;
    @NonNull
    public final ImageView inviteClose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView out;
    @NonNull
    public final TextView registeraddressTv1;
    // variables
    @Nullable
    private RegisterEvent mRegisterEvents;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentInviteRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots hold indexes 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etInviteCode = (EditText) bindings[5];
        this.etInviteCommunity = (EditText) bindings[6];
        this.etInviteContent = (TextView) bindings[7];
        this.etInviteOk = (Button) bindings[1];
        // The button's binding tag is cleared once it has been resolved, and the root's tag is
        // cleared the same way below.
        this.etInviteOk.setTag(null);
        this.inviteClose = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.out = (TextView) bindings[3];
        this.registeraddressTv1 = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // The listener with source id 1 already exists here, so the first pass can attach it to
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for the whole layout because bit 0 belongs to the
                // registerEvents variable. Setting only bit 1 is still enough for the next pass to
                // attach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts as -1, and after any
            // setRegisterEvents call until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the id this binding accepts for registerEvents. Any other id leaves state
        // untouched and returns false. A value that is not a RegisterEvent fails the cast with
        // ClassCastException.
        if (98 == variableId) {
            setRegisterEvents((RegisterEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. While the field is null, clicks on the button do nothing.
     */
    public void setRegisterEvents(@Nullable RegisterEvent RegisterEvents) {
        // Stored before the flag is raised, so a pass triggered by the rebind sees the new value.
        // The click handler reads this field directly, so the new object handles the next click
        // without waiting for a rebind.
        this.mRegisterEvents = RegisterEvents;
        synchronized(this) {
            // Raises bit 0, the registerEvents flag. executeBindings acts only on bit 1, so this
            // alone does not attach the listener again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 98 changed.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Nullable
    public RegisterEvent getRegisterEvents() {
        return mRegisterEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a flag raised during the pass is
            // left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterEvent RegisterEvents = mRegisterEvents;
        // After setRegisterEvents alone only bit 0 is set, so the pass clears the flags without
        // touching the button. For example, flags 0x1 AND 0x2 give 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.etInviteOk.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // RegisterEvents != null
        boolean RegisterEventsJavaLangObjectNull = false;
        // RegisterEvents
        RegisterEvent RegisterEvents = mRegisterEvents;



        // Because the field was copied into a local above, the null check and the call use the
        // same object even if the field is replaced meanwhile. With null, the click is ignored.
        RegisterEventsJavaLangObjectNull = (RegisterEvents) != (null);
        if (RegisterEventsJavaLangObjectNull) {


            RegisterEvents.click(callbackArg_0);
        }
    }

    @NonNull
    public static FragmentInviteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInviteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInviteRegisterBinding)DataBindingUtil.<FragmentInviteRegisterBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_invite_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInviteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInviteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, so the layout's own top view goes to bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_invite_register, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInviteRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInviteRegisterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, a null tag included, with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_invite_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInviteRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): registerEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
