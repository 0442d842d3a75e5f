/*
 * Shows the detail page of one policy or service entry inside a WebView. The launcher passes a
 * type (POLICY_INIT or SERVICE_INIT) and an id; onCreate sets the title and calls loadPolicy or
 * loadService. These fetch the detail record and, on a "200" code, store it and pass it to
 * initPolicyWeb or initServiceWeb. Those record the page URL and image list, configure the WebView
 * with JavaScript, mixed-content mode, a link and SSL client and a JavaScript bridge, then call
 * loadUrl. loadUrl shows a progress dialog that onPageFinished dismisses. The share button reads
 * url and the stored record, and does nothing while url is null or empty.
 */
package com.i500m.i500social.components.union.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityUnionWebBinding;
import com.i500m.i500social.utils.ShareUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.union.PolicyDetails;
import com.garrolia.library.entries.union.ServiceDetails;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import i500social.i500m.com.component.image.ImagePagerActivity;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UnionWebActivity extends BaseRxActivity {
    ActivityUnionWebBinding binding;
    /**
     * Policy detail record, set only on the POLICY_INIT path; the share action reads its name.
     */
    private PolicyDetails data;
    /**
     * Service detail record, set only on the SERVICE_INIT path; the share action reads its name.
     */
    private ServiceDetails serviceDetails;
    /**
     * Page address taken from the detail record; null until a detail request succeeds.
     */
    private String url;
    /**
     * POLICY_INIT or SERVICE_INIT from the intent, or -1 when the extra is absent.
     */
    private int type;
    private String id;
    /**
     * Images the page's script can open by index: one entry for a policy, one per banner for a
     * service.
     */
    private ArrayList<String> imgList;
    public static final int POLICY_INIT =1;
    public static final int SERVICE_INIT =2;
    public static final String WEB_TYPE="web_type";
    @Override
    public void initTitleBar() {

    }

    /**
     * type decides which detail request runs; a value other than POLICY_INIT or SERVICE_INIT
     * leaves the screen without a title or request.
     */
    public static void JumpUnionWebActivity(final Context context , int type,String id){
        Intent intent=new Intent(context, UnionWebActivity.class);
        intent.putExtra(WEB_TYPE, type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = getDataBinding(R.layout.activity_union_web));
        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.iconShare, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Nothing is shared until a detail response has filled in url.
                if (url==null||url.equals("")){

                }else {
                    // 1 and 2 are the values of POLICY_INIT and SERVICE_INIT; the type picks which
                    // stored record supplies the share title.
                    if (type == 1) {
                        ShareUtils.shareStepAction(context, url,data.getItem().getName(), "工会信息抢先知道 会员沟通智能便捷");
                    } else if (type == 2) {
                        ShareUtils.shareStepAction(context, url,serviceDetails.getItem().getName(), "工会信息抢先知道 会员沟通智能便捷");
                    }
                }
            }
        });


        // -1 is the fallback when the intent carries no type, and neither branch below then runs.
        type = getIntent().getIntExtra(WEB_TYPE, -1);
        id = getIntent().getStringExtra("id");
        if (type == -1){

        }
        if (type == POLICY_INIT){
            binding.title.setText("政策详情");
            loadPolicy();
        }else if (type == SERVICE_INIT){
            binding.title.setText("信息详情");
            loadService();
        }

    }

    private void initPolicyWeb(PolicyDetails entry){
        // The URL is stored in the field first so the share button can use it once the page is set
        // up.
        url = entry.getItem().getHref();
        imgList = new ArrayList<>();
        // A policy has a single image, so the bridge's position 0 refers to it.
        imgList.add(entry.getItem().getImage());
        WebSettings wetSettings = binding.unionWebView.getSettings();
        // Mixed-content modes exist only from Lollipop on; compatibility mode lets an HTTPS page
        // load some HTTP sub-resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wetSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //js调用Android方法必须设置为true
        wetSettings.setJavaScriptEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Remote inspection of page contents follows the app's debuggable flag, so it is on
            // only in debuggable builds; the call needs KitKat or later.
            WebView.setWebContentsDebuggingEnabled(isDebuggable());
        }
        binding.unionWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog that loadUrl opened, once the page has finished loading.
                ProgressDialogUtils.dismissDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops loading of any page whose certificate check fails.
                handler.cancel();
            }
        });
        // Exposes unionJS to page scripts as the global object android, so a page can call
        // android.TradeUnionServiceBanner(index).
        binding.unionWebView.addJavascriptInterface(new unionJS(),"android");
        loadUrl(url);

    }

    private void initServiceWeb(ServiceDetails entry){
        url = entry.getItem().getHref();
        Log.e("okhttp",url);
        imgList = new ArrayList<>();
        // One image per banner, kept in banner order so an index sent by the page matches the same
        // banner.
        for (int i = 0 ; i<entry.getItem().getBanner().size();i++){
            imgList.add(entry.getItem().getBanner().get(i).getImage());
        }
        WebSettings wetSettings = binding.unionWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wetSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //js调用Android方法必须设置为true
        wetSettings.setJavaScriptEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(isDebuggable());
        }
        binding.unionWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtils.dismissDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        binding.unionWebView.addJavascriptInterface(new unionJS(),"android");
        loadUrl(url);
    }

    private boolean isDebuggable(){
        // FLAG_DEBUGGABLE reflects the manifest's debuggable attribute, which debug builds
        // normally set.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private void loadUrl(String url){
        // Starts the load, then shows the progress dialog that the WebViewClient's onPageFinished
        // dismisses.
        binding.unionWebView.loadUrl(url);
        ProgressDialogUtils.showDialog(context);
        binding.unionWebView.reload();
    }

    private void loadPolicy(){
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        // id is the value the launcher put in the intent.
        param.put("id", id);
        Observable<ApiResponseWraper<PolicyDetails>> httpInterface = SocialApplication.service().policyDetails(param);
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<PolicyDetails>>(this) {

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context,"网络异常");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<PolicyDetails> liftCircleEntry) {
                        // The code is compared as a string, and only the first element of
                        // getData() is used.
                        if (liftCircleEntry.getCode().equals("200")){
                            // Stored before the page is set up so the share action can read the
                            // record's name.
                            data=liftCircleEntry.getData().get(0);
                            initPolicyWeb(liftCircleEntry.getData().get(0));
                        }else {
                            ShowUtil.showToast(context,liftCircleEntry.getMessage());
                        }


                    }
                });
    }

    private void loadService(){
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        param.put("id", id);
        Observable<ApiResponseWraper<ServiceDetails>> httpInterface = SocialApplication.service().serviceDetails(param);
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<ServiceDetails>>(this) {

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context,"网络异常");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ServiceDetails> liftCircleEntry) {
                        // On a "200" code, the first data element becomes serviceDetails and
                        // drives the page setup; any other code shows the server's message.
                        if (liftCircleEntry.getCode().equals("200")){
                            serviceDetails = liftCircleEntry.getData().get(0);
                            initServiceWeb(liftCircleEntry.getData().get(0));
                        }else {
                            ShowUtil.showToast(context,liftCircleEntry.getMessage());
                        }


                    }
                });
    }

    class unionJS{
        /**
         * Only annotated methods are visible to scripts from Android 4.2 on. position is an index
         * into imgList, handed to the image pager with the whole list.
         */
        @JavascriptInterface
        public void TradeUnionServiceBanner(int position){
            ImagePagerActivity.jumpImagePagerActivity(context,imgList,position);
        }
    }
}
