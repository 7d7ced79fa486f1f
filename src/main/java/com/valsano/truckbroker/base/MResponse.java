/*
 * Empty marker interface that declares no methods for its implementers.
 */
package com.valsano.truckbroker.base;

public interface MResponse {
}
