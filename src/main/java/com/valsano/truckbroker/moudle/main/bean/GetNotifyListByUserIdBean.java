/*
 * Models the message-list response: data holds DataBean records, each a flat set of ints and
 * Strings with plain accessors. No method filters, sorts or marks anything as read; a list element
 * changes only through its setters.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Message list response. result holds the total count.
 */
public class GetNotifyListByUserIdBean extends BaseBean {

    /**
     * Null until assigned; the getter returns this same list, so changes through it show in the
     * bean.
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
         * notifyTypeId has the same name and type as the field in GetNotifyTypeListBean's
         * DataBean, but nothing in these classes links the two; any grouping by type is done by
         * callers.
         */
        private int notifyId;
        private int notifyTypeId;
        private String notifyTypeName;
        private String notifyContent;
        private String createTime;
        /**
         * isRead is an int flag with no range check; an unset value reads 0.
         */
        private int isRead;
        /**
         * relevanceId and relevanceType are plain ints stored as given; the class gives them no
         * meaning and does not check that they agree.
         */
        private int relevanceId;
        private int relevanceType;

        public int getNotifyId() {
            return notifyId;
        }

        public void setNotifyId(int notifyId) {
            this.notifyId = notifyId;
        }

        public int getNotifyTypeId() {
            return notifyTypeId;
        }

        public void setNotifyTypeId(int notifyTypeId) {
            this.notifyTypeId = notifyTypeId;
        }

        public String getNotifyTypeName() {
            return notifyTypeName;
        }

        public void setNotifyTypeName(String notifyTypeName) {
            this.notifyTypeName = notifyTypeName;
        }

        public String getNotifyContent() {
            return notifyContent;
        }

        public void setNotifyContent(String notifyContent) {
            this.notifyContent = notifyContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public int getRelevanceId() {
            return relevanceId;
        }

        public void setRelevanceId(int relevanceId) {
            this.relevanceId = relevanceId;
        }

        public int getRelevanceType() {
            return relevanceType;
        }

        public void setRelevanceType(int relevanceType) {
            this.relevanceType = relevanceType;
        }
    }
}
