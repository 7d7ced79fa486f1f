/*
 * Callback that delivers a string array to its implementer through getDatas.
 */
package com.valsano.truckbroker.interf;

public interface GetDatas {
    void getDatas(String[] data);
}
