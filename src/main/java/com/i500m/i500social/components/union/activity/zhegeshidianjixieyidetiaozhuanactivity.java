/*
 * Shows a web page whose address comes from a server call. onCreate sends the stored token and
 * mobile to huangguqugonghuixieyidejiekou, takes the URL from the first entry of the response data
 * and hands it to loadUrl, which opens it in the WebView. Links tapped inside the page open in the
 * same WebView, and a tap on the webBack layout closes the screen.
 */
package com.i500m.i500social.components.union.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.i500m.i500social.R;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.fangwenhuangguqugonghuixieyideshitileiwenjian;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class zhegeshidianjixieyidetiaozhuanactivity extends BaseRxActivity {
    private WebView webView;

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhegeshidianjixieyidetiaozhuandexmlwenjian);

        webView = (WebView) findViewById(R.id.webViewkongjian);

        RelativeLayout webBack = (RelativeLayout) findViewById(R.id.webBack);
        webBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RequestParam param = new RequestParam();
        // Both credentials are read through the activity that AppHook reports as current, not
        // through this instance.
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        Observable<ApiResponseWraper<fangwenhuangguqugonghuixieyideshitileiwenjian>> httpInterface = AbstractAppContext.service().huangguqugonghuixieyidejiekou(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<fangwenhuangguqugonghuixieyideshitileiwenjian>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ApiResponseWraper<fangwenhuangguqugonghuixieyideshitileiwenjian> listEntry) {
                        // Relies on the response holding at least one data entry; only the first
                        // entry's URL is used.
                        String  url =listEntry.getData().get(0).getUrl();
                        loadUrl(url);

                    }
                });


    }

    private void loadUrl(String url) {

        webView.loadUrl(url);
        // The client is attached after loadUrl has started. Its override loads each URL the page
        // navigates to in this same view and returns true, so links stay inside the WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean
            shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


}
