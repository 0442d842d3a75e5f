/*
 * Hosts a competition web page in a WebView and lets the page trigger native actions through a
 * JavaScript bridge. The launcher packs status, url and id into a "bundle" extra. onCreate appends
 * the user id and an MD5 digest to the url, configures the WebView, and loads the page behind a
 * progress dialog that onPageFinished dismisses. The page calls walkNeed, walkNotNeed or myPrizes
 * on the "android" object, which lead to certification, join or the prize list. Leaving through
 * the back icon or the Back key posts a "refresh" EventBus message.
 */
package com.i500m.i500social.components.step.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.components.personals.uis.fragment.IdentityAuthenticationFragment;
import com.i500m.i500social.databinding.ActivityStepActionWebBinding;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShareUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StepActionWebActivity extends BaseRxActivity {
    ActivityStepActionWebBinding binding;
    private String url;
    /**
     * Competition id from the launch bundle. join sends it as aid, and certification parses it as
     * an int for InsuranceActivity.
     */
    private String aid;

    @Override
    public void initTitleBar() {

    }

    /**
     * Every status packs status, url and id. Status 1 also packs isJoin, and status 3 also packs
     * isHave. map must be non-null.
     */
    public static void JumpStepActionWebActivity(Context context, int status, Map<String, String> map) {

        Intent intent = new Intent(context, StepActionWebActivity.class);
        Bundle bundle = new Bundle();
        if (status == 1) {
            bundle.putString("isJoin", map.get("isJoin"));
        } else if (status == 3) {
            bundle.putString("isHave", map.get("isHave"));
        }
        bundle.putInt("status", status);
        bundle.putString("url", map.get("url"));
        bundle.putString("id", map.get("id"));

        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityStepActionWebBinding) getDataBinding(R.layout.activity_step_action_web);
        setContentView(binding);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        aid = bundle.getString("id");
        url = bundle.getString("url");

        int status = bundle.getInt("status");
        String uid = SharedPreferencesUtil.getUid(this);
        // Replaces the url read above. For a base url B and uid 42, the result is B?id=42&encrypt=
        // followed by the MD5 of "42_i500m". B must have no query of its own, or a second '?' is
        // added.
        url = bundle.getString("url")+"?id="+uid+"&encrypt="+ MD5.stringToMD5(uid+"_i500m");
        Log.e("Web",url);
        WebSettings wetSettings = binding.stepActionWebView.getSettings();
        // setMixedContentMode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            wetSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // JavaScript must be on for the page to reach the joinJs bridge registered below.
        wetSettings.setJavaScriptEnabled(true);


        binding.stepActionWebView.setWebContentsDebuggingEnabled(true);


        binding.stepActionWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps every followed link inside this WebView instead of passing
                // it to another app.
                view.loadUrl(request.getUrl().toString());//view原生web  url加载页面地址
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog that loadUrl shows before loading.
                ProgressDialogUtils.dismissDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL error the load is cancelled rather than continued.
                handler.cancel();
            }
        });
        // Exposes joinJs to page scripts as window.android. Only its @JavascriptInterface methods
        // can be called from the page.
        binding.stepActionWebView.addJavascriptInterface(new joinJs(), "android");


        loadUrl(url);




        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EventBus.getDefault().post(new EventMsg("refresh"));
                StepActionWebActivity.this.finish();
            }
        });

        RxViewEvent.rxEvent(binding.shareIcon, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // url already carries a query, so "&share=1" adds one more parameter. Both
                // branches pass the same title and description.
                if (status == 3) {
                    ShareUtils.shareStepAction(context, url + "&share=1", "万人健步走比赛盛大开幕千万房款等你来拿", "参与万人健步走比赛，取得名次的用户将会获得住房首付款哦！");
                } else {
                    ShareUtils.shareStepAction(context, url + "&share=1", "万人健步走比赛盛大开幕千万房款等你来拿", "参与万人健步走比赛，取得名次的用户将会获得住房首付款哦！");
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            EventBus.getDefault().post(new EventMsg("refresh"));
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the load, shows the progress dialog that onPageFinished later dismisses, and then
     * reloads the WebView.
     */
    private void loadUrl(String url) {
        binding.stepActionWebView.loadUrl(url);
        ProgressDialogUtils.showDialog(context);
        binding.stepActionWebView.reload();
    }

    /**
     * Methods the page calls through the "android" object. walkNeed runs certification,
     * walkNotNeed runs join, and myPrizes opens the prize list.
     */
    class joinJs {

        @JavascriptInterface
        public void walkNeed() {

            StepActionWebActivity.this.certification();
        }

        @JavascriptInterface
        public void walkNotNeed() {
            StepActionWebActivity.this.join();
        }

        @JavascriptInterface
        public void myPrizes() {
            MyPrizesListActivity.jumpMyPrizesListActivity(context);
        }

    }

    /**
     * Opens PayPasswordActivity hosting IdentityAuthenticationFragment with a fixed title. It is
     * started from whichever activity AppHook reports as current.
     */
    PopupWindowUtils.OnClickListener onClickListeners1 = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {

            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(),
                    IdentityAuthenticationFragment.class.getName(), "身份认证");
        }
    };

    /**
     * Asks the server for the user's verification record using mobile, token and the device IMEI.
     * Unlike join, this subscription is not bound to the activity lifecycle.
     */
    private void certification() {
        TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String szImei = TelephonyMgr.getDeviceId();
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("imei", szImei);
        Observable<ApiResponseWraper<UserVerticalEntry>> httpInterface = SocialApplication.service().isUserSetVertification(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        // Both callbacks dismiss the progress dialog first.
                        ProgressDialogUtils.dismissDialog();
                        ShowUtil.showToast(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        if (advInfos.getCode().equals("200")) {

                            // Uses the first record, so data must not be empty. Whether its status
                            // is "1" or not, InsuranceActivity opens with that record and aid, and
                            // aid must be numeric for Integer.valueOf.
                            if (advInfos.getData().get(0).status.equals("1")) {
                                InsuranceActivity.JumpInsuranceActivity(context, advInfos.getData().get(0), Integer.valueOf(aid));

                            } else {
                                InsuranceActivity.JumpInsuranceActivity(context, advInfos.getData().get(0), Integer.valueOf(aid));
                            }
                        } else {
                            ShowUtil.showToast(context, advInfos.getMessage());
                        }
                    }
                });
    }

    private void join() {
        // A device with neither step sensor gets a message, and no request is sent.
        if (!isSupportStepCountSensor(context)) {
            ShowUtil.showToast1(context, "由于硬件限制，该手机不支持记步，很遗憾，您不能参加本次比赛。");
        } else {
            TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String szImei = TelephonyMgr.getDeviceId();
            RequestParam param = new RequestParam();
            param.put("token", SharedPreferencesUtil.getToken(this));
            param.put("mobile", SharedPreferencesUtil.getMobile(this));
            param.put("aid", aid);
            param.put("imei", szImei);
            Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().joinAction(param);
            // The join request carries token, mobile, aid and IMEI, and bindToLifecycle ties the
            // subscription to this activity.
            httpInterface.compose(bindToLifecycle())
                    .compose(RxFactory.callerSchedulers())
                    .subscribeOn(Schedulers.newThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<ApiResponseWraper<List>>(this) {

                        @Override
                        public void onHttpError(Response response) {
                            ShowUtil.showToast(context, "网络异常，请稍后重试");
                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<List> liftCircleEntry) {
                            // On success it opens the team list for aid and finishes this screen,
                            // so Back from the list does not return to the web page.
                            if (liftCircleEntry.getCode().equals("200")) {
                                StepTeamListActivity.jumpStepSearchActivity(context, aid);
                                StepActionWebActivity.this.finish();
                            } else {
                                ShowUtil.showToast(context, liftCircleEntry.getMessage());
                            }
                        }
                    });
        }
    }
    /**
     * Both step sensor types were added in API 19, which matches the KITKAT target.
     * getDefaultSensor returns null when a type is absent, so either sensor alone is enough to
     * return true.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isSupportStepCountSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        return countSensor != null || detectorSensor != null;
    }
}
