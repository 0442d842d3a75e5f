/*
 * Connects the views of the activity_supply_order_detail layout to three variables: a user bean,
 * an item bean and a MySupplyEnvent click handler. Each setter stores its value, sets one dirty
 * bit under the object lock and requests a rebind. executeBindings later takes and clears those
 * bits, reads only the beans whose bits are set, and writes the avatar and nickname or the image,
 * title, price and unit into the views. Six buttons share one click path, where each listener
 * carries a source id into _internalCallbackOnClick. Instances come from inflate or bind, and
 * these reject a root view whose tag names another layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent;
import com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

/**
 * Implements the data binding Listener so that each per-button OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivitySupplyOrderDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have ids but no binding expression, in array slots 13 to 29. Slots 0 to
     * 12 belong to views with binding expressions, which mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.Title, 14);
        sViewsWithIds.put(R.id.tv_add, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(R.id.status, 17);
        sViewsWithIds.put(R.id.hint, 18);
        sViewsWithIds.put(R.id.content_orderDetail, 19);
        sViewsWithIds.put(R.id.yuan, 20);
        sViewsWithIds.put(R.id.number, 21);
        sViewsWithIds.put(R.id.totle_money, 22);
        sViewsWithIds.put(R.id.sum, 23);
        sViewsWithIds.put(R.id.creat_time, 24);
        sViewsWithIds.put(R.id.order_idsn, 25);
        sViewsWithIds.put(R.id.ll_daijiedan, 26);
        sViewsWithIds.put(R.id.ll_daiqueren, 27);
        sViewsWithIds.put(R.id.ll_daizhifu, 28);
        sViewsWithIds.put(R.id.ll_qupingjia, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.i500m.i500social.view.HeadFrameView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private SupplyOrderDetailsEntry.ItemBean mItemBean;
    /**
     * Only read when a click arrives, so replacing it takes effect on the next click without any
     * rebind.
     */
    @Nullable
    private MySupplyEnvent mMySupplyEnvent;
    @Nullable
    private SupplyOrderDetailsEntry.ItemBean.UserBean mUserBean;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each listener wraps this binding with a fixed source id, and the field name does not match
     * that id. For example, mCallback19 carries id 2 and mCallback13 carries id 6.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Maps every view of the inflated root into the public and private view fields, then forces a
     * first full bind.
     */
    public ActivitySupplyOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 30 slots, one more than the highest index (29) used by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.Title = (android.widget.TextView) bindings[14];
        this.contentOrderDetail = (android.widget.LinearLayout) bindings[19];
        this.creatTime = (android.widget.TextView) bindings[24];
        this.hint = (android.widget.TextView) bindings[18];
        this.icon = (android.widget.ImageView) bindings[16];
        this.ivBack = (android.widget.ImageView) bindings[13];
        this.jujuejiedan = (android.widget.Button) bindings[7];
        // Clears the binding tag that mapBindings used to locate this view, so the view's tag is
        // free again.
        this.jujuejiedan.setTag(null);
        this.lijizhifu = (android.widget.Button) bindings[11];
        this.lijizhifu.setTag(null);
        this.llDaijiedan = (android.widget.LinearLayout) bindings[26];
        this.llDaiqueren = (android.widget.LinearLayout) bindings[27];
        this.llDaizhifu = (android.widget.LinearLayout) bindings[28];
        this.llQupingjia = (android.widget.LinearLayout) bindings[29];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.i500m.i500social.view.HeadFrameView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.number = (android.widget.TextView) bindings[21];
        this.orderIdsn = (android.widget.TextView) bindings[25];
        this.price = (android.widget.TextView) bindings[5];
        this.price.setTag(null);
        this.querenjiedan = (android.widget.Button) bindings[8];
        this.querenjiedan.setTag(null);
        this.querenwancheng = (android.widget.Button) bindings[9];
        this.querenwancheng.setTag(null);
        this.qupingjia = (android.widget.Button) bindings[12];
        this.qupingjia.setTag(null);
        this.quxiaodingdan = (android.widget.Button) bindings[10];
        this.quxiaodingdan.setTag(null);
        this.status = (android.widget.TextView) bindings[17];
        this.sum = (android.widget.TextView) bindings[23];
        this.totleMoney = (android.widget.TextView) bindings[22];
        this.tvAdd = (android.widget.TextView) bindings[15];
        this.unit = (android.widget.TextView) bindings[4];
        this.unit.setTag(null);
        this.yuan = (android.widget.TextView) bindings[20];
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids run from 1 to 6 with no gaps, and _internalCallbackOnClick has a case for
        // each of them.
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Without this call the dirty mask would stay at its initial value with no rebind
        // requested, and the buttons would get no listeners until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, yet both bean masks (0x9 and 0xc) include bit 3. A full
                // invalidate therefore refreshes the user views and the item views and also
                // reinstalls the six listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 1 from setMySupplyEnvent, counts as pending, even though
            // executeBindings tests no mask for bit 1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 119, 76 and 55 must match the ids passed to notifyPropertyChanged in the
        // setters. An unknown id returns false and changes nothing, while a value of the wrong
        // type fails at the cast with ClassCastException.
        if (119 == variableId) {
            setUserBean((SupplyOrderDetailsEntry.ItemBean.UserBean) variable);
        }
        else if (76 == variableId) {
            setMySupplyEnvent((MySupplyEnvent) variable);
        }
        else if (55 == variableId) {
            setItemBean((SupplyOrderDetailsEntry.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next bind then passes null avatar and nickname to the views.
     */
    public void setUserBean(@Nullable SupplyOrderDetailsEntry.ItemBean.UserBean UserBean) {
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Nullable
    public SupplyOrderDetailsEntry.ItemBean.UserBean getUserBean() {
        return mUserBean;
    }
    /**
     * Sets bit 1, which executeBindings never tests. The listeners read mMySupplyEnvent when a
     * click arrives, so no view needs an update.
     */
    public void setMySupplyEnvent(@Nullable MySupplyEnvent MySupplyEnvent) {
        this.mMySupplyEnvent = MySupplyEnvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public MySupplyEnvent getMySupplyEnvent() {
        return mMySupplyEnvent;
    }
    /**
     * Marks bit 2, which selects the image, title, price and unit views in executeBindings.
     */
    public void setItemBean(@Nullable SupplyOrderDetailsEntry.ItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public SupplyOrderDetailsEntry.ItemBean getItemBean() {
        return mItemBean;
    }

    /**
     * Returns false because no observable fields are registered. Changing a bean's contents after
     * setting it does not trigger a rebind, so the setter has to be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind the setters requested and applies only the groups whose dirty bits are
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBeanAvatar = null;
        java.lang.String userBeanNickname = null;
        java.lang.String itemBeanUnit = null;
        com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mySupplyEnvent = mMySupplyEnvent;
        java.lang.String itemBeanImage = null;
        com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry.ItemBean.UserBean userBean = mUserBean;
        com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry.ItemBean itemBean = mItemBean;
        java.lang.String itemBeanPrice = null;
        java.lang.String itemBeanTitle = null;

        // 0x9 is bit 0 (userBean) plus bit 3 (full invalidate). For example, setUserBean alone
        // leaves 0x1, so 0x1 & 0x9 is nonzero and the user views update, while 0x1 & 0xc is 0 and
        // the item views stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null userBean the locals stay null, so the avatar view and nickname view
                // receive null rather than keeping old values.
                if (userBean != null) {
                    // read userBean.avatar
                    userBeanAvatar = userBean.getAvatar();
                    // read userBean.nickname
                    userBeanNickname = userBean.getNickname();
                }
        }
        // 0xc is bit 2 (itemBean) plus bit 3. For example, setItemBean gives 0x4, and 0x4 & 0xc =
        // 0x4 selects this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null itemBean leaves all four strings null, and those nulls are written to the
                // views below.
                if (itemBean != null) {
                    // read itemBean.unit
                    itemBeanUnit = itemBean.getUnit();
                    // read itemBean.price
                    itemBeanPrice = itemBean.getPrice();
                    // read itemBean.image
                    itemBeanImage = itemBean.getImage();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        // The listeners are attached only when bit 3 is set, which is the first bind or a later
        // invalidateAll, because they never change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            // Button to id: jujuejiedan 1, querenjiedan 2, querenwancheng 3, quxiaodingdan 4,
            // lijizhifu 5, qupingjia 6.
            this.jujuejiedan.setOnClickListener(mCallback15);
            this.lijizhifu.setOnClickListener(mCallback14);
            this.querenjiedan.setOnClickListener(mCallback19);
            this.querenwancheng.setOnClickListener(mCallback17);
            this.qupingjia.setOnClickListener(mCallback13);
            this.quxiaodingdan.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Hands the avatar string, possibly null, to DrawableLoadingWrapper along with the
            // HeadFrameView it should fill.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView1, userBeanAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userBeanNickname);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The item image goes to the image view in slot 3 and the title to the text view in
            // slot 6. Price and unit have their own public fields.
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView3, itemBeanImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemBeanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unit, itemBeanUnit);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases do the same thing. They call click_details with the clicked View and the
        // current mItemBean, so the handler can tell the buttons apart only by the View. For
        // example, tapping qupingjia sends id 6 and then calls click_details(view, mItemBean). An
        // id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mySupplyEnvent != null
                boolean mySupplyEnvent1JavaLangObjectNull = false;
                // mySupplyEnvent
                com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mySupplyEnvent = mMySupplyEnvent;
                // itemBean
                com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry.ItemBean itemBean = mItemBean;



                // A null handler makes the click a no-op. itemBean is passed on even when it is
                // null.
                mySupplyEnvent1JavaLangObjectNull = (mySupplyEnvent) != (null);
                if (mySupplyEnvent1JavaLangObjectNull) {


                    mySupplyEnvent.click_details(callbackArg_0, itemBean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mySupplyEnvent != null
                boolean mySupplyEnvent1JavaLangObjectNull = false;
                // mySupplyEnvent
                com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mySupplyEnvent = mMySupplyEnvent;
                // itemBean
                com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry.ItemBean itemBean = mItemBean;



                mySupplyEnvent1JavaLangObjectNull = (mySupplyEnvent) != (null);
                if (mySupplyEnvent1JavaLangObjectNull) {


                    mySupplyEnvent.click_details(callbackArg_0, itemBean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mySupplyEnvent != null
                boolean mySupplyEnvent1JavaLangObjectNull = false;
                // mySupplyEnvent
                com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mySupplyEnvent = mMySupplyEnvent;
                // itemBean
                com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry.ItemBean itemBean = mItemBean;



                mySupplyEnvent1JavaLangObjectNull = (mySupplyEnvent) != (null);
                if (mySupplyEnvent1JavaLangObjectNull) {


                    mySupplyEnvent.click_details(callbackArg_0, itemBean);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mySupplyEnvent != null
                boolean mySupplyEnvent1JavaLangObjectNull = false;
                // mySupplyEnvent
                com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mySupplyEnvent = mMySupplyEnvent;
                // itemBean
                com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry.ItemBean itemBean = mItemBean;



                mySupplyEnvent1JavaLangObjectNull = (mySupplyEnvent) != (null);
                if (mySupplyEnvent1JavaLangObjectNull) {


                    mySupplyEnvent.click_details(callbackArg_0, itemBean);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mySupplyEnvent != null
                boolean mySupplyEnvent1JavaLangObjectNull = false;
                // mySupplyEnvent
                com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mySupplyEnvent = mMySupplyEnvent;
                // itemBean
                com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry.ItemBean itemBean = mItemBean;



                mySupplyEnvent1JavaLangObjectNull = (mySupplyEnvent) != (null);
                if (mySupplyEnvent1JavaLangObjectNull) {


                    mySupplyEnvent.click_details(callbackArg_0, itemBean);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mySupplyEnvent != null
                boolean mySupplyEnvent1JavaLangObjectNull = false;
                // mySupplyEnvent
                com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mySupplyEnvent = mMySupplyEnvent;
                // itemBean
                com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry.ItemBean itemBean = mItemBean;



                mySupplyEnvent1JavaLangObjectNull = (mySupplyEnvent) != (null);
                if (mySupplyEnvent1JavaLangObjectNull) {


                    mySupplyEnvent.click_details(callbackArg_0, itemBean);
                }
                break;
            }
        }
    }
    /**
     * These public view references are assigned once in the constructor from their mapBindings
     * slots and stay fixed for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView Title;
    @NonNull
    public final android.widget.LinearLayout contentOrderDetail;
    @NonNull
    public final android.widget.TextView creatTime;
    @NonNull
    public final android.widget.TextView hint;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.Button jujuejiedan;
    @NonNull
    public final android.widget.Button lijizhifu;
    @NonNull
    public final android.widget.LinearLayout llDaijiedan;
    @NonNull
    public final android.widget.LinearLayout llDaiqueren;
    @NonNull
    public final android.widget.LinearLayout llDaizhifu;
    @NonNull
    public final android.widget.LinearLayout llQupingjia;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.TextView orderIdsn;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.Button querenjiedan;
    @NonNull
    public final android.widget.Button querenwancheng;
    @NonNull
    public final android.widget.Button qupingjia;
    @NonNull
    public final android.widget.Button quxiaodingdan;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView sum;
    @NonNull
    public final android.widget.TextView totleMoney;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView unit;
    @NonNull
    public final android.widget.TextView yuan;

    /**
     * Uses the library's default DataBindingComponent.
     */
    @NonNull
    public static ActivitySupplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class through the library. With
        // attachToRoot false, root only supplies layout parameters.
        return (ActivitySupplyOrderDetailBinding)DataBindingUtil.<ActivitySupplyOrderDetailBinding>inflate(inflater, R.layout.activity_supply_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySupplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplyOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_supply_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySupplyOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySupplyOrderDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag "layout/activity_supply_order_detail_0". Any
        // other view throws a RuntimeException that shows the tag it actually had, including null.
        if (!"layout/activity_supply_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplyOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): mySupplyEnvent
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
    flag mapping end*/
}
