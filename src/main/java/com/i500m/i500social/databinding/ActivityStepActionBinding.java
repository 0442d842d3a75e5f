/*
 * Binds the step-action screen's views to a StepActionEntry, which supplies texts and
 * visibilities, and to a StepActionEvent, which receives clicks. The constructor looks up twenty
 * views from the inflated root, builds five click listeners with source ids 1 to 5, and marks
 * everything dirty. The setters OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings takes a snapshot of those flags and clears them, pushes the entry's item fields
 * when bit 0x1 or 0x4 is set, and attaches listeners only on a full rebind (0x4). Every click then
 * goes through _internalCallbackOnClick to whichever event object is current.
 */
package com.i500m.i500social.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.i500m.i500social.R;

public class ActivityStepActionBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids here fill slots 11 to 19 of the bindings array, for views that carry no binding
        // expression. Slots 0 to 10 hold the bound views, and those are the only views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.icon_back1, 12);
        sViewsWithIds.put(R.id.top_iv, 13);
        sViewsWithIds.put(R.id.adv_layout, 14);
        sViewsWithIds.put(R.id.adv_tv, 15);
        sViewsWithIds.put(R.id.lines, 16);
        sViewsWithIds.put(R.id.flag_layout, 17);
        sViewsWithIds.put(R.id.stepName, 18);
        sViewsWithIds.put(R.id.stepCount_tv, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout advLayout;
    @NonNull
    public final com.i500m.i500social.components.step.view.AndTextViewLayout advTv;
    @NonNull
    public final android.widget.TextView betweenDateTv;
    @NonNull
    public final android.widget.TextView betweenTimeTv;
    @NonNull
    public final android.widget.LinearLayout complainButton;
    @NonNull
    public final android.widget.RelativeLayout flagLayout;
    @NonNull
    public final android.widget.RelativeLayout iconBack;
    @NonNull
    public final android.widget.ImageView iconBack1;
    @NonNull
    public final android.widget.LinearLayout lines;
    @NonNull
    public final android.widget.TextView lookRankButton;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout myPrizeLayout;
    @NonNull
    public final android.widget.LinearLayout rankInfo;
    @NonNull
    public final android.widget.TextView rankTv;
    @NonNull
    public final android.widget.TextView stepCountTv;
    @NonNull
    public final android.widget.TextView stepName;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final com.jude.rollviewpager.RollPagerView topIv;
    @NonNull
    public final android.widget.ImageView uploadbutton;
    // variables
    @Nullable
    private com.garrolia.library.entries.step.StepActionEntry mStepActionEntry;
    /**
     * Read at click time inside _internalCallbackOnClick, not in executeBindings, so a newly set
     * handler takes effect on the next click even before a rebind runs.
     */
    @Nullable
    private com.i500m.i500social.components.step.events.StepActionEvent mStepActionEvent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    /**
     * Each listener forwards its own source id to _internalCallbackOnClick, and the field names
     * don't match those ids. For example, mCallback213 carries id 4 and is attached to
     * uploadbutton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    // dirty flags: 0x1 stepActionEntry, 0x2 stepActionEvent, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 observed fields to super, which is why onFieldChange has no cases. Every slot from
     * 0 to 19 is cast to its view type, and a layout whose views differ in type throws
     * ClassCastException here. The closing invalidateAll makes sure the first executeBindings
     * applies both the data and the listeners.
     */
    public ActivityStepActionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.advLayout = (android.widget.LinearLayout) bindings[14];
        this.advTv = (com.i500m.i500social.components.step.view.AndTextViewLayout) bindings[15];
        this.betweenDateTv = (android.widget.TextView) bindings[3];
        // Tags are cleared only on views found for binding (slots 0 to 10). Views reached only
        // through sViewsWithIds keep whatever tag they had.
        this.betweenDateTv.setTag(null);
        this.betweenTimeTv = (android.widget.TextView) bindings[4];
        this.betweenTimeTv.setTag(null);
        this.complainButton = (android.widget.LinearLayout) bindings[10];
        this.complainButton.setTag(null);
        this.flagLayout = (android.widget.RelativeLayout) bindings[17];
        this.iconBack = (android.widget.RelativeLayout) bindings[1];
        this.iconBack.setTag(null);
        this.iconBack1 = (android.widget.ImageView) bindings[12];
        this.lines = (android.widget.LinearLayout) bindings[16];
        this.lookRankButton = (android.widget.TextView) bindings[8];
        this.lookRankButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myPrizeLayout = (android.widget.LinearLayout) bindings[5];
        this.myPrizeLayout.setTag(null);
        this.rankInfo = (android.widget.LinearLayout) bindings[6];
        this.rankInfo.setTag(null);
        this.rankTv = (android.widget.TextView) bindings[7];
        this.rankTv.setTag(null);
        this.stepCountTv = (android.widget.TextView) bindings[19];
        this.stepName = (android.widget.TextView) bindings[18];
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.titleBar = (android.widget.RelativeLayout) bindings[11];
        this.topIv = (com.jude.rollviewpager.RollPagerView) bindings[13];
        this.uploadbutton = (android.widget.ImageView) bindings[9];
        this.uploadbutton.setTag(null);
        // Stores this binding on the root view so that it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback210 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback213 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback214 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback211 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback212 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value with 0x4 alone. Because 0x4 falls within the 0x5
        // mask, this single pass refreshes the item texts as well as the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 or 0x2 bits. Nothing is lost,
                // since 0x4 triggers every block those bits would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable doesn't belong here. A wrong
        // object type passed for 105 or 106 fails the cast with ClassCastException.
        if (105 == variableId) {
            setStepActionEntry((com.garrolia.library.entries.step.StepActionEntry) variable);
        }
        else if (106 == variableId) {
            setStepActionEvent((com.i500m.i500social.components.step.events.StepActionEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStepActionEntry(@Nullable com.garrolia.library.entries.step.StepActionEntry StepActionEntry) {
        this.mStepActionEntry = StepActionEntry;
        synchronized(this) {
            // The field is assigned outside the lock, but the bit is set under it. A concurrent
            // executeBindings snapshot therefore either sees the bit now or runs again after
            // requestRebind.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for this variable, so observers of this
        // binding are told the entry changed.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.step.StepActionEntry getStepActionEntry() {
        return mStepActionEntry;
    }

    public void setStepActionEvent(@Nullable com.i500m.i500social.components.step.events.StepActionEvent StepActionEvent) {
        this.mStepActionEvent = StepActionEvent;
        synchronized(this) {
            // executeBindings tests no mask that reacts to 0x2 alone. Listeners read
            // mStepActionEvent when clicked, so a changed handler needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.step.events.StepActionEvent getStepActionEvent() {
        return mStepActionEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no local field id can arrive and this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen atomically, so a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int myPrizeVisibility = 0;
        int rankInfoVisibility = 0;
        com.garrolia.library.entries.step.StepActionEntry stepActionEntry = mStepActionEntry;
        com.garrolia.library.entries.step.StepActionEntry.ItemBean item = null;
        java.lang.String betweenTime = null;
        java.lang.String betweenDate = null;
        int isHaveValue = 0;
        java.lang.String rank = null;
        boolean rankIsZero = false;
        java.lang.String titleText = null;
        com.i500m.i500social.components.step.events.StepActionEvent mStepActionEvent = this.mStepActionEvent;

        // 0x5 is the entry bit 0x1 plus the full-rebind bit 0x4. For example, after only
        // setStepActionEntry the flags are 0x1: this block and the view updates run, and the
        // listener block, which needs 0x4, is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry or a null item leaves every string null, isHaveValue at 0 and rank
                // null. The texts are then cleared, myPrizeLayout becomes GONE and rankInfo stays
                // VISIBLE.
                if (stepActionEntry != null) {
                    // read stepActionEntry.item
                    item = stepActionEntry.getItem();
                }
                if (item != null) {
                    // read item.between_time
                    betweenTime = item.getBetween_time();
                    // read item.between_date
                    betweenDate = item.getBetween_date();
                    // read item.is_have
                    isHaveValue = item.getIs_have();
                    // read item.rank
                    rank = item.getRank();
                    // read item.title
                    titleText = item.getTitle();
                }


                // read (item.is_have) == (1)
                boolean isHave = false;
                // Only the exact value 1 shows the prize layout. A value of 0, 2 or anything else
                // hides it.
                isHave = (isHaveValue) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(isHave) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read rank.equals("0")
                if (rank != null) {
                    // Exact string match: only "0" makes rankInfo INVISIBLE. "00", " 0" or null
                    // leave it VISIBLE, and rank "12" shows rankInfo with rankTv set to "12".
                    rankIsZero = rank.equals("0");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(rankIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // GONE removes myPrizeLayout from the layout, which also stops its click listener
                // from being reachable. The INVISIBLE used for rankInfo keeps its space instead.
                myPrizeVisibility = ((isHave) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read rank.equals("0") ? View.INVISIBLE : View.VISIBLE
        rankInfoVisibility = ((rankIsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.betweenDateTv, betweenDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.betweenTimeTv, betweenTime);
            this.myPrizeLayout.setVisibility(myPrizeVisibility);
            this.rankInfo.setVisibility(rankInfoVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankTv, rank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        // Listeners are attached only when 0x4 is set, meaning after the constructor or
        // invalidateAll. The listener fields are final, so re-attaching always installs the same
        // objects.
        if ((dirtyFlags & 0x4L) != 0) {

            this.complainButton.setOnClickListener(mCallback214);
            this.iconBack.setOnClickListener(mCallback210);
            this.lookRankButton.setOnClickListener(mCallback212);
            this.myPrizeLayout.setOnClickListener(mCallback211);
            this.uploadbutton.setOnClickListener(mCallback213);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Going by executeBindings, id 1 is iconBack, 2 is myPrizeLayout, 3 is lookRankButton, 4
        // is uploadbutton and 5 is complainButton. Every case calls the same
        // onStepActionEventClick with the clicked view, so the handler must tell the sources apart
        // by that view. With no event set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // stepActionEvent != null
                boolean stepActionEventJavaLangObjectNull = false;
                // stepActionEvent
                com.i500m.i500social.components.step.events.StepActionEvent stepActionEvent = mStepActionEvent;


                // The field is copied to a local before the null test, so a setter that clears it
                // concurrently cannot null it between the check and the call.
                stepActionEventJavaLangObjectNull = (stepActionEvent) != (null);
                if (stepActionEventJavaLangObjectNull) {




                    stepActionEvent.onStepActionEventClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // stepActionEvent != null
                boolean stepActionEventJavaLangObjectNull = false;
                // stepActionEvent
                com.i500m.i500social.components.step.events.StepActionEvent stepActionEvent = mStepActionEvent;


                stepActionEventJavaLangObjectNull = (stepActionEvent) != (null);
                if (stepActionEventJavaLangObjectNull) {




                    stepActionEvent.onStepActionEventClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // stepActionEvent != null
                boolean stepActionEventJavaLangObjectNull = false;
                // stepActionEvent
                com.i500m.i500social.components.step.events.StepActionEvent stepActionEvent = mStepActionEvent;


                stepActionEventJavaLangObjectNull = (stepActionEvent) != (null);
                if (stepActionEventJavaLangObjectNull) {




                    stepActionEvent.onStepActionEventClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // stepActionEvent != null
                boolean stepActionEventJavaLangObjectNull = false;
                // stepActionEvent
                com.i500m.i500social.components.step.events.StepActionEvent stepActionEvent = mStepActionEvent;


                stepActionEventJavaLangObjectNull = (stepActionEvent) != (null);
                if (stepActionEventJavaLangObjectNull) {




                    stepActionEvent.onStepActionEventClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // stepActionEvent != null
                boolean stepActionEventJavaLangObjectNull = false;
                // stepActionEvent
                com.i500m.i500social.components.step.events.StepActionEvent stepActionEvent = mStepActionEvent;


                stepActionEventJavaLangObjectNull = (stepActionEvent) != (null);
                if (stepActionEventJavaLangObjectNull) {




                    stepActionEvent.onStepActionEventClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The root and attachToRoot arguments behave as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_step_action under root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return (com.i500m.i500social.databinding.ActivityStepActionBinding)android.databinding.DataBindingUtil.<ActivityStepActionBinding>inflate(inflater, R.layout.activity_step_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params that would come from a parent are not applied.
        // The result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_step_action, null, false), bindingComponent);
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.i500m.i500social.databinding.ActivityStepActionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted. Any other tag, including
        // null, throws RuntimeException with the tag in its message.
        if (!"layout/activity_step_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.i500m.i500social.databinding.ActivityStepActionBinding(bindingComponent, view);
    }
}
