/*
 * Groups an order id, an image type and an image path with plain getters and setters. The ints
 * read 0 and imgPath reads null until set, and nothing here checks them.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

public class CommitPicturesBean extends NullBean {

    private int orderId;
    private int imageType;
    private String imgPath;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
