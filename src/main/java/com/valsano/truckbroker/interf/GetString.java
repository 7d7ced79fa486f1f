/*
 * Supplier whose implementer returns a string array when asked.
 */
package com.valsano.truckbroker.interf;

public interface GetString {
    String[] getString();
}
