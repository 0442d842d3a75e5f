/*
 * Binds the neighbor-say publishing screen's layout to Java fields and sends taps on rlPostbackLb
 * to the current PublishNeighborSayEvent. The constructor pulls every view out of the inflated
 * tree in one pass into a 15-slot array, links in the included wheelpopupforcity binding and calls
 * invalidateAll. Setters and child changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits. Click handling goes through one shared
 * OnClickListener that reads the event field at tap time, so replacing the event needs no
 * rebinding.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.view.EmojiconEditText;

public class ActivityPublishNeighborSayBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Slot 3 of the 15-slot bindings array holds the included wheelpopupforcity layout, whose
     * binding object is stored at slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the included binding changed, bit 2 means the event was replaced, and bit 4
     * means a full invalidate; executeBindings reads and zeroes it under the lock.
     */
    private long mDirtyFlags;
    public final TextView SendOut;
    public final RelativeLayout activityPublishNeighborSay;
    public final View addTool;
    private PublishNeighborSayEvent mPublishNeighborSayEvent;
    private final LinearLayout mboundView2;
    private final RelativeLayout mboundView3;
    public final ImageView postbackLb;
    public final EmojiconEditText publishNeignborSayContent;
    public final TextView releaseTextview1;
    public final ImageView rlEmoji;
    public final RelativeLayout rlPostbackLb;
    public final LinearLayout selectResourse;
    public final TextView title;
    public final TextView tvTop;
    public final WheelpopupforcityBinding wheelpopupforcity;
    public final LinearLayout wheelpopupforcityLlayout1;
    /**
     * One listener instance is reused across rebinds and forwards every click to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback149;

    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(3, new String[]{"wheelpopupforcity"}, new int[]{5}, new int[]{R.layout.wheelpopupforcity});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_tool, 4);
        sViewsWithIds.put(R.id.Send_out, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.postback_lb, 8);
        sViewsWithIds.put(R.id.publish_neignbor_say_content, 9);
        sViewsWithIds.put(R.id.tv_top, 10);
        sViewsWithIds.put(R.id.wheelpopupforcity_llayout1, 11);
        sViewsWithIds.put(R.id.rl_emoji, 12);
        sViewsWithIds.put(R.id.release_textview1, 13);
        sViewsWithIds.put(R.id.select_resourse, 14);
    }

    public ActivityPublishNeighborSayBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields; slot 0 is the included wheelpopupforcity
        // binding, as onFieldChange shows.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots 0 to 3 are views carrying binding tags, 4 and 6 to 14 come from sViewsWithIds, and
        // 5 is the included binding.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.SendOut = (TextView) bindings[6];
        this.activityPublishNeighborSay = (RelativeLayout) bindings[0];
        this.activityPublishNeighborSay.setTag(null);
        this.addTool = (View) bindings[4];
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.postbackLb = (ImageView) bindings[8];
        this.publishNeignborSayContent = (EmojiconEditText) bindings[9];
        this.releaseTextview1 = (TextView) bindings[13];
        this.rlEmoji = (ImageView) bindings[12];
        this.rlPostbackLb = (RelativeLayout) bindings[1];
        this.rlPostbackLb.setTag(null);
        this.selectResourse = (LinearLayout) bindings[14];
        this.title = (TextView) bindings[7];
        this.tvTop = (TextView) bindings[10];
        this.wheelpopupforcity = (WheelpopupforcityBinding) bindings[5];
        // Registers the child so its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.wheelpopupforcity);
        this.wheelpopupforcityLlayout1 = (LinearLayout) bindings[11];
        setRootTag(root);
        this.mCallback149 = new OnClickListener(this, 1);
        // Sets bit 4, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in, because bit 4 is the only bit executeBindings
            // tests.
            this.mDirtyFlags = 4;
        }
        this.wheelpopupforcity.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (this.wheelpopupforcity.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 90 is accepted; any other id returns false so the caller knows the variable does
        // not belong here.
        if (90 == variableId) {
            setPublishNeighborSayEvent((PublishNeighborSayEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPublishNeighborSayEvent(PublishNeighborSayEvent PublishNeighborSayEvent) {
        this.mPublishNeighborSayEvent = PublishNeighborSayEvent;
        synchronized (this) {
            // executeBindings never tests bit 2; the listener reads mPublishNeighborSayEvent when
            // tapped, so the new event takes effect without reattaching.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public PublishNeighborSayEvent getPublishNeighborSayEvent() {
        return this.mPublishNeighborSayEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWheelpopupforcity((WheelpopupforcityBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWheelpopupforcity(WheelpopupforcityBinding WheelpopupforcityBinding, int fieldId) {
        // Only fieldId 0 marks bit 1; returning true asks the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing inside the lock lets changes made during this pass set fresh bits for the
            // next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        PublishNeighborSayEvent PublishNeighborSayEvent = this.mPublishNeighborSayEvent;
        // After the constructor the flags are 4, so the listener is attached; after only
        // setPublishNeighborSayEvent they are 2 and this is skipped.
        if ((dirtyFlags & 4) != 0) {
            this.rlPostbackLb.setOnClickListener(this.mCallback149);
        }
        // The child's own dirty state decides what it updates, so it runs on every pass whatever
        // bits are set here.
        executeBindingsOn(this.wheelpopupforcity);
    }

    public static ActivityPublishNeighborSayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishNeighborSayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPublishNeighborSayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_publish_neighbor_say, root, attachToRoot, bindingComponent);
    }

    public static ActivityPublishNeighborSayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishNeighborSayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_publish_neighbor_say, null, false), bindingComponent);
    }

    public static ActivityPublishNeighborSayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishNeighborSayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag makes equals false, so any view not inflated from this layout
        // throws.
        if ("layout/activity_publish_neighbor_say_0".equals(view.getTag())) {
            return new ActivityPublishNeighborSayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read at tap time, so the latest event set is used; with no event set the
        // tap does nothing and sourceId is not consulted.
        PublishNeighborSayEvent publishNeighborSayEvent = this.mPublishNeighborSayEvent;
        boolean publishNeighborSayEventJavaLangObjectNull = false;
        if (publishNeighborSayEvent != null) {
            publishNeighborSayEventJavaLangObjectNull = true;
        }
        if (publishNeighborSayEventJavaLangObjectNull) {
            publishNeighborSayEvent.click(callbackArg_0);
        }
    }
}
