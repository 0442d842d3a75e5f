/*
 * Configures a WebView with JavaScript on and UTF-8 text, then loads either an HTML string or a
 * URL, chosen by type.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在 WebView 中显示网页或一段 HTML。
 */
public class WebViewUtils {

    /**
     * @param type      0 显示 content 中的 HTML，其他值打开 url
     * @param fitImages 为 true 时 HTML 中的图片按控件宽度缩放
     */
    public static void showWebView(Context context, int type, String url, WebView webView, String content,
                                   boolean fitImages) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        if (type == 0) {
            String html = content == null ? "" : content;
            if (fitImages) {
                // The style rule goes before the content so that images wider than the view scale
                // down and keep their aspect ratio.
                html = "<style>img{max-width:100%;height:auto;}</style>" + html;
            }
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }
}
