/*
 * Holds one page of vehicle records: a page number and a page count sit beside a list of DataBean
 * entries, and each entry is a flat set of vehicle, owner and document fields. Every member is a
 * plain field whose getter and setter store and return values unchanged, with no checks or
 * conversion. Nothing links the counters to the list, so a caller paging through results must read
 * Page and PageCount itself and decide when to stop; the bean keeps no state beyond what was last
 * set.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 * Adds paging counters and the record list to whatever BaseBean declares; nothing here overrides
 * or touches inherited members.
 */
public class CarShowBean  extends BaseBean {


    /**
     * Both counters are ints that read 0 until set, so a 0 cannot tell an unset value from a real
     * zero. No rule ties Page to PageCount, so Page 5 with PageCount 3 is stored exactly as given.
     */
    private int PageCount;
    private int Page;
    /**
     * Null until setData is called, so callers must check for null as well as for an empty list
     * before iterating.
     */
    private List<DataBean> data;

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int Page) {
        this.Page = Page;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an outer CarShowBean. Id, IsValid,
     * Status and VehicleCode read 0 and every String field reads null until set. Dimensions,
     * tonnage and weight stay as text, so any arithmetic on them needs parsing by the caller.
     */
    public static class DataBean {

        private String Phone;
        private String AffiliatedCompany;
        private String BrandName;
        private String CurbQuality;
        private String DrivingLicenseNumber;
        private String EngineNumber;
        private String FileNumber;
        private int Id;
        /**
         * IsValid and Status are raw ints with no mapping to named states here, so their meaning
         * rests entirely on whoever sets them.
         */
        private int IsValid;
        private String LicensePlateTypeCode;
        private String Name;
        private String OperationPermitPhotoName;
        private String OverallHeight;
        private String OverallLength;
        private String OverallWidth;
        private String Owner;
        private String PermitNumber;
        private String RoadTransportCertificateNumber;
        private int Status;
        private String VehicleBodyColor;
        private String VehicleClassificationCode;
        private int VehicleCode;
        private String VehicleNumber;
        private String VehicleTonnage;
        private String VehicleNumberColor;
        private String TrailerVehiclePlateNumber;
        private String TravelLicensePhotoName;

        public String getPhone() {
            return Phone;
        }

        /**
         * The parameter is lowercase and the field uppercase, and only that case difference lets
         * the unqualified assignment reach the field. Renaming the parameter to Phone would turn
         * this into a self-assignment and leave the field unchanged.
         */
        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getName() {
            return Name;
        }

        /**
         * Relies on the same case-only difference between parameter and field as setPhone.
         */
        public void setName(String name) {
            Name = name;
        }

        public String getAffiliatedCompany() {
            return AffiliatedCompany;
        }

        public void setAffiliatedCompany(String AffiliatedCompany) {
            this.AffiliatedCompany = AffiliatedCompany;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getCurbQuality() {
            return CurbQuality;
        }

        public void setCurbQuality(String CurbQuality) {
            this.CurbQuality = CurbQuality;
        }

        public String getDrivingLicenseNumber() {
            return DrivingLicenseNumber;
        }

        public void setDrivingLicenseNumber(String DrivingLicenseNumber) {
            this.DrivingLicenseNumber = DrivingLicenseNumber;
        }

        public String getEngineNumber() {
            return EngineNumber;
        }

        public void setEngineNumber(String EngineNumber) {
            this.EngineNumber = EngineNumber;
        }

        public String getFileNumber() {
            return FileNumber;
        }

        public void setFileNumber(String FileNumber) {
            this.FileNumber = FileNumber;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getVehicleCode() {
            return VehicleCode;
        }

        public void setVehicleCode(int VehicleCode) {
            this.VehicleCode = VehicleCode;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public String getLicensePlateTypeCode() {
            return LicensePlateTypeCode;
        }

        public void setLicensePlateTypeCode(String LicensePlateTypeCode) {
            this.LicensePlateTypeCode = LicensePlateTypeCode;
        }

        public String getVehicleNumber() {
            return VehicleNumber;
        }

        public void setVehicleNumber(String VehicleNumber) {
            this.VehicleNumber = VehicleNumber;
        }

        public String getVehicleClassificationCode() {
            return VehicleClassificationCode;
        }

        public void setVehicleClassificationCode(String VehicleClassificationCode) {
            this.VehicleClassificationCode = VehicleClassificationCode;
        }

        /**
         * Tonnage is compared as text unless parsed first: "9".compareTo("30") is positive, so a
         * string sort puts 9 after 30.
         */
        public String getVehicleTonnage() {
            return VehicleTonnage;
        }

        public void setVehicleTonnage(String VehicleTonnage) {
            this.VehicleTonnage = VehicleTonnage;
        }

        public String getRoadTransportCertificateNumber() {
            return RoadTransportCertificateNumber;
        }

        public void setRoadTransportCertificateNumber(String RoadTransportCertificateNumber) {
            this.RoadTransportCertificateNumber = RoadTransportCertificateNumber;
        }

        public String getTrailerVehiclePlateNumber() {
            return TrailerVehiclePlateNumber;
        }

        public void setTrailerVehiclePlateNumber(String TrailerVehiclePlateNumber) {
            this.TrailerVehiclePlateNumber = TrailerVehiclePlateNumber;
        }

        public String getOwner() {
            return Owner;
        }

        public void setOwner(String Owner) {
            this.Owner = Owner;
        }

        public String getPermitNumber() {
            return PermitNumber;
        }

        public void setPermitNumber(String PermitNumber) {
            this.PermitNumber = PermitNumber;
        }

        public String getVehicleBodyColor() {
            return VehicleBodyColor;
        }

        public void setVehicleBodyColor(String VehicleBodyColor) {
            this.VehicleBodyColor = VehicleBodyColor;
        }

        public String getVehicleNumberColor() {
            return VehicleNumberColor;
        }

        public void setVehicleNumberColor(String VehicleNumberColor) {
            this.VehicleNumberColor = VehicleNumberColor;
        }

        /**
         * The three Overall dimensions are text with no unit or format check, so any value,
         * including an empty string, is kept.
         */
        public String getOverallHeight() {
            return OverallHeight;
        }

        public void setOverallHeight(String OverallHeight) {
            this.OverallHeight = OverallHeight;
        }

        public String getOverallLength() {
            return OverallLength;
        }

        public void setOverallLength(String OverallLength) {
            this.OverallLength = OverallLength;
        }

        public String getOverallWidth() {
            return OverallWidth;
        }

        public void setOverallWidth(String OverallWidth) {
            this.OverallWidth = OverallWidth;
        }

        public String getTravelLicensePhotoName() {
            return TravelLicensePhotoName;
        }

        public void setTravelLicensePhotoName(String TravelLicensePhotoName) {
            this.TravelLicensePhotoName = TravelLicensePhotoName;
        }

        public String getOperationPermitPhotoName() {
            return OperationPermitPhotoName;
        }

        public void setOperationPermitPhotoName(String OperationPermitPhotoName) {
            this.OperationPermitPhotoName = OperationPermitPhotoName;
        }

        public int getStatus() {
            return Status;
        }

        /**
         * Relies on the same case-only difference between parameter and field as setPhone and
         * setName.
         */
        public void setStatus(int status) {
            Status = status;
        }
    }


}
