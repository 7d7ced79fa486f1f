package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Response of the GetNotifyInfoDetail call.
 */
public class GetNotifyInfoDetailBean extends BaseBean {
}
