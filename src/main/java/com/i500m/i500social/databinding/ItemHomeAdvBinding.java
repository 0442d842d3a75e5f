/*
 * Binds one HomeAdvEntry to a view tree inflated from item_home_adv. setHomeAdvEntry stores the
 * entry, marks it dirty and requests a rebind. executeBindings later reads the entry's image and
 * passes it, with an ImageView, to GlideUtils.displayImage. mapBindings fills a three-slot array:
 * the root FrameLayout at 0, the ImageView that receives the image at 1, and the view with id
 * image at 2. In mDirtyFlags, bit 0x1 marks a changed entry and bit 0x2 a full invalidation, and
 * executeBindings acts when either bit is set.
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

import com.i500m.i500social.R;
import com.garrolia.library.entries.home.HomeAdvEntry;

public class ItemHomeAdvBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image id gets a slot, slot 2. Slot 1 has no entry here, yet mapBindings still
        // fills it, and it becomes mboundView1.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView image;
    // variables
    @Nullable
    private HomeAdvEntry mHomeAdvEntry;
    /**
     * The root FrameLayout from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The ImageView that executeBindings loads into. It is a different view from the public image
     * field.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemHomeAdvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Both slot 0 and slot 1 have their tags cleared, so bind() on this root afterwards fails
        // its tag check.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the entry bit 0x1. Both fall
                // under the 0x3 mask, so a full invalidation reloads the image even if no entry
                // was ever set.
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
        switch(variableId) {
            // 49 is the one variable id this class accepts. Any other id changes nothing and
            // returns false. A non-HomeAdvEntry value makes the cast throw, while null passes
            // through.
            case 49 : {
                setHomeAdvEntry((HomeAdvEntry) variable);
                break;
            }
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * The OR keeps a pending 0x2 bit. notifyPropertyChanged(49) informs property-change listeners,
     * and requestRebind asks for executeBindings to run. A null entry is stored like any other
     * value.
     */
    public void setHomeAdvEntry(@Nullable HomeAdvEntry homeAdvEntry) {
        this.mHomeAdvEntry = homeAdvEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public HomeAdvEntry getHomeAdvEntry() {
        return mHomeAdvEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setHomeAdvEntry during the run
        // marks 0x1 again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeAdvEntryImage = null;
        com.garrolia.library.entries.home.HomeAdvEntry homeAdvEntry = mHomeAdvEntry;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so this
        // runs with a null entry and homeAdvEntryImage stays null. After setHomeAdvEntry(e) the
        // flags are 0x1, and the string comes from e.getImage().
        if ((dirtyFlags & 0x3L) != 0) {



                if (homeAdvEntry != null) {
                    // read homeAdvEntry.image
                    homeAdvEntryImage = homeAdvEntry.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask, so the image is reloaded whenever the entry changes or
            // everything is invalidated. A null image string is passed on unchanged.
            com.i500m.i500social.utils.GlideUtils.displayImage(this.mboundView1, homeAdvEntryImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the parent only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeAdvBinding)DataBindingUtil.<ItemHomeAdvBinding>inflate(inflater, com.i500m.i500social.R.layout.item_home_adv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind().
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_home_adv, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeAdvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeAdvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound whose tag was cleared, fails here. The
        // exception reports the tag that was found.
        if (!"layout/item_home_adv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeAdvBinding(bindingComponent, view);
    }
}
