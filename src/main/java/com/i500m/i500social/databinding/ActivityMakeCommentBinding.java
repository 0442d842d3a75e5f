/*
 * Binds the make-comment layout to typed view fields and wraps the included city-wheel popup
 * layout as a nested binding. The constructor maps the inflated tree once through mapBindings and
 * stores each view by slot. invalidateAll then marks this binding and the nested one dirty and
 * schedules a rebind. This binding has no expressions of its own, so each executeBindings pass
 * only clears the flags and hands the pass to the nested binding. The static inflate and bind
 * helpers all end in the constructor after bind checks the root tag.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.view.EmojiconEditText;

public class ActivityMakeCommentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView SendOut;
    @NonNull
    public final LinearLayout activityPublishNeighborSayView;
    @NonNull
    public final CheckBox check;
    private long mDirtyFlags;
    @Nullable
    private PublishNeighborSayEvent mPublishNeighborSayEvent;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView postbackLb;
    @NonNull
    public final EmojiconEditText publishNeignborSayContent;
    @NonNull
    public final RelativeLayout rlPostbackLb;
    @Nullable
    private final WheelpopupforcityBinding wheelpopupforcityMakeComment;

    static {
        // The binding uses eight slots: 0 is the root, 1 is the inner RelativeLayout, 2 is the
        // nested popup binding, and 3 to 7 are the id-bearing views listed below. setIncludes
        // records that the layout included under slot 1 lands in slot 2 as a wheelpopupforcity
        // binding.
        includes = new IncludedLayouts(8);
        includes.setIncludes(1, new String[]{"wheelpopupforcity"}, new int[]{2}, new int[]{R.layout.wheelpopupforcity});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.Send_out, 3);
        viewsWithIds.put(R.id.rl_postback_lb, 4);
        viewsWithIds.put(R.id.postback_lb, 5);
        viewsWithIds.put(R.id.publish_neignbor_say_content, 6);
        viewsWithIds.put(R.id.check, 7);
    }

    public ActivityMakeCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the tree once and returns the views indexed by the slots from the static tables. A
        // cast below throws ClassCastException if the layout puts a different view type at that
        // slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.SendOut = (TextView) bindings[3];
        this.activityPublishNeighborSayView = (LinearLayout) bindings[0];
        this.activityPublishNeighborSayView.setTag(null);
        this.check = (CheckBox) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.wheelpopupforcityMakeComment = (WheelpopupforcityBinding) bindings[2];
        setContainedBinding(this.wheelpopupforcityMakeComment);
        this.postbackLb = (TextView) bindings[5];
        this.publishNeignborSayContent = (EmojiconEditText) bindings[6];
        this.rlPostbackLb = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Forwards the invalidation so the nested popup is rebound in the same pass as this
        // binding.
        this.wheelpopupforcityMakeComment.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        return this.wheelpopupforcityMakeComment.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 90 is the id routed to setPublishNeighborSayEvent. Any other id returns false, so the
        // caller knows the variable was not accepted.
        if (90 == variableId) {
            setPublishNeighborSayEvent((PublishNeighborSayEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPublishNeighborSayEvent(@Nullable PublishNeighborSayEvent PublishNeighborSayEvent) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from this field.
        this.mPublishNeighborSayEvent = PublishNeighborSayEvent;
    }

    @Nullable
    public PublishNeighborSayEvent getPublishNeighborSayEvent() {
        return this.mPublishNeighborSayEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and reset under the lock, so an invalidateAll that runs after
            // this point sets them again and schedules a fresh pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.wheelpopupforcityMakeComment);
    }

    @NonNull
    public static ActivityMakeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMakeCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_make_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMakeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_make_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMakeCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker string is accepted. A view from
        // another layout, or one with no tag, throws RuntimeException.
        if ("layout/activity_make_comment_0".equals(view.getTag())) {
            return new ActivityMakeCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
