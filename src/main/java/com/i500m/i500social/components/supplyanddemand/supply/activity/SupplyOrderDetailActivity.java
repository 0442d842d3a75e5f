/*
 * Shows the detail screen for one supply order, identified by the idsn extra. onCreate reads the
 * extras, builds the refusal-reason popup view, registers on EventBus and loads data. loadData
 * fetches the order, binds the item and user to the layout, wires the cancel, pay and content
 * clicks, and picks the status icon, text, hint and visible action panel. That choice depends on
 * the status code and on whether the stored mobile matches the order's mobile (or dmobile for
 * status "3"). EventBus messages reopen the popup or reload the order, and leaving the screen
 * posts a refresh for the supply list.
 */
package com.i500m.i500social.components.supplyanddemand.supply.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.ReleaseCampaginHelper;
import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.supplyanddemand.supply.MySupplyEnvent;
import com.i500m.i500social.databinding.ActivitySupplyOrderDetailBinding;
import com.i500m.i500social.utils.HideInputUtils;
import com.i500m.i500social.view.PopUpWindow;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Holds the order id and return target as state. Everything else is rebuilt from the server
 * response each time loadData runs.
 */
public class SupplyOrderDetailActivity extends BaseRxActivity {
    /**
     * Set to this activity in onCreate. It is later used for preference lookups and cast back to
     * this class for the popup helpers.
     */
    private Context context;
    private ActivitySupplyOrderDetailBinding binding;
    /**
     * Bound to the layout in onCreate and unregistered in onDestroy, so its lifetime matches this
     * screen.
     */
    private MySupplyEnvent supplyEnvent;

    /**
     * Order id taken from the launching intent and sent as the idsn parameter on every loadData
     * request.
     */
    private String idsn;

    /**
     * Starts as an empty string so the equals checks on back never run on null when the extra is
     * absent. The value "guangchang" makes leaving the screen open SupplySquareActivity first.
     */
    private String back_where = "";

    /**
     * Builds the intent with both extras that onCreate reads back. A null back_where is stored as
     * null, and onCreate then keeps the empty default.
     */
    public static void jumpSupplyOrderDetailActivity(Context context, String idsn, String back_where) {
        Intent intent = new Intent(context, SupplyOrderDetailActivity.class);
        intent.putExtra("idsn", idsn);
        intent.putExtra("back_where", back_where);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any binding field is touched
        // below.
        binding = (ActivitySupplyOrderDetailBinding) getDataBinding(R.layout.activity_supply_order_detail);
        setContentView(binding);
        System.out.println("SupplyOrderDetailActivity.onCreate");
        context = this;
        // Must be set before initUnit, which uses it to inflate the refusal popup.
        inflate = LayoutInflater.from(context);
        Intent intent = getIntent();
        idsn = intent.getStringExtra("idsn");
        // Only a non-null extra replaces the default. Without this check back_where could be null
        // and the equals calls on back would throw.
        if(intent.getStringExtra("back_where")!=null) {
            back_where = intent.getStringExtra("back_where");
        }
        supplyEnvent = new MySupplyEnvent();
        // Hands the event object to the layout's data binding variable.
        binding.setMySupplyEnvent(supplyEnvent);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before deciding where to go, so every exit through this button asks
                // listeners to reload the supply list.
                EventBus.getDefault().post(new EventMsg("REFRESH_MYSUPPLYLIST"));
                if(back_where.equals("guangchang")) {
                    // Cleared before navigating, so a later back press on this instance finishes
                    // normally.
                    back_where = "";
                    SupplySquareActivity.jumpSupplySquareActivity(context);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // Checking first avoids registering the same subscriber twice, which greenrobot EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initUnit runs before any load so nation_view already exists when a REFUSE_REASON1 event
        // arrives.
        initUnit();
        loadData();
    }

    /**
     * Posts the refresh message for every key press, then finishes on the back key. The return
     * value is whatever the superclass reports for the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键的事件监听

        EventBus.getDefault().post(new EventMsg("REFRESH_MYSUPPLYLIST"));
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(back_where.equals("guangchang")) {
                back_where = "";
                SupplySquareActivity.jumpSupplySquareActivity(context);
                finish();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * No thread mode is given, so this runs on whichever thread posts the message, despite its
     * name. Unmatched messages fall through the switch and are ignored.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        switch (msg) {
            case "REFUSE_REASON1":  //点击拒绝按钮，弹出拒绝原因选择框
                // Closes the soft keyboard first so it does not cover the popup.
                HideInputUtils.hideSoftInputView((SupplyOrderDetailActivity) context);
                // Shows nation_view built in initUnit, with binding.totleMoney passed along. The
                // returned window is kept so the popup's cancel and confirm buttons can dismiss
                // it.
                popUpWindow = ReleaseCampaginHelper.selectAddress((SupplyOrderDetailActivity) context, nation_view, binding.totleMoney);
                break;
            case "REFRESH_SUPPLYORDERDETAILS":
                // Re-fetches the order so the status and panels reflect a change made elsewhere.
                loadData();
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happened in onCreate. Unregistering stops this destroyed activity from
        // receiving further messages.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        supplyEnvent.unregisterEvent();
    }


    /**
     * Popup content inflated once in initUnit and reused every time the refusal picker is shown.
     */
    private View nation_view;
    /**
     * Only assigned by the REFUSE_REASON1 handler. It stays null until that message has been
     * received.
     */
    private PopUpWindow popUpWindow;
    private LayoutInflater inflate;

    /**
     * 刷新界面
     */
    public void loadData() {
        RequestParam param = new RequestParam();
        // The mobile and token come from shared preferences, so the request carries the logged-in
        // user's credentials.
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("idsn", idsn);

        Observable<ApiResponseWraper<SupplyOrderDetailsEntry>> httpInterface = SocialApplication.service().suppluOrderDetails(param);
        // The result is delivered on the Android main thread, which the binding and view updates
        // inside the callbacks require.
        httpInterface.compose(RxFactory.callerSchedulers()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<SupplyOrderDetailsEntry>>(context) {

            @Override
            public void onHttpSuccess(final ApiResponseWraper<SupplyOrderDetailsEntry> encyclopedias) {
                // Only code "200" updates the screen. Any other code leaves the views as they
                // were.
                if (encyclopedias.getCode().equals("200")) { //判断请求数据是否成功

                    //供需单类
                    binding.setItemBean(encyclopedias.getData().get(0).getItem());
                    //用户类
                    binding.setUserBean(encyclopedias.getData().get(0).getItem().getUser());


                    // Every read here takes index 0 of the data list, so a successful response is
                    // expected to hold at least one entry.
                    SupplyOrderDetailsEntry.ItemBean itemBean = encyclopedias.getData().get(0).getItem();
                    // The click handlers read the order id from the captured response, so they act
                    // on the most recently loaded order.
                    binding.quxiaodingdan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MySupplyEnvent mySupplyEnvent = new MySupplyEnvent();
                            // A fresh event object is used here instead of the field, called with
                            // this order's idsn, "1" and an empty string.
                            mySupplyEnvent.changeStype( encyclopedias.getData().get(0).item.idsn, "1", "");
                        }
                    });

                    binding.lijizhifu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the activity that AppHook reports as current, not this
                            // instance, as the launch context.
                            PayActivity.jumpPayActivity(AppHook.get().currentActivity(), encyclopedias.getData().get(0).item.idsn, "1");
                        }
                    });


