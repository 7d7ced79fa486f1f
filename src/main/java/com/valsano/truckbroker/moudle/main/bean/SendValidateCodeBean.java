package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body of the SendValidateCode call.
 */
public class SendValidateCodeBean extends NullBean {
}
