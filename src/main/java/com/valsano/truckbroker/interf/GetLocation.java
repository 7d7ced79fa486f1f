/*
 * Callback that passes a string flag together with an array of strings.
 */
package com.valsano.truckbroker.interf;

public interface GetLocation {
    void getLocation(String flag,String[] info);
}
