/*
 * Carries a list of routes. Each DataBean holds an int route key plus a from place and a to place,
 * each given as both a code string and a name string. All members are plain field accessors with
 * no checks.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Regular route list response.
 */
public class GetRegularRouteListByUserIdBean extends BaseBean {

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
         * The route key is an int. A route whose key was never set reads 0.
         */
        private int routeId;
        /**
         * A place's code and name are stored separately, and nothing here keeps them consistent.
         * Setting one does not update the other, and the same holds for the to place.
         */
        private String fromPlaceCode;
        private String fromPlaceName;
        private String toPlaceCode;
        private String toPlaceName;

        public int getRouteId() {
            return routeId;
        }

        public void setRouteId(int routeId) {
            this.routeId = routeId;
        }

        public String getFromPlaceCode() {
            return fromPlaceCode;
        }

        public void setFromPlaceCode(String fromPlaceCode) {
            this.fromPlaceCode = fromPlaceCode;
        }

        public String getFromPlaceName() {
            return fromPlaceName;
        }

        public void setFromPlaceName(String fromPlaceName) {
            this.fromPlaceName = fromPlaceName;
        }

        public String getToPlaceCode() {
            return toPlaceCode;
        }

        public void setToPlaceCode(String toPlaceCode) {
            this.toPlaceCode = toPlaceCode;
        }

        public String getToPlaceName() {
            return toPlaceName;
        }

        public void setToPlaceName(String toPlaceName) {
            this.toPlaceName = toPlaceName;
        }
    }
}
