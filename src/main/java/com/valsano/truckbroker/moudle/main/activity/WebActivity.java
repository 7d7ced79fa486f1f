package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;

/**
 * Shows the page at the "path" extra in a WebView, with the "title" extra (if any) as the screen
 * title. Links open inside the page; Back goes back through the page history first.
 */
public class WebActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Bundle bundle = getIntent().getExtras();
        String path = bundle == null ? null : bundle.getString("path");
        String title = bundle == null ? null : bundle.getString("title");
        if (title != null && tv_title != null) {
            tv_title.setText(title);
        }
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (path != null) {
            webView.loadUrl(path);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
