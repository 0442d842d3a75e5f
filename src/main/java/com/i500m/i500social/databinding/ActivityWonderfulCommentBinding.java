/*
 * Binds the activity_wonderful_comment layout to typed view fields and has no data variables. bind
 * verifies the root's layout tag, and the constructor then maps six id'd views and the root into
 * final fields. The inflate overloads either inflate and then call bind, or leave both steps to
 * DataBindingUtil. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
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

public class ActivityWonderfulCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null means mapBindings resolves no included layouts.
        sIncludes = null;
        // Slots 1 to 6 go to the ids below; slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.relayout_forum_layout, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
        sViewsWithIds.put(R.id.wonderful_fragment, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.comment, 6);
    }

    @NonNull
    public final TextView comment;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final LinearLayout layout;
    /**
     * Pending-work flags: 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout relayoutForumLayout;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final LinearLayout wonderfulFragment;

    public ActivityWonderfulCommentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No observed fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 7 covers the root plus six ids; for example, R.id.comment was given slot 6 and is
        // read back from bindings[6] below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityWonderfulCommentBinding.sIncludes, ActivityWonderfulCommentBinding.sViewsWithIds);
        this.comment = (TextView) bindings[6];
        this.iconBack = (ImageView) bindings[3];
        this.layout = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops from the root the layout marker tag that bind compared against.
        this.mboundView0.setTag((Object) null);
        this.relayoutForumLayout = (RelativeLayout) bindings[2];
        this.title = (RelativeLayout) bindings[1];
        this.wonderfulFragment = (LinearLayout) bindings[4];
        // Links the root view to this binding once every field is assigned.
        this.setRootTag(root);
        // Replaces the -1 set above with 1 and requests the first rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityWonderfulCommentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWonderfulCommentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A missing tag fails the equals check too, so a view with a null tag throws here with the
        // tag printed as null.
        if (!"layout/activity_wonderful_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWonderfulCommentBinding(component, view);
    }

    @NonNull
    public static ActivityWonderfulCommentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWonderfulCommentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // The view is inflated detached (null parent, no attach) before bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_wonderful_comment, (ViewGroup) null, false), component);
    }

    @NonNull
    public static ActivityWonderfulCommentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWonderfulCommentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        return (ActivityWonderfulCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wonderful_comment, root, attachToRoot, component);
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the instance lock; with no variables there is nothing to write to
        // the views.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag write is locked, while requestRebind is called after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for any input: this layout observes nothing, matching the 0 given to the
        // super constructor.
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
