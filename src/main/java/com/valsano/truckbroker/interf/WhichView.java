/*
 * Implementer maps one integer view id to a returned integer.
 */
package com.valsano.truckbroker.interf;

public interface WhichView {
    int getIvId(int ivid);
}
