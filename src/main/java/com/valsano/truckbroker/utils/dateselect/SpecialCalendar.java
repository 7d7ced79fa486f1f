package com.valsano.truckbroker.utils.dateselect;

/**
 * 日历计算
 */
public class SpecialCalendar {

    /**
     * Gregorian rule: every fourth year, except centuries not divisible by 400.
     */
    public boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * Days in month 1..12. Month 0 is December of the previous year: CalendarSingleView asks for
     * month - 1 to fill the leading cells, which is 0 for January.
     */
    public int getDaysOfMonth(boolean isLeapYear, int month) {
        switch (month) {
            case 2:
                return isLeapYear ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }
}
