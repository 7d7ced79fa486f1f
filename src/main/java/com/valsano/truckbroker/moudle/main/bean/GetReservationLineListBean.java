/*
 * Carries a list of lines. Each DataBean holds two place names, a creation time, a count and a
 * nested list of ReservationRecordListBean rows, and each row pairs a vehicle number with a row
 * number. The classes only store and return what is set; they compute nothing and copy nothing.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Reservation line list response.
 */
public class GetReservationLineListBean extends BaseBean {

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

    public static class DataBean {

        private int id;
        /**
         * placeNameF and placeNameS are kept under their given names. Both are plain strings with
         * no format check.
         */
        private String placeNameF;
        private String placeNameS;
        private String createTime;
        /**
         * This count is held separately from reservationRecordList. Nothing here ties it to the
         * list's size, so the two values can differ.
         */
        private int lineRecordNum;
        /**
         * Stored and returned by reference. It is null when never set, which is distinct from an
         * empty list.
         */
        private List<ReservationRecordListBean> reservationRecordList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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
         * One record of a line, with its own accessors and no link back to the DataBean that holds
         * it.
         */
        public static class ReservationRecordListBean {

            private String vehicleNumber;
            /**
             * Each record carries its row number as an int. The list keeps whatever order the
             * setter was given, and nothing here sorts it by rowNum.
             */
            private int rowNum;

            public String getVehicleNumber() {
                return vehicleNumber;
            }

            public void setVehicleNumber(String vehicleNumber) {
                this.vehicleNumber = vehicleNumber;
            }

            public int getRowNum() {
                return rowNum;
            }

            public void setRowNum(int rowNum) {
                this.rowNum = rowNum;
            }
        }
    }
}
