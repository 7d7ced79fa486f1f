package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Response of the ManageWallet call.
 */
public class ResponseBodyBean extends BaseBean {
}
