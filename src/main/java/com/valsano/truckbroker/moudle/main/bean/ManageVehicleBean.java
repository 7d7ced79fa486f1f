package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body of the MangeVehicle call.
 */
public class ManageVehicleBean extends NullBean {
}
