/*
 * Binds the topline publishing screen's views to fields and sends clicks on one of them to a
 * PublishNeighborSayEvent. The constructor maps the inflated tree into a 15-slot array using
 * sViewsWithIds and sIncludes. It then adopts the included wheelpopupforcity binding as a child
 * and calls invalidateAll. Work is tracked in mDirtyFlags: 0x1 marks a change reported by the
 * include, 0x2 a new event and 0x4 a full refresh, and executeBindings consumes these bits. Every
 * inflate and bind factory ends in the constructor, and the bind overloads first check the root's
 * layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.view.EmojiconEditText;

public class ActivityPublishToplineBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 (mboundView3) holds one include, the wheelpopupforcity layout, whose binding
        // lands in slot 5; 15 is the size of the bindings array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, new String[]{"wheelpopupforcity"}, new int[]{5}, new int[]{R.layout.wheelpopupforcity});
        // Maps each view id to its slot in the bindings array; for example, R.id.title puts its
        // TextView in slot 7. Slots 0 to 3 are not listed here, and the constructor clears their
        // tags after mapping.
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

    @NonNull
    public final TextView SendOut;
    @NonNull
    public final RelativeLayout activityPublishNeighborSay;
    @Nullable
    public final View addTool;
    @NonNull
    public final ImageView postbackLb;
    @NonNull
    public final EmojiconEditText publishNeignborSayContent;
    @NonNull
    public final TextView releaseTextview1;
    @NonNull
    public final ImageView rlEmoji;
    @NonNull
    public final RelativeLayout rlPostbackLb;
    @NonNull
    public final LinearLayout selectResourse;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvTop;
    @Nullable
    public final WheelpopupforcityBinding wheelpopupforcity;
    @NonNull
    public final LinearLayout wheelpopupforcityLlayout1;
    @Nullable
    private PublishNeighborSayEvent mPublishNeighborSayEvent;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Created once in the constructor with source id 1; executeBindings attaches it to
     * rlPostbackLb.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public ActivityPublishToplineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.SendOut = (TextView) bindings[6];
        this.activityPublishNeighborSay = (RelativeLayout) bindings[0];
        // Slots 0 to 3 have their tags cleared once mapped; slot 0 is the root itself.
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
        // Makes this binding the include's container; executeBindings and hasPendingBindings also
        // call the child directly.
        setContainedBinding(this.wheelpopupforcity);
        this.wheelpopupforcityLlayout1 = (LinearLayout) bindings[11];
        // After the root tag is set, the constructor creates the click callback and calls
        // invalidateAll, so the first executeBindings installs the listener.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // binding complete
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x4 is the only bit executeBindings acts on, so any 0x1
            // or 0x2 bits already pending are dropped here.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh also re-runs its bindings.
        wheelpopupforcity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, even when this binding's own flags are zero.
        if (wheelpopupforcity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 90 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (90 == variableId) {
            setPublishNeighborSayEvent((PublishNeighborSayEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPublishNeighborSayEvent(@Nullable PublishNeighborSayEvent PublishNeighborSayEvent) {
        // Stores the event, sets bit 0x2, notifies observers of property 90 and schedules a
        // rebind. The click callback reads this field at click time, so a new event takes effect
        // without reattaching the listener.
        this.mPublishNeighborSayEvent = PublishNeighborSayEvent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Nullable
    public PublishNeighborSayEvent getPublishNeighborSayEvent() {
        return mPublishNeighborSayEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWheelpopupforcity((WheelpopupforcityBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWheelpopupforcity(WheelpopupforcityBinding Wheelpopupforcity, int fieldId) {
        // Only field id 0 of the include sets bit 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so flags set by another thread during
            // this pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.find.envents.PublishNeighborSayEvent publishNeighborSayEvent = mPublishNeighborSayEvent;

        // The listener is attached only when 0x4 is set, which happens on the first pass after the
        // constructor. An event set later only sets 0x2, and the click handler reads it when
        // called.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlPostbackLb.setOnClickListener(mCallback100);
        }
        // Runs the include's pending bindings after this binding's own.
        executeBindingsOn(wheelpopupforcity);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        com.i500m.i500social.components.find.envents.PublishNeighborSayEvent publishNeighborSayEvent = mPublishNeighborSayEvent;


        boolean publishNeighborSayEventJavaLangObjectNull = false;


        // Reads the field once into a local, and a click does nothing when no event has been set.
        // The source id is not checked, since mCallback100 is the only callback.
        publishNeighborSayEventJavaLangObjectNull = (publishNeighborSayEvent) != (null);
        if (publishNeighborSayEventJavaLangObjectNull) {
            publishNeighborSayEvent.click(view);
        }
    }

    @NonNull
    public static ActivityPublishToplineBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishToplineBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns this binding type.
        return DataBindingUtil.<ActivityPublishToplineBinding>inflate(inflater, R.layout.activity_publish_topline, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublishToplineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishToplineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the XML root are not applied, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_publish_topline, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPublishToplineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishToplineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_publish_topline layout tag. Any other tag, including
        // null, throws RuntimeException instead of binding the wrong layout.
        if (!"layout/activity_publish_topline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishToplineBinding(bindingComponent, view);
    }

}
