package com.valsano.truckbroker.interf;

public interface GetInfo {
    void getInfo(int type,String[] info);

    /** Only the row index is known; no names go with it. */
    default void getInfo(int type) {
        getInfo(type, null);
    }
}
