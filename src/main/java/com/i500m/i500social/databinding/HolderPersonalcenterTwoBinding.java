/*
 * Binds a layout of four clickable RelativeLayouts and three TextViews to two variables, a
 * PersonalCenterEvents handler and a PersonInfoEntity. Each setter stores its value, ORs in its
 * own dirty bit and requests a rebind. executeBindings then clears the flags and attaches four
 * prebuilt click listeners. Each listener carries a source id from 1 to 4 and calls back into
 * _internalCallbackOnClick, which reads both variables at click time and forwards the click to the
 * handler's chat method. Instances come from inflate or bind, both of which check the root's
 * layout tag.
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

public class HolderPersonalcenterTwoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold the seven views that have ids, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.rl_my_activitys, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_communiate, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.rl_fuwu, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_fuwu, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.rl_xuqiu, 5);
        sViewsWithIds.put(com.i500m.i500social.R.id.tv_xuqiu, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.rl_visitors, 7);
    }

    @NonNull
    public final android.widget.RelativeLayout rlFuwu;
    @NonNull
    public final android.widget.RelativeLayout rlMyActivitys;
    @NonNull
    public final android.widget.RelativeLayout rlVisitors;
    @NonNull
    public final android.widget.RelativeLayout rlXuqiu;
    @NonNull
    public final android.widget.TextView tvCommuniate;
    @NonNull
    public final android.widget.TextView tvFuwu;
    @NonNull
    public final android.widget.TextView tvXuqiu;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Read only inside the click callback. While it is null, every click does nothing.
     */
    @Nullable
    private com.i500m.i500social.components.personals.events.PersonalCenterEvents mPersonalCenterEvents;
    /**
     * Passed to chat as it stands, so a null entity reaches the handler as null.
     */
    @Nullable
    private com.garrolia.library.entries.personinfo.PersonInfoEntity mPersonInfoEntity;
    /**
     * Each listener wraps this binding with one source id from 1 to 4, so a single callback method
     * can tell the four views apart.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4. The
     * bits used are 0x1 for the handler, 0x2 for the entity and 0x4 for full invalidation.
     */
    private long mDirtyFlags = -1;

    public HolderPersonalcenterTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 8 views into slots 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFuwu = (android.widget.RelativeLayout) bindings[3];
        this.rlMyActivitys = (android.widget.RelativeLayout) bindings[1];
        this.rlVisitors = (android.widget.RelativeLayout) bindings[7];
        this.rlXuqiu = (android.widget.RelativeLayout) bindings[5];
        this.tvCommuniate = (android.widget.TextView) bindings[2];
        this.tvFuwu = (android.widget.TextView) bindings[4];
        this.tvXuqiu = (android.widget.TextView) bindings[6];
        // The listeners are built once here and reused on every pass, so rebinding does not create
        // new ones.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x4 bit, replacing any variable bits already pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id returns false and the value is ignored.
        if (com.i500m.i500social.BR.personalCenterEvents == variableId) {
            setPersonalCenterEvents((com.i500m.i500social.components.personals.events.PersonalCenterEvents) variable);
        }
        else if (com.i500m.i500social.BR.personInfoEntity == variableId) {
            setPersonInfoEntity((com.garrolia.library.entries.personinfo.PersonInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonalCenterEvents(@Nullable com.i500m.i500social.components.personals.events.PersonalCenterEvents personalCenterEvents) {
        this.mPersonalCenterEvents = personalCenterEvents;
        // ORs in 0x1 so that a pending entity change (0x2) survives. Setting both variables gives
        // 0x3 until the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Asks for a deferred pass rather than binding immediately.
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.personals.events.PersonalCenterEvents getPersonalCenterEvents() {
        return mPersonalCenterEvents;
    }

    public void setPersonInfoEntity(@Nullable com.garrolia.library.entries.personinfo.PersonInfoEntity personInfoEntity) {
        this.mPersonInfoEntity = personInfoEntity;
        synchronized (this) {
            // Sets 0x2 alongside any other pending bit.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.personinfo.PersonInfoEntity getPersonInfoEntity() {
        return mPersonInfoEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the views are touched, so a setter called during the
            // pass leaves a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The listeners are attached on every pass whatever bits were dirty. They never change
        // themselves; only the values they read at click time do.
        this.rlMyActivitys.setOnClickListener(mCallback1);
        this.rlFuwu.setOnClickListener(mCallback2);
        this.rlXuqiu.setOnClickListener(mCallback3);
        this.rlVisitors.setOnClickListener(mCallback4);
    }

    /**
     * Invoked by the four listeners with their source id and the clicked view. Because it reads
     * the fields when the click happens, a new handler or entity takes effect on the next click
     * even if no rebind has run yet.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source 1 is rlMyActivitys, and sources 2, 3 and 4 are rlFuwu, rlXuqiu and
            // rlVisitors, matching the order in executeBindings. Every case calls chat with the
            // clicked view, so the handler can tell the views apart only by that view argument.
            case 1:
                // Skipped when no handler has been set.
                if (mPersonalCenterEvents != null) {
                    mPersonalCenterEvents.chat(callbackArg_0, mPersonInfoEntity);
                }
                break;
            case 2:
                if (mPersonalCenterEvents != null) {
                    mPersonalCenterEvents.chat(callbackArg_0, mPersonInfoEntity);
                }
                break;
            case 3:
                if (mPersonalCenterEvents != null) {
                    mPersonalCenterEvents.chat(callbackArg_0, mPersonInfoEntity);
                }
                break;
            case 4:
                if (mPersonalCenterEvents != null) {
                    mPersonalCenterEvents.chat(callbackArg_0, mPersonInfoEntity);
                }
                break;
        }
    }

    @NonNull
    public static HolderPersonalcenterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPersonalcenterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates holder_personalcenter_two through DataBindingUtil with the given component.
        return DataBindingUtil.<HolderPersonalcenterTwoBinding>inflate(inflater, com.i500m.i500social.R.layout.holder_personalcenter_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderPersonalcenterTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPersonalcenterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes the view through bind for the tag check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.holder_personalcenter_two, null, false), bindingComponent);
    }

    @NonNull
    public static HolderPersonalcenterTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPersonalcenterTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view was not inflated from this
        // layout.
        if (!"layout/holder_personalcenter_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderPersonalcenterTwoBinding(bindingComponent, view);
    }
}
