package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body of the Balance call.
 */
public class BalanceBean extends NullBean {
}
