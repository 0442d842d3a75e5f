/*
 * Binds the activity_e_community_message layout: it keeps the root, a back container and a back
 * icon, and sends taps on the icon to the stored EncyclopediasCommunityMessageEvent. The
 * constructor builds one click callback with source ID 1, and the first executeBindings, scheduled
 * by invalidateAll, attaches it to the icon. On a tap, _internalCallbackOnClick reads the event
 * current at that moment and calls its AllActyActyJump with the tapped view, doing nothing while
 * no event is set. setEcmevent marks a dirty bit, notifies property 34 and requests a rebind, but
 * executeBindings acts only on the invalidation bit.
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

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediasCommunityMessageEvent;

public class ActivityECommunityMessageBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only back is mapped by ID; slots 0 and 1 hold the root and ivBack, whose tags the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.back, 2);
    }

    @NonNull
    public final RelativeLayout back;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One listener for the life of the binding; it forwards clicks to _internalCallbackOnClick
     * with source ID 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    private EncyclopediasCommunityMessageEvent mEcmevent;
    /**
     * Bit 0x1 marks a new event and 0x2 a full invalidation; starting at -1 sets both.
     */
    private long mDirtyFlags = -1L;

    public ActivityECommunityMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.back = (RelativeLayout) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback183 = new OnClickListener(this, 1);
        // Must come after mCallback183 is created, because the rebind it schedules attaches that
        // callback to ivBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34 is the only variable ID accepted; other IDs return false and a wrong type fails at
        // the cast.
        if (34 == variableId) {
            setEcmevent((EncyclopediasCommunityMessageEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEcmevent(@Nullable EncyclopediasCommunityMessageEvent EncyclopediasCommunityMessageEvent) {
        this.mEcmevent = EncyclopediasCommunityMessageEvent;
        synchronized (this) {
            // executeBindings ignores this bit, so a new event leaves the views as they are; taps
            // still reach it because the callback reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that variable 34 changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public EncyclopediasCommunityMessageEvent getEcmevent() {
        return mEcmevent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.find.envents.EncyclopediasCommunityMessageEvent ecmevent = mEcmevent;

        // The listener never changes, so it is attached only on a full invalidation; a bit 0x1
        // pass skips the icon.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback183);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ecmevent != null
        boolean ecmeventJavaLangObjectNull = false;
        // A single read means the null check and the call below use the same object even if
        // setEcmevent runs in between.
        com.i500m.i500social.components.find.envents.EncyclopediasCommunityMessageEvent ecmevent = mEcmevent;
        // ecmevent != null
        ecmeventJavaLangObjectNull = (ecmevent) != (null);

        // With no event set the tap is dropped; sourceId is not checked because 1 is the only
        // callback ID.
        if (ecmeventJavaLangObjectNull) {
            ecmevent.AllActyActyJump(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityECommunityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityECommunityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityECommunityMessageBinding>inflate(inflater, R.layout.activity_e_community_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityECommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityECommunityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_e_community_message, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityECommunityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityECommunityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, fails here with a RuntimeException naming the tag it
        // had.
        if (!"layout/activity_e_community_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityECommunityMessageBinding(bindingComponent, view);
    }
}
