/*
 * Declares no members of its own, so it carries only what LocationBean defines.
 */
package com.valsano.truckbroker.moudle.main.bean;

public class CityBean extends LocationBean {
}
