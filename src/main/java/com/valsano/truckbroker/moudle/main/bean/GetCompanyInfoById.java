package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Response of the GetCompanyInfoById call.
 */
public class GetCompanyInfoById extends BaseBean {
}
