/*
 * Displays the web page named in the "url" intent extra, in a WebView with JavaScript on and mixed
 * content allowed in compatibility mode. Only http and https addresses are loaded; anything else
 * leaves the view blank and shows no progress dialog. A progress dialog appears when loading
 * starts and closes when a page finishes, and SSL errors cancel the load. The WebView is destroyed
 * along with the activity.
 */
package com.i500m.i500social.components.aplan.ui.activity;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityStepActionWebBinding;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class AplanWebActivity extends BaseRxActivity {
    ActivityStepActionWebBinding binding;
    private String url;

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityStepActionWebBinding) getDataBinding(R.layout.activity_step_action_web));
        url = getIntent().getStringExtra("url");
        Log.e("Web", String.valueOf(url));
        WebSettings wetSettings = binding.stepActionWebView.getSettings();

        //兼容混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wetSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //支持javascript
        wetSettings.setJavaScriptEnabled(true);

        // Remote debugging of web contents is switched on only for debuggable builds running
        // KitKat or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        binding.stepActionWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the default result lets the WebView follow link navigations itself
                // instead of handing them to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialogUtils.dismissDialog();

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page on any certificate error instead of proceeding.
                handler.cancel();
            }
        });

        loadUrl(url);
        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        binding.shareIcon.setVisibility(View.GONE);
    }

    /**
     * Checks the parsed scheme without regard to case. A string starting "HTTPS:" passes, while
     * "file:" or a string with no scheme (scheme null) fails.
     */
    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void loadUrl(String url) {
        if (!isWebUrl(url)) {
            return;
        }
        binding.stepActionWebView.loadUrl(url);
        // The dialog is shown only after the scheme check passes, so a rejected address never
        // leaves a dialog open waiting for onPageFinished.
        ProgressDialogUtils.showDialog(context);
        binding.stepActionWebView.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy. The binding is still held, so the WebView can still be
        // reached here.
        binding.stepActionWebView.destroy();
    }


}