                    binding.contentOrderDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SupplyOrderDetailActivity.this, SupplyDetailActivity.class);
                            // Opens the supply detail by the order's did, not its idsn.
                            intent.putExtra("did", encyclopedias.getData().get(0).getItem().did);
                            startActivity(intent);
                        }
                    });

                    // Each known status sets the icon, status text and hint, and shows at most one
                    // of the four action panels. An unlisted status skips this block, so the
                    // panels keep their previous visibility. For example, status "1" viewed by the
                    // user whose stored mobile equals item.mobile shows llDaizhifu and the
                    // countdown hint built from aotu_offa_time.
                    switch (itemBean.status) {
                        case "1": //待支付
                            binding.icon.setBackgroundResource(R.mipmap.order_daizhifu_ic);
                            binding.status.setText("待支付");
                            // The party whose stored mobile equals item.mobile gets the pay panel.
                            // Anyone else only sees a waiting message.
                            if (itemBean.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                binding.hint.setText("还剩" + itemBean.aotu_offa_time + "钟，订单关闭");
                                System.out.println("itemBean.aotu_offa_time = " + itemBean.aotu_offa_time);
                                binding.llDaizhifu.setVisibility(View.VISIBLE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            } else {
                                binding.hint.setText("等待对方付款");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            }
                            break;
                        case "2": //已超时
                            binding.icon.setBackgroundResource(R.mipmap.order_failure_ic);
                            binding.status.setText("交易关闭");
                            // Both branches for this status set the same hint and hide all four
                            // panels.
                            if (itemBean.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                binding.hint.setText("超时未付款，交易关闭");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            } else {
                                binding.hint.setText("超时未付款，交易关闭");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            }
                            break;
                        case "3"://待接单
                            binding.icon.setBackgroundResource(R.mipmap.order_daijiedan);
                            binding.status.setText("待接单");
                            // This case compares dmobile instead of mobile, so the accept panel
                            // goes to the other party of the order.
                            if (itemBean.dmobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                binding.hint.setText("请在" + itemBean.aotu_offb_time + "小时内处理，否则将会关闭订单");
                                binding.llDaijiedan.setVisibility(View.VISIBLE);
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            } else {
                                binding.hint.setText("等待对方处理");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            }
                            break;
                        case "4": //未接单
                            binding.icon.setBackgroundResource(R.mipmap.order_failure_ic);
                            binding.status.setText("交易关闭");
                            if (itemBean.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                binding.hint.setText("未接单自动关闭");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            } else {
                                binding.hint.setText("未接单自动关闭");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            }
                            break;
                        case "5": //拒绝接单
                            binding.icon.setBackgroundResource(R.mipmap.order_failure_ic);
                            binding.status.setText("交易关闭");
                            if (itemBean.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                // The hint shows the server-supplied rejection remark for both
                                // parties.
                                binding.hint.setText(itemBean.getReject_remark());
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);

                            } else {
                                binding.hint.setText(itemBean.getReject_remark());
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            }
                            break;
                        case "6": //待确认
                            binding.icon.setBackgroundResource(R.mipmap.order_daiqueren_ic);
                            binding.status.setText("待确认");
                            if (itemBean.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                // Only the item.mobile party sees the confirm panel and the
                                // auto-confirm countdown from aotu_confirm_time.
                                binding.hint.setText("还剩" + itemBean.aotu_confirm_time + "系统自动确认");
                                binding.llDaiqueren.setVisibility(View.VISIBLE);
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            } else {
                                binding.hint.setText("等待对方确认");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            }
                            break;
                        case "7": //订单取消
                            binding.icon.setBackgroundResource(R.mipmap.order_failure_ic);
                            binding.status.setText("交易关闭");
                            if (itemBean.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                binding.hint.setText("订单已取消，交易关闭");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            } else {
                                binding.hint.setText("订单已取消，交易关闭");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            }
                            break;
                        case "8": //交易成功
                            binding.icon.setBackgroundResource(R.mipmap.order_success_ic);
                            binding.status.setText("交易成功");

                            if (itemBean.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                binding.hint.setText("钱款已支付给对方，如有异议请与对方联系");
                                // The rate panel appears only when evaluate is "0" and the viewer
                                // matches item.mobile.
                                if(encyclopedias.getData().get(0).getItem().evaluate.equals("0")) {
                                    binding.llQupingjia.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llQupingjia.setVisibility(View.GONE);
                                }

                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                            } else {
                                binding.hint.setText("已收到对方钱款，如有异议请与对方联系");
                                binding.llDaizhifu.setVisibility(View.GONE);
                                binding.llDaijiedan.setVisibility(View.GONE);
                                binding.llDaiqueren.setVisibility(View.GONE);
                                binding.llQupingjia.setVisibility(View.GONE);
                            }
                            break;
                    }

                    // These four fields are written on every successful load, whatever the status.
                    binding.number.setText("x" + itemBean.num);
                    binding.totleMoney.setText(itemBean.price_all + "元");
                    binding.creatTime.setText("创建时间：" + itemBean.create_time);
                    binding.orderIdsn.setText("订单编号：" + itemBean.idsn);
                }
            }

            // Failures are ignored, so the screen keeps whatever it last showed.
            @Override
            public void onHttpError(Response response) {

            }
        });
    }


    /**
     * 拒绝原因弹框
     */
    private void initUnit() {
        // Inflated without a parent. PopUpWindow attaches it when the popup is shown.
        nation_view = inflate.inflate(R.layout.person_nation_pop_jujuedingdan, null);

        // The fixed list of refusal reasons the wheel offers. The confirm handler posts the
        // selected entry's text.
        List<String> list = new ArrayList<>();
        list.add("最近无法服务");
        list.add("用户不肯修改时间");
        list.add("商品已借出");
        list.add("商品维修中");
        list.add("已与对方协商好");
        list.add("其他原因");

        final WheelView nation_views = (WheelView) nation_view.findViewById(R.id.nation);
        // The adapter, skin and data are set before the style, and the style is applied last.
        nation_views.setWheelAdapter(new ArrayWheelAdapter(context)); // 文本数据源
        nation_views.setSkin(WheelView.Skin.Holo); // Holo皮肤
        nation_views.setWheelData(list);  // 数据集合
        final WheelView.WheelViewStyle style_nation = new WheelView.WheelViewStyle();
        style_nation.selectedTextSize = 20;
        style_nation.textSize = 16;
        // The selected row uses a resource color and larger text, so it stands out from the dark
        // gray unselected rows.
        style_nation.selectedTextColor = context.getResources().getColor(R.color.c2e2e2e);
        style_nation.textColor = Color.DKGRAY;
        style_nation.holoBorderColor = context.getResources().getColor(R.color.d3d3d3);
        nation_views.setStyle(style_nation);
        final ImageView btn_sure_nation = (ImageView) nation_view.findViewById(R.id.btn_datetime_sure);
        ImageView btn_cancel_nation = (ImageView) nation_view.findViewById(R.id.btn_datetime_cancel);

        btn_cancel_nation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The user may tap cancel before any popup window exists, so the null check stops
                // a crash.
                if (popUpWindow != null) {
                    popUpWindow.dismissPopupWindows();
                }
            }
        });
        btn_sure_nation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted list has a tag as its first element and the chosen reason as its
                // second. It is sent as a raw List, not as an EventMsg.
                List<String> list = new ArrayList<String>();
                list.add("BACK_REFUSE_REASON");
                list.add(nation_views.getSelectionItem().toString());
                EventBus.getDefault().post(list);
                // popUpWindow is assigned when the REFUSE_REASON1 handler shows this view, and
                // that is how this button becomes visible.
                popUpWindow.dismissPopupWindows();
            }
        });

    }

}
