/*
 * Shows a bottom popup with buttons to take a photo with the camera, pick one from the gallery, or
 * cancel, and separately saves a camera thumbnail bitmap to a file. Either popWindow overload
 * builds the shared static layout and PopupWindow if they are absent, wires the buttons, and shows
 * the window. Both choice buttons start a PictureSelector screen whose result returns to the
 * activity under the stored request code, then dismiss the popup. The static fields are shared by
 * all calls and reset to null by the window's dismiss listener, so the next call inflates a fresh
 * layout. keepPhoto works on its own, reading the "data" extra of a camera result intent.
 */
package com.valsano.truckbroker.utils.rx;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valsano.truckbroker.App;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.utils.GlideEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

//拍摄照片工具
public class NewTakePhoto {
    /**
     * Request code passed to forResult for both camera and gallery; it stays 188 until the first
     * popWindow overload stores the caller's value, and the listener overload reuses whatever was
     * stored last.
     */
    private static int REQUEST = 188;
    private static float graybackground = 0.5f;
    /**
     * Lazily inflated popup content; it is nulled on every dismiss, so each new popup inflates it
     * again.
     */
    private static View popwindowlayout;
    static PopupWindow popupWindow;
    /**
     * Activity of the current popup, set by both popWindow overloads and cleared by the dismiss
     * listeners.
     */
    private static Activity activity;

    /**
     * Callback for the popup closing; the code here always passes 1.
     */
    public interface OnDissMissListener {
        void dismiss(int k);
    }

