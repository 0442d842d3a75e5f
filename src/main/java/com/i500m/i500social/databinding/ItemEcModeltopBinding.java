/*
 * Binds one list-row layout to a nullable message event: the event's community name goes into a
 * text view, and two container views forward their clicks back to the event. A setter or
 * invalidateAll marks bits in a shared dirty mask and asks for a rebind, then executeBindings
 * takes and clears that mask and updates only what the bits require. Clicks arrive through two
 * callback objects that carry source ids 1 and 2, and _internalCallbackOnClick dispatches on those
 * ids. The event is read again on every bind and every click, so replacing it changes later clicks
 * without re-attaching listeners.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediasCommunityMessageEvent;

public class ItemEcModeltopBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts, so mapBindings gets null here and every view comes from this
     * layout's own tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression are given slots 4 to 14 in the bindings array, while
     * slots 0 to 3 belong to the tagged views that expressions or click listeners use.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.tv_ecm_eimage, 5);
        sViewsWithIds.put(R.id.iv_ecm_zanmaximage, 6);
        sViewsWithIds.put(R.id.rl1, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.tv_image_thumbsnum, 12);
        sViewsWithIds.put(R.id.rlayout1, 13);
        sViewsWithIds.put(R.id.tv_image_count, 14);
    }

    public final TextView address;
    public final ImageView iv1;
    public final ImageView ivEcmZanmaximage;
    public final LinearLayout layout1;
    public final LinearLayout linearLayoutAllMessage;
    public final RelativeLayout linearlayoutAllImage;
    public final RelativeLayout rl1;
    public final RelativeLayout rlayout1;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvEcmEimage;
    public final TextView tvImageCount;
    public final TextView tvImageThumbsnum;
    /**
     * Bit 0x1 means the event changed and bit 0x2 means a full rebind. The starting value of -1
     * marks everything dirty until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    /**
     * May be null. The bind pass and the click handler both read it at the moment they run.
     */
    private EncyclopediasCommunityMessageEvent mEcmevent;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Each callback passes its id (2 for this one and 1 for the next) to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback73;

    public ItemEcModeltopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 is the total slot count, one per tagged or id-mapped view, so it must cover the
        // highest index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[4];
        this.iv1 = (ImageView) bindings[8];
        this.ivEcmZanmaximage = (ImageView) bindings[6];
        this.layout1 = (LinearLayout) bindings[11];
        this.linearLayoutAllMessage = (LinearLayout) bindings[3];
        // The layout tags on bound views are cleared after lookup, so only the root keeps a tag,
        // the one that bind checks.
        this.linearLayoutAllMessage.setTag(null);
        this.linearlayoutAllImage = (RelativeLayout) bindings[2];
        this.linearlayoutAllImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rl1 = (RelativeLayout) bindings[7];
        this.rlayout1 = (RelativeLayout) bindings[13];
        this.tv1 = (TextView) bindings[9];
        this.tv2 = (TextView) bindings[10];
        this.tvEcmEimage = (TextView) bindings[5];
        this.tvImageCount = (TextView) bindings[14];
        this.tvImageThumbsnum = (TextView) bindings[12];
        setRootTag(root);
        // listeners
        this.mCallback74 = new OnClickListener(this, 2);
        this.mCallback73 = new OnClickListener(this, 1);
        // This makes the first executeBindings attach both click listeners even if no event is
        // ever set.
        invalidateAll();
    }

    @NonNull
    public static ItemEcModeltopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating through DataBindingUtil with a parent lets attachToRoot decide whether the row
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEcModeltopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEcModeltopBinding>inflate(inflater, R.layout.item_ec_modeltop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEcModeltopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEcModeltopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated detached, with no parent, and bound directly, so the result must be
        // added to a parent by the caller.
        return bind(inflater.inflate(R.layout.item_ec_modeltop, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEcModeltopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEcModeltopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not come from this layout is rejected before any cast can
        // fail.
        if (!"layout/item_ec_modeltop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEcModeltopBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending 0x1 bit. That is harmless,
            // because the text update tests the mask 0x3, which includes bit 0x2.
            mDirtyFlags = 2;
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
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (34 == variableId) {
            setEcmevent((EncyclopediasCommunityMessageEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEcmevent(@Nullable EncyclopediasCommunityMessageEvent Ecmevent) {
        this.mEcmevent = Ecmevent;
        synchronized (this) {
            // The field is written before the dirty bit, so a bind pass that sees the bit also
            // sees the new event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // The rebind is only scheduled, so several setter calls before the next frame collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Nullable
    public EncyclopediasCommunityMessageEvent getEcmevent() {
        return mEcmevent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes inside the event object never trigger a
        // rebind, and setEcmevent must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String ecmeventCommunityName = null;
        com.i500m.i500social.components.find.envents.EncyclopediasCommunityMessageEvent ecmevent = mEcmevent;

        // Worked example: right after construction the mask is 2, and setEcmevent makes it 3. Both
        // this test and the listener test pass. A later setEcmevent gives 1, so only the text is
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ecmevent != null) {
                    // read ecmevent.communityName
                    ecmeventCommunityName = ecmevent.getCommunityName();
                }
        }
        // Listeners only depend on this binding, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.linearLayoutAllMessage.setOnClickListener(mCallback74);
            this.linearlayoutAllImage.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null event the name stays null and is still written, so the view does not
            // keep a stale name.
            TextViewBindingAdapter.setText(this.mboundView1, ecmeventCommunityName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources act the same way. The null check means clicks made before any event is set
        // do nothing.
        switch(sourceId) {
            case 2: {
                com.i500m.i500social.components.find.envents.EncyclopediasCommunityMessageEvent ecmevent = mEcmevent;
                // ecmevent != null
                boolean ecmeventJavaLangObjectNull = false;

                ecmeventJavaLangObjectNull = (ecmevent) != (null);
                if (ecmeventJavaLangObjectNull) {

                    ecmevent.AllActyActyJump(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.i500m.i500social.components.find.envents.EncyclopediasCommunityMessageEvent ecmevent = mEcmevent;
                // ecmevent != null
                boolean ecmeventJavaLangObjectNull = false;

                ecmeventJavaLangObjectNull = (ecmevent) != (null);
                if (ecmeventJavaLangObjectNull) {

                    ecmevent.AllActyActyJump(callbackArg_0);
                }
                break;
            }
        }
    }
}
