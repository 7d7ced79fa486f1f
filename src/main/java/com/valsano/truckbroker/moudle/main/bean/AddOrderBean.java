/*
 * Request holder for creating an order: ordering user, company, consignee and consignor ids,
 * loading and unloading times, freight, transport mode, remark, flow, contract, receipt type and
 * visibility values, plus a nested list of goods lines. The outer bean and each OrderGoodsListBean
 * only store and return what was set; nothing computes totals or checks that the times are in
 * order.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.util.List;

public class AddOrderBean extends NullBean {


    /**
     * {
     * "userId":"定货人Id",
     * "companyId":"所属公司",
     * "consigneeId":"收货方",
     * "consignorId":"发货方",
     * "loadingStartTime": "装货开始时间",
     * "loadingEndTime": "装货结束时间",
     * "unloadingEndTime": "卸货结束时间",
     * "totalMonetaryAmount":"运费",
     * "typeOfTraffic":"运输方式",
     * "remark": "备注",
     * "flowId":"流程Id",
     * "orderType": "合同类型",
     * "payStyle": "回单类型",
     * "isVisible": "是否可见",
     * "orderGoodsList": [货物列表]
     * }
     */

    private int userId;
    private int companyId;
    private int consigneeId;
    private int consignorId;
    /**
     * Times are plain strings with no format or ordering check, so a loadingStartTime later than
     * loadingEndTime is stored as is.
     */
    private String loadingStartTime;
    private String loadingEndTime;
    private String unloadingEndTime;
    /**
     * Freight is a whole int while each goods line prices itself as a String in thePrice; the
     * class never sums the lines into this value, so the caller sets it separately.
     */
    private int totalMonetaryAmount;
    private String typeOfTraffic;
    private String remark;
    private int flowId;
    /**
     * orderType, payStyle and isVisible are int codes whose allowed values are not listed here;
     * unset ones read as 0.
     */
    private int orderType;
    private int payStyle;
    private int isVisible;
    /**
     * Holds the list reference passed to the setter, so the getter hands back that same list and
     * changes made by either side are seen by both; it is null until set.
     */
    private List<OrderGoodsListBean> orderGoodsList;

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

    public int getConsigneeId() {
        return consigneeId;
    }

    public void setConsigneeId(int consigneeId) {
        this.consigneeId = consigneeId;
    }

    public int getConsignorId() {
        return consignorId;
    }

    public void setConsignorId(int consignorId) {
        this.consignorId = consignorId;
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

    public int getTotalMonetaryAmount() {
        return totalMonetaryAmount;
    }

    public void setTotalMonetaryAmount(int totalMonetaryAmount) {
        this.totalMonetaryAmount = totalMonetaryAmount;
    }

    public String getTypeOfTraffic() {
        return typeOfTraffic;
    }

    public void setTypeOfTraffic(String typeOfTraffic) {
        this.typeOfTraffic = typeOfTraffic;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getFlowId() {
        return flowId;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPayStyle() {
        return payStyle;
    }

    public void setPayStyle(int payStyle) {
        this.payStyle = payStyle;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        this.orderGoodsList = orderGoodsList;
    }

    /**
     * One goods line of the order; unlike the outer class it extends nothing, and being static
     * nested it can be created without an AddOrderBean.
     */
    public static class OrderGoodsListBean {
        /**
         * "descriptionOfGoods": "货物名称",
         * "goodsItemGrossWeight": "货物重量",
         * "cargoTypeClassificationCode": "货物类型",
         * "totalNumberOfPackages": "件数",
         * "remark": "货物备注",
         * "thePrice": "价格"
         */

        private String descriptionOfGoods;
        /**
         * Weight is text, so units and decimals are whatever the caller writes in.
         */
        private String goodsItemGrossWeight;
        private String cargoTypeClassificationCode;
        /**
         * Package count is the only numeric field in a goods line and defaults to 0.
         */
        private int totalNumberOfPackages;
        /**
         * This remark belongs to the goods line and is separate from the order-level remark field.
         */
        private String remark;
        /**
         * Price stays a String, so a value like "12.50" keeps its decimals, unlike the int freight
         * total.
         */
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

        public String getCargoTypeClassificationCode() {
            return cargoTypeClassificationCode;
        }

        public void setCargoTypeClassificationCode(String cargoTypeClassificationCode) {
            this.cargoTypeClassificationCode = cargoTypeClassificationCode;
        }

        public int getTotalNumberOfPackages() {
            return totalNumberOfPackages;
        }

        public void setTotalNumberOfPackages(int totalNumberOfPackages) {
            this.totalNumberOfPackages = totalNumberOfPackages;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getThePrice() {
            return thePrice;
        }

        public void setThePrice(String thePrice) {
            this.thePrice = thePrice;
        }
    }
}
