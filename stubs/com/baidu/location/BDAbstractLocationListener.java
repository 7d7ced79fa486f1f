// Stand-in for Baidu location's listener (com.baidu.location.BDAbstractLocationListener).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    /** One fix from LocationClient. */
    public abstract void onReceiveLocation(BDLocation location);
}
