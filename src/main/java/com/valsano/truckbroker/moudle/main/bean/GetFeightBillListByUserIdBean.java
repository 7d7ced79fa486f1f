/*
 * Holds a list of bill entries in a plain outer object with an int result, a String msg, two
 * String monthly totals and a List of DataBean rows. Getters return fields as stored and setters
 * replace them, with no parsing or copying. The list handed to setData is the same list getData
 * returns, so later changes to it show through. Unlike the driver detail holder, neither class
 * here implements Serializable; the outer one extends NullBean.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.util.List;

public class GetFeightBillListByUserIdBean extends NullBean {

    private int result;
    private String msg;
    /**
     * monthIncome and monthOutgo are Strings, not numbers, so any sum or comparison needs parsing
     * by the caller. A null or non-numeric value fails there, not here.
     */
    private String monthIncome;
    private String monthOutgo;
    /**
     * data is null until set. An empty list and a null list are different states, and callers must
     * handle both.
     */
    private List<DataBean> data;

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

    public String getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public String getMonthOutgo() {
        return monthOutgo;
    }

    public void setMonthOutgo(String monthOutgo) {
        this.monthOutgo = monthOutgo;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each DataBean is one flat row. Its int fields default to 0 and its String fields to null
     * when not set.
     */
    public static class DataBean {

        /**
         * pmid, taskId, pmrId and applyBindId are unchecked int identifiers, and nothing here
         * relates one to another.
         */
        private int pmid;
        private int taskId;
        private String applyNumber;
        private int applyUserId;
        private String applyCardNumber;
        private int applyType;
        private String applyTypeName;
        /**
         * The outer monthIncome and monthOutgo are set independently and are never recomputed from
         * these rows' incomeOrOutgo values.
         */
        private int incomeOrOutgo;
        private String addTime;
        /**
         * pStatus is reachable through two accessor pairs, getpStatus/setpStatus and
         * getPStatus/setPStatus.
         */
        private int pStatus;
        private String pStatusName;
        private int operateUserId;
        private String payTime;
        private int payBy;
        /**
         * payMent and every time field in this row are plain Strings that are not parsed or
         * validated here.
         */
        private String payMent;
        private int verifyBy;
        private String verifyTime;
        private int verifyStatus;
        private int pmrId;
        private int applyBindId;
        private String applyTime;

        /**
         * Both pStatus pairs read and write the same field, so a write through either pair is seen
         * by both. JavaBeans introspection names this pair's property pStatus. It names the second
         * pair's property PStatus, because a name whose first two letters are capitals keeps its
         * case.
         */
        public int getpStatus() {
            return pStatus;
        }

        public void setpStatus(int pStatus) {
            this.pStatus = pStatus;
        }

        /**
         * pStatusName is stored separately from pStatus; setting one never updates the other.
         */
        public String getpStatusName() {
            return pStatusName;
        }

        public void setpStatusName(String pStatusName) {
            this.pStatusName = pStatusName;
        }

        public int getPmid() {
            return pmid;
        }

        public void setPmid(int pmid) {
            this.pmid = pmid;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getApplyNumber() {
            return applyNumber;
        }

        public void setApplyNumber(String applyNumber) {
            this.applyNumber = applyNumber;
        }

        public int getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(int applyUserId) {
            this.applyUserId = applyUserId;
        }

        public String getApplyCardNumber() {
            return applyCardNumber;
        }

        public void setApplyCardNumber(String applyCardNumber) {
            this.applyCardNumber = applyCardNumber;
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

        public int getIncomeOrOutgo() {
            return incomeOrOutgo;
        }

        public void setIncomeOrOutgo(int incomeOrOutgo) {
            this.incomeOrOutgo = incomeOrOutgo;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * Removing either pStatus pair changes which property name reflection-based tools find, so
         * every user of that name has to be checked first.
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

        public int getOperateUserId() {
            return operateUserId;
        }

        public void setOperateUserId(int operateUserId) {
            this.operateUserId = operateUserId;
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

        public String getPayMent() {
            return payMent;
        }

        public void setPayMent(String payMent) {
            this.payMent = payMent;
        }

        /**
         * verifyBy and verifyStatus are raw ints, with no meaning attached to their values in this
         * class.
         */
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

        public int getPmrId() {
            return pmrId;
        }

        public void setPmrId(int pmrId) {
            this.pmrId = pmrId;
        }

        public int getApplyBindId() {
            return applyBindId;
        }

        public void setApplyBindId(int applyBindId) {
            this.applyBindId = applyBindId;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
    }
}
