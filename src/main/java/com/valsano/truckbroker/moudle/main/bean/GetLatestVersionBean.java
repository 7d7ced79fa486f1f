/*
 * Carries the latestVersion String beside BaseBean's fields; nothing parses it, and plain String
 * comparison ranks "1.10.0" below "1.9.0".
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Latest app version, e.g. "1.2.3".
 */
public class GetLatestVersionBean extends BaseBean {

    private String latestVersion;

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }
}
