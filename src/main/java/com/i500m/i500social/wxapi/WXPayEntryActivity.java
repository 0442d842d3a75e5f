/*
 * Receives WeChat payment results through IWXAPI.handleIntent and shows a toast for success or
 * failure. When the static source is "1" and the user did not cancel, it opens a follow-up screen
 * chosen by the static fields PayActivity.type and idsn, or MallSaleActivity.ShoppingMall and
 * order_sn, which must already hold the paying order's values. It finishes itself after every
 * result.
 */
package com.i500m.i500social.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.AppealDetailActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.RewardSquareActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyOrderDetailActivity;
import com.i500m.royalmall.activity.MallMainActivity;
import com.i500m.royalmall.activity.MallSaleActivity;
import com.i500m.royalmall.activity.OrderDetailActivity;
import com.garrolia.library.receiver.EventMsg;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信支付结果。支付由 PayEvent 发起时（source 为 "1"），按 PayActivity.type 打开订单页面，与支付宝的结果处理相同。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /** 发起支付的地方，"1" 为 PayEvent。 */
    public static String source;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the redelivered result before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests sent from WeChat are ignored; only payment responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * errCode 0 为成功，-1 为失败，-2 为用户取消。
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == 0) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
        } else if (resp.errCode == -1) {
            Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
        }
        // A cancel (-2) skips navigation; any other non-zero code takes the failure branches
        // below.
        if ("1".equals(source) && resp.errCode != -2) {
            if ("1".equals(PayActivity.type)) {
                // Supply orders open the order detail whether the payment succeeded or failed.
                SupplyOrderDetailActivity.jumpSupplyOrderDetailActivity(this, PayActivity.idsn, "guangchang");
            } else if ("2".equals(PayActivity.type)) {
                if (resp.errCode == 0) {
                    List<String> list = new ArrayList<>();
                    list.add("REFRESH_SUPPLYLIST3");
                    // Posts a list event carrying REFRESH_SUPPLYLIST3 before opening the reward
                    // square.
                    EventBus.getDefault().post(list);
                    RewardSquareActivity.jumpRewardSquareActivity(this);
                } else {
                    AppealDetailActivity.jumpAppealDetailActivity(this, PayActivity.idsn, "guangchang");
                }
            } else if (MallSaleActivity.ShoppingMall == 4) {
                if (resp.errCode == 0) {
                    OrderDetailActivity.JumpOrderDetailActivity(this, MallSaleActivity.order_sn);
                } else {
                    MallMainActivity.JumpMallMainActivity(this);//直接回首页
                    EventBus.getDefault().post(new EventMsg("PAYSUCCESS_BACK"));
                }
            }
        }
        // Finishes in every case so this result screen does not stay on the back stack.
        finish();
    }
}
