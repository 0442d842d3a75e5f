/*
 * Wraps the inflated find-screen layout, exposing its views as fields and routing clicks on nine
 * card containers to one event handler. The constructor resolves views through mapBindings,
 * creates nine click stubs with source ids 1 to 9, and calls invalidateAll so the first
 * executeBindings pass attaches those stubs. setFevent stores the handler and requests a rebind;
 * the stubs read the handler only when clicked, so it can be set before or after binding.
 * mDirtyFlags, guarded by synchronized(this), tracks pending work between the setters and
 * executeBindings. Instances come from the static inflate and bind methods, and bind rejects a
 * root whose tag does not match this layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;

public class FragmentFindBinding extends ViewDataBinding implements OnClickListener.Listener{
    /**
     * Null because the layout has no included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 10 to 28; slots 0 to 9 (the root and the nine clickable
     * containers) are absent here, so mapBindings finds those through the binding tags set on them
     * in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.Title, 11);
        sViewsWithIds.put(R.id.iv_add, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.iv_reward, 14);
        sViewsWithIds.put(R.id.iv_my_sport, 15);
        sViewsWithIds.put(R.id.textView5, 16);
        sViewsWithIds.put(R.id.tv_new_interac5, 17);
        sViewsWithIds.put(R.id.find_neibo, 18);
        sViewsWithIds.put(R.id.tv_new_interac1, 19);
        sViewsWithIds.put(R.id.direct_seeding, 20);
        sViewsWithIds.put(R.id.find_topline, 21);
        sViewsWithIds.put(R.id.tv_new_topline, 22);
        sViewsWithIds.put(R.id.find_encyclopedia, 23);
        sViewsWithIds.put(R.id.tv_new_encyclopedia, 24);
        sViewsWithIds.put(R.id.find_activity, 25);
        sViewsWithIds.put(R.id.tv_new_interac2, 26);
        sViewsWithIds.put(R.id.find_happyindex, 27);
        sViewsWithIds.put(R.id.tv_new_happyindex, 28);
    }
    // views
    @NonNull
    public final android.widget.TextView Title;
    @NonNull
    public final android.widget.RelativeLayout cardViewAct;
    @NonNull
    public final android.widget.RelativeLayout cardViewDemand;
    @NonNull
    public final android.widget.RelativeLayout cardViewDirectSeeding;
    @NonNull
    public final android.widget.RelativeLayout cardViewEncyclopedia;
    @NonNull
    public final android.widget.RelativeLayout cardViewHappyindex;
    @NonNull
    public final android.widget.RelativeLayout cardViewNei;
    @NonNull
    public final android.widget.RelativeLayout cardViewSupp;
    @NonNull
    public final android.widget.RelativeLayout cardViewTopline;
    @NonNull
    public final android.widget.ImageView directSeeding;
    @NonNull
    public final android.widget.ImageView findActivity;
    @NonNull
    public final android.widget.ImageView findEncyclopedia;
    @NonNull
    public final android.widget.ImageView findHappyindex;
    @NonNull
    public final android.widget.ImageView findNeibo;
    @NonNull
    public final android.widget.ImageView findTopline;
    @NonNull
    public final android.widget.ImageButton ivAdd;
    @NonNull
    public final android.widget.ImageButton ivBack;
    @NonNull
    public final android.widget.ImageView ivMySport;
    @NonNull
    public final android.widget.ImageView ivReward;
    @NonNull
    public final android.widget.ImageView ivShare;
    // variables
    @Nullable
    private com.i500m.i500social.components.home.envents.FindFragmentEvent mFevent;
    // runtime
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlMySport;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView tvNewEncyclopedia;
    @NonNull
    public final android.widget.TextView tvNewHappyindex;
    @NonNull
    public final android.widget.TextView tvNewInterac1;
    @NonNull
    public final android.widget.TextView tvNewInterac2;
    @NonNull
    public final android.widget.TextView tvNewInterac5;
    @NonNull
    public final android.widget.TextView tvNewTopline;
    // Listener Stubs
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;

    public FragmentFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills a 29-slot array, one slot per view index used
        // below; the count must cover the highest index, 28.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.Title = (android.widget.TextView) bindings[11];
        this.cardViewAct = (android.widget.RelativeLayout) bindings[8];
        // Clears the binding tag that the lookup relied on, so the view's tag is free once the
        // view has been found; views found by id have no such tag to clear.
        this.cardViewAct.setTag(null);
        this.cardViewDemand = (android.widget.RelativeLayout) bindings[2];
        this.cardViewDemand.setTag(null);
        this.cardViewDirectSeeding = (android.widget.RelativeLayout) bindings[5];
        this.cardViewDirectSeeding.setTag(null);
        this.cardViewEncyclopedia = (android.widget.RelativeLayout) bindings[7];
        this.cardViewEncyclopedia.setTag(null);
        this.cardViewHappyindex = (android.widget.RelativeLayout) bindings[9];
        this.cardViewHappyindex.setTag(null);
        this.cardViewNei = (android.widget.RelativeLayout) bindings[4];
        this.cardViewNei.setTag(null);
        this.cardViewSupp = (android.widget.RelativeLayout) bindings[1];
        this.cardViewSupp.setTag(null);
        this.cardViewTopline = (android.widget.RelativeLayout) bindings[6];
        this.cardViewTopline.setTag(null);
        this.directSeeding = (android.widget.ImageView) bindings[20];
        this.findActivity = (android.widget.ImageView) bindings[25];
        this.findEncyclopedia = (android.widget.ImageView) bindings[23];
        this.findHappyindex = (android.widget.ImageView) bindings[27];
        this.findNeibo = (android.widget.ImageView) bindings[18];
        this.findTopline = (android.widget.ImageView) bindings[21];
        this.ivAdd = (android.widget.ImageButton) bindings[12];
        this.ivBack = (android.widget.ImageButton) bindings[10];
        this.ivMySport = (android.widget.ImageView) bindings[15];
        this.ivReward = (android.widget.ImageView) bindings[14];
        this.ivShare = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMySport = (android.widget.RelativeLayout) bindings[3];
        this.rlMySport.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[16];
        this.tvNewEncyclopedia = (android.widget.TextView) bindings[24];
        this.tvNewHappyindex = (android.widget.TextView) bindings[28];
        this.tvNewInterac1 = (android.widget.TextView) bindings[19];
        this.tvNewInterac2 = (android.widget.TextView) bindings[26];
        this.tvNewInterac5 = (android.widget.TextView) bindings[17];
        this.tvNewTopline = (android.widget.TextView) bindings[22];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 5);
        mCallback82 = new OnClickListener(this, 8);
        mCallback83 = new OnClickListener(this, 9);
        mCallback77 = new OnClickListener(this, 3);
        mCallback80 = new OnClickListener(this, 6);
        mCallback78 = new OnClickListener(this, 4);
        mCallback81 = new OnClickListener(this, 7);
        mCallback76 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 1);
        // Must run after the stubs exist, because the rebind it schedules hands them to the views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setFevent((com.i500m.i500social.components.home.envents.FindFragmentEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null, which turns every card click into a no-op until a handler is set again.
     */
    public void setFevent(@Nullable com.i500m.i500social.components.home.envents.FindFragmentEvent Fevent) {
        this.mFevent = Fevent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 40 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.home.envents.FindFragmentEvent getFevent() {
        return mFevent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.home.envents.FindFragmentEvent Fevent = mFevent;
        // Only the full-rebind bit attaches listeners. A later setFevent leaves flags at 0x1, so
        // this block is skipped; that is enough because the stubs fetch mFevent at click time and
        // need no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardViewAct.setOnClickListener(mCallback82);
            this.cardViewDemand.setOnClickListener(mCallback76);
            this.cardViewDirectSeeding.setOnClickListener(mCallback79);
            this.cardViewEncyclopedia.setOnClickListener(mCallback81);
            this.cardViewHappyindex.setOnClickListener(mCallback83);
            this.cardViewNei.setOnClickListener(mCallback78);
            this.cardViewSupp.setOnClickListener(mCallback75);
            this.cardViewTopline.setOnClickListener(mCallback80);
            this.rlMySport.setOnClickListener(mCallback77);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading the field once into a local means the null check and the call both use
                // the same reference, even if setFevent replaces the handler in between.
                com.i500m.i500social.components.home.envents.FindFragmentEvent callbackFevent = mFevent;
                boolean callbackFeventJavaLangObjectNull = false;
    
                callbackFeventJavaLangObjectNull = (callbackFevent) != (null);
                if (callbackFeventJavaLangObjectNull) {
                    callbackFevent.findFragmentjump(callbackArg_0);
                }
            }
            break;
            case 2: {
                com.i500m.i500social.components.home.envents.FindFragmentEvent callbackFevent = mFevent;
                boolean callbackFeventJavaLangObjectNull = false;
    
                callbackFeventJavaLangObjectNull = (callbackFevent) != (null);
                if (callbackFeventJavaLangObjectNull) {
                    callbackFevent.findFragmentjump(callbackArg_0);
                }
            }
            break;
            case 3: {
                com.i500m.i500social.components.home.envents.FindFragmentEvent callbackFevent = mFevent;
                boolean callbackFeventJavaLangObjectNull = false;
    
                callbackFeventJavaLangObjectNull = (callbackFevent) != (null);
                if (callbackFeventJavaLangObjectNull) {
                    callbackFevent.findFragmentjump(callbackArg_0);
                }
            }
            break;
            case 4: {
                com.i500m.i500social.components.home.envents.FindFragmentEvent callbackFevent = mFevent;
                boolean callbackFeventJavaLangObjectNull = false;
    
                callbackFeventJavaLangObjectNull = (callbackFevent) != (null);
                if (callbackFeventJavaLangObjectNull) {
                    callbackFevent.findFragmentjump(callbackArg_0);
                }
            }
            break;
            case 5: {
                com.i500m.i500social.components.home.envents.FindFragmentEvent callbackFevent = mFevent;
                boolean callbackFeventJavaLangObjectNull = false;
    
                callbackFeventJavaLangObjectNull = (callbackFevent) != (null);
                if (callbackFeventJavaLangObjectNull) {
                    callbackFevent.findFragmentjump(callbackArg_0);
                }
            }
            break;
            case 6: {
                com.i500m.i500social.components.home.envents.FindFragmentEvent callbackFevent = mFevent;
                boolean callbackFeventJavaLangObjectNull = false;
    
                callbackFeventJavaLangObjectNull = (callbackFevent) != (null);
                if (callbackFeventJavaLangObjectNull) {
                    callbackFevent.findFragmentjump(callbackArg_0);
                }
            }
            break;
            case 7: {
                com.i500m.i500social.components.home.envents.FindFragmentEvent callbackFevent = mFevent;
                boolean callbackFeventJavaLangObjectNull = false;
    
                callbackFeventJavaLangObjectNull = (callbackFevent) != (null);
                if (callbackFeventJavaLangObjectNull) {
                    callbackFevent.findFragmentjump(callbackArg_0);
                }
            }
            break;
            case 8: {
                com.i500m.i500social.components.home.envents.FindFragmentEvent callbackFevent = mFevent;
                boolean callbackFeventJavaLangObjectNull = false;
    
                callbackFeventJavaLangObjectNull = (callbackFevent) != (null);
                if (callbackFeventJavaLangObjectNull) {
                    callbackFevent.findFragmentjump(callbackArg_0);
                }
            }
            break;
            case 9: {
                com.i500m.i500social.components.home.envents.FindFragmentEvent callbackFevent = mFevent;
                boolean callbackFeventJavaLangObjectNull = false;
    
                callbackFeventJavaLangObjectNull = (callbackFevent) != (null);
                if (callbackFeventJavaLangObjectNull) {
                    callbackFevent.findFragmentjump(callbackArg_0);
                }
            }
            break;
        }
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFindBinding)DataBindingUtil.<FragmentFindBinding>inflate(inflater, R.layout.fragment_find, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then passes the new root through bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_find, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, or one with no tag,
        // raises a RuntimeException that includes the tag found.
        if (!"layout/fragment_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fevent
        flag 1 (0x2L): null
    flag mapping end*/
}
