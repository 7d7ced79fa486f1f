/*
 * Carries a list of ETC card rows. Each DataBean is a Serializable value object holding an id, a
 * card number, a vehicle number and its colour, and a default flag. Because every field is a
 * String or an int, a single card can be written out and restored by default Java serialization
 * without extra code.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * ETC card list response.
 */
public class GetUserETCListByUserIdBean extends BaseBean {

    /**
     * Null until setData is called. The getter returns this same list reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One ETC card; passed between screens in a Bundle or Intent.
     */
    public static class DataBean implements Serializable {

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape. Changing
         * these fields changes that value, and cards serialized earlier then no longer read back.
         */
        private String id;
        private String etcCardNum;
        private String vehicleNumber;
        private String vehicleNumberColor;
        /**
         * The default marker is an int, not a boolean. Nothing here stops several cards in one
         * list from carrying the same value.
         */
        private int isDefault;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEtcCardNum() {
            return etcCardNum;
        }

        public void setEtcCardNum(String etcCardNum) {
            this.etcCardNum = etcCardNum;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getVehicleNumberColor() {
            return vehicleNumberColor;
        }

        public void setVehicleNumberColor(String vehicleNumberColor) {
            this.vehicleNumberColor = vehicleNumberColor;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
