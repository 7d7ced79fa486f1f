/*
 * Holds a list of grabbed orders. Each nested DataBean carries the order's ids and progress codes,
 * the two parties, several times, the first goods item, price and unit, vehicle size requirement,
 * remark and carpool flag, plus a list of TaskVehicleBean entries, one per vehicle task with its
 * own status codes, tonnages, actual times and abnormal flags. Both nested classes are
 * Serializable and hold only primitives, strings and a list, so an order with its vehicles can
 * travel in a Bundle when that list is a serializable type. Accessors do no checks or conversion.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Carried (grabbed) order list response. result holds the total count.
 */
public class GetCarryOrderListBean extends BaseBean {

    /**
     * Null until setData; the getter returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One grabbed order; passed on in a Bundle.
     */
    public static class DataBean implements Serializable {

        /**
         * gId and orderId are two separate int ids, both 0 until set; the accessors for gId are
         * spelled getGId and setGId.
         */
        private int gId;
        private int orderId;
        private String orderNumber;
        /**
         * status and taskStep are order-level int codes; each TaskVehicleBean has its own
         * taskStatus and pStatus, and nothing here derives one from the other.
         */
        private int status;
        private int taskStep;
        private String subsidiaryType;
        private String consignorName;
        private String consigneeName;
        /**
         * All times are kept as text exactly as set, so sorting or comparing them needs parsing by
         * the caller.
         */
        private String createTime;
        private String loadingTime;
        private String unloadingEndTime;
        /**
         * Only the first goods item is described, by its text and a gross weight held as a string,
         * so a weight such as "30.5" keeps its digits.
         */
        private String firstDescriptionOfGoods;
        private String firstGoodsItemGrossWeight;
        /**
         * unitPrice is text, paired with unitTypeName for its unit; the bean does no arithmetic
         * with the price or the weight.
         */
        private String unitPrice;
        private String unitTypeName;
        private String vehicleLWRequire;
        private String remark;
        /**
         * isAllowCarpool is an int flag, 0 when never set, rather than a boolean, and the class
         * does not limit it to 0 or 1.
         */
        private int isAllowCarpool;
        /**
         * Holds one entry per vehicle task and is null until setTaskVehicle is called, so code
         * that counts or walks the vehicles must check it first.
         */
        private List<TaskVehicleBean> taskVehicle;

        public int getGId() {
            return gId;
        }

        public void setGId(int gId) {
            this.gId = gId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTaskStep() {
            return taskStep;
        }

        public void setTaskStep(int taskStep) {
            this.taskStep = taskStep;
        }

        public String getSubsidiaryType() {
            return subsidiaryType;
        }

        public void setSubsidiaryType(String subsidiaryType) {
            this.subsidiaryType = subsidiaryType;
        }

        public String getConsignorName() {
            return consignorName;
        }

        public void setConsignorName(String consignorName) {
            this.consignorName = consignorName;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public String getUnloadingEndTime() {
            return unloadingEndTime;
        }

        public void setUnloadingEndTime(String unloadingEndTime) {
            this.unloadingEndTime = unloadingEndTime;
        }

        public String getFirstDescriptionOfGoods() {
            return firstDescriptionOfGoods;
        }

        public void setFirstDescriptionOfGoods(String firstDescriptionOfGoods) {
            this.firstDescriptionOfGoods = firstDescriptionOfGoods;
        }

        public String getFirstGoodsItemGrossWeight() {
            return firstGoodsItemGrossWeight;
        }

        public void setFirstGoodsItemGrossWeight(String firstGoodsItemGrossWeight) {
            this.firstGoodsItemGrossWeight = firstGoodsItemGrossWeight;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUnitTypeName() {
            return unitTypeName;
        }

        public void setUnitTypeName(String unitTypeName) {
            this.unitTypeName = unitTypeName;
        }

        public String getVehicleLWRequire() {
            return vehicleLWRequire;
        }

        public void setVehicleLWRequire(String vehicleLWRequire) {
            this.vehicleLWRequire = vehicleLWRequire;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIsAllowCarpool() {
            return isAllowCarpool;
        }

        public void setIsAllowCarpool(int isAllowCarpool) {
            this.isAllowCarpool = isAllowCarpool;
        }

        public List<TaskVehicleBean> getTaskVehicle() {
            return taskVehicle;
        }

        public void setTaskVehicle(List<TaskVehicleBean> taskVehicle) {
            this.taskVehicle = taskVehicle;
        }

        /**
         * One vehicle task of the order; passed on in a Bundle.
         */
        public static class TaskVehicleBean implements Serializable {

            /**
             * This id is a separate int from the orderId and gId of the enclosing order, and like
             * them it is 0 until set.
             */
            private int id;
            private String taskNumber;
            private int taskStatus;
            /**
             * pStatus is a second int code beside taskStatus, both 0 until set; its accessors are
             * spelled getpStatus and setpStatus.
             */
            private int pStatus;
            private String vehicleNumber;
            private String vehicleClassificationName;
            /**
             * vehicleTonnage and tTonnage are two separate strings with no parsing, and nothing
             * here compares one with the other; tTonnage is reached through getTTonnage and
             * setTTonnage.
             */
            private String vehicleTonnage;
            private String tTonnage;
            /**
             * Both actual times are text and stay null until set, so a null here only means the
             * setter was not called.
             */
            private String actualLoadingTime;
            private String actualUnloadLoadingTime;
            /**
             * The two abnormal fields are int flags, one for shipment and one for discharge, each
             * 0 until set and kept apart so both can be nonzero for the same task.
             */
            private int isHaveAbnormalShipment;
            private int isHaveAbnormalDischarge;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTaskNumber() {
                return taskNumber;
            }

            public void setTaskNumber(String taskNumber) {
                this.taskNumber = taskNumber;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }

            public int getpStatus() {
                return pStatus;
            }

            public void setpStatus(int pStatus) {
                this.pStatus = pStatus;
            }

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            public void setVehicleNumber(String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
            }

            public String getVehicleClassificationName() {
                return vehicleClassificationName;
            }

            public void setVehicleClassificationName(String vehicleClassificationName) {
                this.vehicleClassificationName = vehicleClassificationName;
            }

            public String getVehicleTonnage() {
                return vehicleTonnage;
            }

            public void setVehicleTonnage(String vehicleTonnage) {
                this.vehicleTonnage = vehicleTonnage;
            }

            public String getTTonnage() {
                return tTonnage;
            }

            public void setTTonnage(String tTonnage) {
                this.tTonnage = tTonnage;
            }

            public String getActualLoadingTime() {
                return actualLoadingTime;
            }

            public void setActualLoadingTime(String actualLoadingTime) {
                this.actualLoadingTime = actualLoadingTime;
            }

            public String getActualUnloadLoadingTime() {
                return actualUnloadLoadingTime;
            }

            public void setActualUnloadLoadingTime(String actualUnloadLoadingTime) {
                this.actualUnloadLoadingTime = actualUnloadLoadingTime;
            }

            public int getIsHaveAbnormalShipment() {
                return isHaveAbnormalShipment;
            }

            public void setIsHaveAbnormalShipment(int isHaveAbnormalShipment) {
                this.isHaveAbnormalShipment = isHaveAbnormalShipment;
            }

            public int getIsHaveAbnormalDischarge() {
                return isHaveAbnormalDischarge;
            }

            public void setIsHaveAbnormalDischarge(int isHaveAbnormalDischarge) {
                this.isHaveAbnormalDischarge = isHaveAbnormalDischarge;
            }
        }
    }
}
