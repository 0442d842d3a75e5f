/*
 * Wraps the inflated activity_broadcast_homepage_list view tree in one object and exposes its
 * eleven id-bearing views as typed public fields. A static table gives each view id a slot in the
 * array that mapBindings fills. The constructor casts each slot into its field, with slot 0 as the
 * RelativeLayout root. One nullable event variable can be stored, but no view reads it, so a
 * binding pass only clears the pending flags. Instances come from the inflate or bind factories,
 * and bind rejects any root whose tag does not name this layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.directseeding.event.BroadcasthHomePageListEVent;

public class ActivityBroadcastHomepageListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 of the bindings array holds the root. A new id here
        // needs its own field assignment and a larger count in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_head, 1);
        sViewsWithIds.put(R.id.iv_broadcasthhomepage__back, 2);
        sViewsWithIds.put(R.id.rl_new, 3);
        sViewsWithIds.put(R.id.left_line, 4);
        sViewsWithIds.put(R.id.rl_hot, 5);
        sViewsWithIds.put(R.id.right_line, 6);
        sViewsWithIds.put(R.id.framelayout_e_introduction, 7);
        sViewsWithIds.put(R.id.iv_liveAdd, 8);
        sViewsWithIds.put(R.id.bhpl_difientpage, 9);
        sViewsWithIds.put(R.id.hot_topic_iv, 10);
        sViewsWithIds.put(R.id.iv_button_imagebutton_broadcast, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bhplDifientpage;
    @NonNull
    public final android.widget.FrameLayout framelayoutEIntroduction;
    @NonNull
    public final android.widget.ImageView hotTopicIv;
    @NonNull
    public final android.widget.ImageView ivBroadcasthhomepageBack;
    @NonNull
    public final android.widget.ImageButton ivButtonImagebuttonBroadcast;
    @NonNull
    public final android.widget.ImageView ivLiveAdd;
    @NonNull
    public final android.widget.ImageView leftLine;
    @NonNull
    public final android.widget.LinearLayout linearlayoutHead;
    @NonNull
    public final android.widget.ImageView rightLine;
    @NonNull
    public final android.widget.LinearLayout rlHot;
    @NonNull
    public final android.widget.LinearLayout rlNew;
    // variables
    @Nullable
    private BroadcasthHomePageListEVent mBhplevent;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityBroadcastHomepageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 is the root plus the eleven ids registered above, and every slot index read
        // below must stay under it.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bhplDifientpage = (android.widget.LinearLayout) bindings[9];
        this.framelayoutEIntroduction = (android.widget.FrameLayout) bindings[7];
        this.hotTopicIv = (android.widget.ImageView) bindings[10];
        this.ivBroadcasthhomepageBack = (android.widget.ImageView) bindings[2];
        this.ivButtonImagebuttonBroadcast = (android.widget.ImageButton) bindings[11];
        this.ivLiveAdd = (android.widget.ImageView) bindings[8];
        this.leftLine = (android.widget.ImageView) bindings[4];
        this.linearlayoutHead = (android.widget.LinearLayout) bindings[1];
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has read it, then setRootTag ties
        // this binding to the root view.
        this.rootView.setTag(null);
        this.rightLine = (android.widget.ImageView) bindings[6];
        this.rlHot = (android.widget.LinearLayout) bindings[5];
        this.rlNew = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, because 0x2 is the only bit this class uses and
            // it stands for a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and the flags stay non-zero from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id returns false so the caller knows the
        // variable belongs elsewhere. A value of the wrong type fails the cast with
        // ClassCastException.
        if (16 == variableId) {
            setBhplevent((BroadcasthHomePageListEVent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBhplevent(@Nullable BroadcasthHomePageListEVent Bhplevent) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so changing
        // it never touches a view.
        this.mBhplevent = Bhplevent;
    }

    @Nullable
    public BroadcasthHomePageListEVent getBhplevent() {
        return mBhplevent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a flag set at the same time is either seen
        // here or kept for the next pass. Since no view depends on the event variable, nothing
        // else follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBroadcastHomepageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBroadcastHomepageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBroadcastHomepageListBinding>inflate(inflater, R.layout.activity_broadcast_homepage_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBroadcastHomepageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBroadcastHomepageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then runs
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_broadcast_homepage_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBroadcastHomepageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBroadcastHomepageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout's root. A view from another layout fails here, and so does
        // a root that is already bound, because the constructor cleared its tag to null.
        if (!"layout/activity_broadcast_homepage_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBroadcastHomepageListBinding(bindingComponent, view);
    }
}
