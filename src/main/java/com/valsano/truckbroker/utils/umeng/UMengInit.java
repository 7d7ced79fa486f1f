/*
 * Wraps Umeng push registration. The constructor keeps only the application context, so the object
 * may outlive the screen that created it, and initUM asks the push agent to register this device.
 */
package com.valsano.truckbroker.utils.umeng;

import android.content.Context;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Sets up Umeng push for the app.
 */
public class UMengInit {
    private static final String TAG = "UMengInit";
    private Context context;

    public UMengInit(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Registers the device for push; the result is only logged.
     */
    public void initUM() {
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                Log.e(TAG, "push registration failed: " + errorCode + " " + errorMessage);
            }
        });
    }
}
