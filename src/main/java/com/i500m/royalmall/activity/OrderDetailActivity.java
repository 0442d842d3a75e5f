/*
 * Shows one mall order, identified by the order_sn intent extra, and offers the actions that fit
 * its status. onCreate reads the extras, wires the buttons and calls loadDate, whose reply fills
 * the recipient, goods list, totals and timestamps and reveals the status-specific header and
 * buttons. The confirm, cancel and delete buttons each open a confirmation popup whose submit
 * button calls the matching one-argument request method. On success that method posts
 * ORDER_DETAIL, ORDER_LIST and REFRESH_ORDER_FRAGMENT over EventBus, and this activity's own
 * subscriber answers ORDER_DETAIL by calling loadDate again. The popup lives in static fields, so
 * onDestroy dismisses it only when this instance created it.
 */
package com.i500m.royalmall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.royalmall.Model.AllGoodsListModel;
import com.i500m.royalmall.R;
import com.i500m.royalmall.adapter.MyGoodsListAdapter;
import com.i500m.royalmall.adapter.OrderDetailListAdapter;
import com.i500m.royalmall.databinding.ActivityOrderDetailBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.royal_mall.OrderDetailEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends BaseRxActivity, which supplies getDataBinding and the bindToLifecycle transformer used
 * by loadDate; the EventBus registration made in onCreate is undone in onDestroy.
 */
public class OrderDetailActivity extends BaseRxActivity {

    /**
     * Binding for activity_order_detail; every status view and action button is reached through
     * it. It is assigned inside the setContentView call in onCreate, so it is null before onCreate
     * runs.
     */
    ActivityOrderDetailBinding binding;
    /**
     * Always this activity; kept in a field so anonymous listeners and subscribers can pass a
     * Context to toasts, popups and navigation.
     */
    private Context context;
    /**
     * Goods of the first order item in the latest successful reply; replaced on each reload and
     * summed for the piece count.
     */
    private List<OrderDetailEntry.ItemBean.GoodsBean> mListBean;
    /**
     * Order serial from the launching intent; every request here sends it as order_sn, and it is
     * also passed to the logistics screen.
     */
    private String order_sn;
    AllGoodsListModel allGoodsListModel;
    private static MyGoodsListAdapter adapter;
    /**
     * Created anew on every successful load; the list's item click listener reads goods from it.
     */
    private OrderDetailListAdapter mAdapter;
    private ListView listView;
    /**
     * Optional tag extra; when it equals paySuccess, the title-bar back button posts
     * PAYSUCCESS_BACK before closing. JumpOrderDetailActivity never sets it, so screens opened
     * that way just finish.
     */
    private String tag;

    /**
     * Static, so one popup slot is shared by every instance of this screen; each dialog method
     * overwrites it, and onDestroy clears it only when the popup was inflated with this activity.
     */
    public static PopupWindow promptBoxPopupWindow;
    public static View prompt_box;
    /**
     * Message view of the current popup, reassigned by each dialog method and cleared together
     * with the popup in onDestroy.
     */
    public static TextView promptBox_tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDataBinding inflates the layout and returns its binding; assigning inside the
        // argument makes binding usable right after this line.
        setContentView(binding = (ActivityOrderDetailBinding) getDataBinding(R.layout.activity_order_detail));
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // onDestroy uses the same check before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        context = this;
        // The goods list is looked up directly rather than through the binding; its adapter is
        // only set when loadDate gets a successful reply.
        listView = (ListView) findViewById(R.id.good_info1);


