/*
 * Holds the detail view of one vehicle. It has a VehicleBean with identity, registration,
 * dimension and document fields, plus two lists, List2 and List3, whose entries each pair an Id, a
 * Code, a Name and a CodeTypeId. All members are stored and returned unchanged by their getters
 * and setters, with no validation or cross-checks. Nothing ties code fields such as
 * VehicleClassificationCode or LicensePlateTypeCode to entries in either list, so any lookup from
 * a code to a name is left to callers.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.util.List;

/**
 *  车辆信息详细信息
 */
public class DetailOfCarMsgBean  extends BaseBean {


    /**
     * Null until setVehicle runs, so reading any vehicle field needs a null check first.
     */
    private VehicleBean vehicle;
    /**
     * List2 and List3 are separate lists of separate types with the same shape. Both start null,
     * and their getters return the stored list itself, so changes made through the result show up
     * in this bean.
     */
    private List<List2Bean> List2;
    private List<List3Bean> List3;

    public VehicleBean getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleBean vehicle) {
        this.vehicle = vehicle;
    }

    public List<List2Bean> getList2() {
        return List2;
    }

    public void setList2(List<List2Bean> List2) {
        this.List2 = List2;
    }

    public List<List3Bean> getList3() {
        return List3;
    }

    public void setList3(List<List3Bean> List3) {
        this.List3 = List3;
    }

    /**
     * Overlaps CarShowBean.DataBean but is a distinct type with a different field set. It adds
     * UserId and VehicleModel and lacks Phone, Name, IsValid and Status, so moving data between
     * the two means copying each shared field by hand. Id, UserId and VehicleCode read 0 and the
     * Strings read null until set.
     */
    public static class VehicleBean {

        private int Id;
        private int UserId;
        private int VehicleCode;
        private String LicensePlateTypeCode;
        private String VehicleNumber;
        private String VehicleClassificationCode;
        /**
         * Tonnage, the three Overall dimensions and CurbQuality are text. A string comparison
         * ranks "9" above "30", so parse them before comparing as numbers.
         */
        private String VehicleTonnage;
        private String RoadTransportCertificateNumber;
        private String TrailerVehiclePlateNumber;
        private String AffiliatedCompany;
        private String Owner;
        private String PermitNumber;
        private String VehicleNumberColor;
        private String BrandName;
        private String VehicleModel;
        private String EngineNumber;
        private String VehicleBodyColor;
        private String OverallLength;
        private String OverallWidth;
        private String OverallHeight;
        private String CurbQuality;
        private String DrivingLicenseNumber;
        private String FileNumber;
        /**
         * Both photo fields hold plain text only; nothing in this class loads or checks what they
         * refer to.
         */
        private String TravelLicensePhotoName;
        private String OperationPermitPhotoName;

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

        /**
         * VehicleCode is an int while the other code fields are Strings, so it cannot be matched
         * against a List2 or List3 Code without converting one side.
         */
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

        public String getAffiliatedCompany() {
            return AffiliatedCompany;
        }

        public void setAffiliatedCompany(String AffiliatedCompany) {
            this.AffiliatedCompany = AffiliatedCompany;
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

        public String getOverallHeight() {
            return OverallHeight;
        }

        public void setOverallHeight(String OverallHeight) {
            this.OverallHeight = OverallHeight;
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
    }

    /**
     * List2Bean and List3Bean declare the same four fields with the same types, yet neither
     * extends the other. A List2Bean therefore cannot be added to List3, or passed where a
     * List3Bean is expected, without copying its fields into a new object.
     */
    public static class List2Bean {

        private int Id;
        private String Code;
        private String Name;
        /**
         * CodeTypeId reads 0 when unset, so an entry missing it looks the same as one with type 0.
         */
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

        public int getCodeTypeId() {
            return CodeTypeId;
        }

        public void setCodeTypeId(int CodeTypeId) {
            this.CodeTypeId = CodeTypeId;
        }
    }

    /**
     * Mirrors List2Bean field for field, with the same defaults: 0 for Id and CodeTypeId and null
     * for Code and Name.
     */
    public static class List3Bean {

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

        public int getCodeTypeId() {
            return CodeTypeId;
        }

        public void setCodeTypeId(int CodeTypeId) {
            this.CodeTypeId = CodeTypeId;
        }
    }


}
