/*
 * Binds the activity_new_register_select_add layout to typed view fields through the Android data
 * binding library. These fields include text views, an edit field, a list, image views and three
 * WheelView widgets named province, city and area. A static inflate or bind method yields the root
 * view, checks its layout tag and constructs the binding. The constructor maps fifteen view ids to
 * slots 1 to 15 and casts each slot into a public final field. A single NewRegisterSelectAddEvent
 * is stored through setVariable or setRegisterCommunityEvent, and the lock-guarded mDirtyFlags
 * drives hasPendingBindings until executeBindings clears it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.NewRegisterSelectAddEvent;

import i500social.i500m.com.component.wheel.WheelView;

public class ActivityNewRegisterSelectAddBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen ids take slots 1 to 15, and slot 0 is the root, which is why mapBindings is asked
     * for 16 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.registeraddress_back, 1);
        sViewsWithIds.put(R.id.sheng_tv, 2);
        sViewsWithIds.put(R.id.shi_tv, 3);
        sViewsWithIds.put(R.id.qu_tv, 4);
        sViewsWithIds.put(R.id.registeraddress_tv3, 5);
        sViewsWithIds.put(R.id.registeraddress_ed1, 6);
        sViewsWithIds.put(R.id.llayout, 7);
        sViewsWithIds.put(R.id.jubaoxiaoqu, 8);
        sViewsWithIds.put(R.id.tv5, 9);
        sViewsWithIds.put(R.id.mlv_crq, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.next, 12);
        sViewsWithIds.put(R.id.province, 13);
        sViewsWithIds.put(R.id.city, 14);
        sViewsWithIds.put(R.id.area, 15);
    }

    /**
     * Nonzero means a rebind is pending. After construction only invalidateAll sets it, to 2L, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @Nullable
    private NewRegisterSelectAddEvent mRegisterCommunityEvent;

    public ActivityNewRegisterSelectAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are declared, so onFieldChange never receives one. The flags
        // start at -1L and are replaced with 2L by invalidateAll at the end of the constructor.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Each cast below must match the widget type declared in the layout; a mismatch, such as a
        // slot that is not a WheelView, throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        area = (WheelView) bindings[15];
        city = (WheelView) bindings[14];
        jubaoxiaoqu = (TextView) bindings[8];
        llayout = (LinearLayout) bindings[7];
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a later bind on this same view fails the layout tag
        // check.
        mboundView0.setTag(null);
        mlvCrq = (ListView) bindings[10];
        next = (ImageView) bindings[12];
        province = (WheelView) bindings[13];
        quTv = (TextView) bindings[4];
        registeraddressBack = (ImageView) bindings[1];
        registeraddressEd1 = (EditText) bindings[6];
        registeraddressTv3 = (TextView) bindings[5];
        shengTv = (TextView) bindings[2];
        shiTv = (TextView) bindings[3];
        textView3 = (TextView) bindings[11];
        tv5 = (TextView) bindings[9];
        // Stores this binding on the root so DataBindingUtil can find it from that view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the word becomes exactly 2L whatever it held before.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as the 2L from invalidateAll, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 96 is stored through setRegisterCommunityEvent. Any other id returns false without
        // storing anything, and a wrongly typed value throws ClassCastException.
        if (96 == variableId) {
            setRegisterCommunityEvent((NewRegisterSelectAddEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterCommunityEvent(@Nullable NewRegisterSelectAddEvent RegisterCommunityEvent) {
        // Keeps the reference only; no dirty bit is set and no rebind is requested.
        this.mRegisterCommunityEvent = RegisterCommunityEvent;
    }

    @Nullable
    public NewRegisterSelectAddEvent getRegisterCommunityEvent() {
        return mRegisterCommunityEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock, so a concurrent invalidateAll either runs
        // before and is cleared, or runs after and leaves 2L pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public final WheelView area;
    @NonNull
    public final WheelView city;
    @NonNull
    public final TextView jubaoxiaoqu;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ListView mlvCrq;
    @NonNull
    public final ImageView next;
    @NonNull
    public final WheelView province;
    @NonNull
    public final TextView quTv;
    @NonNull
    public final ImageView registeraddressBack;
    @NonNull
    public final EditText registeraddressEd1;
    @NonNull
    public final TextView registeraddressTv3;
    @NonNull
    public final TextView shengTv;
    @NonNull
    public final TextView shiTv;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tv5;

    @NonNull
    public static ActivityNewRegisterSelectAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewRegisterSelectAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout id and attaches the view to root
        // only when attachToRoot is true.
        return (ActivityNewRegisterSelectAddBinding)DataBindingUtil.<ActivityNewRegisterSelectAddBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_new_register_select_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewRegisterSelectAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewRegisterSelectAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the same tag check applies.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_new_register_select_add, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewRegisterSelectAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewRegisterSelectAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose plain tag is not exactly this layout marker, including a null
        // tag, with a RuntimeException.
        if (!"layout/activity_new_register_select_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewRegisterSelectAddBinding(bindingComponent, view);
    }
}
