package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Response of the PayOrder call.
 */
public class PayOrderBean extends BaseBean {
}
