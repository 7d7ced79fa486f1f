/*
 * Holds one driver record in two plain objects. The outer holder has an int result, a String msg
 * and one DataBean. The DataBean carries the driver's identity, licence, review and task-count
 * fields. Each getter returns its field as stored and each setter overwrites it, with no checks,
 * conversion or copying, so a caller sees exactly what was last set. Both classes implement
 * Serializable, and the outer one also extends NullBean. Because data is an ordinary instance
 * field, Java serialization of the outer object writes the nested DataBean too, which only works
 * because DataBean is Serializable as well.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.io.Serializable;

/**
 * Neither class declares a serialVersionUID, so Java serialization computes one from the class
 * shape. Adding, removing or retyping a field changes that value, and copies serialized before the
 * change then fail to read back with an InvalidClassException.
 */
public class GetDriverDetailByIdBean extends NullBean implements Serializable {

    /**
     * result and the other int fields start at 0 when nothing sets them, so a 0 cannot be told
     * apart from a value that was never filled in. Nothing in this class interprets the codes
     * these ints carry.
     */
    private int result;
    private String msg;
    /**
     * data stays null until setData is called, so a caller chaining getData().getX() needs a null
     * check first.
     */
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, a DataBean can be built and serialized without an outer instance. Its String
     * fields default to null and its int fields to 0.
     */
    public static class DataBean implements Serializable {

        /**
         * id and userId are separate ints; nothing here links them or checks that either is
         * positive.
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
        /**
         * The front, back and handheld ID-card fields, like drivingLicence,
         * backSideOfDrivingLicence and roadTransportCertificate, are plain Strings. This class
         * does not check their format or whether they are empty.
         */
        private String frontSideOfIDCard;
        private String backSideOfIDCard;
        private String handheldIDCard;
        private String remark;
        /**
         * status and source are raw ints with no meaning attached in this class; callers compare
         * them against their own codes.
         */
        private int status;
        private int source;
        private String drivingLicence;
        private String backSideOfDrivingLicence;
        private String roadTransportCertificate;
        /**
         * The two status ints are stored apart from rejectCause and drivingRejectCause. Setting a
         * status neither clears nor fills the matching cause, so code that updates one must update
         * the other itself.
         */
        private int idCardStatus;
        private int drivingLicenceStatus;
        private String rejectCause;
        private String drivingRejectCause;
        /**
         * Both check dates are kept as Strings and never parsed here, so ordering them by date
         * needs parsing by the caller. A null or empty string passes through unchanged.
         */
        private String idCardCheckDate;
        private String drivingLicenceCheckDate;
        private String bankId;
        /**
         * This is held as an int rather than a boolean, so it can carry values other than 0 and 1.
         * A caller must compare it against a specific value instead of testing it as true or
         * false.
         */
        private int isHaveDeliveryTask;

        /**
         * allDeliveryTaskNum and carpoolDeliveryTaskNum are independent counts, and nothing keeps
         * the carpool count at or below the total. For example, setting all to 3 and carpool to 5
         * is accepted as is.
         */
        private int allDeliveryTaskNum;
        /**
         * Kept as an unparsed String like the other date fields, so its format is whatever the
         * setter received.
         */
        private String driveCertEffectiveDate;
        private int carpoolDeliveryTaskNum;

        /**
         * The accessors for the last three fields come before the rest; the order of methods has
         * no effect on behaviour.
         */
        public int getAllDeliveryTaskNum() {
            return allDeliveryTaskNum;
        }

        public void setAllDeliveryTaskNum(int allDeliveryTaskNum) {
            this.allDeliveryTaskNum = allDeliveryTaskNum;
        }

        public int getCarpoolDeliveryTaskNum() {
            return carpoolDeliveryTaskNum;
        }

        public void setCarpoolDeliveryTaskNum(int carpoolDeliveryTaskNum) {
            this.carpoolDeliveryTaskNum = carpoolDeliveryTaskNum;
        }

        public String getDriveCertEffectiveDate() {
            return driveCertEffectiveDate;
        }

        public void setDriveCertEffectiveDate(String driveCertEffectiveDate) {
            this.driveCertEffectiveDate = driveCertEffectiveDate;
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

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        /**
         * Returns the raw int, so 0 may mean either an explicit value or a field never set.
         */
        public int getIsHaveDeliveryTask() {
            return isHaveDeliveryTask;
        }

        public void setIsHaveDeliveryTask(int isHaveDeliveryTask) {
            this.isHaveDeliveryTask = isHaveDeliveryTask;
        }
    }
}
