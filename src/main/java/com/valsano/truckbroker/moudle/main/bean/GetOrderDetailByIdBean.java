/*
 * Holds the single-order detail as plain mutable value objects: the outer class adds one DataBean
 * to what BaseBean holds, DataBean carries the order's scalar fields, and each DataBean owns a
 * list of OrderGoodsListBean rows, one per goods line. No method validates, converts or copies
 * anything, and every getter returns its stored field as it was set. Object fields read null until
 * set, and int fields read 0.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Detail of an order in the order hall.
 */
public class GetOrderDetailByIdBean extends BaseBean {

    /**
     * A single order record, not a list. It stays null until setData is called, so readers must
     * check it before calling any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nesting lets this be created without an outer GetOrderDetailByIdBean instance. No
     * constructor is declared, so the implicit no-argument one leaves every field at its default.
     */
    public static class DataBean {

        /**
         * The numeric order key is kept as an int, separate from orderNumber, which is text. An
         * unset id reads 0.
         */
        private int id;
        private String orderNumber;
        private String companyName;
        private String consignorName;
        private String consigneeName;
        private String phone;
        private String orderTypeName;
        /**
         * createTime and the loading and unloading times that follow are kept as raw strings.
         * Nothing here parses or checks their format, so comparing or sorting them means parsing
         * them first.
         */
        private String createTime;
        private String loadingTime;
        private String loadingStartTime;
        private String loadingEndTime;
        private String unloadingEndTime;
        /**
         * The money and quantity values in this block are strings, not numbers. Arithmetic needs
         * parsing first: for example, new BigDecimal("12.50") gives 12.50, while non-numeric text
         * throws NumberFormatException at that parse, not when it is set here.
         */
        private String totalMonetaryAmount;
        /**
         * unitPrice sits beside unitTypeName, which holds the unit name as text. Nothing in this
         * class multiplies a price by a quantity, so totalMonetaryAmount is not derived from them
         * here.
         */
        private String unitPrice;
        private String unitTypeName;
        private String mileage;
        private String vehicleRequireName;
        /**
         * The name is kept as it stands. The value is one opaque string that this class does not
         * split into parts.
         */
        private String vehicleLWRequire;
        /**
         * remainingTonnage and minCarpoolWeight are both strings. Checking whether the remaining
         * tonnage still covers the minimum means parsing both values first.
         */
        private String remainingTonnage;
        private String minCarpoolWeight;
        /**
         * This flag is held as an int rather than a boolean, so it carries whatever code is set.
         * Nothing here limits it to two values, and an unset field reads 0.
         */
        private int isAllowCarpool;
        /**
         * This remark belongs to the whole order. Each goods line has its own separate remark in
         * OrderGoodsListBean.
         */
        private String remark;
        /**
         * The order's goods lines. The field is null when never set, which is distinct from an
         * empty list.
         */
        private List<OrderGoodsListBean> orderGoodsList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOrderTypeName() {
            return orderTypeName;
        }

        public void setOrderTypeName(String orderTypeName) {
            this.orderTypeName = orderTypeName;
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

        public String getLoadingStartTime() {
            return loadingStartTime;
        }

        public void setLoadingStartTime(String loadingStartTime) {
            this.loadingStartTime = loadingStartTime;
        }

        public String getLoadingEndTime() {
            return loadingEndTime;
        }

        public void setLoadingEndTime(String loadingEndTime) {
            this.loadingEndTime = loadingEndTime;
        }

        public String getUnloadingEndTime() {
            return unloadingEndTime;
        }

        public void setUnloadingEndTime(String unloadingEndTime) {
            this.unloadingEndTime = unloadingEndTime;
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

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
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

        public String getRemainingTonnage() {
            return remainingTonnage;
        }

        public void setRemainingTonnage(String remainingTonnage) {
            this.remainingTonnage = remainingTonnage;
        }

        public String getMinCarpoolWeight() {
            return minCarpoolWeight;
        }

        public void setMinCarpoolWeight(String minCarpoolWeight) {
            this.minCarpoolWeight = minCarpoolWeight;
        }

        public int getIsAllowCarpool() {
            return isAllowCarpool;
        }

        public void setIsAllowCarpool(int isAllowCarpool) {
            this.isAllowCarpool = isAllowCarpool;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing rows through the returned
         * list changes this bean.
         */
        public List<OrderGoodsListBean> getOrderGoodsList() {
            return orderGoodsList;
        }

        /**
         * Keeps the caller's list reference. Later changes the caller makes to that list show
         * through getOrderGoodsList.
         */
        public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        /**
         * One goods line of the order. From outside it is named
         * GetOrderDetailByIdBean.DataBean.OrderGoodsListBean.
         */
        public static class OrderGoodsListBean {

            private String descriptionOfGoods;
            /**
             * Gross weight is stored as text with no unit attached. Summing the lines of an order
             * means parsing each value.
             */
            private String goodsItemGrossWeight;
            private String remark;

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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
