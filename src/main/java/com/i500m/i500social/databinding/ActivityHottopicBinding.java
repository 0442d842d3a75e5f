/*
 * Binds the activity_hottopic layout, exposing its root and four id-tagged children, and holds two
 * nullable variables: an event object and a topic bean. Variables reach the binding either through
 * their typed setters or through setVariable, which dispatches on a numeric id. Dirty state is a
 * bit mask guarded by the instance lock: invalidateAll sets bit 0x4, executeBindings clears the
 * whole mask, and hasPendingBindings tests it for zero. executeBindings writes nothing to the
 * views, so the stored variables are only read back through the getters.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.AllHomeRangeActivityEvent;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;

public class ActivityHottopicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four child ids take slots 1 to 4. With the root in slot 0, that makes the count of 5
     * given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hot_fragment, 1);
        sViewsWithIds.put(R.id.difientpage, 2);
        sViewsWithIds.put(R.id.group_no_people_black_page, 3);
        sViewsWithIds.put(R.id.tv, 4);
    }
    // views
    @NonNull
    public final RelativeLayout activityHottopic;
    @NonNull
    public final RelativeLayout difientpage;
    @NonNull
    public final ImageView groupNoPeopleBlackPage;
    @NonNull
    public final LinearLayout hotFragment;
    @NonNull
    public final TextView tv;
    // variables
    @Nullable
    private AllHomeRangeActivityEvent mAllHomeRangeEvent;
    @Nullable
    private NewHotTopicEntry.CategorytopicBean mCategorytopicBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHottopicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityHottopic = (RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root after mapping, so calling bind again on this
        // view will throw.
        this.activityHottopic.setTag(null);
        this.difientpage = (RelativeLayout) bindings[2];
        this.groupNoPeopleBlackPage = (ImageView) bindings[3];
        this.hotFragment = (LinearLayout) bindings[1];
        this.tv = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit is 0x4 here rather than 0x1. For example, after the
                // constructor runs the mask is 0x4, which hasPendingBindings reports as pending
                // until a rebind clears it.
                mDirtyFlags = 0x4L;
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
            // Only the two ids checked here are accepted. Any other id leaves both fields as they
            // are and returns false, so the caller can tell the variable was not taken. The cast
            // throws ClassCastException if a matched id carries an object of the wrong type.
            if (14 == variableId) {
                setAllHomeRangeEvent((AllHomeRangeActivityEvent) variable);
            }
            else if (23 == variableId) {
                setCategorytopicBean((NewHotTopicEntry.CategorytopicBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference. It neither sets a dirty bit nor requests a rebind, so this call
     * does not refresh any view.
     */
    public void setAllHomeRangeEvent(@Nullable AllHomeRangeActivityEvent AllHomeRangeEvent) {
        this.mAllHomeRangeEvent = AllHomeRangeEvent;
    }
    @Nullable
    public AllHomeRangeActivityEvent getAllHomeRangeEvent() {
        return mAllHomeRangeEvent;
    }

    public void setCategorytopicBean(@Nullable NewHotTopicEntry.CategorytopicBean CategorytopicBean) {
        this.mCategorytopicBean = CategorytopicBean;
    }
    @Nullable
    public NewHotTopicEntry.CategorytopicBean getCategorytopicBean() {
        return mCategorytopicBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step. A concurrent invalidateAll either lands
        // before and is cleared, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHottopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHottopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHottopicBinding>inflate(inflater, R.layout.activity_hottopic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHottopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHottopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so bind checks the result exactly like a view handed
        // in by a caller.
        return bind(inflater.inflate(R.layout.activity_hottopic, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHottopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHottopicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, reporting the tag it found, when the view is not the root of this layout.
        if (!"layout/activity_hottopic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHottopicBinding(bindingComponent, view);
    }
}
