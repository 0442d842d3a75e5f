/*
 * Binds the activity_open_privilege layout to typed fields: a title bar with a back container and
 * an image, an edit text, a start button shown as text, and two linear layouts. Factories inflate
 * or bind a root whose tag matches this layout. The constructor reads each view from the
 * mapBindings array, then marks the binding dirty and requests a rebind. The class holds no
 * variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.i500m.royalmall.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.royalmall.R;

public class ActivityOpenPrivilegeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7 and slot 0 is the root LinearLayout, which gives the array
        // length of 8 passed to mapBindings; icon_back is looked up in com.i500m.i500social.R
        // while the other ids come from com.i500m.royalmall.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.icon_back, 2);
        sViewsWithIds.put(R.id.icon_back1, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.start_button, 5);
        sViewsWithIds.put(R.id.tale_me, 6);
        sViewsWithIds.put(R.id.tale_me_way, 7);
    }

    @NonNull
    public final EditText editText;
    @NonNull
    public final RelativeLayout iconBack;
    @NonNull
    public final ImageView iconBack1;
    /**
     * -1 has every bit set, so the binding counts as pending until the first executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView startButton;
    @NonNull
    public final LinearLayout taleMe;
    @NonNull
    public final LinearLayout taleMeWay;
    @NonNull
    public final RelativeLayout titleBar;

    public ActivityOpenPrivilegeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its field's type; for example, bindings[4] is the view registered
        // under R.id.edit_text. A mismatch between the layout and the cast throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[4];
        this.iconBack = (RelativeLayout) bindings[2];
        this.iconBack1 = (ImageView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Drops the layout tag that bind checked, before setRootTag attaches this binding to the
        // root.
        linearLayout.setTag(null);
        this.startButton = (TextView) bindings[5];
        this.taleMe = (LinearLayout) bindings[6];
        this.taleMeWay = (LinearLayout) bindings[7];
        this.titleBar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override  // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to make hasPendingBindings true and let the requested rebind
            // run.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override  // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override  // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The class holds no variable fields, so every id and object is accepted with true and
        // nothing is stored.
        return true;
    }

    @Override  // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Consumes the pending flags under the same lock that invalidateAll uses; no view is
            // written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOpenPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOpenPrivilegeBinding) DataBindingUtil.inflate(inflater, com.i500m.i500social.R.layout.activity_open_privilege, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOpenPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the result's tag through bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_open_privilege, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOpenPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenPrivilegeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; a null or different tag throws
        // RuntimeException with that tag in the message.
        if ("layout/activity_open_privilege_0".equals(view.getTag())) {
            return new ActivityOpenPrivilegeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
