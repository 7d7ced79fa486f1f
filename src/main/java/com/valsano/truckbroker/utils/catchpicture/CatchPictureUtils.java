/*
 * Captures part of an activity's window from its decor view's drawing cache and returns it as JPEG
 * bytes at quality 50. Every shoot overload cuts a region with takeScreenShot and encodes it with
 * savePic, and the two taking coordinates or views first pass the region through setBackground,
 * which places it on a scaled background drawable and shrinks the result to two thirds.
 * getPhotopath creates a folder on external storage if needed and returns a file name inside it.
 * getViewBitmap copies a single view's drawing cache with a transparent background.
 */
package com.valsano.truckbroker.utils.catchpicture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CatchPictureUtils extends NullBean {

    private static String pathOfPic = "/sdcard/screen_test.png";


    /**
     * Captures the w×h region at the window's top-left corner with no background;
     * Bitmap.createBitmap throws if the region extends past the cached window bitmap.
     */
    public static byte[] shoot(Activity a, int w, int h) {
        return savePic(takeScreenShot(a, w, h), pathOfPic);
    }

    /**
     * The region spans the full display width, from the top of topView down to the bottom of
     * bottomView in screen coordinates.
     */
    public static byte[] shoot(Activity a, View topView, View bottomView) {
        int[] location1 = new int[2];
        int[] location2 = new int[2];

        topView.getLocationOnScreen(location1);
        bottomView.getLocationOnScreen(location2);

        int w = a.getWindowManager().getDefaultDisplay().getWidth();
        // Example: topView at screen y 200 and bottomView at y 900 with height 100 give h = 900 -
        // 200 + 100 = 800.
        int h = location2[1] - location1[1] + bottomView.getHeight();

        Bitmap b = takeScreenShot(a, 0, location1[1], w, h);

        b = setBackground(a, b);
        return savePic(b, pathOfPic);
    }

    public static byte[] shoot(Activity a, int x, int y, int w, int h) {
        Bitmap b = takeScreenShot(a, x, y, w, h);
        b = setBackground(a, b);

        return savePic(b, pathOfPic);
    }

    public static String getPhotopath() {
        // The folder is the external storage root plus a nested "sdcard/exampleapp/" path; mkdirs
        // creates any missing parents, and its result is not checked.
        String photoPath = Environment.getExternalStorageDirectory() + "/sdcard/exampleapp/";
        File file = new File(photoPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = photoPath + "exampleapp.jpg";
        return fileName;
    }

    private static Bitmap takeScreenShot(Activity a, int w, int h) {
        return takeScreenShot(a, 0, 0, w, h);
    }

    private static Bitmap takeScreenShot(Activity activity, int x, int y, int width, int height) {
        View view = activity.getWindow().getDecorView();
        // Caching must be enabled and built before getDrawingCache returns the window contents;
        // the sub-region is cut before the cache is destroyed.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();//获取当前的画布Bitmap

        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

        Log.e("=========", "width: " + width + ";         height:" + height);

        Bitmap b = Bitmap.createBitmap(b1, x, y, width, height);
        view.destroyDrawingCache();
        return b;
    }

    private static byte[] savePic(Bitmap b, String strFileName) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels lose their transparency here, and the
        // bytes are returned from memory without touching strFileName.
        b.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return stream.toByteArray();
    }

    private static Bitmap getViewBitmap(View view) {
        view.clearFocus();
        view.setPressed(false);

        // Forces caching on with a transparent cache background, copies the result, then restores
        // both previous settings; returns null if no cache can be built.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);

        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);

        // An existing cache built with a non-zero background colour is discarded so the rebuild
        // uses the transparent one.
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }

    public static Bitmap setBackground(Context context, Bitmap frontBitmap) {
        // 取背景图片
        Bitmap backBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pic_fenxiang);
        // The output height follows the background's aspect at the front's width. Example:
        // background 750×1334 and front 1080×1500 give backScale ≈ 1.7787 and a canvas of
        // 1080×1920.
        float backScale = (float) backBitmap.getHeight() / (float) backBitmap.getWidth();

        Bitmap bitmapNow = Bitmap.createBitmap(frontBitmap.getWidth(), (int) (frontBitmap.getWidth() * backScale), backBitmap.getConfig());

        float scaleBackWidth = (float) frontBitmap.getWidth() / (float) backBitmap.getWidth();
        float scaleBackHeight = (float) frontBitmap.getHeight() / (float) backBitmap.getHeight();

        Canvas canvas = new Canvas(bitmapNow);
        // 取背景并缩放绘制
        Matrix matrixBack = new Matrix();
        Log.e("=============", "setBackground: scalexbackfront:" + scaleBackWidth + ";              scaleybackfront:" + scaleBackHeight);

        // Both axes use the width ratio (1.44 in the example), so the background keeps its aspect
        // and exactly fills the canvas; scaleBackHeight is only logged.
        matrixBack.setScale(scaleBackWidth, scaleBackWidth);
        canvas.drawBitmap(backBitmap, matrixBack, null);

        // 取前部并做缩放和移动绘制
        Matrix matrixFront = new Matrix();
        float w = frontBitmap.getWidth() / 2;
        float h = frontBitmap.getHeight() / 2;
        float scale = 0.94f;

        float sx = (float) ((float) backBitmap.getWidth() / frontBitmap.getWidth() * scale);
        float sy = (float) ((float) backBitmap.getHeight() * (0.55) / frontBitmap.getHeight());
        float xyscale = (float) frontBitmap.getHeight() / frontBitmap.getWidth();
        Log.e("=========", "backBitmap.getWidth():" + backBitmap.getWidth() + ";" +
                "             frontBitmap.getWidth()" + frontBitmap.getWidth() + ";           放大: sx：" + sx + ";        sy:" + sy + ";                              scale:" + xyscale);
        // The translation centres the front horizontally and places its centre at 66% of the
        // canvas height; preScale about the front's own centre then shrinks it to 94%, leaving a
        // margin of background around it. sx, sy and xyscale are only logged.
        matrixFront.setTranslate((bitmapNow.getWidth() - frontBitmap.getWidth()) / 2, (float) (bitmapNow.getHeight() * (0.66) - frontBitmap.getHeight() / 2));
        matrixFront.preScale(scale, scale, w, h);
        canvas.drawBitmap(frontBitmap, matrixFront, null);
        Log.e("=========", "onclick.bitmap.getByteCount():" + bitmapNow.getByteCount());
        int bitmapNowSize = bitmapNow.getByteCount();
        // The final downscale keeps two thirds of each side, e.g. 1080×1920 becomes 720×1280.
        Bitmap goalBitmap = Bitmap.createScaledBitmap(bitmapNow, bitmapNow.getWidth() * 2 / 3, bitmapNow.getHeight() * 2 / 3, true);
        return goalBitmap;
    }
}
