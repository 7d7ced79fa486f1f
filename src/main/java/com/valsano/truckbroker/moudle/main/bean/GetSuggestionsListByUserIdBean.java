/*
 * Carries a list of suggestion summaries. Each DataBean holds a suggestId, the content, the
 * creation time, a state as an int code and a name, and image rows of path strings. Apart from the
 * added id and the absence of communication records, it matches the detail bean's data. All
 * accessors are plain.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Suggestion list response.
 */
public class GetSuggestionsListByUserIdBean extends BaseBean {

    /**
     * Null until setData is called. The getter returns the stored list, not a copy.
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
         * suggestId is an int key carried on each row. The detail bean's DataBean has no such
         * field.
         */
        private int suggestId;
        private String suggestContent;
        private String createTime;
        /**
         * The state code and stateName are independent fields. Setting one does not change the
         * other.
         */
        private int state;
        private String stateName;
        /**
         * The field name matches GetSuggestionsDetailBean, but the element type is this file's own
         * nested class.
         */
        private List<SuggestImagesListBean> suggestImagesList;

        public int getSuggestId() {
            return suggestId;
        }

        public void setSuggestId(int suggestId) {
            this.suggestId = suggestId;
        }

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

        public static class SuggestImagesListBean {

            private String imgPath;

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }
        }
    }
}
