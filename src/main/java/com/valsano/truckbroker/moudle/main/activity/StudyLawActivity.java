/*
 * Shows a web page in a WebView by loading a fixed base address with the current user id appended,
 * and copies each page title into the activity's title view. A JavaScript bridge named "android"
 * lets the page close the activity, or allow the back key to finish it by calling closeWindow with
 * 1001. Back first walks the WebView's history and finishes the activity only when there is no
 * history and the page has allowed it.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.utils.PrefGetter;

public class StudyLawActivity extends BaseActivity {

    private WebView web_study;
    private boolean isFirst = true ;
    private boolean canBack;
    JsInteration javascriptInterface;
    /**
     * The user id is appended to the end of this string, which ends in the userId query parameter.
     */
    private String baseUrl = "http://192.168.1.27:8080/?userId="; //网页地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_law);
        initView();

    }



    /**
     * 初始化组件
     */
    private void initView() {
        web_study = (WebView) findViewById(R.id.web_study);

        //显示网页
        showWebView();
    }

    private void showWebView(){
        web_study.setVisibility(View.VISIBLE);
        //加载网页的显示与网页的设置
        WebSettings webSet = web_study.getSettings();
        // 设置属性 ：
        webSet.setJavaScriptEnabled(true);
        //加载需要显示的网页
        web_study.loadUrl(baseUrl+ PrefGetter.getUserId());
        web_study.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest resourceRequest) {
                // Logging is limited to Lollipop and above, the API level that added this
                // WebResourceRequest overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Log.e("==========","shouldInterceptRequest网页地址: "+resourceRequest.getUrl());
                }
                // Returning super's result leaves every request untouched; this override only
                // logs.
                return super.shouldInterceptRequest(view, resourceRequest);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                return super.shouldInterceptRequest(view, url);
            }
        });
        web_study.setWebChromeClient(new WebChromeClient() {
            //重写WebChromeClient里面的方法
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("==========","shouldInterceptRequest网页进度: "+newProgress);
                // isFirst turns false on the first progress callback and stays false.
                isFirst = false ;
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                String error = "网页无法打开";
                if (error.equals(title)) {
                    //业务处理 如果网页出错
                }
                // Every title the page reports, including an error title, is copied to tv_title.
                tv_title.setText(title);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

        });
        web_study.evaluateJavascript("document.title",new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });

        // The bridge holds a fixed greeting string that closeWindow() returns to the calling
        // script.
        javascriptInterface = new JsInteration();
        javascriptInterface.setData("来自Android——" + "\n王小明敬上");

        //添加JS接口
        web_study.addJavascriptInterface(javascriptInterface, "android");
    }

    @Override
    public void onBackPressed() {
        // With no WebView history, the activity finishes only once the page has set canBack
        // through closeWindow(1001); until then the back key does nothing.
        if (web_study.canGoBack()) {
            web_study.goBack();
        }else {
            if (javascriptInterface.isCanBack()) {
                finish();
            }
        }
    }

    class JsInteration {
        String data;
        boolean canBack;

        public boolean isCanBack() {
            return canBack;
        }

        public void setCanBack(boolean canBack) {
            this.canBack = canBack;
        }

        public String getData() {
            return data;
        }
        public void setData(String data) {
            this.data = data;
        }

        /**
         * Finishes the activity and returns the stored data string to the script.
         */
        @JavascriptInterface
        public String closeWindow() {
            finish();
            return data;
        }

        @JavascriptInterface
        public void closeWindow(int id) {
            Log.e(TAG, "closeWindow: "+id );
            if (id==1001){
                canBack = true ;
            }

        }
    }
}
