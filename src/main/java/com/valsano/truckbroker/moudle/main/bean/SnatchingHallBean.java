package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Response of the SnatchingHall call.
 */
public class SnatchingHallBean extends BaseBean {
}
