/*
 * Pairs an order id with a user id and two int codes for the share; each accessor reads or writes
 * its field directly.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body recording that an order was shared.
 */
public class AddShareRecordBean extends NullBean {

    /**
     * The three int fields default to 0 when not set, while userId is a String and stays null.
     */
    private int orderId;
    private int source;
    private int shareType;
    private String userId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
