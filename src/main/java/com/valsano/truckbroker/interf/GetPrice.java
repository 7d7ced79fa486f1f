/*
 * Callback that reports one double charge value to its implementer.
 */
package com.valsano.truckbroker.interf;

public interface GetPrice {
    void getPrice(double charge);
}
