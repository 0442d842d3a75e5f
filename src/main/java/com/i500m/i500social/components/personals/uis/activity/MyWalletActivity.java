/*
 * Shows the wallet balance fetched by loadData. loadData runs in onCreate and again in every
 * onResume, so the first launch sends the request twice. A MyWalletEvent is opened when the screen
 * is created and closed in onDestroy. A good response also caches the balance in
 * SharedPreferencesUtil, and the screen falls back to that cached value when the server returns
 * another code.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.events.MyWalletEvent;
import com.i500m.i500social.databinding.ActivityMyWalletBinding;
import com.i500m.i500social.utils.NumAnim;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.wallet.MyAccountEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MyWalletActivity extends BaseRxActivity {

    private ActivityMyWalletBinding binding;
    MyWalletEvent event;

    @Override
    public void initTitleBar() {
    }

    public static void jumpMyWalletActivity(Context context){
        Intent intent=new Intent(context,MyWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding=(ActivityMyWalletBinding) getDataBinding(R.layout.activity_my_wallet));
        event=new MyWalletEvent();
        event.openMyWalletEventEventbus();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        event.closeMyWalletEventEventbus();
    }

    public void loadData(){
        RequestParam requestParam = new RequestParam();
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        requestParam.put("token",SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<MyAccountEntry>> observable = SocialApplication.service().getUserAccount(requestParam);
        observable.compose(this.<ApiResponseWraper<MyAccountEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MyAccountEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyAccountEntry>>(context) {
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyAccountEntry> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        // With code 200 but an empty data list, nothing on screen changes and the
                        // cache keeps its old value.
                        if(advInfos.getCode().equals("200")){
                            if(advInfos.getData().size()>0){
                                SharedPreferencesUtil.setAccount(context,advInfos.getData().get(0).getAccount());
                                // A balance under 100 is set directly as the float's text, e.g.
                                // "12.5" shows 12.5 and "5" shows 5.0. A balance of 100 or more is
                                // animated by NumAnim with 1000 as its duration argument.
                                float peice=Float.valueOf(advInfos.getData().get(0).getAccount());
                                if(peice<100) binding.walletBalance.setText(peice+"");
                                else NumAnim.startAnim(binding.walletBalance, peice, 1000);
                            }
                        }
                        else{
                            // Any non-200 code shows the cached balance, animated whatever its
                            // size; a cached value that Float.valueOf cannot parse throws here.
                            float peice=Float.valueOf(SharedPreferencesUtil.getAccount(context));
                            NumAnim.startAnim(binding.walletBalance, peice, 1000);
                        }
                    }
                    @Override
                    public void onHttpError(Response response) {
                        // On an HTTP error only the dialog is closed, and the balance text keeps
                        // its previous value.
                        ProgressDialogUtils.dismissDialog();
                    }
                });

    }
}
