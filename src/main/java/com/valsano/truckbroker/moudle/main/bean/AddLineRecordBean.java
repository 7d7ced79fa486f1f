/*
 * Request holder for recording a position against a line: the line id, bound vehicle id, creator
 * id and current longitude and latitude.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

public class AddLineRecordBean extends NullBean {

    /**
     * lineID: 余粮途径ID
     * vehicleId: 绑定的车辆ID
     * createBy: 创建人
     * longitude / latitude: 实时经纬度
     */

    private int lineID;
    /**
     * Numeric ids default to 0 when unset.
     */
    private int vehicleId;
    private int createBy;
    /**
     * Coordinates are kept as strings exactly as set, so no parsing, range check or precision
     * change happens here; a null stays null.
     */
    private String longitude;
    private String latitude;

    public int getLineID() {
        return lineID;
    }

    public void setLineID(int lineID) {
        this.lineID = lineID;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
