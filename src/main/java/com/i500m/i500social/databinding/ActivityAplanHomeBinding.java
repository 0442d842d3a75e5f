/*
 * Holds typed references to the views of the activity_aplan_home layout, so callers reach each
 * tile's layout, icon, title and text without looking views up by id. The static table gives each
 * view id a slot number, mapBindings fills an array by walking the inflated tree, and the
 * constructor casts each slot into a final field, with slot 0 holding the root LinearLayout. The
 * inflate overloads without a parent go through bind, which first checks the root's tag names this
 * layout. No variables or observable fields are bound, so the dirty flag only records whether a
 * rebind has been requested since the last executeBindings.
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
import com.i500m.i500social.components.newHome.view.TouchAnimIv;

public class ActivityAplanHomeBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings gets null here and finds every view through
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slot indexes in the array mapBindings returns;
     * slot 0 is kept for the root, which is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 1);
        sViewsWithIds.put(R.id.icon_back1, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.teachersLayout, 4);
        sViewsWithIds.put(R.id.teachersIv, 5);
        sViewsWithIds.put(R.id.teachersContentTV, 6);
        sViewsWithIds.put(R.id.teachersTitle, 7);
        sViewsWithIds.put(R.id.courseWareLayout_1, 8);
        sViewsWithIds.put(R.id.courseWareIv_1, 9);
        sViewsWithIds.put(R.id.courseWareContentTV1, 10);
        sViewsWithIds.put(R.id.courseWareTitle1, 11);
        sViewsWithIds.put(R.id.classroomLayout, 12);
        sViewsWithIds.put(R.id.classroomIv, 13);
        sViewsWithIds.put(R.id.classroomContentTV, 14);
        sViewsWithIds.put(R.id.classroomTitle, 15);
        sViewsWithIds.put(R.id.gameLayout, 16);
        sViewsWithIds.put(R.id.gameIv, 17);
        sViewsWithIds.put(R.id.gameContentTV, 18);
        sViewsWithIds.put(R.id.gameTitle, 19);
        sViewsWithIds.put(R.id.courseWareLayout_2, 20);
        sViewsWithIds.put(R.id.courseWareIv_2, 21);
        sViewsWithIds.put(R.id.courseWareContentTV2, 22);
        sViewsWithIds.put(R.id.courseWareTitle2, 23);
        sViewsWithIds.put(R.id.homeWorkLayout, 24);
        sViewsWithIds.put(R.id.homeWorkIv, 25);
        sViewsWithIds.put(R.id.homeWorkContentTV, 26);
        sViewsWithIds.put(R.id.homeWorkTitle, 27);
        sViewsWithIds.put(R.id.functionLayout, 28);
        sViewsWithIds.put(R.id.functionIv, 29);
        sViewsWithIds.put(R.id.functionContentTV, 30);
        sViewsWithIds.put(R.id.functionTitle, 31);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView classroomContentTV;
    @NonNull
    public final TouchAnimIv classroomIv;
    @NonNull
    public final RelativeLayout classroomLayout;
    @NonNull
    public final TextView classroomTitle;
    @NonNull
    public final TextView courseWareContentTV1;
    @NonNull
    public final TextView courseWareContentTV2;
    @NonNull
    public final TouchAnimIv courseWareIv1;
    @NonNull
    public final TouchAnimIv courseWareIv2;
    @NonNull
    public final RelativeLayout courseWareLayout1;
    @NonNull
    public final RelativeLayout courseWareLayout2;
    @NonNull
    public final TextView courseWareTitle1;
    @NonNull
    public final TextView courseWareTitle2;
    @NonNull
    public final TextView functionContentTV;
    @NonNull
    public final TouchAnimIv functionIv;
    @NonNull
    public final RelativeLayout functionLayout;
    @NonNull
    public final TextView functionTitle;
    @NonNull
    public final TextView gameContentTV;
    @NonNull
    public final TouchAnimIv gameIv;
    @NonNull
    public final RelativeLayout gameLayout;
    @NonNull
    public final TextView gameTitle;
    @NonNull
    public final TextView homeWorkContentTV;
    @NonNull
    public final TouchAnimIv homeWorkIv;
    @NonNull
    public final RelativeLayout homeWorkLayout;
    @NonNull
    public final TextView homeWorkTitle;
    @NonNull
    public final RelativeLayout iconBack;
    @NonNull
    public final ImageView iconBack1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView teachersContentTV;
    @NonNull
    public final TouchAnimIv teachersIv;
    @NonNull
    public final RelativeLayout teachersLayout;
    @NonNull
    public final TextView teachersTitle;
    @NonNull
    public final TextView title;

    public ActivityAplanHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 32 is the root plus the 31 ids in sViewsWithIds; each index below must match
        // that table, e.g. classroomContentTV reads slot 14 because R.id.classroomContentTV was
        // put at 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.classroomContentTV = (TextView) bindings[14];
        this.classroomIv = (TouchAnimIv) bindings[13];
        this.classroomLayout = (RelativeLayout) bindings[12];
        this.classroomTitle = (TextView) bindings[15];
        this.courseWareContentTV1 = (TextView) bindings[10];
        this.courseWareContentTV2 = (TextView) bindings[22];
        this.courseWareIv1 = (TouchAnimIv) bindings[9];
        this.courseWareIv2 = (TouchAnimIv) bindings[21];
        this.courseWareLayout1 = (RelativeLayout) bindings[8];
        this.courseWareLayout2 = (RelativeLayout) bindings[20];
        this.courseWareTitle1 = (TextView) bindings[11];
        this.courseWareTitle2 = (TextView) bindings[23];
        this.functionContentTV = (TextView) bindings[30];
        this.functionIv = (TouchAnimIv) bindings[29];
        this.functionLayout = (RelativeLayout) bindings[28];
        this.functionTitle = (TextView) bindings[31];
        this.gameContentTV = (TextView) bindings[18];
        this.gameIv = (TouchAnimIv) bindings[17];
        this.gameLayout = (RelativeLayout) bindings[16];
        this.gameTitle = (TextView) bindings[19];
        this.homeWorkContentTV = (TextView) bindings[26];
        this.homeWorkIv = (TouchAnimIv) bindings[25];
        this.homeWorkLayout = (RelativeLayout) bindings[24];
        this.homeWorkTitle = (TextView) bindings[27];
        this.iconBack = (RelativeLayout) bindings[1];
        this.iconBack1 = (ImageView) bindings[2];
        // Slot 0 is the root, kept private because callers use getRoot instead.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker string that bind matched, leaving the root's tag free for
        // setRootTag.
        this.mboundView0.setTag(null);
        this.teachersContentTV = (TextView) bindings[6];
        this.teachersIv = (TouchAnimIv) bindings[5];
        this.teachersLayout = (RelativeLayout) bindings[4];
        this.teachersTitle = (TextView) bindings[7];
        this.title = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read in hasPendingBindings and the read-and-clear in
        // executeBindings, so a new invalidation can't be lost between them.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set so the scheduled pass sees the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means an invalidation hasn't been executed yet; after construction
            // this holds 0x1 until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and the value discarded, so this returns true even for ids
        // the layout never uses.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; with no expressions to apply, the
        // only effect of a pass is that hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAplanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAplanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params and, when attachToRoot is true, receives the inflated
        // tree; DataBindingUtil returns the binding type registered for this layout id.
        return (ActivityAplanHomeBinding)DataBindingUtil.inflate(inflater, com.i500m.i500social.R.layout.activity_aplan_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAplanHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAplanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root has no layout params from a container
        // before bind wraps it.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_aplan_home, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAplanHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAplanHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout marker; a view inflated from another layout, or
        // with no tag, throws instead of producing a binding with wrong casts.
        if (!"layout/activity_aplan_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAplanHomeBinding(bindingComponent, view);
    }
}
