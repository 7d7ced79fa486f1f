/*
 * Static helpers that let an activity get an image from the camera or the gallery, then store or
 * shrink it. popWindow shows a bottom popup whose buttons call takePhoto or selectPicture with the
 * caller's request codes and then close it through dissmiss. Results come back in the activity's
 * onActivityResult. The popup layout and PopupWindow are cached in static fields: they are reused
 * while set and set back to null when dismissed, so a later popWindow call inflates anew.
 * takePhoto gets its target path from getPhotopath, which also records it in the static fileName
 * that getFileName and savePhoto(String) read later; keepPhoto and getUri write the camera's
 * thumbnail from the result Intent, while getPhotocut and savePhoto re-encode files already on
 * disk.
 */
package com.valsano.truckbroker.utils.rx;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valsano.truckbroker.App;
import com.valsano.truckbroker.R;
import com.valsano.truckbroker.base.NullBean;
import com.valsano.truckbroker.utils.EmptyUtils;
import com.valsano.truckbroker.moudle.main.activity.PublishRecordActivity.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class TakePhoto extends NullBean {
    /**
     * Both storage permissions; verifyStoragePermissions requests them together when write access
     * is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Window alpha values for a popup shown with type 0: 0.5 while it is up, and 1.0 restored on
     * dismiss.
     */
    private static float graybackground = 0.5f;
    private static float alphabackground = 1.0f;
    private static Activity activity = null;
    /**
     * Cached popup view and window. While they are non-null, popWindow reuses them; the dissmiss
     * methods set them back to null.
     */
    private static View popwindowlayout = null;
    static PopupWindow popupWindow = null;
    /**
     * Request code passed to requestPermissions for both the storage permissions and the camera
     * permission.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Full path of the last camera target built by getPhotopath. It is null until the first
     * capture with type 1 and is overwritten by every later one.
     */
    public static String fileName = null;

    /**
     * 拍照
     *
     * @param activity
     * @param take_photo_type
     */

    private static void takePhoto(Activity activity, int requestCode, int take_photo_type) {
        // Without the camera permission this only asks for it and returns, so the camera opens on
        // a later call once the permission is granted. With type 1 the camera is told to write the
        // full image to a new path from getPhotopath, which is also left in fileName. Any other
        // type sends no output target, and the camera then returns a small bitmap under the "data"
        // extra, which keepPhoto and getUri read. The result reaches the activity under
        // requestCode.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    REQUEST_EXTERNAL_STORAGE);
        } else {
            Log.e("========", "takePhoto:拍照片 ");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (take_photo_type == 1) {
                //高质量(默认)
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                File file = new File(getPhotopath());
                Log.e("========", "takePhoto:拍照片.fileName:" + fileName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            }
            activity.startActivityForResult(intent, requestCode);
        }

    }

    public static String getFileName() {
        return fileName;
    }

    public static void setFileName(String fileName) {
        TakePhoto.fileName = fileName;
    }

    /**
     * 获取图片路径
     *
     * @return
     */
    private static String getPhotopath() {
        // Builds the path from the external storage root, "/sdcard/zhongganghuiyun/", a
        // yyyyMMdd_kkmmss timestamp and ".jpg", creating any missing folders with mkdirs. It also
        // replaces fileName, so each camera launch changes what getFileName returns.
        String photo_path = Environment.getExternalStorageDirectory() + "/sdcard/"
                + "zhongganghuiyun/";
        // "kk" is the 24-hour clock. Two captures within one second share a name.
        String photo_name = "" + DateFormat.format("yyyyMMdd_kkmmss",
                Calendar.getInstance(Locale.CHINA));
        String photoname = photo_name + ".jpg";
        File file = new File(photo_path);
        file.mkdirs();// 创建文件夹
        fileName = photo_path + photoname;
        Log.e("=======", "getPhotopath: " + fileName);
        return fileName;
    }

    /**
     * 压缩图片
     */
    public static String getPhotocut(String fileName) {
        // Re-encodes the image at fileName as JPEG quality 50 over the same file, so the original
        // bytes are replaced and the returned path equals the input. An empty path or an
        // undecodable file gives "". A non-empty path must contain a dot, because lastIndexOf
        // returns -1 otherwise and substring throws. If opening the stream fails, the path is
        // still returned and the file is left as it was.
        if (EmptyUtils.isEmpty(fileName)) {
            return "";
        }
        Log.e("===========尝试压缩", "修改路径之后: " + fileName);

        Bitmap bitmap;
        bitmap = BitmapFactory.decodeFile(fileName);
        File outfile = new File(fileName.substring(0, fileName.lastIndexOf(".")) + "1" + ".jpg");
        outfile.mkdirs();
        FileOutputStream out = null;
        try {
            if (bitmap == null) {
                return "";
            }
            // Opening the stream truncates the source file; what gets written back is the bitmap
            // already decoded into memory.
            out = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (null != out) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileName;
    }

    /**
     * 压缩图片
     */
    public static String getPhotocut(String fileName, int cut) {
        // Does the same in-place re-encode as the one-argument form, but decodes with inSampleSize
        // set to cut, so the stored image also shrinks in pixels. For example, cut 2 turns a
        // 4000x3000 photo into 2000x1500, and cut 4 turns it into 1000x750. BitmapFactory rounds
        // other values down to a power of two and treats values below 1 as 1. There is no
        // empty-path check here.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = cut;

        //传入一个文件路径，获取一份待压缩的Bitmap
        Bitmap bitmap;
        bitmap = BitmapFactory.decodeFile(fileName, options);
        File outfile = new File(fileName.substring(0, fileName.lastIndexOf(".")) + "1" + ".jpg");
        Log.e("===========尝试压缩", "修改路径之后: " + fileName);
        outfile.mkdirs();
        FileOutputStream out = null;
        try {
            if (bitmap == null) {
                return "";
            }
            out = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            return fileName;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (null != out) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileName;
    }


    /**
     * 保存图片到文件
     */
    public static String keepPhoto(Intent data) {
        // Saves the thumbnail bitmap that the camera returns in the Intent's "data" extra when no
        // output path was given, that is, for a take_photo_type other than 1. The file goes into
        // /sdcard/zhongganghuiyun/ under a yyyyMMdd_HHmmss name, and mkdir creates only that last
        // folder. A null Intent gives null.
        String photo_name = "" + DateFormat.format("yyyyMMdd_HHmmss",
                Calendar.getInstance(Locale.CHINA));
        String photoname = photo_name + ".jpg";

        Bitmap bitmap;
        if (data == null) return null;
        else {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        File file = new File("/sdcard/zhongganghuiyun");
        file.mkdir();

        String filename = "/sdcard/zhongganghuiyun/" + photoname;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filename);//新建一个文件输出流
            // Quality 90. Null is returned when opening the stream threw.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            //输出文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (null != out) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filename;
    }

    /**
     * 保存图片到文件
     */
    public static String keepPhoto(Intent data, SimpleDraweeView simpleDraweeView) {

        // Performs the same save as keepPhoto(Intent) and then shows the bitmap in the given view.
        Bitmap bitmap;
        if (data == null) return null;

        String photo_name = "" + DateFormat.format("yyyyMMdd_HHmmss",
                Calendar.getInstance(Locale.CHINA));
        String photoname = photo_name + ".jpg";

        bitmap = (Bitmap) data.getExtras().get("data");
        File file = new File("/sdcard/zhongganghuiyun");
        file.mkdir();

        String filename = "/sdcard/zhongganghuiyun/" + photoname;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filename);//新建一个文件输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            //输出文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (null != out) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The view is given the in-memory bitmap, not the saved file. Null is returned, and the
        // view left unchanged, when opening the stream threw.
        simpleDraweeView.setImageBitmap(bitmap);
        return filename;
    }

    /**
     * Checks if the app has permission to write to device storage
     * <p>
     * If the app does not has permission then the user will be prompted to grant permissions
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        try {
            // Only write permission is checked. When it is missing, both storage permissions are
            // requested with code 1, and the user's answer arrives in the activity's
            // onRequestPermissionsResult. Any exception is printed and swallowed.
            int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes the whole file at path into a bitmap and returns it, or returns null when the file
     * is missing or is not an image. Both savePhoto forms use that null to return early.
     */
    private static Bitmap getBitmapFromUrl(String path, double roomWidth, double roomHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设为 true 表示解析Bitmap对象，该对象不占内存
        options.inJustDecodeBounds = true;
        //通过这个bitmap获取图片的宽和高
        Bitmap bitmap = BitmapFactory.decodeFile(path);

        if (bitmap == null) {
            return null;
        }
        //设为false 解析 Bitmap 对象加入到内存中
        options.inJustDecodeBounds = false;
        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();

        Matrix matrix = new Matrix();

        int scaleW = bWidth / bHeight;

        return bitmap;
    }


    /**
     * @param fullPath storage/emulated/0/index.png
     */
    public static String savePhoto(double roomWidth, double roomHeight, String fullPath) {

        // Decodes fullPath and writes it as JPEG quality 60 to a new
        // "<yyyyMMdd_HHmmss>imageScale.jpg" in zhongganghuiyun under external storage, leaving the
        // source untouched. It returns null when the source cannot be decoded. If opening the
        // output stream throws, the new path is still returned even though nothing was written
        // there.
        Bitmap btimg = getBitmapFromUrl(fullPath, 800, 1000);

        if (btimg == null) {
            return null;
        }
        String photo_path = Environment.getExternalStorageDirectory().getPath() + "/zhongganghuiyun/";
        String photo_name = "" + DateFormat.format("yyyyMMdd_HHmmss",
                Calendar.getInstance(Locale.CHINA));
        String photoname = photo_name + "imageScale.jpg";
        File file = new File(photo_path);
        file.mkdirs();// 创建文件夹
        String filename = photo_path + photoname;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filename);//新建一个文件输出流
            btimg.compress(Bitmap.CompressFormat.JPEG, 60, out);
            //输出文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (null != out) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filename;
    }

    /**
     * @return 最近一次拍照保存的图片路径，图片无法解码时返回 null
     */
    public static String savePhoto(String filename) {
        // Decodes the static fileName from the last camera launch as a check and makes sure the
        // folder exists. It then returns that same static path; no file is written here.
        Bitmap btimg = getBitmapFromUrl(fileName, 800, 1000);
        if (btimg == null) {
            return null;
        }
        String photo_path = Environment.getExternalStorageDirectory().getPath() + "/zhongganghuiyun/";
        File file = new File(photo_path);
        file.mkdirs();// 创建文件夹
        return fileName;
    }

    /**
     * 将拍出来的缩略图保存以后，返回URI
     *
     * @param data 拍照之后的结果
     * @return
     */
    public static Uri getUri(Intent data) {
        // Like keepPhoto, saves the "data" thumbnail, here at JPEG quality 100 into
        // /sdcard/myImage, and returns a file Uri for it. A null Intent or a failed open yields
        // Uri.parse(""), an empty Uri rather than null.
        if (data == null) {
            return Uri.parse("");
        }
        String photo_name = "" + DateFormat.format("yyyyMMdd_HHmmss",
                Calendar.getInstance(Locale.CHINA));
        String photoname = photo_name + ".jpg";
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        File file = new File("/sdcard/myImage");
        file.mkdir();

        String filename = "/sdcard/myImage/" + photoname;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filename);//新建一个文件输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            //输出文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return Uri.parse("");
        } finally {
            if (null != out) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.e("===========uri", "getUri: " + Uri.fromFile(new File(filename)));
        return Uri.fromFile(new File(filename));
    }


    /**
     * @param activity
     * @param parent        要显示在什么View下方
     * @param somecode      相册选择请求码
     * @param comeracode    相机请求码
     */

    public static void popWindow(Activity activity, View parent, int somecode, int comeracode) {
        // Defaults type to 0, the variant that dims the activity while the popup shows.
        popWindow(activity, parent, somecode, comeracode, 0);
    }

    /**
     * The listeners are set again on every call because they capture this call's activity and
     * request codes, even when the window itself is reused. The popup spans the full screen width
     * and height and sits at the bottom centre with a 10-pixel offset. With type 0 the activity
     * window goes to alpha 0.5 and the dismiss listener restores 1.0; other types leave the alpha
     * alone. Each button closes the popup after its action through dissmiss(), which clears the
     * cache.
     */
    public static void popWindow(final Activity activity, View parent, int somecode, final int comeracode, int type) {
        TakePhoto.activity = activity;
        if (popwindowlayout == null) {
            popwindowlayout = LayoutInflater.from(App.getContext()).inflate(R.layout.popwindowminelayout, null);
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popwindowlayout, getScreenWidth() * 5 / 5, getScreenHeight());
        }
        if (type == 0) {
            backgroundAlpaha(activity, graybackground);
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation);
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                switch (view.getId()) {
                    case R.id.btn_cancel_authenticate:
                        dissmiss();
                        break;
                    case R.id.btn_commanyauthenticate:
                        selectPicture(somecode, activity);
                        dissmiss();
                        break;
                    case R.id.btn_someone_authenticate:
                        // Type 1 makes the camera save a full-size image at a fresh fileName
                        // rather than return only a thumbnail.
                        takePhoto(activity, comeracode, 1);
                        dissmiss();
                        break;
                }
            }
        };

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (type == 0) {
                    backgroundAlpaha(activity, alphabackground);
                }
            }
        });

        Button btn_someone_authenticate = (Button) popwindowlayout.findViewById(R.id.btn_someone_authenticate);
        btn_someone_authenticate.setText("拍照");
        btn_someone_authenticate.setOnClickListener(onClickListener);
        Button btn_commanyauthenticate = (Button) popwindowlayout.findViewById(R.id.btn_commanyauthenticate);
        btn_commanyauthenticate.setText("从相册选择照片");
        btn_commanyauthenticate.setOnClickListener(onClickListener);

        Button btn_cancelauthenticate = (Button) popwindowlayout.findViewById(R.id.btn_cancel_authenticate);
        btn_cancelauthenticate.setText("取消");
        btn_cancelauthenticate.setOnClickListener(onClickListener);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 10);


    }

    /**
     * This variant does no dimming and reports closing to the caller instead. A dismissal not
     * caused by a button, such as a touch outside, fires the window's dismiss listener and so
     * calls dismiss(1). Button taps report through dissmiss(onDissMissListener) instead.
     */
    public static void popWindow(final Activity activity, View parent, int somecode, final int comeracode, OnDissMissListener onDissMissListener) {
        TakePhoto.activity = activity;
        if (popwindowlayout == null) {
            popwindowlayout = LayoutInflater.from(App.getContext()).inflate(R.layout.popwindowminelayout, null);
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popwindowlayout, getScreenWidth() * 5 / 5, getScreenHeight());
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindowButtonAnimation);


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.btn_cancel_authenticate:
                        dissmiss(onDissMissListener);
                        break;
                    case R.id.btn_commanyauthenticate:
                        selectPicture(somecode, activity);
                        dissmiss(onDissMissListener);
                        break;
                    case R.id.btn_someone_authenticate:
                        takePhoto(activity, comeracode, 1);
                        dissmiss(onDissMissListener);
                        break;
                }
            }
        };
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDissMissListener != null)
                    onDissMissListener.dismiss(1);
            }
        });
        Button btn_someone_authenticate = (Button) popwindowlayout.findViewById(R.id.btn_someone_authenticate);
        btn_someone_authenticate.setText("拍照");
        btn_someone_authenticate.setOnClickListener(onClickListener);
        Button btn_commanyauthenticate = (Button) popwindowlayout.findViewById(R.id.btn_commanyauthenticate);
        btn_commanyauthenticate.setText("从相册选择照片");
        btn_commanyauthenticate.setOnClickListener(onClickListener);

        Button btn_cancelauthenticate = (Button) popwindowlayout.findViewById(R.id.btn_cancel_authenticate);
        btn_cancelauthenticate.setText("取消");
        btn_cancelauthenticate.setOnClickListener(onClickListener);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 10, 10);


    }

    /**
     * 使空间变灰
     *
     * @param activity
     * @param background
     */

    private static void backgroundAlpaha(Activity activity, float background) {
        // Changes the alpha of the whole activity window and sets FLAG_DIM_BEHIND. At 0.5 the
        // activity is half transparent behind the popup, and at 1.0 it is opaque again. The flag
        // stays set after the alpha is restored.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = background;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);

    }

    /**
     * 获取手机的宽度
     *
     * @return
     */
    private static int getScreenWidth() {
        // Returns the width in pixels from the application's display metrics. Together with
        // getScreenHeight it sizes the popup, but only when the popup is first created.
        return App.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取手机高度
     *
     * @return
     */
    private static int getScreenHeight() {
        return App.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * True only when a popup has been created and is still on screen; after dissmiss clears the
     * field, it is false.
     */
    public static boolean isShowing() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Dismissing runs the window's dismiss listener, which restores the activity alpha to 1.0 for
     * a type 0 popup. Calling this while nothing is showing does nothing.
     */
    public static void dissmiss() {
        // The layout and the PopupWindow are cleared only if the popup was showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popwindowlayout = null;
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Unlike dissmiss(), this always drops the cached layout, even when no popup is showing, so
     * the next popWindow call inflates a fresh one.
     */
    public static void dissmiss(OnDissMissListener onDissMissListener) {
        popwindowlayout = null;
        if (popupWindow != null && popupWindow.isShowing()) {
            // The PopupWindow's own dismiss listener is cleared first, so a button tap reports
            // dismiss(1) once, from here.
            if (onDissMissListener != null)
                onDissMissListener.dismiss(1);
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Callback for the listener variant of popWindow; every call shown here passes 1 as the id.
     */
    public interface OnDissMissListener {
        void dismiss(int id);
    }

    /**
     * Opens the Matisse picker for a single item of any media type. The chosen item returns to the
     * activity's onActivityResult under requestCode.
     */
    public static void selectPicture(int requestCode, Activity activity) {
        RxPermissions permissionsUtil = new RxPermissions(activity);
        // With two permissions, request() emits one combined Boolean. onNext opens the picker
        // when that value is true, and on API 33+ whatever it is: those storage permissions are
        // never granted there, and the picker needs none.
        permissionsUtil.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean && Build.VERSION.SDK_INT < 33) {
                            return;
                        }
                        // GifSizeFilter receives 320, 320 and 3 * K * K, which with Matisse's K of
                        // 1024 is 3,145,728. countable numbers the selection, and with
                        // maxSelectable 1 only one item can be picked.
                        Matisse.from(activity)
                                .choose(MimeType.ofAll())
                                .countable(true)
                                //最大选择数量为1
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 3 * Filter.K * Filter.K))
                                //界面中缩略图的大小
                                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.photo_item_height))
                                //缩略图的比例
                                .thumbnailScale(0.85f)
                                //设置要使用的[ImageEngine]
                                .imageEngine(new GlideEngine())
                                .forResult(requestCode);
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
