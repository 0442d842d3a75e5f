/*
 * Holds the seven views of the step-action web screen: a WebView, a participate button, and back
 * and share controls, found from the inflated root and exposed as fields. It declares no variables
 * and no binding expressions, so setVariable, onFieldChange and executeBindings update no views.
 * The single dirty bit only records whether a rebind is pending. Instances come from the static
 * inflate and bind methods, and bind checks the root's tag first.
 */
package com.i500m.i500social.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.i500m.i500social.R;

public class ActivityStepActionWebBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are all found by id. Only the root in slot 0 is located for binding, so
        // mboundView0 is the only view whose tag is cleared.
        sViewsWithIds.put(R.id.stepAction_webView, 1);
        sViewsWithIds.put(R.id.participate_button, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
        sViewsWithIds.put(R.id.icon_back1, 4);
        sViewsWithIds.put(R.id.share_icon, 5);
        sViewsWithIds.put(R.id.icon_share, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout iconBack;
    @NonNull
    public final android.widget.ImageView iconBack1;
    @NonNull
    public final android.widget.ImageView iconShare;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView participateButton;
    @NonNull
    public final android.widget.RelativeLayout shareIcon;
    @NonNull
    public final android.webkit.WebView stepActionWebView;
    // dirty flags: 0x1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStepActionWebBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids above. A view whose type differs from its
        // cast throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iconBack = (android.widget.RelativeLayout) bindings[3];
        this.iconBack1 = (android.widget.ImageView) bindings[4];
        this.iconShare = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participateButton = (android.widget.TextView) bindings[2];
        this.shareIcon = (android.widget.RelativeLayout) bindings[5];
        this.stepActionWebView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. Setting it makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and ignores the object, so no variable is ever reported as
        // unknown.
        boolean variableSet = true;
            return variableSet;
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
            // Clearing the flag is the whole effect of a rebind pass: it makes hasPendingBindings
            // return false and touches no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.i500m.i500social.databinding.ActivityStepActionWebBinding)android.databinding.DataBindingUtil.<ActivityStepActionWebBinding>inflate(inflater, R.layout.activity_step_action_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params that would come from a parent are not applied.
        // The tag check in bind still applies.
        return bind(inflater.inflate(R.layout.activity_step_action_web, null, false), bindingComponent);
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionWebBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionWebBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this string is accepted. Any other tag, including null,
        // throws RuntimeException naming the tag.
        if (!"layout/activity_step_action_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.i500m.i500social.databinding.ActivityStepActionWebBinding(bindingComponent, view);
    }
}
