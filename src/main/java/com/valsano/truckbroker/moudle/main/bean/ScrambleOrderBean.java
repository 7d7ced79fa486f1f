/*
 * Request holder on NullBean with string user and order ids, a beneficiary account and a list of
 * vehicle and driver pairs, one TaskBean per pair. Callers build the pairs, put them in a list and
 * set it with setTask. Nothing here checks the list.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.util.List;

/**
 * Request body for grabbing an order with a vehicle and a driver.
 */
public class ScrambleOrderBean extends NullBean {

    /**
     * Ids are Strings here, while UpdateVehicleTaskBean keeps orderId as an int.
     */
    private String userId;
    private String orderId;
    private String beneficiaryAccount;
    /**
     * setTask stores the list as given, not a copy, so later changes to the caller's list show up
     * in this bean.
     */
    private List<TaskBean> task;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
         * Both ids are Strings and may be null. Nothing here checks them.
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
