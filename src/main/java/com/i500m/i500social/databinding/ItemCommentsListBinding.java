/*
 * Holds typed references to the views of a comment-list row: an avatar HeadFrameView, TextViews
 * for name, content and time, and a NoScrollGridView. All of these are public fields for the
 * caller to fill. The constructor finds them through an id-to-slot table and then requests a first
 * rebind. A ListBean can be stored and read back through setListBean, getListBean or setVariable.
 * executeBindings only takes and clears the pending flags, so the views get their content through
 * the public fields.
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
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.view.NoScrollGridView;
import com.garrolia.library.entries.supplyanddemand.AllCommentsListEntry;

public class ItemCommentsListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentListPic, 1);
        sViewsWithIds.put(R.id.commentsList_name, 2);
        sViewsWithIds.put(R.id.comment_content, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.gridview, 5);
    }

    @NonNull
    public final TextView commentContent;
    @NonNull
    public final HeadFrameView commentListPic;
    @NonNull
    public final TextView commentsListName;
    @NonNull
    public final NoScrollGridView gridview;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView time;

    private AllCommentsListEntry.ListBean mListBean;

    /**
     * Starts at -1 so hasPendingBindings reports true until the constructor's invalidateAll sets
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentsListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five mapped views. Example: R.id.gridview maps to 5, so
        // bindings[5] is cast to NoScrollGridView below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.commentContent = (TextView) bindings[3];
        this.commentListPic = (HeadFrameView) bindings[1];
        this.commentsListName = (TextView) bindings[2];
        this.gridview = (NoScrollGridView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the five id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[4];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it marks a pending full rebind.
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
            // Only variable id 59 is accepted; any other id returns false and leaves mListBean as
            // it was.
            if (59 == variableId) {
                setListBean((AllCommentsListEntry.ListBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListBean(@Nullable AllCommentsListEntry.ListBean ListBean) {

        // Only stores the bean. No dirty bit, notification or rebind request follows.
        this.mListBean = ListBean;
    }
    @Nullable
    public AllCommentsListEntry.ListBean getListBean() {
        return mListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending flags and clears them under the lock, which is how
            // hasPendingBindings turns false after a bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCommentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and constructs this binding.
        // The cast holds because the layout id is this class's layout.
        return (ItemCommentsListBinding) DataBindingUtil.inflate(inflater, R.layout.item_comments_list, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_comments_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommentsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException naming the tag it found is
        // thrown.
        if (!"layout/item_comments_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentsListBinding(bindingComponent, view);
    }
}
