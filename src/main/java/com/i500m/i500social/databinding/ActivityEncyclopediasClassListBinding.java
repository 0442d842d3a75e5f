/*
 * Binds the activity_encyclopedias_class_list layout: the constructor resolves seven view slots
 * into public fields and queues a first rebind. executeBindings then attaches click listeners to
 * ivBack, ivEEstablish and creat, only on a pass where flag 0x2 is set. Each click goes through
 * _internalCallbackOnClick, which reads the current EncyclopediasActivityEvent at click time, so
 * setEncyclopediasevent can swap the handler without re-attaching listeners. The static inflate
 * and bind methods create instances, and bind accepts only a view tagged with this layout.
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
import com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent;

public class ActivityEncyclopediasClassListBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no binding get fixed slots 4 to 6. Slots 0 to 3 are found through
        // layout tags, which is why mapBindings is given 7 slots.
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.Title, 5);
        sViewsWithIds.put(R.id.encyclopediasClass_list, 6);
    }

    // views
    @NonNull
    public final TextView Title;
    @NonNull
    public final RelativeLayout activityAllActy;
    @NonNull
    public final ImageView creat;
    @NonNull
    public final LinearLayout encyclopediasClassList;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEEstablish;
    @NonNull
    public final RelativeLayout rlTitle;
    // variables
    @Nullable
    private EncyclopediasActivityEvent mEncyclopediasevent;
    /**
     * Bit 0x1 marks the event variable as changed and 0x2 a full rebind. The -1L start is replaced
     * by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ivEEstablishListener;
    @Nullable
    private final android.view.View.OnClickListener creatListener;
    @Nullable
    private final android.view.View.OnClickListener ivBackListener;

    public ActivityEncyclopediasClassListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.Title = (TextView) bindings[5];
        this.activityAllActy = (RelativeLayout) bindings[0];
        // Clearing the tags on the root and the three clickable views removes the markers
        // mapBindings used to find them.
        this.activityAllActy.setTag(null);
        this.creat = (ImageView) bindings[3];
        this.creat.setTag(null);
        this.encyclopediasClassList = (LinearLayout) bindings[6];
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivEEstablish = (ImageView) bindings[2];
        this.ivEEstablish.setTag(null);
        this.rlTitle = (RelativeLayout) bindings[4];
        setRootTag(root);
        // listeners
        ivEEstablishListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        creatListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        ivBackListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so only 0x2 is pending afterwards.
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
            // 39 is the only variable id handled; other ids return false. An object of the wrong
            // type throws ClassCastException at the cast.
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
        this.mEncyclopediasevent = Encyclopediasevent;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings ignores it, so no listener is re-attached; the
            // new event takes effect because the click callback reads the field directly.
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
        // No observable fields are registered (the constructor passes 0 to the superclass), so
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so flags set during this pass stay for the
        // next. After construction the copy is 0x2 and the listeners are set; after only
        // setEncyclopediasevent it is 0x1, 0x1 & 0x2 is 0, and nothing is redone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners
        if (((dirtyFlags & 0x2L) != 0)) {

            this.creat.setOnClickListener(creatListener);
            this.ivBack.setOnClickListener(ivBackListener);
            this.ivEEstablish.setOnClickListener(ivEEstablishListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // All three source ids make the same call with the clicked view, so the handler must
            // tell the buttons apart by that view. With no event set, the click is dropped.
            case 1: {
                // mEncyclopediasevent
                EncyclopediasActivityEvent eventname = mEncyclopediasevent;
                // mEncyclopediasevent.AllActyActyJump(callbackArg_0)
                boolean eventnameJavaLangObjectNull = false;
                // eventname != null
                boolean eventnameJavaLangObjectNotNull = false;
                eventnameJavaLangObjectNull = (eventname) == (null);
                eventnameJavaLangObjectNotNull = !(eventnameJavaLangObjectNull);
                if (eventnameJavaLangObjectNotNull) {
                    eventname.AllActyActyJump(callbackArg_0);
                }
                break;
            }
            case 2: {
                // mEncyclopediasevent
                EncyclopediasActivityEvent eventname1 = mEncyclopediasevent;
                // mEncyclopediasevent.AllActyActyJump(callbackArg_0)
                boolean eventname1JavaLangObjectNull = false;
                // eventname1 != null
                boolean eventname1JavaLangObjectNotNull = false;
                eventname1JavaLangObjectNull = (eventname1) == (null);
                eventname1JavaLangObjectNotNull = !(eventname1JavaLangObjectNull);
                if (eventname1JavaLangObjectNotNull) {
                    eventname1.AllActyActyJump(callbackArg_0);
                }
                break;
            }
            case 3: {
                // mEncyclopediasevent
                EncyclopediasActivityEvent eventname2 = mEncyclopediasevent;
                // mEncyclopediasevent.AllActyActyJump(callbackArg_0)
                boolean eventname2JavaLangObjectNull = false;
                // eventname2 != null
                boolean eventname2JavaLangObjectNotNull = false;
                eventname2JavaLangObjectNull = (eventname2) == (null);
                eventname2JavaLangObjectNotNull = !(eventname2JavaLangObjectNull);
                if (eventname2JavaLangObjectNotNull) {
                    eventname2.AllActyActyJump(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityEncyclopediasClassListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEncyclopediasClassListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEncyclopediasClassListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_encyclopedias_class_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEncyclopediasClassListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEncyclopediasClassListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_encyclopedias_class_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEncyclopediasClassListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEncyclopediasClassListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout with variant index 0; any other tag, including null,
        // throws. The constructor clears the root's tag, so the same view cannot be bound twice.
        if (!"layout/activity_encyclopedias_class_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEncyclopediasClassListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): encyclopediasevent
        flag 1 (0x2L): null
    flag mapping end*/
}
