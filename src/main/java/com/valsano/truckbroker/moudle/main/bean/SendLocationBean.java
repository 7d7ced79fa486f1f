/*
 * Request holder on NullBean with a plate number, an int source value, and the latitude and
 * longitude kept as Strings.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body reporting the current position of a vehicle.
 */
public class SendLocationBean extends NullBean {

    private String vehicleNumber;
    /**
     * An int that stays 0 when setSource is never called.
     */
    private int source;
    /**
     * Coordinates stay as text, so the caller's number formatting is kept unchanged. Nothing here
     * parses or range-checks them.
     */
    private String latitude;
    private String longitude;

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
