/*
 * Binds the activity_appointment layout to four nullable variables: an appointment event handler,
 * a supply event, a supply details entry and an item bean. The constructor looks up every view
 * once through mapBindings. Setters store a value, set a dirty bit and request a rebind;
 * executeBindings then copies item-bean fields into the avatar, name, price, title and unit views,
 * and the entry's buy price and count into price and times. Text typed into times flows back into
 * the entry's buy_num. The plus, minus and OK clicks all call the event's click with the current
 * entry.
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

/**
 * The listener interface lets the three wrapper listeners built in the constructor route clicks
 * back into _internalCallbackOnClick, each with its own source id.
 */
public class ActivityAppointmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 11–15 of the bindings array; these views have ids but no bound
        // expressions, while slots 0–10 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appointment_back, 11);
        sViewsWithIds.put(R.id.service_name, 12);
        sViewsWithIds.put(R.id.xiexian, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.sum, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView appointmentBack;
    @NonNull
    public final com.i500m.i500social.view.HeadFrameView appointmentHeadpic;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout btnOk;
    /**
     * The root, title and unit views are private because only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageButton minusTimes;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageButton plusTimes;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView serviceName;
    @NonNull
    public final android.widget.TextView servicePrice;
    @NonNull
    public final android.widget.TextView sum;
    @NonNull
    public final android.widget.TextView times;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView xiexian;
    // variables
    @Nullable
    private com.i500m.i500social.components.supplyanddemand.demand.AppointmentEvent mAppointmentEvent;
    @Nullable
    private com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent mSupplyEnvent;
    @Nullable
    private com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry mSupplyDetailsEntry;
    @Nullable
    private com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry.ItemBean mItemBean;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener timesandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of times changes, since executeBindings registers it as the
        // after-change hook. It writes the text into buy_num of the current entry and does nothing
        // when no entry is set. It sets no dirty bit, so this write alone causes no rebind.
        @Override
        public void onChange() {
            // Inverse of supplyDetailsEntry.buy_num
            java.lang.String timesandroidTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(times);
            // Copying the field to a local keeps the null check and the write on the same object
            // even if a setter runs in between.
            com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry supplyDetailsEntry = mSupplyDetailsEntry;

            boolean supplyDetailsEntryJavaLangObjectNull = false;
            supplyDetailsEntryJavaLangObjectNull = (supplyDetailsEntry) != (null);
            if (supplyDetailsEntryJavaLangObjectNull) {
                supplyDetailsEntry.buy_num = ((java.lang.String) timesandroidTextString);
            }
        }
    };
    // click callbacks
    @Nullable
    private final View.OnClickListener minusTimesCallback;
    @Nullable
    private final View.OnClickListener btnOkCallback;
    @Nullable
    private final View.OnClickListener plusTimesCallback;
    
    // dirty flag
    private  long mDirtyFlags = -1L;
    
    /**
     * Passes 0 observable fields to the superclass, which matches onFieldChange never tracking
     * anything. mapBindings fills a 16-slot array: tagged views in slots 0–10 and id-only views in
     * slots 11–15.
     */
    public ActivityAppointmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appointmentBack = (android.widget.ImageView) bindings[11];
        this.appointmentHeadpic = (com.i500m.i500social.view.HeadFrameView) bindings[1];
        // Clearing the layout tag on each view that later receives data leaves only the root tag
        // check in bind meaningful.
        this.appointmentHeadpic.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[14];
        this.btnOk = (android.widget.RelativeLayout) bindings[10];
        this.btnOk.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minusTimes = (android.widget.ImageButton) bindings[8];
        this.minusTimes.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.plusTimes = (android.widget.ImageButton) bindings[6];
        this.plusTimes.setTag(null);
        this.price = (android.widget.TextView) bindings[9];
        this.price.setTag(null);
        this.serviceName = (android.widget.TextView) bindings[12];
        this.servicePrice = (android.widget.TextView) bindings[4];
        this.servicePrice.setTag(null);
        this.sum = (android.widget.TextView) bindings[15];
        this.times = (android.widget.TextView) bindings[7];
        this.times.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[5];
        this.unitText.setTag(null);
        this.xiexian = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        minusTimesCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        btnOkCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        plusTimesCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, which also attaches the click listeners and the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10. Because 0x10 falls in both masks, 0x14
                // and 0x18, every view group is refreshed and the listeners are attached again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, so this reports pending work even before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 8 for the supply event, 2 for the appointment event, 109 for the entry and
        // 55 for the item bean. Any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast, and null is stored as is.
        if (8 == variableId) {
            setSupplyEnvent((com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent) variable);
        }
        else if (2 == variableId) {
            setAppointmentEvent((com.i500m.i500social.components.supplyanddemand.demand.AppointmentEvent) variable);
        }
        else if (109 == variableId) {
            setSupplyDetailsEntry((com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry) variable);
        }
        else if (55 == variableId) {
            setItemBean((com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the other setters, this one sets no dirty bit and requests no rebind.
     */
    public void setSupplyEnvent(@Nullable com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent SupplyEnvent) {
        this.mSupplyEnvent = SupplyEnvent;
    }
    @Nullable
    public com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent getSupplyEnvent() {
        return mSupplyEnvent;
    }

    public void setAppointmentEvent(@Nullable com.i500m.i500social.components.supplyanddemand.demand.AppointmentEvent AppointmentEvent) {
        // Bit 0x2 matches no mask in executeBindings, because the event is read only when a click
        // happens; setting it therefore refreshes no view.
        this.mAppointmentEvent = AppointmentEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.i500m.i500social.components.supplyanddemand.demand.AppointmentEvent getAppointmentEvent() {
        return mAppointmentEvent;
    }

    public void setSupplyDetailsEntry(@Nullable com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry SupplyDetailsEntry) {
        this.mSupplyDetailsEntry = SupplyDetailsEntry;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x14, so only the price and times views are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry getSupplyDetailsEntry() {
        return mSupplyDetailsEntry;
    }

    public void setItemBean(@Nullable com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry.ItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x18, so only the avatar, name, service price, title and unit
            // views are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry.ItemBean getItemBean() {
        return mItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the entry or item bean show up only after
        // a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a setter that runs during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        com.i500m.i500social.components.supplyanddemand.demand.AppointmentEvent appointmentEvent = mAppointmentEvent;
        com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry supplyDetailsEntry = mSupplyDetailsEntry;
        java.lang.String supplyDetailsEntryBuyNum = null;
        java.lang.String supplyDetailsEntryBuyPrice = null;
        com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry.ItemBean itemBean = mItemBean;
        java.lang.String itemBeanUnit = null;
        java.lang.String itemBeanUserAvatar = null;
        java.lang.String itemBeanUserNickname = null;
        java.lang.String itemBeanPrice = null;
        com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry.ItemBean.UserBean itemBeanUser = null;
        java.lang.String itemBeanTitle = null;

        // For example, after setSupplyDetailsEntry alone the flags are 0x4: 0x4 & 0x14 is nonzero
        // and 0x4 & 0x18 is zero, so only the price and times are read and written.
        if ((dirtyFlags & 0x14L) != 0) {
            // read supplyDetailsEntry.buy_num and buy_price
            if (supplyDetailsEntry != null) {
                supplyDetailsEntryBuyNum = supplyDetailsEntry.buy_num;
                supplyDetailsEntryBuyPrice = supplyDetailsEntry.buy_price;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // When the item bean is null, every string stays null, so the text views are
                // cleared and the image loader gets a null avatar.
                if (itemBean != null) {
                    // read itemBean.unit
                    itemBeanUnit = itemBean.getUnit();
                    // read itemBean.price
                    itemBeanPrice = itemBean.getPrice();
                    // read itemBean.user
                    itemBeanUser = itemBean.getUser();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }


                // The user object is only non-null if it was read from a non-null item bean, so a
                // missing user leaves the avatar and nickname null.
                if (itemBeanUser != null) {
                    // read itemBean.user.avatar
                    itemBeanUserAvatar = itemBeanUser.getAvatar();
                    // read itemBean.user.nickname
                    itemBeanUserNickname = itemBeanUser.getNickname();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Loads the avatar into the head view through the library's loader, with a placeholder
            // image.
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.appointmentHeadpic, itemBeanUserAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemBeanUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.servicePrice, itemBeanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, itemBeanUnit);
        }
        // Listeners and the watcher are attached only on a full invalidate; the setters never
        // reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOk.setOnClickListener(btnOkCallback);
            this.minusTimes.setOnClickListener(minusTimesCallback);
            this.plusTimes.setOnClickListener(plusTimesCallback);
            // Only the inverse-binding listener is supplied, and the before, on and after text
            // hooks are left null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.times, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, supplyDetailsEntryBuyPrice);
            // The watcher is already attached above, so when this text differs from what is shown,
            // setting it fires the inverse listener, which writes the same value back into
            // buy_num.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.times, supplyDetailsEntryBuyNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids make the same call, click(view, entry), so the handler must tell the
        // buttons apart by the view. A null event ignores the click, while a null entry is still
        // passed through.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // appointmentEvent
                com.i500m.i500social.components.supplyanddemand.demand.AppointmentEvent appointmentEvent = mAppointmentEvent;
                // supplyDetailsEntry
                com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry supplyDetailsEntry = mSupplyDetailsEntry;
                // appointmentEvent != null
                boolean appointmentEventJavaLangObjectNull = false;



                appointmentEventJavaLangObjectNull = (appointmentEvent) != (null);
                if (appointmentEventJavaLangObjectNull) {


                    appointmentEvent.click(callbackArg_0, supplyDetailsEntry);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // appointmentEvent
                com.i500m.i500social.components.supplyanddemand.demand.AppointmentEvent appointmentEvent = mAppointmentEvent;
                // supplyDetailsEntry
                com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry supplyDetailsEntry = mSupplyDetailsEntry;
                // appointmentEvent != null
                boolean appointmentEventJavaLangObjectNull = false;



                appointmentEventJavaLangObjectNull = (appointmentEvent) != (null);
                if (appointmentEventJavaLangObjectNull) {


                    appointmentEvent.click(callbackArg_0, supplyDetailsEntry);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // appointmentEvent
                com.i500m.i500social.components.supplyanddemand.demand.AppointmentEvent appointmentEvent = mAppointmentEvent;
                // supplyDetailsEntry
                com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry supplyDetailsEntry = mSupplyDetailsEntry;
                // appointmentEvent != null
                boolean appointmentEventJavaLangObjectNull = false;



                appointmentEventJavaLangObjectNull = (appointmentEvent) != (null);
                if (appointmentEventJavaLangObjectNull) {


                    appointmentEvent.click(callbackArg_0, supplyDetailsEntry);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which handles the parent and attach flag and creates the
        // binding for the inflated root.
        return (ActivityAppointmentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_appointment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_appointment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppointmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for variant 0 of this layout, so a view inflated from
        // another layout throws here.
        if (!"layout/activity_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppointmentBinding(bindingComponent, view);
    }
}
