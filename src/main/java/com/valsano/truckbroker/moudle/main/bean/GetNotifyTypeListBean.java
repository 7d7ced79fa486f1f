/*
 * Models the message-type list response: data holds DataBean entries of a type id, a title String
 * and an unread count, with plain accessors only.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Message types with their latest title and unread count.
 */
public class GetNotifyTypeListBean extends BaseBean {

    /**
     * Null until assigned; returned by reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int notifyTypeId;
        private String topNotifyTitle;
        /**
         * noReadNum is a plain int with no lower bound, and nothing here recomputes it from any
         * message list.
         */
        private int noReadNum;

        public int getNotifyTypeId() {
            return notifyTypeId;
        }

        public void setNotifyTypeId(int notifyTypeId) {
            this.notifyTypeId = notifyTypeId;
        }

        public String getTopNotifyTitle() {
            return topNotifyTitle;
        }

        public void setTopNotifyTitle(String topNotifyTitle) {
            this.topNotifyTitle = topNotifyTitle;
        }

        public int getNoReadNum() {
            return noReadNum;
        }

        public void setNoReadNum(int noReadNum) {
            this.noReadNum = noReadNum;
        }
    }
}
