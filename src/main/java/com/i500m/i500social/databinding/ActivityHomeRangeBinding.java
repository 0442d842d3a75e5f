/*
 * Binds the activity_home_range layout and exposes its root and eight id-tagged child views as
 * public final fields, with no bound variables. A caller gets an instance through the static
 * inflate or bind methods. The constructor uses mapBindings to collect the views into a nine-slot
 * array and then schedules a rebind. Dirty tracking is a single flag bit guarded by the instance
 * lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is set. Because there are no variables, a rebind only resets the flag and leaves the views
 * untouched.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityHomeRangeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the root, so the eight entries here use slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llayout1, 1);
        sViewsWithIds.put(R.id.rl_postback_lb, 2);
        sViewsWithIds.put(R.id.text_nerborhour_say, 3);
        sViewsWithIds.put(R.id.image_nerborhour_massage, 4);
        sViewsWithIds.put(R.id.fragment_home_service_image, 5);
        sViewsWithIds.put(R.id.tv_no_information, 6);
        sViewsWithIds.put(R.id.interaction_saysay, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    public final RelativeLayout activityHomeRange;
    @NonNull
    public final ImageView fragmentHomeServiceImage;
    @NonNull
    public final TextView imageNerborhourMassage;
    @NonNull
    public final ImageView interactionSaysay;
    @NonNull
    public final LinearLayout llayout1;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlPostbackLb;
    @NonNull
    public final TextView textNerborhourSay;
    @NonNull
    public final TextView tvNoInformation;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeRangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero tells the base class there are no observable fields to watch, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight mapped ids. Each field below is cast from the
        // slot its id was given, so the slot numbers here must stay in step with the map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityHomeRange = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag once mapping has used it, so a later bind on the
        // same view fails the tag check.
        this.activityHomeRange.setTag(null);
        this.fragmentHomeServiceImage = (ImageView) bindings[5];
        this.imageNerborhourMassage = (TextView) bindings[4];
        this.interactionSaysay = (ImageView) bindings[7];
        this.llayout1 = (LinearLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[8];
        this.rlPostbackLb = (RelativeLayout) bindings[2];
        this.textNerborhourSay = (TextView) bindings[3];
        this.tvNoInformation = (TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. This also replaces the all-ones start
        // value of the flag field with the single bit this layout uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * There are no variables, so this stores nothing, yet it returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the same lock invalidateAll takes, so after a rebind
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHomeRangeBinding>inflate(inflater, R.layout.activity_home_range, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // runs on the fresh view.
        return bind(inflater.inflate(R.layout.activity_home_range, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHomeRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHomeRangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry this marker tag. Any other view, or one already
        // bound, makes this throw with the tag it found.
        if (!"layout/activity_home_range_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeRangeBinding(bindingComponent, view);
    }
}
