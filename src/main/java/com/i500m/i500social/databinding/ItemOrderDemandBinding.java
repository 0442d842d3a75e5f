/*
 * Binds a demand list row and forwards its three button clicks to an event handler. The
 * constructor gathers seventeen views, including the root, and creates three click callbacks.
 * setListBean and setMyDemandEnvent store the row data and the handler, and executeBindings copies
 * the title, price, user nickname and avatar into the views. mDirtyFlags is used only under
 * synchronized(this), with 0x1 for the handler, 0x2 for the list bean and 0x4 for a full refresh.
 * Every callback calls back into _internalCallbackOnClick, which reads the current handler and
 * bean when the click happens. Neither therefore has to be set before the listeners are attached.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.MyDemandEnvent;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.supplyanddemand.MyDemandEntry;

public class ItemOrderDemandBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here have ids but no binding tags. Each id is mapped to its slot, 9 through
        // 16, so mapBindings stores these views after the nine tagged views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemOrderPersonInfo, 9);
        sViewsWithIds.put(R.id.status, 10);
        sViewsWithIds.put(R.id.itemOrderInfo, 11);
        sViewsWithIds.put(R.id.yuan, 12);
        sViewsWithIds.put(R.id.itemOrderSum, 13);
        sViewsWithIds.put(R.id.itemOrderYuan, 14);
        sViewsWithIds.put(R.id.itemHelpOrNot_layout, 15);
        sViewsWithIds.put(R.id.confirm_help, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView userNicknameText;
    // variables
    @Nullable
    private MyDemandEnvent mMyDemandEnvent;
    @Nullable
    private MyDemandEntry.ListBean mListBean;
    // views
    public final TextView acceptHelp111;
    public final RelativeLayout confirmHelp;
    public final TextView confirmToHelp;
    public final RelativeLayout itemHelpOrNotLayout;
    public final RelativeLayout itemOrderInfo;
    public final RelativeLayout itemOrderPersonInfo;
    public final HeadFrameView itemOrderPic;
    public final TextView itemOrderPrice;
    public final RelativeLayout itemOrderSum;
    public final TextView itemOrderYuan;
    public final TextView orderContent;
    public final TextView orderPrice;
    public final TextView refuseToHelp;
    public final TextView status;
    public final TextView yuan;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback66;
    @Nullable
    private final View.OnClickListener mCallback67;

    /**
     * All bits set keeps the binding pending until the constructor's invalidateAll narrows the
     * mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemOrderDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots: 0 to 8 come from binding tags and are cleared below, while 9 to 16 come
        // from the id table and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.acceptHelp111 = (android.widget.TextView) bindings[6];
        this.acceptHelp111.setTag(null);
        this.confirmHelp = (android.widget.RelativeLayout) bindings[16];
        this.confirmToHelp = (android.widget.TextView) bindings[8];
        this.confirmToHelp.setTag(null);
        this.itemHelpOrNotLayout = (android.widget.RelativeLayout) bindings[15];
        this.itemOrderInfo = (android.widget.RelativeLayout) bindings[11];
        this.itemOrderPersonInfo = (android.widget.RelativeLayout) bindings[9];
        this.itemOrderPic = (com.i500m.i500social.view.HeadFrameView) bindings[1];
        this.itemOrderPic.setTag(null);
        this.itemOrderPrice = (android.widget.TextView) bindings[5];
        this.itemOrderPrice.setTag(null);
        this.itemOrderSum = (android.widget.RelativeLayout) bindings[13];
        this.itemOrderYuan = (android.widget.TextView) bindings[14];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNicknameText = (android.widget.TextView) bindings[2];
        this.userNicknameText.setTag(null);
        this.orderContent = (android.widget.TextView) bindings[4];
        this.orderContent.setTag(null);
        this.orderPrice = (android.widget.TextView) bindings[3];
        this.orderPrice.setTag(null);
        this.refuseToHelp = (android.widget.TextView) bindings[7];
        this.refuseToHelp.setTag(null);
        this.status = (android.widget.TextView) bindings[10];
        this.yuan = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback68 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets 0x4, the only flag that attaches the listeners, so the first bind both wires the
        // clicks and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 matches both the 0x4 listener test and the 0x6 text test in executeBindings, so
            // a full refresh redoes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 70 selects the handler and id 59 the list bean. Any other id returns false and sets
        // nothing.
        if (70 == variableId) {
            setMyDemandEnvent((MyDemandEnvent) variable);
        }
        else if (59 == variableId) {
            setListBean((MyDemandEntry.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyDemandEnvent(@Nullable MyDemandEnvent MyDemandEnvent) {
        // Changing the handler raises 0x1, which neither view block in executeBindings tests. No
        // view changes, and the new handler takes effect because clicks read this field when they
        // happen.
        this.mMyDemandEnvent = MyDemandEnvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public MyDemandEnvent getMyDemandEnvent() {
        return mMyDemandEnvent;
    }

    public void setListBean(@Nullable MyDemandEntry.ListBean ListBean) {
        // The bean is stored before 0x2 is raised, so the scheduled bind reads it and refreshes
        // every text and the avatar.
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.supplyanddemand.MyDemandEntry.ListBean getListBean() {
        return mListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change notifications never mark anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing the mask under the lock keeps a flag raised during this
            // bind for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String listBeanUserNickname = null;
        java.lang.String listBeanTitle = null;
        com.garrolia.library.entries.supplyanddemand.MyDemandEntry.ListBean.UserBean listBeanUser = null;
        java.lang.String listBeanPrice = null;
        MyDemandEnvent myDemandEnvent = mMyDemandEnvent;
        java.lang.String listBeanUserAvatar = null;
        com.garrolia.library.entries.supplyanddemand.MyDemandEntry.ListBean listBean = mListBean;

        // Runs for a new bean (0x2) or a full refresh (0x4). A change of handler alone skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (listBean != null) {
                    // read listBean.title
                    listBeanTitle = listBean.getTitle();
                    // read listBean.user
                    listBeanUser = listBean.getUser();
                    // read listBean.price
                    listBeanPrice = listBean.getPrice();
                }


                // The user is read from the bean first, so a null bean and a bean with no user
                // both leave nickname and avatar null. For example, a bean with a title and price
                // but no user shows those two and an empty nickname.
                if (listBeanUser != null) {
                    // read listBean.user.nickname
                    listBeanUserNickname = listBeanUser.getNickname();
                    // read listBean.user.avatar
                    listBeanUserAvatar = listBeanUser.getAvatar();
                }
        }
        // Listeners are attached only on a full refresh. They never need re-attaching, because the
        // callbacks look up the handler and bean at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.acceptHelp111.setOnClickListener(mCallback66);
            this.confirmToHelp.setOnClickListener(mCallback68);
            this.refuseToHelp.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.itemOrderPic, listBeanUserAvatar);
            // The same price string goes to both itemOrderPrice and orderPrice.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderPrice, listBeanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNicknameText, listBeanUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderContent, listBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderPrice, listBeanPrice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Ids 1, 2 and 3 (accept, refuse, confirm) share one path. The handler receives the
        // clicked view, which is how it can tell the buttons apart, along with the current bean.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // myDemandEnvent
                MyDemandEnvent myDemandEnvent = mMyDemandEnvent;
                // listBean
                com.garrolia.library.entries.supplyanddemand.MyDemandEntry.ListBean listBean = mListBean;
                // myDemandEnvent != null
                boolean myDemandEnventJavaLangObjectNull = false;



                myDemandEnventJavaLangObjectNull = (myDemandEnvent) != (null);
                // Clicks made before a handler is set are dropped. A null bean is still passed
                // through to the handler.
                if (myDemandEnventJavaLangObjectNull) {




                    myDemandEnvent.click(view, listBean);
                }
                break;
            }
            default:
                break;
        }
    }
    @NonNull
    public static ItemOrderDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrderDemandBinding>inflate(inflater, com.i500m.i500social.R.layout.item_order_demand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and binds through bind, so the root-tag check runs here too.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_order_demand, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, throwing with the tag it
        // found, before the constructor casts slots into the fields.
        if (!"layout/item_order_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDemandBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): myDemandEnvent
        flag 1 (0x2L): listBean
        flag 2 (0x4L): null
    flag mapping end*/
}
