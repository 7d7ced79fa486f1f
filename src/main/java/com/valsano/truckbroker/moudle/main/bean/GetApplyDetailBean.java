/*
 * Carries the reply to one apply-detail request: an int result, a msg string and a single DataBean
 * rather than a list, on top of NullBean. DataBean is a flat record of identifiers, status codes,
 * amounts, party names, times and bank details, each with a plain getter and setter and no logic.
 * A few fields are reachable through two accessor pairs that differ only in letter case, and both
 * pairs share one field. Unlike the driver beans in this package, neither class here declares
 * Serializable.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

public class GetApplyDetailBean extends NullBean {

    /**
     * result defaults to 0 and msg to null; nothing in this class gives either value a meaning.
     */
    private int result;
    private String msg;
    /**
     * A single object that stays null until setData is called, so readers must check it before
     * calling any DataBean getter.
     */
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String applyNumber;
        private String applyTypeName;
        private int applyType;
        private int incomeOrOutgo;
        /**
         * Amounts and weights such as payMent, tTonnage and price are Strings, so no arithmetic,
         * rounding or number check happens here and the text comes back exactly as set.
         */
        private String taskNumber;
        private String payMent;
        private String payTime;
        private String applyTime;
        private String verifyTime;
        private String tTonnage;
        private String price;
        private String consigneeName;
        private String consignorName;
        private String verifyCause;
        /**
         * verifyStatus is stored apart from verifyCause and verifyTime; changing one never updates
         * the others.
         */
        private int verifyStatus;


        private int operateUserId;
        private int pmid;
        private int applyUserId;
        /**
         * pStatus and pStatusName are independent fields, so a status code and its name can
         * disagree unless callers set both.
         */
        private int pStatus;
        private String pStatusName;
        private int payBy;
        private int pmrId;
        private int verifyBy;

        public int getOperateUserId() {
            return operateUserId;
        }

        public void setOperateUserId(int operateUserId) {
            this.operateUserId = operateUserId;
        }

        public int getPmid() {
            return pmid;
        }

        public void setPmid(int pmid) {
            this.pmid = pmid;
        }

        public int getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(int applyUserId) {
            this.applyUserId = applyUserId;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getPayMent() {
            return payMent;
        }

        public void setPayMent(String payMent) {
            this.payMent = payMent;
        }

        public int getVerifyBy() {
            return verifyBy;
        }

        public void setVerifyBy(int verifyBy) {
            this.verifyBy = verifyBy;
        }

        public String getVerifyTime() {
            return verifyTime;
        }

        public void setVerifyTime(String verifyTime) {
            this.verifyTime = verifyTime;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }


        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public String getApplyTypeName() {
            return applyTypeName;
        }

        public void setApplyTypeName(String applyTypeName) {
            this.applyTypeName = applyTypeName;
        }

        public String getApplyNumber() {
            return applyNumber;
        }

        public void setApplyNumber(String applyNumber) {
            this.applyNumber = applyNumber;
        }

        public int getIncomeOrOutgo() {
            return incomeOrOutgo;
        }

        public void setIncomeOrOutgo(int incomeOrOutgo) {
            this.incomeOrOutgo = incomeOrOutgo;
        }

        /**
         * These fields declared partway through the class behave the same as those at the top;
         * where a field is declared has no effect on the accessors.
         */
        private int applyBindId;
        private String applyCardNumber;
        private int taskId;
        private String addTime;

        public int getApplyBindId() {
            return applyBindId;
        }

        public void setApplyBindId(int applyBindId) {
            this.applyBindId = applyBindId;
        }

        public String getApplyCardNumber() {
            return applyCardNumber;
        }

        public void setApplyCardNumber(String applyCardNumber) {
            this.applyCardNumber = applyCardNumber;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * getPStatus and setPStatus share the pStatus field with the lower-case getpStatus and
         * setpStatus further down; JavaBeans naming gives the first pair a property PStatus and
         * the second pStatus, and both resolve to one value.
         */
        public int getPStatus() {
            return pStatus;
        }

        public void setPStatus(int pStatus) {
            this.pStatus = pStatus;
        }

        public String getPStatusName() {
            return pStatusName;
        }

        public void setPStatusName(String pStatusName) {
            this.pStatusName = pStatusName;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getPayBy() {
            return payBy;
        }

        public void setPayBy(int payBy) {
            this.payBy = payBy;
        }

        public int getPmrId() {
            return pmrId;
        }

        public void setPmrId(int pmrId) {
            this.pmrId = pmrId;
        }

        /**
         * Same double-accessor pattern as pStatus: this pair yields property TTonnage, and
         * gettTonnage and settTonnage below yield tTonnage, all backed by the one tTonnage field.
         */
        public String getTTonnage() {
            return tTonnage;
        }

        public void setTTonnage(String tTonnage) {
            this.tTonnage = tTonnage;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsignorName() {
            return consignorName;
        }

        public void setConsignorName(String consignorName) {
            this.consignorName = consignorName;
        }

        /**
         * A write through settTonnage is seen by getTTonnage and the other way round, because both
         * pairs touch the same field.
         */
        public String gettTonnage() {
            return tTonnage;
        }

        public void settTonnage(String tTonnage) {
            this.tTonnage = tTonnage;
        }

        public String getVerifyCause() {
            return verifyCause;
        }

        public void setVerifyCause(String verifyCause) {
            this.verifyCause = verifyCause;
        }

        /**
         * Lower-case counterpart of getPStatus; setting 3 through setpStatus makes getPStatus
         * return 3 as well.
         */
        public int getpStatus() {
            return pStatus;
        }

        public void setpStatus(int pStatus) {
            this.pStatus = pStatus;
        }

        public String getpStatusName() {
            return pStatusName;
        }

        public void setpStatusName(String pStatusName) {
            this.pStatusName = pStatusName;
        }


        /**
         * Bank details are Strings that stay null until set, and nothing checks their format or
         * that they match applyCardNumber.
         */
        private String bankName;
        private String bankCard;
        private String openBank;
        private String bankAccountName;

        /**
         * taskNumber and the int taskId are separate fields; setting one leaves the other
         * untouched.
         */
        public String getTaskNumber() {
            return taskNumber;
        }

        public void setTaskNumber(String taskNumber) {
            this.taskNumber = taskNumber;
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

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }
    }
}
