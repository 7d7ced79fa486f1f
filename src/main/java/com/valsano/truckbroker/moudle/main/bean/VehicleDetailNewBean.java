/*
 * Holds one vehicle's detail record as plain mutable data. The outer bean extends BaseBean and
 * wraps a single DataBean. DataBean holds flat vehicle, driver, licence and certificate fields and
 * nests a DriverInfoBean, a VehicleInsuranceBean and a BankInfoBean. Every method in the file is a
 * plain getter or setter with no validation, parsing, defaulting or copying, so a value put into a
 * field comes back unchanged. Values are read by walking the chain: getData(), then a DataBean
 * getter, then a nested bean's getter. Each link in that chain can be null.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Its only own state is the data reference; anything else it exposes is inherited from BaseBean.
 */
public class VehicleDetailNewBean extends BaseBean {


    /**
     * Null until setData is called or the field is filled some other way. On an empty record
     * getData returns null, so a chained call such as getData().getVehicleNumber() throws
     * NullPointerException unless the caller checks first.
     */
    private DataBean data;

    /**
     * Returns the stored reference rather than a copy, so changes made through the returned
     * DataBean alter this record directly.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the caller's reference itself, so later edits the caller makes to that DataBean are
     * visible through getData. Passing null empties the record again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * Flat vehicle record plus three nested beans. It is static, so it can be created without an
     * outer instance, as in new VehicleDetailNewBean.DataBean(). Fields and accessors are
     * interleaved in no fixed order. Java gives every field its default before any method runs, so
     * a field declared below its getter behaves exactly like one declared above it.
     */
    public static class DataBean {

        /**
         * The int fields (id, userId, driverId, bankId, status and the others) default to 0 when
         * never set. Reading the getter alone cannot tell a real 0 from an unset value.
         */
        private int id;
        private int userId;
        private String vehicleClassificationCode;
        private String vehicleClassificationName;
        private String vehicleNumber;
        /**
         * Kept as a String, like the other tonnage, mass and size fields. Nothing here parses it,
         * so a caller doing arithmetic must parse it and handle null or non-numeric text. For
         * example, Double.parseDouble("12.5") gives 12.5, but passing null throws
         * NullPointerException.
         */
        private String surplusVehicleTonnage;

        /**
         * This driverName lives on DataBean itself and is separate from driverName in driverInfo.
         * No setter copies between the two, so updating one leaves the other as it was.
         */
        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * driverIDCard here and idCard in DriverInfoBean are two separate strings. After
         * setDriverIDCard(x) alone, getDriverInfo().getIdCard() still returns its earlier value.
         */
        public String getDriverIDCard() {
            return driverIDCard;
        }

        public void setDriverIDCard(String driverIDCard) {
            this.driverIDCard = driverIDCard;
        }

        /**
         * Likewise independent of cellPhone in DriverInfoBean; a caller wanting both to agree must
         * set both.
         */
        public String getDriverCellPhone() {
            return driverCellPhone;
        }

        public void setDriverCellPhone(String driverCellPhone) {
            this.driverCellPhone = driverCellPhone;
        }

        private String driverName;
        private String driverIDCard;
        private String driverCellPhone;
        /**
         * Held as an int rather than a boolean. The setter accepts any int and nothing here
         * restricts it to particular values; it reads 0 when unset.
         */
        private int isHaveAbnormalDeliveryTask;

        public int getIsHaveAbnormalDeliveryTask() {
            return isHaveAbnormalDeliveryTask;
        }

        public void setIsHaveAbnormalDeliveryTask(int isHaveAbnormalDeliveryTask) {
            this.isHaveAbnormalDeliveryTask = isHaveAbnormalDeliveryTask;
        }

