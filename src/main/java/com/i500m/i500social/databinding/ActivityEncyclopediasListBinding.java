/*
 * Connects the encyclopedias-list screen's views to one EncyclopediasActivityEvent variable. It
 * captures the layout's views into fields, shows the event's community name in one text view, and
 * sends clicks from five views to the event's AllActyActyJump method. Pending work is kept in a
 * two-bit dirty mask guarded by the object's monitor. The setter and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears the mask to decide which view
 * updates to run. Instances come from the static inflate and bind factories, which all end in the
 * constructor.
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

import com.i500m.i500social.R;

public class ActivityEncyclopediasListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to a slot from 7 to 12 in
        // the bindings array; slots 0 to 6 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Title, 7);
        sViewsWithIds.put(R.id.encyclopedias_list_ln, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.iv_e_group, 10);
        sViewsWithIds.put(R.id.iv_e_hl, 11);
        sViewsWithIds.put(R.id.gv_encyclopedias, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView Title;
    @NonNull
    public final android.widget.RelativeLayout activityAllActy;
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final com.i500m.i500social.view.CustomEditText cetSelectCategoryOrContent;
    @NonNull
    public final android.widget.LinearLayout encyclopediasListLn;
    @NonNull
    public final com.i500m.i500social.view.NoScrollGridView gvEncyclopedias;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivEEstablish;
    @NonNull
    public final android.widget.ImageView ivEGroup;
    @NonNull
    public final android.widget.ImageView ivEHl;
    /**
     * Slot-4 text view that displays the event's community name; it stays private because it is
     * reached only by its slot.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout rlCommunityMessage;
    @NonNull
    public final i500social.i500m.com.component.View.AutoVerticalScrollTextView stvCommunityHeadhot;
    // variables
    @Nullable
    private com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent mEncyclopediasevent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each listener wraps this binding with a fixed source id, so all click handling funnels into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Passes 0 observed fields to the superclass, then mapBindings fills 13 slots from the root
     * view, so every cast below relies on the slot order that the layout defines.
     */
    public ActivityEncyclopediasListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.Title = (android.widget.TextView) bindings[7];
        this.activityAllActy = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on each tagged view once it has been captured; id-only views keep
        // their tags untouched.
        this.activityAllActy.setTag(null);
        this.address = (android.widget.TextView) bindings[9];
        this.cetSelectCategoryOrContent = (com.i500m.i500social.view.CustomEditText) bindings[6];
        this.cetSelectCategoryOrContent.setTag(null);
        this.encyclopediasListLn = (android.widget.LinearLayout) bindings[8];
        this.gvEncyclopedias = (com.i500m.i500social.view.NoScrollGridView) bindings[12];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivEEstablish = (android.widget.ImageView) bindings[2];
        this.ivEEstablish.setTag(null);
        this.ivEGroup = (android.widget.ImageView) bindings[10];
        this.ivEHl = (android.widget.ImageView) bindings[11];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlCommunityMessage = (android.widget.RelativeLayout) bindings[3];
        this.rlCommunityMessage.setTag(null);
        this.stvCommunityHeadhot = (i500social.i500m.com.component.View.AutoVerticalScrollTextView) bindings[5];
        this.stvCommunityHeadhot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the all-ones starting mask becomes just 0x2. That bit matches
     * both the listener mask and the 0x3 text mask, so the next executeBindings reruns everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, for example after the setter runs and before executeBindings
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 39 is handled; any other id returns false and changes nothing. For id 39, a
     * value of the wrong type throws ClassCastException at the cast, while null is accepted and
     * clears the event.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setEncyclopediasevent((com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 under the lock, announces property 39 to observers, then asks for a rebind so
     * the community name is refreshed.
     */
    public void setEncyclopediasevent(@Nullable com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent Encyclopediasevent) {
        this.mEncyclopediasevent = Encyclopediasevent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent getEncyclopediasevent() {
        return mEncyclopediasevent;
    }

    /**
     * The constructor registers no observable fields, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so a setter call during a bind sets bits for the
     * next pass instead of being lost. Example: after only setEncyclopediasevent the mask is 0x1.
     * Since 0x1 & 0x3 is nonzero the text updates, and since 0x1 & 0x2 is zero the listeners are
     * not reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String communityNameEventsGetC = null;
        // Reads the field once so both the null check and the getter use the same instance.
        com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent encyclopediasevent = mEncyclopediasevent;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no event the name stays null, and null is what gets passed to the text
                // view.
                if (encyclopediasevent != null) {
                    // read encyclopediasevent.communityName
                    communityNameEventsGetC = encyclopediasevent.getCommunityName();
                }
        }
        // Listeners are attached only on a full rebind, because they do not capture the event;
        // they read mEncyclopediasevent when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cetSelectCategoryOrContent.setOnClickListener(mCallback36);
            this.ivBack.setOnClickListener(mCallback32);
            this.ivEEstablish.setOnClickListener(mCallback33);
            this.rlCommunityMessage.setOnClickListener(mCallback34);
            this.stvCommunityHeadhot.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, communityNameEventsGetC);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current event at click time and does nothing if it is null. All five
        // ids call the same method with the clicked view, so the handler can tell the sources
        // apart only by that view argument. An id outside 1 to 5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // event encyclopediasevent, method AllActyActyJump
                com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent encyclopediasevent = mEncyclopediasevent;
                boolean encyclopediaseventJavaLangObjectNull = false;
                // encyclopediasevent != null
                encyclopediaseventJavaLangObjectNull = (encyclopediasevent) != (null);
                if (encyclopediaseventJavaLangObjectNull) {


                    encyclopediasevent.AllActyActyJump(callbackArg_0);
                }
                break;
            }
            case 2: {
                // event encyclopediasevent, method AllActyActyJump
                com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent encyclopediasevent = mEncyclopediasevent;
                boolean encyclopediaseventJavaLangObjectNull = false;
                // encyclopediasevent != null
                encyclopediaseventJavaLangObjectNull = (encyclopediasevent) != (null);
                if (encyclopediaseventJavaLangObjectNull) {


                    encyclopediasevent.AllActyActyJump(callbackArg_0);
                }
                break;
            }
            case 3: {
                // event encyclopediasevent, method AllActyActyJump
                com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent encyclopediasevent = mEncyclopediasevent;
                boolean encyclopediaseventJavaLangObjectNull = false;
                // encyclopediasevent != null
                encyclopediaseventJavaLangObjectNull = (encyclopediasevent) != (null);
                if (encyclopediaseventJavaLangObjectNull) {


                    encyclopediasevent.AllActyActyJump(callbackArg_0);
                }
                break;
            }
            case 4: {
                // event encyclopediasevent, method AllActyActyJump
                com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent encyclopediasevent = mEncyclopediasevent;
                boolean encyclopediaseventJavaLangObjectNull = false;
                // encyclopediasevent != null
                encyclopediaseventJavaLangObjectNull = (encyclopediasevent) != (null);
                if (encyclopediaseventJavaLangObjectNull) {


                    encyclopediasevent.AllActyActyJump(callbackArg_0);
                }
                break;
            }
            case 5: {
                // event encyclopediasevent, method AllActyActyJump
                com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent encyclopediasevent = mEncyclopediasevent;
                boolean encyclopediaseventJavaLangObjectNull = false;
                // encyclopediasevent != null
                encyclopediaseventJavaLangObjectNull = (encyclopediasevent) != (null);
                if (encyclopediaseventJavaLangObjectNull) {


                    encyclopediasevent.AllActyActyJump(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityEncyclopediasListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the actual inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEncyclopediasListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding
        // attached to it.
        return DataBindingUtil.<ActivityEncyclopediasListBinding>inflate(inflater, R.layout.activity_encyclopedias_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEncyclopediasListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEncyclopediasListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_encyclopedias_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEncyclopediasListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEncyclopediasListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout's tag string. A view from any other layout, or one
        // whose tag is null, fails the equals check and throws RuntimeException naming the tag
        // found.
        if (!"layout/activity_encyclopedias_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEncyclopediasListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): encyclopediasevent
        flag 1 (0x2L): null
    flag mapping end*/
}
