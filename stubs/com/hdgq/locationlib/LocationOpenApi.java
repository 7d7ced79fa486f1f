// Stand-in for the freight-monitoring SDK (com.hdgq.locationlib.LocationOpenApi), an outside
// service this host does not reach. Calls are logged and succeed. The stand-in keeps, in memory,
// the waybills started and not yet stopped: start and stop report the waybills they were given,
// and auth reports the ones still running (none until something is started).
package com.hdgq.locationlib;

import android.content.Context;
import android.util.Log;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LocationOpenApi {
    private static final String TAG = "LocationOpenApi";
    private static final Set<ShippingNoteInfo> running = new LinkedHashSet<>();

    private LocationOpenApi() {
    }

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        Log.i(TAG, "auth " + appId + " sender=" + enterpriseSenderCode + " env=" + environment);
        List<ShippingNoteInfo> result;
        synchronized (running) {
            result = new ArrayList<>(running);
        }
        listener.onSuccess(result);
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] infos, OnResultListener listener) {
        Log.i(TAG, "start " + vehicleNumber + " " + driverName + " " + remark + " " + Arrays.toString(infos));
        synchronized (running) {
            running.addAll(Arrays.asList(infos));
        }
        listener.onSuccess(new ArrayList<>(Arrays.asList(infos)));
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] infos, OnResultListener listener) {
        Log.i(TAG, "stop " + vehicleNumber + " " + driverName + " " + remark + " " + Arrays.toString(infos));
        synchronized (running) {
            running.removeAll(Arrays.asList(infos));
        }
        listener.onSuccess(new ArrayList<>(Arrays.asList(infos)));
    }
}
