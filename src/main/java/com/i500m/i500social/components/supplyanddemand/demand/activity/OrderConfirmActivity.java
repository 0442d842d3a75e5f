/*
 * Opens for one order id and asks the server for that order's state, sending the user's mobile
 * number and token. When the reply code is not "200", it shows the server's message. The id
 * travels as the int extra "oid" and is read into the oid field before load runs.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.supplyanddemand.OrderStateEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的推单的任务流程订单详情；订单 id 放在 "oid"（int）里，推送和我的需求列表都这样打开它
 */
public class OrderConfirmActivity extends BaseRxActivity {
    private int oid;

    public static void jumpOrderConfirmActivity(Context context, String id) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        // Integer.valueOf throws NumberFormatException if id is null or not a decimal int, before
        // the activity starts.
        intent.putExtra("oid", Integer.valueOf(id));
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getDataBinding(R.layout.activity_order_confirm));
        // A missing extra gives 0, which is still sent as the order id.
        oid = getIntent().getIntExtra("oid", 0);
        load();
    }

    private void load() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("oid", oid);
        // The request is only built here; it runs once it is subscribed below.
        Observable<ApiResponseWraper<OrderStateEntry>> httpInterface = SocialApplication.service().getOrderState(param);
        // Results are observed on the main thread, where the toast is shown.
        httpInterface.compose(this.<ApiResponseWraper<OrderStateEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<OrderStateEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<OrderStateEntry>>(this) {
                    // HTTP failures get no handling in this override.
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<OrderStateEntry> result) {
                        // The code is compared as a string and must be non-null here.
                        if (!result.getCode().equals("200")) {
                            ShowUtil.showToast(context, result.getMessage());
                        }
                    }
                });
    }
}
