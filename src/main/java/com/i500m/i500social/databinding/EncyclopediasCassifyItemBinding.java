/*
 * Binds one category row of the encyclopedias_cassify_item layout. setEcenity stores an entity,
 * marks a dirty bit and asks for a rebind, and executeBindings later writes the entity's name into
 * the row's text view. setVariable routes variable ids 33 and 32 to the two setters, while the
 * handler set through setEcevent is only stored and returned by its getter. A synchronized long of
 * dirty bits is the state shared between the setters, invalidateAll and executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity;

public class EncyclopediasCassifyItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x2 marks a changed entity and bit 0x4 a full invalidation; executeBindings reacts to
     * either one through the mask 0x6.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private EncyclopediasCategoryEnity mEcenity;
    @Nullable
    private EncyclopediasCassifyenvents mEcevent;
    @NonNull
    public final ImageView ivEGroup;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This view is found by its binding tag rather than by id, so it takes slot 1, which the id
     * table leaves free. Its text is the only value this binding writes.
     */
    @NonNull
    private final TextView mboundView1;

    @NonNull
    public final LinearLayout rlClassfyBag;
    @NonNull
    public final TextView tvListClassfyLine;

    static {
        // The ids fill slots 2 to 4, after the root at 0 and the bound text view at 1, which gives
        // the array size of 5 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_classfy_bag, 2);
        sViewsWithIds.put(R.id.iv_e_group, 3);
        sViewsWithIds.put(R.id.tv_list_classfy_line, 4);
    }

    public EncyclopediasCassifyItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivEGroup = ((ImageView) bindings[3]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.rlClassfyBag = ((LinearLayout) bindings[2]);
        this.tvListClassfyLine = ((TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static EncyclopediasCassifyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncyclopediasCassifyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/encyclopedias_cassify_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EncyclopediasCassifyItemBinding(bindingComponent, view);
    }

    @NonNull
    public static EncyclopediasCassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncyclopediasCassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.encyclopedias_cassify_item, null, false), bindingComponent);
    }

    @NonNull
    public static EncyclopediasCassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EncyclopediasCassifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EncyclopediasCassifyItemBinding) DataBindingUtil.inflate(inflater, R.layout.encyclopedias_cassify_item, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit 0x4, which lies inside the 0x6 mask, so the next pass
            // rewrites the text even if no entity was ever set.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this layout has no variable with
        // that id.
        if (33 == variableId) {
            setEcevent((EncyclopediasCassifyenvents) variable);
        } else if (32 == variableId) {
            setEcenity((EncyclopediasCategoryEnity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEcenity(@Nullable EncyclopediasCategoryEnity ecenity) {
        this.mEcenity = ecenity;
        synchronized (this) {
            // Marks the entity bit before notifying and requesting a rebind, so the scheduled pass
            // sees it. For example, flags of 0 become 0x2, and 0x2 & 0x6 is nonzero.
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public EncyclopediasCategoryEnity getEcenity() {
        return this.mEcenity;
    }

    public void setEcevent(@Nullable EncyclopediasCassifyenvents ecevent) {
        // Only stores the handler: it sets no dirty bit and requests no rebind.
        this.mEcevent = ecevent;
    }

    @Nullable
    public EncyclopediasCassifyenvents getEcevent() {
        return this.mEcevent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EncyclopediasCategoryEnity ecenity = this.mEcenity;
        String ecenityName = null;
        // A null entity leaves the name null, and the text view is still updated, so a row whose
        // entity is cleared shows no leftover name.
        if ((dirtyFlags & 0x6) != 0L) {
            if (ecenity != null) {
                ecenityName = ecenity.getName();
            }
        }
        if ((dirtyFlags & 0x6) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, ecenityName);
        }
    }
}
