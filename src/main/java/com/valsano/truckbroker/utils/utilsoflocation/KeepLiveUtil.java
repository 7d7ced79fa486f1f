/*
 * An empty subclass of NullBean that declares no members of its own.
 */
package com.valsano.truckbroker.utils.utilsoflocation;

import com.valsano.truckbroker.base.NullBean;

public class KeepLiveUtil extends NullBean {
}
