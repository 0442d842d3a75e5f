/*
 * Binds the activity_union_web layout, exposing a back button, a share button, a title TextView
 * and a WebView over a root LinearLayout. The constructor takes each view from the slot array that
 * mapBindings builds from sViewsWithIds. The rebind that invalidateAll schedules only clears the
 * dirty flags, because the layout binds no data. Loading pages and handling clicks is left to
 * whoever holds the public fields. inflate creates the view tree, and bind wraps an existing one
 * after checking its tag.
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

public class ActivityUnionWebBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 follow the order of these puts, with the root in slot 0, giving the count
        // of 5 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.icon_back, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.title, 2);
        sViewsWithIds.put(com.i500m.i500social.R.id.icon_share, 3);
        sViewsWithIds.put(com.i500m.i500social.R.id.union_web_view, 4);
    }

    @NonNull
    public final android.widget.RelativeLayout iconBack;
    @NonNull
    public final android.widget.RelativeLayout iconShare;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.webkit.WebView unionWebView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks everything dirty until executeBindings has run once.
     */
    private long mDirtyFlags = -1;

    public ActivityUnionWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after it has been read, and setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.iconBack = (android.widget.RelativeLayout) bindings[1];
        // iconShare reads slot 3 and title reads slot 2, matching the puts rather than the
        // assignment order.
        this.iconShare = (android.widget.RelativeLayout) bindings[3];
        this.title = (android.widget.TextView) bindings[2];
        this.unionWebView = (android.webkit.WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only nonzero matters, because hasPendingBindings does not test individual bits.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock, and this is the only work a pass does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUnionWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnionWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUnionWebBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_union_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUnionWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnionWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then routes the view through bind for the
        // tag check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_union_web, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUnionWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnionWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with RuntimeException for a null tag or a view from another layout.
        if (!"layout/activity_union_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnionWebBinding(bindingComponent, view);
    }
}
