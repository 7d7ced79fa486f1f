/*
 * Models the line-detail response: one DataBean with place names, a first address and its
 * coordinates, a creation time, a record count and a list of ReservationRecordListBean entries.
 * Every member is a plain accessor with no logic, so values arrive and leave exactly as assigned.
 * The count and the list are separate fields that this code never reconciles.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Detail of a reservation line with its reservation records.
 */
public class GetLineDetailByLineIdBean extends BaseBean {

    /**
     * A single object, null until assigned; callers must check it before reading any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Of the fields ending in F and S, only the place name comes in both forms; the detailed
         * address and the coordinates exist only in the F form.
         */
        private String placeNameF;
        private String placeNameS;
        private String detailedAddressF;
        /**
         * Coordinates are doubles here, so an unset value reads 0.0 rather than null; 0.0 is
         * itself a valid latitude and longitude and cannot be told apart from a real 0,0 point.
         */
        private double latitudeF;
        private double longitudeF;
        private String createTime;
        /**
         * The count is held separately from reservationRecordList, and nothing keeps it equal to
         * the list size: with lineRecordNum 5 and a list of 2 entries, both values are kept as
         * given.
         */
        private int lineRecordNum;
        /**
         * Stored and returned by reference; null and empty are both possible, and changes through
         * the returned list affect this bean.
         */
        private List<ReservationRecordListBean> reservationRecordList;

        public String getPlaceNameF() {
            return placeNameF;
        }

        public void setPlaceNameF(String placeNameF) {
            this.placeNameF = placeNameF;
        }

        public String getPlaceNameS() {
            return placeNameS;
        }

        public void setPlaceNameS(String placeNameS) {
            this.placeNameS = placeNameS;
        }

        public String getDetailedAddressF() {
            return detailedAddressF;
        }

        public void setDetailedAddressF(String detailedAddressF) {
            this.detailedAddressF = detailedAddressF;
        }

        public double getLatitudeF() {
            return latitudeF;
        }

        public void setLatitudeF(double latitudeF) {
            this.latitudeF = latitudeF;
        }

        public double getLongitudeF() {
            return longitudeF;
        }

        public void setLongitudeF(double longitudeF) {
            this.longitudeF = longitudeF;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getLineRecordNum() {
            return lineRecordNum;
        }

        public void setLineRecordNum(int lineRecordNum) {
            this.lineRecordNum = lineRecordNum;
        }

        public List<ReservationRecordListBean> getReservationRecordList() {
            return reservationRecordList;
        }

        public void setReservationRecordList(List<ReservationRecordListBean> reservationRecordList) {
            this.reservationRecordList = reservationRecordList;
        }

        /**
         * One reservation entry; it carries its own lineID, and the enclosing DataBean has no
         * field to compare it against.
         */
        public static class ReservationRecordListBean {

            private int lineID;
            private int vehicleId;
            private String vehicleNumber;
            /**
             * Plate number and plate colour are Strings stored unchanged.
             */
            private String vehicleNumberColor;
            /**
             * rowNum is a plain int, and nothing ties it to the entry's index in
             * reservationRecordList; an unset value reads 0.
             */
            private int rowNum;
            private int createBy;
            private String createTime;

            public int getLineID() {
                return lineID;
            }

            public void setLineID(int lineID) {
                this.lineID = lineID;
            }

            public int getVehicleId() {
                return vehicleId;
            }

            public void setVehicleId(int vehicleId) {
                this.vehicleId = vehicleId;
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

            public int getRowNum() {
                return rowNum;
            }

            public void setRowNum(int rowNum) {
                this.rowNum = rowNum;
            }

            public int getCreateBy() {
                return createBy;
            }

            public void setCreateBy(int createBy) {
                this.createBy = createBy;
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
