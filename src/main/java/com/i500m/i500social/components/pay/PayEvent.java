/*
 * Runs the checkout flow for an order screen. getPrice loads the price and the account balance
 * into the bound layout. payClick records the chosen payment method and, on submit, asks the
 * server for a payment order. requestPayInterface then hands that order to the Alipay SDK, the
 * WeChat SDK or the balance-password flow. The order requests read shared state (idsn, order_type,
 * type, binding), so getPrice and setBinging must run before a pay click. Alipay results come back
 * through a main-thread Handler, and balance payments wait for a password posted over EventBus,
 * which onEvent passes on to milinPayment.
 */
package com.i500m.i500social.components.pay;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.pay.utilszhifubao.PayResult;
import com.i500m.i500social.components.personals.uis.activity.MessageTestCodeActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.AppealDetailActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.RewardSquareActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyOrderDetailActivity;
import com.i500m.i500social.databinding.ActivityPayBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.i500m.i500social.wxapi.WXPayEntryActivity;
import com.i500m.royalmall.activity.MallMainActivity;
import com.i500m.royalmall.activity.MallSaleActivity;
import com.i500m.royalmall.activity.OrderDetailActivity;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.personinfo.WXOrderEntry;
import com.garrolia.library.entries.supplyanddemand.OrderPirceEntry;
import com.garrolia.library.entries.supplyanddemand.ShouldOrderEntry;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.MD5;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.security.MD5Util;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xmlpull.v1.XmlPullParser;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PayEvent {
    /**
     * Values stored in type for each payment method; payClick assigns them and requestPayInterface
     * branches on them, while the initial "0" means nothing has been chosen yet.
     */
    private static final String ALIPAY_TYPE = "1";
    private static final String WECHAT_TYPE = "2";
    private static final String BALANCE_TYPE = "3";

    // message id for the Alipay result
    private static final int SDK_PAY_FLAG = 3;

    /**
     * type is the chosen payment method; order_type is set by getPrice and picks both the server
     * endpoints ("4" takes the goods endpoints) and where milinPayment sends the user afterwards.
     */
    private String type = "0";
    private String order_type = "0";

    private Context context;

    /**
     * Static, so every instance shares one order id; getPrice writes it and shouldOrder,
     * shouldOrderWX, milinPayment and the Handler read it.
     */
    public static String idsn;

    ActivityPayBinding binding;

    /**
     * Filled by requestPayInterface on the WeChat path and read later by GetPrepayIdTask's
     * background work and by genPayReq, so it must be set before the task starts.
     */
    private WXOrderEntry wxOrderEntry;

    /**
     * Append-only text collecting the signing string and the returned prepay_id; nothing here ever
     * clears it.
     */
    private StringBuffer stringBuffer;

    /**
     * Plain password taken from the EventBus message; it is MD5-encoded with MD5Util before
     * milinPayment sends it.
     */
    private String pwd;

    /**
     * Captures the current activity once as context, so later toasts, dialogs and navigation use
     * that activity even if another one comes to the front. Each instance registers itself with
     * EventBus and stays registered until unregisterEvent is called.
     */
    public PayEvent() {
        PayTask payTask = new PayTask(AppHook.get().currentActivity());
        payTask.getVersion();

        context = AppHook.get().currentActivity();
        stringBuffer = new StringBuffer();

        // The isRegistered guard matters because registering the same subscriber twice makes
        // EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Must be called when the owning screen goes away, otherwise EventBus keeps this instance and
     * its context reachable and it keeps receiving password events.
     */
    public void unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives every List<String> posted on the default bus, including the "REFRESH_SUPPLYLIST3"
     * list this class posts itself. Only lists whose first element is "PAY_PWD" act, and their
     * second element is the password. Posters must send at least one element, because get(0) runs
     * on any non-null list.
     */
    @Subscribe
    public void onEvent(List<String> list) {
        if (list != null && list.get(0).equals("PAY_PWD")) {
            pwd = list.get(1);
            milinPayment(idsn, MD5Util.encode(pwd));
        }
    }

    /**
     * Must be set before getPrice's response arrives and before any payClick, since both write
     * straight into binding.
     */
    public void setBinging(ActivityPayBinding binding) {
        this.binding = binding;
    }

    /**
     * Maps type "1", "2" and "4" to three price endpoints. The "4" case also sets
     * MallSaleActivity.ShoppingMall to 4, which the Handler later reads to route Alipay results.
     * On code "200" only the first data entry is used. Its account is saved in preferences for
     * requestPayInterface's balance check, and the two balance rows are toggled. For example,
     * account "50" and price "30" gives 50 >= 30, so yuerPayRl1 is shown; account "20" gives 20 <
     * 30, so the insufficient-balance row yuerPayRl is shown.
     */
    public void getPrice(String idsn, String type) {
        this.order_type = type;
        Log.e("type", type);
        this.idsn = idsn;
        RequestParam param = new RequestParam();
        param.put("idsn", idsn);
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        Observable<ApiResponseWraper<OrderPirceEntry>> httpInterface = null;
        if (type.equals("1")){
            httpInterface = SocialApplication.service().orderPrice(param);
        }else if (type.equals("2")){
            httpInterface = SocialApplication.service().helpPrice(param);
        }else if (type.equals("4")){//商城商品
            MallSaleActivity.ShoppingMall = 4;
            httpInterface = SocialApplication.service().goods_helpPrice(param);
        }




        httpInterface.compose(RxFactory.<ApiResponseWraper<OrderPirceEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<OrderPirceEntry>>(AppHook.get().currentActivity()) {
                    // Network errors are ignored here, so the price and balance views keep their
                    // layout defaults.
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<OrderPirceEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            binding.price.setText(liftCircleEntry.getData().get(0).price);
                            // Stored so a later balance payment can compare the price against this
                            // value without asking the server again.
                            SharedPreferencesUtil.setAccount(context, liftCircleEntry.getData().get(0).account);
                            binding.yuer.setText("余额(剩余￥" + liftCircleEntry.getData().get(0).account + ")");
                            binding.yuer1.setText("余额(剩余￥" + liftCircleEntry.getData().get(0).account + ")");
                            if (Float.valueOf(liftCircleEntry.getData().get(0).account) >= Float.valueOf(liftCircleEntry.getData().get(0).price)) {
                                binding.yuerPayRl.setVisibility(View.GONE);
                                binding.yuerPayRl1.setVisibility(View.VISIBLE);
                                binding.yuebuzu1.setVisibility(View.GONE);
                            } else {
                                binding.yuerPayRl.setVisibility(View.VISIBLE);
                                binding.yuerPayRl1.setVisibility(View.GONE);
                                binding.yuebuzu.setVisibility(View.VISIBLE);
                            }

                        } else {
                            ShowUtil.showToast(context, "订单价格获取失败，错误码" + liftCircleEntry.getCode());
                        }
                    }
                });
    }

    /**
     * pwd arrives already MD5-encoded from onEvent. order_type "4" posts to goodspayMent and
     * everything else to payMent. The result is handled per order type: "200" shows success,
     * refreshes and navigates; "2101"/"2102" open a popup with the server message; any other code
     * shows a failure, navigates and finishes the current activity.
     */
    private void milinPayment(String idsn, String pwd) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("idsn", idsn);
        param.put("password", pwd);
        Observable<ApiResponseWraper<List>> httpInterface;
        if (order_type.equals("4")){
            httpInterface = SocialApplication.service().goodspayMent(param);
        }else {
            httpInterface = SocialApplication.service().payMent(param);
        }
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.ShowUtil2(AppHook.get().currentActivity(), "支付失败", 1);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> encyclopedias) {
                        // Only order types "1", "2" and "4" are handled, so a response for any
                        // other order_type shows nothing.
                        if (order_type.equals("1")) {
                            if (encyclopedias.getCode().equals("200")) {
                                ShowUtil.ShowUtil1(AppHook.get().currentActivity(), "支付成功", 1);
                                // These EventMsg posts go out before navigating so that the supply
                                // detail and list screens reload the paid state.
                                EventBus.getDefault().post(new EventMsg("REFRESH_SUPPLYORDERDETAILS"));
                                EventBus.getDefault().post(new EventMsg("REFRESH_MYSUPPLYLIST"));
                                SupplyOrderDetailActivity.jumpSupplyOrderDetailActivity(context, idsn, "guangchang");
                            } else if(encyclopedias.getCode().equals("2101") || encyclopedias.getCode().equals("2102")){
                                // The listeners are installed before the popup is built so that
                                // its two buttons reach this instance: one opens code
                                // verification, the other re-runs issetPwd.
                                PopupWindowUtils.setOnClickListener(onClickListeners);
                                PopupWindowUtils.setClearOnClickListener(clearOnClickListener);
                                PopupWindowUtils.initpopuStyle3(context, encyclopedias.getMessage());
                            } else {
                                ShowUtil.ShowUtil(context, "支付失败" + encyclopedias.getMessage(), 1);
                                SupplyOrderDetailActivity.jumpSupplyOrderDetailActivity(context, idsn, "guangchang");
                                AppHook.get().currentActivity().finish();
                            }

                        } else if (order_type.equals("2")) {
                            if (encyclopedias.getCode().equals("200")) {
                                ShowUtil.ShowUtil1(AppHook.get().currentActivity(), "支付成功", 1);
                                // Posted as a raw List, not an EventMsg. This instance's onEvent
                                // also receives it but ignores it because the first element is not
                                // "PAY_PWD".
                                List list = new ArrayList();
                                list.add("REFRESH_SUPPLYLIST3");
                                EventBus.getDefault().post((List) list);
                                RewardSquareActivity.jumpRewardSquareActivity(context);
                            }else if(encyclopedias.getCode().equals("2101") || encyclopedias.getCode().equals("2102")){
                                PopupWindowUtils.setOnClickListener(onClickListeners);
                                PopupWindowUtils.setClearOnClickListener(clearOnClickListener);
                                PopupWindowUtils.initpopuStyle3(context, encyclopedias.getMessage());
                            } else {
                                ShowUtil.ShowUtil(AppHook.get().currentActivity(), "支付失败" + encyclopedias.getMessage(), 1);
                                // The appeal screen is opened with PayActivity's static idsn
                                // rather than this class's field.
                                AppealDetailActivity.jumpAppealDetailActivity(AppHook.get().currentActivity(), PayActivity.idsn, "guangchang");
                                AppHook.get().currentActivity().finish();
                            }

                        } else if (order_type.equals("4")){
                            if (encyclopedias.getCode().equals("200")) {
                                ShowUtil.ShowUtil1(AppHook.get().currentActivity(), "支付成功", 1);
                                MallMainActivity.JumpMallMainActivity(context);//直接回首页
                                // On success the mall home is opened first and PAYSUCCESS_BACK is
                                // then broadcast; the failure branch below does the same and also
                                // finishes the current activity.
                                EventBus.getDefault().post(new EventMsg("PAYSUCCESS_BACK"));
                            }else if(encyclopedias.getCode().equals("2101") || encyclopedias.getCode().equals("2102")){
                                PopupWindowUtils.setOnClickListener(onClickListeners);
                                PopupWindowUtils.setClearOnClickListener(clearOnClickListener);
                                PopupWindowUtils.initpopuStyle3(context, encyclopedias.getMessage());
                            } else {
                                ShowUtil.ShowUtil(AppHook.get().currentActivity(), "支付失败" + encyclopedias.getMessage(), 1);
                                MallMainActivity.JumpMallMainActivity(context);//直接回首页
                                EventBus.getDefault().post(new EventMsg("PAYSUCCESS_BACK"));
                                AppHook.get().currentActivity().finish();
                            }

                        }
                    }
                });
    }

    /**
     * Used by the "2101"/"2102" popup to send the user to the verification-code screen.
     */
    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            MessageTestCodeActivity.jumpMessageTestCodeActivity(AppHook.get().currentActivity());
        }
    };

    /**
     * Used by the same popup to start the password check in issetPwd again.
     */
    PopupWindowUtils.ClearOnClickListener clearOnClickListener = new PopupWindowUtils.ClearOnClickListener() {
        @Override
        public void onItemClick() {
            issetPwd();
        }
    };

    /**
     * Asks the server whether a pay password has been set. In both outcomes it first dismisses any
     * progress dialog from ProgressDialogUtils. Status "1" in the first data entry opens the
     * password-entry popup (initpopuPay); any other status opens the popup for a missing password.
     * A non-"200" code or empty data shows nothing.
     */
    public void issetPwd() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<UserVerticalEntry>> httpInterface = SocialApplication.service().isSettingPwd(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<UserVerticalEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        if (advInfos.getCode().equals("200") && advInfos.getData().size() > 0) {
                            if (advInfos.getData().get(0).getStatus().equals("1")) {
                                PopupWindowUtils.initpopuPay(context);
                            } else {
                                PopupWindowUtils.noHavePayPwd(context);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the server-side payment order. Method "1" sends type "-1" and "2" sends "-2". Method
     * "3" (balance) needs no server order and goes straight to requestPayInterface with no
     * entries, returning early. For mall orders a type of "1" is put after the method value and
     * the goods Alipay endpoint is used.
     */
    public void shouldOrder(String type) {
        RequestParam param = new RequestParam();
        param.put("idsn", idsn);
        if (type.equals("1")) {
            param.put("type", "-1");
        } else if (type.equals("2")) {
            param.put("type", "-2");
        } else if (type.equals("3")) {
            requestPayInterface(null, null);
            return;
        }
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));

        Observable<ApiResponseWraper<ShouldOrderEntry>> httpInterface;
        if (order_type.equals("4")){
            param.put("type","1");//商城的支付是1，供需是后台返回的负值
            httpInterface = SocialApplication.service().goodsOrderZFB(param);
        }else {
            httpInterface = SocialApplication.service().shouldOrder(param);
        }
        httpInterface.compose(RxFactory.<ApiResponseWraper<ShouldOrderEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<ShouldOrderEntry>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ShouldOrderEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            // Only the first data entry is forwarded; errors and non-"200" codes
                            // end the flow silently.
                            requestPayInterface(liftCircleEntry.getData().get(0), null);
                        }
                    }
                });
    }

    /**
     * WeChat counterpart of shouldOrder; it returns a WXOrderEntry instead, and mall orders put
     * type "2" and use goodsOrderWX.
     */
    public void shouldOrderWX(String type) {
        RequestParam param = new RequestParam();
        param.put("idsn", idsn);
        if (type.equals("1")) {
            param.put("type", "-1");
        } else if (type.equals("2")) {
            param.put("type", "-2");
        } else if (type.equals("3")) {
            requestPayInterface(null, null);
        }
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));


        Observable<ApiResponseWraper<WXOrderEntry>> httpInterface;
        if (order_type.equals("4")){
            param.put("type","2");//商城的支付是2，供需是后台返回的负值
            httpInterface = SocialApplication.service().goodsOrderWX(param);
        }else {
            httpInterface = SocialApplication.service().shouldOrderWX(param);
        }
        httpInterface.compose(RxFactory.<ApiResponseWraper<WXOrderEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<WXOrderEntry>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<WXOrderEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            // The entry goes in the second argument, so requestPayInterface takes
                            // the WeChat branch as long as type is still "2".
                            requestPayInterface(null, liftCircleEntry.getData().get(0));
                        }
                    }
                });
    }

    /**
     * Lets a caller preset the method without a click; payClick's choice buttons overwrite it.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * The choice buttons set type and swap icons so that only the chosen method shows
     * pay_wancheng. The tv_zhifu submit sends non-mall orders through the first if-chain and mall
     * orders through the three ifs after it. For example, with order_type "4" and type "1",
     * nothing in the first chain fires, and the third if calls shouldOrder("1").
     */
    public void payClick(View view) {

        switch (view.getId()) {
            case R.id.zhifubao_choose_pay_ib:
                type = ALIPAY_TYPE;
                binding.zhifubaoChoosePayIb.setImageResource(R.mipmap.pay_wancheng);
                binding.weixinChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
                binding.yuerChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
                binding.yuerChoosePayIb1.setImageResource(R.mipmap.pay_dengdaiannui);
                break;
            case R.id.tv_zhifu:
                // "0" means no method was picked; only a toast is shown, and none of the mall ifs
                // below match "0" either.
                if (type.equals("0")) {
                    ShowUtil.showToast(AppHook.get().currentActivity(), "请选择支付方式");
                } else if (type.equals("2") && !order_type.equals("4")) {
                    shouldOrderWX(type);
                } else if (!order_type.equals("4")){
                    shouldOrder(type);
                }

                // Mall orders reach the server only through these three checks, one per method.
                if (type.equals("2") && order_type.equals("4")) {
                    shouldOrderWX("2");
                }
                if (type.equals("1") && order_type.equals("4")) {
                    shouldOrder(type);
                }
                if (type.equals("3") && order_type.equals("4")) {
                    shouldOrder(type);
                }
                break;
            case R.id.weixin_choose_pay_ib:
                type = WECHAT_TYPE;
                binding.weixinChoosePayIb.setImageResource(R.mipmap.pay_wancheng);
                binding.zhifubaoChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
                binding.yuerChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
                binding.yuerChoosePayIb1.setImageResource(R.mipmap.pay_dengdaiannui);
                break;
            // There are two balance buttons, matching the two balance rows getPrice toggles; both
            // set BALANCE_TYPE, and each highlights only its own icon.
            case R.id.yuer_choose_pay_ib1:
                type = BALANCE_TYPE;
                binding.yuerChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
                binding.zhifubaoChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
                binding.weixinChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
                binding.yuerChoosePayIb1.setImageResource(R.mipmap.pay_wancheng);
                break;
            case R.id.yuer_choose_pay_ib:
                type = BALANCE_TYPE;
                binding.yuerChoosePayIb.setImageResource(R.mipmap.pay_wancheng);
                binding.zhifubaoChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
                binding.weixinChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
                binding.yuerChoosePayIb1.setImageResource(R.mipmap.pay_dengdaiannui);
                break;
        }
    }

    /**
     * Branches on type, not on which argument is non-null, so the caller must pass the entry
     * matching the current method. For Alipay, the order string is shouldOrderEntry.info as text,
     * or "" when the entry is null.
     */
    public void requestPayInterface(ShouldOrderEntry shouldOrderEntry, WXOrderEntry wxOrderEntry) {
        String orderInfo = "";
        if (shouldOrderEntry != null) {
            orderInfo = shouldOrderEntry.info.toString();
        }
        if (type.equals(ALIPAY_TYPE)) {
            final String finalOrderInfo = orderInfo;
            // The Alipay PayTask.pay call blocks until the user finishes, so it runs on a new
            // thread and hands its raw result to the Handler with SDK_PAY_FLAG.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(AppHook.get().currentActivity());
                    if (finalOrderInfo != null) {
                        // The second argument asks the SDK to show its own loading indicator while
                        // the payment starts.
                        String result = alipay.pay(finalOrderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (type.equals(WECHAT_TYPE)) {
            // Saved to the field because GetPrepayIdTask and genPayReq read the entry later
            // instead of taking it as an argument.
            this.wxOrderEntry = wxOrderEntry;

            GetPrepayIdTask getPrepayId = new GetPrepayIdTask();
            getPrepayId.execute();

        } else if (type.equals(BALANCE_TYPE)) {
            // Compares the displayed price with the balance saved by getPrice. For example, price
            // "30" minus account "20" is 10 > 0, so a toast shows; price "20" minus account "20"
            // is 0, so issetPwd runs and the password popup follows.
            String priceText = binding.price.getText().toString();
            if (Double.valueOf(priceText) - Double.valueOf(SharedPreferencesUtil.getAccount(context)) > 0) {
                ShowUtil.showToast(context, "余额不够支付该订单,请选择其他付款方式");
            } else {
                issetPwd();
            }

        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates PayEvent, normally
     * the main thread, so navigation here runs on the UI thread. Routing reads PayActivity.type
     * and MallSaleActivity.ShoppingMall, not this instance's order_type. On success: "1" opens
     * supply detail and finishes, "2" posts the list refresh and opens the reward square, "3"
     * finishes, and ShoppingMall 4 opens the mall order by MallSaleActivity.order_sn. "8000" only
     * shows a toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // The literal 3 must stay equal to SDK_PAY_FLAG, which the pay thread uses as
                // msg.what.
                case 3:
                    // PayResult parses the SDK's raw result string into its status and result
                    // fields.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ShowUtil.ShowUtil(AppHook.get().currentActivity(), "支付成功", 1);
                        if (PayActivity.type.equals("1")) {
                            SupplyOrderDetailActivity.jumpSupplyOrderDetailActivity(context,
                                    idsn, "guangchang");
                            AppHook.get().currentActivity().finish();
                        } else if (PayActivity.type.equals("2")) {
                            List list = new ArrayList();
                            list.add("REFRESH_SUPPLYLIST3");
                            EventBus.getDefault().post((List) list);
                            RewardSquareActivity.jumpRewardSquareActivity(context);
                        } else if (PayActivity.type.equals("3")) {
                            AppHook.get().currentActivity().finish();
                        } else if (MallSaleActivity.ShoppingMall == 4) {
                            OrderDetailActivity.JumpOrderDetailActivity(AppHook.get().currentActivity(), MallSaleActivity.order_sn);
                            AppHook.get().currentActivity().finish();
                        }


                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // “8000”代表支付结果还在等待确认
                        ShowUtil.ShowUtil(AppHook.get().currentActivity(), "支付结果确认中", 1);
                    } else {
                        // The failure routing mirrors the success cases, but the "2" case
                        // navigates to the appeal screen without a toast, and the mall case
                        // returns home and broadcasts PAYSUCCESS_BACK without finishing.
                        if (PayActivity.type.equals("1")) {
                            ShowUtil.ShowUtil(AppHook.get().currentActivity(), "支付失败", 1);
                            SupplyOrderDetailActivity.jumpSupplyOrderDetailActivity(context,
                                    idsn, "guangchang");
                            AppHook.get().currentActivity().finish();
                        } else if (PayActivity.type.equals("2")) {
                            AppealDetailActivity.jumpAppealDetailActivity(context, idsn, "guangchang");
                            AppHook.get().currentActivity().finish();
                        } else if (PayActivity.type.equals("3")) {
                            AppHook.get().currentActivity().finish();
                        } else if (MallSaleActivity.ShoppingMall==4){
                            MallMainActivity.JumpMallMainActivity(context);//直接回首页
                            EventBus.getDefault().post(new EventMsg("PAYSUCCESS_BACK"));
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Used to register with the WeChat SDK in genPayReq and as the signing key appended by
     * genAppSign and genPackageSign.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String API_KEY = "YOUR_WECHAT_API_KEY";

    private String prepayId;

    private String appId;
    private String partnerId;

    /**
     * Holds the decoded unified-order reply that onPostExecute stores; genPayReq builds its
     * request from wxOrderEntry instead.
     */
    private Map<String, String> resultUnifiedOrder;


    /**
     * Builds the payment request from the signed fields the server returned in wxOrderEntry.info
     * and hands it to the WeChat app. If WeChat is not installed, only a toast is shown. timeStamp
     * is turned into text by concatenation, and packageValue is the fixed string the SDK expects
     * for app payments.
     */
    private void genPayReq() {

        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        wxapi.registerApp(APP_ID);

        if (!wxapi.isWXAppInstalled()) {
            Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
        } else {
            PayReq req = new PayReq();

            req.appId = wxOrderEntry.info.appid;
            req.partnerId = wxOrderEntry.info.partnerid;
            req.prepayId = wxOrderEntry.info.prepayid;
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wxOrderEntry.info.noncestr;
            req.timeStamp = wxOrderEntry.info.timestamp + "";
            req.sign = wxOrderEntry.info.sign;

            wxapi.sendReq(req);

            // Set after sending so that the WeChat callback activity can tell where the payment
            // started.
            WXPayEntryActivity.source = "1";
        }
    }

    /**
     * 转换成MAP
     *
     * @param content
     * @return
     */
    public Map<String, String> decodeXml(String content) {

        try {
            Map<String, String> xml = new HashMap<String, String>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String nodeName = parser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:

                        break;
                    case XmlPullParser.START_TAG:

                        if ("xml".equals(nodeName) == false) {
                            xml.put(nodeName, parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event = parser.next();
            }
            return xml;
        } catch (Exception e) {

        }
        return null;

    }

    /**
     * Builds the unified-order body from wxOrderEntry: app id, merchant id, nonce and sign all
     * come from the server entry, and the client IP is fixed to the loopback address. The list is
     * turned into XML with toXml. The bytes in the default charset are then reread as ISO-8859-1,
     * so each byte becomes one char. Any exception is logged and null is returned.
     */
    private String genProductArgs() {
        StringBuffer xml = new StringBuffer();
        Log.e("sss","666");
        try {
            xml.append("</xml>");
            List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
            packageParams.add(new BasicNameValuePair("appid", wxOrderEntry.info.appid));
            packageParams.add(new BasicNameValuePair("mch_id", wxOrderEntry.info.partnerid));
            packageParams.add(new BasicNameValuePair("nonce_str", wxOrderEntry.info.noncestr));
            packageParams.add(new BasicNameValuePair("sign", wxOrderEntry.info.sign));
            packageParams.add(new BasicNameValuePair("body", wxOrderEntry.body));
            packageParams.add(new BasicNameValuePair("out_trade_no", wxOrderEntry.order_sn));
            packageParams.add(new BasicNameValuePair("total_fee", wxOrderEntry.total + ""));
            packageParams.add(new BasicNameValuePair("spbill_create_ip", "127.0.0.1"));
            packageParams.add(new BasicNameValuePair("notify_url", wxOrderEntry.notify_url));

            packageParams.add(new BasicNameValuePair("trade_type", "APP"));
            String xmlstring = toXml(packageParams);
            String decodneedString = new String(xmlstring.toString().getBytes(), "ISO8859-1");
            Log.e("sss",decodneedString);
            xml =  new StringBuffer(new String(xmlstring.toString().getBytes(), "ISO8859-1"))  ;
            return xml.toString();

        } catch (Exception e) {
            Log.e("genProductArgs fail", e.getMessage().toString());
            return null;
        }

    }

    /**
     * Joins the pairs as name=value& in list order and appends key=API_KEY. For example,
     * [(a,1),(b,2)] signs "a=1&b=2&key=" plus the key. It returns the uppercase MD5 hex and also
     * logs the signed string into stringBuffer. The order is not sorted here, so callers control
     * it.
     */
    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(API_KEY);

        stringBuffer.append("sign str\n" + sb.toString() + "\n\n");
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return appSign;
    }

    /**
     * 生成随机字符串
     *
     * @return
     */
    private String genNonceStr() {
        // Takes a random int from 0 to 9999 as decimal text and returns the MD5 hex digest of its
        // bytes.
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * 生成package参数
     */
    private String genPackageSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(API_KEY);

        String packageSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return packageSign;
    }

    /**
     * Wraps each pair as <name>value</name> inside one <xml> root, keeping list order and
     * inserting the values as given. For example, [(appid,x)] gives "<xml><appid>x</appid></xml>".
     */
    private String toXml(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        sb.append("<xml>");
        for (int i = 0; i < params.size(); i++) {
            sb.append("<"+params.get(i).getName()+">");


            sb.append(params.get(i).getValue());
            sb.append("</"+params.get(i).getName()+">");
        }
        sb.append("</xml>");


        return sb.toString();
    }

    /**
     * Started by requestPayInterface on the WeChat path. onPreExecute shows a blocking dialog on
     * context, doInBackground posts the order XML and decodes the reply off the main thread, and
     * onPostExecute closes the dialog, stores the reply and calls genPayReq.
     */
    private class GetPrepayIdTask extends AsyncTask<Void, Void, Map<String, String>> {

        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(context, context.getString(R.string.app_tip), context.getString(R.string.getting_prepayid));
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Logs the prepay_id, or null when decoding failed; genPayReq runs either way because
            // it uses wxOrderEntry rather than this result.
            stringBuffer.append("prepay_id\n" + (result != null ? result.get("prepay_id") : null) + "\n\n");
            resultUnifiedOrder = result;
            genPayReq();
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {
            String url = String.format("https://api.mch.weixin.qq.com/pay/unifiedorder");
            String entity = genProductArgs();

            // The reply bytes are turned into a String with the platform default charset before
            // being parsed as XML.
            byte[] buf = Util.httpPost(url, entity);

            String content = new String(buf);
            Map<String, String> xml = decodeXml(content);
            return xml;
        }

        /**
         * On cancellation the user is sent to the mall order detail for MallSaleActivity.order_sn,
         * whatever the order type.
         */
        @Override
        protected void onCancelled() {
            OrderDetailActivity.JumpOrderDetailActivity(AppHook.get().currentActivity(), MallSaleActivity.order_sn);
        }
    }

}
