/*
 * Serializable vehicle record pairing display details (plate, model, driver name, phone) with
 * grab, order, driver and vehicle ids and a tonnage, all held as strings. Both constructors fill
 * only the display fields; the ids and tonnage start null until their setters run, and toString
 * prints every field.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;

/**
 * 车辆bean
 */
public class CarBean extends BaseBean implements Serializable{

    /**
     * "grabId": "抢单id",
     "orderId": "订单id",
     "deriverId": "司机id",
     "vehicleId": "车辆id",
     "tTonngage": "车辆吨位（吨）",
     */

    private String plate;//车牌号
    private String model;//车型
    private String driverName;//司机
    private String phone;//手机
    /**
     * Tonnage in tons as text; its accessors are gettTonngage and settTonngage, matching this
     * field name as written.
     */
    private String tTonngage;
    private String grabId;
    private String orderId;
    private String deriverId;
    private String vehicleId;
    /**
     * Sets the four display fields to empty strings, so a bean from this constructor reads empty
     * text rather than null for them; the other five stay null, so new CarBean().toString() shows
     * plate='' but grabId='null'.
     */
    public CarBean() {
        this.plate = "";
        this.model = "";
        this.driverName = "";
        this.phone = "";
    }

    public String getGrabId() {
        return grabId;
    }

    public void setGrabId(String grabId) {
        this.grabId = grabId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeriverId() {
        return deriverId;
    }

    public void setDeriverId(String deriverId) {
        this.deriverId = deriverId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String gettTonngage() {
        return tTonngage;
    }

    public void settTonngage(String tTonngage) {
        this.tTonngage = tTonngage;
    }

    /**
     * Stores the four values as passed, nulls included, and leaves the ids and tonnage null.
     */
    public CarBean(String plate, String model, String driverName, String phone) {
        this.plate = plate;
        this.model = model;
        this.driverName = driverName;
        this.phone = phone;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so unset ids appear as
        // 'null' inside the quotes.
        return "CarBean{" +
                "plate='" + plate + '\'' +
                ", model='" + model + '\'' +
                ", driverName='" + driverName + '\'' +
                ", phone='" + phone + '\'' +
                ", tTonngage='" + tTonngage + '\'' +
                ", grabId='" + grabId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", deriverId='" + deriverId + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                '}';
    }
}
