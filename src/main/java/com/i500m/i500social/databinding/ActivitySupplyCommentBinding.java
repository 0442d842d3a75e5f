/*
 * Connects the activity_supply_comment layout to its views and to an included wheelpopupforcity
 * layout nested in the content area. The constructor fills an eight-slot indexed array, reads each
 * view from it, and links the included binding as contained. There is no data variable, so the
 * binding work consists of passing refreshes and pending checks on to the included binding. The
 * static inflate and bind methods are the entry points, and bind accepts only a view tagged with
 * this layout's marker.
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
import com.i500m.i500social.view.EmojiconEditText;

public class ActivitySupplyCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView Title;
    @NonNull
    public final TextView contentNum;
    @Nullable
    private final WheelpopupforcityBinding includeGridViews;
    /**
     * Bit 1 marks a full invalidation; the constructor's call to invalidateAll sets it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EmojiconEditText etContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    public final TextView sendComment;

    static {
        // The array has 8 slots: 0 is the root, 1 is the content layout holding the include, 2 is
        // the included binding, and 3 to 7 are the views listed below. The include entry places
        // the wheelpopupforcity binding found under slot 1 into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"wheelpopupforcity"}, new int[]{2}, new int[]{R.layout.wheelpopupforcity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.Title, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.content_num, 6);
        sViewsWithIds.put(R.id.send_comment, 7);
    }

    public ActivitySupplyCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields are reserved, which matches onFieldChange below.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[4];
        this.contentNum = (TextView) bindings[6];
        this.etContent = (EmojiconEditText) bindings[5];
        this.ivBack = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and the content layout are the slots absent from sViewsWithIds, and their tags
        // are cleared after they are read.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includeGridViews = (WheelpopupforcityBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeGridViews);
        this.sendComment = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The child is invalidated as well, so a full refresh also reaches the included layout.
        this.includeGridViews.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.includeGridViews.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, then lets the included binding run its own pending
        // pass. This binding sets nothing on its own views.
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeGridViews);
    }

    @NonNull
    public static ActivitySupplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySupplyCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_supply_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySupplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupplyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_supply_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySupplyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupplyCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is wrapped; any other tag, including none,
        // throws.
        if ("layout/activity_supply_comment_0".equals(view.getTag())) {
            return new ActivitySupplyCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
