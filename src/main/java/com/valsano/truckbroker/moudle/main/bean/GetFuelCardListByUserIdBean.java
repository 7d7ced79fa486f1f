/*
 * Holds the fuel-card list response: the inherited BaseBean part plus data, a list of DataBean
 * records whose four String fields are only read and written through plain accessors.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Fuel card list response.
 */
public class GetFuelCardListByUserIdBean extends BaseBean {

    /**
     * Null until assigned; getData hands back this same list object, so changes made through it
     * change this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One fuel card; passed back to the caller in an Intent.
     */
    public static class DataBean implements Serializable {

        /**
         * All four fields are Strings, so the whole card can be serialized as is when it is put in
         * an Intent.
         */
        private String id;
        private String name;
        private String gasStation;
        private String fuelCardNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGasStation() {
            return gasStation;
        }

        public void setGasStation(String gasStation) {
            this.gasStation = gasStation;
        }

        public String getFuelCardNum() {
            return fuelCardNum;
        }

        public void setFuelCardNum(String fuelCardNum) {
            this.fuelCardNum = fuelCardNum;
        }
    }
}
