/*
 * Connects the community profile layout to an EncyclopediasActivityEvent that handles clicks on
 * the back image and the publish image. The constructor finds the views and builds one
 * OnClickListener per clickable view, each carrying a source id, and executeBindings attaches them
 * on a full rebind. A click comes back through _internalCallbackOnClick, which reads the current
 * event field and, when it is not null, passes the clicked view to AllActyActyJump. Setting the
 * event only stores it and flags a rebind, because the listeners read the field at click time.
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
import com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent;

public class ActivityCommunityProfileBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots for the title bar, the title text and the profile frame, which have ids
     * but no bound expression.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView Title;
    public final RelativeLayout fragProfile;
    public final ImageView ivBack;
    private final LinearLayout rootLayout;
    public final ImageView publishCreate;
    public final RelativeLayout rlTitle;
    /**
     * Each listener forwards to _internalCallbackOnClick with a fixed source id, 1 for ivBack and
     * 2 for publishCreate, given in the constructor.
     */
    private final View.OnClickListener ivBackClickListener;
    private final View.OnClickListener publishCreateClickListener;
    private EncyclopediasActivityEvent mEncyclopediasevent;
    /**
     * Bit 0x1 marks a new event and 0x2 a full rebind; -1 sets every bit until invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.Title, 4);
        sViewsWithIds.put(R.id.frag_profile, 5);
    }
    public ActivityCommunityProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 6 slots: 0 to 2 found through binding tags, 3 to 5 through the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[4];
        this.fragProfile = (RelativeLayout) bindings[5];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.publishCreate = (ImageView) bindings[2];
        // Tags are cleared only on the root and the two clickable views, the ones found through
        // binding tags.
        this.publishCreate.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[3];
        setRootTag(root);
        // listeners
        this.ivBackClickListener = new OnClickListener(this, 1);
        // Both listeners must exist before invalidateAll, since the pass it schedules attaches
        // them.
        this.publishCreateClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 39 is the one setEncyclopediasevent reports through notifyPropertyChanged; any
            // other id returns false and stores nothing.
            case 39 :
                setEncyclopediasevent((EncyclopediasActivityEvent) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEncyclopediasevent(@Nullable EncyclopediasActivityEvent Encyclopediasevent) {
        // A null event is allowed and makes later clicks do nothing.
        this.mEncyclopediasevent = Encyclopediasevent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public EncyclopediasActivityEvent getEncyclopediasevent() {
        return mEncyclopediasevent;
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
        EncyclopediasActivityEvent mEncyclopediasevent = this.mEncyclopediasevent;
        // Only the 0x2 bit attaches listeners: after setEncyclopediasevent the flags are 0x1, and
        // 0x1 & 0x2 is 0, so the listeners stay as they are and pick up the new event from the
        // field when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(this.ivBackClickListener);
            this.publishCreate.setOnClickListener(this.publishCreateClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 and 2 both end in AllActyActyJump, which receives the clicked view as its
        // only way to tell them apart; any other id does nothing.
        switch(sourceId) {
            case 1: {
                EncyclopediasActivityEvent Encyclopediasevent = mEncyclopediasevent;
                // Encyclopediasevent != null
                boolean EncyclopediaseventJavaLangObjectNull = false;



                // The field is read once into a local, so the null check and the call use the same
                // reference even if the setter runs between them.
                EncyclopediaseventJavaLangObjectNull = (Encyclopediasevent) != (null);
                if (EncyclopediaseventJavaLangObjectNull) {


                    Encyclopediasevent.AllActyActyJump(callbackArg_0);
                }
                break;
            }
            case 2: {
                EncyclopediasActivityEvent Encyclopediasevent = mEncyclopediasevent;
                // Encyclopediasevent != null
                boolean EncyclopediaseventJavaLangObjectNull = false;



                // Same check as the first case; a click before any event is set, or after it is
                // set to null, is dropped.
                EncyclopediaseventJavaLangObjectNull = (Encyclopediasevent) != (null);
                if (EncyclopediaseventJavaLangObjectNull) {


                    Encyclopediasevent.AllActyActyJump(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommunityProfileBinding)DataBindingUtil.<ActivityCommunityProfileBinding>inflate(inflater, R.layout.activity_community_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_community_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommunityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's name is accepted; a mismatch or missing tag throws
        // a RuntimeException that quotes the tag.
        if (!"layout/activity_community_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityProfileBinding(bindingComponent, view);
    }
}
