/*
 * Holds typed references to the views of the compile picture layout: a send text, a back image
 * inside its own layout, a title text and a grid. No variables or expressions are bound, so the
 * dirty-flag cycle runs only once. The constructor's invalidateAll sets bit 0x1 and asks for a
 * rebind, and executeBindings clears it. The static inflate and bind methods create instances
 * through the constructor.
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
import com.i500m.i500social.view.NoScrollGridView;

public class ActivityCompilePictureBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view, slots 1 to 5, its place in the bindings array; slot 0, the root, is
     * found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView SendOut;
    private final LinearLayout rootLayout;
    public final NoScrollGridView photoNoScrollgridview;
    public final ImageView postbackLb;
    public final RelativeLayout rlPostbackLb;
    public final TextView textView2;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Send_out, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.rl_postback_lb, 3);
        sViewsWithIds.put(R.id.postback_lb, 4);
        sViewsWithIds.put(R.id.photo_noScrollgridview, 5);
    }
    public ActivityCompilePictureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 6 slots, one more than the highest index cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.SendOut = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view whose binding tag is cleared, since it is the only one found
        // by tag.
        this.rootLayout.setTag(null);
        this.photoNoScrollgridview = (NoScrollGridView) bindings[5];
        this.postbackLb = (ImageView) bindings[4];
        this.rlPostbackLb = (RelativeLayout) bindings[3];
        this.textView2 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, as there is no variable field.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the same lock invalidateAll writes them with; there are no
            // views to update, so hasPendingBindings is false afterwards until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityCompilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCompilePictureBinding)DataBindingUtil.<ActivityCompilePictureBinding>inflate(inflater, R.layout.activity_compile_picture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCompilePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompilePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then leaves the root tag check to bind.
        return bind(inflater.inflate(R.layout.activity_compile_picture, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCompilePictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompilePictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's name, throwing a RuntimeException that
        // quotes the tag found.
        if (!"layout/activity_compile_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompilePictureBinding(bindingComponent, view);
    }
}
