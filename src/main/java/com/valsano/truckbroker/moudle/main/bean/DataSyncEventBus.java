package com.valsano.truckbroker.moudle.main.bean;

/**
 * Sticky EventBus event telling the record screen which type to show.
 */
public class DataSyncEventBus {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
