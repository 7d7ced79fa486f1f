/*
 * Callback that reports one integer position to its implementer.
 */
package com.valsano.truckbroker.interf;

public interface ObtainPosition {
    void getPosition(int position);
}
