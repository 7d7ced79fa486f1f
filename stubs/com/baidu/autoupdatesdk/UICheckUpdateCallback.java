// Stand-in for Baidu auto-update's callback (com.baidu.autoupdatesdk.UICheckUpdateCallback).
package com.baidu.autoupdatesdk;

public interface UICheckUpdateCallback {
    /** The check found no newer version. */
    void onNoUpdateFound();

    /** The check has ended. */
    void onCheckComplete();
}
