/*
 * Connects the activity_step_share layout to a StepShareEvent handler: it finds the layout's views
 * once, exposes them as fields, and forwards clicks on two of them to the handler. The constructor
 * maps the view tree into an indexed array, reads each view from its slot, creates two click
 * callbacks, and marks the binding dirty so the first binding pass attaches them. mDirtyFlags is
 * guarded by the binding's own lock and is shared by the setter, invalidateAll, hasPendingBindings
 * and executeBindings. The static inflate and bind methods are the entry points; bind rejects any
 * view whose tag is not this layout's.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.step.events.StepShareEvent;

public class ActivityStepShareBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are not
        // listed here, so the root, the back button and the share button are not found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.icon_back1, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.shareImg, 6);
        sViewsWithIds.put(R.id.imglayout, 7);
        sViewsWithIds.put(R.id.runman, 8);
        sViewsWithIds.put(R.id.share_date_tv, 9);
        sViewsWithIds.put(R.id.share_step_tv, 10);
        sViewsWithIds.put(R.id.text2, 11);
        sViewsWithIds.put(R.id.share_count_tv, 12);
        sViewsWithIds.put(R.id.kaluli, 13);
        sViewsWithIds.put(R.id.share_kulul_tv, 14);
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.text1,16);
        sViewsWithIds.put(R.id.flagview,17);
    }

    @NonNull
    public final TextView flagview;
    @NonNull
    public final RelativeLayout iconBack;
    @NonNull
    public final ImageView iconBack1;
    @NonNull
    public final RelativeLayout imglayout;
    @NonNull
    public final ImageView kaluli;
    @NonNull
    public final ImageView logo;
    /**
     * Bit 1 marks a new StepShareEvent and bit 2 marks a full invalidation. The starting value,
     * with all bits set, is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private StepShareEvent mStepShareEvent;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView runman;
    @NonNull
    public final RelativeLayout shareButton;
    @NonNull
    public final TextView shareCountTv;
    @NonNull
    public final TextView shareDateTv;
    @NonNull
    public final RelativeLayout shareImg;
    @NonNull
    public final TextView shareKululTv;
    @NonNull
    public final TextView shareStepTv;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Each callback carries a source id, 2 for share and 1 for back, which
     * _internalCallbackOnClick uses to tell them apart.
     */
    @Nullable
    private final View.OnClickListener mShareButtonCallback;
    @Nullable
    private final View.OnClickListener mIconBackCallback;

    public ActivityStepShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array needs 18 entries because the highest slot in sViewsWithIds is 17, so every
        // index read below exists.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.flagview = (TextView) bindings[17];
        this.iconBack = (RelativeLayout) bindings[1];
        // Slots 0, 1 and 2 hold the views that are absent from sViewsWithIds, and each of them has
        // its tag cleared after it is read.
        this.iconBack.setTag(null);
        this.iconBack1 = (ImageView) bindings[4];
        this.imglayout = (RelativeLayout) bindings[7];
        this.kaluli = (ImageView) bindings[13];
        this.logo = (ImageView) bindings[15];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.runman = (ImageView) bindings[8];
        this.shareButton = (RelativeLayout) bindings[2];
        this.shareButton.setTag(null);
        this.shareCountTv = (TextView) bindings[12];
        this.shareDateTv = (TextView) bindings[9];
        this.shareImg = (RelativeLayout) bindings[6];
        this.shareKululTv = (TextView) bindings[14];
        this.shareStepTv = (TextView) bindings[10];
        this.text1 = (TextView) bindings[16];
        this.text2 = (TextView) bindings[11];
        this.title = (TextView) bindings[5];
        this.titleBar = (RelativeLayout) bindings[3];
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        this.mShareButtonCallback = new OnClickListener(this, 2);
        this.mIconBackCallback = new OnClickListener(this, 1);
        // Sets bit 2, so the first executeBindings pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned here, not combined with OR, so a pending bit 1 is replaced by
            // 2. Nothing is lost, because executeBindings acts only on bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false, which tells the
        // caller that this layout does not use the variable.
        if (107 == variableId) {
            setStepShareEvent((StepShareEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The handler is stored before bit 1 is marked, so the click callbacks read the new value at
     * once, even before a rebind runs.
     */
    public void setStepShareEvent(@Nullable StepShareEvent StepShareEvent) {
        this.mStepShareEvent = StepShareEvent;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Nullable
    public StepShareEvent getStepShareEvent() {
        return this.mStepShareEvent;
    }

    /**
     * The constructor passes 0 observed fields to the superclass, so there is never a field change
     * to react to here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being wiped. For example, after setStepShareEvent
        // alone the flags are 1 and the listener block below is skipped. After invalidateAll they
        // are 2 and both listeners are set.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StepShareEvent stepShareEvent = this.mStepShareEvent;
        if ((dirtyFlags & 2) != 0) {
            this.iconBack.setOnClickListener(this.mIconBackCallback);
            this.shareButton.setOnClickListener(this.mShareButtonCallback);
        }
    }

    /**
     * Both source ids end in the same onStepShareEventClick call, which receives the clicked view.
     * While no event has been set, a click on either view does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        StepShareEvent stepShareEvent;
        boolean stepShareEventJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                stepShareEvent = this.mStepShareEvent;
                if (stepShareEvent != null) {
                    stepShareEventJavaLangObjectNull = true;
                } else {
                    stepShareEventJavaLangObjectNull = false;
                }
                if (stepShareEventJavaLangObjectNull) {
                    stepShareEvent.onStepShareEventClick(callbackArg_0);
                }
                break;
            case 2:
                stepShareEvent = this.mStepShareEvent;
                if (stepShareEvent != null) {
                    z = true;
                }
                if (z) {
                    stepShareEvent.onStepShareEventClick(callbackArg_0);
                }
                break;
            default:
        }
    }

    @NonNull
    public static ActivityStepShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStepShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStepShareBinding) DataBindingUtil.inflate(inflater, R.layout.activity_step_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStepShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStepShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(R.layout.activity_step_share, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStepShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStepShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker exactly. A view from another layout, or
        // one with no tag, throws here instead of being wrapped in the wrong binding.
        if ("layout/activity_step_share_0".equals(view.getTag())) {
            return new ActivityStepShareBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
