/*
 * Binds an encyclopedia photo item to a CommunityImageEnity, showing the entry's date in the lable
 * TextView next to a NoScrollGridView. The constructor maps the three views and calls
 * invalidateAll. setCommunityImageEnity then sets bit 1, reports property 28 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and updates the label only if
 * bit 1 or bit 2 was set. The grid is exposed as a public field and is never written here. Every
 * static inflate and bind path ends in the constructor once the root view's layout tag matches.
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
import com.i500m.i500social.view.NoScrollGridView;
import com.garrolia.library.entries.Encyclopedias.CommunityImageEnity;

public class ItemEncyclopediaPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView lable;
    @NonNull
    public final NoScrollGridView noScrollgridview;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private CommunityImageEnity mCommunityImageEnity;
    private long mDirtyFlags = -1L;

    static {
        // Only the grid is located by id, in slot 2. lable and the root are found through their
        // tags, which is why only those two get setTag(null) in the constructor.
        sViewsWithIds.put(R.id.noScrollgridview, 2);
    }

    public ItemEncyclopediaPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are used: 0 for the root LinearLayout, 1 for lable and 2 for
        // noScrollgridview.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lable = (TextView) bindings[1];
        this.lable.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noScrollgridview = (NoScrollGridView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the next executeBindings pass to rewrite the label from whatever entry
            // is current, or from null.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Reads under the lock shared with the setter and executeBindings, so a bit set on another
     * thread is seen here.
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
        // Only id 28 is handled, matching the id passed to notifyPropertyChanged below. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (28 == variableId) {
            setCommunityImageEnity((CommunityImageEnity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommunityImageEnity(@Nullable CommunityImageEnity CommunityImageEnity) {
        this.mCommunityImageEnity = CommunityImageEnity;
        synchronized (this) {
            // OR-ing keeps any pending invalidateAll bit. For example, flags of 2 become 3, and
            // the next pass still refreshes the label once.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Nullable
    public CommunityImageEnity getCommunityImageEnity() {
        return this.mCommunityImageEnity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together ensures each change triggers exactly one write,
        // and a change made mid-pass sets new bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommunityImageEnity communityImageEnity = this.mCommunityImageEnity;
        String communityImageEnityDate = null;
        // With flags of 1 after the setter, 3 & 1 = 1, so getDate is read. If the entry is null,
        // the date stays null and the label is set from null.
        if ((3 & dirtyFlags) != 0 && communityImageEnity != null) {
            communityImageEnityDate = communityImageEnity.getDate();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.lable, communityImageEnityDate);
        }
    }

    @NonNull
    public static ItemEncyclopediaPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class, and attachToRoot decides whether the
        // view is added to root.
        return (ItemEncyclopediaPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.item_encyclopedia_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and nothing attached, then reuses bind for the tag check.
        return bind(inflater.inflate(R.layout.item_encyclopedia_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's binding tag; otherwise a RuntimeException
        // reports the tag that was found.
        if ("layout/item_encyclopedia_photo_0".equals(view.getTag())) {
            return new ItemEncyclopediaPhotoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
