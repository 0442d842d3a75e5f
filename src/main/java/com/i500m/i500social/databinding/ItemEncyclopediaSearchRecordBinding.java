/*
 * Holds the views of an encyclopedia search-record row: an inner layout, an icon, a content
 * TextView, a second TextView, a second ImageView, a line TextView and the root LinearLayout. It
 * also stores an EncyclopediaSearchEvent. All six child views are located by id and exposed as
 * public fields. The event setter only stores the reference, and executeBindings only clears
 * mDirtyFlags, so no view is written by this class. Every static inflate and bind path reaches the
 * constructor only after the root view carries this layout's binding tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediaSearchEvent;

public class ItemEncyclopediaSearchRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView line;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private EncyclopediaSearchEvent mEncyclopediaSearchEvent;
    /**
     * Set to 2 by invalidateAll during construction and cleared to 0 by executeBindings. No other
     * method here changes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView recordContent;
    @NonNull
    public final ImageView recordIcon;
    @NonNull
    public final ImageView recordJt;
    @NonNull
    public final TextView recordTv;

    static {
        // The six children take slots 1 to 6 and the root takes slot 0, which gives the 7 slots
        // passed to mapBindings below. A child missing from the layout leaves its slot null.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.record_icon, 2);
        sViewsWithIds.put(R.id.record_content, 3);
        sViewsWithIds.put(R.id.record_tv, 4);
        sViewsWithIds.put(R.id.record_jt, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    public ItemEncyclopediaSearchRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[1];
        this.line = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the six children are located by id rather than
        // by tag.
        this.rootLayout.setTag(null);
        this.recordContent = (TextView) bindings[3];
        this.recordIcon = (ImageView) bindings[2];
        this.recordJt = (ImageView) bindings[5];
        this.recordTv = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The full-rebind bit makes hasPendingBindings true until the next pass, and that pass only
     * clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True between construction and the first executeBindings pass. Storing an event never sets a
     * bit, so it does not make this true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted, and other ids return false. A value that is not an
        // EncyclopediaSearchEvent throws ClassCastException at the cast.
        if (35 == variableId) {
            setEncyclopediaSearchEvent((EncyclopediaSearchEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without flagging a rebind; getEncyclopediaSearchEvent returns it
     * unchanged, null included.
     */
    public void setEncyclopediaSearchEvent(@Nullable EncyclopediaSearchEvent EncyclopediaSearchEvent) {
        this.mEncyclopediaSearchEvent = EncyclopediaSearchEvent;
    }

    @Nullable
    public EncyclopediaSearchEvent getEncyclopediaSearchEvent() {
        return this.mEncyclopediaSearchEvent;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Zeroing under the lock makes hasPendingBindings report false once this pass runs.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemEncyclopediaSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id. With attachToRoot true, the row is
        // added to root as well.
        return (ItemEncyclopediaSearchRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_encyclopedia_search_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params come from a container, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.item_encyclopedia_search_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEncyclopediaSearchRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEncyclopediaSearchRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's binding tag, including one with a null
        // tag, throws RuntimeException showing that tag.
        if ("layout/item_encyclopedia_search_record_0".equals(view.getTag())) {
            return new ItemEncyclopediaSearchRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
