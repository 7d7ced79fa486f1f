/*
 * Abstract base for location beans, requiring every concrete subclass to supply getName.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * 地址
 */
public abstract class AbstractLocation extends BaseBean {

    public abstract String getName();
}
