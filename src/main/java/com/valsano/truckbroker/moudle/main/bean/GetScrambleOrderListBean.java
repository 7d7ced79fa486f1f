package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Response of the GetScrambleOrderList call.
 */
public class GetScrambleOrderListBean extends BaseBean {
}
