/*
 * Binds the encyclopedia-detail layout and fills four text views from an EncyclopediasDetailEntry
 * variable: name, content, address and telephone. A back image, a scroll view and a RollPagerView
 * are exposed to callers as fields. Setting the entry, directly or through setVariable, sets a
 * dirty bit and requests a rebind. executeBindings then reads the entry's getters and pushes the
 * strings into the text views. Bit 0x1 tracks the entry and bit 0x2 tracks a full invalidation,
 * and executeBindings updates the texts when either bit is set.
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

public class ActivityEncyclopeDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.iv_back, 1);
        sViewsWithIds.put(com.i500m.i500social.R.id.scroll, 2);
        // Only the three views with ids are listed. The four text views in slots 4 to 7 have no
        // ids and are filled in by mapBindings without this table.
        sViewsWithIds.put(com.i500m.i500social.R.id.rollPage, 3);
    }

    /**
     * These text views are private because they are written only by executeBindings, from the
     * entry's values.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.jude.rollviewpager.RollPagerView rollPage;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The entry whose getters feed the text views; it is null until a caller sets it.
     */
    @Nullable
    private com.garrolia.library.entries.Encyclopedias.EncyclopediasDetailEntry mEncyclopediasDetailEntry;

    private long mDirtyFlags = -1;

    public ActivityEncyclopeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, the three id-mapped views and the four bound text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.rollPage = (com.jude.rollviewpager.RollPagerView) bindings[3];
        this.scroll = (android.widget.ScrollView) bindings[2];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears each bound view's binding tag after it has been captured, as is done for the
        // root.
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // At this point the entry is still null. The first rebind therefore sets all four texts to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is full invalidation, kept apart from bit 0x1, which belongs to the entry
            // variable.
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
        // Accepts only the id generated for encyclopediasDetailEntry and returns false for any
        // other id. Passing an object of another type throws ClassCastException at the cast.
        if (com.i500m.i500social.BR.encyclopediasDetailEntry == variableId) {
            setEncyclopediasDetailEntry((com.garrolia.library.entries.Encyclopedias.EncyclopediasDetailEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEncyclopediasDetailEntry(@Nullable com.garrolia.library.entries.Encyclopedias.EncyclopediasDetailEntry encyclopediasDetailEntry) {
        this.mEncyclopediasDetailEntry = encyclopediasDetailEntry;
        synchronized (this) {
            // Sets the entry bit with OR so that a pending full invalidation (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Only schedules a rebind. The texts change when executeBindings runs, not when this
        // method returns.
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.Encyclopedias.EncyclopediasDetailEntry getEncyclopediasDetailEntry() {
        return mEncyclopediasDetailEntry;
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
            // Copies and then resets the flags under the lock. A setter call that comes later sets
            // them again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.Encyclopedias.EncyclopediasDetailEntry encyclopediasDetailEntry = mEncyclopediasDetailEntry;
        String encyclopediasDetailEntryName = null;
        String encyclopediasDetailEntryContent = null;
        String encyclopediasDetailEntryAddress = null;
        String encyclopediasDetailEntryTel = null;

        // 0x3 covers both the entry bit and the full-invalidation bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are updated; flags of
        // 0 would skip every setText.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the entry is null, all four strings stay null and the text views are set to
            // null.
            if (encyclopediasDetailEntry != null) {
                // read encyclopediasDetailEntry.name, .content, .address, .tel
                encyclopediasDetailEntryName = encyclopediasDetailEntry.getName();
                encyclopediasDetailEntryContent = encyclopediasDetailEntry.getContent();
                encyclopediasDetailEntryAddress = encyclopediasDetailEntry.getAddress();
                encyclopediasDetailEntryTel = encyclopediasDetailEntry.getTel();
            }
            // The four writes go to slots 4 to 7 in the fixed order name, content, address,
            // telephone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, encyclopediasDetailEntryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, encyclopediasDetailEntryContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, encyclopediasDetailEntryAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, encyclopediasDetailEntryTel);
        }
    }

    @NonNull
    public static ActivityEncyclopeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEncyclopeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with a parent allows the parent's layout params and
        // optional attachment.
        return DataBindingUtil.<ActivityEncyclopeDetailBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_encyclope_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEncyclopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEncyclopeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and then checked by bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_encyclope_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEncyclopeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEncyclopeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A RuntimeException is thrown unless the view's tag equals this layout's tag string; a
        // null tag also fails.
        if (!"layout/activity_encyclope_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEncyclopeDetailBinding(bindingComponent, view);
    }
}
