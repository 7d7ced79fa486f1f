package com.valsano.truckbroker.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.valsano.truckbroker.App;

/**
 * Short messages to the user, shown with the application context, so they may be called from
 * any screen, adapter or callback. Calls from other threads are passed to the main thread.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * A short toast at the system's default place.
     */
    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    /**
     * A longer toast at the system's default place, for messages the user should read in full
     * (for example the server's answer).
     */
    public static void showNormal(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showCustomShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    /**
     * A short toast in the middle of the screen that reports a finished action.
     */
    public static void showShortOfSuccess(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(final String msg, final int duration, final boolean center) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(msg, duration, center);
                }
            });
            return;
        }
        Toast toast = Toast.makeText(App.getContext(), String.valueOf(msg), duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
