/*
 * Binds the publish-encyclopedia layout's views to Java fields and sends clicks on the back image
 * to an event object. The constructor maps the inflated tree into a 21-slot array, casts each slot
 * into a public view field, attaches the included wheelpopupforcity binding and calls
 * invalidateAll. Dirty bits in mDirtyFlags, changed under the instance lock, record what needs
 * rebinding; executeBindings drains them on the next pass and attaches ivBack's listener. A click
 * then goes through mCallback24 to _internalCallbackOnClick, which forwards it to whatever object
 * setEcevent stored at that moment.
 */
package com.i500m.i500social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.i500m.i500social.R;

/**
 * Implements OnClickListener.Listener so the shared callback object can hand clicks back here by
 * source id; this class uses only id 1.
 */
public class ActivityPublishEncyclopeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include: slot 2 (the picture RelativeLayout) holds the wheelpopupforcity
     * layout, whose binding lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 through 20 so mapBindings can place views that have an id but no
     * binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.TextView SendOut;
    @NonNull
    public final android.widget.TextView Title;
    @NonNull
    public final android.widget.EditText etEcDescribe;
    @NonNull
    public final android.widget.EditText etEncyAddress;
    @NonNull
    public final android.widget.EditText etEncyName;
    @NonNull
    public final android.widget.EditText etEncyPhoto;
    @NonNull
    public final android.widget.LinearLayout fenlei;
    @NonNull
    public final android.widget.TextView fenlei1;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSelectImageEc;
    @NonNull
    public final android.widget.ImageView ivWriteMore;
    @NonNull
    public final android.widget.LinearLayout lnEncyAddress;
    @NonNull
    public final android.widget.LinearLayout lnEncyPhoto;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.RelativeLayout picture;
    @NonNull
    public final com.i500m.i500social.view.SlideEdittextLinearlayout se;
    @NonNull
    public final android.widget.ScrollView sv;
    @NonNull
    public final android.widget.TextView tvWriteMore;
    /**
     * Comes from the include in slot 3; the constructor registers it as a contained binding so its
     * invalidation and execution follow this one's.
     */
    @Nullable
    public final com.i500m.i500social.databinding.WheelpopupforcityBinding wheelpopupforcity;
    @NonNull
    public final android.widget.RelativeLayout writeMore;
    /**
     * Bit 0x1 means the included binding changed, 0x2 means setEcevent was called, and 0x4 means
     * full invalidation. The field starts at -1, with every bit set, and is read and cleared only
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents mEcevent;
    /**
     * One listener object, reused for every rebind, that calls _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    static {
        // 21 matches the slot count passed to mapBindings: 0 to 2 for tagged views, 3 for the
        // include, and 4 to 20 for id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"wheelpopupforcity"},
            new int[] {3},
            new int[] {R.layout.wheelpopupforcity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Title, 4);
        sViewsWithIds.put(R.id.Send_out, 5);
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.iv_select_image_ec, 7);
        sViewsWithIds.put(R.id.fenlei, 8);
        sViewsWithIds.put(R.id.fenlei1, 9);
        sViewsWithIds.put(R.id.et_ency_name, 10);
        sViewsWithIds.put(R.id.ln_ency_photo, 11);
        sViewsWithIds.put(R.id.et_ency_photo, 12);
        sViewsWithIds.put(R.id.ln_ency_address, 13);
        sViewsWithIds.put(R.id.et_ency_address, 14);
        sViewsWithIds.put(R.id.write_more, 15);
        sViewsWithIds.put(R.id.tv_write_more, 16);
        sViewsWithIds.put(R.id.iv_write_more, 17);
        sViewsWithIds.put(R.id.se, 18);
        sViewsWithIds.put(R.id.et_ec_describe, 19);
        sViewsWithIds.put(R.id.number, 20);
    }


    public ActivityPublishEncyclopeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields, here one: the included
        // binding, which onFieldChange reports as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.SendOut = (android.widget.TextView) bindings[5];
        this.Title = (android.widget.TextView) bindings[4];
        this.etEcDescribe = (android.widget.EditText) bindings[19];
        this.etEncyAddress = (android.widget.EditText) bindings[14];
        this.etEncyName = (android.widget.EditText) bindings[10];
        this.etEncyPhoto = (android.widget.EditText) bindings[12];
        this.fenlei = (android.widget.LinearLayout) bindings[8];
        this.fenlei1 = (android.widget.TextView) bindings[9];
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Slots 0, 1 and 2 are found by their tags, and each tag is cleared here once its view is
        // mapped.
        this.ivBack.setTag(null);
        this.ivSelectImageEc = (android.widget.ImageView) bindings[7];
        this.ivWriteMore = (android.widget.ImageView) bindings[17];
        this.lnEncyAddress = (android.widget.LinearLayout) bindings[13];
        this.lnEncyPhoto = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number = (android.widget.TextView) bindings[20];
        this.picture = (android.widget.RelativeLayout) bindings[2];
        this.picture.setTag(null);
        this.se = (com.i500m.i500social.view.SlideEdittextLinearlayout) bindings[18];
        this.sv = (android.widget.ScrollView) bindings[6];
        this.tvWriteMore = (android.widget.TextView) bindings[16];
        this.wheelpopupforcity = (com.i500m.i500social.databinding.WheelpopupforcityBinding) bindings[3];
        // Registering the include makes it a child of this binding, so invalidateAll,
        // hasPendingBindings and executeBindings reach it.
        setContainedBinding(this.wheelpopupforcity);
        this.writeMore = (android.widget.RelativeLayout) bindings[15];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first rebind, and that pass is where the back listener is attached; until it
        // runs, ivBack has no listener from this class.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending bits with 0x4,
                // the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the whole screen rebinds together.
        wheelpopupforcity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (wheelpopupforcity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id this binding accepts; any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (33 == variableId) {
            setEcevent((com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEcevent(@Nullable com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents Ecevent) {
        this.mEcevent = Ecevent;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test. A new event object takes effect
            // through the click callback instead, because the callback reads mEcevent when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents getEcevent() {
        return mEcevent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWheelpopupforcity((com.i500m.i500social.databinding.WheelpopupforcityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWheelpopupforcity(com.i500m.i500social.databinding.WheelpopupforcityBinding WheelpopupforcityObj, int fieldId) {
        // Only fieldId 0 marks the include dirty (bit 0x1) and returns true; any other field id
        // leaves the flags alone and reports no change.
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
        // Copying and then clearing under the lock means a change made during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents ecevent = mEcevent;

        // Example: after construction or invalidateAll the flags are 0x4, so the listener is set.
        // After only setEcevent they are 0x2, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback24);
        }
        // Runs the include's pending bindings after this layout's own.
        executeBindingsOn(wheelpopupforcity);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ecevent != null
        boolean eceventJavaLangObjectNull = false;
        // ecevent
        com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents ecevent = mEcevent;



        // A null event drops the click. Because the field is read at click time, an event set
        // later still works without a rebind.
        eceventJavaLangObjectNull = (ecevent) != (null);
        if (eceventJavaLangObjectNull) {




            // Passes the clicked view through to the event handler.
            ecevent.AllActyActyJump(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityPublishEncyclopeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishEncyclopeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then has bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_publish_encyclope, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishEncyclopeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishEncyclopeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPublishEncyclopeBinding>inflate(inflater, R.layout.activity_publish_encyclope, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishEncyclopeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishEncyclopeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Compares the root's tag with this layout's tag string exactly, so a view from another
        // layout, or one with a null tag, throws instead of binding.
        if (!"layout/activity_publish_encyclope_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishEncyclopeBinding(bindingComponent, view);
    }
}
