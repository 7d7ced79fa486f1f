package com.valsano.truckbroker.utils.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valsano.truckbroker.Constant;
import com.valsano.truckbroker.utils.ToastUtils;

/**
 * Shares an order to a WeChat friend as a mini-program card that opens the order's page. Set the
 * order id, user id and title first, then call show.
 */
public class ShareToMiniProgram {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    private static final int THUMB_SIZE = 150;
    private String orderId;
    private String userId;
    private String title;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sends the card. Its description is the text of the two given views (order number and
     * vehicles needed); its picture is the app icon.
     */
    public void show(Activity activity, TextView first, TextView second) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        api.registerApp(WECHAT_APP_ID);

        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        // Shown instead of the card by WeChat versions without mini programs.
        miniProgram.webpageUrl = Constant.BaseUrl;
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_ID;
        miniProgram.path = "pages/index/index?orderId=" + orderId + "&userId=" + userId;

        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.description = first.getText() + "  " + second.getText();
        message.setThumbImage(appIcon(activity));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static Bitmap appIcon(Activity activity) {
        Drawable icon = activity.getApplicationInfo().loadIcon(activity.getPackageManager());
        Bitmap bitmap = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, THUMB_SIZE, THUMB_SIZE);
        icon.draw(canvas);
        return bitmap;
    }
}
