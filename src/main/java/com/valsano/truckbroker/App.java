/*
 * Application entry point that sets up MMKV storage on start and keeps a static reference to
 * itself for app-wide context access. Third-party SDK setup waits for the stored "isAgree" consent
 * flag: onCreate runs SDKInit only when the flag is already true, and agree() sets it and runs
 * SDKInit on first consent.
 */
package com.valsano.truckbroker;

import android.app.Application;
import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;
import com.valsano.truckbroker.utils.DebugHelper;

public class App extends Application {
    /**
     * Set in onCreate, so getContext throws NullPointerException if called before that.
     */
    private static App   instance;

    public static boolean isLogin;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // MMKV must be initialized before defaultMMKV is read below; its files go under the app's
        // files directory, and ReLinker loads its native library.
        MMKV.initialize(getFilesDir().getAbsolutePath() + "/mmkv", libName -> ReLinker.loadLibrary(getApplicationContext(), libName));
        if (!MMKV.defaultMMKV().decodeBool("isAgree", false)) {
            return;
        }
        SDKInit.initSDK(this);
    }

    /**
     * Records the consent the agreement checkbox gives, and starts the SDKs that wait for it the
     * first time.
     */
    public void agree() {
        if (!MMKV.defaultMMKV().decodeBool("isAgree", false)) {
            MMKV.defaultMMKV().encode("isAgree", true);
            SDKInit.initSDK(this);
        }
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }

    /***
     * 获取当前是 否为测试环境
     */
    public boolean isDebug() {
        return DebugHelper.getInstance().isDebug();
    }

}
