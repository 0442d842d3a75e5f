/*
 * Fills a group member row from one GroupInfoEntry.MemberBean: the member's avatar goes to the
 * head ImageView and the nickname to the name TextView. setMemberBean or setVariable stores the
 * bean, marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings consumes the mask and, if either bit is set, reads both values and pushes them
 * to the views. Changes made inside a bean after it is set are not observed, since onFieldChange
 * returns false, so callers must call setMemberBean again to refresh the row.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GroupInformationItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Empty because both child views are found by their tags, not by ids; the array still has
        // three slots.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final android.widget.ImageView groupMemberHead;
    @NonNull
    public final android.widget.TextView groupMemberName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garrolia.library.entries.message.GroupInfoEntry.MemberBean mMemberBean;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means rebind everything; the constructor's
     * invalidateAll replaces the -1 start with 0x2.
     */
    private long mDirtyFlags = -1;

    public GroupInformationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupMemberHead = (android.widget.ImageView) bindings[1];
        // Like the root, each child's lookup tag is cleared once it has been mapped.
        this.groupMemberHead.setTag(null);
        this.groupMemberName = (android.widget.TextView) bindings[2];
        this.groupMemberName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit, dropping any pending 0x1; executeBindings tests 0x3, so
            // either bit alone rebinds both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.memberBean is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (com.i500m.i500social.BR.memberBean == variableId) {
            setMemberBean((com.garrolia.library.entries.message.GroupInfoEntry.MemberBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberBean(@Nullable com.garrolia.library.entries.message.GroupInfoEntry.MemberBean memberBean) {
        this.mMemberBean = memberBean;
        synchronized (this) {
            // OR keeps a pending 0x2: after construction the mask is 0x2, this makes it 0x3, and
            // one executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that memberBean changed, then schedules the
        // rebind.
        notifyPropertyChanged(com.i500m.i500social.BR.memberBean);
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.message.GroupInfoEntry.MemberBean getMemberBean() {
        return mMemberBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter running after this point sets its bit
            // again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.message.GroupInfoEntry.MemberBean memberBean = mMemberBean;
        java.lang.String memberBeanUserAvatar = null;
        java.lang.String memberBeanUserNickname = null;
        // Worked case: a mask of 0x3 gives 0x3 & 0x3 = 3, nonzero, so both views update; a mask of
        // 0 skips all view writes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (memberBean != null) {
                // A null bean or a null user leaves both strings null, and null is still passed on
                // to displayAppImageWithPlaceHolder and setText.
                memberBeanUserAvatar = memberBean.getUser() == null ? null : memberBean.getUser().getAvatar();
                memberBeanUserNickname = memberBean.getUser() == null ? null : memberBean.getUser().getNickname();
            }
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.groupMemberHead, memberBeanUserAvatar);
            TextViewBindingAdapter.setText(this.groupMemberName, memberBeanUserNickname);
        }
    }

    @NonNull
    public static GroupInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GroupInformationItemBinding>inflate(inflater, com.i500m.i500social.R.layout.group_information_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.group_information_item, null, false), bindingComponent);
    }

    @NonNull
    public static GroupInformationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupInformationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/group_information_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupInformationItemBinding(bindingComponent, view);
    }
}
