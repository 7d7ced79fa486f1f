/*
 * Vehicle detail response holding one VehicleBean plus two code lists, List2 and List3, whose
 * entries share the same Id, Code, Name and CodeTypeId shape. Field names keep their capitals as
 * written, matching the key samples in the comments below. Every nested class only stores and
 * returns values; the getters hand back the stored objects and lists themselves, which are null
 * until set.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.util.List;

public class CarDetailBean extends NullBean {

    /**
     * Single vehicle record; null until setVehicle runs, so callers reading fields through
     * getVehicle must expect that.
     */
    private VehicleBean vehicle;
    /**
     * Two lists with identical entry shape kept as separate types; the sample comments give
     * CodeTypeId 1 for a List2 entry and 2 for a List3 entry, so the lists differ by code type
     * rather than by structure.
     */
    private List<List2Bean> List2;
    private List<List3Bean> List3;

    public VehicleBean getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleBean vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * contents.
     */
    public List<List2Bean> getList2() {
        return List2;
    }

    public void setList2(List<List2Bean> List2) {
        this.List2 = List2;
    }

    /**
     * Same as getList2: the live list reference, or null if never set.
     */
    public List<List3Bean> getList3() {
        return List3;
    }

    public void setList3(List<List3Bean> List3) {
        this.List3 = List3;
    }

    /**
     * Full vehicle profile held as a static nested class: ids, owner, plate with its type and
     * colour, classification, tonnage, certificate and permit numbers, trailer plate, brand,
     * model, engine and body colour, dimensions, CurbQuality, licence and file numbers, photo
     * names and affiliated company.
     */
    public static class VehicleBean {

        /**
         * Id and UserId are ints, so they read 0 when absent.
         */
        private int Id;
        private int UserId;
        /**
         * VehicleCode is numeric while VehicleNumber is a String; the two are separate fields and
         * nothing here derives one from the other.
         */
        private int VehicleCode;
        private String LicensePlateTypeCode;
        private String VehicleNumber;
        private String VehicleClassificationCode;
        /**
         * Tonnage is a whole int, so a fractional tonnage cannot be held; the unit is not stated
         * in this class.
         */
        private int VehicleTonnage;
        private String RoadTransportCertificateNumber;
        private String TrailerVehiclePlateNumber;
        private String Owner;
        private String PermitNumber;
        private String VehicleNumberColor;
        /**
         * Brand, model, engine number and body colour are free-text strings with no validation.
         */
        private String BrandName;
        private String VehicleModel;
        private String EngineNumber;
        private String VehicleBodyColor;
        /**
         * Length, width and height are ints with no unit given here; each defaults to 0.
         */
        private int OverallLength;
        private int OverallWidth;
        private int OverallHeight;
        /**
         * CurbQuality is an int as well, stored as set with no range check.
         */
        private int CurbQuality;
        private String DrivingLicenseNumber;
        private String FileNumber;
        /**
         * Photo fields hold names as strings only; this class neither loads nor checks any image.
         */
        private String TravelLicensePhotoName;
        private String OperationPermitPhotoName;
        /**
         * Affiliated company is free text, not an id.
         */
        private String AffiliatedCompany;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getVehicleCode() {
            return VehicleCode;
        }

        public void setVehicleCode(int VehicleCode) {
            this.VehicleCode = VehicleCode;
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

        public int getVehicleTonnage() {
            return VehicleTonnage;
        }

        public void setVehicleTonnage(int VehicleTonnage) {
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

        public String getVehicleNumberColor() {
            return VehicleNumberColor;
        }

        public void setVehicleNumberColor(String VehicleNumberColor) {
            this.VehicleNumberColor = VehicleNumberColor;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getVehicleModel() {
            return VehicleModel;
        }

        public void setVehicleModel(String VehicleModel) {
            this.VehicleModel = VehicleModel;
        }

        public String getEngineNumber() {
            return EngineNumber;
        }

        public void setEngineNumber(String EngineNumber) {
            this.EngineNumber = EngineNumber;
        }

        public String getVehicleBodyColor() {
            return VehicleBodyColor;
        }

        public void setVehicleBodyColor(String VehicleBodyColor) {
            this.VehicleBodyColor = VehicleBodyColor;
        }

        public int getOverallLength() {
            return OverallLength;
        }

        public void setOverallLength(int OverallLength) {
            this.OverallLength = OverallLength;
        }

        public int getOverallWidth() {
            return OverallWidth;
        }

        public void setOverallWidth(int OverallWidth) {
            this.OverallWidth = OverallWidth;
        }

        public int getOverallHeight() {
            return OverallHeight;
        }

        public void setOverallHeight(int OverallHeight) {
            this.OverallHeight = OverallHeight;
        }

        public int getCurbQuality() {
            return CurbQuality;
        }

        public void setCurbQuality(int CurbQuality) {
            this.CurbQuality = CurbQuality;
        }

        public String getDrivingLicenseNumber() {
            return DrivingLicenseNumber;
        }

        public void setDrivingLicenseNumber(String DrivingLicenseNumber) {
            this.DrivingLicenseNumber = DrivingLicenseNumber;
        }

        public String getFileNumber() {
            return FileNumber;
        }

        public void setFileNumber(String FileNumber) {
            this.FileNumber = FileNumber;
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

        public String getAffiliatedCompany() {
            return AffiliatedCompany;
        }

        public void setAffiliatedCompany(String AffiliatedCompany) {
            this.AffiliatedCompany = AffiliatedCompany;
        }
    }

    /**
     * One entry of List2; the sample above shows a short Code string with a display Name and the
     * CodeTypeId that groups it.
     */
    public static class List2Bean {
        /**
         * Id : 2
         * Code : small_card_type
         * Name : 小车
         * CodeTypeId : 1
         */

        private int Id;
        private String Code;
        private String Name;
        private int CodeTypeId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * CodeTypeId groups entries by code type; per the sample it is 1 for List2 entries, but
         * the class accepts any int.
         */
        public int getCodeTypeId() {
            return CodeTypeId;
        }

        public void setCodeTypeId(int CodeTypeId) {
            this.CodeTypeId = CodeTypeId;
        }
    }

    /**
     * One entry of List3, field for field the same as List2Bean; the two are distinct classes, so
     * an entry of one cannot be placed in the other list without copying its values.
     */
    public static class List3Bean {
        /**
         * Id : 7
         * Code : H3
         * Name : 13.2米高栏(加长)
         * CodeTypeId : 2
         */

        private int Id;
        /**
         * Code and Name are plain strings stored exactly as received.
         */
        private String Code;
        private String Name;
        private int CodeTypeId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Per the sample this is 2 for List3 entries, though any int is accepted and 0 is read
         * when unset.
         */
        public int getCodeTypeId() {
            return CodeTypeId;
        }

        public void setCodeTypeId(int CodeTypeId) {
            this.CodeTypeId = CodeTypeId;
        }
    }
}
