// Stand-in for Baidu location's options (com.baidu.location.LocationClientOption).
package com.baidu.location;

public class LocationClientOption {
    /** Accuracy modes; high accuracy (the only one) uses GPS when opened, and the network. */
    public enum LocationMode {
        Hight_Accuracy
    }

    boolean openGps;
    String coorType;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** "bd09ll" gives BD-09 coordinates, "gcj02" GCJ-02; anything else the device's WGS-84. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setLocationMode(LocationMode locationMode) {
    }
}
