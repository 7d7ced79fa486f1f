/*
 * Keeps result and msg as plain strings, so any numeric result must be parsed by the caller; both
 * are null until set.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Response of CancelScrambleOrder. Its result comes as text.
 */
public class ChannelBean extends NullBean {

    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
