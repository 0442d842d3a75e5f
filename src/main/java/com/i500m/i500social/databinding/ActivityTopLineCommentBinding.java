/*
 * Binds the activity_top_line_comment layout, which has a root LinearLayout and one RelativeLayout
 * whose clicks go to a TopLineEvent handler. The constructor takes the views out of the inflated
 * tree by slot number. invalidateAll then schedules a rebind, and executeBindings clears the dirty
 * flags and attaches the click listener. The handler sits in mTopLineEvent and is read only when a
 * click arrives, so it can be set before or after that pass. Callers start from the static inflate
 * and bind methods, and bind rejects any view whose tag does not name this layout.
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

public class ActivityTopLineCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the array mapBindings returns. Slot 0 holds the root here,
        // so relayout_forum_layout takes slot 1 and the array needs 2 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.relayout_forum_layout, 1);
    }

    @NonNull
    public final android.widget.RelativeLayout relayoutForumLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.i500m.i500social.components.find.envents.TopLineEvent mTopLineEvent;
    /**
     * Created once with source id 1 and installed by executeBindings. A click calls back into
     * _internalCallbackOnClick with that id.
     */
    private final View.OnClickListener mCallback1;

    /**
     * -1 sets every bit, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityTopLineCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no fields are observed, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it, and setRootTag then ties the
        // view to this binding.
        this.mboundView0.setTag(null);
        this.relayoutForumLayout = (android.widget.RelativeLayout) bindings[1];
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        // Until this scheduled pass runs, the forum layout has no listener and clicks are not
        // routed to mTopLineEvent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only the topLineEvent id is accepted. A value of the wrong type for that id fails the
        // cast, and any other id changes nothing and returns false.
        if (com.i500m.i500social.BR.topLineEvent == variableId) {
            setTopLineEvent((com.i500m.i500social.components.find.envents.TopLineEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopLineEvent(@Nullable com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent) {
        // No dirty bit or rebind is needed, because the click callback reads this field at click
        // time and picks up the newest handler or null.
        this.mTopLineEvent = topLineEvent;
    }

    @Nullable
    public com.i500m.i500social.components.find.envents.TopLineEvent getTopLineEvent() {
        return mTopLineEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the view is touched, so an invalidateAll on
            // another thread is not lost.
            mDirtyFlags = 0;
        }
        this.relayoutForumLayout.setOnClickListener(mCallback1);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Source id 1 matches mCallback1. With a null handler the click is dropped without
            // error.
            case 1:
                if (mTopLineEvent != null) {
                    mTopLineEvent.click(callbackArg_0);
                }
                break;
        }
    }

    @NonNull
    public static ActivityTopLineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopLineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTopLineCommentBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_top_line_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTopLineCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopLineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then runs the tag check in bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_top_line_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTopLineCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopLineCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws here rather than casting the wrong slots.
        if (!"layout/activity_top_line_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopLineCommentBinding(bindingComponent, view);
    }
}
