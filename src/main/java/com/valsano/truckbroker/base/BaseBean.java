package com.valsano.truckbroker.base;

import java.io.Serializable;

/**
 * Common part of the server's answers: {@code result} (greater than 0 means success) and
 * {@code msg}, the text the server gives with it. Subclasses add their own {@code data}.
 */
public class BaseBean implements Serializable {
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
