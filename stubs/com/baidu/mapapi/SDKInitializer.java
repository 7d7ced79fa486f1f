// Stand-in for Baidu map's initializer (com.baidu.mapapi.SDKInitializer). The app shows no Baidu
// map, so there is nothing to set up; the calls are logged.
package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

public class SDKInitializer {
    private static final String TAG = "SDKInitializer";

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        Log.i(TAG, "initialize");
    }

    public static void setCoordType(CoordType type) {
        Log.i(TAG, "setCoordType " + type);
    }
}
