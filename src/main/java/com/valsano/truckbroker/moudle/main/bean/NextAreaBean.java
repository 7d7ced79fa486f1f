package com.valsano.truckbroker.moudle.main.bean;

/**
 * One region picked in RegionPickerDialog.
 */
public class NextAreaBean {
}
