/*
 * Binding for the activity_all_home_range layout. It exposes the root and seven mapped views as
 * fields and wires one click handler. The constructor maps the views, creates mCallback101 so that
 * clicks come back to _internalCallbackOnClick with source id 1, and invalidates everything.
 * Setting the AllHomeRangeActivityEvent variable sets bit 0x1, notifies observers of id 14 and
 * requests a rebind. executeBindings attaches the click listener to ivNeighborMore only when the
 * full-invalidation bit 0x2 is set. The click handler reads the current event at click time, so
 * the listener does not need reattaching when the event changes.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.AllHomeRangeActivityEvent;
import com.i500m.i500social.view.LazyViewPager;

public class ActivityAllHomeRangeBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Slots start at 2; slot 0 is the root and slot 1 is ivNeighborMore, which mapBindings
        // locates by its tag, not by an id entry here.
        sViewsWithIds.put(R.id.frag_friend_ima, 2);

        sViewsWithIds.put(R.id.frag_friend_rbf, 3);

        sViewsWithIds.put(R.id.frag_friend_ViewPager, 4);

        sViewsWithIds.put(R.id.defaultpage, 5);

        sViewsWithIds.put(R.id.group_no_people_black_page, 6);

        sViewsWithIds.put(R.id.tv, 7); }


    public final RelativeLayout activityAllHomeRange;


    public final RelativeLayout defaultpage;

    public final ImageView fragFriendIma;

    public final TextView fragFriendRbf;

    public final LazyViewPager fragFriendViewPager;

    public final ImageView groupNoPeopleBlackPage;

    public final ImageButton ivNeighborMore;

    public final TextView tv;

    private final View.OnClickListener mCallback101;

    private AllHomeRangeActivityEvent mAllHomeRangeEvent;

    /**
     * All bits set at first; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityAllHomeRangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);

        // Eight slots, indices 0 to 7, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.activityAllHomeRange = (RelativeLayout) bindings[0];

        this.activityAllHomeRange.setTag(null);

        this.defaultpage = (RelativeLayout) bindings[5];

        this.fragFriendIma = (ImageView) bindings[2];

        this.fragFriendRbf = (TextView) bindings[3];

        this.fragFriendViewPager = (LazyViewPager) bindings[4];

        this.groupNoPeopleBlackPage = (ImageView) bindings[6];

        this.ivNeighborMore = (ImageButton) bindings[1];

        // Clears the binding tag that mapBindings used to find this view at slot 1.
        this.ivNeighborMore.setTag(null);

        this.tv = (TextView) bindings[7];

        setRootTag(root);
        // listeners

        mCallback101 = new OnClickListener(this, 1);

        // Called only after mCallback101 exists, because the rebind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // 0x2 is the full-invalidation bit; 0x1 belongs to the event variable.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        // Id 14 goes to setAllHomeRangeEvent, where an object of another type fails the cast with
        // ClassCastException; other ids return false.
        if (14 == variableId) {

            setAllHomeRangeEvent((AllHomeRangeActivityEvent) variable);
        }

        else {

            variableSet = false;
        }

        return variableSet;
    }

    public void setAllHomeRangeEvent(@Nullable AllHomeRangeActivityEvent AllHomeRangeEvent) {

        this.mAllHomeRangeEvent = AllHomeRangeEvent;

        synchronized(this) {

            // ORs in 0x1 instead of assigning, so a pending 0x2 from invalidateAll is not lost
            // before executeBindings runs.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(14);

        super.requestRebind();
    }

    @Nullable

    public AllHomeRangeActivityEvent getAllHomeRangeEvent() {

        return mAllHomeRangeEvent;
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AllHomeRangeActivityEvent AllHomeRangeEvent = mAllHomeRangeEvent;

        // Example: after the constructor the flags are 0x2, both tests pass and the listener is
        // set. After only setAllHomeRangeEvent the flags are 0x1, so the outer test passes, the
        // inner test fails and no view is touched.
        if ((0x3L & dirtyFlags) != 0) {

            if ((0x2L & dirtyFlags) != 0) {

                this.ivNeighborMore.setOnClickListener(mCallback101);
            }
        }

    }

    @Override

    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // sourceId is not checked because 1 is the only callback id created. While no event has
        // been set, a click does nothing.
        AllHomeRangeActivityEvent AllHomeRangeEvent = mAllHomeRangeEvent;

        // AllHomeRangeEvent != null

        boolean AllHomeRangeEventJavaLangObjectNull = false;

        AllHomeRangeEventJavaLangObjectNull = (AllHomeRangeEvent) != (null);

        if (AllHomeRangeEventJavaLangObjectNull) {

            // The null_data_prompt string is looked up on every click and passed as both the
            // second and the third argument.
            String ivNeighborMoreAndroidStringNullDataPrompt = ivNeighborMore.getResources().getString(R.string.null_data_prompt);

            AllHomeRangeEvent.allHomeRangeJump(callbackArg_0, ivNeighborMoreAndroidStringNullDataPrompt, ivNeighborMoreAndroidStringNullDataPrompt);
        }
    }

    @NonNull

    public static ActivityAllHomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ActivityAllHomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // Passing a root with attachToRoot true adds the inflated layout to that parent before the
        // binding is returned.
        return (ActivityAllHomeRangeBinding)DataBindingUtil.<ActivityAllHomeRangeBinding>inflate(inflater, R.layout.activity_all_home_range, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static ActivityAllHomeRangeBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ActivityAllHomeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_all_home_range, null, false), bindingComponent);
    }

    @NonNull

    public static ActivityAllHomeRangeBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ActivityAllHomeRangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only a view whose tag is exactly this layout's root tag is accepted; any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/activity_all_home_range_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityAllHomeRangeBinding(bindingComponent, view);
    }

}
