/*
 * Shows one headline, in one of two modes chosen by the "is_adv" extra. With "0", "head_id" holds
 * a web address that loads straight into the WebView, with the operation bar hidden. Any other
 * value fetches the headline from the server, binds it to the layout and then loads its detail
 * page. A progress dialog opens in onCreate. The activity registers on EventBus so TopLineItemBean
 * posts can rebind the layout, and it unregisters in onDestroy.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.i500m.i500social.components.find.ui.fragment.ToplineFragmnet;
import com.i500m.i500social.databinding.ActivityTopLineDetailBinding;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TopLineDetailActivity extends BaseRxActivity {
    private ActivityTopLineDetailBinding binding;
    /**
     * In ad mode this holds a page address; otherwise it holds the headline id sent to the server
     * and put into the detail page address.
     */
    private String head_id;
    private Context context;
    private int position = -1;
    private ToplineFragmnet toplineFragmnet;
    private FragmentManager fManager;
    private TopLineEvent topLineEvent;

    @Override
    public void initTitleBar() {

    }


    /**
     * is_adv must be "0" for an ad address in head_id; any other string opens a headline by id.
     */
    public static void jumpTopLineDetailActivity(Context context, String head_id, String is_adv) {
        Intent intent = new Intent(context, TopLineDetailActivity.class);
        intent.putExtra("head_id", head_id);
        intent.putExtra("is_adv", is_adv);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityTopLineDetailBinding) getDataBinding(R.layout.activity_top_line_detail);
        setContentView(binding);
        context = this;
        Intent intent = getIntent();
        // The dialog is dismissed by the HTTP callbacks, by link navigation, when a page finishes
        // loading, or at once when the ad address is not http(s).
        ProgressDialogUtils.showDialog(context);
        // Only the exact string "0" selects ad mode; "1" or any other value takes the headline
        // branch.
        if (intent.getStringExtra("is_adv").equals("0")) {
            head_id = intent.getStringExtra("head_id");

            WebSettings mWebSettings = binding.toplineDetail.getSettings();

            //允许https页面加载http内容
            if (Build.VERSION.SDK_INT  >= 21) {
                WebSettings settings = binding.toplineDetail.getSettings();
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            //让WebView能够执行javaScript
            mWebSettings.setJavaScriptEnabled(true);
            //true表示支持DOM storage API，false表示不支持
            mWebSettings.setDomStorageEnabled(true);
            //设置webview是否能访问File文件
            mWebSettings.setAllowFileAccess(false);
            //设置支持缓存
            mWebSettings.setAppCacheEnabled(true);
            //设置web form表单是否可以保存
            mWebSettings.setSaveFormData(false);
            binding.toplineDetail.
                    setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Only http and https links open in this view. Returning true tells
                            // the WebView the app handled the URL, so other schemes go nowhere.
                            if (isWebUrl(url)) {
                                view.loadUrl(url);
                            }
                            ProgressDialogUtils.dismissDialog();
                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            ProgressDialogUtils.dismissDialog();
                        }


                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            //证书校验失败时停止加载
                            handler.cancel();
                        }
                    });
            binding.toplineOpare.setVisibility(View.GONE);
            binding.titleContent.setText("社区广告");
            // A head_id without an http(s) scheme is never loaded, and the dialog is closed at
            // once so it cannot stay up.
            if (isWebUrl(head_id)) {
                binding.toplineDetail.loadUrl(head_id);
                binding.toplineDetail.reload();
            } else {
                ProgressDialogUtils.dismissDialog();
            }
        } else {
            binding.titleContent.setText("头条详情");
            binding.toplineOpare.setVisibility(View.VISIBLE);
            // Read through getExtras here, but it is the same "head_id" string extra that
            // jumpTopLineDetailActivity puts in.
            head_id = intent.getExtras().getString("head_id");
            loadData();

        }

        topLineEvent = new TopLineEvent();
        binding.setTopLineEvent(topLineEvent);
        // EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }

    /**
     * Sends head_id with the stored token and mobile number, ties the request to the activity
     * lifecycle via bindToLifecycle, and handles the reply in HttpAction callbacks. Both the
     * success and error callbacks close the dialog.
     */
    public void loadData() {
        RequestParam param = new RequestParam();
        param.put("head_id", head_id);
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));

        Observable<ApiResponseWraper<TopLineItemBean>> httpInterface = SocialApplication.service().getTopLineDetail(param);

        httpInterface.doOnNext(new Action1<ApiResponseWraper<TopLineItemBean>>() {
            @Override
            public void call(ApiResponseWraper<TopLineItemBean> liftCircleEntry) {

            }
        }).compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<TopLineItemBean>>(context) {

            @Override
            public void onHttpError(Response response) {
                ProgressDialogUtils.dismissDialog();
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<TopLineItemBean> liftCircleEntry) {
                ProgressDialogUtils.dismissDialog();
                // The code is compared as the string "200". Only then is the first data item bound
                // and the detail page loaded; other codes leave the view empty.
                if (liftCircleEntry.getCode().equals("200")) {
                    binding.setTopLineItemBean(liftCircleEntry.getData().get(0));
                    // The address is built from head_id and passed through RxFactory.baseUrl
                    // before loading.
                    binding.toplineDetail.loadUrl(RxFactory.baseUrl("http://m.social-app.example/head-lines/details?id=" + head_id));
                }
            }


        });
    }


    /**
     * Rebinds the layout when a TopLineItemBean is posted. With no threadMode given, EventBus
     * calls it on the poster's thread.
     */
    @Subscribe
    public void onEventMainThread(TopLineItemBean itemBean) {
        binding.setTopLineItemBean(itemBean);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
