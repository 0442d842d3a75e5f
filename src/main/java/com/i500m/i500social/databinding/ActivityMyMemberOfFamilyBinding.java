/*
 * Holds typed references to the views of the member-of-family layout and writes no data into them.
 * The constructor maps the views by id into fields. The static inflate and bind methods create
 * instances after checking the root tag. The one dirty flag set by invalidateAll is cleared by
 * executeBindings without touching any view.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;

public class ActivityMyMemberOfFamilyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 1 to 8 of the mapBindings array. Slot 0 is the root, which is
     * kept privately as mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_ln, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.Title, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.relative_layout_one, 6);
        sViewsWithIds.put(R.id.my_headView, 7);
        sViewsWithIds.put(R.id.fragment_ln, 8);
    }

    /**
     * Only bit 1 is used, as the flag mapping below records. Starting at -1 sets it, so a first
     * pass is pending from construction.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView Title;
    @NonNull
    public final LinearLayout fragmentLn;
    @NonNull
    public final ImageButton ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final HeadFrameView myHeadView;
    @NonNull
    public final RelativeLayout relativeLayoutOne;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout titleLn;

    public ActivityMyMemberOfFamilyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots, covering the root at 0 and the eight ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[4];
        this.fragmentLn = (LinearLayout) bindings[8];
        this.ivAdd = (ImageButton) bindings[5];
        this.ivBack = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared once it is mapped, and the root is not exposed publicly.
        this.mboundView0.setTag(null);
        this.myHeadView = (HeadFrameView) bindings[7];
        this.relativeLayoutOne = (RelativeLayout) bindings[6];
        this.rlTitle = (RelativeLayout) bindings[2];
        this.titleLn = (LinearLayout) bindings[1];
        setRootTag(root);
        // Marks the binding pending so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag value 1 is the only state there is to invalidate.
            mDirtyFlags = 1;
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
        // Accepts any id and returns true without storing anything, because this class keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, which ends the pending state. No view is
        // written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overloads without a component pass DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ActivityMyMemberOfFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMemberOfFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyMemberOfFamilyBinding) DataBindingUtil.<ActivityMyMemberOfFamilyBinding>inflate(inflater, R.layout.activity_my_member_of_family, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyMemberOfFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check applies here too.
     */
    @NonNull
    public static ActivityMyMemberOfFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_member_of_family, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyMemberOfFamilyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyMemberOfFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_my_member_of_family_0". Any other view
        // throws RuntimeException before the constructor casts its children.
        if (!"layout/activity_my_member_of_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyMemberOfFamilyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
