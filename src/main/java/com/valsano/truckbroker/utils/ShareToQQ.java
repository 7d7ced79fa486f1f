package com.valsano.truckbroker.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Sends a download link (for example the commitment-letter template) to a QQ friend.
 */
public class ShareToQQ {
    // Parameter keys and the link type of the QQ share request.
    private static final String KEY_TYPE = "req_type";
    private static final int TYPE_DEFAULT = 1;
    private static final String KEY_TITLE = "title";
    private static final String KEY_SUMMARY = "summary";
    private static final String KEY_TARGET_URL = "targetUrl";
    private static final String KEY_APP_NAME = "appName";
    private Activity activity;
    private Tencent tencent;

    public ShareToQQ(Activity activity, Tencent tencent) {
        this.activity = activity;
        this.tencent = tencent;
    }

    /**
     * Shares path as a link; the card's title is the file name at the end of the link. A failure
     * (for example QQ not installed) is shown as a toast.
     */
    public void shareToQQ(String path) {
        String name = Uri.parse(path).getLastPathSegment();
        Bundle params = new Bundle();
        params.putInt(KEY_TYPE, TYPE_DEFAULT);
        params.putString(KEY_TITLE, name == null ? path : name);
        params.putString(KEY_SUMMARY, path);
        params.putString(KEY_TARGET_URL, path);
        params.putString(KEY_APP_NAME, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        tencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showShort(uiError.errorMessage);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
