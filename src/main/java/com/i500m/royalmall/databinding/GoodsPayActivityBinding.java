/*
 * Binds the payment screen layout to a MyPayEvent handler. Typed fields expose its views, and four
 * of those views send clicks to the handler's payClick. Construction maps the view tree, creates
 * one click callback for each source id from 1 to 4, and calls invalidateAll, which sets bit 0x2.
 * executeBindings attaches the callbacks only when that bit is present. setPayEvent stores the
 * handler and sets bit 0x1. Because each callback reads mPayEvent at click time, the handler can
 * be set or replaced before or after the listeners are attached.
 */
package com.i500m.royalmall.databinding;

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

import com.i500m.royalmall.R;
import com.i500m.royalmall.event.MyPayEvent;

public class GoodsPayActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The four callbacks are told apart by the source id each was built with, not by the number in
     * the field name. mCallback59 has id 1 and goes on yuerChoosePayIb1; mCallback60 has id 2 on
     * weixinChoosePayIb; mCallback61 has id 3 on zhifubaoChoosePayIb; mCallback62 has id 4 on
     * tvZhifu.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @NonNull
    public final TextView alipay;
    @NonNull
    public final ImageView iconBack1;
    @NonNull
    public final RelativeLayout iconBack222;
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
    public final TextView yuebuzu1;
    @NonNull
    public final TextView yuer1;
    @NonNull
    public final ImageButton yuerChoosePayIb1;
    @NonNull
    public final ImageView yuerPayIv1;
    @NonNull
    public final RelativeLayout yuerPayRl1;
    @NonNull
    public final ImageButton zhifubaoChoosePayIb;
    @NonNull
    public final ImageView zhifubaoPayIv;
    @NonNull
    public final RelativeLayout zhifubaoPayRl;
    /**
     * Target of every click routed through _internalCallbackOnClick. While it is null, the clicks
     * are ignored.
     */
    @Nullable
    private MyPayEvent mPayEvent;
    /**
     * Bit 0x1 marks a new pay event and bit 0x2 marks a full invalidation. The starting value of
     * -1 keeps the binding pending until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4, the three choose-pay buttons and tvZhifu, have no entry here. mapBindings
        // fills them from the tags the layout puts on those views, which is why the constructor
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_back222, 5);
        sViewsWithIds.put(R.id.icon_back1, 6);
        sViewsWithIds.put(R.id.tv_back, 7);
        sViewsWithIds.put(top.zibin.luban.R.id.title, 8);
        sViewsWithIds.put(com.i500m.i500social.R.id.price, 9);
        sViewsWithIds.put(R.id.yuan, 10);
        sViewsWithIds.put(R.id.yuer_pay_rl1, 11);
        sViewsWithIds.put(R.id.yuer_pay_iv1, 12);
        sViewsWithIds.put(R.id.yuer1, 13);
        sViewsWithIds.put(R.id.yuebuzu1, 14);
        sViewsWithIds.put(R.id.weixin_pay_rl, 15);
        sViewsWithIds.put(R.id.weixin_pay_iv, 16);
        sViewsWithIds.put(R.id.weixin, 17);
        sViewsWithIds.put(R.id.zhifubao_pay_rl, 18);
        sViewsWithIds.put(R.id.zhifubao_pay_iv, 19);
        sViewsWithIds.put(R.id.alipay, 20);
    }

    public GoodsPayActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots, because the highest index used is 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.alipay = (TextView) bindings[20];
        this.iconBack1 = (ImageView) bindings[6];
        this.iconBack222 = (RelativeLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[9];
        this.title = (TextView) bindings[8];
        this.tvBack = (TextView) bindings[7];
        this.tvZhifu = (TextView) bindings[4];
        // Like the three buttons below, this view was located by its tag, so the tag is cleared
        // once the reference is held.
        this.tvZhifu.setTag(null);
        this.weixin = (TextView) bindings[17];
        this.weixinChoosePayIb = (ImageButton) bindings[2];
        this.weixinChoosePayIb.setTag(null);
        this.weixinPayIv = (ImageView) bindings[16];
        this.weixinPayRl = (RelativeLayout) bindings[15];
        this.yuan = (TextView) bindings[10];
        this.yuebuzu1 = (TextView) bindings[14];
        this.yuer1 = (TextView) bindings[13];
        this.yuerChoosePayIb1 = (ImageButton) bindings[1];
        this.yuerChoosePayIb1.setTag(null);
        this.yuerPayIv1 = (ImageView) bindings[12];
        this.yuerPayRl1 = (RelativeLayout) bindings[11];
        this.zhifubaoChoosePayIb = (ImageButton) bindings[3];
        this.zhifubaoChoosePayIb.setTag(null);
        this.zhifubaoPayIv = (ImageView) bindings[19];
        this.zhifubaoPayRl = (RelativeLayout) bindings[18];
        setRootTag(root);
        // listeners
        mCallback59 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each callback forwards to this binding's _internalCallbackOnClick along with its own
        // source id.
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Called only after the callbacks exist, because the 0x2 bit it sets makes executeBindings
        // attach them on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x2 is set, not 0x1. A full invalidation is what triggers attaching the
                // listeners.
                mDirtyFlags = 0x2L;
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
        // Routes variable id 81, the same id that setPayEvent reports through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (81 == variableId) {
            setPayEvent((MyPayEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, so the rebind that follows already sees it. notifyPropertyChanged
     * tells observers about id 81, and requestRebind schedules executeBindings. For example, on a
     * fresh binding the flags go from 0x2 to 0x2 | 0x1 = 0x3.
     */
    public void setPayEvent(@Nullable MyPayEvent PayEvent) {
        this.mPayEvent = PayEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public MyPayEvent getPayEvent() {
        return mPayEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MyPayEvent payEvent = mPayEvent;
        // Listeners are attached only after a full invalidation. After construction the flags are
        // 0x2, or 0x3 if setPayEvent also ran, so this block runs. A later setPayEvent on its own
        // leaves only 0x1 and skips the block; the existing callbacks still reach the new handler
        // because they read mPayEvent when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // event payEvent::payClick
            this.tvZhifu.setOnClickListener(mCallback62);
            // event payEvent::payClick
            this.weixinChoosePayIb.setOnClickListener(mCallback60);
            // event payEvent::payClick
            this.yuerChoosePayIb1.setOnClickListener(mCallback59);
            // event payEvent::payClick
            this.zhifubaoChoosePayIb.setOnClickListener(mCallback61);
        }
    }
    /**
     * Selects the case by the source id given to each callback. Every case reads the current
     * mPayEvent and passes the clicked view to payClick, so the handler can tell the buttons apart
     * by the view it receives.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // payEvent
                MyPayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                // Checked on each click, because setPayEvent accepts null and may have cleared the
                // handler after the listeners were attached.
                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {


                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // payEvent
                MyPayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                // Same handling as source id 1, for weixinChoosePayIb.
                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {


                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // payEvent
                MyPayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                // Same handling for zhifubaoChoosePayIb, source id 3.
                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {


                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // payEvent
                MyPayEvent payEvent = mPayEvent;
                // payEvent != null
                boolean payEventJavaLangObjectNull = false;



                // Source id 4 is tvZhifu. It reaches the same payClick as the three buttons.
                payEventJavaLangObjectNull = (payEvent) != (null);
                if (payEventJavaLangObjectNull) {


                    payEvent.payClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static GoodsPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned binding's constructor calls invalidateAll, so its listeners are attached on
        // the first rebind.
        return (GoodsPayActivityBinding)DataBindingUtil.<GoodsPayActivityBinding>inflate(inflater, com.i500m.i500social.R.layout.goods_pay_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsPayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(com.i500m.i500social.R.layout.goods_pay_activity, null, false), bindingComponent);
    }
    @NonNull
    public static GoodsPayActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsPayActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, is rejected with a RuntimeException
        // before any field is read.
        if (!"layout/goods_pay_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsPayActivityBinding(bindingComponent, view);
    }
  
}
