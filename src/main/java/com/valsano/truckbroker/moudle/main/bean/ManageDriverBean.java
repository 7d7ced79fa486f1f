/*
 * Carries one driver's record (identity numbers, licence and certificate details, contact fields
 * and several document strings) as a mutable bean. Every field is a String, including id and
 * userId, and each accessor pair only reads or writes its own field, with no parsing, trimming or
 * validation. Fields are independent, so they can be filled in any order, and any field never set
 * reads null.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

public class ManageDriverBean extends NullBean {

    /**
     * id and userId are Strings here, unlike the int ids in ManageBankCardBean, so any numeric
     * conversion of them happens outside this class.
     */
    private String id;
    private String userId;
    private String driveNumber;
    /**
     * idCard, the certificate numbers and cellPhone are kept as raw text, so leading zeros or
     * separators survive unchanged, and no length or format is enforced.
     */
    private String idCard;
    private String qualificationCertificateNumber;

    private String driverLicenseFileNumber;
    private String driverName;
    private String cellPhone;

    /**
     * driverLicenseType and certificateOfTime are free text; the bean does not limit them to any
     * set of values or any date format.
     */
    private String driverLicenseType;
    private String certificateOfTime;
    private String runLine;
    /**
     * The ID card and licence document fields below are plain strings; nothing here requires them
     * to be non-empty before use.
     */
    private String frontSideOfIDCard;
    private String backSideOfIDCard;
    private String handheldIDCard;

    private String drivingLicence;
    private String backSideOfDrivingLicence;
    private String roadTransportCertificate;

    /**
     * remark and source are unrestricted strings; note that source is a String here, while
     * VcodeBean holds Source as an int.
     */
    private String remark;
    private String source;
    //准驾期限
    private String driveCertEffectiveDate;
    /**
     * Returns the validity value as the exact string that was set, with no date parsing, so
     * callers comparing validity must parse it themselves.
     */
    public String getDriveCertEffectiveDate() {
        return driveCertEffectiveDate;
    }
    public void setDriveCertEffectiveDate(String driveCertEffectiveDate) {
        this.driveCertEffectiveDate = driveCertEffectiveDate;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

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
}
