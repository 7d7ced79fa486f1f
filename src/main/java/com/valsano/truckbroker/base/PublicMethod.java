/*
 * Two static helpers: one wraps a file as multipart form parts for an upload, and one reports
 * whether a runtime permission is held.
 */
package com.valsano.truckbroker.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicMethod {
    /**
     * Returns two parts in order: an empty "photo" text field, then the file body under an empty
     * field name, with the file's own name as the filename.
     */
    public static List<MultipartBody.Part>getPartList(File file){
        List<MultipartBody.Part>parts=new ArrayList<>();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("photo","");
        RequestBody imageBody = RequestBody.create(MediaType.parse(
                "mutipart/form-data"), file);
        builder.addFormDataPart("",file.getName(),imageBody);
        MultipartBody body=builder.build();
        parts=body.parts();
        return parts;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Below API 23, permissions are granted at install, so true is returned without calling
        // checkSelfPermission, which only exists from API 23.
        return Build.VERSION.SDK_INT < 23 || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
