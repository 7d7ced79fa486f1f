package com.valsano.truckbroker.utils.checkversion;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valsano.truckbroker.utils.ToastUtils;

/**
 * Opens an app's detail page in an app store, so the user can update from there.
 */
public class CheckVersionUtils {

    /**
     * Opens the store page of appPkg in the market app marketPkg. When that market is not
     * installed, any app that handles market links is used.
     */
    public static void toAppDetail(Context context, String appPkg, String marketPkg) {
        if (TextUtils.isEmpty(appPkg)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent.setPackage(null);
            }
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场，请安装应用市场后重试");
        }
    }
}
