/*
 * Empty serializable class with no fields or methods of its own.
 */
package com.valsano.truckbroker.base;

import java.io.Serializable;

public class NullBean implements Serializable {
}
