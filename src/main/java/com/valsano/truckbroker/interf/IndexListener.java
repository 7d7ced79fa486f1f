/*
 * Callback that reports one integer index to its implementer.
 */
package com.valsano.truckbroker.interf;

public interface IndexListener {
    void getIndex(int index);
}
