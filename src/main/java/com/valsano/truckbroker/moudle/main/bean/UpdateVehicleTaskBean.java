/*
 * Request holder on NullBean shaped like ScrambleOrderBean, but with an added int grabId and with
 * orderId held as an int. It also carries a user id, a beneficiary account and a list of vehicle
 * and driver pairs. It only stores values, and nothing checks that grabId and orderId belong
 * together or that the list is non-empty.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.util.List;

/**
 * Request body for changing the vehicle and driver of a grabbed order.
 */
public class UpdateVehicleTaskBean extends NullBean {

    /**
     * An int here but a String in ScrambleOrderBean, so an id taken from one must be converted to
     * fill the other.
     */
    private int orderId;
    private int grabId;
    private String userId;
    private String beneficiaryAccount;
    /**
     * setTask keeps the caller's list itself rather than a copy.
     */
    private List<TaskBean> task;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getGrabId() {
        return grabId;
    }

    public void setGrabId(int grabId) {
        this.grabId = grabId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    public void setTask(List<TaskBean> task) {
        this.task = task;
    }

    /**
     * One vehicle and driver pair of the request.
     */
    public static class TaskBean {

        /**
         * This type is separate from ScrambleOrderBean.TaskBean despite having the same fields, so
         * entries of that type cannot be put in this list.
         */
        private String vehicleId;
        private String driverId;

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }
    }
}
