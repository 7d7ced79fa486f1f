/*
 * Holds a list of published orders as DataBean rows added to what BaseBean holds. Each row is a
 * mutable value object with plain getters and setters. DataBean implements Serializable, so a
 * single row can be written out and restored by Java serialization on its own. Because every field
 * is an int or a String, default serialization covers all of them with no custom code.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Published order list response.
 */
public class GetOrderListBean extends BaseBean {

    /**
     * Null until setData is called. The getter returns this same list reference, so changes
     * through it affect this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One published order; passed to the detail screens in a Bundle.
     */
    public static class DataBean implements Serializable {

        /**
         * No serialVersionUID is declared, so Java derives one from the class structure. Adding,
         * removing or retyping a field here changes that value, and a row serialized before the
         * change no longer deserializes after it.
         */
        private int id;
        /**
         * userId is a separate int from id. Both read 0 when unset.
         */
        private int userId;
        private String orderNumber;
        /**
         * status is an int code that this class does not interpret. Any mapping to display text
         * has to be done by the caller.
         */
        private int status;
        private String consignorName;
        private String consigneeName;
        /**
         * The creation, loading-end and unloading-end times are stored as the strings received,
         * with no parsing.
         */
        private String createTime;
        private String loadingEndTime;
        private String unloadingEndTime;
        /**
         * The amount is text, so arithmetic or comparison needs parsing first, for example with
         * new BigDecimal.
         */
        private String totalMonetaryAmount;
        /**
         * Only the first goods item is kept, flattened to two strings, the same way as in the
         * order hall rows.
         */
        private String firstDescriptionOfGoods;
        private String firstGoodsItemGrossWeight;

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
    }
}
