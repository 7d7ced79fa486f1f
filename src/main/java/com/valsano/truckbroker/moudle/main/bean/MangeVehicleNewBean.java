/*
 * Describes one vehicle record (plate and classification, sizes and weights, owner and driver
 * details, licence and permit data, dates and attachment strings) plus an optional nested
 * VehicleInsuranceBean. Every field except isSync and the insurance object is a String, even
 * measurements such as tonnage and overall length, so any numeric handling happens in callers.
 * Accessors store and return values directly with no checks, and fields can be set in any order.
 * Strings and the insurance object read null until set, and isSync reads 0.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

public class MangeVehicleNewBean extends NullBean {

    /**
     * vehicleClassificationCode and vehicleNumberColor are held as text with no fixed set of
     * allowed values checked here.
     */
    private String vehicleClassificationCode;
    private String vehicleNumber;
    /**
     * trailerVehiclePlateNumber is separate from vehicleNumber; setting one never fills or clears
     * the other, so a record without a trailer simply leaves it null.
     */
    private String trailerVehiclePlateNumber;
    private String vehicleNumberColor;
    /**
     * vehicleTonnage, unladenMass and the overall dimensions are Strings, so a value like "10.5"
     * stays text; adding or comparing them needs parsing by the caller, and a non-numeric string
     * is accepted here without complaint.
     */
    private String vehicleTonnage;
    private String unladenMass;
    private String owner;
    /**
     * travelLicensePhotoName and travelLicensePhotoNameF are two independent strings; the bean
     * does not link them, so updating one leaves the other as it was.
     */
    private String travelLicensePhotoName;
    private String travelLicensePhotoNameF;
    /**
     * The driver fields here are copies of text values, not a reference to a ManageDriverBean, so
     * a change to a driver record elsewhere does not update them.
     */
    private String driverName;
    private String driverIDCard;
    private String driverCellPhone;
    private String roadTransportCertificateNumber;
    private String affiliatedCompany;
    private String operationPermitPhotoName;
    private String brandName;
    private String vehicleModel;
    private String vehicleBodyColor;
    private String overallLength;
    private String overallWidth;
    private String overallHeight;
    private String drivingLicenseNumber;
    private String fileNumber;
    private String remark;
    /**
     * The place code and issuing authority are plain text; no lookup or code validation is done by
     * this bean.
     */
    private String vehicleRegisterPlaceCode;
    private String licenceIssueAuthority;
    /**
     * The licence, register and effective dates are strings with no enforced format; sorting them
     * as strings matches date order only if every value uses one zero-padded pattern such as
     * yyyy-MM-dd.
     */
    private String licenceIssueDate;
    private String licenceRegisterDate;
    private String roadBusinessLicenseNumber;
    private String uniformSocialCreditCCode;
    private String travelLicenseEffectiveDate;
    private String roadTransportCertEffectiveDate;
    private String id;
    private String userId;
    private String source;
    /**
     * bankId is stored as a String; the bean neither parses it nor checks it against any other
     * record.
     */
    private String bankId;
    /**
     * Holds a single string, unlike ManageBankCardBean, which gathers its agreement images in a
     * list.
     */
    private String attachmentAgreementImagePath;
    /**
     * isSync is the only primitive field, so a freshly built bean reports 0 until setIsSync is
     * called; its allowed values are not restricted here.
     */
    private int isSync;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVehicleRegisterPlaceCode() {
        return vehicleRegisterPlaceCode;
    }

    public void setVehicleRegisterPlaceCode(String vehicleRegisterPlaceCode) {
        this.vehicleRegisterPlaceCode = vehicleRegisterPlaceCode;
    }

    public String getLicenceIssueAuthority() {
        return licenceIssueAuthority;
    }

    public void setLicenceIssueAuthority(String licenceIssueAuthority) {
        this.licenceIssueAuthority = licenceIssueAuthority;
    }

    public String getLicenceIssueDate() {
        return licenceIssueDate;
    }

    public void setLicenceIssueDate(String licenceIssueDate) {
        this.licenceIssueDate = licenceIssueDate;
    }

    public String getLicenceRegisterDate() {
        return licenceRegisterDate;
    }

    public void setLicenceRegisterDate(String licenceRegisterDate) {
        this.licenceRegisterDate = licenceRegisterDate;
    }

    public String getRoadBusinessLicenseNumber() {
        return roadBusinessLicenseNumber;
    }

    public void setRoadBusinessLicenseNumber(String roadBusinessLicenseNumber) {
        this.roadBusinessLicenseNumber = roadBusinessLicenseNumber;
    }

    public String getUniformSocialCreditCCode() {
        return uniformSocialCreditCCode;
    }

    public void setUniformSocialCreditCCode(String uniformSocialCreditCCode) {
        this.uniformSocialCreditCCode = uniformSocialCreditCCode;
    }

    public String getTravelLicenseEffectiveDate() {
        return travelLicenseEffectiveDate;
    }

    public void setTravelLicenseEffectiveDate(String travelLicenseEffectiveDate) {
        this.travelLicenseEffectiveDate = travelLicenseEffectiveDate;
    }

    public String getRoadTransportCertEffectiveDate() {
        return roadTransportCertEffectiveDate;
    }

    public void setRoadTransportCertEffectiveDate(String roadTransportCertEffectiveDate) {
        this.roadTransportCertEffectiveDate = roadTransportCertEffectiveDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getVehicleClassificationCode() {
        return vehicleClassificationCode;
    }

    public void setVehicleClassificationCode(String vehicleClassificationCode) {
        this.vehicleClassificationCode = vehicleClassificationCode;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getTrailerVehiclePlateNumber() {
        return trailerVehiclePlateNumber;
    }

    public void setTrailerVehiclePlateNumber(String trailerVehiclePlateNumber) {
        this.trailerVehiclePlateNumber = trailerVehiclePlateNumber;
    }

    public String getVehicleNumberColor() {
        return vehicleNumberColor;
    }

    public void setVehicleNumberColor(String vehicleNumberColor) {
        this.vehicleNumberColor = vehicleNumberColor;
    }

    public String getVehicleTonnage() {
        return vehicleTonnage;
    }

    /**
     * Sits between the vehicleTonnage getter and setter, but reads only unladenMass; the two
     * weight fields never affect each other.
     */
    public String getUnladenMass() {
        return unladenMass;
    }

    public void setUnladenMass(String unladenMass) {
        this.unladenMass = unladenMass;
    }

    public void setVehicleTonnage(String vehicleTonnage) {
        this.vehicleTonnage = vehicleTonnage;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getTravelLicensePhotoName() {
        return travelLicensePhotoName;
    }

    public void setTravelLicensePhotoName(String travelLicensePhotoName) {
        this.travelLicensePhotoName = travelLicensePhotoName;
    }

    public String getTravelLicensePhotoNameF() {
        return travelLicensePhotoNameF;
    }

    public void setTravelLicensePhotoNameF(String travelLicensePhotoNameF) {
        this.travelLicensePhotoNameF = travelLicensePhotoNameF;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverIDCard() {
        return driverIDCard;
    }

    public void setDriverIDCard(String driverIDCard) {
        this.driverIDCard = driverIDCard;
    }

    public String getDriverCellPhone() {
        return driverCellPhone;
    }

    public void setDriverCellPhone(String driverCellPhone) {
        this.driverCellPhone = driverCellPhone;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    public String getAffiliatedCompany() {
        return affiliatedCompany;
    }

    public void setAffiliatedCompany(String affiliatedCompany) {
        this.affiliatedCompany = affiliatedCompany;
    }

    public String getOperationPermitPhotoName() {
        return operationPermitPhotoName;
    }

    public void setOperationPermitPhotoName(String operationPermitPhotoName) {
        this.operationPermitPhotoName = operationPermitPhotoName;
    }

    public String getAttachmentAgreementImagePath() {
        return attachmentAgreementImagePath;
    }

    public void setAttachmentAgreementImagePath(String attachmentAgreementImagePath) {
        this.attachmentAgreementImagePath = attachmentAgreementImagePath;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleBodyColor() {
        return vehicleBodyColor;
    }

    public void setVehicleBodyColor(String vehicleBodyColor) {
        this.vehicleBodyColor = vehicleBodyColor;
    }

    public String getOverallLength() {
        return overallLength;
    }

    public void setOverallLength(String overallLength) {
        this.overallLength = overallLength;
    }

    public String getOverallWidth() {
        return overallWidth;
    }

    public void setOverallWidth(String overallWidth) {
        this.overallWidth = overallWidth;
    }

    public String getOverallHeight() {
        return overallHeight;
    }

    public void setOverallHeight(String overallHeight) {
        this.overallHeight = overallHeight;
    }

    public String getDrivingLicenseNumber() {
        return drivingLicenseNumber;
    }

    public void setDrivingLicenseNumber(String drivingLicenseNumber) {
        this.drivingLicenseNumber = drivingLicenseNumber;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    /**
     * Returns the stored VehicleInsuranceBean reference, or null if none was set; edits made
     * through the returned object change this bean's insurance data.
     */
    public VehicleInsuranceBean getVehicleInsurance() {
        return vehicleInsurance;
    }

    /**
     * Keeps the passed object itself rather than a copy, and passing null removes any insurance
     * record previously attached.
     */
    public void setVehicleInsurance(VehicleInsuranceBean vehicleInsurance) {
        this.vehicleInsurance = vehicleInsurance;
    }

    /**
     * Declared after its accessors; field position in a Java class body does not affect methods
     * that use it.
     */
    private VehicleInsuranceBean vehicleInsurance;


    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    /**
     * Static, so it is built on its own and attached with setVehicleInsurance. All seven of its
     * fields are Strings, including insurancePremium and the start and end times, and none is
     * validated.
     */
    public static class VehicleInsuranceBean {

        private String id;
        private String kind;
        private String companyName;
        /**
         * insurancePremium is text, so an amount such as "1200.00" must be parsed before any
         * arithmetic.
         */
        private String insurancePremium;
        /**
         * startTime and endTime are not compared with each other, so an end time earlier than the
         * start time is stored as given.
         */
        private String startTime;
        private String endTime;
        private String insuranceNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getInsurancePremium() {
            return insurancePremium;
        }

        public void setInsurancePremium(String insurancePremium) {
            this.insurancePremium = insurancePremium;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getInsuranceNo() {
            return insuranceNo;
        }

        public void setInsuranceNo(String insuranceNo) {
            this.insuranceNo = insuranceNo;
        }
    }
}
