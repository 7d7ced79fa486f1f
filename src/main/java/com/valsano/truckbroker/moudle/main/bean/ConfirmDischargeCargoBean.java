package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body of the ConfirmDischargeCargo call.
 */
public class ConfirmDischargeCargoBean extends NullBean {
}
