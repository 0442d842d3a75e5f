/*
 * Binds the group-of-people-list layout. The constructor pulls six views out of the inflated tree
 * into typed fields, and the static inflate and bind factories create instances. A MakeGroupEvent
 * can be set through id 61 or its setter, but no view here is bound to it. The binding pass
 * therefore only clears the dirty mask, and the fields serve callers as typed view references.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.MakeGroupEvent;

public class ActivityGroupOfPeopleListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found by id and takes slots 1 to 5; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.show_pop, 3);
        sViewsWithIds.put(R.id.views, 4);
        sViewsWithIds.put(R.id.ln, 5);
    }
    // views
    @NonNull
    public final RelativeLayout activityGroupOfPeopleList;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final LinearLayout ln;
    @NonNull
    public final ImageView showPop;
    @NonNull
    public final RelativeLayout titleRl;
    @NonNull
    public final View views;
    // variables
    @Nullable
    private MakeGroupEvent mMakeGroupEvent;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings is given 6 slots, indices 0 to 5. Only the root's tag is cleared, since the
     * binding pass writes to none of the other views.
     */
    public ActivityGroupOfPeopleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityGroupOfPeopleList = (RelativeLayout) bindings[0];
        this.activityGroupOfPeopleList.setTag(null);
        this.iconBack = (ImageView) bindings[2];
        this.ln = (LinearLayout) bindings[5];
        this.showPop = (ImageView) bindings[3];
        this.titleRl = (RelativeLayout) bindings[1];
        this.views = (View) bindings[4];
        setRootTag(root);
        // Sets the mask to 0x2, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 61 returns false, telling the caller this layout has no such variable.
        if (61 == variableId) {
            setMakeGroupEvent((MakeGroupEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind. Nothing on screen
     * changes either way, because executeBindings reads no variable.
     */
    public void setMakeGroupEvent(@Nullable MakeGroupEvent MakeGroupEvent) {
        this.mMakeGroupEvent = MakeGroupEvent;
    }
    @Nullable
    public MakeGroupEvent getMakeGroupEvent() {
        return mMakeGroupEvent;
    }

    /**
     * Nothing is observed, since super was given 0 observable fields, so no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityGroupOfPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupOfPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGroupOfPeopleListBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_group_of_people_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupOfPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the result through bind, so the layout tag is checked.
     */
    @NonNull
    public static ActivityGroupOfPeopleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_group_of_people_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupOfPeopleListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root whose tag is not this layout's marker, null included, throws RuntimeException before
     * any binding is constructed.
     */
    @NonNull
    public static ActivityGroupOfPeopleListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_group_of_people_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupOfPeopleListBinding(bindingComponent, view);
    }
}
