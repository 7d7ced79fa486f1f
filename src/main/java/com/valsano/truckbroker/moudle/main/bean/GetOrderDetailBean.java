/*
 * Models the order-detail response as nested value holders: the outer class adds one DataBean to
 * BaseBean. DataBean holds the order fields plus lists of goods, vehicles, shipment images and
 * discharge images, a payment log with its own image list, and a default bank card. Every getter
 * returns the stored value or reference unchanged, and every setter overwrites it; nothing
 * computes, converts or validates. Nested objects and lists stay null until assigned, and unset
 * ints read 0, so readers must guard against both when walking the tree.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Detail of a published order with its goods, vehicles, images and payee bank card.
 */
public class GetOrderDetailBean extends BaseBean {

    /**
     * One detail object, not a list; null until assigned.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A separate type from GetGrabDetailBean.DataBean despite overlapping fields such as remark
     * and totalMonetaryAmount; values cannot pass between the two without copying field by field.
     */
    public static class DataBean {

        private int id;
        /**
         * Under java.beans.Introspector naming, the accessors getGUserId/setGUserId define a
         * property GUserId, not gUserId, because the two letters after get are upper case;
         * accessor-based and field-based mapping therefore see different names.
         */
        private int gUserId;
        /**
         * status is an int code with no range check; the class gives no meaning to its values, and
         * an unset field reads 0.
         */
        private int status;
        /**
         * Names and phone are plain Strings; the consignor and consignee here are just names, not
         * the nested objects that GetGrabDetailBean uses.
         */
        private String companyName;
        private String consignorName;
        private String consigneeName;
        private String phone;
        private String orderTypeName;
        private String createTime;
        /**
         * Times stay as the raw strings received; nothing parses them or orders loadingStartTime
         * against unloadingEndTime.
         */
        private String loadingStartTime;
        private String unloadingEndTime;
        /**
         * Amount and tonnage are Strings, so any arithmetic needs parsing by the caller; for
         * example, new BigDecimal(actualTon) throws on null or non-numeric text.
         */
        private String totalMonetaryAmount;
        private String actualTon;
        private String remark;
        /**
         * pdfPath is a String stored as given; nothing here opens, checks or builds it.
         */
        private String pdfPath;
        /**
         * Lists are stored and returned by reference, so edits through a getter change this bean;
         * callers must treat null and empty as distinct states.
         */
        private List<OrderGoodsListBean> orderGoodsList;
        private List<TaskVehicleBean> taskVehicle;
        private List<ShipmentImagesBean> shipmentImages;
        /**
         * Held apart from shipmentImages, and nothing keeps it equal to the list size: a count of
         * 3 beside a list of 1 entry stays exactly as given. dischargeCargoImagesCount relates to
         * dischargeCargoImages in the same way.
         */
        private int shipmentImagesCount;
        private List<DischargeCargoImagesBean> dischargeCargoImages;
        private int dischargeCargoImagesCount;
        /**
         * Wraps only the list of payment-log images; while it is null,
         * getPayLogInfo().getPayLogImages() throws NullPointerException.
         */
        private PayLogInfoBean payLogInfo;
        /**
         * The payee bank card as one nested object, null until assigned.
         */
        private DefaultBankBean defaultBank;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGUserId() {
            return gUserId;
        }

