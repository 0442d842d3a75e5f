/*
 * Binds one blacklist row: a TextView that shows an entry's fid and an ImageView whose click is
 * forwarded to a ChatSetEvent handler along with the row's BlackListEntry. Both variables are set
 * through setters that mark a dirty bit and request a rebind. executeBindings then writes the text
 * and attaches the click listener. The listener routes through _internalCallbackOnClick with
 * source id 1, which reads the current handler and entry at click time. Rows are created with
 * inflate or bind, which check the root's layout tag.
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

public class ItemBlackListRecyclerViewBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the fid text and slot 2 the image, while slot 0 is the root.
        sViewsWithIds.put(com.i500m.i500social.R.id.black_list_fid, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.jie_chu_ima, 2);
    }

    @NonNull
    public final android.widget.TextView blackListFid;
    @NonNull
    public final android.widget.ImageView jieChuIma;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Supplies the fid text and is handed to the handler on click. It may be null.
     */
    @Nullable
    private com.garrolia.library.entries.setting.BlackListEntry mBlackListEntry;
    /**
     * While this is null, clicks on jieChuIma do nothing.
     */
    @Nullable
    private com.i500m.i500social.components.message.event.ChatSetEvent mChatSetEvent;
    /**
     * Built once with source id 1 and reused on every pass.
     */
    private final View.OnClickListener mCallback1;

    /**
     * The bits used are 0x1 for the entry, 0x2 for the handler and 0x4 for full invalidation. It
     * starts with every bit set until invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemBlackListRecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 3 views into slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.blackListFid = (android.widget.TextView) bindings[1];
        this.jieChuIma = (android.widget.ImageView) bindings[2];
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 alone.
            mDirtyFlags = 0x4L;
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
        // Matches by variable id. Any other id returns false without storing anything.
        if (com.i500m.i500social.BR.blackListEntry == variableId) {
            setBlackListEntry((com.garrolia.library.entries.setting.BlackListEntry) variable);
        }
        else if (com.i500m.i500social.BR.chatSetEvent == variableId) {
            setChatSetEvent((com.i500m.i500social.components.message.event.ChatSetEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBlackListEntry(@Nullable com.garrolia.library.entries.setting.BlackListEntry blackListEntry) {
        this.mBlackListEntry = blackListEntry;
        synchronized (this) {
            // ORs in 0x1 so that a pending handler change survives. Setting both variables gives
            // 0x3 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.setting.BlackListEntry getBlackListEntry() {
        return mBlackListEntry;
    }

    public void setChatSetEvent(@Nullable com.i500m.i500social.components.message.event.ChatSetEvent chatSetEvent) {
        this.mChatSetEvent = chatSetEvent;
        synchronized (this) {
            // Sets 0x2 beside any other pending bit before asking for a rebind.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.i500m.i500social.components.message.event.ChatSetEvent getChatSetEvent() {
        return mChatSetEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are written, so a setter called in the meantime sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so this pass writes from a single read of each.
        com.garrolia.library.entries.setting.BlackListEntry blackListEntry = mBlackListEntry;
        com.i500m.i500social.components.message.event.ChatSetEvent chatSetEvent = mChatSetEvent;
        // Attached on every pass regardless of which bit was dirty.
        this.jieChuIma.setOnClickListener(mCallback1);
        // With no entry the text is set to null, so a row whose entry is cleared shows no old fid.
        this.blackListFid.setText(blackListEntry != null ? blackListEntry.getFid() : null);
    }

    /**
     * Called by mCallback1 with the clicked view. Since it reads both fields at click time, a
     * handler or entry set after the last pass still applies.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // With no handler the click is dropped. A null entry is still passed through as
                // null.
                if (mChatSetEvent != null) {
                    mChatSetEvent.makeOffblackList(callbackArg_0, mBlackListEntry);
                }
                break;
        }
    }

    @NonNull
    public static ItemBlackListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_black_list_recycler_view through DataBindingUtil with the given component.
        return DataBindingUtil.<ItemBlackListRecyclerViewBinding>inflate(inflater, com.i500m.i500social.R.layout.item_black_list_recycler_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBlackListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then checks the tag in bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_black_list_recycler_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBlackListRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackListRecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view did not come from this
        // layout.
        if (!"layout/item_black_list_recycler_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBlackListRecyclerViewBinding(bindingComponent, view);
    }
}
