/*
 * Gives the screen width and height in pixels, read from the display metrics of the given
 * Context's resources.
 */
package com.valsano.truckbroker.widgets.customviewdialog;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidthPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getScreenHeightPix(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
