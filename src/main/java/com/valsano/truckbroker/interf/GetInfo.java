/*
 * Callback that passes an integer type code with an array of strings.
 */
package com.valsano.truckbroker.interf;

public interface GetInfo {
    void getInfo(int type,String[] info);
}
