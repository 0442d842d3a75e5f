/*
 * Receives WeChat payment results. The IWXAPI created in onCreate hands each incoming Intent to
 * this handler. onResp shows a toast for the outcome and opens the order detail for the order id
 * stored in GoodsPayActivity.idsn.
 */
package com.i500m.royalmall.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.GoodsPayActivity;
import com.i500m.royalmall.activity.OrderDetailActivity;
import com.garrolia.library.component.BaseRxActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseRxActivity implements IWXAPIEventHandler{
	
	private Context mContext;
	private IWXAPI api;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        
        mContext = this;
        
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");

        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent returning the newest result when this activity is reused.
		// handleIntent must run again because onCreate is not called in that case.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		System.out.println("WXPayEntryActivity.onReq");
	}

	@Override
	public void onResp(BaseResp resp) {

		System.out.println("WXPayEntryActivity.onResp");

		// 0, -1 and -2 match the SDK's ERR_OK, ERR_COMM and ERR_USER_CANCEL. All three open the
		// same order detail, only -2 shows no toast, and any other code does nothing.
		if (resp.errCode == 0) {

			System.out.println("WXPayEntryActivity.onResp=0");
				Toast.makeText(WXPayEntryActivity.this,"支付成功",Toast.LENGTH_LONG).show();

			OrderDetailActivity.JumpOrderDetailActivity(this, GoodsPayActivity.idsn);
		}else if (resp.errCode == -1) {
			System.out.println("WXPayEntryActivity.onResp=-1");
				Toast.makeText(WXPayEntryActivity.this, "支付失败 ", Toast.LENGTH_LONG).show();

			OrderDetailActivity.JumpOrderDetailActivity(this, GoodsPayActivity.idsn);
		}else if (resp.errCode == -2) {
			System.out.println("WXPayEntryActivity.onResp=-2");

			OrderDetailActivity.JumpOrderDetailActivity(this, GoodsPayActivity.idsn);
		}
	}

}
