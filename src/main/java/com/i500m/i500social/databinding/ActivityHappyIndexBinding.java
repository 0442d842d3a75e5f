/*
 * Ties the activity_happy_index layout to Java fields. The constructor maps the inflated view tree
 * into an indexed array and keeps five id'd views plus the root, and it is reached through the
 * static inflate and bind helpers. One TopLineEvent variable can be stored and read back, and
 * setVariable routes to it by numeric id. The dirty-flag word is shared by invalidateAll,
 * hasPendingBindings and executeBindings and is guarded by this binding's own monitor;
 * executeBindings only clears it and writes no view property.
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
import com.i500m.i500social.components.find.envents.TopLineEvent;

public class ActivityHappyIndexBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.relayout_forum_layout, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
        sViewsWithIds.put(R.id.publish_topline, 4);
        sViewsWithIds.put(R.id.ln_happyindex, 5);
    }
    // views
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final LinearLayout lnHappyindex;
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    public final RelativeLayout publishTopline;
    @NonNull
    public final RelativeLayout relayoutForumLayout;
    @NonNull
    public final RelativeLayout title;
    // variables
    @Nullable
    private TopLineEvent mTopLineEvent;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHappyIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on the view type at that id in the layout; if a view's type
        // changes there, construction fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconBack = (ImageView) bindings[3];
        this.lnHappyindex = (LinearLayout) bindings[5];
        this.rootContainer = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, which also means a second bind on the same
        // root view fails the tag check in bind.
        this.rootContainer.setTag(null);
        this.publishTopline = (RelativeLayout) bindings[4];
        this.relayoutForumLayout = (RelativeLayout) bindings[2];
        this.title = (RelativeLayout) bindings[1];
        // Stores this binding on the root view so the binding library can later find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any earlier bits collapse into the single
                // full-rebind bit.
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
        // Only this id is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (116 == variableId) {
            setTopLineEvent((TopLineEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopLineEvent(@Nullable TopLineEvent TopLineEvent) {
        this.mTopLineEvent = TopLineEvent;
    }
    @Nullable
    public TopLineEvent getTopLineEvent() {
        return mTopLineEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset happen under one lock, so a flag set by another thread between them is
        // not lost; the copy goes unused because no view here depends on a variable.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHappyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHappyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding for this layout id and builds it, adding the view
        // to root only when attachToRoot is true.
        return (ActivityHappyIndexBinding)DataBindingUtil.<ActivityHappyIndexBinding>inflate(inflater, R.layout.activity_happy_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHappyIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHappyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root has no parent layout params until it is added
        // somewhere.
        return bind(inflater.inflate(R.layout.activity_happy_index, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHappyIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHappyIndexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. For example, a view from another layout, or a
        // root whose tag an earlier bind already cleared, fails with a message ending in its
        // actual tag, which may be null.
        if (!"layout/activity_happy_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHappyIndexBinding(bindingComponent, view);
    }
}
