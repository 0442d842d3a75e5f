/*
 * Binds a MallDetailEntry to the fragment_mall_info layout, writing its item's title, price,
 * sales_num and total_num into four TextViews; the other views are exposed as typed fields.
 * setMallinfoEntry stores the entry, raises bit 0 of mDirtyFlags and requests a rebind, while
 * invalidateAll raises bit 1. executeBindings takes and clears the flags under the same lock. If
 * either bit was set, it reads the item fields and pushes them to the views, so every change
 * reaches the screen only through that pass.
 */
package com.i500m.royalmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.view.ViewPagerScrollView;
import com.jude.rollviewpager.RollPagerView;
import com.garrolia.library.entries.royal_mall.MallDetailEntry;

public class FragmentMallInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without bound expressions are listed here, with slot 0 being the root. Slots
        // 1 to 4 are the four bound TextViews, which mapBindings locates by their binding tags
        // instead.
        sViewsWithIds.put(R.id.top_iv, 5);
        sViewsWithIds.put(R.id.pricelayout, 6);
        sViewsWithIds.put(R.id.statementLayout, 7);
        sViewsWithIds.put(R.id.laba, 8);
        sViewsWithIds.put(R.id.bottom_next_layout, 9);
        sViewsWithIds.put(R.id.next_tip, 10);
    }
    // views
    @NonNull
    public final LinearLayout bottomNextLayout;
    @NonNull
    public final ImageView laba;
    @NonNull
    public final TextView mallInfoPrice;
    @NonNull
    public final TextView nextTip;
    @NonNull
    public final LinearLayout pricelayout;
    @NonNull
    public final TextView saleTv;
    @NonNull
    public final RelativeLayout statementLayout;
    @NonNull
    public final TextView surplusTv;
    @NonNull
    public final TextView titleMall;
    @NonNull
    public final RollPagerView topIv;
    @NonNull
    public final ViewPagerScrollView viewPagerScrollView;
    // variables
    @Nullable
    private MallDetailEntry mMallinfoEntry;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMallInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottomNextLayout = (LinearLayout) bindings[9];
        this.laba = (ImageView) bindings[8];
        this.mallInfoPrice = (TextView) bindings[2];
        // Each bound view's tag is cleared after mapping so the binding tags do not stay on the
        // views.
        this.mallInfoPrice.setTag(null);
        this.nextTip = (TextView) bindings[10];
        this.pricelayout = (LinearLayout) bindings[6];
        this.saleTv = (TextView) bindings[3];
        this.saleTv.setTag(null);
        this.statementLayout = (RelativeLayout) bindings[7];
        this.surplusTv = (TextView) bindings[4];
        this.surplusTv.setTag(null);
        this.titleMall = (TextView) bindings[1];
        this.titleMall.setTag(null);
        this.topIv = (RollPagerView) bindings[5];
        this.viewPagerScrollView = (ViewPagerScrollView) bindings[0];
        this.viewPagerScrollView.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first executeBindings pass writes the texts even if no entry is ever
        // set; with a null entry, all four are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag and bit 0 belongs to the entry, so 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Only variable id 63 is handled. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false.
        if (63 == variableId) {
            setMallinfoEntry((com.garrolia.library.entries.royal_mall.MallDetailEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMallinfoEntry(@Nullable MallDetailEntry MallinfoEntry) {
        this.mMallinfoEntry = MallinfoEntry;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit. For example, right after construction the
            // flags are 0x2 and become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 63 before the rebind request.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Nullable
    public MallDetailEntry getMallinfoEntry() {
        return mMallinfoEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mallinfoEntryItemTitle = null;
        com.garrolia.library.entries.royal_mall.MallDetailEntry.ItemBean mallinfoEntryItem = null;
        java.lang.String mallinfoEntryItemSalesNum = null;
        java.lang.String mallinfoEntryItemPrice = null;
        java.lang.String mallinfoEntryItemTotalNum = null;
        // The entry is read once into a local so all four texts come from the same object during
        // this pass.
        com.garrolia.library.entries.royal_mall.MallDetailEntry mallinfoEntry = mMallinfoEntry;

        // Mask 0x3 covers both flags, so either a new entry or a full invalidation leads to a
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry or a null item leaves every string null, so the texts are cleared
                // rather than keeping old values.
                if (mallinfoEntry != null) {
                    // read mallinfoEntry.item
                    mallinfoEntryItem = mallinfoEntry.getItem();
                }


                if (mallinfoEntryItem != null) {
                    // read mallinfoEntry.item.title
                    mallinfoEntryItemTitle = mallinfoEntryItem.getTitle();
                    // read mallinfoEntry.item.sales_num
                    mallinfoEntryItemSalesNum = mallinfoEntryItem.getSales_num();
                    // read mallinfoEntry.item.price
                    mallinfoEntryItemPrice = mallinfoEntryItem.getPrice();
                    // read mallinfoEntry.item.total_num
                    mallinfoEntryItemTotalNum = mallinfoEntryItem.getTotal_num();
                }
        }
        // Uses the same mask as above, so the texts are written exactly when the strings were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mallInfoPrice, mallinfoEntryItemPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saleTv, mallinfoEntryItemSalesNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.surplusTv, mallinfoEntryItemTotalNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleMall, mallinfoEntryItemTitle);
        }
    }
    @NonNull
    public static FragmentMallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent when attachToRoot is true and hands back
        // this binding type.
        return DataBindingUtil.<FragmentMallInfoBinding>inflate(inflater, com.i500m.i500social.R.layout.fragment_mall_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMallInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.fragment_mall_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMallInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMallInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including one already bound,
        // since the constructor clears the root's tag.
        if (!"layout/fragment_mall_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mallinfoEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