    /**
     * 保存拍摄的照片，并显示到imageView中
     *
     * @param intent    Extra内有照片资料，设置到imageview中以供显示
     * @param imageView 用于显示照片的控件
     * @return 返回照片路径
     */
    public static String keepPhoto(Intent intent, SimpleDraweeView imageView) {
        // A null intent yields null and leaves the image view untouched.
        if (intent == null) {
            return null;
        }
        //获取系统当前时间,格式为"日期.jpg",以此为名称保存照片
        String date = DateFormat.format("yyyyMMdd_HHmmss", Calendar
                        .getInstance(Locale.CHINA)) + ".jpg",
                sdCardPathPath = "/sdcard/sampleapp",
                filename = sdCardPathPath + "/" + date;
        FileOutputStream fileOutputStream = null;
        //得到点击拍摄之后返回的照片数据
        Bundle bundle = intent.getExtras();
        //将照片数据封装成位图对象
        Bitmap bitmap = (Bitmap) bundle.get("data");
        //生成保存照片到自定义目录下的方法
        File file = new File(sdCardPathPath);
        // mkdir creates only the last directory level and its result is ignored; an existing
        // directory is fine.
        file.mkdir();
        try {
            fileOutputStream = new FileOutputStream(filename);
            //将位图压缩成JPG格式的文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A null return tells the caller that no file was written.
            filename = null;
        } finally {
            // The stream is flushed and closed only if it was opened; close errors are printed and
            // do not change the returned name.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The bitmap is shown even when the file could not be opened; then null is returned
        // instead of a path.
        imageView.setImageBitmap(bitmap);
        return filename;
    }

    public static void popWindow(final Activity context, View parent, int request) {
        // Stored statically so takePhotos and selectPicture, which read REQUEST later, send their
        // results under this caller's code.
        NewTakePhoto.REQUEST = request;
        activity = context;
        if (popwindowlayout == null) {
            popwindowlayout = LayoutInflater.from(App.getContext()).inflate(R.layout.popwindowminelayout, null);
        }
        if (popupWindow == null) {
            // Width times 5 divided by 5 is the full width, e.g. 1080 * 5 / 5 = 1080, and the
            // height is the full screen height.
            popupWindow = new PopupWindow(
                    popwindowlayout, getScreenWidth() * 5 / 5, getScreenHeight());
        }
        //设置背景透明度为一半
        backgroundAlpaha(context, graybackground);
        //设置PopupWindow外部点击区域及视图
        popupWindow.setOutsideTouchable(true);
        //设置退出动画
        popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation);
        //设置按钮监听和其他相关
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //拍摄
                    case R.id.btn_someone_authenticate:
                        takePhotos(context);
                        NewTakePhoto.dissmiss();
                        break;
                    //从相册中选取照片
                    case R.id.btn_commanyauthenticate:
                        selectPicture(context);
                        NewTakePhoto.dissmiss();
                        break;
                    //取消
                    case R.id.btn_cancel_authenticate:
                        dissmiss();
                        break;
                }
            }
        };
        //设置PopupWindow监听器，在关闭时让背景恢复正常
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpaha(context, 1f);
            activity = null;
            popupWindow = null;
            popwindowlayout = null;
        });
        //将三个按钮设置监听
        Button btnSomeOne = (Button) popwindowlayout.findViewById(R.id.btn_someone_authenticate);
        btnSomeOne.setText("拍照");
        btnSomeOne.setOnClickListener(clickListener);
        Button btncommany = (Button) popwindowlayout.findViewById(R.id.btn_commanyauthenticate);
        btncommany.setText("从相册选择照片");
        btncommany.setOnClickListener(clickListener);
        Button btnCancel = (Button) popwindowlayout.findViewById(R.id.btn_cancel_authenticate);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(clickListener);
        // Anchored at the bottom, centred horizontally, offset 10 pixels on each axis.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 10);
    }

    /**
     * Same popup as the other overload, but it does not dim the background or set REQUEST; instead
     * it reports closing to the given callback.
     */
    public static void popWindow(final Activity context, View parent, final OnDissMissListener onDissMissListener) {
        activity = context;
        if (popwindowlayout == null) {
            popwindowlayout = LayoutInflater.from(App.getContext()).inflate(R.layout.popwindowminelayout, null);
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(
                    popwindowlayout, getScreenWidth() * 5 / 5, getScreenHeight());
        }
        //设置PopupWindow外部点击区域及视图
        popupWindow.setOutsideTouchable(true);
        //设置退出动画
        popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation);
        //设置按钮监听和其他相关
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    //拍摄
                    case R.id.btn_someone_authenticate:
                        // Reads the static activity field, which holds this call's context while
                        // the popup is open.
                        takePhotos(activity);
                        NewTakePhoto.dissmiss();
                        break;
                    //从相册中选取照片
                    case R.id.btn_commanyauthenticate:
                        selectPicture(context);
                        NewTakePhoto.dissmiss();
                        break;
                    //取消
                    case R.id.btn_cancel_authenticate:
                        dissmiss();
                        break;
                }
            }
        };
        //设置PopupWindow监听器，在关闭时通知回调
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDissMissListener != null) {
                    onDissMissListener.dismiss(1);
                }
                activity = null;
                popupWindow = null;
                popwindowlayout = null;
            }
        });
        //将三个按钮设置监听
        Button btnSomeOne = (Button) popwindowlayout.findViewById(R.id.btn_someone_authenticate);
        btnSomeOne.setText("拍照");
        btnSomeOne.setOnClickListener(clickListener);
        Button btncommany = (Button) popwindowlayout.findViewById(R.id.btn_commanyauthenticate);
        btncommany.setText("从相册选择照片");
        btncommany.setOnClickListener(clickListener);
        Button btnCancel = (Button) popwindowlayout.findViewById(R.id.btn_cancel_authenticate);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(clickListener);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 10);
    }

    /**
     * 拍照
     */
    private static void takePhotos(final Activity activity) {
        // Opens the camera for a single image, saved as .png with compression; the result reaches
        // the activity's onActivityResult under REQUEST.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(false) //动画
                .imageFormat(".png")
                .compress(true)
                .synOrAsy(true)
                .minimumCompressSize(100)
                .forResult(NewTakePhoto.REQUEST);
    }

    //使背景变暗
    private static void backgroundAlpaha(Activity context, float bgAlpha) {
        // Alpha is written into the activity window's own attributes; setAttributes applies the
        // change.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        Window window = context.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    //获取屏幕宽度
    private static int getScreenWidth() {
        return App.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    //获取屏幕高度
    private static int getScreenHeight() {
        return App.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * False both when no popup was created and after any dismiss, since dismissing nulls
     * popupWindow.
     */
    public static boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public static void dissmiss() {
        // The layout is dropped even if no window is showing, so the next popWindow call inflates
        // a fresh one.
        popwindowlayout = null;
        // The window clears itself from its dismiss listener.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    /**
     * The given callback runs before the window closes and only when a window is showing; the
     * window's own dismiss listener then fires as well.
     */
    public static void dissmiss(OnDissMissListener onDissMissListener) {
        popwindowlayout = null;
        if (popupWindow != null && popupWindow.isShowing()) {
            if (onDissMissListener != null) {
                onDissMissListener.dismiss(1);
            }
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    public static void selectPicture(final Activity activity) {
        // Asks for both storage permissions; the gallery is opened from onNext once the request
        // produces a result.
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Opens the gallery without reading the emitted permission value, for a single
                // image loaded through GlideEngine, with the camera tile hidden; the result
                // returns under REQUEST.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(false)
                        .isZoomAnim(false) //动画
                        .imageFormat(".png")
                        .isCompress(true)
                        .synOrAsy(true)
                        .minimumCompressSize(100)
                        .forResult(NewTakePhoto.REQUEST);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
