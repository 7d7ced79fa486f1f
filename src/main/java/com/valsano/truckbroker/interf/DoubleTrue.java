/*
 * Callback that hands a boolean array to its implementer through getDouble.
 */
package com.valsano.truckbroker.interf;

public interface DoubleTrue {
    void getDouble(boolean[] doubles);
}
