/*
 * Holds the detail of one evaluation in a single nested DataBean: who gave it (name, phone,
 * company), when, the text, a tag string and five decimal scores. Accessors read and write their
 * fields directly, and data is null until setData is called.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Detail of one evaluation. Scores are decimals (half stars).
 */
public class GetEvaluateInfoByIdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This DataBean does not implement Serializable, so it cannot go into a Bundle as a
     * Serializable.
     */
    public static class DataBean {

        private String userName;
        private String userPhone;
        private String companyName;
        /**
         * createTime is plain text; no date parsing happens here.
         */
        private String createTime;
        private String evaluateContent;
        /**
         * tagNames is one string, not a list, so splitting it into separate tags is left to the
         * caller.
         */
        private String tagNames;
        /**
         * Scores are doubles, so half steps are exact: 3.5 is held exactly in binary, and rounding
         * to halves with Math.round(x * 2) / 2.0 turns 3.7 into 7.4, then 7, then 3.5.
         */
        private double isAvgScore;
        private double isOnTimeScore;
        private double isServiceScore;
        private double isSafetyScore;
        /**
         * isSyntheticalScore and isAvgScore are stored side by side with the other three; nothing
         * here computes either one from the other scores.
         */
        private double isSyntheticalScore;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public String getTagNames() {
            return tagNames;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        public double getIsAvgScore() {
            return isAvgScore;
        }

        public void setIsAvgScore(double isAvgScore) {
            this.isAvgScore = isAvgScore;
        }

        public double getIsOnTimeScore() {
            return isOnTimeScore;
        }

        public void setIsOnTimeScore(double isOnTimeScore) {
            this.isOnTimeScore = isOnTimeScore;
        }

        public double getIsServiceScore() {
            return isServiceScore;
        }

        public void setIsServiceScore(double isServiceScore) {
            this.isServiceScore = isServiceScore;
        }

        public double getIsSafetyScore() {
            return isSafetyScore;
        }

        public void setIsSafetyScore(double isSafetyScore) {
            this.isSafetyScore = isSafetyScore;
        }

        public double getIsSyntheticalScore() {
            return isSyntheticalScore;
        }

        public void setIsSyntheticalScore(double isSyntheticalScore) {
            this.isSyntheticalScore = isSyntheticalScore;
        }
    }
}
