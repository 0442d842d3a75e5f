/*
 * Binds a system-message list item, filling the title, content and creation-time text views from
 * one SystemMsgEntry. Setting the entry raises dirty bit 0x1 and requests a rebind, and the
 * constructor's invalidateAll sets bit 0x2. On either bit, executeBindings reads all three strings
 * from the entry and writes them, clearing each view when no entry is set. Every inflate and bind
 * factory reaches the constructor, and bind checks the root's layout tag first.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemSystemMsgBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. All four slots come from binding tags in the
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView itemSystemMsgContent;
    @NonNull
    public final android.widget.TextView itemSystemMsgTime;
    @NonNull
    public final android.widget.TextView itemSystemMsgTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private com.garrolia.library.entries.message.SystemMsgEntry mSystemMsg;
    /**
     * Bit 0x1 marks a new message and bit 0x2 a full rebind. The constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSystemMsgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns four slots: the root at 0, then time, title and content at 1, 2 and 3, as the
        // casts below show.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemSystemMsgContent = (android.widget.TextView) bindings[3];
        this.itemSystemMsgContent.setTag(null);
        this.itemSystemMsgTime = (android.widget.TextView) bindings[1];
        this.itemSystemMsgTime.setTag(null);
        this.itemSystemMsgTitle = (android.widget.TextView) bindings[2];
        this.itemSystemMsgTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on all four captured views, so the tree keeps no layout markers
        // after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the single full-rebind bit, then schedules a
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id that the setter passes to notifyPropertyChanged. Any other id returns
        // false.
        if (112 == variableId) {
            setSystemMsg((com.garrolia.library.entries.message.SystemMsgEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the message, sets bit 0x1 and requests a rebind. A null message clears all three
     * texts on the next pass.
     */
    public void setSystemMsg(@Nullable com.garrolia.library.entries.message.SystemMsgEntry SystemMsg) {
        this.mSystemMsg = SystemMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps any bit that a setter call sets during this
            // pass for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String systemMsgCreateTime = null;
        java.lang.String systemMsgTitle = null;
        com.garrolia.library.entries.message.SystemMsgEntry systemMsg = mSystemMsg;
        java.lang.String systemMsgContent = null;

        // Either bit selects the full read. For example, a setSystemMsg call leaves the flags at
        // 0x1, and 0x1 & 0x3 = 0x1, so all three strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves all three strings null, so the views are cleared instead
                // of keeping an older message's text.
                if (systemMsg != null) {
                    // read systemMsg.create_time
                    systemMsgCreateTime = systemMsg.getCreate_time();
                    // read systemMsg.title
                    systemMsgTitle = systemMsg.getTitle();
                    // read systemMsg.content
                    systemMsgContent = systemMsg.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips each write whose text equals what the view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSystemMsgContent, systemMsgContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSystemMsgTime, systemMsgCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSystemMsgTitle, systemMsgTitle);
        }
    }
    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the tagged root and
        // attaches it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemSystemMsgBinding>inflate(inflater, com.i500m.i500social.R.layout.item_system_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result, so no parent layout params are
        // applied.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_system_msg, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSystemMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSystemMsgBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, before the constructor casts its
        // children.
        if (!"layout/item_system_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemMsgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): systemMsg
        flag 1 (0x2L): null
    flag mapping end*/
}
