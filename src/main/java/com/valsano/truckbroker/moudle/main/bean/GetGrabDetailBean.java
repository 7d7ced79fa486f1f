/*
 * Models the grabbed-order detail response as a tree of plain value holders: the outer class adds
 * one DataBean to the BaseBean fields, and DataBean nests a consignor, a consignee, a goods list
 * and a vehicle list. No method computes, checks or converts anything; every getter returns the
 * stored reference or primitive as is, and every setter overwrites it. Nested objects and lists
 * stay null until assigned, and int fields that are never assigned keep 0, so readers must handle
 * both before walking the tree.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Detail of a grabbed order with its consignor, consignee, goods and vehicles.
 */
public class GetGrabDetailBean extends BaseBean {

    /**
     * A single detail record, not a list; null until assigned, so callers must null-check getData
     * before reaching any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; it shares its name with the
     * DataBean classes of other beans but is a separate type and not interchangeable with them.
     */
    public static class DataBean {

        /**
         * Two independent int keys; nothing here relates id to orderId, and an unset one reads as
         * 0, which cannot be told apart from a real 0.
         */
        private int id;
        private int orderId;
        /**
         * Times are kept as the raw strings received; no parsing or format check happens here, so
         * comparing or formatting them is the caller's job.
         */
        private String createTime;
        private String loadingTime;
        private String loadingEndTime;
        private String remark;
        /**
         * Quantities and money are Strings rather than numbers, so the received text is kept
         * exactly; turning them into numbers, for instance with new
         * BigDecimal(totalMonetaryAmount), throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String totalTon;
        private String totalMonetaryAmount;
        private String unitPrice;
        private String unitTypeName;
        private String vehicleRequireName;
        private String vehicleLWRequire;
        /**
         * Held as an int flag, not a boolean, so any integer passes through unchanged; the class
         * does not limit it to particular values.
         */
        private int isAllowCarpool;
        /**
         * Consignor and consignee use two distinct nested classes with identical fields, so one
         * cannot be assigned where the other is expected even though their contents line up.
         */
        private ConsignorBean consignor;
        private ConsigneeBean consignee;
        /**
         * Lists are stored and returned by reference: getOrderGoodsList hands back this same list,
         * and changes through it show in the bean; null and empty are both possible states.
         */
        private List<OrderGoodsListBean> orderGoodsList;
        /**
         * Each element is this file's own TaskVehicleBean, which has different fields from the
         * TaskVehicleBean nested in GetOrderDetailBean.
         */
        private List<TaskVehicleBean> taskVehicle;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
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

        public String getLoadingEndTime() {
            return loadingEndTime;
        }

