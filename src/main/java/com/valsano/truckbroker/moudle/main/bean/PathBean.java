/*
 * Plain holder for one route, with both a display name and a code for each end, an int route id
 * and two int flags, canMake and isMake. It has no logic and extends no base class.
 */
package com.valsano.truckbroker.moudle.main.bean;

/**
 * One regular route as shown in the route list.
 */
public class PathBean {

    private int routeId;
    private String fromPlace;
    /**
     * Name and code are stored separately and nothing keeps them in step. Each setter changes only
     * its own field.
     */
    private String fromPlaceCode;
    private String toPlace;
    private String toPlaceCode;
    /**
     * Ints rather than booleans, 0 when unset. The two flags are independent, and nothing here
     * ties one to the other.
     */
    private int canMake;
    private int isMake;

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getFromPlaceCode() {
        return fromPlaceCode;
    }

    public void setFromPlaceCode(String fromPlaceCode) {
        this.fromPlaceCode = fromPlaceCode;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public String getToPlaceCode() {
        return toPlaceCode;
    }

    public void setToPlaceCode(String toPlaceCode) {
        this.toPlaceCode = toPlaceCode;
    }

    public int getCanMake() {
        return canMake;
    }

    public void setCanMake(int canMake) {
        this.canMake = canMake;
    }

    public int getIsMake() {
        return isMake;
    }

    public void setIsMake(int isMake) {
        this.isMake = isMake;
    }
}
