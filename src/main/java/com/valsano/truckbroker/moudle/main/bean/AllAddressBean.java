/*
 * Wraps a list of addresses, each a nested DataBean with an id, two int codes, a contact name and
 * phone, and a place given as code, name and detail text. The list is only stored and handed back;
 * getData returns the same list object, so changes made through it show up in this bean.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Address list response. result holds the total count of addresses.
 */
public class AllAddressBean extends BaseBean {

    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One address; passed to the edit screen in a Bundle.
     */
    public static class DataBean implements Serializable {

        /**
         * DataBean holds only ints and strings, so it serializes into a Bundle with no further
         * work. Its fields isDefault and consignType are plain int codes, 0 until set, and this
         * class gives them no meaning or range check.
         */
        private int id;
        private int consignType;
        private int isDefault;
        private String name;
        private String phone;
        /**
         * The place is kept three ways, as placeCode, placeName and placeDetail, and nothing here
         * keeps the three consistent with each other.
         */
        private String placeCode;
        private String placeName;
        private String placeDetail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getConsignType() {
            return consignType;
        }

        public void setConsignType(int consignType) {
            this.consignType = consignType;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPlaceCode() {
            return placeCode;
        }

        public void setPlaceCode(String placeCode) {
            this.placeCode = placeCode;
        }

        public String getPlaceName() {
            return placeName;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public String getPlaceDetail() {
            return placeDetail;
        }

        public void setPlaceDetail(String placeDetail) {
            this.placeDetail = placeDetail;
        }
    }
}
