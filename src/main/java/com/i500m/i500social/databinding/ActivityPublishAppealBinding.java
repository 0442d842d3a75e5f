/*
 * Binds the views of the activity_publish_appeal layout to fields and sends taps on the back image
 * to a RewardSquareEnvent handler. A static id table gives each view a slot, the constructor takes
 * each view from the slot array that mapBindings fills, and it then marks everything dirty so the
 * first executeBindings attaches the click listener. The handler arrives through setVariable or
 * setRewardSquareEnvent, each of which sets a dirty bit under the object lock and requests a
 * rebind. The click callback reads the handler only at tap time, so it may be set before or after
 * the first bind.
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
import com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent;

/**
 * Implements OnClickListener.Listener so that the OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with the id it was created with.
 */
public class ActivityPublishAppealBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each layout view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // here; the constructor reads the root and publishAppealBack from those slots and then
        // clears their tags.
        sViewsWithIds.put(R.id.publishAppealTitle, 2);
        sViewsWithIds.put(R.id.publishAppealLine1, 3);
        sViewsWithIds.put(R.id.iNeedWhat_layout, 4);
        sViewsWithIds.put(R.id.tv_iNeed, 5);
        sViewsWithIds.put(R.id.et_iNeedWhat, 6);
        sViewsWithIds.put(R.id.iNeedWhatLine1, 7);
        sViewsWithIds.put(R.id.need_define, 8);
        sViewsWithIds.put(R.id.tv_define, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.limit, 11);
        sViewsWithIds.put(R.id.iNeedWhatLine2, 12);
        sViewsWithIds.put(R.id.iNeedWhatLine3, 13);
        sViewsWithIds.put(R.id.cash_layout, 14);
        sViewsWithIds.put(R.id.tv_cash, 15);
        sViewsWithIds.put(R.id.et_cash, 16);
        sViewsWithIds.put(R.id.iNeedWhatLine4, 17);
        sViewsWithIds.put(R.id.timeLimit_layout, 18);
        sViewsWithIds.put(R.id.tv_timeLimit, 19);
        sViewsWithIds.put(R.id.et_timeLimit, 20);
        sViewsWithIds.put(R.id.tv_publish, 21);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each public view field is final and is assigned once in the constructor from the slot given
     * in sViewsWithIds, for example cashLayout from slot 14.
     */
    @NonNull
    public final RelativeLayout cashLayout;
    @NonNull
    public final EditText content;
    @NonNull
    public final EditText etCash;
    @NonNull
    public final EditText etINeedWhat;
    @NonNull
    public final TextView etTimeLimit;
    @NonNull
    public final RelativeLayout iNeedWhatLayout;
    @NonNull
    public final TextView iNeedWhatLine1;
    @NonNull
    public final TextView iNeedWhatLine2;
    @NonNull
    public final TextView iNeedWhatLine3;
    @NonNull
    public final TextView iNeedWhatLine4;
    @NonNull
    public final TextView limit;
    @NonNull
    public final RelativeLayout needDefine;
    @NonNull
    public final ImageView publishAppealBack;
    @NonNull
    public final TextView publishAppealLine1;
    @NonNull
    public final RelativeLayout publishAppealTitle;
    @NonNull
    public final RelativeLayout timeLimitLayout;
    @NonNull
    public final TextView tvCash;
    @NonNull
    public final TextView tvDefine;
    @NonNull
    public final TextView tvINeed;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvTimeLimit;
    // variables
    @Nullable
    private RewardSquareEnvent mRewardSquareEnvent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPublishAppealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 22 covers slots 0 through 21, and 21 (tvPublish) is the highest slot in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.cashLayout = (RelativeLayout) bindings[14];
        this.content = (EditText) bindings[10];
        this.etCash = (EditText) bindings[16];
        this.etINeedWhat = (EditText) bindings[6];
        this.etTimeLimit = (TextView) bindings[20];
        this.iNeedWhatLayout = (RelativeLayout) bindings[4];
        this.iNeedWhatLine1 = (TextView) bindings[7];
        this.iNeedWhatLine2 = (TextView) bindings[12];
        this.iNeedWhatLine3 = (TextView) bindings[13];
        this.iNeedWhatLine4 = (TextView) bindings[17];
        this.limit = (TextView) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // bindings[0] is the root view, so clearing its tag here means a second bind call on the
        // same view fails the tag check in bind. setRootTag below attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.needDefine = (RelativeLayout) bindings[8];
        this.publishAppealBack = (ImageView) bindings[1];
        this.publishAppealBack.setTag(null);
        this.publishAppealLine1 = (TextView) bindings[3];
        this.publishAppealTitle = (RelativeLayout) bindings[2];
        this.timeLimitLayout = (RelativeLayout) bindings[18];
        this.tvCash = (TextView) bindings[15];
        this.tvDefine = (TextView) bindings[9];
        this.tvINeed = (TextView) bindings[5];
        this.tvPublish = (TextView) bindings[21];
        this.tvTimeLimit = (TextView) bindings[19];
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // This must run after mCallback12 is assigned, because the rebind it schedules is what
        // puts that listener on publishAppealBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the listener-wiring bit, and drops any pending 0x1. That is
                // harmless because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a variable change, even though
            // only 0x2 alters the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the only variable id this binding accepts. Any other id leaves the state
        // untouched and returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (103 == variableId) {
            setRewardSquareEnvent((RewardSquareEnvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardSquareEnvent(@Nullable RewardSquareEnvent RewardSquareEnvent) {
        this.mRewardSquareEnvent = RewardSquareEnvent;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, a set right after
            // construction gives 0x2 | 0x1 = 0x3, so the next executeBindings still attaches the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 103 that setVariable matches, so observers of this binding learn that
        // the variable changed.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public RewardSquareEnvent getRewardSquareEnvent() {
        return mRewardSquareEnvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a set that
            // happens during binding lands in the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rewardSquareEnvent
        RewardSquareEnvent rewardSquareEnvent = mRewardSquareEnvent;

        // Only bit 0x2 wires the listener. With 0x3 it runs; a later set alone gives 0x1, which
        // leaves the existing listener in place, and that listener still sees the new handler
        // because it reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.publishAppealBack.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rewardSquareEnvent
        RewardSquareEnvent rewardSquareEnvent = mRewardSquareEnvent;
        // rewardSquareEnvent != null
        boolean rewardSquareEnventJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the jump call see the same
        // object. With no handler set, a tap does nothing. sourceId is not checked because the
        // only listener is built with id 1.
        rewardSquareEnventJavaLangObjectNull = (rewardSquareEnvent) != (null);
        if (rewardSquareEnventJavaLangObjectNull) {



            rewardSquareEnvent.jump(callbackArg_0);
        }
    }
    @NonNull
    public static ActivityPublishAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the application-wide default DataBindingComponent, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds this binding through the layout's registered mapper.
        return DataBindingUtil.<ActivityPublishAppealBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_publish_appeal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublishAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // binds it through the tag check below.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_publish_appeal, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublishAppealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublishAppealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one already
        // bound (its tag is cleared by the constructor), throws, and the found tag is included in
        // the message.
        if (!"layout/activity_publish_appeal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishAppealBinding(bindingComponent, view);
    }
}
