/*
 * Binds one interaction-list row to an InteractWithMeEntry. The entry's avatar goes to ivHeader,
 * and its creation time and real name each go to two text views: tvDate and tvDateRed, and
 * tvNickname and tvNicknameRed. setInteractWithMeBean stores the entry and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes the bits under the lock and refreshes all five
 * views when either bit is set. The remaining views, such as the content text, pictures and red
 * marker, are only exposed as fields for callers to set.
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
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.personinfo.InteractWithMeEntry;

public class ItemInteractWithMeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 14 are found by id through this table. Slots 1 to 5 are the bound views,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shuju, 6);
        sViewsWithIds.put(R.id.ll_no_red, 7);
        sViewsWithIds.put(R.id.tv_interact_content, 8);
        sViewsWithIds.put(R.id.ll_yes_red, 9);
        sViewsWithIds.put(R.id.iv_red, 10);
        sViewsWithIds.put(R.id.picture, 11);
        sViewsWithIds.put(R.id.iv_pic, 12);
        sViewsWithIds.put(R.id.tv_sign, 13);
        sViewsWithIds.put(R.id.manger_botton_line, 14);
    }

    @NonNull
    public final HeadFrameView ivHeader;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivRed;
    @NonNull
    public final LinearLayout llNoRed;
    @NonNull
    public final LinearLayout llYesRed;
    @NonNull
    public final ImageView mangerBottonLine;
    /**
     * 0x1 marks a new entry and 0x2 a full invalidation. The initial -1 is replaced by 0x2 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private InteractWithMeEntry mInteractWithMeBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout picture;
    @NonNull
    public final RelativeLayout rlShuju;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateRed;
    @NonNull
    public final TextView tvInteractContent;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNicknameRed;
    @NonNull
    public final TextView tvSign;

    public ItemInteractWithMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fifteen slots, 0 to 14. Slot 0 is the root, slots 1 to 5 are bound, and slots 6 to 14
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivHeader = (HeadFrameView) bindings[1];
        this.ivHeader.setTag(null);
        this.ivPic = (ImageView) bindings[12];
        this.ivRed = (ImageView) bindings[10];
        this.llNoRed = (LinearLayout) bindings[7];
        this.llYesRed = (LinearLayout) bindings[9];
        this.mangerBottonLine = (ImageView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picture = (LinearLayout) bindings[11];
        this.rlShuju = (RelativeLayout) bindings[6];
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvDateRed = (TextView) bindings[5];
        this.tvDateRed.setTag(null);
        this.tvInteractContent = (TextView) bindings[8];
        this.tvNickname = (TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvNicknameRed = (TextView) bindings[4];
        this.tvNicknameRed.setTag(null);
        this.tvSign = (TextView) bindings[13];
        setRootTag(root);
        // Forces a first pass even if no entry is ever set. With a null entry, every bound text
        // receives null and the avatar call receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any earlier bits. 0x2 lies inside the 0x3 mask, so every bound view
                // is refreshed.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is accepted; other ids return false and change nothing. A value for 53 that
        // is not an InteractWithMeEntry fails the cast.
        if (53 == variableId) {
            setInteractWithMeBean((InteractWithMeEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInteractWithMeBean(@Nullable InteractWithMeEntry InteractWithMeBean) {
        // Only the flag update is locked. The pass copies this field after taking the flags, so a
        // set that races a running pass still leaves bit 0x1 for the next pass.
        this.mInteractWithMeBean = InteractWithMeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        // Views are not written here. requestRebind schedules the pass, and the views change only
        // when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public InteractWithMeEntry getInteractWithMeBean() {
        return mInteractWithMeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after setInteractWithMeBean the flags are 0x1. 0x1 & 0x3 is non-zero, so
            // the three values are read and all five views are written, and mDirtyFlags is left at
            // 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String interactWithMeBeanCreateTime = null;
        java.lang.String interactWithMeBeanRealname = null;
        java.lang.String interactWithMeBeanAvatar = null;
        com.garrolia.library.entries.personinfo.InteractWithMeEntry interactWithMeBean = mInteractWithMeBean;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null entry leaves all three values null, so both name views and both date
                // views receive null.
                if (interactWithMeBean != null) {
                    // read interactWithMeBean.create_time
                    interactWithMeBeanCreateTime = interactWithMeBean.getCreate_time();
                    // read interactWithMeBean.realname
                    interactWithMeBeanRealname = interactWithMeBean.getRealname();
                    // read interactWithMeBean.avatar
                    interactWithMeBeanAvatar = interactWithMeBean.getAvatar();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.ivHeader, interactWithMeBeanAvatar);
            // Each date and name is written to two views, the plain one and its Red counterpart,
            // so after every pass both pairs show the same text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, interactWithMeBeanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateRed, interactWithMeBeanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, interactWithMeBeanRealname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicknameRed, interactWithMeBeanRealname);
        }
    }

    @NonNull
    public static ItemInteractWithMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInteractWithMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInteractWithMeBinding>inflate(inflater, R.layout.item_interact_with_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInteractWithMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInteractWithMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_interact_with_me, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInteractWithMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInteractWithMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_interact_with_me_0. Otherwise a RuntimeException
        // quoting the tag it found is thrown, and no binding is created.
        if (!"layout/item_interact_with_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInteractWithMeBinding(bindingComponent, view);
    }
}
