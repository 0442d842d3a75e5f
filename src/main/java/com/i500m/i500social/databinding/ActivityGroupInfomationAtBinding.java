/*
 * Binds the activity_group_infomation_at layout to a GroupInfoEntry and a GroupInfomationAtEvent
 * handler, and routes taps on two icons to the handler. The constructor maps five views and
 * creates two click callbacks with source ids 1 and 2, then sets flag 0x4 so executeBindings
 * attaches them once. Setting the handler marks bit 0x2 and requests a rebind. Each click reads
 * the handler field when the tap happens, so a handler set later still receives the tap without
 * the listeners being reattached.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.GroupInfomationAtEvent;
import com.garrolia.library.entries.message.GroupInfoEntry;

public class ActivityGroupInfomationAtBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Fills slots 3 and 4. Slots 1 and 2 hold iconBack and addInformation, the views that get
        // listeners, and they have no entry here.
        sViewsWithIds.put(R.id.relative_layout_one, 3);
        sViewsWithIds.put(R.id.group_information_ln, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityGroupInfomation;
    @NonNull
    public final android.widget.ImageView addInformation;
    @NonNull
    public final android.widget.LinearLayout groupInformationLn;
    @NonNull
    public final android.widget.ImageView iconBack;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutOne;
    // variables
    @Nullable
    private GroupInfoEntry mGroupInfoEEntry;
    @Nullable
    private GroupInfomationAtEvent mGroupInfoEvent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mIconBackCallback;
    /**
     * Source id 2 sets this callback apart from mIconBackCallback (id 1) in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mAddInformationCallback;

    public ActivityGroupInfomationAtBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 reserves no observed-field slots, so neither variable is watched for field
        // changes.
        super(bindingComponent, root, 0);
        // There are 5 slots: the root at 0, iconBack at 1, addInformation at 2 and the two mapped
        // ids at 3–4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityGroupInfomation = (android.widget.LinearLayout) bindings[0];
        this.activityGroupInfomation.setTag(null);
        this.addInformation = (android.widget.ImageView) bindings[2];
        this.addInformation.setTag(null);
        this.groupInformationLn = (android.widget.LinearLayout) bindings[4];
        this.iconBack = (android.widget.ImageView) bindings[1];
        this.iconBack.setTag(null);
        this.relativeLayoutOne = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        // listeners
        mIconBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mAddInformationCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Called after both callbacks exist, so the first pass has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with just 0x4, the bit that attaches the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 pairs with notifyPropertyChanged(45) in setGroupInfoEvent; 44 goes to the entry
        // setter. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (44 == variableId) {
            setGroupInfoEEntry((GroupInfoEntry) variable);
        }
        else if (45 == variableId) {
            setGroupInfoEvent((GroupInfomationAtEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupInfoEEntry(@Nullable GroupInfoEntry GroupInfoEntry) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind follow.
        // Setting the entry alone therefore schedules no pass.
        this.mGroupInfoEEntry = GroupInfoEntry;
    }
    @Nullable
    public GroupInfoEntry getGroupInfoEEntry() {
        return mGroupInfoEEntry;
    }
    public void setGroupInfoEvent(@Nullable GroupInfomationAtEvent GroupInfomationAtEvent) {
        this.mGroupInfoEvent = GroupInfomationAtEvent;
        // The bit is set under the lock because executeBindings takes and clears the mask under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public GroupInfomationAtEvent getGroupInfoEvent() {
        return mGroupInfoEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together so a concurrent setter's bit survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupInfomationAtEvent groupInfoEvent = mGroupInfoEvent;
        // Bit 0x2 alone causes no view work, because the callbacks look up mGroupInfoEvent when a
        // tap happens rather than when the listeners are bound.
        if ((dirtyFlags & 0x4L) != 0) {
                // batch finished
                this.addInformation.setOnClickListener(mAddInformationCallback);
                this.iconBack.setOnClickListener(mIconBackCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases call groupInfoJump with the tapped view, so the handler can only tell the
        // back icon from the add icon by that view. A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // groupInfoEvent
                GroupInfomationAtEvent groupInfoEvent = mGroupInfoEvent;
                // groupInfoEvent != null
                boolean groupInfoEventJavaLangObjectNull = false;



                // A tap before any handler is set does nothing. The field is copied to a local
                // first, so the check and the call see the same object.
                groupInfoEventJavaLangObjectNull = (groupInfoEvent) != (null);
                if (groupInfoEventJavaLangObjectNull) {


                    groupInfoEvent.groupInfoJump(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // groupInfoEvent
                GroupInfomationAtEvent groupInfoEvent = mGroupInfoEvent;
                // groupInfoEvent != null
                boolean groupInfoEventJavaLangObjectNull = false;



                // Same null guard as case 1, on a fresh read of the field.
                groupInfoEventJavaLangObjectNull = (groupInfoEvent) != (null);
                if (groupInfoEventJavaLangObjectNull) {


                    groupInfoEvent.groupInfoJump(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityGroupInfomationAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInfomationAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupInfomationAtBinding>inflate(inflater, R.layout.activity_group_infomation_at, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupInfomationAtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInfomationAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag through bind().
        return bind(inflater.inflate(R.layout.activity_group_infomation_at, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupInfomationAtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInfomationAtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including a root this
        // constructor has already processed, throws RuntimeException.
        if (!"layout/activity_group_infomation_at_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupInfomationAtBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupInfoEEntry
        flag 1 (0x2L): groupInfoEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
