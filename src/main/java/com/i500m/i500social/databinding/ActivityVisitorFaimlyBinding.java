/*
 * Binds the activity_visitor_faimly layout to typed view fields and holds one optional
 * PersonalFragmentEvent variable. Callers get an instance from bind or from one of the inflate
 * overloads. bind checks the root's layout tag before the constructor maps ten id'd views plus the
 * root into fields. invalidateAll, hasPendingBindings and executeBindings share one mDirtyFlags
 * value, guarded by the instance lock. No view property is written from the variable here, so a
 * rebind only clears the flags.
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
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.envents.PersonalFragmentEvent;

public class ActivityVisitorFaimlyBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null here and resolves only the views
     * found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 10 because slot 0 is
     * taken by the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.hudong_tv, 2);
        sViewsWithIds.put(R.id.interact_num, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.rl_postback_lb, 5);
        sViewsWithIds.put(R.id.postback_lb, 6);
        sViewsWithIds.put(R.id.vf_ln, 7);
        sViewsWithIds.put(R.id.fragment_home_service_image, 8);
        sViewsWithIds.put(R.id.tv_no_information, 9);
        sViewsWithIds.put(R.id.interaction_saysay, 10);
    }

    @NonNull
    public final ImageView fragmentHomeServiceImage;
    @NonNull
    public final TextView hudongTv;
    @NonNull
    public final TextView interactNum;
    @NonNull
    public final ImageView interactionSaysay;
    /**
     * Bit set of pending work: invalidateAll sets it to 2, executeBindings clears it to 0, and
     * hasPendingBindings reports whether it is nonzero.
     */
    private long mDirtyFlags;
    @Nullable
    private PersonalFragmentEvent mPersonalFragmentEvents;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView postbackLb;
    @NonNull
    public final RelativeLayout rlPostbackLb;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvNoInformation;
    @NonNull
    public final LinearLayout vfLn;

    public ActivityVisitorFaimlyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 passed up is the number of observed fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        // Marks everything dirty while the fields are wired; invalidateAll at the end replaces
        // this with 2.
        this.mDirtyFlags = -1L;
        // Size 11 is the root at index 0 plus the ten ids registered above, so each cast below
        // reads the slot its id was given, e.g. fragment_home_service_image at 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, ActivityVisitorFaimlyBinding.sIncludes, ActivityVisitorFaimlyBinding.sViewsWithIds);
        this.fragmentHomeServiceImage = (ImageView) bindings[8];
        this.hudongTv = (TextView) bindings[2];
        this.interactNum = (TextView) bindings[3];
        this.interactionSaysay = (ImageView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checked.
        this.mboundView0.setTag((Object) null);
        this.postbackLb = (ImageView) bindings[6];
        this.rlPostbackLb = (RelativeLayout) bindings[5];
        this.rlTitle = (RelativeLayout) bindings[1];
        this.textView2 = (TextView) bindings[4];
        this.tvNoInformation = (TextView) bindings[9];
        this.vfLn = (LinearLayout) bindings[7];
        // Attaches this binding to the root view, after every field has been assigned.
        this.setRootTag(root);
        // Runs last so the first rebind is requested only once all fields are set.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityVisitorFaimlyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVisitorFaimlyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Comparing from the literal side means a view with no tag also fails here, giving the
        // message "view tag isn't correct on view:null" rather than a NullPointerException.
        if (!"layout/activity_visitor_faimly_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVisitorFaimlyBinding(component, view);
    }

    @NonNull
    public static ActivityVisitorFaimlyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVisitorFaimlyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached when
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_visitor_faimly, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityVisitorFaimlyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVisitorFaimlyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        // DataBindingUtil does both the inflation and the binding here, which allows attaching to
        // a parent; its ViewDataBinding result is cast to this type.
        return (ActivityVisitorFaimlyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_visitor_faimly, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock that invalidateAll also takes; nothing is
        // written to the views, so a rebind only leaves hasPendingBindings false.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Nullable
    public PersonalFragmentEvent getPersonalFragmentEvents() {
        return this.mPersonalFragmentEvents;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is locked; requestRebind runs after the lock is released to schedule
        // executeBindings.
        synchronized (this) {
            // 2 is bit 1 of the flag word; any nonzero value makes hasPendingBindings return true
            // until executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setPersonalFragmentEvents(@Nullable final PersonalFragmentEvent mPersonalFragmentEvents) {
        // Only stores the reference that getPersonalFragmentEvents returns; it sets no dirty bit
        // and requests no rebind.
        this.mPersonalFragmentEvents = mPersonalFragmentEvents;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 86 is the single id accepted. Its value is cast to PersonalFragmentEvent, so another
        // type throws ClassCastException, while null is stored as null. Any other id returns false
        // and changes nothing.
        if (86 == variableId) {
            this.setPersonalFragmentEvents((PersonalFragmentEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
