/*
 * Binds a hot-search list item to a HotSearchEntry and shows the entry's sort name in the lable
 * TextView. The constructor maps the inflated views, then calls invalidateAll to mark everything
 * dirty and request a rebind. setHotSearchEntry sets bit 1 and requests another rebind. The data
 * binding runtime later calls executeBindings, which reads and clears mDirtyFlags under the
 * object's lock and writes the text only when bit 1 or bit 2 is set. Every static inflate and bind
 * path ends in the constructor, and bind first checks the root view's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.find.HotSearchEntry;

public class ItemEncyclopediaHotsearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView lable;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private HotSearchEntry mHotSearchEntry;
    /**
     * Bit 1 marks a new HotSearchEntry, bit 2 marks a full invalidation, and 0 means nothing is
     * pending. The constructor's call to invalidateAll replaces the -1 starting value with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemEncyclopediaHotsearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are requested: slot 0 is the root LinearLayout and slot 1 is lable.
        // sViewsWithIds is null, so neither is located by id, and the setTag(null) calls below
        // clear the tags the views carried.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.lable = (TextView) bindings[1];
        this.lable.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do. The read takes the same lock that
     * the setters and executeBindings use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 52 is accepted; it is the same id setHotSearchEntry reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not handled. A value of the wrong type fails the cast with ClassCastException.
        if (52 == variableId) {
            setHotSearchEntry((HotSearchEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHotSearchEntry(@Nullable HotSearchEntry HotSearchEntry) {
        this.mHotSearchEntry = HotSearchEntry;
        synchronized (this) {
            // OR-ing keeps a pending invalidateAll bit 2 next to this bit, so a later pass sees
            // both.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public HotSearchEntry getHotSearchEntry() {
        return this.mHotSearchEntry;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String hotSearchEntrySortName = null;
        HotSearchEntry hotSearchEntry = this.mHotSearchEntry;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 3 & 2 = 2, so the text
        // is written even if no entry was ever set. A null entry leaves the name null, and the
        // TextView is set from null.
        if ((3 & dirtyFlags) != 0 && hotSearchEntry != null) {
            hotSearchEntrySortName = hotSearchEntry.getSort_name();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.lable, hotSearchEntrySortName);
        }
    }

    @NonNull
    public static ItemEncyclopediaHotsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaHotsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this binding class from the layout id. With attachToRoot true,
        // the inflated view is also added to root.
        return (ItemEncyclopediaHotsearchBinding) DataBindingUtil.inflate(inflater, R.layout.item_encyclopedia_hotsearch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaHotsearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaHotsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then routes through bind so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.item_encyclopedia_hotsearch, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaHotsearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaHotsearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag. Any other view, including an
        // untagged one, throws RuntimeException naming the tag it found.
        if ("layout/item_encyclopedia_hotsearch_0".equals(view.getTag())) {
            return new ItemEncyclopediaHotsearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
