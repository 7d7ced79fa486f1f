// Stand-in for Baidu map's coordinate types (com.baidu.mapapi.CoordType).
package com.baidu.mapapi;

public enum CoordType {
    /** BD-09 latitude/longitude. */
    BD09LL
}
