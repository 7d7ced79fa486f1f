/*
 * Subclasses LocationBean without adding fields or methods, so it differs from LocationBean only
 * in its type name.
 */
package com.valsano.truckbroker.moudle.main.bean;

public class TopAreaBean extends LocationBean {
}