        public void setLoadingEndTime(String loadingEndTime) {
            this.loadingEndTime = loadingEndTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTotalTon() {
            return totalTon;
        }

        public void setTotalTon(String totalTon) {
            this.totalTon = totalTon;
        }

        public String getTotalMonetaryAmount() {
            return totalMonetaryAmount;
        }

        public void setTotalMonetaryAmount(String totalMonetaryAmount) {
            this.totalMonetaryAmount = totalMonetaryAmount;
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

        public String getVehicleRequireName() {
            return vehicleRequireName;
        }

        public void setVehicleRequireName(String vehicleRequireName) {
            this.vehicleRequireName = vehicleRequireName;
        }

        public String getVehicleLWRequire() {
            return vehicleLWRequire;
        }

        public void setVehicleLWRequire(String vehicleLWRequire) {
            this.vehicleLWRequire = vehicleLWRequire;
        }

        public int getIsAllowCarpool() {
            return isAllowCarpool;
        }

        public void setIsAllowCarpool(int isAllowCarpool) {
            this.isAllowCarpool = isAllowCarpool;
        }

        public ConsignorBean getConsignor() {
            return consignor;
        }

        public void setConsignor(ConsignorBean consignor) {
            this.consignor = consignor;
        }

        public ConsigneeBean getConsignee() {
            return consignee;
        }

        public void setConsignee(ConsigneeBean consignee) {
            this.consignee = consignee;
        }

        public List<OrderGoodsListBean> getOrderGoodsList() {
            return orderGoodsList;
        }

        public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        public List<TaskVehicleBean> getTaskVehicle() {
            return taskVehicle;
        }

        public void setTaskVehicle(List<TaskVehicleBean> taskVehicle) {
            this.taskVehicle = taskVehicle;
        }

        /**
         * Contact and place data for the consignor, all kept as Strings.
         */
        public static class ConsignorBean {

            private String name;
            private String phone;
            private String placeCode;
            private String placeName;
            private String placeDetail;
            /**
             * Coordinates are Strings here, unlike the double latitudeF and longitudeF in
             * GetLineDetailByLineIdBean; Double.parseDouble on them throws NullPointerException
             * for null and NumberFormatException for non-numeric text.
             */
            private String latitude;
            private String longitude;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPlaceCode() {
                return placeCode;
            }

            public void setPlaceCode(String placeCode) {
                this.placeCode = placeCode;
            }

            public String getPlaceName() {
                return placeName;
            }

            public void setPlaceName(String placeName) {
                this.placeName = placeName;
            }

            public String getPlaceDetail() {
                return placeDetail;
            }

            public void setPlaceDetail(String placeDetail) {
                this.placeDetail = placeDetail;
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

        /**
         * Declares the same seven String fields as ConsignorBean, in the same order, as a separate
         * class; a change to one class does not carry over to the other.
         */
        public static class ConsigneeBean {

            private String name;
            private String phone;
            private String placeCode;
            private String placeName;
            private String placeDetail;
            private String latitude;
            private String longitude;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPlaceCode() {
                return placeCode;
            }

            public void setPlaceCode(String placeCode) {
                this.placeCode = placeCode;
            }

            public String getPlaceName() {
                return placeName;
            }

            public void setPlaceName(String placeName) {
                this.placeName = placeName;
            }

            public String getPlaceDetail() {
                return placeDetail;
            }

            public void setPlaceDetail(String placeDetail) {
                this.placeDetail = placeDetail;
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

        /**
         * One goods line; weight and price are Strings, so summing them over orderGoodsList needs
         * parsing by the caller, and nothing here checks that they add up to totalTon or
         * totalMonetaryAmount.
         */
        public static class OrderGoodsListBean {

            private String descriptionOfGoods;
            private String goodsItemGrossWeight;
            private String thePrice;

            public String getDescriptionOfGoods() {
                return descriptionOfGoods;
            }

            public void setDescriptionOfGoods(String descriptionOfGoods) {
                this.descriptionOfGoods = descriptionOfGoods;
            }

            public String getGoodsItemGrossWeight() {
                return goodsItemGrossWeight;
            }

            public void setGoodsItemGrossWeight(String goodsItemGrossWeight) {
                this.goodsItemGrossWeight = goodsItemGrossWeight;
            }

            /**
             * thePrice has a getter but no setter in this class, so other code can read it but
             * cannot assign it through an accessor.
             */
            public String getThePrice() {
                return thePrice;
            }
        }

        /**
         * One vehicle on the task; id is a String here, while the outer DataBean's id is an int.
         */
        public static class TaskVehicleBean {

            private String id;
            private String taskNumber;
            /**
             * An integer step code with no range check; an unset value reads 0.
             */
            private int taskStep;
            private String vehicleNumber;
            private String vehicleClassificationName;
            /**
             * Under java.beans.Introspector naming, the pair getTTonnage/setTTonnage defines a
             * property called TTonnage, because the two letters after get are both upper case,
             * while the field is tTonnage; tools that map by accessors and tools that map by
             * fields therefore see different names.
             */
            private String tTonnage;
            /**
             * Driver name and phone are stored as given, with no format check.
             */
            private String driverName;
            private String cellPhone;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTaskNumber() {
                return taskNumber;
            }

            public void setTaskNumber(String taskNumber) {
                this.taskNumber = taskNumber;
            }

            public int getTaskStep() {
                return taskStep;
            }

            public void setTaskStep(int taskStep) {
                this.taskStep = taskStep;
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

            public String getTTonnage() {
                return tTonnage;
            }

            public void setTTonnage(String tTonnage) {
                this.tTonnage = tTonnage;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            public void setCellPhone(String cellPhone) {
                this.cellPhone = cellPhone;
            }
        }
    }
}
