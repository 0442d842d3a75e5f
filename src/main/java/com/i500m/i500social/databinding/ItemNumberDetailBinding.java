/*
 * Fills a list row from a detail entry. The constructor collects the root, three text views and
 * one view looked up by id. setNumberDetailEntry stores the entry and flags it, and
 * executeBindings writes the entry's score, rule name and formatted creation time into the text
 * views. mDirtyFlags is read and written only inside synchronized(this). It carries 0x1 for a new
 * entry and 0x2 for a full refresh, and views are rewritten when either bit is set. The static
 * inflate and bind methods create instances, with bind checking the root tag first.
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
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.Campaign.NumberDetailEntry;

public class ItemNumberDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the id textView9 to slot 4, so mapBindings can place that untagged view in the same
        // array as the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private NumberDetailEntry mNumberDetailEntry;
    // views
    public final TextView numberDetailListItemNum;
    public final TextView numberDetailListItemTime;
    public final TextView numberDetailListItemType;
    public final TextView textView9;

    /**
     * All bits set means the binding is pending until the constructor's invalidateAll resets the
     * mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemNumberDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the type, 2 the number, 3 the time and 4 the view found by
        // id. That last view carries no binding tag, which is why it alone is not cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberDetailListItemNum = (android.widget.TextView) bindings[2];
        this.numberDetailListItemNum.setTag(null);
        this.numberDetailListItemTime = (android.widget.TextView) bindings[3];
        this.numberDetailListItemTime.setTag(null);
        this.numberDetailListItemType = (android.widget.TextView) bindings[1];
        this.numberDetailListItemType.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls within the 0x3 mask that executeBindings tests, so this forces all three
            // texts to be rewritten from the current entry.
            mDirtyFlags = 0x2L;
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
        // Accepts only variable id 79. Other ids return false and leave the binding unchanged.
        if (79 == variableId) {
            setNumberDetailEntry((NumberDetailEntry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNumberDetailEntry(@Nullable NumberDetailEntry NumberDetailEntry) {
        // The entry is stored first, then flagged under the lock, then notified and scheduled, so
        // the pending bind always sees this entry.
        this.mNumberDetailEntry = NumberDetailEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Nullable
    public NumberDetailEntry getNumberDetailEntry() {
        return mNumberDetailEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0 as their count), so field-change
        // callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked step keeps any flag raised while views are
            // being set for the following bind.
            mDirtyFlags = 0;
        }
        com.garrolia.library.entries.Campaign.NumberDetailEntry numberDetailEntry = mNumberDetailEntry;
        java.lang.String numberDetailEntryScore = null;
        java.lang.String numberDetailEntryRuleName = null;
        java.lang.String numberDetailEntryCreateTime = null;
        java.lang.String numberDetailEntryCreateTimeGetStrTime2GetTimes = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves score, rule name and raw time null, so the number and type
                // views are emptied.
                if (numberDetailEntry != null) {
                    // read numberDetailEntry.score
                    numberDetailEntryScore = numberDetailEntry.getScore();
                    // read numberDetailEntry.rule_name
                    numberDetailEntryRuleName = numberDetailEntry.getRule_name();
                    // read numberDetailEntry.create_time
                    numberDetailEntryCreateTime = numberDetailEntry.getCreate_time();
                }


                // read DateUtil.getStrTime2(DateUtil.getTimes(numberDetailEntry.create_time))
                numberDetailEntryCreateTimeGetStrTime2GetTimes = com.i500m.i500social.utils.DateUtil.getStrTime2(com.i500m.i500social.utils.DateUtil.getTimes(numberDetailEntryCreateTime));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Score goes to the number view, formatted time to the time view and rule name to the
            // type view. textView9 is never written here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberDetailListItemNum, numberDetailEntryScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberDetailListItemTime, numberDetailEntryCreateTimeGetStrTime2GetTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberDetailListItemType, numberDetailEntryRuleName);
        }
    }
    @NonNull
    public static ItemNumberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNumberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNumberDetailBinding>inflate(inflater, com.i500m.i500social.R.layout.item_number_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNumberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then binds through bind, so the same tag check
        // applies as for an existing view.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.item_number_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNumberDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNumberDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, throwing with the tag it
        // actually found.
        if (!"layout/item_number_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNumberDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): numberDetailEntry
        flag 1 (0x2L): null
    flag mapping end*/
}
