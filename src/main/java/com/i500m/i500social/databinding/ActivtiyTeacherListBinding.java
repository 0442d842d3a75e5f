/*
 * Wraps an inflated activtiy_teacher_list layout and exposes 27 of its views as typed public final
 * fields, so callers reach them without looking them up by id. The static table gives each view id
 * a slot number, mapBindings fills an array by those slots, and the constructor casts each slot
 * into its field. Slot 0 is the root LinearLayout. Each inflate overload ends in DataBindingUtil
 * or in bind, and bind checks the root's layout tag before constructing. setVariable and
 * onFieldChange act on none of their arguments, so the dirty flag only records whether a rebind
 * pass is still pending.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;

public class ActivtiyTeacherListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each key is a view id and each value is that view's index in the bindings array. Indices
        // 1 to 27 are used here, because 0 is kept for the root. For example, R.id.rg_star maps to
        // 6, so rgStar is cast from bindings[6]. Changing an index here also needs the matching
        // cast in the constructor changed, or a field gets the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_verb_title,1);
        sViewsWithIds.put(R.id.iv_verb_bcak,2);
        sViewsWithIds.put(R.id.iv_head_pic,3);
        sViewsWithIds.put(R.id.tv_teacher_name,4);
        sViewsWithIds.put(R.id.iv_mark1,5);
        sViewsWithIds.put(R.id.rg_star,6);
        sViewsWithIds.put(R.id.tv_teacher1_go,7);
        sViewsWithIds.put(R.id.iv_head_pic1,8);
        sViewsWithIds.put(R.id.tv_teacher_name1,9);
        sViewsWithIds.put(R.id.iv_mark2,10);
        sViewsWithIds.put(R.id.rg_star1,11);
        sViewsWithIds.put(R.id.tv_teacher2_go,12);
        sViewsWithIds.put(R.id.iv_head_pic2,13);
        sViewsWithIds.put(R.id.tv_teacher_name2,14);
        sViewsWithIds.put(R.id.iv_mark3,15);
        sViewsWithIds.put(R.id.rg_star2,16);
        sViewsWithIds.put(R.id.tv_teacher3_go,17);
        sViewsWithIds.put(R.id.iv_head_pic3,18);
        sViewsWithIds.put(R.id.tv_teacher_name3,19);
        sViewsWithIds.put(R.id.iv_mark4,20);
        sViewsWithIds.put(R.id.rg_star3,21);
        sViewsWithIds.put(R.id.tv_teacher4_go,22);
        sViewsWithIds.put(R.id.iv_head_pic4,23);
        sViewsWithIds.put(R.id.tv_teacher_name4,24);
        sViewsWithIds.put(R.id.iv_mark5,25);
        sViewsWithIds.put(R.id.rg_star4,26);
        sViewsWithIds.put(R.id.tv_teacher5_go,27);
    }
    // views
    @NonNull
    public final HeadFrameView ivHeadPic;
    @NonNull
    public final HeadFrameView ivHeadPic1;
    @NonNull
    public final HeadFrameView ivHeadPic2;
    @NonNull
    public final HeadFrameView ivHeadPic3;
    @NonNull
    public final HeadFrameView ivHeadPic4;
    @NonNull
    public final ImageView ivMark1;
    @NonNull
    public final ImageView ivMark2;
    @NonNull
    public final ImageView ivMark3;
    @NonNull
    public final ImageView ivMark4;
    @NonNull
    public final ImageView ivMark5;
    @NonNull
    public final ImageView ivVerbBcak;
    @NonNull
    public final RelativeLayout layoutVerbTitle;
    @NonNull
    public final RatingBar rgStar;
    @NonNull
    public final RatingBar rgStar1;
    @NonNull
    public final RatingBar rgStar2;
    @NonNull
    public final RatingBar rgStar3;
    @NonNull
    public final RatingBar rgStar4;
    @NonNull
    public final TextView tvTeacher1Go;
    @NonNull
    public final TextView tvTeacher2Go;
    @NonNull
    public final TextView tvTeacher3Go;
    @NonNull
    public final TextView tvTeacher4Go;
    @NonNull
    public final TextView tvTeacher5Go;
    @NonNull
    public final TextView tvTeacherName;
    @NonNull
    public final TextView tvTeacherName1;
    @NonNull
    public final TextView tvTeacherName2;
    @NonNull
    public final TextView tvTeacherName3;
    @NonNull
    public final TextView tvTeacherName4;
    /**
     * Holds slot 0, the layout's root. It is private, so callers reach the root only through the
     * base class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivtiyTeacherListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 28 is the array size: the 27 numbered views plus the root at index 0. It must stay
        // larger than the highest index in sViewsWithIds (27), or that view's slot would not fit.
        final Object[] bindings = mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds);
        this.ivHeadPic = (HeadFrameView) bindings[3];
        this.ivHeadPic1 = (HeadFrameView) bindings[8];
        this.ivHeadPic2 = (HeadFrameView) bindings[13];
        this.ivHeadPic3 = (HeadFrameView) bindings[18];
        this.ivHeadPic4 = (HeadFrameView) bindings[23];
        this.ivMark1 = (ImageView) bindings[5];
        this.ivMark2 = (ImageView) bindings[10];
        this.ivMark3 = (ImageView) bindings[15];
        this.ivMark4 = (ImageView) bindings[20];
        this.ivMark5 = (ImageView) bindings[25];
        this.ivVerbBcak = (ImageView) bindings[2];
        this.layoutVerbTitle = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root arrives tagged with the layout string that bind checks, and clearing it means a
        // second bind on this same view fails that check. setRootTag below attaches this binding
        // to the view instead.
        this.rootLayout.setTag(null);
        this.rgStar = (RatingBar) bindings[6];
        this.rgStar1 = (RatingBar) bindings[11];
        this.rgStar2 = (RatingBar) bindings[16];
        this.rgStar3 = (RatingBar) bindings[21];
        this.rgStar4 = (RatingBar) bindings[26];
        this.tvTeacher1Go = (TextView) bindings[7];
        this.tvTeacher2Go = (TextView) bindings[12];
        this.tvTeacher3Go = (TextView) bindings[17];
        this.tvTeacher4Go = (TextView) bindings[22];
        this.tvTeacher5Go = (TextView) bindings[27];
        this.tvTeacherName = (TextView) bindings[4];
        this.tvTeacherName1 = (TextView) bindings[9];
        this.tvTeacherName2 = (TextView) bindings[14];
        this.tvTeacherName3 = (TextView) bindings[19];
        this.tvTeacherName4 = (TextView) bindings[24];
        setRootTag(view);
        // Marks everything dirty and schedules the first binding pass, so a new binding reports
        // pending work until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole binding, since no variable has a bit of its
                // own.
                mDirtyFlags = 1L;
        }
        // Called after the lock is released, so scheduling never happens while holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value and keeps neither.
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
            // The flags are read and cleared together under the lock. An invalidateAll that lands
            // after the clear sets the flag again and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivtiyTeacherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivtiyTeacherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivtiyTeacherListBinding)DataBindingUtil.<ActivtiyTeacherListBinding>inflate(inflater, R.layout.activtiy_teacher_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivtiyTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivtiyTeacherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container. The result still goes through bind, so the tag check applies here as well.
        return bind(inflater.inflate(R.layout.activtiy_teacher_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivtiyTeacherListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivtiyTeacherListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries exactly this tag. A view from another
        // layout fails the check, and so does a view whose tag the constructor already cleared;
        // both throw a RuntimeException that shows the tag found.
        if (!"layout/activtiy_teacher_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivtiyTeacherListBinding(bindingComponent, view);
    }
}