        private String trailerVehiclePlateNumber;
        private String vehicleNumberColor;
        /**
         * A text field like surplusVehicleTonnage. Nothing in this class relates the two, so the
         * surplus value is stored as given, not computed from this one.
         */
        private String vehicleTonnage;
        private String unladenMass;
        private String owner;
        private String travelLicensePhotoName;
        private String travelLicensePhotoNameF;
        private String operationPermitPhotoName;
        /**
         * Independent of driverInfo's id. setDriverId does not touch driverInfo, and setDriverInfo
         * does not touch driverId, so a caller that needs them to match must set both.
         */
        private int driverId;
        /**
         * Null until set. Check it before calling its getters, because
         * getDriverInfo().getDriverName() throws NullPointerException on a record without a driver
         * object.
         */
        private DriverInfoBean driverInfo;
        private String roadTransportCertificateNumber;
        private String affiliatedCompany;
        private String attachmentAgreementImagePath;
        private String brandName;
        private String vehicleModel;
        private String vehicleBodyColor;
        private String overallLength;
        private String overallWidth;
        private String overallHeight;
        private String drivingLicenseNumber;
        private String fileNumber;
        /**
         * Holds exactly one insurance record, not a list. Calling setVehicleInsurance replaces the
         * whole reference, and the previous object is no longer reachable from this record.
         */
        private VehicleInsuranceBean vehicleInsurance;
        /**
         * Independent of bankInfo's id, in the same way driverId is independent of driverInfo.
         * Neither setter updates the other field.
         */
        private int bankId;
        private BankInfoBean bankInfo;
        /**
         * Plain int with no range check; it is 0 when unset and any int is accepted.
         */
        private int status;
        /**
         * Stored separately from status. setStatus neither sets nor clears it, so an old value
         * stays until setRejectCause is called.
         */
        private String rejectCause;
        private String remark;
        private String vehicleRegisterPlace;
        /**
         * The place name and its code are stored separately and never cross-checked, so setting
         * one leaves the other unchanged.
         */
        private String vehicleRegisterPlaceCode;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getVehicleRegisterPlace() {
            return vehicleRegisterPlace;
        }

        public void setVehicleRegisterPlace(String vehicleRegisterPlace) {
            this.vehicleRegisterPlace = vehicleRegisterPlace;
        }

        public String getVehicleRegisterPlaceCode() {
            return vehicleRegisterPlaceCode;
        }

        public void setVehicleRegisterPlaceCode(String vehicleRegisterPlaceCode) {
            this.vehicleRegisterPlaceCode = vehicleRegisterPlaceCode;
        }

        private String licenceIssueAuthority;
        /**
         * These dates, and the effective dates below, are free text. No format is enforced or
         * parsed here, so a caller that compares or displays them must parse them itself and
         * handle null.
         */
        private String licenceIssueDate;
        private String licenceRegisterDate;

        private String roadTransportCertEffectiveDate;
        private String travelLicenseEffectiveDate;
        /**
         * Stored as given with no format check, like the other licence and certificate numbers in
         * this bean.
         */
        private String roadBusinessLicenseNumber;
        private String uniformSocialCreditCCode;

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

        public String getRoadTransportCertEffectiveDate() {
            return roadTransportCertEffectiveDate;
        }

        public String getTravelLicenseEffectiveDate() {
            return travelLicenseEffectiveDate;
        }

        public void setTravelLicenseEffectiveDate(String travelLicenseEffectiveDate) {
            this.travelLicenseEffectiveDate = travelLicenseEffectiveDate;
        }

