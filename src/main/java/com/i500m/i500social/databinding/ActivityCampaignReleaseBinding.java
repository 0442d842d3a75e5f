/*
 * Ties the activity_campaign_release layout to typed view fields and sends clicks on sixteen of
 * its views to one ReleaseCampaignEnent handler. The constructor takes each view from the array
 * that mapBindings fills, at the index the layout gives it. Views found only by id get their index
 * from sViewsWithIds. invalidateAll sets dirty bit 0x2, and executeBindings attaches the sixteen
 * listeners when that bit is set. Each listener carries a source id from 1 to 16;
 * _internalCallbackOnClick reads the current handler and calls its click with the tapped view, or
 * does nothing when the handler is null.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.ReleaseCampaignEnent;

public class ActivityCampaignReleaseBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout brings in no included layouts; it is passed unchanged to
     * mapBindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that carry only an id; the slots
     * used run from 17 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Subtracting 166 from each callback field's number gives its source id (176 gives 10, 167
     * gives 1), and that id picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    /**
     * Starts at -1 so that every bit is set and hasPendingBindings is true until a binding pass
     * runs; the constructor's invalidateAll then sets it to exactly 0x2. Reads and writes happen
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout campaginAddress;
    @NonNull
    public final LinearLayout campaginIsOnLine;
    @NonNull
    public final LinearLayout campaginSignLimit;
    @NonNull
    public final EditText campaginSignLimitEt;
    @NonNull
    public final LinearLayout campaignActiveTime;
    @NonNull
    public final LinearLayout campaignEndTime;
    @NonNull
    public final EditText campaignIntroduction;
    @NonNull
    public final EditText campaignTitle;
    @NonNull
    public final TextView creatTime;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final TextView fabu;
    @NonNull
    public final FrameLayout flayout;
    @NonNull
    public final ImageView iconAddress;
    @NonNull
    public final ImageView imageview1;
    @NonNull
    public final ImageView imageview2;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShow;
    @NonNull
    public final LinearLayout llayout;
    @NonNull
    public final LinearLayout llayout1;
    /**
     * Handler for every click on this screen; it may be null, and each click reads it again
     * instead of keeping an earlier value.
     */
    @Nullable
    private ReleaseCampaignEnent mReleaseCampaignEnent;
    /**
     * Root view of the layout, at slot 0; it is private because callers get it through the
     * binding's root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout money;
    @NonNull
    public final CheckBox moneyCheck;
    @NonNull
    public final LinearLayout moneyEvery;
    @NonNull
    public final EditText moneyEveryEt;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textview;
    @NonNull
    public final TextView textview1;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvType;

    static {
        // With no included layouts there is nothing to register, so null is enough for
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 28 follow on from the tagged views at 0 to 16, giving 29 slots in all, the
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.flayout, 17);
        sViewsWithIds.put(R.id.imageview1, 18);
        sViewsWithIds.put(R.id.llayout1, 19);
        sViewsWithIds.put(R.id.creat_time, 20);
        sViewsWithIds.put(R.id.textView, 21);
        sViewsWithIds.put(R.id.end_time, 22);
        sViewsWithIds.put(R.id.icon_address, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
        sViewsWithIds.put(R.id.textview, 25);
        sViewsWithIds.put(R.id.imageview2, 26);
        sViewsWithIds.put(R.id.tv_type, 27);
        sViewsWithIds.put(R.id.textview1, 28);
    }

    public ActivityCampaignReleaseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 29 slots: 0 to 16 come from views tagged in the layout and 17 to 28 from the id
        // map; each cast below must match that view's type in the layout, or a ClassCastException
        // is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.campaginAddress = (RelativeLayout) bindings[7];
        // Once a tagged view has been found, its index tag is no longer needed and is cleared;
        // views looked up by id (creatTime, flayout and the other slots from 17 up) are assigned
        // without a setTag call.
        this.campaginAddress.setTag(null);
        this.campaginIsOnLine = (LinearLayout) bindings[8];
        this.campaginIsOnLine.setTag(null);
        this.campaginSignLimit = (LinearLayout) bindings[9];
        this.campaginSignLimit.setTag(null);
        this.campaginSignLimitEt = (EditText) bindings[10];
        this.campaginSignLimitEt.setTag(null);
        this.campaignActiveTime = (LinearLayout) bindings[5];
        this.campaignActiveTime.setTag(null);
        this.campaignEndTime = (LinearLayout) bindings[6];
        this.campaignEndTime.setTag(null);
        this.campaignIntroduction = (EditText) bindings[15];
        this.campaignIntroduction.setTag(null);
        this.campaignTitle = (EditText) bindings[4];
        this.campaignTitle.setTag(null);
        // Taken from the id map, so its tag is left as the layout set it.
        this.creatTime = (TextView) bindings[20];
        this.endTime = (TextView) bindings[22];
        this.fabu = (TextView) bindings[16];
        this.fabu.setTag(null);
        this.flayout = (FrameLayout) bindings[17];
        this.iconAddress = (ImageView) bindings[23];
        this.imageview1 = (ImageView) bindings[18];
        this.imageview2 = (ImageView) bindings[26];
        this.ivBack = (ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.ivShow = (ImageView) bindings[1];
        this.ivShow.setTag(null);
        this.llayout = (LinearLayout) bindings[3];
        this.llayout.setTag(null);
        this.llayout1 = (LinearLayout) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (LinearLayout) bindings[11];
        this.money.setTag(null);
        this.moneyCheck = (CheckBox) bindings[12];
        this.moneyCheck.setTag(null);
        this.moneyEvery = (LinearLayout) bindings[13];
        this.moneyEvery.setTag(null);
        this.moneyEveryEt = (EditText) bindings[14];
        this.moneyEveryEt.setTag(null);
        this.textView = (TextView) bindings[21];
        this.textview = (TextView) bindings[25];
        this.textview1 = (TextView) bindings[28];
        this.tvAddress = (TextView) bindings[24];
        this.tvType = (TextView) bindings[27];
        // Stores this binding on the root view, so DataBindingUtil can later find the binding that
        // belongs to that view.
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 10);
        // Every listener gets this binding as its target plus a distinct source id; the id alone
        // tells _internalCallbackOnClick which view was tapped.
        mCallback180 = new OnClickListener(this, 14);
        mCallback177 = new OnClickListener(this, 11);
        mCallback181 = new OnClickListener(this, 15);
        mCallback174 = new OnClickListener(this, 8);
        mCallback175 = new OnClickListener(this, 9);
        mCallback168 = new OnClickListener(this, 2);
        mCallback172 = new OnClickListener(this, 6);
        mCallback169 = new OnClickListener(this, 3);
        mCallback173 = new OnClickListener(this, 7);
        mCallback178 = new OnClickListener(this, 12);
        mCallback182 = new OnClickListener(this, 16);
        mCallback170 = new OnClickListener(this, 4);
        mCallback179 = new OnClickListener(this, 13);
        mCallback167 = new OnClickListener(this, 1);
        mCallback171 = new OnClickListener(this, 5);
        // Sets bit 0x2 and requests a rebind, so the first binding pass attaches all sixteen
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: whatever bits were pending are replaced by 0x2, the
                // bit executeBindings checks before it attaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending; only executeBindings puts the
            // mask back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 101 is accepted, the same id setReleaseCampaignEnent passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-null value
        // of another type throws ClassCastException at the cast; null goes through and clears the
        // handler.
        if (101 == variableId) {
            setReleaseCampaignEnent((ReleaseCampaignEnent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReleaseCampaignEnent(@Nullable ReleaseCampaignEnent ReleaseCampaignEnent) {
        // The field is written outside the lock; only the dirty mask is guarded, and clicks read
        // the field directly.
        this.mReleaseCampaignEnent = ReleaseCampaignEnent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that id 101 changed, then schedules a binding pass
        // through requestRebind.
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Nullable
    public ReleaseCampaignEnent getReleaseCampaignEnent() {
        return mReleaseCampaignEnent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no field change can arrive that
        // needs handling; false means nothing was invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it in one locked step means bits set while this pass runs
        // remain for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local like other binding passes, but the block below does not use it, since
        // the handler is looked up per click.
        ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;

        // Example: after the constructor the mask is 0x2, so the listeners are attached. A later
        // setReleaseCampaignEnent only ORs in 0x1, so that pass skips this block, and the
        // listeners already in place reach the new handler when a click reads the field.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids by view: ivShow 1, ivBack 2, llayout 3, campaignTitle 4,
            // campaignActiveTime 5, campaignEndTime 6, campaginAddress 7, campaginIsOnLine 8,
            // campaginSignLimit 9, campaginSignLimitEt 10, money 11, moneyCheck 12, moneyEvery 13,
            // moneyEveryEt 14, campaignIntroduction 15, fabu 16.
            this.campaginAddress.setOnClickListener(mCallback173);
            this.campaginIsOnLine.setOnClickListener(mCallback174);
            this.campaginSignLimit.setOnClickListener(mCallback175);
            this.campaginSignLimitEt.setOnClickListener(mCallback176);
            this.campaignActiveTime.setOnClickListener(mCallback171);
            this.campaignEndTime.setOnClickListener(mCallback172);
            this.campaignIntroduction.setOnClickListener(mCallback181);
            this.campaignTitle.setOnClickListener(mCallback170);
            this.fabu.setOnClickListener(mCallback182);
            this.ivBack.setOnClickListener(mCallback168);
            this.ivShow.setOnClickListener(mCallback167);
            this.llayout.setOnClickListener(mCallback169);
            this.money.setOnClickListener(mCallback177);
            this.moneyCheck.setOnClickListener(mCallback178);
            this.moneyEvery.setOnClickListener(mCallback179);
            this.moneyEveryEt.setOnClickListener(mCallback180);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All sixteen cases do the same thing, so the handler must tell views apart by the View it
        // receives, for example by its id. An id outside 1 to 16 matches no case and is ignored.
        switch(sourceId) {
            // Source id 1, a tap on ivShow.
            case 1: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                // A tap that comes before a handler is set, or after it is set to null, is dropped
                // without error.
                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    // Passes the tapped view on unchanged, so click can inspect which widget
                    // fired.
                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 2, a tap on ivBack.
            case 2: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 3, a tap on llayout.
            case 3: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 4, a tap on campaignTitle.
            case 4: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 5, a tap on campaignActiveTime.
            case 5: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 6, a tap on campaignEndTime.
            case 6: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 7, a tap on campaginAddress.
            case 7: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 8, a tap on campaginIsOnLine.
            case 8: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 9, a tap on campaginSignLimit.
            case 9: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 10, a tap on campaginSignLimitEt.
            case 10: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 11, a tap on money.
            case 11: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 12, a tap on moneyCheck; the click handler runs in addition to the
            // checkbox's own toggle.
            case 12: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 13, a tap on moneyEvery.
            case 13: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 14, a tap on moneyEveryEt.
            case 14: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 15, a tap on campaignIntroduction.
            case 15: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
            // Source id 16, a tap on fabu.
            case 16: {
                // localize variables for thread safety
                // releaseCampaignEnent
                ReleaseCampaignEnent releaseCampaignEnent = mReleaseCampaignEnent;
                // releaseCampaignEnent != null
                boolean releaseCampaignEnentJavaLangObjectNull = false;



                releaseCampaignEnentJavaLangObjectNull = (releaseCampaignEnent) != (null);
                if (releaseCampaignEnentJavaLangObjectNull) {




                    releaseCampaignEnent.click(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil; root and attachToRoot
     * behave as they do for LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityCampaignReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding with the constructor, so the
     * cast matches the layout's binding class.
     */
    @NonNull
    public static ActivityCampaignReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCampaignReleaseBinding)android.databinding.DataBindingUtil.<ActivityCampaignReleaseBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_campaign_release, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view to a hierarchy.
     */
    @NonNull
    public static ActivityCampaignReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then goes through bind, which checks the
     * root tag before building the binding.
     */
    @NonNull
    public static ActivityCampaignReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_campaign_release, null, false), bindingComponent);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    @NonNull
    public static ActivityCampaignReleaseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCampaignReleaseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry the layout tag the layout sets; a view from any other layout,
        // or one whose tag was replaced, fails here, and the message shows the tag actually found.
        if (!"layout/activity_campaign_release_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCampaignReleaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): releaseCampaignEnent
        flag 1 (0x2L): null
    flag mapping end*/
}
