/*
 * Binds the supply-publishing screen's layout to Java fields and sends taps on rlSupplyCompany to
 * the current PublishSupplyEnvent. The constructor maps 13 view slots in one pass with no included
 * layouts and calls invalidateAll. Setting the event or invalidating sets bits in mDirtyFlags and
 * requests a rebind; executeBindings reads and clears them and attaches the listener only on a
 * full invalidate. The shared listener looks up the event when tapped, so a replaced event is used
 * without reattaching.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.PublishSupplyEnvent;
import com.i500m.i500social.view.SlideEdittextLinearlayout;

public class ActivityPublishSupplyBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings resolves only tagged views and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 2 to 12; slots 0 and 1 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the event was replaced and bit 2 means a full invalidate.
     */
    private long mDirtyFlags;
    public final ImageView back;
    public final TextView contentNum;
    public final EditText etContent;
    public final ImageView ivSelectImageEc;
    private PublishSupplyEnvent mPublishSupplyEnvent;
    private final LinearLayout mboundView0;
    public final ImageView picture;
    public final TextView publishSupplyTv;
    public final RelativeLayout rlSupplyCompany;
    public final ScrollView scrollView;
    public final SlideEdittextLinearlayout se;
    public final EditText supplyPrice;
    public final EditText supplyTitle;
    public final TextView tvSupplyCompany;
    /**
     * Single listener kept for the binding's lifetime; it forwards clicks to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback243;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.picture, 4);
        sViewsWithIds.put(R.id.iv_select_image_ec, 5);
        sViewsWithIds.put(R.id.supply_title, 6);
        sViewsWithIds.put(R.id.supply_price, 7);
        sViewsWithIds.put(R.id.tv_supply_company, 8);
        sViewsWithIds.put(R.id.se, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.content_num, 11);
        sViewsWithIds.put(R.id.publishSupply_tv, 12);
    }

    public ActivityPublishSupplyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.contentNum = (TextView) bindings[11];
        this.etContent = (EditText) bindings[10];
        this.ivSelectImageEc = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picture = (ImageView) bindings[4];
        this.publishSupplyTv = (TextView) bindings[12];
        this.rlSupplyCompany = (RelativeLayout) bindings[1];
        // Tag cleared after mapping, as for mboundView0; views found by id keep theirs.
        this.rlSupplyCompany.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.se = (SlideEdittextLinearlayout) bindings[9];
        this.supplyPrice = (EditText) bindings[7];
        this.supplyTitle = (EditText) bindings[6];
        this.tvSupplyCompany = (TextView) bindings[8];
        setRootTag(root);
        this.mCallback243 = new OnClickListener(this, 1);
        // Sets bit 2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any earlier bit 1 is dropped, which is harmless because bit 2
            // triggers the only binding step.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no child binding, so only this binding's flags decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 91 is accepted; other ids return false so another binding can claim them.
        if (91 == variableId) {
            setPublishSupplyEnvent((PublishSupplyEnvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPublishSupplyEnvent(PublishSupplyEnvent PublishSupplyEnvent) {
        this.mPublishSupplyEnvent = PublishSupplyEnvent;
        synchronized (this) {
            // Bit 1 triggers nothing in executeBindings, since the click handler reads the field
            // when tapped.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public PublishSupplyEnvent getPublishSupplyEnvent() {
        return this.mPublishSupplyEnvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock keeps bits set during this pass for the next one.
            this.mDirtyFlags = 0;
        }
        PublishSupplyEnvent PublishSupplyEnvent = this.mPublishSupplyEnvent;
        // Right after construction the flags are 2, so the listener is attached; after only
        // setPublishSupplyEnvent they are 1 and nothing is done.
        if ((dirtyFlags & 2) != 0) {
            this.rlSupplyCompany.setOnClickListener(this.mCallback243);
        }
    }

    public static ActivityPublishSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPublishSupplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_publish_supply, root, attachToRoot, bindingComponent);
    }

    public static ActivityPublishSupplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishSupplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_publish_supply, null, false), bindingComponent);
    }

    public static ActivityPublishSupplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPublishSupplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag fails equals and falls through to the exception.
        if ("layout/activity_publish_supply_0".equals(view.getTag())) {
            return new ActivityPublishSupplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Uses whatever event is set when the tap happens; if none is set the tap is ignored, and
        // sourceId is not read.
        PublishSupplyEnvent publishSupplyEnvent = this.mPublishSupplyEnvent;
        boolean publishSupplyEnventJavaLangObjectNull = false;
        if (publishSupplyEnvent != null) {
            publishSupplyEnventJavaLangObjectNull = true;
        }
        if (publishSupplyEnventJavaLangObjectNull) {
            publishSupplyEnvent.publishSupplyClick(callbackArg_0);
        }
    }
}
