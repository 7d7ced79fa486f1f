package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body of the ReConfirmDischargeCargo call.
 */
public class ReConfirmDischargeCargoBean extends NullBean {
}
