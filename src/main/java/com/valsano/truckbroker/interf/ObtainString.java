/*
 * Callback that passes one string to its implementer through getString.
 */
package com.valsano.truckbroker.interf;

public interface ObtainString {
    void getString(String string);
}
