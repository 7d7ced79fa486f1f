/*
 * Lazily created singleton that caches whether the app is debuggable; isDebug answers false until
 * syscIsDebug has read the FLAG_DEBUGGABLE bit.
 */
package com.valsano.truckbroker.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class DebugHelper {

    private Boolean isDebug = null;

    private DebugHelper() {

    }

    public static DebugHelper getInstance() {
        return SingletonHolder.mInstance;
    }

    private static class SingletonHolder {
        private static final DebugHelper mInstance = new DebugHelper();
    }

    public boolean isDebug() {
        return isDebug != null && isDebug == true;
    }

    public void syscIsDebug(Context context) {
        // Only the first call decides the value; later calls keep it, even when they pass another
        // context.
        if (isDebug == null) {
            isDebug = context.getApplicationInfo() != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }
}
