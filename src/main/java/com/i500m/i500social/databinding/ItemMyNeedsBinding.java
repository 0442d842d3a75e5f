/*
 * Binds one published-demand list item to a MineDemandEntry.ListBean and a MyPublishEvent handler.
 * The constructor maps views into fields, each setter stores its variable, sets a dirty bit and
 * requests a rebind. executeBindings copies the bean's title, content and price into three text
 * views and attaches the cash and delete listeners. Clicks arrive in _internalCallbackOnClick,
 * which reads both variables at that moment; mDirtyFlags is shared between setters and
 * executeBindings under a lock on this.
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
import com.garrolia.library.entries.supplyanddemand.MineDemandEntry;

public class ItemMyNeedsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 9 hold views found by id; slots 0 to 5 are found by tag, which is why those
        // have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yuan, 6);
        sViewsWithIds.put(R.id.yidanbao, 7);
        sViewsWithIds.put(R.id.renminbi, 8);
        sViewsWithIds.put(R.id.iv_haspassed, 9);
    }
    // views
    @NonNull
    public final TextView goToCash;
    @NonNull
    public final ImageView ivHaspassed;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView myNeedContent;
    @NonNull
    public final TextView myNeedPrice;
    @NonNull
    public final TextView myNeedsContent;
    @NonNull
    public final RelativeLayout myPublishNeedDelete;
    @NonNull
    public final ImageView renminbi;
    @NonNull
    public final RelativeLayout yidanbao;
    @NonNull
    public final TextView yuan;
    // variables
    @Nullable
    private MyPublishEvent mMyPublishEvent;
    /**
     * Read both in executeBindings for the text views and at click time, where it is passed on
     * even when null.
     */
    @Nullable
    private MineDemandEntry.ListBean mListBean;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback130;

    public ItemMyNeedsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 10-slot array; each cast below relies on the layout putting that
        // view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.goToCash = (TextView) bindings[4];
        this.goToCash.setTag(null);
        this.ivHaspassed = (ImageView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myNeedContent = (TextView) bindings[2];
        this.myNeedContent.setTag(null);
        this.myNeedPrice = (TextView) bindings[3];
        this.myNeedPrice.setTag(null);
        this.myNeedsContent = (TextView) bindings[1];
        this.myNeedsContent.setTag(null);
        this.myPublishNeedDelete = (RelativeLayout) bindings[5];
        this.myPublishNeedDelete.setTag(null);
        this.renminbi = (ImageView) bindings[8];
        this.yidanbao = (RelativeLayout) bindings[7];
        this.yuan = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback129 = new OnClickListener(this, 1);
        mCallback130 = new OnClickListener(this, 2);
        // Forces a first pass so the text views are set and both listeners attached before any
        // variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 test (text) and the 0x4 test (listeners), so one pass
                // redoes everything.
                mDirtyFlags = 0x4L;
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
        // Only ids 74 and 59 belong here; other ids return false and the value is ignored.
        if (74 == variableId) {
            setMyPublishEvent((MyPublishEvent) variable);
        }
        else if (59 == variableId) {
            setListBean((MineDemandEntry.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyPublishEvent(@Nullable MyPublishEvent MyPublishEvent) {
        this.mMyPublishEvent = MyPublishEvent;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the handler is only read when a
            // click fires; setting only it makes a pass that changes no view (0x1 & 0x6 == 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Nullable
    public MyPublishEvent getMyPublishEvent() {
        return mMyPublishEvent;
    }
    public void setListBean(@Nullable MineDemandEntry.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            // After the first pass this leaves 0x2, so the text views rebind (0x2 & 0x6 != 0)
            // without reattaching listeners (0x2 & 0x4 == 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public MineDemandEntry.ListBean getListBean() {
        return mListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps a bit set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listBeanTitle = null;
        String listBeanPrice = null;
        String listBeanContent = null;
        MyPublishEvent myPublishEvent = mMyPublishEvent;
        MineDemandEntry.ListBean listBean = mListBean;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves all three strings null, so all three text views are set to
                // null text.
                if (listBean != null) {
                    // read listBean.title
                    listBeanTitle = listBean.getTitle();
                    // read listBean.price
                    listBeanPrice = listBean.getPrice();
                    // read listBean.content
                    listBeanContent = listBean.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.myNeedContent, listBeanContent);
            TextViewBindingAdapter.setText(this.myNeedPrice, listBeanPrice);
            TextViewBindingAdapter.setText(this.myNeedsContent, listBeanTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Callbacks are final, so they are attached only on a full invalidation.
            this.goToCash.setOnClickListener(mCallback129);
            this.myPublishNeedDelete.setOnClickListener(mCallback130);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listBean
                MineDemandEntry.ListBean listBean = mListBean;
                // myPublishEvent
                MyPublishEvent myPublishEvent = mMyPublishEvent;
                // myPublishEvent != null
                boolean myPublishEventJavaLangObjectNull = false;


                // Both source ids make the same call with the clicked view and the bean, so click1
                // can only tell cash from delete by the view it receives.
                myPublishEventJavaLangObjectNull = (myPublishEvent) != (null);
                if (myPublishEventJavaLangObjectNull) {


                    myPublishEvent.click1(callbackArg_0, listBean);
                }
                break;
            }
            case 2: {
                // listBean
                MineDemandEntry.ListBean listBean = mListBean;
                // myPublishEvent
                MyPublishEvent myPublishEvent = mMyPublishEvent;
                // myPublishEvent != null
                boolean myPublishEventJavaLangObjectNull = false;


                myPublishEventJavaLangObjectNull = (myPublishEvent) != (null);
                if (myPublishEventJavaLangObjectNull) {


                    myPublishEvent.click1(callbackArg_0, listBean);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemMyNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Overloads without a component use DataBindingUtil's default component.
        return DataBindingUtil.<ItemMyNeedsBinding>inflate(inflater, R.layout.item_my_needs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyNeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyNeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_my_needs, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyNeedsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyNeedsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including an untagged one, throws a
        // RuntimeException showing the tag found.
        if (!"layout/item_my_needs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyNeedsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPublishEvent
        flag 1 (0x2L): listBean
        flag 2 (0x4L): null
    flag mapping end*/
}
