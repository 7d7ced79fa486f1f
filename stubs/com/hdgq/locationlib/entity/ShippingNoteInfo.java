// Stand-in for the freight-monitoring SDK's waybill entry (com.hdgq.locationlib.entity.ShippingNoteInfo).
// Two entries are the same waybill when their shipping note numbers match.
package com.hdgq.locationlib.entity;

import java.util.Objects;

public class ShippingNoteInfo {
    private String shippingNoteNumber;
    private String serialNumber;
    private String startCountrySubdivisionCode;
    private String endCountrySubdivisionCode;
    private String startLocationText;
    private String endLocationText;
    private double startLongitude;
    private double startLatitude;
    private double endLongitude;
    private double endLatitude;
    private String vehicleNumber;

    public void setShippingNoteNumber(String shippingNoteNumber) {
        this.shippingNoteNumber = shippingNoteNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartCountrySubdivisionCode(String startCountrySubdivisionCode) {
        this.startCountrySubdivisionCode = startCountrySubdivisionCode;
    }

    public void setEndCountrySubdivisionCode(String endCountrySubdivisionCode) {
        this.endCountrySubdivisionCode = endCountrySubdivisionCode;
    }

    public void setStartLocationText(String startLocationText) {
        this.startLocationText = startLocationText;
    }

    public void setEndLocationText(String endLocationText) {
        this.endLocationText = endLocationText;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShippingNoteInfo
                && Objects.equals(shippingNoteNumber, ((ShippingNoteInfo) o).shippingNoteNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(shippingNoteNumber);
    }

    @Override
    public String toString() {
        return "ShippingNoteInfo{" + shippingNoteNumber + " #" + serialNumber + ", " + vehicleNumber
                + ", " + startCountrySubdivisionCode + " " + startLocationText + " (" + startLatitude + "," + startLongitude
                + ") -> " + endCountrySubdivisionCode + " " + endLocationText + " (" + endLatitude + "," + endLongitude + ")}";
    }
}
