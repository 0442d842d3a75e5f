/*
 * Binds the top-line topic screen to a TopLineEvent handler through two clickable rows, with no
 * data shown in any view. Construction maps seven views, creates two click relays and marks a full
 * refresh. The first executeBindings pass attaches the relays, and later passes change nothing
 * visible. Both relays call the event's click method at click time, so a handler replaced through
 * setTopLineEvent takes effect on the next click without a view update.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.TopLineEvent;

/**
 * Implements OnClickListener.Listener so that both relays call back into this class with their
 * source ids.
 */
public class ActivityTopLineZhuantiBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3–6 are found by view id. Slots 0–2 are the root and the two clickable rows, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.titletext, 5);
        sViewsWithIds.put(R.id.ln_topline, 6);
    }
    // views
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final LinearLayout lnTopline;
    // variables
    private TopLineEvent mTopLineEvent;
    /**
     * Bit 0x1 means the event was set and 0x2 means a full refresh. It starts at -1, with all bits
     * set, until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout publishTopline;
    @NonNull
    public final RelativeLayout relayoutForumLayout;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final TextView titletext;
    /**
     * Id 1 is attached to relayoutForumLayout and id 2 to publishTopline. The constructor assigns
     * both fields.
     */
    @Nullable
    private final android.view.View.OnClickListener mRelayoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPublishClickListener;

    public ActivityTopLineZhuantiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, so nothing here is observed and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // 7 is the size of the slot array that the indices below read from.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iconBack = (ImageView) bindings[4];
        this.lnTopline = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.publishTopline = (RelativeLayout) bindings[2];
        this.publishTopline.setTag(null);
        this.relayoutForumLayout = (RelativeLayout) bindings[1];
        this.relayoutForumLayout.setTag(null);
        this.title = (RelativeLayout) bindings[3];
        this.titletext = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mRelayoutClickListener = new OnClickListener(this, 1);
        mPublishClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, and it attaches both listeners.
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
        // Only id 116 is accepted. Other ids return false with no change, and a value of the wrong
        // type makes the cast throw ClassCastException.
        if (116 == variableId) {
            setTopLineEvent((TopLineEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopLineEvent(@Nullable TopLineEvent TopLineEvent) {
        this.mTopLineEvent = TopLineEvent;
        synchronized(this) {
            // executeBindings never tests 0x1, so the requested rebind changes no view;
            // hasPendingBindings still reports true until that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Nullable
    public TopLineEvent getTopLineEvent() {
        return mTopLineEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false and no field change ever triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change arriving during the pass
            // sets bits for a later pass.
            mDirtyFlags = 0;
        }
        com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
        // Listeners are attached only on a full refresh and stay attached afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            this.publishTopline.setOnClickListener(mPublishClickListener);
            this.relayoutForumLayout.setOnClickListener(mRelayoutClickListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids pass the tapped view to click, so the handler has to tell the two rows apart by
        // that view. While no event is set, clicks are ignored.
        switch(sourceId) {
            case 1: {
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;

                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {
                    topLineEvent.click(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.i500m.i500social.components.find.envents.TopLineEvent topLineEvent = mTopLineEvent;
                // topLineEvent != null
                boolean topLineEventJavaLangObjectNull = false;

                topLineEventJavaLangObjectNull = (topLineEvent) != (null);
                if (topLineEventJavaLangObjectNull) {
                    topLineEvent.click(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityTopLineZhuantiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopLineZhuantiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTopLineZhuantiBinding>inflate(inflater, R.layout.activity_top_line_zhuanti, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTopLineZhuantiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopLineZhuantiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_top_line_zhuanti, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTopLineZhuantiBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopLineZhuantiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException showing the actual tag when the view is not this layout's tagged
        // root.
        if (!"layout/activity_top_line_zhuanti_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopLineZhuantiBinding(bindingComponent, view);
    }
}
