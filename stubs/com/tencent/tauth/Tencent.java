// Stand-in for the QQ SDK entry point (com.tencent.tauth.Tencent). QQ is an outside app this host
// does not have: a share reports through the listener that QQ is not installed, and no result ever
// comes back for the SDK to handle.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Always fails: QQ is not installed. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "未安装QQ，无法分享"));
    }

    /** Whether the result belonged to a QQ request; none is ever started. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Whether data held a QQ result; none is ever started. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
