/*
 * Binds the publish layout's views to fields and sends clicks on two of them to one event object.
 * The constructor maps the tree into a 9-slot array, casts the slots into public view fields,
 * creates click callbacks with source ids 1 and 2, and calls invalidateAll. Dirty bits in
 * mDirtyFlags, changed under the instance lock, are drained by executeBindings, which attaches
 * both callbacks on a full rebind. Each click reaches _internalCallbackOnClick, which forwards it
 * to the object that setPublishNeighborSayEvent stored at that moment.
 */
package com.i500m.i500social.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.i500m.i500social.R;

/**
 * Receives clicks from both shared callback objects and tells them apart by source id.
 */
public class ActivityPublishLiftcicleBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.TextView SendOut;
    @NonNull
    public final android.widget.RelativeLayout activityPublishNeighborSay;
    @NonNull
    public final com.i500m.i500social.view.NoScrollGridView photoNoScrollgridview;
    @NonNull
    public final android.widget.ImageView postbackLb;
    @NonNull
    public final com.i500m.i500social.view.EmojiconEditText publishNeignborSayContent;
    @NonNull
    public final android.widget.RelativeLayout rlPostbackLb;
    @NonNull
    public final android.widget.LinearLayout selectResourse;
    @NonNull
    public final android.widget.TextView selectTopic;
    @NonNull
    public final android.widget.TextView textView2;
    /**
     * Bit 0x1 means setPublishNeighborSayEvent was called and 0x2 means full invalidation. The
     * field starts at -1, so every bit reads as dirty.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private com.i500m.i500social.components.find.envents.PublishNeighborSayEvent mPublishNeighborSayEvent;
    /**
     * Source id 1, attached to rlPostbackLb.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Source id 2, attached to selectTopic.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    static {
        // This layout has no includes, so mapBindings receives null for them.
        sIncludes = null;
        // Ids map to slots 3 through 8; slots 0 to 2 are the tagged root, rlPostbackLb and
        // selectTopic.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Send_out, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.postback_lb, 5);
        sViewsWithIds.put(R.id.publish_neignbor_say_content, 6);
        sViewsWithIds.put(R.id.photo_noScrollgridview, 7);
        sViewsWithIds.put(R.id.select_resourse, 8);
    }


    public ActivityPublishLiftcicleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 9 slots: three tagged views plus six id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.SendOut = (android.widget.TextView) bindings[3];
        this.activityPublishNeighborSay = (android.widget.RelativeLayout) bindings[0];
        // Slots 0, 1 and 2 are found by their tags, which are cleared once each view is mapped.
        this.activityPublishNeighborSay.setTag(null);
        this.photoNoScrollgridview = (com.i500m.i500social.view.NoScrollGridView) bindings[7];
        this.postbackLb = (android.widget.ImageView) bindings[5];
        this.publishNeignborSayContent = (com.i500m.i500social.view.EmojiconEditText) bindings[6];
        this.rlPostbackLb = (android.widget.RelativeLayout) bindings[1];
        this.rlPostbackLb.setTag(null);
        this.selectResourse = (android.widget.LinearLayout) bindings[8];
        this.selectTopic = (android.widget.TextView) bindings[2];
        this.selectTopic.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Triggers the first rebind, which attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only id 90 is accepted; any other id returns false and leaves the binding unchanged.
        if (90 == variableId) {
            setPublishNeighborSayEvent((com.i500m.i500social.components.find.envents.PublishNeighborSayEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPublishNeighborSayEvent(@Nullable com.i500m.i500social.components.find.envents.PublishNeighborSayEvent PublishNeighborSayEvent) {
        this.mPublishNeighborSayEvent = PublishNeighborSayEvent;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test. The callbacks read the field at click
            // time instead, so no listener needs to be attached again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.find.envents.PublishNeighborSayEvent getPublishNeighborSayEvent() {
        return mPublishNeighborSayEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps any bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.find.envents.PublishNeighborSayEvent publishNeighborSayEvent = mPublishNeighborSayEvent;

        // Example: flags 0x2, as after construction or invalidateAll, attach both listeners. Flags
        // 0x1 alone skip this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlPostbackLb.setOnClickListener(mCallback57);
            this.selectTopic.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call the same click method with the clicked view, so the event object has to
        // tell rlPostbackLb from selectTopic by that view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // publishNeighborSayEvent != null
                boolean publishNeighborSayEventJavaLangObjectNull = false;
                // publishNeighborSayEvent
                com.i500m.i500social.components.find.envents.PublishNeighborSayEvent publishNeighborSayEvent = mPublishNeighborSayEvent;



                // A null event drops the click. Because the field is read at click time, an event
                // set later still works without a rebind.
                publishNeighborSayEventJavaLangObjectNull = (publishNeighborSayEvent) != (null);
                if (publishNeighborSayEventJavaLangObjectNull) {




                    publishNeighborSayEvent.click(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // publishNeighborSayEvent != null
                boolean publishNeighborSayEventJavaLangObjectNull = false;
                // publishNeighborSayEvent
                com.i500m.i500social.components.find.envents.PublishNeighborSayEvent publishNeighborSayEvent = mPublishNeighborSayEvent;



                // Same null guard as case 2, here for clicks on rlPostbackLb.
                publishNeighborSayEventJavaLangObjectNull = (publishNeighborSayEvent) != (null);
                if (publishNeighborSayEventJavaLangObjectNull) {




                    publishNeighborSayEvent.click(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPublishLiftcicleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishLiftcicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then has bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_publish_liftcicle, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishLiftcicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishLiftcicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which attaches the view to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivityPublishLiftcicleBinding>inflate(inflater, R.layout.activity_publish_liftcicle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishLiftcicleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishLiftcicleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this layout's tag string, so views from another
        // layout, or untagged views, are refused.
        if (!"layout/activity_publish_liftcicle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishLiftcicleBinding(bindingComponent, view);
    }
}
