/*
 * Holds the views of an encyclopedia list item (an image, a name TextView and the root
 * LinearLayout) together with an EncyclopediasClassListEntry. The entry arrives through
 * setVariable or setCommunityImageEnity. The setter only stores the entry: it sets no dirty bit
 * and requests no rebind. executeBindings only clears mDirtyFlags, so this class writes nothing
 * into image or name, and those views are public fields for callers to fill. Every static inflate
 * and bind path reaches the constructor only after the root view's layout tag matches.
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
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasClassListEntry;

public class ItemEncyclopediaMeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only children to binding slots so mapBindings can find them by id. The static
     * block puts image in slot 1 and name in slot 2; the root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private EncyclopediasClassListEntry mCommunityImageEnity;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    public ItemEncyclopediaMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are used: 0 for the root, 1 for image and 2 for name. Only the root's tag is
        // cleared below, because the two children are located by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. Because executeBindings writes no views, the pass this
            // triggers only zeroes the flags.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass. setCommunityImageEnity never
     * sets a bit, so storing a new entry does not make this true again.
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
        // Only variable id 28 is accepted, and other ids return false. A value that is not an
        // EncyclopediasClassListEntry throws ClassCastException at the cast.
        if (28 == variableId) {
            setCommunityImageEnity((EncyclopediasClassListEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference as given, null included; getCommunityImageEnity returns that same
     * reference.
     */
    public void setCommunityImageEnity(@Nullable EncyclopediasClassListEntry CommunityImageEnity) {
        this.mCommunityImageEnity = CommunityImageEnity;
    }

    @Nullable
    public EncyclopediasClassListEntry getCommunityImageEnity() {
        return this.mCommunityImageEnity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Zeroing under the lock is what makes hasPendingBindings return false after each pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemEncyclopediaMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this class from the layout id and attaches the view to root
        // only when attachToRoot is true.
        return (ItemEncyclopediaMeBinding) DataBindingUtil.inflate(inflater, R.layout.item_encyclopedia_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is verified.
        return bind(inflater.inflate(R.layout.item_encyclopedia_me, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's binding tag throws RuntimeException quoting the
        // actual tag, which may be null.
        if ("layout/item_encyclopedia_me_0".equals(view.getTag())) {
            return new ItemEncyclopediaMeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
