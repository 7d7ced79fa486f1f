/*
 * Holds a list of evaluation summaries, each an id, user name, time, text and one average score;
 * the list is null until setData and getData returns it without copying.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Evaluation list response. result holds the total count.
 */
public class GetEvaluateListByUserIdBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * evaluateId is an int, 0 until set. The summary keeps only the average score and no
         * phone, company, tags or per-category scores; those appear only in the detail bean.
         */
        private int evaluateId;
        private String userName;
        private String createTime;
        private String evaluateContent;
        /**
         * The average is a double, so a half-star value such as 4.5 is held exactly.
         */
        private double isAvgScore;

        public int getEvaluateId() {
            return evaluateId;
        }

        public void setEvaluateId(int evaluateId) {
            this.evaluateId = evaluateId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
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

        public double getIsAvgScore() {
            return isAvgScore;
        }

        public void setIsAvgScore(double isAvgScore) {
            this.isAvgScore = isAvgScore;
        }
    }
}
