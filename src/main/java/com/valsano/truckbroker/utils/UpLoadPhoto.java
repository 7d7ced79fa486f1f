/*
 * Uploads image files as multipart form bodies through the MainService endpoints and hands the
 * server's returned path to an ObtainString callback. One lazily created shared instance holds the
 * last file set by setFile, the last built part list and the last returned string, so every caller
 * shares and overwrites the same state. Each upload method first builds parts with getPartList and
 * then subscribes to a Retrofit call. On success the message has "_big." replaced by "_small."
 * before it reaches the callback, and most failure paths deliver "".
 */
package com.valsano.truckbroker.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.valsano.truckbroker.base.BaseActivity;
import com.valsano.truckbroker.base.BaseBean;
import com.valsano.truckbroker.interf.ObtainString;
import com.valsano.truckbroker.moudle.main.MainService;
import com.valsano.truckbroker.net.RetrofitProvider;
import com.valsano.truckbroker.net.extension.BaseObserver;
import com.valsano.truckbroker.utils.rx.RxHelper;
import com.valsano.truckbroker.utils.rx.RxProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpLoadPhoto {

    /**
     * Volatile so that the unsynchronized first read in getUpLoadPhoto sees a fully constructed
     * instance published by another thread.
     */
    private static volatile UpLoadPhoto upLoadPhoto = null;
    private File file;
    private Uri uri;
    /**
     * Last message written by an upload callback; every upload method writes it, so overlapping
     * uploads overwrite each other's value.
     */
    public String string;

    private List<MultipartBody.Part> listout;

    private UpLoadPhoto() {
    }

    /**
     * Double-checked locking: once the instance exists, the fast path returns it without locking.
     * The second null check inside the lock keeps two threads that both saw null from creating two
     * instances.
     */
    public static UpLoadPhoto getUpLoadPhoto() {
        if (upLoadPhoto != null) {
            return upLoadPhoto;
        }
        synchronized (UpLoadPhoto.class) {
            if (upLoadPhoto == null) {
                upLoadPhoto = new UpLoadPhoto();
            }
        }
        return upLoadPhoto;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }



    public List<MultipartBody.Part> getList() {
        return listout;
    }

    public void setList(List<MultipartBody.Part> listout) {
        this.listout = listout;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        // A file that does not exist leaves the previously stored file in place, so later uploads
        // that use the stored file send the old one.
        if (file.exists()) {
            this.file = file;
        }
        Log.e("TAG", "file 大小 == "+getFileLength(file));
    }
    /**
     * Returns the size in whole kibibytes through integer division, so 2047 bytes gives 1 and
     * anything under 1024 bytes gives 0; a missing path or a directory also gives 0.
     */
    public static long getFileLength(File file){
        long size = 0;
        if (file.exists() && file.isFile()){
            size = file.length();
        } else {
            Log.e("getFileSize","file doesn't exist or is not a file");
        }
        return size/1024;
    }

    public List<MultipartBody.Part> getPartList(File fal) {
        listout = new ArrayList<>();
        // The form holds two parts in order: a text field named "photo" with an empty value, then
        // the file itself under an empty field name, with the file's own name as filename.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("photo", "");
        RequestBody image = RequestBody.create(MediaType.parse("mutipart/form-data"), fal);
        String src = fal.getName();
        builder.addFormDataPart("", src, image);
        MultipartBody multipartBody = builder.build();
        // The returned list is the built body's parts, which replaces the shared listout; for any
        // file it has exactly two entries.
        listout = multipartBody.parts();
        return listout;
    }

    /**
     * Uses the same two-part layout as the File overload, but the leading text field has a
     * different name and the file is read from the Uri's path. The filename sent is the Uri's
     * encoded path, so it can contain slashes and percent escapes.
     */
    public List<MultipartBody.Part> getPartList(Uri fal) {
        listout = new ArrayList<>();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("身份证", "");
        RequestBody image = RequestBody.create(MediaType.parse("mutipart/form-data"), new File(fal.getPath()));
        String src = fal.getEncodedPath();
        builder.addFormDataPart("", src, image);
        MultipartBody multipartBody = builder.build();
        listout = multipartBody.parts();
        return listout;
    }

    public void setUri(Uri uri){
        this.uri = uri;
    }

    /**
     * This overload and the other single-callback overloads below upload the file stored by
     * setFile; the Context and id parameters are not used.
     */
    public String upLoadPhotoA(ObtainString obtainString) {
        return upLoadPhotos(getPartList(file),obtainString);
    }

    public String upLoadPhotoA(final Context context, final ObtainString obtainString) {
        return upLoadPhotos(getPartList(file), obtainString);
    }

    public String uploadProofPic(final ObtainString obtainString){
        return uploadProofPic(getPartList(file), obtainString);
    }

    public String uploadProofPic(File mFile, final ObtainString obtainString){
        return uploadProofPic(getPartList(mFile), obtainString);
    }

    public void upLoadPhoto(File mFile,final ObtainString obtainString){
        upLoadPhotos(getPartList(mFile),obtainString);
    }

    public String upLoadPhotoB(ObtainString obtainString) {
        return upLoadPhotos(getPartList(file),obtainString);
    }

    public String upLoadPhotoC(ObtainString obtainString) {
        return upLoadPhotos(getPartList(file),obtainString);
    }

    public String upLoadPhotoA(int id, ObtainString obtainString) {
        return upLoadPhotos(getPartList(file),obtainString);
    }

    /**
     * Posts to UpdatePhoto and converts the message without checking getResult; on error it only
     * logs, so obtainString is not called at all.
     */
    public void UploadProofPic(List<MultipartBody.Part> list, final ObtainString obtainString) {
        RetrofitProvider.getService(MainService.class)
                .UpdatePhoto(list)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean s) {
                        string = s.getMsg();
                        string = string.replace("_big.", "_small.");
                        obtainString.getString(string);
                        Log.e("========up成功返回字符串", "upLoadPhotos: " + string);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("========up失败返回字符串", "onError: " + string);
                    }
                });
    }

    /**
     * Posts to UploadImage, where a positive getResult counts as success: for a message
     * "img/a_big.jpg" the callback receives "img/a_small.jpg". Otherwise a toast is shown and the
     * callback gets "".
     */
    public String upLoadPhotos(List<MultipartBody.Part> list, final ObtainString obtainString) {

        RetrofitProvider.getService(MainService.class)
                .UploadImage(list)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean s) {
                        string = s.getMsg();
                        if (s.getResult()>0){
                            string = string.replace("_big.", "_small.");
                            obtainString.getString(string);
                        }else {
                            ToastUtils.showNormal("上传照片失败，请重试");
                            obtainString.getString("");
                        }
                        Log.e("========up成功返回字符串", "upLoadPhotos: " + string);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showNormal("上传照片失败，请重试");
                        obtainString.getString("");
                        Log.e("======up失败返回字符串", "onError: " + e.toString());
                    }
                });

        // Returns the shared field as read right after subscribing; the callback, not this return
        // value, carries this upload's own result.
        return string;
    }

    /**
     * The context must be a BaseActivity, since it is cast to bind the progress display to its
     * lifecycle. Unlike the overload above, a non-positive getResult only shows the toast and does
     * not call obtainString; a request error still delivers "".
     */
    public String upLoadPhotos(Context context, List<MultipartBody.Part> list, final ObtainString obtainString) {

        RetrofitProvider.getService(MainService.class)
                .UploadImage(list)
                .compose(RxProgress.bindToLifecycle((BaseActivity) context,"正在上传照片"))
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean s) {
                        string = s.getMsg();
                        if (s.getResult()>0){
                            string = string.replace("_big.", "_small.");
                            obtainString.getString(string);
                        }else {
                            ToastUtils.showNormal("上传照片失败，请重试");
                        }

                        Log.e("========up成功返回字符串", "upLoadPhotos: " + string);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showNormal("上传照片失败，请重试");
                        obtainString.getString("");
                        Log.e("======up失败返回字符串", "onError: " + e.toString());
                    }
                });
        return string;
    }

    /**
     * Posts to UploadProofPic. The callback gets the converted message on success, and "" when
     * the request fails.
     */
    public String uploadProofPic(List<MultipartBody.Part> list,final ObtainString obtainString){
        RetrofitProvider.getService(MainService.class)
                .UploadProofPic(list)
                .compose(RxHelper.scheduler_observable())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean s) {
                        string = s.getMsg();
                        // getResult is not checked here; whatever message arrives is converted and
                        // passed on.
                        string = string.replace("_big.","_small.");
                        obtainString.getString(string);
                        Log.e("========up成功返回字符串", "upLoadPhotos: " + string);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("======up失败返回字符串", "onError: " + e.toString());
                        obtainString.getString("");
                    }
                });
        return string;
    }
}
