/*
 * Shows an order number and amount, asks the server for an Alipay order string, runs the Alipay
 * SDK with it, then opens StatePayActivity with the outcome. The pay button calls getPayInfo,
 * which signs and posts the request. A 200 code passes the data string to pay, which runs PayTask
 * on a worker thread and sends the raw result back through the handler on the main thread. Each
 * instance's onCreate overwrites the static order fields, so the most recently opened page's
 * values win.
 */
package com.i500m.i500social.model.conveniencestore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.i500m.i500social.http.RequestPath;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.components.pay.utilszhifubao.PayResult;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旧版订单支付页：显示订单号和金额，用支付宝付款，结果交给 StatePayActivity。
 * extra：order_sn、total_fee、ifActivity（来源页面）、shopId。订单号、金额和来源存在静态字段里，
 * 支付状态页用它们返回或重新付款。服务订单走服务支付接口，电费走缴费支付接口，其余走商品订单支付接口；
 * 接口返回 data 为支付宝订单串。
 */
public class PayActivity extends BaseActivity implements View.OnClickListener {

    public static String order_sn;
    public static String total_fee;
    public static String ifActivity;

    private static final int SDK_PAY_FLAG = 1;

    private String shopId;

    /**
     * Created during field initialisation on the activity's thread, so starting StatePayActivity
     * and finishing happen on that thread, even though the SDK result comes from the worker.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((String) msg.obj);
                // 9000 为支付成功，其余为失败或取消
                Intent intent = new Intent(PayActivity.this, StatePayActivity.class);
                // The state page receives only "0" or "1" instead of the SDK status, so it cannot
                // tell a cancel from a failure.
                intent.putExtra("status_code", TextUtils.equals(payResult.getResultStatus(), "9000") ? "0" : "1");
                intent.putExtra("order_sn", order_sn);
                startActivity(intent);
                // Finishing removes the pay page from the back stack, so pressing back on the
                // state page does not return here.
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        // These static fields are rewritten every time, replacing values from any earlier order;
        // below, a missing total_fee shows blank rather than a currency sign followed by null.
        order_sn = getIntent().getStringExtra("order_sn");
        total_fee = getIntent().getStringExtra("total_fee");
        ifActivity = getIntent().getStringExtra("ifActivity");
        shopId = getIntent().getStringExtra("shopId");

        ((TextView) findViewById(R.id.pay_tv_OrderSn)).setText(order_sn);
        ((TextView) findViewById(R.id.pay_tv_TotalFee)).setText(total_fee == null ? "" : "￥" + total_fee);
        ImageButton pay_ib_Back = (ImageButton) findViewById(R.id.pay_ib_Back);
        Button pay_btn_Alipay = (Button) findViewById(R.id.pay_btn_Alipay);
        pay_ib_Back.setOnClickListener(this);
        pay_btn_Alipay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_ib_Back:
                finish();
                break;
            case R.id.pay_btn_Alipay:
                getPayInfo();
                break;
        }
    }

    private String payUrl() {
        // Uses exact, case-sensitive matches on the caller name; for example,
        // "ServiceItemActivity" goes to the service endpoint, while an unknown or null ifActivity
        // falls through to APP_PAY.
        if ("serviceOrderActivity".equals(ifActivity) || "ServiceItemActivity".equals(ifActivity)) {
            return RequestPath.SERVICE_ORDER_PAY;
        } else if ("ElectricityFeesDetailsActivity".equals(ifActivity)) {
            return RequestPath.CHINAEPAY;
        }
        return RequestPath.APP_PAY;
    }

    /**
     * 向服务器取本订单的支付宝订单串，取到后调起支付宝。
     */
    private void getPayInfo() {
        // Stops before building the request when offline, showing the same toast as a network
        // failure.
        if (!NetStatusUtil.getStatus(this)) {
            ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
            return;
        }
        String uid = SharedPreferencesUtil.getUid(this);
        String mobile = SharedPreferencesUtil.getMobile(this);
        // Seconds since the epoch; the same value is sent as timestamp and fed into the signature,
        // so the two always match.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signed values, in order, are uid, mobile and order_sn, and each of them is also sent
        // as its own body parameter.
        ArrayList<String> paramsList = new ArrayList<String>();
        paramsList.add(uid);
        paramsList.add(mobile);
        paramsList.add(order_sn);
        RequestParams params = new RequestParams();
        params.addBodyParameter("appId", "YOUR_APP_ID");
        params.addBodyParameter("timestamp", timestamp);
        params.addBodyParameter("dev", "2");
        params.addBodyParameter("sign", MD5.createSign(paramsList, timestamp));
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("token", SharedPreferencesUtil.getToken(this));
        params.addBodyParameter("order_sn", order_sn);
        // shop_id is sent only when a non-empty shopId extra was given.
        if (!TextUtils.isEmpty(shopId)) {
            params.addBodyParameter("shop_id", shopId);
        }
        new HttpUtils().send(HttpRequest.HttpMethod.POST, payUrl(), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result);
                    // code is compared as a string; with "200", data goes to pay unchanged, and
                    // any other code shows the server's message in a toast.
                    if ("200".equals(jsonObject.getString("code"))) {
                        pay(jsonObject.getString("data"));
                    } else {
                        ShowUtil.showToast(PayActivity.this, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing key is only logged, so the user sees no
                    // feedback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                ShowUtil.showToast(PayActivity.this, getResources().getString(R.string.connect_failuer_toast));
            }
        });
    }

    private void pay(final String orderInfo) {
        // PayTask.pay waits for the Alipay flow to finish, so it runs on a new thread and posts
        // its raw result string to the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(PayActivity.this).pay(orderInfo, true);
                Message msg = Message.obtain();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
