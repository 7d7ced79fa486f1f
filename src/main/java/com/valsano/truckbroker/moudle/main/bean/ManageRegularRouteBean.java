/*
 * Request holder on NullBean pairing a route id and a user id, both ints, with the from and to
 * place codes as strings.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body for adding (routeId 0) or editing a regular route.
 */
public class ManageRegularRouteBean extends NullBean {

    /**
     * An int field defaults to 0, so a bean whose routeId is never set carries the add value.
     */
    private int routeId;
    private int userId;
    /**
     * Holds only a code. PathBean keeps the name and the code side by side.
     */
    private String fromPlaceCode;
    private String toPlaceCode;

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFromPlaceCode() {
        return fromPlaceCode;
    }

    public void setFromPlaceCode(String fromPlaceCode) {
        this.fromPlaceCode = fromPlaceCode;
    }

    public String getToPlaceCode() {
        return toPlaceCode;
    }

    public void setToPlaceCode(String toPlaceCode) {
        this.toPlaceCode = toPlaceCode;
    }
}
