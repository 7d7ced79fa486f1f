/*
 * Declares a class that extends NullBean and has no members of its own.
 */
package com.valsano.truckbroker.utils.payutil.wxpayutils;

import com.valsano.truckbroker.base.NullBean;

public class WeixinPayUtils extends NullBean {
}
