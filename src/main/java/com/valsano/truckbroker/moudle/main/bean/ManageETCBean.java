/*
 * Request holder on NullBean with string ids, card and plate fields, and an int default flag.
 * Callers fill it through setters, and it has no checks or logic of its own.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body for adding (id "0") or editing an ETC card.
 */
public class ManageETCBean extends NullBean {

    /**
     * A String, so the add case is the text "0" rather than a number, unlike the int ids in
     * ManageRegularRouteBean and MangeInvoiceBean.
     */
    private String id;
    private String userId;
    private String etcCardNum;
    private String vehicleNumber;
    private String vehicleNumberColor;
    /**
     * Stays 0 when setIsDefault is never called. Nothing here limits it to particular values.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEtcCardNum() {
        return etcCardNum;
    }

    public void setEtcCardNum(String etcCardNum) {
        this.etcCardNum = etcCardNum;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVehicleNumberColor() {
        return vehicleNumberColor;
    }

    public void setVehicleNumberColor(String vehicleNumberColor) {
        this.vehicleNumberColor = vehicleNumberColor;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
