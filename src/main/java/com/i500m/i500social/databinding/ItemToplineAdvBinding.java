/*
 * Binds one list item layout to a TopLineItemBean and a TopLineEvent: it shows the item's title in
 * a text view and loads its image URL into an image view with a placeholder, and it sends taps on
 * the delete icon to the event handler. The setters and observable-field callbacks OR bits into
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits in one step and refreshes only the views whose bits are set. Bit 0x1 means the bean
 * changed, 0x2 means the handler changed and 0x4 means invalidate everything.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.garrolia.library.transformer.DrawableLoadingWrapper;

public class ItemToplineAdvBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView deleteAdv;
    @Nullable
    private TopLineEvent mTopLineEvent;
    @Nullable
    private TopLineItemBean mTopLineItemBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemToplineAdvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setTopLineItemBean fills with the
        // bean.
        super(bindingComponent, root, 1);
        // Collects the layout's four tagged views into slots 0 to 3; each view's tag is then
        // cleared because it was only needed for this lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deleteAdv = (ImageView) bindings[2];
        this.deleteAdv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the one bit that
            // stands for a full refresh.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setTopLineEvent((TopLineEvent) variable);
        } else if (117 == variableId) {
            setTopLineItemBean((TopLineItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopLineEvent(@Nullable TopLineEvent TopLineEvent) {
        // The handler is read only when a click happens, so bit 0x2 on its own makes
        // executeBindings change no view: 0x2 & 0x5 and 0x2 & 0x4 are both zero.
        this.mTopLineEvent = TopLineEvent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Nullable
    public TopLineEvent getTopLineEvent() {
        return mTopLineEvent;
    }

    public void setTopLineItemBean(@Nullable TopLineItemBean TopLineItemBean) {
        // Moves slot 0's change listener from the old bean to the new one, so property changes on
        // the bean reach onFieldChange.
        updateRegistration(0, TopLineItemBean);
        this.mTopLineItemBean = TopLineItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Nullable
    public TopLineItemBean getTopLineItemBean() {
        return mTopLineItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLineItemBean((TopLineItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLineItemBean(TopLineItemBean TopLineItemBean, int fieldId) {
        // Field id 0 means the whole bean notified a change; the item is marked dirty and true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a bit set by another thread during the binding
        // stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topLineItemBeanImageurl = null;
        com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
        com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
        java.lang.String topLineItemBeanTitle = null;

        // Mask 0x5 is bean change or full refresh; with a null bean, both strings stay null and
        // are passed to the views like that.
        if ((dirtyFlags & 0x5L) != 0) {



                if (topLineItemBean != null) {
                    // read topLineItemBean.imageurl
                    topLineItemBeanImageurl = topLineItemBean.getImageurl();
                    // read topLineItemBean.title
                    topLineItemBeanTitle = topLineItemBean.getTitle();
                }
        }
        // The listener is set only on a full refresh, because it reads the current fields at click
        // time and never needs rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteAdv.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, topLineItemBeanTitle);
            DrawableLoadingWrapper.displayAppImageWithPlaceHolder(this.mboundView3, topLineItemBeanImageurl);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.garrolia.library.entries.topline.TopLineItemBean topLineItemBean = mTopLineItemBean;
        // topLineEvent != null
        boolean topLineEventJavaLangObjectNull = false;
        com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;



        // If no handler is set the tap is ignored; a null bean is still passed through when the
        // handler exists.
        topLineEventJavaLangObjectNull = (topLineEvent) != (null);
        if (topLineEventJavaLangObjectNull) {


            topLineEvent.clicks(callbackArg_0, topLineItemBean);
        }
    }
    @NonNull
    public static ItemToplineAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToplineAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemToplineAdvBinding)DataBindingUtil.<ItemToplineAdvBinding>inflate(inflater, R.layout.item_topline_adv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToplineAdvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToplineAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent gives a detached root, which bind then checks and wraps.
        return bind(inflater.inflate(R.layout.item_topline_adv, null, false), bindingComponent);
    }
    @NonNull
    public static ItemToplineAdvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToplineAdvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_topline_adv carries this tag, so binding any other view fails with
        // a RuntimeException.
        if (!"layout/item_topline_adv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemToplineAdvBinding(bindingComponent, view);
    }
}
