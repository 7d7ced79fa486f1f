/*
 * Holds a list of driver records as plain data: the outer class adds one list of DataBean entries
 * to whatever BaseBean supplies, and each DataBean is a flat set of private fields with one getter
 * and one setter apiece. No method computes, converts or checks anything, so every accessor reads
 * or writes its field directly and callers must handle absent values themselves. Both classes
 * implement Serializable, so a whole response, list included, can go through Java serialization as
 * long as the list implementation is serializable too.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DriverListBean extends BaseBean implements Serializable {

    /**
     * Stays null until setData is called, so callers iterating the drivers need a null check
     * before looping.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, or null when nothing was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference without copying, so later changes to that list show through
     * getData and the reverse.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static so it can be created without an outer instance, and Serializable because serializing
     * the outer bean walks into every element of data and would throw NotSerializableException on
     * an element that is not.
     */
    public static class DataBean implements Serializable {

        /**
         * Counts and flags are int, so a value that is never set reads as 0; code reading this
         * bean cannot tell an unset count from a real zero.
         */
        private int allDeliveryTaskNum;

        /**
         * id and userId are separate ints, and nothing here links one to the other or checks that
         * either is positive.
         */
        private int id;
        private int userId;
        /**
         * Every String field defaults to null and its getter returns null until the setter runs,
         * so display code should guard each one.
         */
        private String driveNumber;
        private String idCard;
        private String qualificationCertificateNumber;
        private String driverLicenseFileNumber;
        private String driverName;
        private String cellPhone;
        private String driverLicenseType;
        private int carpoolDeliveryTaskNum;
        private String certificateOfTime;
        private String runLine;
        private String frontSideOfIDCard;
        private String backSideOfIDCard;
        private String handheldIDCard;
        private String remark;
        /**
         * status and source are kept exactly as given, with no range check; any int set is
         * returned unchanged.
         */
        private int status;
        private int source;
        private String drivingLicence;
        private String backSideOfDrivingLicence;
        private String roadTransportCertificate;
        /**
         * The two review statuses sit beside rejectCause, drivingRejectCause and the two check
         * dates, but the class never couples them: setting a status does not clear or fill the
         * matching cause or date, so they can disagree.
         */
        private int idCardStatus;
        private int drivingLicenceStatus;
        private String rejectCause;
        private String drivingRejectCause;
        /**
         * Dates are held as raw strings with no parsing or format check, so the text passed in
         * comes back as is.
         */
        private String idCardCheckDate;
        private String drivingLicenceCheckDate;
        private int bankId;
        /**
         * These flags are ints rather than booleans, so their accessors are getIsHave… instead of
         * isHave…, and JavaBeans introspection reports properties named isHaveDeliveryTask and
         * isHaveAbnormalDeliveryTask.
         */
        private int isHaveDeliveryTask;
        private int isHaveAbnormalDeliveryTask;

        /**
         * Declared after the others and given accessors first, but it behaves like every other
         * String field here: null until set, stored and returned unchanged.
         */
        private String driveCertEffectiveDate;

        public String getDriveCertEffectiveDate() {
            return driveCertEffectiveDate;
        }

        public void setDriveCertEffectiveDate(String driveCertEffectiveDate) {
            this.driveCertEffectiveDate = driveCertEffectiveDate;
        }

        public int getAllDeliveryTaskNum() {
            return allDeliveryTaskNum;
        }

        public void setAllDeliveryTaskNum(int allDeliveryTaskNum) {
            this.allDeliveryTaskNum = allDeliveryTaskNum;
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

        public int getCarpoolDeliveryTaskNum() {
            return carpoolDeliveryTaskNum;
        }

        public void setCarpoolDeliveryTaskNum(int carpoolDeliveryTaskNum) {
            this.carpoolDeliveryTaskNum = carpoolDeliveryTaskNum;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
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

        public int getIdCardStatus() {
            return idCardStatus;
        }
        public void setIdCardStatus(int idCardStatus) {
            this.idCardStatus = idCardStatus;
        }
        public int getDrivingLicenceStatus() {
            return drivingLicenceStatus;
        }
        public void setDrivingLicenceStatus(int drivingLicenceStatus) {
            this.drivingLicenceStatus = drivingLicenceStatus;
        }

        public String getRejectCause() {
            return rejectCause;
        }

        public void setRejectCause(String rejectCause) {
            this.rejectCause = rejectCause;
        }

        public String getDrivingRejectCause() {
            return drivingRejectCause;
        }

        public void setDrivingRejectCause(String drivingRejectCause) {
            this.drivingRejectCause = drivingRejectCause;
        }

        public String getIdCardCheckDate() {
            return idCardCheckDate;
        }

        public void setIdCardCheckDate(String idCardCheckDate) {
            this.idCardCheckDate = idCardCheckDate;
        }

        public String getDrivingLicenceCheckDate() {
            return drivingLicenceCheckDate;
        }

        public void setDrivingLicenceCheckDate(String drivingLicenceCheckDate) {
            this.drivingLicenceCheckDate = drivingLicenceCheckDate;
        }

        public int getBankId() {
            return bankId;
        }

        public void setBankId(int bankId) {
            this.bankId = bankId;
        }

        public int getIsHaveDeliveryTask() {
            return isHaveDeliveryTask;
        }

        public void setIsHaveDeliveryTask(int isHaveDeliveryTask) {
            this.isHaveDeliveryTask = isHaveDeliveryTask;
        }

        public int getIsHaveAbnormalDeliveryTask() {
            return isHaveAbnormalDeliveryTask;
        }

        public void setIsHaveAbnormalDeliveryTask(int isHaveAbnormalDeliveryTask) {
            this.isHaveAbnormalDeliveryTask = isHaveAbnormalDeliveryTask;
        }
    }
}
