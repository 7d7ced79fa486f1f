/*
 * Carries a list of summary order rows, one DataBean per row, added to what BaseBean holds. Each
 * row holds a subset of the single-order detail. Only the first goods item's description and
 * weight are flattened in, instead of a nested goods list. Every accessor plainly gets or sets its
 * own field.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Order hall list response.
 */
public class GetOrderHallListBean extends BaseBean {

    /**
     * Null until setData is called. getData hands back this same list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The order key is an int. A row whose id was never set reads 0 here.
         */
        private int id;
        private String companyName;
        private String consignorName;
        private String consigneeName;
        /**
         * Only the first goods item is carried, as two flat strings, so any further goods lines of
         * the order are not in this row.
         */
        private String firstDescriptionOfGoods;
        private String firstGoodsItemGrossWeight;
        /**
         * The amount and the time stay as raw strings. Nothing in this class formats or parses
         * them.
         */
        private String totalMonetaryAmount;
        private String unloadingEndTime;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getTotalMonetaryAmount() {
            return totalMonetaryAmount;
        }

        public void setTotalMonetaryAmount(String totalMonetaryAmount) {
            this.totalMonetaryAmount = totalMonetaryAmount;
        }

        public String getUnloadingEndTime() {
            return unloadingEndTime;
        }

        public void setUnloadingEndTime(String unloadingEndTime) {
            this.unloadingEndTime = unloadingEndTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
