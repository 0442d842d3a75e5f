/*
 * Shows the page at a URL handed in by setUrl in a JavaScript-enabled WebView. setUrl must run
 * before initComponents, which loads that URL once.
 */
package com.i500m.royalmall.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.i500m.royalmall.R;
import com.i500m.royalmall.databinding.FragmentMallInfoWebBinding;
import com.garrolia.library.component.BaseFragment;

public class MallInfoWebFragment extends BaseFragment {
    FragmentMallInfoWebBinding binding;
    private String url;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mall_info_web, viewGroup, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        binding.mallWebView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21, hence the version check; compatibility
            // mode lets an HTTPS page load some HTTP resources.
            binding.mallWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.mallWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation the WebView asks about is answered by loading the stored url
                // field, not the requested address, and returning true stops the WebView's own
                // load. The platform calls this overload only from API 24.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        loadUrl(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }


    private void loadUrl(String url) {
        binding.mallWebView.loadUrl(url);
        // The reload runs right after loadUrl, so the same page is requested a second time.
        binding.mallWebView.reload();
    }

}
