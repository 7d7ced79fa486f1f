package com.valsano.truckbroker.utils;

import android.app.Activity;
import android.net.Uri;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a download link (for example the commitment-letter template) to a WeChat friend.
 */
public class ShareToMiniProgram {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private Activity activity;

    public ShareToMiniProgram(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shares path as a link; the card's title is the file name at the end of the link.
     */
    public void sendReq(String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        api.registerApp(WECHAT_APP_ID);

        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(path));
        String name = Uri.parse(path).getLastPathSegment();
        message.title = name == null ? path : name;
        message.description = path;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
