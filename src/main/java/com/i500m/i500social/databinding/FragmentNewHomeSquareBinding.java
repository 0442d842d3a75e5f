/*
 * Holds typed references to the views of the fragment_new_home_square layout: a title bar, a
 * placeholder page, a refreshable list and a MenuBar. A static table gives eleven view IDs slots 1
 * to 11 of an array the library fills from the inflated tree. The root goes in slot 0, and the
 * constructor copies each slot into a final field. Callers obtain instances through the static
 * inflate and bind methods, and bind checks the layout tag first. With no variables declared, the
 * rebind cycle only sets and clears one dirty flag.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.newHome.view.MenuBar;

public class FragmentNewHomeSquareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its array slot; for example recyclerView maps to 9, so bindings[9]
     * becomes the RecyclerView field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_Iv, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.titleCityTv, 3);
        sViewsWithIds.put(R.id.cameraIv, 4);
        sViewsWithIds.put(R.id.defaultpage, 5);
        sViewsWithIds.put(R.id.group_no_people_black_page, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.newser_icon, 10);
        sViewsWithIds.put(R.id.plus_item, 11);
    }
    /**
     * The root of the layout, taken from slot 0, which has no entry in the ID table.
     */
    @NonNull
    public final RelativeLayout activityAllHomeRange;
    @NonNull
    public final ImageView cameraIv;
    @NonNull
    public final RelativeLayout defaultpage;
    @NonNull
    public final ImageView groupNoPeopleBlackPage;
    @NonNull
    public final ImageView newserIcon;
    @NonNull
    public final MenuBar plusItem;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView titleCityTv;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView tv;
    /**
     * Starts with all bits set, so work is pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewHomeSquareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 12 covers the root slot 0 plus the eleven mapped slots, 1 to 11.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activityAllHomeRange = (RelativeLayout) bindings[0];
        // Removes the layout marker from the root once bind has checked it.
        this.activityAllHomeRange.setTag(null);
        this.cameraIv = (ImageView) bindings[4];
        this.defaultpage = (RelativeLayout) bindings[5];
        this.groupNoPeopleBlackPage = (ImageView) bindings[6];
        this.newserIcon = (ImageView) bindings[10];
        // The plus_item view must be a MenuBar in the layout, or this cast throws
        // ClassCastException.
        this.plusItem = (MenuBar) bindings[11];
        this.recyclerView = (RecyclerView) bindings[9];
        this.searchIv = (ImageView) bindings[1];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[8];
        this.titleCityTv = (TextView) bindings[3];
        this.titleLayout = (LinearLayout) bindings[2];
        this.tv = (TextView) bindings[7];
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Marks bit 0x1 dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll; no view is updated
        // because nothing is bound to expressions.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentNewHomeSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewHomeSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching only when attachToRoot is
        // true, and returns this binding.
        return (FragmentNewHomeSquareBinding) DataBindingUtil.<FragmentNewHomeSquareBinding>inflate(inflater, R.layout.fragment_new_home_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewHomeSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewHomeSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then relies on bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.fragment_new_home_square, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewHomeSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewHomeSquareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout fails the check and throws a RuntimeException
        // naming its actual tag.
        if (!"layout/fragment_new_home_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewHomeSquareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
