/*
 * Request holder for cancelling a line, carrying the line id, bound vehicle id and creator id. It
 * matches the first three fields of AddLineRecordBean without the coordinates, and every id reads
 * 0 if never set.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

public class CancelLineBean extends NullBean {

    /**
         * "LineID": 余粮途径ID
         * "VehicleId": 绑定的车辆ID
         * "CreateBy": 创建人
     */

    private int lineID;
    private int vehicleId;
    private int createBy;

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
}
