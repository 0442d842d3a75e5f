/*
 * Holds typed references to the views of the activity_my_prizes_detail layout and stores an
 * optional MyPrizesEvent for callers to read back. The static inflate and bind methods create
 * instances, and each path ends in the constructor. The constructor resolves every view through
 * mapBindings using the id-to-slot table built in the static block, then requests a first rebind.
 * The dirty-flag word is shared under the instance lock by invalidateAll, hasPendingBindings and
 * executeBindings. Because executeBindings only resets that word, a rebind writes nothing to the
 * views.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.i500m.i500social.components.step.events.MyPrizesEvent;
import com.i500m.i500social.components.step.utils.AutoSplitTextView;

public class ActivityMyPrizesDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 20 and slot 0 is
     * the root, which is why the constructor asks for 21 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView duihuama;
    @NonNull
    public final TextView duihuanNum;
    @NonNull
    public final RelativeLayout duihuanNumLayout;
    @NonNull
    public final TextView jiangpinxinxi;
    @NonNull
    public final RelativeLayout jiangpinxinxiLayout;
    @NonNull
    public final TextView limitTime;
    /**
     * Pending-work bits, guarded by synchronized(this). The value 2 asks for a full rebind and 0
     * means nothing is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private MyPrizesEvent mMyPrizesEvent;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView myPrizesDetailBack;
    @NonNull
    public final ImageView myPrizesDetailImage;
    @NonNull
    public final RelativeLayout myPrizesDetailImageLayout;
    @NonNull
    public final RelativeLayout myPrizesDetailTitle;
    @NonNull
    public final TextView myPrizesTitle;
    @NonNull
    public final TextView prizesLine;
    @NonNull
    public final TextView prizesRules;
    @NonNull
    public final AutoSplitTextView rulesContent;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView teamName;
    @NonNull
    public final RelativeLayout teamTitle;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView youxiaoqi;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myPrizesDetailTitle, 1);
        sViewsWithIds.put(R.id.myPrizesDetailBack, 2);
        sViewsWithIds.put(R.id.teamTitle, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.teamName, 6);
        sViewsWithIds.put(R.id.myPrizesDetailImageLayout, 7);
        sViewsWithIds.put(R.id.myPrizesDetailImage, 8);
        sViewsWithIds.put(R.id.jiangpinxinxiLayout, 9);
        sViewsWithIds.put(R.id.jiangpinxinxi, 10);
        sViewsWithIds.put(R.id.myPrizesTitle, 11);
        sViewsWithIds.put(R.id.status, 12);
        sViewsWithIds.put(R.id.duihuan_num_layout, 13);
        sViewsWithIds.put(R.id.duihuama, 14);
        sViewsWithIds.put(R.id.duihuan_num, 15);
        sViewsWithIds.put(R.id.youxiaoqi, 16);
        sViewsWithIds.put(R.id.limit_time, 17);
        sViewsWithIds.put(R.id.prizesLine, 18);
        sViewsWithIds.put(R.id.prizes_rules, 19);
        sViewsWithIds.put(R.id.rules_content, 20);
    }

    public ActivityMyPrizesDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The value stays nonzero until invalidateAll replaces it, so hasPendingBindings reports
        // true even while construction is still under way.
        this.mDirtyFlags = -1;
        // Each cast below relies on the slot holding the view type that the layout declares there.
        // A mismatched layout fails here with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.duihuama = (TextView) bindings[14];
        this.duihuanNum = (TextView) bindings[15];
        this.duihuanNumLayout = (RelativeLayout) bindings[13];
        this.jiangpinxinxi = (TextView) bindings[10];
        this.jiangpinxinxiLayout = (RelativeLayout) bindings[9];
        this.limitTime = (TextView) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a second call to the static bind on this same view fails
        // the tag check and throws. setRootTag then attaches this binding to the root instead.
        this.mboundView0.setTag((Object) null);
        this.myPrizesDetailBack = (ImageView) bindings[2];
        this.myPrizesDetailImage = (ImageView) bindings[8];
        this.myPrizesDetailImageLayout = (RelativeLayout) bindings[7];
        this.myPrizesDetailTitle = (RelativeLayout) bindings[1];
        this.myPrizesTitle = (TextView) bindings[11];
        this.prizesLine = (TextView) bindings[18];
        this.prizesRules = (TextView) bindings[19];
        this.rulesContent = (AutoSplitTextView) bindings[20];
        this.status = (TextView) bindings[12];
        this.teamName = (TextView) bindings[6];
        this.teamTitle = (RelativeLayout) bindings[3];
        this.time = (TextView) bindings[5];
        this.title = (TextView) bindings[4];
        this.youxiaoqi = (TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 2 set by
            // invalidateAll report pending work.
            if (this.mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            // Only this variable id is accepted. Any other id returns false, telling the caller
            // that this layout has no such variable, and a value of the wrong type throws
            // ClassCastException.
            case 72:
                setMyPrizesEvent((MyPrizesEvent) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setMyPrizesEvent(@Nullable MyPrizesEvent MyPrizesEvent) {
        // The setter only stores the reference. No dirty bit is set and no rebind is requested.
        this.mMyPrizesEvent = MyPrizesEvent;
    }

    @Nullable
    public MyPrizesEvent getMyPrizesEvent() {
        return this.mMyPrizesEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Consuming the flags is the entire rebind, and afterwards hasPendingBindings returns
            // false.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyPrizesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPrizesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyPrizesDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_prizes_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyPrizesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPrizesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Because the layout is inflated without a parent, the root's XML layout params are not
        // applied. The view then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_my_prizes_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyPrizesDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPrizesDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of this layout is accepted. Any other view, or one whose
        // tag an earlier binding already cleared, throws.
        if ("layout/activity_my_prizes_detail_0".equals(view.getTag())) {
            return new ActivityMyPrizesDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