        public void setRoadTransportCertEffectiveDate(String roadTransportCertEffectiveDate) {
            this.roadTransportCertEffectiveDate = roadTransportCertEffectiveDate;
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

        /**
         * Returns the stored count as set. It is 0 when unset and is not checked against negative
         * values.
         */
        public int getCarpoolDeliveryTaskNum() {
            return carpoolDeliveryTaskNum;
        }

        public void setCarpoolDeliveryTaskNum(int carpoolDeliveryTaskNum) {
            this.carpoolDeliveryTaskNum = carpoolDeliveryTaskNum;
        }

        private int carpoolDeliveryTaskNum;

        public String getSurplusVehicleTonnage() {
            return surplusVehicleTonnage;
        }

        public void setSurplusVehicleTonnage(String surplusVehicleTonnage) {
            this.surplusVehicleTonnage = surplusVehicleTonnage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getVehicleClassificationCode() {
            return vehicleClassificationCode;
        }

        public void setVehicleClassificationCode(String vehicleClassificationCode) {
            this.vehicleClassificationCode = vehicleClassificationCode;
        }

        public String getVehicleClassificationName() {
            return vehicleClassificationName;
        }

        public void setVehicleClassificationName(String vehicleClassificationName) {
            this.vehicleClassificationName = vehicleClassificationName;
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

        public void setVehicleTonnage(String vehicleTonnage) {
            this.vehicleTonnage = vehicleTonnage;
        }

        public String getUnladenMass() {
            return unladenMass;
        }

        public void setUnladenMass(String unladenMass) {
            this.unladenMass = unladenMass;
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

        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        /**
         * Returns the same DriverInfoBean instance that was set, so edits made through it change
         * this record.
         */
        public DriverInfoBean getDriverInfo() {
            return driverInfo;
        }

        public void setDriverInfo(DriverInfoBean driverInfo) {
            this.driverInfo = driverInfo;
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

        /**
         * Stored as given. Nothing here checks that the path is non-empty or points anywhere.
         */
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

        /**
         * The three overall dimensions are separate strings with no unit attached here. A caller
         * that needs numbers must parse each one, and any of them may be null independently.
         */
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

        public VehicleInsuranceBean getVehicleInsurance() {
            return vehicleInsurance;
        }

        public void setVehicleInsurance(VehicleInsuranceBean vehicleInsurance) {
            this.vehicleInsurance = vehicleInsurance;
        }

        public int getBankId() {
            return bankId;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

        /**
         * Null until set, like driverInfo and vehicleInsurance; check it before reading bank
         * details through it.
         */
        public BankInfoBean getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(BankInfoBean bankInfo) {
            this.bankInfo = bankInfo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRejectCause() {
            return rejectCause;
        }

        public void setRejectCause(String rejectCause) {
            this.rejectCause = rejectCause;
        }

        /**
         * Driver record reached through DataBean.driverInfo. It is static, so it can be built on
         * its own with new VehicleDetailNewBean.DataBean.DriverInfoBean(). Its id and userId
         * belong to it alone and are not linked to DataBean's id, userId or driverId.
         */
        public static class DriverInfoBean {

            /**
             * These four fields are declared above the accessors, and the remaining fields are
             * declared after them. Declaration order has no effect on behaviour.
             */
            private String drivingLicence;
            private String backSideOfDrivingLicence;
            private String roadTransportCertificate;
            /**
             * Free text like the other dates in this file; nothing here checks its format or
             * compares it to the current time.
             */
            private String driveCertEffectiveDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getDriveNumber() {
                return driveNumber;
            }

            public void setDriveNumber(String driveNumber) {
                this.driveNumber = driveNumber;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getQualificationCertificateNumber() {
                return qualificationCertificateNumber;
            }

            public void setQualificationCertificateNumber(String qualificationCertificateNumber) {
                this.qualificationCertificateNumber = qualificationCertificateNumber;
            }

            public String getDriverLicenseFileNumber() {
                return driverLicenseFileNumber;
            }

            public void setDriverLicenseFileNumber(String driverLicenseFileNumber) {
                this.driverLicenseFileNumber = driverLicenseFileNumber;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getCellPhone() {
                return cellPhone;
            }

            public void setCellPhone(String cellPhone) {
                this.cellPhone = cellPhone;
            }

            public String getDriverLicenseType() {
                return driverLicenseType;
            }

            public void setDriverLicenseType(String driverLicenseType) {
                this.driverLicenseType = driverLicenseType;
            }

            public String getCertificateOfTime() {
                return certificateOfTime;
            }

            public void setCertificateOfTime(String certificateOfTime) {
                this.certificateOfTime = certificateOfTime;
            }

            public String getRunLine() {
                return runLine;
            }

            public void setRunLine(String runLine) {
                this.runLine = runLine;
            }

            public String getFrontSideOfIDCard() {
                return frontSideOfIDCard;
            }

            public void setFrontSideOfIDCard(String frontSideOfIDCard) {
                this.frontSideOfIDCard = frontSideOfIDCard;
            }

            public String getBackSideOfIDCard() {
                return backSideOfIDCard;
            }

            public void setBackSideOfIDCard(String backSideOfIDCard) {
                this.backSideOfIDCard = backSideOfIDCard;
            }

            public String getHandheldIDCard() {
                return handheldIDCard;
            }

            public void setHandheldIDCard(String handheldIDCard) {
                this.handheldIDCard = handheldIDCard;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * int field, 0 when unset. No accepted values are defined in this class.
             */
            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            /**
             * Backing fields for the accessors above. Each is null or 0 until its setter runs.
             */
            private int id;
            private int userId;
            private String driveNumber;
            private String idCard;
            private String qualificationCertificateNumber;
            private String driverLicenseFileNumber;
            private String driverName;
            private String cellPhone;
            private String driverLicenseType;
            private String certificateOfTime;
            private String runLine;
            private String frontSideOfIDCard;
            private String backSideOfIDCard;
            private String handheldIDCard;
            private String remark;
            private int source;

            public String getDrivingLicence() {
                return drivingLicence;
            }

            public void setDrivingLicence(String drivingLicence) {
                this.drivingLicence = drivingLicence;
            }

            public String getBackSideOfDrivingLicence() {
                return backSideOfDrivingLicence;
            }

            public void setBackSideOfDrivingLicence(String backSideOfDrivingLicence) {
                this.backSideOfDrivingLicence = backSideOfDrivingLicence;
            }

            public String getRoadTransportCertificate() {
                return roadTransportCertificate;
            }

            public void setRoadTransportCertificate(String roadTransportCertificate) {
                this.roadTransportCertificate = roadTransportCertificate;
            }

            public String getDriveCertEffectiveDate() {
                return driveCertEffectiveDate;
            }

            public void setDriveCertEffectiveDate(String driveCertEffectiveDate) {
                this.driveCertEffectiveDate = driveCertEffectiveDate;
            }
        }

        /**
         * Insurance record reached through DataBean.vehicleInsurance. Premium, startTime and
         * endTime are strings, so this class neither validates amounts nor checks that endTime
         * follows startTime. Any pair of values is accepted.
         */
        public static class VehicleInsuranceBean {

            private int id;
            private String kind;
            private String companyName;
            private String insurancePremium;
            private String startTime;
            private String endTime;
            private String insuranceNo;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

            /**
             * Returns the premium text exactly as stored. A caller computing with it must parse it
             * and handle null, for example new java.math.BigDecimal("1200.50").
             */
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

        /**
         * Bank record reached through DataBean.bankInfo. Its id is independent of DataBean.bankId,
         * and its userId is independent of DataBean.userId; no setter keeps them aligned.
         */
        public static class BankInfoBean {

            private int id;
            private int userId;
            private String bankCode;
            private String bankName;
            private String openBank;
            private String bankCard;
            private String bankAccountName;
            /**
             * int flag with no restriction on its value; it is 0 when unset. Nothing here keeps it
             * consistent across several BankInfoBean objects, so more than one may carry the same
             * value.
             */
            private int isDefault;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getOpenBank() {
                return openBank;
            }

            public void setOpenBank(String openBank) {
                this.openBank = openBank;
            }

            /**
             * Returns the card text exactly as stored, without masking or formatting.
             */
            public String getBankCard() {
                return bankCard;
            }

            public void setBankCard(String bankCard) {
                this.bankCard = bankCard;
            }

            public String getBankAccountName() {
                return bankAccountName;
            }

            public void setBankAccountName(String bankAccountName) {
                this.bankAccountName = bankAccountName;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
