/*
 * Displays the registration agreement page in a WebView loaded from a fixed address, with an image
 * button that closes the screen.
 */
package com.i500m.i500social.components.register.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.ActivityRegisterAgreementBinding;
import com.garrolia.library.component.BaseRxActivity;

public class RegisterAgreementActivity extends BaseRxActivity {
    ActivityRegisterAgreementBinding agreementBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(agreementBinding= (ActivityRegisterAgreementBinding) getDataBinding(R.layout.activity_register_agreement));
        // The back button is looked up with findViewById even though the layout was inflated
        // through data binding.
        ImageButton iamge_back= (ImageButton) findViewById(R.id.iamge_back);
        iamge_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView= (WebView) findViewById(R.id.webview_register_agreement);
        // No WebViewClient or settings are applied here, so the page loads with WebView defaults.
        webView.loadUrl("http://m.social.example/agreement/index");

    }

    @Override
    public void initTitleBar() {

    }
}
