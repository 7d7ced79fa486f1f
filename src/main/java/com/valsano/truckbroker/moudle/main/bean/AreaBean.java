/*
 * Adds no members; an AreaBean behaves exactly like LocationBean.
 */
package com.valsano.truckbroker.moudle.main.bean;

public class AreaBean extends LocationBean {
}
