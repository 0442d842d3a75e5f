/*
 * Fills an item built from the item_system_normal layout with a SystemMsgEntry's create time,
 * title and content, each in its own TextView. setSystemMsg stores the entry, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under a lock. If either bit is set, it reads the three strings and writes them through
 * TextViewBindingAdapter, and setting a null entry writes null to all three views. The inflate and
 * bind factories create or check the tagged root before the constructor maps the four views.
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

public class ItemSystemNormalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Empty because the three text views are reached through binding tags, not ids.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    public final android.widget.TextView itemSystemNormalContent;
    @NonNull
    public final android.widget.TextView itemSystemNormalTime;
    @NonNull
    public final android.widget.TextView itemSystemNormalTitle;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.garrolia.library.entries.message.SystemMsgEntry mSystemMsg;

    /**
     * Bit 0x1 marks a changed systemMsg and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1;

    public ItemSystemNormalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three text views, each found by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemSystemNormalContent = (android.widget.TextView) bindings[3];
        // Each text view's binding tag is cleared after mapping, like the root's.
        this.itemSystemNormalContent.setTag(null);
        this.itemSystemNormalTime = (android.widget.TextView) bindings[1];
        this.itemSystemNormalTime.setTag(null);
        this.itemSystemNormalTitle = (android.widget.TextView) bindings[2];
        this.itemSystemNormalTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is set; executeBindings still writes all three views
            // because it tests both bits together.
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
        // Only the systemMsg id is accepted; a value with that id that is not a SystemMsgEntry
        // fails the cast with a ClassCastException.
        if (com.i500m.i500social.BR.systemMsg == variableId) {
            setSystemMsg((com.garrolia.library.entries.message.SystemMsgEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSystemMsg(@Nullable com.garrolia.library.entries.message.SystemMsgEntry systemMsg) {
        // The field is written before the flag is set, so the pass requested below sees the new
        // entry.
        this.mSystemMsg = systemMsg;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.i500m.i500social.BR.systemMsg);
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.message.SystemMsgEntry getSystemMsg() {
        return mSystemMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.message.SystemMsgEntry systemMsg = mSystemMsg;
        java.lang.String systemMsgCreateTime = null;
        java.lang.String systemMsgTitle = null;
        java.lang.String systemMsgContent = null;
        // 0x3 covers both bits; for example, flags 0x2 after construction give 0x2 & 0x3 = 2, so
        // the views are written even if no message was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entry the three locals stay null, and the views below get null text,
            // clearing any earlier message.
            if (systemMsg != null) {
                systemMsgCreateTime = systemMsg.getCreate_time();
                systemMsgTitle = systemMsg.getTitle();
                systemMsgContent = systemMsg.getContent();
            }
            TextViewBindingAdapter.setText(this.itemSystemNormalTime, systemMsgCreateTime);
            TextViewBindingAdapter.setText(this.itemSystemNormalTitle, systemMsgTitle);
            TextViewBindingAdapter.setText(this.itemSystemNormalContent, systemMsgContent);
        }
    }

    @NonNull
    public static ItemSystemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSystemNormalBinding>inflate(inflater, com.i500m.i500social.R.layout.item_system_normal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSystemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_system_normal, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSystemNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this exact string, such as one inflated from another layout,
        // throws before the constructor runs.
        if (!"layout/item_system_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemNormalBinding(bindingComponent, view);
    }
}
