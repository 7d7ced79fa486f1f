/*
 * A plain holder for one calendar page: a list of day cells, each carrying its date as separate
 * year, month and day numbers beside a solar text and a lunar text, so a view can draw a cell and
 * a tap can report its date without parsing text.
 */
package com.valsano.truckbroker.utils.dateselect;

import java.util.List;

/**
 * The 42 cells of one calendar page, in row order.
 */
public class DataMonthBean {

    /**
     * Set by whoever builds the page; getDay returns this same list object, so changes made
     * through it show in the bean.
     */
    private List<DayBean> day;

    public List<DayBean> getDay() {
        return day;
    }

    public void setDay(List<DayBean> day) {
        this.day = day;
    }

    /**
     * One cell. dimBright is true for days of the shown month, false for days of the months
     * around it.
     */
    public static class DayBean {
        private String lunarCalendar;
        private String solarCalendar;
        private boolean dimBright;
        private int year;
        private int month;
        private int day;

        public void setLunarCalendar(String lunarCalendar) {
            this.lunarCalendar = lunarCalendar;
        }

        public String getSolarCalendar() {
            return solarCalendar;
        }

        public void setSolarCalendar(String solarCalendar) {
            this.solarCalendar = solarCalendar;
        }

        public boolean isDimBright() {
            return dimBright;
        }

        public void setDimBright(boolean dimBright) {
            this.dimBright = dimBright;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }
}
