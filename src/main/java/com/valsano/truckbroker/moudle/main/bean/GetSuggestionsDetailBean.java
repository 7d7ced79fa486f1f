/*
 * Holds one suggestion as a single DataBean added to what BaseBean holds, not a list. DataBean
 * keeps the content, the creation time, and a state as both an int and a name. It also holds two
 * nested lists: image rows, each with a path string, and communication rows, each with a user
 * type, content and time. Every accessor stores or returns its field directly, so the lists are
 * shared by reference.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Detail of a suggestion with its images and contact records.
 */
public class GetSuggestionsDetailBean extends BaseBean {

    /**
     * A single record that stays null until setData is called. Check it before reading the nested
     * lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String suggestContent;
        private String createTime;
        /**
         * state and stateName are separate fields, and nothing keeps them in step. Setting one
         * leaves the other unchanged.
         */
        private int state;
        private String stateName;
        /**
         * The image rows, null when never set. This SuggestImagesListBean is its own nested class,
         * distinct from the same-named class in GetSuggestionsListByUserIdBean, so the two types
         * are not assignable to each other.
         */
        private List<SuggestImagesListBean> suggestImagesList;
        /**
         * Communication rows are kept in the order given. Nothing here sorts them by createTime.
         */
        private List<CommunicateRecordListBean> communicateRecordList;

        public String getSuggestContent() {
            return suggestContent;
        }

        public void setSuggestContent(String suggestContent) {
            this.suggestContent = suggestContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public List<SuggestImagesListBean> getSuggestImagesList() {
            return suggestImagesList;
        }

        public void setSuggestImagesList(List<SuggestImagesListBean> suggestImagesList) {
            this.suggestImagesList = suggestImagesList;
        }

        public List<CommunicateRecordListBean> getCommunicateRecordList() {
            return communicateRecordList;
        }

        public void setCommunicateRecordList(List<CommunicateRecordListBean> communicateRecordList) {
            this.communicateRecordList = communicateRecordList;
        }

        /**
         * One image row, holding only a path string that this class does not resolve or check.
         */
        public static class SuggestImagesListBean {

            private String imgPath;

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }
        }

        public static class CommunicateRecordListBean {

            /**
             * The user type is an int code that this class does not interpret. A row whose type
             * was never set reads 0.
             */
            private int userType;
            private String communicateContent;
            private String createTime;

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }

            public String getCommunicateContent() {
                return communicateContent;
            }

            public void setCommunicateContent(String communicateContent) {
                this.communicateContent = communicateContent;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
