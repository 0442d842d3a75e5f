/*
 * Ties the activity_help layout to Java fields and routes clicks on three rows to two event
 * objects. The constructor maps the view tree, creates one click listener per row tagged with a
 * source id, and requests a full rebind; executeBindings attaches those listeners on that full
 * pass. A click comes back through _internalCallbackOnClick, which picks the handler by source id
 * and reads the current HomeEvents or SuggestEvent at that moment, so a variable set later takes
 * effect without the listeners being attached again. The dirty flags are shared state guarded by
 * the binding's monitor.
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
import com.i500m.i500social.components.home.envents.HomeEvents;
import com.i500m.i500social.components.personals.events.SuggestEvent;

public class ActivityHelpBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relactive_one, 4);
        sViewsWithIds.put(R.id.post_detail_back, 5);
        sViewsWithIds.put(R.id.versionname, 6);
        sViewsWithIds.put(R.id.phone_num, 7);
    }
    // views
    @NonNull
    public final RelativeLayout activityHelp;
    @NonNull
    public final RelativeLayout customServicePhone;
    @NonNull
    public final TextView phoneNum;
    @NonNull
    public final ImageView postDetailBack;
    @NonNull
    public final RelativeLayout relactiveOne;
    @NonNull
    public final RelativeLayout relativeSuggess;
    @NonNull
    public final RelativeLayout relativeThree;
    @NonNull
    public final TextView versionname;
    // variables
    @Nullable
    private HomeEvents mHomeEvents;
    @Nullable
    private SuggestEvent mSuggestEvent;
    /**
     * Bits used: 0x1 when homeEvents changes, 0x2 when suggestEvent changes, and 0x4 for a full
     * rebind. The initial -1L keeps everything pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRelativeThreeListener;
    @Nullable
    private final android.view.View.OnClickListener mCustomServicePhoneListener;
    @Nullable
    private final android.view.View.OnClickListener mRelativeSuggessListener;

    public ActivityHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityHelp = (RelativeLayout) bindings[0];
        // The layout tags that let mapBindings find the root and the three rows are cleared once
        // read. Because the root loses its tag, binding the same root a second time fails the tag
        // check.
        this.activityHelp.setTag(null);
        this.customServicePhone = (RelativeLayout) bindings[3];
        this.customServicePhone.setTag(null);
        this.phoneNum = (TextView) bindings[7];
        this.postDetailBack = (ImageView) bindings[5];
        this.relactiveOne = (RelativeLayout) bindings[4];
        this.relativeSuggess = (RelativeLayout) bindings[1];
        this.relativeSuggess.setTag(null);
        this.relativeThree = (RelativeLayout) bindings[2];
        this.relativeThree.setTag(null);
        this.versionname = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        mRelativeThreeListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCustomServicePhoneListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mRelativeSuggessListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any variable bits, since a full pass
                // covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric variable id selects the setter. Any other id leaves both fields untouched
        // and returns false.
        if (50 == variableId) {
            setHomeEvents((HomeEvents) variable);
        }
        else if (108 == variableId) {
            setSuggestEvent((SuggestEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeEvents(@Nullable HomeEvents HomeEvents) {
        this.mHomeEvents = HomeEvents;
        synchronized(this) {
            // OR keeps any other pending bits. The same id, 50, is then announced to
            // property-change listeners before a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public HomeEvents getHomeEvents() {
        return mHomeEvents;
    }
    public void setSuggestEvent(@Nullable SuggestEvent SuggestEvent) {
        this.mSuggestEvent = SuggestEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Nullable
    public SuggestEvent getSuggestEvent() {
        return mSuggestEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together, so a setter running at the same time either
        // lands in this pass or leaves its bit for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeEvents homeEvents = mHomeEvents;
        SuggestEvent suggestEvent = mSuggestEvent;
        // Listeners are attached only on a full rebind. For example, setSuggestEvent alone leaves
        // the flags at 0x2, and 0x2 & 0x4 is 0, so nothing is attached again; the new object is
        // picked up at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {
            this.customServicePhone.setOnClickListener(mCustomServicePhoneListener);
            this.relativeSuggess.setOnClickListener(mRelativeSuggessListener);
            this.relativeThree.setOnClickListener(mRelativeThreeListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id comes from the listener that was built with it, so each case matches
        // exactly one row.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SuggestEvent suggestEvent = mSuggestEvent;
                // suggestEvent != null
                boolean suggestEventJavaLangObjectNull = false;



                suggestEventJavaLangObjectNull = (suggestEvent) != (null);
                // With no SuggestEvent set, the click is ignored instead of throwing.
                if (suggestEventJavaLangObjectNull) {






                    suggestEvent.jumpSuggest(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeEvents homeEvents = mHomeEvents;
                // homeEvents != null
                boolean homeEventsJavaLangObjectNull = false;



                homeEventsJavaLangObjectNull = (homeEvents) != (null);
                if (homeEventsJavaLangObjectNull) {



                    // Unlike the other two cases, this handler is not passed the clicked view.
                    homeEvents.getAutoUpdate();
                }
                break;
            }
            // The customer-service row calls the same jumpSuggest as source 1 and passes its own
            // view as the argument.
            case 3: {
                // localize variables for thread safety
                SuggestEvent suggestEvent = mSuggestEvent;
                // suggestEvent != null
                boolean suggestEventJavaLangObjectNull = false;



                suggestEventJavaLangObjectNull = (suggestEvent) != (null);
                if (suggestEventJavaLangObjectNull) {






                    suggestEvent.jumpSuggest(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHelpBinding)DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so there are no parent layout params, and the result then goes
        // through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_help, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Ensures the view came from activity_help. Once the constructor has cleared the root's
        // tag, binding that root again fails here with a null tag.
        if (!"layout/activity_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpBinding(bindingComponent, view);
    }
}
