package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body of the TaskCondition call.
 */
public class TaskConditionBean extends NullBean {
}
