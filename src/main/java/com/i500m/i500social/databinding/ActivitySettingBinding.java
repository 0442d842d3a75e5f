/*
 * Binds the settings screen's layout to a SettingEvents object so that taps on five rows and
 * buttons all go to that object's jumpSetActivity method, each passing along the view that was
 * tapped. The constructor fetches nine views by slot index, builds five click callbacks with
 * source ids 1 to 5, and calls invalidateAll; the next executeBindings pass attaches all five
 * callbacks at once. When a tap arrives, _internalCallbackOnClick reads mPevent at that moment, so
 * the event object can be set or swapped with setPevent whenever needed. The static inflate and
 * bind methods create instances and check the root's layout tag.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class ActivitySettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.post_detail_back, 6);
        sViewsWithIds.put(R.id.realative_all_push, 7);
        sViewsWithIds.put(R.id.chechbox, 8);
    }
    // views
    @NonNull
    public final android.widget.Button btnLoginIn;
    @NonNull
    public final android.widget.CheckBox chechbox;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView postDetailBack;
    @NonNull
    public final android.widget.RelativeLayout realativeAllBlackList;
    @NonNull
    public final android.widget.RelativeLayout realativeAllHelp;
    @NonNull
    public final android.widget.RelativeLayout realativeAllPush;
    @NonNull
    public final android.widget.RelativeLayout realativeAllUp;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutSafe;
    // variables
    @Nullable
    private com.i500m.i500social.components.personals.events.SettingEvents mPevent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackHelp;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBlackList;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUp;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLoginIn;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSafe;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indexes 0 through 8; slots 1 to 5 hold the clickable views, which have their
        // tags cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnLoginIn = (android.widget.Button) bindings[5];
        this.btnLoginIn.setTag(null);
        this.chechbox = (android.widget.CheckBox) bindings[8];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postDetailBack = (android.widget.ImageView) bindings[6];
        this.realativeAllBlackList = (android.widget.RelativeLayout) bindings[3];
        this.realativeAllBlackList.setTag(null);
        this.realativeAllHelp = (android.widget.RelativeLayout) bindings[4];
        this.realativeAllHelp.setTag(null);
        this.realativeAllPush = (android.widget.RelativeLayout) bindings[7];
        this.realativeAllUp = (android.widget.RelativeLayout) bindings[1];
        this.realativeAllUp.setTag(null);
        this.relativeLayoutSafe = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayoutSafe.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackHelp = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallbackBlackList = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallbackUp = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackLoginIn = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallbackSafe = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Ensures the first binding pass sees bit 0x2 and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning leaves only bit 0x2 set, the one bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 87 is the only variable id accepted; any other id returns false and changes nothing,
        // while a value of the wrong type makes the cast throw ClassCastException.
        if (87 == variableId) {
            setPevent((com.i500m.i500social.components.personals.events.SettingEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPevent(@Nullable com.i500m.i500social.components.personals.events.SettingEvents Pevent) {
        this.mPevent = Pevent;
        synchronized(this) {
            // Bit 0x1 records the change, but the click path reads mPevent directly, so a new
            // object is used from the next tap on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.personals.events.SettingEvents getPevent() {
        return mPevent;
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock keeps bits set by a concurrent setter
            // for the following pass.
            mDirtyFlags = 0;
        }
        // pevent
        com.i500m.i500social.components.personals.events.SettingEvents pevent = mPevent;

        // All five listeners are attached together, and only on a full invalidation; since the
        // callback fields are final, attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLoginIn.setOnClickListener(mCallbackLoginIn);
            this.realativeAllBlackList.setOnClickListener(mCallbackBlackList);
            this.realativeAllHelp.setOnClickListener(mCallbackHelp);
            this.realativeAllUp.setOnClickListener(mCallbackUp);
            this.relativeLayoutSafe.setOnClickListener(mCallbackSafe);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // pevent
        com.i500m.i500social.components.personals.events.SettingEvents pevent = mPevent;
        // pevent != null
        boolean peventJavaLangObjectNull = false;



        // Every case does the same thing, so the tapped View argument is the only thing that tells
        // the handler which row was used. For example, a tap on realativeAllUp arrives with source
        // id 1, passes the null check and calls pevent.jumpSetActivity with that row's view. An id
        // outside 1 to 5 matches no case and nothing happens.
        switch(sourceId) {
            case 1: {
                // pevent != null
                peventJavaLangObjectNull = (pevent) != (null);
                // A tap before setPevent is called, or after it is set to null, is dropped without
                // error.
                if (peventJavaLangObjectNull) {




                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 2: {
                // pevent != null
                peventJavaLangObjectNull = (pevent) != (null);
                if (peventJavaLangObjectNull) {




                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 3: {
                // pevent != null
                peventJavaLangObjectNull = (pevent) != (null);
                if (peventJavaLangObjectNull) {




                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 4: {
                // pevent != null
                peventJavaLangObjectNull = (pevent) != (null);
                if (peventJavaLangObjectNull) {




                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
            case 5: {
                // pevent != null
                peventJavaLangObjectNull = (pevent) != (null);
                if (peventJavaLangObjectNull) {




                    pevent.jumpSetActivity(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_setting carries this tag; any other view throws
        // RuntimeException naming the tag it found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pevent
        flag 1 (0x2L): null
    flag mapping end*/
}