        public void setGUserId(int gUserId) {
            this.gUserId = gUserId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getLoadingStartTime() {
            return loadingStartTime;
        }

        public void setLoadingStartTime(String loadingStartTime) {
            this.loadingStartTime = loadingStartTime;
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

        public String getActualTon() {
            return actualTon;
        }

        public void setActualTon(String actualTon) {
            this.actualTon = actualTon;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPdfPath() {
            return pdfPath;
        }

        public void setPdfPath(String pdfPath) {
            this.pdfPath = pdfPath;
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

        public List<ShipmentImagesBean> getShipmentImages() {
            return shipmentImages;
        }

        public void setShipmentImages(List<ShipmentImagesBean> shipmentImages) {
            this.shipmentImages = shipmentImages;
        }

        public int getShipmentImagesCount() {
            return shipmentImagesCount;
        }

        public void setShipmentImagesCount(int shipmentImagesCount) {
            this.shipmentImagesCount = shipmentImagesCount;
        }

        public List<DischargeCargoImagesBean> getDischargeCargoImages() {
            return dischargeCargoImages;
        }

        public void setDischargeCargoImages(List<DischargeCargoImagesBean> dischargeCargoImages) {
            this.dischargeCargoImages = dischargeCargoImages;
        }

        public int getDischargeCargoImagesCount() {
            return dischargeCargoImagesCount;
        }

        public void setDischargeCargoImagesCount(int dischargeCargoImagesCount) {
            this.dischargeCargoImagesCount = dischargeCargoImagesCount;
        }

        public PayLogInfoBean getPayLogInfo() {
            return payLogInfo;
        }

        public void setPayLogInfo(PayLogInfoBean payLogInfo) {
            this.payLogInfo = payLogInfo;
        }

        public DefaultBankBean getDefaultBank() {
            return defaultBank;
        }

        public void setDefaultBank(DefaultBankBean defaultBank) {
            this.defaultBank = defaultBank;
        }

        /**
         * Has the same three fields as GetGrabDetailBean's OrderGoodsListBean, but this class also
         * declares setThePrice; the two remain distinct types.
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

            public String getThePrice() {
                return thePrice;
            }

            public void setThePrice(String thePrice) {
                this.thePrice = thePrice;
            }
        }

        /**
         * Has six fields only: unlike the TaskVehicleBean in GetGrabDetailBean it has no id or
         * taskNumber, and taskStep is again an int with no range check.
         */
        public static class TaskVehicleBean {

            private String vehicleNumber;
            private String vehicleClassificationName;
            private String driverName;
            private String cellPhone;
            /**
             * getTTonnage/setTTonnage follow the same Introspector rule as getGUserId, giving a
             * property named TTonnage while the field is tTonnage.
             */
            private String tTonnage;
            private int taskStep;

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

            public String getTTonnage() {
                return tTonnage;
            }

            public void setTTonnage(String tTonnage) {
                this.tTonnage = tTonnage;
            }

            public int getTaskStep() {
                return taskStep;
            }

            public void setTaskStep(int taskStep) {
                this.taskStep = taskStep;
            }
        }

        /**
         * ShipmentImagesBean, DischargeCargoImagesBean and PayLogImagesBean each hold a single
         * imgPath String with the same accessors, yet they are three distinct types, so a list of
         * one cannot be assigned to a field typed with another.
         */
        public static class ShipmentImagesBean {

            private String imgPath;

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }
        }

        public static class DischargeCargoImagesBean {

            private String imgPath;

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }
        }

        /**
         * Holds only payLogImages; the list is stored and returned by reference.
         */
        public static class PayLogInfoBean {

            private List<PayLogImagesBean> payLogImages;

            public List<PayLogImagesBean> getPayLogImages() {
                return payLogImages;
            }

            public void setPayLogImages(List<PayLogImagesBean> payLogImages) {
                this.payLogImages = payLogImages;
            }

            public static class PayLogImagesBean {

                private String imgPath;

                public String getImgPath() {
                    return imgPath;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }
            }
        }

        /**
         * Bank card fields are Strings stored unchanged with no format check.
         */
        public static class DefaultBankBean {

            private int id;
            private String bankName;
            private String bankCard;
            private String bankAccountName;
            private String openBank;

            /**
             * id has a getter but no setter in this class, so other code can read it but cannot
             * assign it through an accessor; an unset id reads 0.
             */
            public int getId() {
                return id;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCard() {
                return bankCard;
            }

            public void setBankCard(String bankCard) {
                this.bankCard = bankCard;
            }

            public String getBankAccountName() {
                return bankAccountName;
            }

            public void setBankAccountName(String bankAccountName) {
                this.bankAccountName = bankAccountName;
            }

            public String getOpenBank() {
                return openBank;
            }

            public void setOpenBank(String openBank) {
                this.openBank = openBank;
            }
        }
    }
}
