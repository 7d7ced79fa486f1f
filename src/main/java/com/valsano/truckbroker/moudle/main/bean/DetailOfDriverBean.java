/*
 * Carries one driver's details as a flat set of fields on the top-level class, with no nested
 * record. It holds identity and contact text, license and certificate text, three ID-card image
 * fields, a remark and an int source. Getters and setters store and return values unchanged, so
 * id, userId and source read 0 and every String reads null until set.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 *  司机信息详细信息
 */
public class DetailOfDriverBean  extends BaseBean {

    /**
     * Fields sit directly on this class, unlike CompanyBean and DetailOfCarMsgBean, which wrap
     * theirs in a data or vehicle member, so callers read them straight off this object without a
     * null check on a wrapper.
     */
    private int id;
    private int userId;
    private String driverName;
    private String cellPhone;
    /**
     * driveNumber, idCard and the certificate and license numbers are free text with no length or
     * format check, so an empty string or stray whitespace is stored as given.
     */
    private String driveNumber;
    private String idCard;
    private String qualificationCertificateNumber;
    private String driverLicenseFileNumber;
    private String driverLicenseType;
    /**
     * certificateOfTime is kept as text with no parsing, so any date comparison needs the caller
     * to parse it in a format this class does not fix.
     */
    private String certificateOfTime;
    private String runLine;
    /**
     * The three ID-card fields are Strings here, while CompanyBean.DataBean types fields with the
     * same names as Object, so code shared between the two cannot assume one type.
     */
    private String frontSideOfIDCard;
    private String backSideOfIDCard;
    private String handheldIDCard;
    private String remark;
    /**
     * source is a raw int with no mapping here, so 0 stands for both unset and any real code 0.
     */
    private int source;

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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
