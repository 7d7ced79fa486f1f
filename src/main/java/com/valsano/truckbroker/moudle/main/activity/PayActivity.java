/*
 * Screen with a single pay button for testing a payment through the WeChat open SDK. onCreate
 * creates the IWXAPI and registers the app with it, and a tap on tv_pay starts a background thread
 * that runs getId2. getId2 makes an HTTPS GET request, reads the whole response into a string and
 * logs it. pay builds a PayReq from fixed fields and sends it through the same api instance, so it
 * needs onCreate to have run first.
 */
package com.valsano.truckbroker.moudle.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valsano.truckbroker.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class PayActivity extends AppCompatActivity implements View.OnClickListener{

    private TextView tv_pay;
    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        initView();
    }

    private void initView() {
        tv_pay=findViewById(R.id.tv_pay);
        tv_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pay:
                // The network request runs on its own thread because Android does not allow
                // network access on the main thread.
                startThread();
                break;
        }
    }

    private void startThread(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                getId2();
            }
        }.start();
    }

    private void pay(){
        PayReq req = new PayReq();
        req.appId			= "YOUR_WX_APP_ID";
        req.partnerId		= "YOUR_WX_PARTNER_ID";
        req.packageValue	= "Sign=WXPay";
        req.nonceStr		= "3b3a4e32c399eab1c5de5ba50da80790";
        req.timeStamp		= "1569489736";
        req.prepayId        = "YOUR_WX_PREPAY_ID";
        req.sign			= "YOUR_WX_SIGN";
        req.extData			= "app data";
        Toast.makeText(PayActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        api.sendReq(req);
    }

    /**
     * 调取接口拿到prepayId,使用url+https
     */
    private void getId2(){
        Log.e("=======","getId: ");
        // The response lines are joined with no separators, and the result is only logged.
        StringBuffer buffer = new StringBuffer();
        URL url;
        BufferedReader bufferedReader = null;
        try {
            String urlStr = "https://wxpay.wxutil.com/pub_v2/app/app_pay.php";
            url = new URL(urlStr);
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
            httpsURLConnection.setRequestMethod("GET");
            httpsURLConnection.setConnectTimeout(10 * 1000);
            httpsURLConnection.setReadTimeout(10 * 1000);
            // Both timeouts are 10 seconds (10 * 1000 ms). If either one, a connect error or a
            // read error happens, an IOException is caught and only logged.
            httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpsURLConnection.connect();
            bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream(), "UTF-8"));
            String line="";
            while ((line=bufferedReader.readLine())!=null){
                buffer.append(line);
            }
        } catch (MalformedURLException e) {
            Log.e("=======","getId2.MalformedURLException: "+e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("=======","getId2:IOException "+e.toString());
        }finally {
            // The reader is closed in finally, so it is also closed when reading fails partway; it
            // is still null if the failure happened before the stream was opened.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.e("============","getId: "+buffer.toString());
    }
}
