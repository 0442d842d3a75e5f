/*
 * Drives a goods payment screen: getPrice loads the order's price and the user's balance into the
 * bound views, and payClick handles choosing between balance, WeChat Pay and Alipay and then
 * submitting the order. The chosen method is kept in TYPE, whether the balance covers the price in
 * isPay, and the order id in idsn, all filled by earlier calls, so setBinging must come first and
 * getPrice before a submit. WeChat orders are handed to the WeChat SDK, while Alipay orders run on
 * a worker thread whose result returns through mHandler to open the order detail page.
 */
package com.i500m.royalmall.event;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.GoodsPayActivity;
import com.i500m.royalmall.activity.OrderDetailActivity;
import com.i500m.royalmall.databinding.GoodsPayActivityBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.entries.personinfo.WXOrderEntry;
import com.garrolia.library.entries.supplyanddemand.OrderPirceEntry;
import com.garrolia.library.entries.supplyanddemand.ShouldOrderEntry;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.x91tec.appshelf.components.AppHook;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MyPayEvent {

    /**
     * Selected payment method: 1 is balance, 2 is WeChat Pay, and anything else is Alipay; it
     * starts at 1 to match the balance icon that setInit marks as chosen.
     */
    private int TYPE = 1;
    private GoodsPayActivityBinding binding;
    /**
     * Set to true only after getPrice finds the price no greater than the balance; it stays false
     * until then, so a balance payment is refused before the price arrives.
     */
    private boolean isPay = false;
    /**
     * Order id saved by getPrice and sent with both the WeChat and the Alipay order requests.
     */
    private String idsn;
    /**
     * The what value tagging Alipay result messages, so mHandler can tell them apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Stores the order id, then asks the helpPrice endpoint for the price and the balance, using
     * the token and mobile saved in preferences for the current activity.
     */
    public void getPrice(String idsn) {
        this.idsn = idsn;
        RequestParam param = new RequestParam();
        param.put("idsn", idsn);
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        Observable<ApiResponseWraper<OrderPirceEntry>> httpInterface = AbstractAppContext.service().helpPrice(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<OrderPirceEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<OrderPirceEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("MyPayEvent", "getPrice", e);
                        Toast.makeText(AppHook.get().currentActivity(), "获取价格失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ApiResponseWraper<OrderPirceEntry> listEntry) {
                        // Only the first data item is read, so an empty data list throws here.
                        OrderPirceEntry orderPirceEntry = listEntry.getData().get(0);
                        String price1 = orderPirceEntry.getPrice();
                        // Both price and account must be whole-number strings, because parseInt
                        // throws on a decimal such as "12.50" and on null.
                        int price = Integer.parseInt(price1);
                        String account1 = orderPirceEntry.getAccount();

                        int account = Integer.parseInt(account1);
                        binding.price.setText(price + "");

                        // Example: a price of 30 with a balance of 25 gives isPay false and shows
                        // the shortfall notice; a price of 25 with a balance of 25 counts as
                        // payable and hides it. The balance label is updated either way.
                        if (price > account) {
                            isPay = false;
                            binding.yuer1.setText("余额（剩余￥" + account + "）");
                            binding.yuebuzu1.setVisibility(View.VISIBLE);
                        } else {
                            isPay = true;
                            binding.yuer1.setText("余额（剩余￥" + account + "）");
                            binding.yuebuzu1.setVisibility(View.GONE);
                        }
                        System.out.println("listEntry.getData().get(0) = " + listEntry.getData().get(0));
                    }
                });
    }

    /**
     * The three selector ids record the method in TYPE and swap the icons so only the chosen one
     * shows pay_wancheng; tv_zhifu submits using whatever method TYPE currently holds.
     */
    public void payClick(View view) {
        int id = view.getId();
        if (id == R.id.yuer_choose_pay_ib1) {
            TYPE = 1;
            binding.yuerChoosePayIb1.setImageResource(R.mipmap.pay_wancheng);
            binding.weixinChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
            binding.zhifubaoChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
        } else if (id == R.id.weixin_choose_pay_ib) {
            TYPE = 2;
            binding.yuerChoosePayIb1.setImageResource(R.mipmap.pay_dengdaiannui);
            binding.weixinChoosePayIb.setImageResource(R.mipmap.pay_wancheng);
            binding.zhifubaoChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
        } else if (id == R.id.zhifubao_choose_pay_ib) {
            TYPE = 3;
            binding.yuerChoosePayIb1.setImageResource(R.mipmap.pay_dengdaiannui);
            binding.weixinChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
            binding.zhifubaoChoosePayIb.setImageResource(R.mipmap.pay_wancheng);
        } else if (id == R.id.tv_zhifu) {
            // A balance payment goes ahead only when getPrice has marked the balance as
            // sufficient, and then moves on to the password check.
            if (TYPE == 1) {
                if (isPay) {
                    issetPwd();
                } else {
                    Toast.makeText(AppHook.get().currentActivity(), "余额不足不能支付", 1).show();
                }


            } else if (TYPE == 2) {
                RequestParam param = new RequestParam();
                // WeChat orders are placed with type "2" on goodsOrderWX, while the Alipay branch
                // below sends type "1" to goodsOrderZFB.
                param.put("type", "2");
                param.put("idsn", idsn);
                param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
                param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
                Observable<ApiResponseWraper<WXOrderEntry>> httpInterface = AbstractAppContext.service().goodsOrderWX(param);
                httpInterface.compose(RxFactory.<ApiResponseWraper<WXOrderEntry>>callerSchedulers())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ApiResponseWraper<WXOrderEntry>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("MyPayEvent", "goodsOrderWX", e);
                                Toast.makeText(AppHook.get().currentActivity(), "下单失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(ApiResponseWraper<WXOrderEntry> liftCircleEntry) {
                                // Only a "200" code starts the WeChat request, using the first
                                // data item; any other code ends with no further action.
                                if (liftCircleEntry.getCode().equals("200")) {
                                    WXrequestPayInterface(liftCircleEntry.getData().get(0));
                                }
                            }
                        });


            } else {
                // Any TYPE other than 1 or 2 lands here and pays through Alipay.
                RequestParam param = new RequestParam();
                param.put("type", "1");
                param.put("idsn", idsn);
                param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
                param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
                Observable<ApiResponseWraper<ShouldOrderEntry>> httpInterface = AbstractAppContext.service().goodsOrderZFB(param);
                httpInterface.compose(RxFactory.<ApiResponseWraper<ShouldOrderEntry>>callerSchedulers())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ApiResponseWraper<ShouldOrderEntry>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("MyPayEvent", "goodsOrderZFB", e);
                                Toast.makeText(AppHook.get().currentActivity(), "下单失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onNext(ApiResponseWraper<ShouldOrderEntry> liftCircleEntry) {
                                // As with WeChat, only code "200" goes on, passing the first data
                                // item's order info to the Alipay SDK.
                                if (liftCircleEntry.getCode().equals("200")) {
                                    ZFBrequestPayInterface(liftCircleEntry.getData().get(0));
                                }
                            }
                        });

            }
        }

    }

    /**
     * Queries the isSettingPwd endpoint with the stored mobile and token to learn whether a
     * payment password exists.
     */
    private void issetPwd() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        Observable<ApiResponseWraper<UserVerticalEntry>> httpInterface = AbstractAppContext.service().isSettingPwd(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<UserVerticalEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<UserVerticalEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResponseWraper<UserVerticalEntry> advInfos) {

                    }
                });
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates this object and runs handleMessage there; this lets the Alipay result from the
     * worker thread reach the UI for the toast and the navigation.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map returned by payV2, as posted by
                    // ZFBrequestPayInterface.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success and failure both open the order detail for
                        // GoodsPayActivity.idsn; only the toast text differs.
                        OrderDetailActivity.JumpOrderDetailActivity(AppHook.get().currentActivity(), GoodsPayActivity.idsn);
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(AppHook.get().currentActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        OrderDetailActivity.JumpOrderDetailActivity(AppHook.get().currentActivity(), GoodsPayActivity.idsn);
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(AppHook.get().currentActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Sends the server-built Alipay order string to PayTask.payV2 with its loading UI enabled. The
     * call blocks until the user finishes, so it runs on a new thread and forwards the result map
     * to mHandler tagged with SDK_PAY_FLAG.
     */
    private void ZFBrequestPayInterface(ShouldOrderEntry wxOrderEntry) {

        // 订单
        final Object info = wxOrderEntry.info;
        System.out.println("info = " + info);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayTask alipay = new PayTask(AppHook.get().currentActivity());
                // info is passed through toString, so its string form has to be the complete
                // signed order string.
                Map<String, String> result = alipay.payV2(info.toString(), true);

                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    /**
     * Builds a WeChat PayReq from the prepay fields in the order response and sends it through a
     * newly created API object; if WeChat is not installed, it only shows a notice.
     */
    private void WXrequestPayInterface(WXOrderEntry wxOrderEntry) {
        IWXAPI mWeChatShareApi;
        mWeChatShareApi = WXAPIFactory.createWXAPI(AppHook.get().currentActivity(), "YOUR_WECHAT_APP_ID", false);
        boolean isWXInstalled = mWeChatShareApi.isWXAppInstalled();
        if (!isWXInstalled) {
            Toast.makeText(AppHook.get().currentActivity(), "没有安装微信", Toast.LENGTH_SHORT).show();
        } else {
            PayReq req = new PayReq();
            req.appId = wxOrderEntry.info.appid;
            req.partnerId = wxOrderEntry.info.partnerid;
            req.prepayId = wxOrderEntry.info.prepayid;
            // The WeChat SDK expects this fixed package value for app payments.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wxOrderEntry.info.noncestr;
            // Concatenating with an empty string turns the timestamp into the String that PayReq
            // requires.
            req.timeStamp = wxOrderEntry.info.timestamp + "";
            req.sign = wxOrderEntry.info.sign;
            Toast.makeText(AppHook.get().currentActivity(), "正常调起支付", Toast.LENGTH_SHORT).show();
            mWeChatShareApi.sendReq(req);

        }
    }

    /**
     * Must be called before getPrice, payClick or setInit, since all of them write to these views.
     */
    public void setBinging(GoodsPayActivityBinding binging) {
        this.binding = binging;
    }

    /**
     * Resets the icons to show balance as selected, matching TYPE's starting value; it does not
     * reset TYPE itself.
     */
    public void setInit() {
        binding.yuerChoosePayIb1.setImageResource(R.mipmap.pay_wancheng);
        binding.weixinChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
        binding.zhifubaoChoosePayIb.setImageResource(R.mipmap.pay_dengdaiannui);
    }
}
