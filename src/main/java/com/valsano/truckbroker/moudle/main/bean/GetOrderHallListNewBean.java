/*
 * Holds a list of order rows. The outer class adds only a List of DataBean to what BaseBean
 * provides. Each DataBean carries one order's parties, places, goods, pricing, vehicle and carpool
 * fields. Accessors store and return values as given, with no parsing, validation or copying.
 * Amounts, weights, prices and mileage are Strings while flags and type codes are ints, so any
 * arithmetic or flag test happens in callers. The boolean isAssign field is reachable through two
 * accessor pairs that share it.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

public class GetOrderHallListNewBean extends BaseBean {

    /**
     * data is null until setData is called. The list passed in is the one returned, so changes
     * made through either reference are visible in both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and not Serializable. An unset int reads as 0, an unset String as null and
     * isAssign as false.
     */
    public static class DataBean {

        private int id;
        private int userId;
        private int companyId;
        private int companyType;
        private String companyName;
        private String consignorName;
        private String consigneeName;
        /**
         * Both place codes are stored as given and are not resolved or checked in this class.
         */
        private String consignorPlaceCode;
        private String consigneePlaceCode;
        /**
         * createTime, unloadingEndTime and loadingTime are unparsed Strings, so ordering orders by
         * time needs parsing by the caller.
         */
        private String createTime;
        private String unloadingEndTime;
        /**
         * totalMonetaryAmount is not derived from unitPrice, taxUnitPrice or any weight, so
         * setting a price leaves the total unchanged.
         */
        private String totalMonetaryAmount;
        private String remark;
        private int status;
        /**
         * Read and written by both isAssign()/setAssign and isIsAssign()/setIsAssign, so the two
         * pairs cannot hold different values.
         */
        private boolean isAssign;

        /**
         * orderType and unitType are raw int codes. unitTypeName is kept apart from unitType, just
         * as vehicleRequireName is from vehicleRequire, so updating a code does not update its
         * name.
         */
        private int orderType;
        private String firstDescriptionOfGoods;
        private String firstGoodsItemGrossWeight;
        private String firstCargoTypeClassificationCode;
        /**
         * Being an int, a count that was never set reads as 0, not as missing.
         */
        private int firstTotalNumberOfPackages;  //  总件数
        private String orderNumber;
        private String unitPrice;
        private int unitType;
        private String unitTypeName;
        private String mileage;
        private String vehicleRequire;
        private String vehicleRequireName;
        private String vehicleLWRequire;
        /**
         * remainingTonnage and minCarpoolWeight are Strings, so comparing them without parsing
         * goes by characters. For example, "10".compareTo("9") is negative because '1' sorts
         * before '9', even though 10 tons exceeds 9.
         */
        private String remainingTonnage;
        private String taxUnitPrice;
        private String loadingTime;
        /**
         * unloadingFlag is an int, so it is tested against a value rather than treated as a
         * boolean.
         */
        private int unloadingFlag;

        /**
         * insurance is a free String with no format enforced in this class.
         */
        private String insurance;

        /**
         * Both flag-like fields are ints, not booleans, so values other than 0 and 1 are stored
         * without complaint.
         */
        private int isMatchmakingTransaction;
        private String minCarpoolWeight;
        private int isAllowCarpool;

        /**
         * JavaBeans introspection names this pair's property assign and the isIsAssign pair's
         * property isAssign. Code looking the value up by either property name reads the same
         * field.
         */
        public boolean isAssign() {
            return isAssign;
        }

        /**
         * The parameter is named assign, so the unqualified isAssign here refers to the field.
         */
        public void setAssign(boolean assign) {
            isAssign = assign;
        }

        public int getIsAllowCarpool() {
            return isAllowCarpool;
        }

        public void setIsAllowCarpool(int isAllowCarpool) {
            this.isAllowCarpool = isAllowCarpool;
        }

        public String getMinCarpoolWeight() {
            return minCarpoolWeight;
        }

        public void setMinCarpoolWeight(String minCarpoolWeight) {
            this.minCarpoolWeight = minCarpoolWeight;
        }

        public int getIsMatchmakingTransaction() {
            return isMatchmakingTransaction;
        }

        public void setIsMatchmakingTransaction(int isMatchmakingTransaction) {
            this.isMatchmakingTransaction = isMatchmakingTransaction;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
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

        public String getConsignorPlaceCode() {
            return consignorPlaceCode;
        }

        public void setConsignorPlaceCode(String consignorPlaceCode) {
            this.consignorPlaceCode = consignorPlaceCode;
        }

        public String getConsigneePlaceCode() {
            return consigneePlaceCode;
        }

        public void setConsigneePlaceCode(String consigneePlaceCode) {
            this.consigneePlaceCode = consigneePlaceCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Second accessor pair for the same field. Removing either pair changes which property
         * name reflection-based tools see.
         */
        public boolean isIsAssign() {
            return isAssign;
        }

        /**
         * Here the parameter shadows the field, so this. is needed to write the field instead of
         * reassigning the parameter.
         */
        public void setIsAssign(boolean isAssign) {
            this.isAssign = isAssign;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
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

        public String getFirstCargoTypeClassificationCode() {
            return firstCargoTypeClassificationCode;
        }

        public void setFirstCargoTypeClassificationCode(String firstCargoTypeClassificationCode) {
            this.firstCargoTypeClassificationCode = firstCargoTypeClassificationCode;
        }

        public int getFirstTotalNumberOfPackages() {
            return firstTotalNumberOfPackages;
        }

        public void setFirstTotalNumberOfPackages(int firstTotalNumberOfPackages) {
            this.firstTotalNumberOfPackages = firstTotalNumberOfPackages;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getUnitType() {
            return unitType;
        }

        public void setUnitType(int unitType) {
            this.unitType = unitType;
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

        public String getVehicleRequire() {
            return vehicleRequire;
        }

        public void setVehicleRequire(String vehicleRequire) {
            this.vehicleRequire = vehicleRequire;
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

        public String getTaxUnitPrice() {
            return taxUnitPrice;
        }

        public void setTaxUnitPrice(String taxUnitPrice) {
            this.taxUnitPrice = taxUnitPrice;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public int getUnloadingFlag() {
            return unloadingFlag;
        }

        public void setUnloadingFlag(int unloadingFlag) {
            this.unloadingFlag = unloadingFlag;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

    }
}
