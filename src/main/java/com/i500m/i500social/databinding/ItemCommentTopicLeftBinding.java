/*
 * Binds a one-line comment-topic item: a CommentTopicEntry supplies the text for its single
 * TextView. setCommentTopicEntry stores the entry, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and rewrites the text on either of the
 * two flag bits. The constructor maps the views and calls invalidateAll, so the first pass shows
 * the current name. Instances come only through the static inflate or bind helpers, which check
 * the root's layout tag.
 */
package com.i500m.i500social.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.entries.find.CommentTopicEntry;

public class ItemCommentTopicLeftBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout takes part in binding, so no extra id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tv;
    // variables
    @Nullable
    private CommentTopicEntry mCommentTopicEntry;

    public ItemCommentTopicLeftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root RelativeLayout at index 0 and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv = (android.widget.TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes tv even if no entry is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value with the
                // single full-refresh bit.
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
            // Id 26 is the same id that setCommentTopicEntry passes to notifyPropertyChanged; any
            // other id returns false and changes nothing.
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
            // Bit 0x1 marks the entry as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public CommentTopicEntry getCommentTopicEntry() {
        return mCommentTopicEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor registers no observable fields, so the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so an entry set during binding raises a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentTopicName = null;
        com.garrolia.library.entries.find.CommentTopicEntry commentTopicEntry = mCommentTopicEntry;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves commentTopicName null, so tv is cleared rather than left
                // showing the previous name.
                if (commentTopicEntry != null) {
                    // read CommentTopicEntry.name
                    commentTopicName = commentTopicEntry.getName();
                }
        }
        // Either bit, 0x1 for a new entry or 0x2 for a full invalidate, rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, commentTopicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommentTopicEntry
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ItemCommentTopicLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil inflates the layout and returns this
        // binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentTopicLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommentTopicLeftBinding>inflate(inflater, com.i500m.i500social.R.layout.item_comment_topic_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentTopicLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentTopicLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_comment_topic_left, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentTopicLeftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentTopicLeftBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view throws before
        // any view is mapped.
        if (!"layout/item_comment_topic_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentTopicLeftBinding(bindingComponent, view);
    }
}
