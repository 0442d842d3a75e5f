/*
 * Binds the views of the activity_publish_com_photo layout to fields and sends taps on two of
 * those views to a PublishNeighborSayEvent handler. The constructor takes each view from the slot
 * array that mapBindings fills and builds two OnClickListener objects with ids 1 and 2. It then
 * marks everything dirty so the first executeBindings puts one listener on rlPostbackLb and the
 * other on selectTopic. The handler is stored by setVariable or setPublishNeighborSayEvent and is
 * read only when a tap arrives, so it may be set before or after the first bind.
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
import com.i500m.i500social.view.NoScrollGridView;

/**
 * Implements OnClickListener.Listener so that both OnClickListener objects can call back into
 * _internalCallbackOnClick with their own id.
 */
public class ActivityPublishComPhotoBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 are absent from this table. The constructor reads the root, rlPostbackLb
        // and selectTopic from those slots and clears their tags.
        sViewsWithIds.put(R.id.Send_out, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.postback_lb, 5);
        sViewsWithIds.put(R.id.publish_neignbor_say_content, 6);
        sViewsWithIds.put(R.id.photo_noScrollgridview, 7);
        sViewsWithIds.put(R.id.select_resourse, 8);
    }

    // views
    @NonNull
    public final TextView SendOut;
    @NonNull
    public final RelativeLayout activityPublishNeighborSay;
    @NonNull
    public final NoScrollGridView photoNoScrollgridview;
    @NonNull
    public final ImageView postbackLb;
    @NonNull
    public final EmojiconEditText publishNeignborSayContent;
    @NonNull
    public final RelativeLayout rlPostbackLb;
    @NonNull
    public final LinearLayout selectResourse;
    @NonNull
    public final TextView selectTopic;
    @NonNull
    public final TextView textView2;
    // variables
    @Nullable
    private PublishNeighborSayEvent mPublishNeighborSayEvent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPublishComPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 9 covers slots 0 through 8, and 8 (selectResourse) is the highest slot mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.SendOut = (TextView) bindings[3];
        this.activityPublishNeighborSay = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a later bind on the same view fails the tag check in bind.
        this.activityPublishNeighborSay.setTag(null);
        this.photoNoScrollgridview = (NoScrollGridView) bindings[7];
        this.postbackLb = (ImageView) bindings[5];
        this.publishNeignborSayContent = (EmojiconEditText) bindings[6];
        this.rlPostbackLb = (RelativeLayout) bindings[1];
        this.rlPostbackLb.setTag(null);
        this.selectResourse = (LinearLayout) bindings[8];
        this.selectTopic = (TextView) bindings[2];
        this.selectTopic.setTag(null);
        this.textView2 = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback261 = new OnClickListener(this, 2);
        // Listener id 1 goes to rlPostbackLb and id 2 to selectTopic, matching cases 1 and 2 of
        // the switch in _internalCallbackOnClick. The numbers in the field names do not follow
        // those ids.
        mCallback260 = new OnClickListener(this, 1);
        // This must run after both listeners exist, because the rebind it schedules is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that wires both click listeners, and drops any
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending, including 0x1, which changes no view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the only variable id accepted. Other ids return false without side effects, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (90 == variableId) {
            setPublishNeighborSayEvent((PublishNeighborSayEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPublishNeighborSayEvent(@Nullable PublishNeighborSayEvent PublishNeighborSayEvent) {
        this.mPublishNeighborSayEvent = PublishNeighborSayEvent;
        synchronized(this) {
            // OR keeps a pending 0x2. A set before the first bind yields 0x3, so both listeners
            // are still attached on that pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 90 that setVariable matches, so observers of this binding see the
        // change.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Nullable
    public PublishNeighborSayEvent getPublishNeighborSayEvent() {
        return mPublishNeighborSayEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a set that runs during this pass
            // marks the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // publishNeighborSayEvent
        PublishNeighborSayEvent publishNeighborSayEvent = mPublishNeighborSayEvent;

        // Both listeners are attached only when bit 0x2 is set. A variable change alone (0x1)
        // rewires nothing, because the callbacks read the handler when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlPostbackLb.setOnClickListener(mCallback260);
            this.selectTopic.setOnClickListener(mCallback261);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each listener was built with. An id other than 1 or 2 falls through
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // publishNeighborSayEvent
                PublishNeighborSayEvent publishNeighborSayEvent = mPublishNeighborSayEvent;
                // publishNeighborSayEvent != null
                boolean publishNeighborSayEventJavaLangObjectNull = false;



                // Reading the field once into a local makes the null check and the call use the
                // same object. With no handler set, the tap is ignored.
                publishNeighborSayEventJavaLangObjectNull = (publishNeighborSayEvent) != (null);
                if (publishNeighborSayEventJavaLangObjectNull) {



                    publishNeighborSayEvent.click(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // publishNeighborSayEvent
                PublishNeighborSayEvent publishNeighborSayEvent = mPublishNeighborSayEvent;
                // publishNeighborSayEvent != null
                boolean publishNeighborSayEventJavaLangObjectNull = false;



                // Case 2 runs the same click call as case 1. The only thing that distinguishes the
                // two sources for the handler is the tapped view passed in.
                publishNeighborSayEventJavaLangObjectNull = (publishNeighborSayEvent) != (null);
                if (publishNeighborSayEventJavaLangObjectNull) {



                    publishNeighborSayEvent.click(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPublishComPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the application-wide default DataBindingComponent, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishComPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and builds this
        // binding through the layout's registered mapper.
        return DataBindingUtil.<ActivityPublishComPhotoBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_publish_com_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishComPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishComPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, and then binds it through
        // the tag check below.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_publish_com_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishComPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishComPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one whose
        // tag an earlier bind cleared, throws with the found tag in the message.
        if (!"layout/activity_publish_com_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishComPhotoBinding(bindingComponent, view);
    }
}
