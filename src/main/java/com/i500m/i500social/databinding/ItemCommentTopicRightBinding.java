/*
 * Binds one CommentTopicEntry to a RelativeLayout row whose single TextView shows the entry's
 * name. The inflate and bind factories check the root's layout tag and build the binding. The
 * constructor then locates both views and schedules a first full rebind. setCommentTopicEntry or
 * setVariable store the entry and set a dirty bit. executeBindings later reads and clears those
 * bits under the object's lock and pushes the name into the text view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.find.CommentTopicEntry;

public class ItemCommentTopicRightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    private CommentTopicEntry mCommentTopicEntry;

    /**
     * Dirty bits: 0x1 means the entry changed and 0x2 means a full rebind is due. The field starts
     * at -1 with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentTopicRightBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a two-slot array: slot 0 is the root RelativeLayout and slot 1 is the
        // name TextView. No view is looked up by id, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        // Ties the root view to this binding; the following invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending entry bit is folded into the
                // full-rebind bit. 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 26 is the only variable id this binding takes; any other id returns false and leaves
            // the entry unchanged.
            if (26 == variableId) {
                setCommentTopicEntry((CommentTopicEntry) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentTopicEntry(@Nullable CommentTopicEntry CommentTopicEntry) {

        this.mCommentTopicEntry = CommentTopicEntry;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. Setting an entry makes them
            // 0x3, and one executeBindings pass clears both.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 26 that setVariable accepts, then asks for a
        // rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public CommentTopicEntry getCommentTopicEntry() {
        return mCommentTopicEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during the bind
        // marks new work instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.garrolia.library.entries.find.CommentTopicEntry commentTopicEntry = mCommentTopicEntry;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entry, name stays null and the text view is still set, to null text,
                // rather than skipped.
                if (commentTopicEntry != null) {
                    // read commentTopicEntry.name
                    name = commentTopicEntry.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }

    @NonNull
    public static ItemCommentTopicRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentTopicRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentTopicRightBinding) DataBindingUtil.inflate(inflater, R.layout.item_comment_topic_right, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentTopicRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentTopicRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.item_comment_topic_right, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentTopicRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentTopicRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag. A view inflated from another
        // layout fails with a RuntimeException that includes the tag it actually had.
        if (!"layout/item_comment_topic_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentTopicRightBinding(bindingComponent, view);
    }
}
