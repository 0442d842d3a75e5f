/*
 * Wraps an inflated activtiy_verb_teaching layout and exposes eleven of its views as typed fields.
 * Three of them are RoundImageView and three are RelativeLayout, each paired with a TextView. An
 * id-to-slot table drives mapBindings, and the constructor casts each array slot into its field;
 * the root RelativeLayout sits in slot 0 and stays private. Inflation goes through DataBindingUtil
 * or through bind, which rejects views lacking this layout's tag. The dirty flag only records that
 * one rebind pass is owed, because no variable or observed field is handled.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.newHome.view.RoundImageView;

public class ActivtiyVerbTeachingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot index for that id in the bindings array, running 1 to 11. For
        // instance, R.id.iv_verb_pic2 maps to 7, and the constructor reads ivVerbPic2 from
        // bindings[7], so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_verb_title,1);
        sViewsWithIds.put(R.id.iv_verb_bcak,2);
        sViewsWithIds.put(R.id.layout_broadcast,3);
        sViewsWithIds.put(R.id.iv_verb_pic1,4);
        sViewsWithIds.put(R.id.tv_broadcast_time,5);
        sViewsWithIds.put(R.id.layout_broadcast1,6);
        sViewsWithIds.put(R.id.iv_verb_pic2,7);
        sViewsWithIds.put(R.id.tv_broadcast_time1,8);
        sViewsWithIds.put(R.id.layout_broadcast2,9);
        sViewsWithIds.put(R.id.iv_verb_pic3,10);
        sViewsWithIds.put(R.id.tv_broadcast_time2,11);
    }
    // views
    @NonNull
    public final ImageView ivVerbBcak;
    @NonNull
    public final RoundImageView ivVerbPic1;
    @NonNull
    public final RoundImageView ivVerbPic2;
    @NonNull
    public final RoundImageView ivVerbPic3;
    @NonNull
    public final RelativeLayout layoutBroadcast;
    @NonNull
    public final RelativeLayout layoutBroadcast1;
    @NonNull
    public final RelativeLayout layoutBroadcast2;
    @NonNull
    public final RelativeLayout layoutVerbTitle;
    @NonNull
    public final TextView tvBroadcastTime;
    @NonNull
    public final TextView tvBroadcastTime1;
    @NonNull
    public final TextView tvBroadcastTime2;
    /**
     * Slot 0, the layout root, which is not given a public field.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivtiyVerbTeachingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 12 covers the eleven numbered views plus the root at index 0. The size has to exceed the
        // largest slot in the table.
        final Object[] bindings = mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.ivVerbBcak = (ImageView) bindings[2];
        this.ivVerbPic1 = (RoundImageView) bindings[4];
        this.ivVerbPic2 = (RoundImageView) bindings[7];
        this.ivVerbPic3 = (RoundImageView) bindings[10];
        this.layoutBroadcast = (RelativeLayout) bindings[3];
        this.layoutBroadcast1 = (RelativeLayout) bindings[6];
        this.layoutBroadcast2 = (RelativeLayout) bindings[9];
        this.layoutVerbTitle = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind looks for, and setRootTag then ties this binding to the
        // view.
        this.rootLayout.setTag(null);
        this.tvBroadcastTime = (TextView) bindings[5];
        this.tvBroadcastTime1 = (TextView) bindings[8];
        this.tvBroadcastTime2 = (TextView) bindings[11];
        setRootTag(view);
        // Sets the flag and requests the first pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Requested outside the synchronized block, so the lock is never held while scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero is the only idle state; both 1L and the initial -1L mean work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id without storing the value.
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
            // The swap happens under one lock, so an invalidation arriving right after it sets the
            // flag again rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivtiyVerbTeachingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivtiyVerbTeachingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivtiyVerbTeachingBinding)DataBindingUtil.<ActivtiyVerbTeachingBinding>inflate(inflater, R.layout.activtiy_verb_teaching, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivtiyVerbTeachingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivtiyVerbTeachingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.activtiy_verb_teaching, null, false), bindingComponent);
    }
    @NonNull
    public static ActivtiyVerbTeachingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivtiyVerbTeachingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's string exactly. A null tag, such as on a root this
        // class already bound, or another layout's tag throws a RuntimeException naming the tag
        // that was found.
        if (!"layout/activtiy_verb_teaching_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivtiyVerbTeachingBinding(bindingComponent, view);
    }
}
