/*
 * Binds the activity_encyclopedias_classify layout with six view slots and one event variable of
 * type EncyclopediasCassifyenvents. The constructor stores the views and queues a first rebind;
 * executeBindings then attaches the only click listener, on ivBack, when flag 0x2 is set. A click
 * reaches _internalCallbackOnClick, which reads the event object at that moment, so setting the
 * variable later changes the handler without re-attaching anything. bind accepts only a view
 * tagged with this layout's name.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents;

public class ActivityEncyclopediasClassifyBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take slots 2 to 5. Slot 0 is the root and slot 1 the tagged back button,
        // giving the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.relayout_forum_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.encyclopedias_cassify_ln, 5);
    }

    // views
    @NonNull
    public final LinearLayout encyclopediasCassifyLn;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relayoutForumLayout;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private EncyclopediasCassifyenvents mEncyclopediascassifyenvents;
    /**
     * Bit 0x1 marks the event variable as changed and 0x2 a full rebind; invalidateAll replaces
     * the -1L start with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ivBackListener;

    public ActivityEncyclopediasClassifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.encyclopediasCassifyLn = (LinearLayout) bindings[5];
        this.ivBack = (ImageView) bindings[1];
        // Clearing these tags removes the markers mapBindings used. Because the root's tag is
        // cleared, a later bind on this view fails its tag check.
        this.ivBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relayoutForumLayout = (RelativeLayout) bindings[3];
        this.title = (RelativeLayout) bindings[2];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        ivBackListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The ivBack listener above carries source id 1. Setting 0x2 here makes the first
        // executeBindings attach it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 38 is the only variable id accepted; other ids return false, and an object of the
            // wrong type throws ClassCastException.
            case 38 :
                setEncyclopediascassifyenvents((EncyclopediasCassifyenvents) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEncyclopediascassifyenvents(@Nullable EncyclopediasCassifyenvents Encyclopediascassifyenvents) {
        this.mEncyclopediascassifyenvents = Encyclopediascassifyenvents;
        synchronized(this) {
            // Only 0x1 is set, which executeBindings ignores; the next click picks up the new
            // event by reading the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public EncyclopediasCassifyenvents getEncyclopediascassifyenvents() {
        return mEncyclopediascassifyenvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 passed to the superclass), so nothing changes
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. After construction the copy is 0x2 and the
        // listener is set; after only setEncyclopediascassifyenvents it is 0x1, 0x1 & 0x2 is 0,
        // and nothing is redone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners
        if (((dirtyFlags & 0x2L) != 0)) {

            this.ivBack.setOnClickListener(ivBackListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mEncyclopediascassifyenvents
        EncyclopediasCassifyenvents eventname = mEncyclopediascassifyenvents;
        // mEncyclopediascassifyenvents.AllActyActyJump(callbackArg_0)
        boolean eventnameJavaLangObjectNull = false;
        // eventname != null
        boolean eventnameJavaLangObjectNotNull = false;
        // sourceId is never checked because ivBack is the only view with this listener. With no
        // event set the click is dropped; otherwise the clicked view goes to AllActyActyJump.
        eventnameJavaLangObjectNull = (eventname) == (null);
        eventnameJavaLangObjectNotNull = !(eventnameJavaLangObjectNull);
        if (eventnameJavaLangObjectNotNull) {
            eventname.AllActyActyJump(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityEncyclopediasClassifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEncyclopediasClassifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEncyclopediasClassifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_encyclopedias_classify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEncyclopediasClassifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEncyclopediasClassifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_encyclopedias_classify, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEncyclopediasClassifyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEncyclopediasClassifyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's variant 0, including null, throws RuntimeException.
        if (!"layout/activity_encyclopedias_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEncyclopediasClassifyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): encyclopediascassifyenvents
        flag 1 (0x2L): null
    flag mapping end*/
}
