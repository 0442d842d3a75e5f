/*
 * Binds the pay screen's layout to a PayEvent handler and routes every tap on its payment controls
 * to that handler. The constructor locates the views, builds eight click callbacks that all point
 * back to this object, and marks bit 0x2 dirty. The first binding pass then attaches those
 * callbacks. The handler can be set or replaced at any time through setPayEvent, because each
 * callback reads mPayEvent only when the click happens. The static inflate and bind methods are
 * the entry points, and bind refuses any root view whose tag does not name this layout.
 */
package com.i500m.i500social.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.pay.PayEvent;

/**
 * Serves as both the binding object and the OnClickListener.Listener. Each OnClickListener it
 * creates carries a small integer id, and a click comes back into _internalCallbackOnClick with
 * that id.
 */
public class ActivityPayBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 9 through 25 of the bindings array. Slots 0 through 8 are views the
     * binding sets up itself, and mapBindings finds those by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_back, 9);
        sViewsWithIds.put(R.id.icon_back1, 10);
        sViewsWithIds.put(R.id.tv_back, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.yuan, 14);
        sViewsWithIds.put(R.id.yuer_pay_rl1, 15);
        sViewsWithIds.put(R.id.yuer_pay_iv1, 16);
        sViewsWithIds.put(R.id.yuer1, 17);
        sViewsWithIds.put(R.id.yuebuzu1, 18);
        sViewsWithIds.put(R.id.weixin_pay_iv, 19);
        sViewsWithIds.put(R.id.weixin, 20);
        sViewsWithIds.put(R.id.zhifubao_pay_iv, 21);
        sViewsWithIds.put(R.id.alipay, 22);
        sViewsWithIds.put(R.id.yuer_pay_iv, 23);
        sViewsWithIds.put(R.id.yuer, 24);
        sViewsWithIds.put(R.id.yuebuzu, 25);
    }
    // views
    @NonNull
    public final TextView alipay;
    @NonNull
    public final RelativeLayout iconBack;
    @NonNull
    public final ImageView iconBack1;
    /**
     * The root LinearLayout in slot 0 is kept private. Callers reach the root through the
     * binding's root view instead.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvZhifu;
    @NonNull
    public final TextView weixin;
    @NonNull
    public final ImageButton weixinChoosePayIb;
    @NonNull
    public final ImageView weixinPayIv;
    @NonNull
    public final RelativeLayout weixinPayRl;
    @NonNull
    public final TextView yuan;
    @NonNull
    public final TextView yuebuzu;
    @NonNull
    public final TextView yuebuzu1;
    @NonNull
    public final TextView yuer;
    @NonNull
    public final TextView yuer1;
    @NonNull
    public final ImageButton yuerChoosePayIb;
    @NonNull
    public final ImageButton yuerChoosePayIb1;
    @NonNull
    public final ImageView yuerPayIv;
    @NonNull
    public final ImageView yuerPayIv1;
    @NonNull
    public final RelativeLayout yuerPayRl;
    @NonNull
    public final RelativeLayout yuerPayRl1;
    @NonNull
    public final ImageButton zhifubaoChoosePayIb;
    @NonNull
    public final ImageView zhifubaoPayIv;
    @NonNull
    public final RelativeLayout zhifubaoPayRl;
    // variables
    @Nullable
    private PayEvent mPayEvent;
    /**
     * Each callback's number is the id passed to its OnClickListener in the constructor, not its
     * position here. For example, mCallback67 carries id 3 and is attached to weixinChoosePayIb.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 26 slots cover the highest index used, 25. A slot holds null for any view the layout
        // lacks, so a cast below would succeed and the field would be null.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.alipay = (TextView) bindings[22];
        this.iconBack = (RelativeLayout) bindings[9];
        this.iconBack1 = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags on slots 0 to 8 means the tag check in bind cannot match these
        // child views later.
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[13];
        this.title = (TextView) bindings[12];
        this.tvBack = (TextView) bindings[11];
        this.tvZhifu = (TextView) bindings[8];
        this.tvZhifu.setTag(null);
        this.weixin = (TextView) bindings[20];
        this.weixinChoosePayIb = (ImageButton) bindings[3];
        this.weixinChoosePayIb.setTag(null);
        this.weixinPayIv = (ImageView) bindings[19];
        this.weixinPayRl = (RelativeLayout) bindings[2];
        this.weixinPayRl.setTag(null);
        this.yuan = (TextView) bindings[14];
        this.yuebuzu = (TextView) bindings[25];
        this.yuebuzu1 = (TextView) bindings[18];
        this.yuer = (TextView) bindings[24];
        this.yuer1 = (TextView) bindings[17];
        this.yuerChoosePayIb = (ImageButton) bindings[7];
        this.yuerChoosePayIb.setTag(null);
        this.yuerChoosePayIb1 = (ImageButton) bindings[1];
        this.yuerChoosePayIb1.setTag(null);
        this.yuerPayIv = (ImageView) bindings[23];
        this.yuerPayIv1 = (ImageView) bindings[16];
        this.yuerPayRl = (RelativeLayout) bindings[6];
        this.yuerPayRl.setTag(null);
        this.yuerPayRl1 = (RelativeLayout) bindings[15];
        this.zhifubaoChoosePayIb = (ImageButton) bindings[5];
        this.zhifubaoChoosePayIb.setTag(null);
        this.zhifubaoPayIv = (ImageView) bindings[21];
        this.zhifubaoPayRl = (RelativeLayout) bindings[4];
        this.zhifubaoPayRl.setTag(null);
        // Tags the root with this binding, so the root can later be traced back to this object.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 3);
        // Ids 1 to 8 follow the view order of slots 1 to 8. For example, id 1 goes to
        // yuerChoosePayIb1 (slot 1) and id 8 goes to tvZhifu (slot 8).
        mCallback70 = new OnClickListener(this, 6);
        mCallback68 = new OnClickListener(this, 4);
        mCallback71 = new OnClickListener(this, 7);
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        mCallback69 = new OnClickListener(this, 5);
        mCallback72 = new OnClickListener(this, 8);
        // Replaces the initial -1L with just the listener bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the listener-wiring bit, and also clears a pending 0x1.
                // Nothing in executeBindings reads 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set*, invalidateAll or constructor call until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The number 81 is the variable id for payEvent. Any other id leaves the binding untouched
        // and returns false, which lets a caller try another binding.
        if (81 == variableId) {
            setPayEvent((PayEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler before marking bit 0x1 dirty. A click arriving after this line already
     * reaches the new handler, without waiting for a rebind.
     */
    public void setPayEvent(@Nullable PayEvent PayEvent) {
        this.mPayEvent = PayEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 81 changed.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public PayEvent getPayEvent() {
        return mPayEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock used by the setters keeps a flag set during
            // this pass from being lost. That flag stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayEvent payEvent = mPayEvent;
        // Listeners are attached only when bit 0x2 is set. This happens on the first pass after
        // construction and after invalidateAll. Changing payEvent alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets a fixed callback. For example, a tap on yuerPayRl fires mCallback70,
            // which carries id 6.
            this.tvZhifu.setOnClickListener(mCallback72);
            this.weixinChoosePayIb.setOnClickListener(mCallback67);
            this.weixinPayRl.setOnClickListener(mCallback66);
            this.yuerChoosePayIb.setOnClickListener(mCallback71);
            this.yuerChoosePayIb1.setOnClickListener(mCallback65);
            this.yuerPayRl.setOnClickListener(mCallback70);
            this.zhifubaoChoosePayIb.setOnClickListener(mCallback69);
            this.zhifubaoPayRl.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight ids do the same thing: they pass the tapped View to payClick. The handler must
        // tell the controls apart by the View it receives. An id outside 1 to 8 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                // With no PayEvent set, the tap is silently dropped.
                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {



                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {



                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {



                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {



                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                PayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {



                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                PayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {



                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                PayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {



                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                PayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {



                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_pay under the given parent, attaching it only when attachToRoot is
        // true.
        return (ActivityPayBinding)DataBindingUtil.<ActivityPayBinding>inflate(inflater, com.i500m.i500social.R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.activity_pay, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag for this layout's first variant. Any other tag,
        // including null, throws a RuntimeException before a binding is built.
        if (!"layout/activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): payEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
