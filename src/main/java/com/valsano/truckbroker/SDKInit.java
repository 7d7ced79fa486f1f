/*
 * Starts the libraries the app needs once the user has agreed to the terms: image loading, the
 * shipping-location service, debug-flag sync, analytics, vector drawable support, multidex, the
 * location service and the Baidu map SDK. App calls initSDK from onCreate when consent is already
 * stored and from agree() the first time consent is given. getFootfile returns the external
 * storage root path.
 */
package com.valsano.truckbroker;

import android.app.Application;
import android.app.Service;
import android.os.Environment;
import android.os.StrictMode;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hdgq.locationlib.LocationOpenApi;
import com.valsano.truckbroker.service.LocationService;
import com.valsano.truckbroker.utils.DebugHelper;
import com.valsano.truckbroker.utils.umeng.UMengInit;

public class SDKInit {
    /**
     * 初始化必须的系统
     * @param Context
     */
    public static void  initSDK(Application Context){
        //初始化 服务
        Fresco.initialize(Context);     //初始化图片加载框架 fresco
        LocationOpenApi.init(Context); // 初始化 航迪豪定位服务
        //初始化 服务
        DebugHelper.getInstance().syscIsDebug(Context);

        // Applies a VM policy built with no detections enabled.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        new UMengInit(Context).initUM();           //初始化UM 事件检测
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);//动画矢量图兼容
        MultiDex.install(Context);

        // Created only for what its constructor does; no reference is kept.
        new LocationService(Context);
        Vibrator mVibrator = (Vibrator) Context.getSystemService(Service.VIBRATOR_SERVICE);
        SDKInitializer.initialize(Context); //SDK初始化 百度位置
        // Set right after initialization, and matching the bd09ll type the report screen asks the
        // location client for.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    /**
     * Returns the path of the external storage directory.
     */
    public static String getFootfile() {
        String footfile = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            footfile = Environment.getExternalStorageDirectory().getPath();
        } else {
            footfile = Environment.getExternalStorageDirectory().getPath();
        }
        return footfile;
    }
}