        // 和详情页对接
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mAdapter is null until the first successful load, but the list has no rows
                // before then, so a click cannot reach this line early.
                MallDetailActivity.JumpMallDetailActivity(context, mAdapter.getItem(position));
            }
        });
        allGoodsListModel = new AllGoodsListModel(LayoutInflater.from(context));
        order_sn = getIntent().getStringExtra("order_sn");
        tag = getIntent().getStringExtra("tag");
        // Starts the load; the reply arrives asynchronously and decides which header views and
        // action buttons become visible.
        loadDate(order_sn);

        //返回到上一个的界面
        binding.activityBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果来自于paySuccess 先发送PAYSUCCESS_BACK再关闭
                if(tag!=null && tag.equals("paySuccess")){
                    EventBus.getDefault().post(new EventMsg("PAYSUCCESS_BACK"));
                    finish();
                }else{
                    finish();
                }

            }
        });

        // The status header row opens the logistics screen for this order, the same target as the
        // check-logistics button.
        binding.orderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WuliuDetailActivity.JumpWuliuDetailActivity(context,order_sn);
            }
        });

        binding.deleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action button only opens a confirmation popup; the request itself is sent
                // from the popup's submit button through the one-argument overload.
                deleteOrder(context,"您确定删除订单吗？",order_sn);
            }
        });

        binding.confirmRecive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmTake(context,"是否确认收货？",order_sn);
            }
        });

        binding.checkWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WuliuDetailActivity.JumpWuliuDetailActivity(context,order_sn);
            }
        });

        binding.cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrder(context,"确认取消订单？",order_sn);
            }
        });

        binding.goToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click","ssssssssssssssss");
                // Starts the payment screen through an implicit action string, passing the order
                // serial as idsn and a fixed type of 4; if no activity answers that action,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("pay.intent.action.payActivity");
                intent.putExtra("idsn",order_sn);
                intent.putExtra("type","4");
                context.startActivity(intent);

            }
        });



    }

    /**
     * Receives every EventMsg posted on the default bus, including the ORDER_DETAIL this activity
     * posts itself after a successful confirm, cancel or delete. That message reloads the order
     * and any other message is ignored. A null message would make the string switch throw a
     * NullPointerException.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        switch (event.getMsg()) {
            case "ORDER_DETAIL":
                loadDate(order_sn);
                break;
        }
    }

    /**
     * Required by the base class; this screen does no title bar setup.
     */
    @Override
    public void initTitleBar() {

    }

    /**
     * The back key finishes at once and, unlike the title-bar back button, never posts
     * PAYSUCCESS_BACK; every other key goes to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键直接关闭页面
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Entry point for other screens; it sets only order_sn, so tag stays null and the back button
     * simply finishes.
     */
    public static void JumpOrderDetailActivity(Context context, String order_sn) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_sn", order_sn);
        context.startActivity(intent);
    }

    /**
     * Fetches the order detail for the given serial, using the stored token and mobile, and
     * renders it. Unlike the three action requests, this chain is composed with bindToLifecycle,
     * so a reply that arrives after the lifecycle ends is dropped instead of writing to the views
     * of a closed screen.
     */
    public void loadDate(String id) {
        RequestParam map = new RequestParam();
        map.put("token", SharedPreferencesUtil.getToken(context));
        map.put("mobile", SharedPreferencesUtil.getMobile(context));
        map.put("order_sn", id);

        Observable<ApiResponseWraper<OrderDetailEntry>> httpInterface = AbstractAppContext.service().getOrderDetail(map);
        httpInterface.compose(this.<ApiResponseWraper<OrderDetailEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<OrderDetailEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<OrderDetailEntry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure lands here and only shows a toast;
                        // whatever an earlier load rendered stays on screen.
                        ShowUtil.showToast(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<OrderDetailEntry> listEntry) {
                        // The button bar is shown before the code check, so it is visible even for
                        // an error reply or empty data; only the pending-shipment branch hides it
                        // again.
                        binding.orderStatusLayout.setVisibility(View.VISIBLE);
                        // The code is compared as a string; a null code would throw a
                        // NullPointerException here.
                        if (listEntry.getCode().equals("200")) {

                            // The reply data is a list, but only its first element is read; an
                            // empty list leaves every label untouched apart from the bar made
                            // visible above.
                            if (listEntry.getData().size() > 0) {
                                binding.reciviorTv.setText("收货人: "+listEntry.getData().get(0).getItem().address_name);
                                binding.reciveAddress.setText("收货地址: "+listEntry.getData().get(0).getItem().address);
                                mListBean = listEntry.getData().get(0).getItem().getGoods();
                                mAdapter = new OrderDetailListAdapter(mListBean, context);
                                listView.setAdapter(mAdapter);
                                // The piece count is the sum of each line's num string. For
                                // example, lines with num 2 and 3 give 共5件商品. Integer.parseInt
                                // throws NumberFormatException on a null or non-numeric num.
                                int pieces = 0;
                                for (int i = 0; i < mListBean.size(); i++) {
                                    pieces += Integer.parseInt(mListBean.get(i).num);
                                }
                                binding.goodsSum.setText("共" + pieces + "件商品");
                                binding.sumTv.setText("合计: " + listEntry.getData().get(0).getItem().getPrice_all() + "元");
                                // Order number and creation time are filled here for every status;
                                // several branches below set them again to the same values.
                                binding.orderNum.setText("订单编号: " + listEntry.getData().get(0).getItem().getOrder_sn());
                                binding.createTime.setText("创建时间: " + listEntry.getData().get(0).getItem().create_time);

                                // 交易关闭的订单    删除按钮
                                if (listEntry.getData().get(0).getItem().status != null && (listEntry.getData().get(0).getItem().status.equals("5")|| listEntry.getData().get(0).getItem().status.equals("6")|| listEntry.getData().get(0).getItem().status.equals("7"))) {
                                    binding.tradeState1.setVisibility(View.VISIBLE);
                                    binding.tradeState1.setText("交易关闭");
                                    binding.tradeState2.setVisibility(View.VISIBLE);
                                    binding.tradeState2.setText(listEntry.getData().get(0).getItem().message);
                                    binding.payTime.setVisibility(View.VISIBLE);
                                    binding.orderNum.setVisibility(View.VISIBLE);
                                    binding.createTime.setVisibility(View.VISIBLE);
                                    binding.orderNum.setText("订单编号: " + listEntry.getData().get(0).getItem().order_sn);
                                    binding.createTime.setText("创建时间: " + listEntry.getData().get(0).getItem().create_time);
                                    binding.payTime.setText("关闭时间: " + listEntry.getData().get(0).getItem().aotu_offa_time);
                                    binding.stateImage.setImageResource(R.mipmap.icon_trade_close);

                                    binding.orderStatusLayout.setVisibility(View.VISIBLE);
                                    binding.deleteOrder.setVisibility(View.VISIBLE);
                                }
                                // 待发货
                                if (listEntry.getData().get(0).getItem().status != null && listEntry.getData().get(0).getItem().status.equals("2")) {
                                    binding.tradeState.setVisibility(View.VISIBLE);
                                    binding.tradeState.setText("等待卖家发货");
                                    binding.stateImage.setImageResource(R.mipmap.icon_wait_to_send);
                                    binding.orderNum.setVisibility(View.VISIBLE);
                                    binding.createTime.setVisibility(View.VISIBLE);
                                    binding.orderNum.setText("订单编号: " + listEntry.getData().get(0).getItem().order_sn);
                                    binding.createTime.setText("创建时间: " + listEntry.getData().get(0).getItem().create_time);
                                    binding.payTime.setVisibility(View.VISIBLE);
                                    binding.payTime.setText("支付时间: " + listEntry.getData().get(0).getItem().pay_time);
                                    binding.orderStatusLayout.setVisibility(View.GONE);
                                }

                                // 待付款
                                if (listEntry.getData().get(0).getItem().status != null && listEntry.getData().get(0).getItem().status.equals("1")) {
                                    binding.tradeState1.setVisibility(View.VISIBLE);
                                    binding.tradeState1.setText("等待付款");
                                    binding.tradeState2.setVisibility(View.VISIBLE);
                                    binding.tradeState2.setText(listEntry.getData().get(0).getItem().message);
                                    binding.stateImage.setImageResource(R.mipmap.icon_wait_to_pay);

                                    binding.orderStatusLayout.setVisibility(View.VISIBLE);
                                    binding.goToPay.setVisibility(View.VISIBLE);
                                    binding.cancelOrder.setVisibility(View.VISIBLE);
                                }

                                // 完成(已收货)
                                if (listEntry.getData().get(0).getItem().status != null && listEntry.getData().get(0).getItem().status.equals("4")) {
                                    binding.orderState.setVisibility(View.VISIBLE);
                                    binding.hasTakeInfo.setText(listEntry.getData().get(0).getItem().express_message);
                                    binding.takeTime.setText(listEntry.getData().get(0).getItem().express_time);
                                    binding.tradeState.setVisibility(View.VISIBLE);
                                    binding.tradeState.setText("交易成功");
                                    binding.tradeState1.setVisibility(View.GONE);
                                    binding.tradeState2.setVisibility(View.GONE);
                                    binding.stateImage.setImageResource(R.mipmap.icon_has_complete);
                                    binding.orderNum.setVisibility(View.VISIBLE);
                                    binding.createTime.setVisibility(View.VISIBLE);
                                    binding.orderNum.setText("订单编号: " + listEntry.getData().get(0).getItem().order_sn);
                                    binding.createTime.setText("创建时间: " + listEntry.getData().get(0).getItem().create_time);

                                    binding.payTime.setVisibility(View.VISIBLE);
                                    binding.payTime.setText("支付时间: " + listEntry.getData().get(0).getItem().pay_time);

                                    binding.sendTime.setVisibility(View.VISIBLE);
                                    binding.sendTime.setText("发货时间: " + listEntry.getData().get(0).getItem().delivery_time);

                                    binding.dealTime.setVisibility(View.VISIBLE);
                                    binding.dealTime.setText("成交时间: " + listEntry.getData().get(0).getItem().receive_time);

                                    binding.orderStatusLayout.setVisibility(View.VISIBLE);
                                    binding.deleteOrder.setVisibility(View.VISIBLE);
                                }

                                // 待收货
                                if (listEntry.getData().get(0).getItem().status != null && listEntry.getData().get(0).getItem().status.equals("3")) {
                                    binding.orderState.setVisibility(View.VISIBLE);
                                    binding.hasTakeInfo.setText(listEntry.getData().get(0).getItem().express_message);
                                    binding.takeTime.setText(listEntry.getData().get(0).getItem().express_time);

                                    binding.tradeState1.setVisibility(View.VISIBLE);
                                    binding.tradeState1.setText("卖家已发货");
                                    binding.tradeState2.setVisibility(View.VISIBLE);
                                    binding.tradeState2.setText(listEntry.getData().get(0).getItem().message);
                                    binding.stateImage.setImageResource(R.mipmap.icon_has_send);
                                    binding.orderNum.setVisibility(View.VISIBLE);
                                    binding.createTime.setVisibility(View.VISIBLE);
                                    binding.orderNum.setText("订单编号: " + listEntry.getData().get(0).getItem().order_sn);
                                    binding.createTime.setText("创建时间: " + listEntry.getData().get(0).getItem().create_time);
                                    binding.payTime.setVisibility(View.VISIBLE);
                                    binding.payTime.setText("支付时间: " + listEntry.getData().get(0).getItem().pay_time);
                                    binding.sendTime.setVisibility(View.VISIBLE);
                                    binding.sendTime.setText("发货时间: " + listEntry.getData().get(0).getItem().delivery_time);

                                    binding.orderStatusLayout.setVisibility(View.VISIBLE);
                                    binding.confirmRecive.setVisibility(View.VISIBLE);
                                    binding.checkWuliu.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            // A non-200 reply shows the server's message and renders nothing else.
                            ShowUtil.showToast(context, listEntry.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the confirm-receipt request. It is not bound to the lifecycle, so a reply that arrives
     * after the screen closes still runs onNext.
     */
    public void confirmTake(String id) {
        RequestParam map = new RequestParam();
        map.put("token", SharedPreferencesUtil.getToken(context));
        map.put("mobile", SharedPreferencesUtil.getMobile(context));
        map.put("order_sn", id);

        Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().confirmTake(map);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast; the buttons keep their state, so the user
                        // can try again.
                        ShowUtil.showToast(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> listEntry) {
                        // On success three events are posted: ORDER_DETAIL makes this activity
                        // reload, and the other two reach whatever subscribers listen for them.
                        if (listEntry.getCode().equals("200")) {
                            // 订单详情刷新
                            EventBus.getDefault().post(new EventMsg("ORDER_DETAIL"));
                            // 标准订单列表刷新
                            EventBus.getDefault().post(new EventMsg("ORDER_LIST"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_ORDER_FRAGMENT"));
                            ShowUtil.showToast(context, listEntry.getMessage());

                            // Buttons are switched here as well, because a reload only reveals
                            // views and never hides them. After receipt is confirmed, only delete
                            // remains, as for a completed order.
                            binding.confirmRecive.setVisibility(View.GONE);
                            binding.checkWuliu.setVisibility(View.GONE);
                            binding.goToPay.setVisibility(View.GONE);
                            binding.cancelOrder.setVisibility(View.GONE);
                            binding.deleteOrder.setVisibility(View.VISIBLE);

                        } else {
                            ShowUtil.showToast(context, listEntry.getMessage());
                        }
                    }
                });
    }

    // 取消订单时弹出
    public void cancelOrder(Context context, String content, final String id1) {
        // All three dialog methods build the same full-screen popup. The inflated root covers the
        // whole window, so a tap beside the message box hits the root's listener and dismisses.
        // The Context passed in must be an Activity, because the popup is anchored to its decor
        // view.
        View prompt_box = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_prompt_box12, null);

        // The true argument makes the popup focusable, and setFocusable below sets it again.
        // Assigning the static field replaces any popup reference an earlier dialog left there
        // without dismissing it.
        promptBoxPopupWindow = new PopupWindow(prompt_box,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        promptBox_tv_content = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_content);
        TextView promptBox_tv_submit = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_submit);
        TextView promptBox_tv_cancel = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_cancel);

        promptBox_tv_content.setText(content);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });

        // Submit calls the one-argument cancelOrder, which sends the request, and dismisses at
        // once without waiting for the reply.
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送id 到后台取消订单
                cancelOrder(id1);
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow
                .setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        // Shown centred over the activity's decor view with no offset.
        promptBoxPopupWindow.showAtLocation(
                ((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    // 确认收货时弹出
    public void confirmTake(Context context, String content, final String id1) {
        // Same popup as the cancel dialog; only the message text and the submit action differ.
        View prompt_box = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_prompt_box12, null);

        promptBoxPopupWindow = new PopupWindow(prompt_box,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        promptBox_tv_content = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_content);
        TextView promptBox_tv_submit = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_submit);
        TextView promptBox_tv_cancel = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_cancel);

        promptBox_tv_content.setText(content);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送id 到后台确认收货
                confirmTake(id1);
                // Dismissed as soon as the request starts; the result shows up later as a toast
                // and as button changes when the reply arrives.
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow
                .setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        promptBoxPopupWindow.showAtLocation(
                ((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    // 取消订单
    public void cancelOrder(String id) {
        // Sends the cancel request with the same token, mobile and order_sn parameters. Like
        // confirmTake, it is not bound to the lifecycle.
        RequestParam map = new RequestParam();
        map.put("token", SharedPreferencesUtil.getToken(context));
        map.put("mobile", SharedPreferencesUtil.getMobile(context));
        map.put("order_sn", id);

        Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().cancelOrder(map);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.showToast(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> listEntry) {
                        if (listEntry.getCode().equals("200")) {
                            EventBus.getDefault().post(new EventMsg("ORDER_DETAIL"));
                            // 标准订单列表刷新
                            EventBus.getDefault().post(new EventMsg("ORDER_LIST"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_ORDER_FRAGMENT"));
                            ShowUtil.ShowUtil(context,listEntry.getMessage(),1);
                            // After cancelling, only the delete button remains, as for a closed
                            // order.
                            binding.cancelOrder.setVisibility(View.GONE);
                            binding.goToPay.setVisibility(View.GONE);
                            binding.checkWuliu.setVisibility(View.GONE);
                            binding.confirmRecive.setVisibility(View.GONE);
                            binding.deleteOrder.setVisibility(View.VISIBLE);

                        } else {
                            ShowUtil.showToast(context, listEntry.getMessage());
                        }
                    }
                });
    }

    // 删除订单时弹出
    public void deleteOrder(Context context, String content, final String id1) {
        // Same popup again; here submit deletes the order.
        View prompt_box = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_prompt_box12, null);

        promptBoxPopupWindow = new PopupWindow(prompt_box,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        promptBox_tv_content = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_content);
        TextView promptBox_tv_submit = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_submit);
        TextView promptBox_tv_cancel = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_cancel);

        promptBox_tv_content.setText(content);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder(id1);
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow
                .setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        promptBoxPopupWindow.showAtLocation(
                ((Activity) context).getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    //删除订单
    public void deleteOrder(String id) {
        // Sends the delete request. A non-200 code shows nothing, and a network error is only
        // written to the log.
        RequestParam map = new RequestParam();
        map.put("token", SharedPreferencesUtil.getToken(context));
        map.put("mobile", SharedPreferencesUtil.getMobile(context));
        map.put("order_sn", id);
        Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().deleteOrder(map);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {
                    @Override
                    public void onCompleted() {
                        Log.e("click","3333333333");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("click",e.toString());
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> listEntry) {
                        if (listEntry.getCode().equals("200")) {
                            // ORDER_DETAIL still reaches this activity and starts a reload just
                            // before finish; that load is bound to the lifecycle, so its reply is
                            // dropped once the activity is destroyed.
                            EventBus.getDefault().post(new EventMsg("ORDER_DETAIL"));
                            // 标准订单列表刷新
                            EventBus.getDefault().post(new EventMsg("ORDER_LIST"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_ORDER_FRAGMENT"));
                            ShowUtil.showToast(context, listEntry.getMessage());
                            binding.orderStatusLayout.setVisibility(View.GONE);
                            // Closes the screen, because the order it shows has been deleted.
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering ORDER_DETAIL to a destroyed instance.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
        // The context check keeps this instance from dismissing a popup that another instance of
        // this screen created and stored in the shared static field. A popup's content view
        // carries the context it was inflated with.
        if (promptBoxPopupWindow != null && promptBoxPopupWindow.getContentView() != null
                && promptBoxPopupWindow.getContentView().getContext() == this) {
            promptBoxPopupWindow.dismiss();
            promptBoxPopupWindow = null;
            promptBox_tv_content = null;
        }
    }

}
