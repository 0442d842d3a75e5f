/*
 * Binds the views of the activity_supply_detail layout to typed fields and sends two click targets
 * to a SupplyEnvent handler. The constructor walks the inflated tree into a 21-slot array, using
 * static tables for one included title layout and for id-only views, then calls invalidateAll.
 * mDirtyFlags, always read and written under synchronized(this), records what must be rebound.
 * executeBindings takes and clears those flags, attaches the click listeners when bit 0x8 is set,
 * and then rebinds the included title. Clicks reach _internalCallbackOnClick with source id 1 or 2
 * and are passed to whatever SupplyEnvent is set at that moment.
 */
package com.i500m.i500social.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;

public class ActivitySupplyDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 21 must match the slot count given to mapBindings. setIncludes states that
        // the root view (slot 0) holds the title_jianbian include, whose binding goes in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"title_jianbian"},
            new int[] {3},
            new int[] {com.i500m.i500social.R.layout.title_jianbian});
        // Each id listed here is mapped to a fixed slot from 4 to 20. Slots 0 to 2 hold the views
        // that carry binding tags, so they are found by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.i500m.i500social.R.id.scroll_supply_detail, 4);
        sViewsWithIds.put(com.i500m.i500social.R.id.hahahas, 5);
        sViewsWithIds.put(com.i500m.i500social.R.id.rollPage, 6);
        sViewsWithIds.put(com.i500m.i500social.R.id.head_detail, 7);
        sViewsWithIds.put(com.i500m.i500social.R.id.user_name, 8);
        sViewsWithIds.put(com.i500m.i500social.R.id.title, 9);
        sViewsWithIds.put(com.i500m.i500social.R.id.price, 10);
        sViewsWithIds.put(com.i500m.i500social.R.id.content, 11);
        sViewsWithIds.put(com.i500m.i500social.R.id.tel, 12);
        sViewsWithIds.put(com.i500m.i500social.R.id.comment_count, 13);
        sViewsWithIds.put(com.i500m.i500social.R.id.jiantou, 14);
        sViewsWithIds.put(com.i500m.i500social.R.id.no_comment_parent, 15);
        sViewsWithIds.put(com.i500m.i500social.R.id.no_comment, 16);
        sViewsWithIds.put(com.i500m.i500social.R.id.lv_supply_comment, 17);
        sViewsWithIds.put(com.i500m.i500social.R.id.detailBtnLayout, 18);
        sViewsWithIds.put(com.i500m.i500social.R.id.rl_chat, 19);
        sViewsWithIds.put(com.i500m.i500social.R.id.already_delete, 20);
    }
    // views
    @NonNull
    public final android.widget.TextView alreadyDelete;
    @NonNull
    public final android.widget.TextView checkAllComments;
    @NonNull
    public final android.widget.TextView commentCount;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.LinearLayout detailBtnLayout;
    @NonNull
    public final android.widget.LinearLayout hahahas;
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView headDetail;
    @NonNull
    public final android.widget.ImageView jiantou;
    @NonNull
    public final com.i500m.i500social.view.NoScrollListview lvSupplyComment;
    /**
     * The root RelativeLayout sits in slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView noComment;
    @NonNull
    public final android.widget.RelativeLayout noCommentParent;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.RelativeLayout rlChat;
    @NonNull
    public final com.jude.rollviewpager.RollPagerView rollPage;
    @NonNull
    public final com.i500m.i500social.components.supplyanddemand.supply.activity.MyScrollView scrollSupplyDetail;
    @NonNull
    public final android.widget.TextView tel;
    @NonNull
    public final android.widget.TextView title;
    /**
     * This is the child binding for the included title layout. Every invalidate and rebind of this
     * binding is forwarded to it.
     */
    @Nullable
    public final com.i500m.i500social.databinding.TitleJianbianBinding titleJianbian;
    @NonNull
    public final android.widget.TextView tvBespoke;
    @NonNull
    public final android.widget.TextView userName;
    // variables
    @Nullable
    private View mView;
    @Nullable
    private SupplyEnvent mSupplyEnvent;
    // onClick
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySupplyDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 1 reserves one observed local field, id 0, which onFieldChange uses for
        // titleJianbian.
        super(bindingComponent, root, 1);
        // mapBindings fills the array by slot index, using the include and id tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.alreadyDelete = (android.widget.TextView) bindings[20];
        this.checkAllComments = (android.widget.TextView) bindings[1];
        // Clearing the tag once the view has been found stops it from being matched again as a
        // bound view.
        this.checkAllComments.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[13];
        this.content = (android.widget.TextView) bindings[11];
        this.detailBtnLayout = (android.widget.LinearLayout) bindings[18];
        this.hahahas = (android.widget.LinearLayout) bindings[5];
        this.headDetail = (com.i500m.i500social.view.HeadFrameView) bindings[7];
        this.jiantou = (android.widget.ImageView) bindings[14];
        this.lvSupplyComment = (com.i500m.i500social.view.NoScrollListview) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noComment = (android.widget.ImageView) bindings[16];
        this.noCommentParent = (android.widget.RelativeLayout) bindings[15];
        this.price = (android.widget.TextView) bindings[10];
        this.rlChat = (android.widget.RelativeLayout) bindings[19];
        this.rollPage = (com.jude.rollviewpager.RollPagerView) bindings[6];
        this.scrollSupplyDetail = (com.i500m.i500social.components.supplyanddemand.supply.activity.MyScrollView) bindings[4];
        this.tel = (android.widget.TextView) bindings[12];
        this.title = (android.widget.TextView) bindings[9];
        this.titleJianbian = (com.i500m.i500social.databinding.TitleJianbianBinding) bindings[3];
        // Registers the included binding as a child so that changes to it reach this binding
        // through onFieldChange.
        setContainedBinding(this.titleJianbian);
        this.tvBespoke = (android.widget.TextView) bindings[2];
        this.tvBespoke.setTag(null);
        this.userName = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This call comes last because executeBindings needs mCallback1 and mCallback2 to exist
        // when it attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, leaving only 0x8, the bit that stands
                // for the listener setup.
                mDirtyFlags = 0x8L;
        }
        titleJianbian.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the included title still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleJianbian.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 120 and 8 are the two variables this layout declares. Any other id returns false so
        // the caller knows the variable does not apply here.
        boolean variableSet = true;
        if (120 == variableId) {
            setView((View) variable);
        }
        else if (8 == variableId) {
            setSupplyEnvent((SupplyEnvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable View View) {
        this.mView = View;
    }
    @Nullable
    public View getView() {
        return mView;
    }

    public void setSupplyEnvent(@Nullable SupplyEnvent SupplyEnvent) {
        this.mSupplyEnvent = SupplyEnvent;
        synchronized(this) {
            // Bit 0x4 marks the handler as changed, but executeBindings tests only 0x8. The
            // handler needs no binding step because the click callback reads mSupplyEnvent when
            // the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public SupplyEnvent getSupplyEnvent() {
        return mSupplyEnvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleJianbian((com.i500m.i500social.databinding.TitleJianbianBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleJianbian(com.i500m.i500social.databinding.TitleJianbianBinding TitleJianbian, int fieldId) {
        // Only an all-properties change of the title binding marks bit 0x1. Other field ids return
        // false, so no rebind is requested.
        if (fieldId == com.i500m.i500social.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only after invalidateAll. For example, setSupplyEnvent alone
        // yields dirtyFlags 0x4, and 0x4 & 0x8 is 0, so the listeners are not attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkAllComments.setOnClickListener(mCallback1);
            this.tvBespoke.setOnClickListener(mCallback2);
        }
        // The included title is rebound in every pass, after this binding's own views.
        executeBindingsOn(titleJianbian);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // supplyEnvent != null
        boolean supplyEnventJavaLangObjectNull = false;
        // supplyEnvent
        SupplyEnvent supplyEnvent = mSupplyEnvent;

        // Both sources call the same supplyDetailClick with the clicked view, so the handler must
        // tell the two apart by that view. When no handler is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // supplyEnvent != null
                supplyEnventJavaLangObjectNull = (supplyEnvent) != (null);
                if (supplyEnventJavaLangObjectNull) {
                    supplyEnvent.supplyDetailClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // supplyEnvent != null
                supplyEnventJavaLangObjectNull = (supplyEnvent) != (null);
                if (supplyEnventJavaLangObjectNull) {
                    supplyEnvent.supplyDetailClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySupplyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload and the other no-component overloads pass on DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivitySupplyDetailBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_supply_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySupplyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplyDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then checked and wrapped by bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_supply_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySupplyDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplyDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, identified by its layout tag. Any other view,
        // including one with no tag, throws a RuntimeException.
        if (!"layout/activity_supply_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplyDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleJianbian
        flag 2 (0x4L): supplyEnvent
        flag 3 (0x8L): null
    flag mapping end*/
}
