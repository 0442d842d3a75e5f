/*
 * Binds one row of a supply order list. It looks up the row's views, shows a ListBean's title,
 * price, total, unit, image and the user's nickname and avatar, and routes taps on six action
 * buttons to a MySupplyEnvent. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views those bits
 * cover: 0x1 marks the event, 0x2 the bean and 0x4 a full invalidation. The constructor sets 0x4,
 * so the first pass also attaches the click listeners, while clicks read the current fields at the
 * moment of the tap.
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

public class ItemMySupplyCompeleteBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to fixed slots 14 to 18 of the bindings array. These views have no bound
     * value, so the constructor leaves their tags alone and executeBindings never writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status, 14);
        sViewsWithIds.put(R.id.yuan, 15);
        sViewsWithIds.put(R.id.number, 16);
        sViewsWithIds.put(R.id.textview1, 17);
        sViewsWithIds.put(R.id.line, 18);
    }

    // views
    @NonNull
    public final android.widget.TextView accept;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView comment;
    @NonNull
    public final android.widget.TextView complete;
    @NonNull
    public final android.widget.TextView line;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.i500m.i500social.view.HeadFrameView avatar;
    @NonNull
    private final android.widget.TextView nickname;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.TextView pay;
    @NonNull
    public final android.widget.TextView refuse;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView textview1;
    @NonNull
    public final android.widget.TextView totleMoney;
    @NonNull
    public final android.widget.TextView unit;
    @NonNull
    public final android.widget.TextView yuan;
    // variables
    @Nullable
    private com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mMySupplyEnvent;
    /**
     * Row data. It may be null, which leaves every bound text and image value null on the next
     * pass.
     */
    @Nullable
    private com.garrolia.library.entries.supplyanddemand.MyOrderListEntry.ListBean mListBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Looks up all 19 views in one mapBindings pass. Slots 0 to 13 are tagged views whose tags are
     * cleared after lookup, and slots 14 to 18 come from sViewsWithIds. The listeners are built
     * before invalidateAll so the first pass has them to attach.
     */
    public ItemMySupplyCompeleteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.accept = (android.widget.TextView) bindings[11];
        this.accept.setTag(null);
        this.cancel = (android.widget.TextView) bindings[9];
        this.cancel.setTag(null);
        this.comment = (android.widget.TextView) bindings[13];
        this.comment.setTag(null);
        this.complete = (android.widget.TextView) bindings[12];
        this.complete.setTag(null);
        this.line = (android.widget.TextView) bindings[18];
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (com.i500m.i500social.view.HeadFrameView) bindings[1];
        this.avatar.setTag(null);
        this.nickname = (android.widget.TextView) bindings[2];
        this.nickname.setTag(null);
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        this.title.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.number = (android.widget.TextView) bindings[16];
        this.pay = (android.widget.TextView) bindings[8];
        this.pay.setTag(null);
        this.refuse = (android.widget.TextView) bindings[10];
        this.refuse.setTag(null);
        this.status = (android.widget.TextView) bindings[14];
        this.textview1 = (android.widget.TextView) bindings[17];
        this.totleMoney = (android.widget.TextView) bindings[7];
        this.totleMoney.setTag(null);
        this.unit = (android.widget.TextView) bindings[5];
        this.unit.setTag(null);
        this.yuan = (android.widget.TextView) bindings[15];
        setRootTag(root);
        // listeners
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass, which
        // attaches the listeners and, if no bean has been set by then, writes null to every bound
        // text and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 or 0x2. That loses nothing,
                // because 0x4 already makes executeBindings run both the listener block and the
                // bean block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setMySupplyEnvent((com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent) variable);
        }
        else if (59 == variableId) {
            setListBean((com.garrolia.library.entries.supplyanddemand.MyOrderListEntry.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMySupplyEnvent(@Nullable com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent MySupplyEnvent) {
        this.mMySupplyEnvent = MySupplyEnvent;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings; the event is only read when a
            // button is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent getMySupplyEnvent() {
        return mMySupplyEnvent;
    }
    public void setListBean(@Nullable com.garrolia.library.entries.supplyanddemand.MyOrderListEntry.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh every text and image from the bean. It leaves
            // the listeners alone, because 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.supplyanddemand.MyOrderListEntry.ListBean getListBean() {
        return mListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // new bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanTitle = null;
        java.lang.String listBeanUserNickname = null;
        com.garrolia.library.entries.supplyanddemand.MyOrderListEntry.ListBean.UserBean listBeanUser = null;
        // Each field is read once into a local, so the whole pass works from one bean even if a
        // setter replaces it meanwhile.
        com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mySupplyEnvent = mMySupplyEnvent;
        java.lang.String listBeanPrice = null;
        java.lang.String listBeanUnit = null;
        com.garrolia.library.entries.supplyanddemand.MyOrderListEntry.ListBean listBean = mListBean;
        java.lang.String listBeanUserAvatar = null;
        java.lang.String listBeanImage = null;
        java.lang.String listBeanPriceAll = null;

        // Example: after setListBean alone the flags are 0x2, and 0x2 & 0x6 = 0x2 runs this block.
        // After setMySupplyEnvent alone they are 0x1, and 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (listBean != null) {
                    // read listBean.title
                    listBeanTitle = listBean.getTitle();
                    // read listBean.user
                    listBeanUser = listBean.getUser();
                    // read listBean.price
                    listBeanPrice = listBean.getPrice();
                    // read listBean.unit
                    listBeanUnit = listBean.getUnit();
                    // read listBean.image
                    listBeanImage = listBean.getImage();
                    // read listBean.price_all
                    listBeanPriceAll = listBean.getPrice_all();
                }


                // A bean with no user leaves nickname and avatar null, and those nulls are still
                // pushed to the views below.
                if (listBeanUser != null) {
                    // read listBean.user.nickname
                    listBeanUserNickname = listBeanUser.getNickname();
                    // read listBean.user.avatar
                    listBeanUserAvatar = listBeanUser.getAvatar();
                }
        }
        // Only a full invalidation attaches the listeners. Their targets never change, so later
        // passes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.accept.setOnClickListener(mCallback11);
            this.cancel.setOnClickListener(mCallback8);
            this.comment.setOnClickListener(mCallback13);
            this.complete.setOnClickListener(mCallback12);
            this.pay.setOnClickListener(mCallback9);
            this.refuse.setOnClickListener(mCallback10);
        }
        // Uses the same test as the read block, so the views get exactly the values read above;
        // null values go to the adapters unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.avatar, listBeanUserAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, listBeanUserNickname);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.image, listBeanImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, listBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, listBeanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totleMoney, listBeanPriceAll);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unit, listBeanUnit);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // all six buttons forward the click to the same handler
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                // listBean
                com.garrolia.library.entries.supplyanddemand.MyOrderListEntry.ListBean listBean = mListBean;
                // mySupplyEnvent != null
                boolean mySupplyEnventJavaLangObjectNull = false;
                // mySupplyEnvent
                com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent mySupplyEnvent = mMySupplyEnvent;



                // Reads the event at click time, so a tap after the event is replaced reaches the
                // current event even before a rebind. With no event the tap is dropped, while a
                // null bean is passed on as is.
                mySupplyEnventJavaLangObjectNull = (mySupplyEnvent) != (null);
                if (mySupplyEnventJavaLangObjectNull) {


                    mySupplyEnvent.click(callbackArg_0, listBean);
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static ItemMySupplyCompeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySupplyCompeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMySupplyCompeleteBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_supply_compelete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMySupplyCompeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySupplyCompeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.item_my_supply_compelete, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMySupplyCompeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMySupplyCompeleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view inflated from another layout fails
        // here, with its tag in the message.
        if (!"layout/item_my_supply_compelete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMySupplyCompeleteBinding(bindingComponent, view);
    }
}
