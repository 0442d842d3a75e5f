/*
 * Binds one wallet detail row, showing a ListBean's title and creation time in two text views;
 * price is only looked up and exposed as a public field. setListBean stores the bean, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags and refreshes both texts when either bit is set.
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

public class ItemMyWalletDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // price has an id but no bound value, so it takes slot 3 and the constructor leaves its
        // tag alone.
        sViewsWithIds.put(R.id.price, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView createTime;
    @NonNull
    public final android.widget.TextView price;
    // variables
    @Nullable
    private com.garrolia.library.entries.wallet.MyWalletDetailEntry.ListBean mListBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyWalletDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses four slots: 0 to 2 are tagged views whose tags are cleared after lookup, and slot 3
        // is price.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.createTime = (android.widget.TextView) bindings[2];
        this.createTime.setTag(null);
        this.price = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first pass with bit 0x2. If no bean has been set by then, that pass writes
        // null to both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping the all-ones starting value and any pending 0x1, because
                // 0x2 alone already makes executeBindings refresh both texts.
                mDirtyFlags = 0x2L;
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
        // This is the same id setListBean passes to notifyPropertyChanged. Other ids return false,
        // and a non-null object of the wrong type throws ClassCastException.
        if (59 == variableId) {
            setListBean((com.garrolia.library.entries.wallet.MyWalletDetailEntry.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListBean(@Nullable com.garrolia.library.entries.wallet.MyWalletDetailEntry.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            // Bit 0x1 alone is enough: 0x1 & 0x3 = 0x1, so a new or null bean always reaches the
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.wallet.MyWalletDetailEntry.ListBean getListBean() {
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
            // Copied and cleared under the lock, so a setter called during this pass sets bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanTitle = null;
        com.garrolia.library.entries.wallet.MyWalletDetailEntry.ListBean listBean = mListBean;
        java.lang.String listBeanCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves title and create time null, and null is then passed to both
                // text views.
                if (listBean != null) {
                    // read listBean.title
                    listBeanTitle = listBean.getTitle();
                    // read listBean.create_time
                    listBeanCreateTime = listBean.getCreate_time();
                }
        }
        // Repeats the read block's test, so the texts are written exactly when they were read;
        // price is never written here.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, listBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, listBeanCreateTime);
        }
    }

    @NonNull
    public static ItemMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyWalletDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_wallet_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the result through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_my_wallet_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyWalletDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyWalletDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; otherwise a RuntimeException reports the
        // tag it found.
        if (!"layout/item_my_wallet_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyWalletDetailBinding(bindingComponent, view);
    }
}
