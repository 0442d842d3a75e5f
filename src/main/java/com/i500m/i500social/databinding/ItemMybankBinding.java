/*
 * Binds a bank-card list row to a MyBankCardEntry.ListBean, copying its bank_belong string into
 * name and its bank_type string into stype. The static inflate and bind factories check the root's
 * layout tag and build the instance. The constructor resolves the views through mapBindings and
 * then marks everything dirty. setListBean and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and writes
 * both texts; bac, cardNum and icon are exposed to callers but never written here.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.personinfo.MyBankCardEntry;

public class ItemMybankBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bac, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.card_num, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout bac;
    @NonNull
    public final android.widget.TextView cardNum;
    @NonNull
    public final HeadFrameView icon;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView stype;
    /**
     * Current bound item; null until setListBean is called, and it may be set back to null.
     */
    @Nullable
    private MyBankCardEntry.ListBean mListBean;

    public ItemMybankBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root (0), the two bound text views (1 and 2) and the three id-mapped
        // views (3 to 5).
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bac = (android.widget.RelativeLayout) bindings[3];
        this.cardNum = (android.widget.TextView) bindings[5];
        this.icon = (HeadFrameView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.stype = (android.widget.TextView) bindings[2];
        this.stype.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the texts are written once even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every text is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is the only variable this binding takes; any other id leaves the state untouched
        // and returns false.
        if (59 == variableId) {
            setListBean((MyBankCardEntry.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListBean(@Nullable MyBankCardEntry.ListBean ListBean) {
        // The field is written before the flag is set, so a binding pass that sees bit 0x1 reads
        // the new item.
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id 59 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public MyBankCardEntry.ListBean getListBean() {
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
            // Flags are copied and zeroed under the lock, so a setter running during binding sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ListBeanBankType = null;
        java.lang.String ListBeanBankBelong = null;
        MyBankCardEntry.ListBean listBean = mListBean;

        // Example: the constructor leaves 0x2 and setListBean ORs in 0x1, giving 0x3. Since 0x3 &
        // 0x3 is nonzero, both strings are read and written, and mDirtyFlags is then 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no item, both strings stay null, so name and stype are given null text.
                if (listBean != null) {
                    // read ListBean.bank_type
                    ListBeanBankType = listBean.getBank_type();
                    // read ListBean.bank_belong
                    ListBeanBankBelong = listBean.getBank_belong();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, ListBeanBankBelong);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stype, ListBeanBankType);
        }
    }

    @NonNull
    public static ItemMybankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMybankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag through to DataBindingUtil, which inflates the layout
        // and returns the binding built for it.
        return (ItemMybankBinding) DataBindingUtil.inflate(inflater, R.layout.item_mybank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMybankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMybankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_mybank, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMybankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMybankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Precondition: the root must carry this layout tag. Any other view, including the root of
        // another layout, throws a RuntimeException.
        if (!"layout/item_mybank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMybankBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
