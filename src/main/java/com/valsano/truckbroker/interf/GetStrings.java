/*
 * Callback that delivers a string array to its implementer through getStrings.
 */
package com.valsano.truckbroker.interf;

public interface GetStrings {
    void getStrings(String[] string);
}
