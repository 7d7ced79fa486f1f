package com.valsano.truckbroker.moudle.main.bean;

/**
 * One photo slot of a photo grid: its path and whether it holds a photo.
 */
public class IvGoodsBean {

    private String path;
    private boolean contains;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isContains() {
        return contains;
    }

    public void setContains(boolean contains) {
        this.contains = contains;
    }
}
