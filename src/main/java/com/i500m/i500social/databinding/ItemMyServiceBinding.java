/*
 * Fills one row of the item_my_service layout from a MineSupplyEntry.ListBean, its PhotoBean and a
 * MyPublishEvent. The list bean supplies the name, price and unit text, and the photo bean's image
 * is loaded into the picture. A click on the delete area is passed to the event together with the
 * current list bean. Each setter ORs in a dirty bit (0x1 event, 0x2 photo, 0x4 list bean) and
 * requests a rebind, while invalidateAll uses 0x8. executeBindings takes and clears these bits
 * under the lock and refreshes only the views whose mask they hit.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.i500m.i500social.components.supplyanddemand.demand.MyPublishEvent;
import com.garrolia.library.entries.supplyanddemand.MineSupplyEntry;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemMyServiceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only yuan is located by id; the other views are found by their binding tags, which is
        // why their tags are cleared after mapping and yuan's is not.
        sViewsWithIds.put(R.id.yuan, 6);
    }

    @NonNull
    public final RelativeLayout myDemandDelete;
    @NonNull
    public final TextView myServiceName;
    @NonNull
    public final ImageView myServicePic;
    @NonNull
    public final TextView myServicePrice;
    @NonNull
    public final TextView yuan;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Created once with source id 1 and set on myDemandDelete during a full refresh; it forwards
     * clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private MineSupplyEntry.ListBean mListBean;
    @Nullable
    private MyPublishEvent mMyPublishEvent;
    @Nullable
    private MineSupplyEntry.ListBean.PhotoBean mPhotoBean;
    /**
     * All bits set at start, so the first executeBindings refreshes every view and sets the click
     * listener.
     */
    private long mDirtyFlags = -1L;

    public ItemMyServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 5 are the tagged views, and 6 is yuan from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.myDemandDelete = (RelativeLayout) bindings[5];
        this.myDemandDelete.setTag(null);
        this.myServiceName = (TextView) bindings[2];
        this.myServiceName.setTag(null);
        this.myServicePic = (ImageView) bindings[1];
        this.myServicePic.setTag(null);
        this.myServicePrice = (TextView) bindings[3];
        this.myServicePrice.setTag(null);
        this.yuan = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        this.mCallback131 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 lies in both masks 0xa and 0xc and is the only bit that
            // sets the click listener, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a known id casts the value, so a wrong type throws
        // ClassCastException.
        if (74 == variableId) {
            setMyPublishEvent((MyPublishEvent) variable);
        } else if (88 == variableId) {
            setPhotoBean((MineSupplyEntry.ListBean.PhotoBean) variable);
        } else if (59 == variableId) {
            setListBean((MineSupplyEntry.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyPublishEvent(@Nullable MyPublishEvent MyPublishEvent) {
        this.mMyPublishEvent = MyPublishEvent;
        synchronized (this) {
            // Bit 0x1 is in no mask of executeBindings, so this rebind updates no view; the click
            // handler reads mMyPublishEvent at click time, so the new event still takes effect.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of the change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public MyPublishEvent getMyPublishEvent() {
        return mMyPublishEvent;
    }

    public void setPhotoBean(@Nullable MineSupplyEntry.ListBean.PhotoBean PhotoBean) {
        this.mPhotoBean = PhotoBean;
        synchronized (this) {
            // 0x2 matches only mask 0xa, so only the picture reloads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Nullable
    public MineSupplyEntry.ListBean.PhotoBean getPhotoBean() {
        return mPhotoBean;
    }

    public void setListBean(@Nullable MineSupplyEntry.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized (this) {
            // 0x4 matches mask 0xc but not 0xa: with flags 0x4, 0x4 & 0xc = 0x4 updates the three
            // texts, and 0x4 & 0xa = 0 leaves the image alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public MineSupplyEntry.ListBean getListBean() {
        return mListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock: a setter on another thread that runs after this point
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPublishEvent myPublishEvent = mMyPublishEvent;
        String photoBeanImage = null;
        MineSupplyEntry.ListBean.PhotoBean photoBean = mPhotoBean;
        String listBeanUnit = null;
        String listBeanPrice = null;
        String listBeanTitle = null;
        // Fields are copied to locals so every view in this pass sees the same values even if a
        // setter runs meanwhile.
        MineSupplyEntry.ListBean listBean = mListBean;

        if ((dirtyFlags & 0xaL) != 0) {


            // A null photo bean leaves photoBeanImage null, and that null is still passed to the
            // image loader below.
            if (photoBean != null) {
                // read photoBean.image
                photoBeanImage = photoBean.getImage();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // A null list bean leaves all three strings null, so the text views are set to null
            // text rather than keeping their old text.
            if (listBean != null) {
                // read listBean.unit
                listBeanUnit = listBean.getUnit();
                // read listBean.price
                listBeanPrice = listBean.getPrice();
                // read listBean.title
                listBeanTitle = listBean.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, listBeanUnit);
            TextViewBindingAdapter.setText(this.myServiceName, listBeanTitle);
            TextViewBindingAdapter.setText(this.myServicePrice, listBeanPrice);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener reads the current fields on each click, so later setters need not
            // reattach it.
            this.myDemandDelete.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.myServicePic, photoBeanImage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Only one callback is built (source id 1), so sourceId is not checked.
        boolean myPublishEventJavaLangObjectNull = false;
        MineSupplyEntry.ListBean listBean = mListBean;
        MyPublishEvent myPublishEvent = mMyPublishEvent;


        myPublishEventJavaLangObjectNull = (myPublishEvent) != (null);
        // A null event drops the click; listBean is passed on even when it is null.
        if (myPublishEventJavaLangObjectNull) {


            myPublishEvent.click(callbackArg_0, listBean);
        }
    }

    @NonNull
    public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyServiceBinding) DataBindingUtil.<ItemMyServiceBinding>inflate(inflater, R.layout.item_my_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.item_my_service, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's root tag is accepted; any other tag,
        // including null, throws with the tag in the message.
        if ("layout/item_my_service_0".equals(view.getTag())) {
            return new ItemMyServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
