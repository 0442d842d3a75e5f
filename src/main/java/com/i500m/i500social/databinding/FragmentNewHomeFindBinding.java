/*
 * Holds typed references to the views of the fragment_new_home_find layout, so callers can use
 * them without looking each one up by ID. A static table gives sixteen view IDs slots 1 to 16 of
 * an array that the library fills by walking the inflated tree, and slot 0 holds the root. The
 * constructor copies each slot into a final field. The static inflate and bind methods are the
 * entry points, and bind rejects any view whose tag does not name this layout. The layout declares
 * no variables, so the rebind cycle only sets and clears a single dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

public class FragmentNewHomeFindBinding extends ViewDataBinding {

    /**
     * The layout pulls in no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array; for example find_neibo maps to 5, so
     * bindings[5] becomes findNeibo.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Title, 1);
        sViewsWithIds.put(R.id.new_find_union, 2);
        sViewsWithIds.put(R.id.union_icon, 3);
        sViewsWithIds.put(R.id.new_find_life, 4);
        sViewsWithIds.put(R.id.find_neibo, 5);
        sViewsWithIds.put(R.id.tv_new_interac1, 6);
        sViewsWithIds.put(R.id.new_find_cyc, 7);
        sViewsWithIds.put(R.id.find_encyclopedia, 8);
        sViewsWithIds.put(R.id.tv_new_encyclopedia, 9);
        sViewsWithIds.put(R.id.new_find_step, 10);
        sViewsWithIds.put(R.id.iv_my_sport, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.tv_new_interac5, 13);
        sViewsWithIds.put(R.id.new_find_happy, 14);
        sViewsWithIds.put(R.id.find_happyindex, 15);
        sViewsWithIds.put(R.id.tv_new_happyindex, 16);
    }
    @NonNull
    public final TextView Title;
    @NonNull
    public final ImageView findEncyclopedia;
    @NonNull
    public final ImageView findHappyindex;
    @NonNull
    public final ImageView findNeibo;
    @NonNull
    public final ImageView ivMySport;
    /**
     * The root sits in slot 0 and has no entry in the ID table, so it is held here instead of in a
     * public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout newFindCyc;
    @NonNull
    public final RelativeLayout newFindHappy;
    @NonNull
    public final RelativeLayout newFindLife;
    @NonNull
    public final RelativeLayout newFindStep;
    @NonNull
    public final RelativeLayout newFindUnion;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvNewEncyclopedia;
    @NonNull
    public final TextView tvNewHappyindex;
    @NonNull
    public final TextView tvNewInterac1;
    @NonNull
    public final TextView tvNewInterac5;
    @NonNull
    public final ImageView unionIcon;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass; after
     * that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewHomeFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 17 covers slot 0 for the root plus the sixteen mapped slots, 1 to 16.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[1];
        this.findEncyclopedia = (ImageView) bindings[8];
        this.findHappyindex = (ImageView) bindings[15];
        this.findNeibo = (ImageView) bindings[5];
        this.ivMySport = (ImageView) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker that bind checked on the root view.
        this.mboundView0.setTag(null);
        this.newFindCyc = (RelativeLayout) bindings[7];
        this.newFindHappy = (RelativeLayout) bindings[14];
        this.newFindLife = (RelativeLayout) bindings[4];
        this.newFindStep = (RelativeLayout) bindings[10];
        this.newFindUnion = (RelativeLayout) bindings[2];
        this.textView5 = (TextView) bindings[12];
        this.tvNewEncyclopedia = (TextView) bindings[9];
        this.tvNewHappyindex = (TextView) bindings[16];
        this.tvNewInterac1 = (TextView) bindings[6];
        this.tvNewInterac5 = (TextView) bindings[13];
        this.unionIcon = (ImageView) bindings[3];
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write one step with the reads in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; no view gets a value because no expressions
        // are bound, so hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentNewHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds this binding from the result.
        return (FragmentNewHomeFindBinding) DataBindingUtil.<FragmentNewHomeFindBinding>inflate(inflater, R.layout.fragment_new_home_find, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.fragment_new_home_find, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewHomeFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewHomeFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is refused here, before
        // its children could be cast into the wrong fields.
        if (!"layout/fragment_new_home_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewHomeFindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
