/*
 * Captures the activity's whole window into a bitmap and sends it to the WeChat timeline as an
 * image with a scaled thumbnail. It first checks that WeChat is installed and registers the app
 * id, and stops with a toast if WeChat is missing.
 */
package com.valsano.truckbroker.utils.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valsano.truckbroker.utils.ToastUtils;

/**
 * Shares a picture of the given screen (the order detail as shown) to the WeChat timeline.
 */
public class ShareToSceneTimeline {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;
    private Activity activity;

    public ShareToSceneTimeline(Activity activity) {
        this.activity = activity;
    }

    public void shareToScene() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        api.registerApp(WECHAT_APP_ID);

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the screen must already be laid out;
        // a zero width or height makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));

        WXMediaMessage message = new WXMediaMessage(new WXImageObject(picture));
        // Keeps the picture's aspect ratio at 150 wide: a 1080x1920 screen gives 150*1920/1080 =
        // 266 high; the max calls guard against a zero divisor and a zero height.
        int thumbHeight = THUMB_SIZE * picture.getHeight() / Math.max(1, picture.getWidth());
        message.setThumbImage(Bitmap.createScaledBitmap(picture, THUMB_SIZE, Math.max(1, thumbHeight), true));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction string distinct.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
