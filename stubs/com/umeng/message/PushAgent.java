// Stand-in for Umeng push (com.umeng.message.PushAgent). Push is an outside service this host does
// not reach: nothing is registered, so registration and alias removal report failure.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        Log.i(TAG, "onAppStart");
    }

    public void register(IUmengRegisterCallback callback) {
        Log.i(TAG, "register: push service not available");
        callback.onFailure("-1", "推送服务不可用");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        Log.i(TAG, "deleteAlias " + type + ":" + alias + ": no alias registered");
        callback.onMessage(false, "未注册别名");
    }
}
