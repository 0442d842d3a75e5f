/*
 * Binds the group-information layout to typed view fields and routes two click listeners to a
 * MakeGroupEvent handler. Setting the event marks dirty bit 1 and schedules a rebind, while
 * invalidateAll sets bit 2. executeBindings attaches the listeners only when bit 2 is present,
 * which holds for the first pass after construction. A click then goes through
 * _internalCallbackOnClick, which picks the handler by the listener's source id and reads the
 * current event at click time, so replacing the event needs no re-attach. The static inflate and
 * bind helpers end in the constructor after bind checks the root tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.MakeGroupEvent;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.view.NoScrollGridView;

public class ActivityMakeGroupInfrmationBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    public final RelativeLayout activityMakeGroupInfrmation;
    /**
     * Listener with source id 1, attached to saveInformation.
     */
    @Nullable
    private final View.OnClickListener mCallback265;
    /**
     * Listener with source id 2, attached to ivHead.
     */
    @Nullable
    private final View.OnClickListener mCallback266;
    /**
     * Bit 1 means the event variable changed; bit 2 means a full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private MakeGroupEvent mMakeGroupEvent;
    public final EditText etGroupName;
    public final ImageView goBack;
    public final HeadFrameView ivHead;
    public final ImageView jianTou;
    public final NoScrollGridView makeGroupInformationGridView;
    public final TextView qunFenLei;
    public final RelativeLayout relactiveTwo;
    public final RelativeLayout relativeHead;
    public final RelativeLayout relativeLayoutOne;
    public final TextView saveInformation;

    static {
        includes = null;
        // Ids of plain views are mapped to slots 3 to 10. Slots 0 to 2 are the root,
        // saveInformation and ivHead, which are found by binding tag and have that tag cleared
        // after mapping.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relative_layout_one, 3);
        viewsWithIds.put(R.id.go_back, 4);
        viewsWithIds.put(R.id.relative_head, 5);
        viewsWithIds.put(R.id.jian_tou, 6);
        viewsWithIds.put(R.id.relactive_two, 7);
        viewsWithIds.put(R.id.et_group_name, 8);
        viewsWithIds.put(R.id.qun_fen_lei, 9);
        viewsWithIds.put(R.id.make_group_information_grid_view, 10);
    }

    public ActivityMakeGroupInfrmationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.activityMakeGroupInfrmation = (RelativeLayout) bindings[0];
        this.activityMakeGroupInfrmation.setTag(null);
        this.etGroupName = (EditText) bindings[8];
        this.goBack = (ImageView) bindings[4];
        this.ivHead = (HeadFrameView) bindings[2];
        this.ivHead.setTag(null);
        this.jianTou = (ImageView) bindings[6];
        this.makeGroupInformationGridView = (NoScrollGridView) bindings[10];
        this.qunFenLei = (TextView) bindings[9];
        this.relactiveTwo = (RelativeLayout) bindings[7];
        this.relativeHead = (RelativeLayout) bindings[5];
        this.relativeLayoutOne = (RelativeLayout) bindings[3];
        this.saveInformation = (TextView) bindings[1];
        this.saveInformation.setTag(null);
        setRootTag(root);
        // Each listener wraps this binding with a source id that _internalCallbackOnClick switches
        // on.
        this.mCallback265 = new OnClickListener(this, 1);
        this.mCallback266 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 61 is the id routed to setMakeGroupEvent and also the id reported to property-change
        // listeners there. Other ids return false.
        if (61 == variableId) {
            setMakeGroupEvent((MakeGroupEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMakeGroupEvent(@Nullable MakeGroupEvent MakeGroupEvent) {
        this.mMakeGroupEvent = MakeGroupEvent;
        synchronized (this) {
            // The OR keeps bit 2 if a full pass is still pending. For example, right after
            // construction the flags are 2, and setting the event makes them 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        // Schedules the pass. executeBindings tests only bit 2, so an event change alone attaches
        // nothing; the listeners pick up the new event when clicked.
        super.requestRebind();
    }

    @Nullable
    public MakeGroupEvent getMakeGroupEvent() {
        return this.mMakeGroupEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MakeGroupEvent makeGroupEvent = this.mMakeGroupEvent;
        // Example: flags of 1 (event changed only) give 1 & 2 = 0, so the listeners are not set
        // again. Flags of 2 or 3 attach both listeners.
        if ((2 & dirtyFlags) != 0) {
            this.ivHead.setOnClickListener(this.mCallback266);
            this.saveInformation.setOnClickListener(this.mCallback265);
        }
    }

    /**
     * Called by the listeners created in the constructor, with their source id and the clicked
     * view. A null event makes the click do nothing, and an unknown source id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MakeGroupEvent makeGroupEvent;
        switch (sourceId) {
            case 1:
                // Read into a local so the null check and the call see the same reference, even if
                // setMakeGroupEvent runs meanwhile.
                makeGroupEvent = this.mMakeGroupEvent;
                boolean makeGroupEventJavaLangObjectNull = makeGroupEvent != null;
                if (makeGroupEventJavaLangObjectNull) {
                    makeGroupEvent.updateGroup();
                }
                break;
            case 2:
                makeGroupEvent = this.mMakeGroupEvent;
                makeGroupEventJavaLangObjectNull = makeGroupEvent != null;
                if (makeGroupEventJavaLangObjectNull) {
                    // Passes the clicked view, ivHead, on to the handler.
                    makeGroupEvent.makeGroupOfPeopleJump(callbackArg_0);
                }
                break;
            default:
        }
    }

    @NonNull
    public static ActivityMakeGroupInfrmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeGroupInfrmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMakeGroupInfrmationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_make_group_infrmation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMakeGroupInfrmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeGroupInfrmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then bind checks the root tag and
        // builds the binding.
        return bind(inflater.inflate(R.layout.activity_make_group_infrmation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMakeGroupInfrmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMakeGroupInfrmationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. A view from another layout,
        // or one with no tag, throws RuntimeException.
        if ("layout/activity_make_group_infrmation_0".equals(view.getTag())) {
            return new ActivityMakeGroupInfrmationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
