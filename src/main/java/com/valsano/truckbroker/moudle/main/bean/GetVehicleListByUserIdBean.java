/*
 * Holds a response listing vehicles: an integer result code, a message and a list of DataBean
 * records, each nesting its driver, insurance, bank account and task companies. The classes only
 * store and return values; nothing here checks, converts or derives data, so parsing of the
 * string-typed numbers and dates falls to callers. The outer class and every nested class
 * implement Serializable, so the whole graph can go through Java serialization, provided the list
 * implementations and the untyped drivingLicence value are serializable too. Unset int fields read
 * as 0 and unset references as null.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds three response fields to NullBean. Getters hand back the stored references, so a caller
 * that changes the list returned by getData changes this bean's own data.
 */
public class GetVehicleListByUserIdBean extends NullBean implements Serializable {

    /**
     * A primitive int, so a response that omits it reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int result;
    /**
     * Null when absent; nothing here ties its content to the result value.
     */
    private String msg;
    /**
     * Null until setData is called; callers looping over getData must handle null separately from
     * an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One vehicle record. Quantities such as tonnage and dimensions are Strings, and ids mix int
     * and String, so values taken from here usually need parsing or conversion before arithmetic
     * or comparison.
     */
    public static class DataBean implements Serializable{

        /**
         * Primitive ints: a record without an id or userId reads 0, so 0 cannot be told apart from
         * missing.
         */
        private int id;
        private int userId;
        private String vehicleClassificationCode;
        private String vehicleClassificationName;
        /**
         * Plate number as text; nothing here normalizes case or spacing, so two plates that differ
         * only in spaces compare unequal.
         */
        private String vehicleNumber;
        /**
         * Set independently of vehicleNumber; neither is derived from the other, and either may be
         * null.
         */
        private String trailerVehiclePlateNumber;
        private String vehicleNumberColor;
        /**
         * Text, not a number: comparing two tonnages as Strings orders them by characters, so "9"
         * sorts after "10"; parse before comparing, and expect null when unset.
         */
        private String vehicleTonnage;
        private String unladenMass;
        private String owner;
        private String travelLicensePhotoName;
        private String travelLicensePhotoNameF;
        /**
         * driverId and driverInfo are set independently; nothing here keeps driverId equal to
         * driverInfo's id, so the two can disagree when filled from different sources.
         */
        private int driverId;
        private DriverInfoBean driverInfo;
        private String roadTransportCertificateNumber;
        private String affiliatedCompany;
        private String operationPermitPhotoName;
        private String attachmentAgreementImagePath;
        /**
         * Stored as given rather than computed from vehicleTonnage; nothing here subtracts load
         * from capacity, so it changes only through its setter.
         */
        private String surplusVehicleTonnage;
        /**
         * Independent counters; nothing here keeps carpoolDeliveryTaskNum at or below
         * allDeliveryTaskNum.
         */
        private int allDeliveryTaskNum;
        private int carpoolDeliveryTaskNum;
        private String brandName;
        private String vehicleModel;
        private String vehicleBodyColor;
        /**
         * Length, width and height are three separate Strings with no unit attached; combining
         * them into one size is left to callers.
         */
        private String overallLength;
        private String overallWidth;
        private String overallHeight;
        private String drivingLicenseNumber;
        //档案编号
        private String fileNumber;
        /**
         * Null when no insurance was set; callers reading its fields must check for null first.
         */
        private VehicleInsuranceBean vehicleInsurance;
        /**
         * bankId and bankInfo are independent fields; setting one leaves the other unchanged, so
         * bankInfo's id need not match bankId.
         */
        private String bankId;
        /**
         * Null until set; its id is a String, like bankId.
         */
        private BankInfoBean bankInfo;
        /**
         * An int flag that reads 0 when unset; no value of it is interpreted here.
         */
        private int isHaveDeliveryTask;
        /**
         * Unset, this reads as 0, which is the not-reviewed or in-review case rather than failure.
         */
        private int status;//车辆状态  ，-1审核失败 0未审核或审核中，1审核成功
        private int isHaveAbnormalDeliveryTask;//1 有异常任务 不能提货
        /**
         * One list field behind two getter and setter pairs, getTaskCompanyList and
         * getTaskCompanyListBeanList; both getters return whatever either setter stored last.
         */
        private List<TaskCompanyListBean> taskCompanyList;


        /**
         * Dates in this record are kept as Strings exactly as received; no format is enforced and
         * nothing here compares them with the current date.
         */
        private String travelLicenseEffectiveDate;//行驶证有效期


        /**
         * Stored as text; no length or checksum check is done here.
         */
        private String uniformSocialCreditCCode;//统一社会信用代码
        private String licenceIssueAuthority;//初次登记发证单位
        private String licenceIssueDate;//车辆档案颁证日期
        private String licenceRegisterDate;//初次登记日期
        private String remark;//信息录入员备注
        /**
         * The place name and its code are separate Strings; setting one does not update the other.
         */
        private String vehicleRegisterPlace;//注册地(车辆注册地)
        private String vehicleRegisterPlaceCode;//注册地代码
        private String rejectCause;//审核失败原因，如果失败，会有此提示

        public String getVehicleRegisterPlaceCode() {
            return vehicleRegisterPlaceCode;
        }

        public void setVehicleRegisterPlaceCode(String vehicleRegisterPlaceCode) {
            this.vehicleRegisterPlaceCode = vehicleRegisterPlaceCode;
        }

        public String getVehicleRegisterPlace() {
            return vehicleRegisterPlace;
        }

        public void setVehicleRegisterPlace(String vehicleRegisterPlace) {
            this.vehicleRegisterPlace = vehicleRegisterPlace;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Reads the same field as getTaskCompanyList, so both return the very same list.
         */
        public List<TaskCompanyListBean>     getTaskCompanyListBeanList() {
            return taskCompanyList;
        }

        public String getTravelLicenseEffectiveDate() {
            return travelLicenseEffectiveDate;
        }

        public void setTravelLicenseEffectiveDate(String travelLicenseEffectiveDate) {
            this.travelLicenseEffectiveDate = travelLicenseEffectiveDate;
        }

        public String getUniformSocialCreditCCode() {
            return uniformSocialCreditCCode;
        }

        public void setUniformSocialCreditCCode(String uniformSocialCreditCCode) {
            this.uniformSocialCreditCCode = uniformSocialCreditCCode;
        }

        public List<TaskCompanyListBean> getTaskCompanyList() {
            return taskCompanyList;
        }

        /**
         * Stores the caller's list itself, so later additions to it appear in this record.
         */
        public void setTaskCompanyList(List<TaskCompanyListBean> taskCompanyList) {
            this.taskCompanyList = taskCompanyList;
        }

        /**
         * Writes the same field as setTaskCompanyList, so calling both leaves only the second list
         * in place.
         */
        public void setTaskCompanyListBeanList(List<TaskCompanyListBean> taskCompanyListBeanList) {
            this.taskCompanyList = taskCompanyListBeanList;
        }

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

        /**
         * Returns the stored text unchanged; it is not recomputed from tonnage or tasks on read.
         */
        public String getSurplusVehicleTonnage() {
            return surplusVehicleTonnage;
        }

        public void setSurplusVehicleTonnage(String surplusVehicleTonnage) {
            this.surplusVehicleTonnage = surplusVehicleTonnage;
        }

        /**
         * Returns the raw int without interpreting it; deciding whether pickup is blocked is left
         * to callers comparing it with 1.
         */
        public int getIsHaveAbnormalDeliveryTask() {
            return isHaveAbnormalDeliveryTask;
        }

        public void setIsHaveAbnormalDeliveryTask(int isHaveAbnormalDeliveryTask) {
            this.isHaveAbnormalDeliveryTask = isHaveAbnormalDeliveryTask;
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

        /**
         * Returns only the stored id; it does not read driverInfo, so it stays 0 if only
         * setDriverInfo was called.
         */
        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        /**
         * Returns the nested bean itself, so edits to the returned driver change this record's
         * driver.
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

        public VehicleInsuranceBean getVehicleInsurance() {
            return vehicleInsurance;
        }

        /**
         * Stores the reference itself; later changes to the passed bean show through this record.
         */
        public void setVehicleInsurance(VehicleInsuranceBean vehicleInsurance) {
            this.vehicleInsurance = vehicleInsurance;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        /**
         * Returns the nested bean itself or null; edits made through it change this record.
         */
        public BankInfoBean getBankInfo() {
            return bankInfo;
        }

        public void setBankInfo(BankInfoBean bankInfo) {
            this.bankInfo = bankInfo;
        }

        public int getIsHaveDeliveryTask() {
            return isHaveDeliveryTask;
        }

        public void setIsHaveDeliveryTask(int isHaveDeliveryTask) {
            this.isHaveDeliveryTask = isHaveDeliveryTask;
        }

        /**
         * Returns the raw code; nothing here converts it, so values outside the three listed ones
         * pass through unchanged.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returned as stored whatever status holds; nothing here clears it when setStatus changes
         * the status.
         */
        public String getRejectCause() {
            return rejectCause;
        }

        public void setRejectCause(String rejectCause) {
            this.rejectCause = rejectCause;
        }

        /**
         * Bank account details attached to a vehicle. Unlike DataBean, its id and userId are
         * Strings, so matching them against DataBean's int userId needs one side converted, for
         * example String.valueOf(12) compared with "12" gives equal text.
         */
        public static class BankInfoBean implements Serializable{

            private String id;
            private String userId;
            private String bankCode;
            private String bankName;
            private String openBank;
            private String bankCard;
            private String bankAccountName;
            /**
             * Primitive int, so an account whose flag was never set reads as 0.
             */
            private int isDefault;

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

        /**
         * Insurance policy on the vehicle; every field is set only through setters and returned
         * unchanged, with no link checked between insuranceNo, kind and companyName.
         */
        public static class VehicleInsuranceBean implements Serializable{
            //保险id
            private String id;
            /**
             * Free text; nothing here restricts it to known insurance kinds.
             */
            private String kind;
            private String insuranceNo;
            /**
             * Start and end are text with no check that startTime precedes endTime.
             */
            private String startTime;
            private String endTime;
            /**
             * A whole int, so a premium of 1234.50 cannot be stored without losing the fraction.
             */
            private int insurancePremium;
            private String companyName;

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

            public int getInsurancePremium() {
                return insurancePremium;
            }

            public void setInsurancePremium(int insurancePremium) {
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
         * Driver attached to a vehicle; its id and userId are ints like DataBean's, unlike the
         * String ids in BankInfoBean, so they compare directly with DataBean's userId.
         */
        public static class DriverInfoBean implements Serializable{

            private int id;
            private int userId;
            private String driveNumber;
            private String idCard;
            private String qualificationCertificateNumber;
            //档案编号
            private String driverLicenseFileNumber;
            private String driverName;
            private String cellPhone;
            private String driverLicenseType;
            private String certificateOfTime;
            private String runLine;
            /**
             * The ID card and licence image fields hold Strings as received; nothing here loads or
             * checks what they refer to.
             */
            private String frontSideOfIDCard;
            private String backSideOfIDCard;
            private String handheldIDCard;
            /**
             * The driver's own remark, separate from DataBean's remark field; setting one leaves
             * the other unchanged.
             */
            private String remark;
            /**
             * An int code read raw; unset it is 0.
             */
            private int source;
            /**
             * Typed Object, so it accepts any value; readers must check its type before casting,
             * and the value must be serializable for the enclosing bean to serialize.
             */
            private Object drivingLicence;
            private String backSideOfDrivingLicence;
            private String roadTransportCertificate;
            /**
             * Text like the other dates; no parsing or expiry check happens here.
             */
            private String driveCertEffectiveDate ;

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

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            /**
             * Returns the untyped value as stored, possibly null; a cast to the expected type
             * throws ClassCastException if the sender put in something else.
             */
            public Object getDrivingLicence() {
                return drivingLicence;
            }

            public void setDrivingLicence(Object drivingLicence) {
                this.drivingLicence = drivingLicence;
            }

            public Object getBackSideOfDrivingLicence() {
                return backSideOfDrivingLicence;
            }

            public void setBackSideOfDrivingLicence(String backSideOfDrivingLicence) {
                this.backSideOfDrivingLicence = backSideOfDrivingLicence;
            }

            /**
             * Returns the stored certificate text; DataBean's roadTransportCertificateNumber is a
             * separate field not kept in step with it.
             */
            public String getRoadTransportCertificate() {
                return roadTransportCertificate;
            }

            public void setRoadTransportCertificate(String roadTransportCertificate) {
                this.roadTransportCertificate = roadTransportCertificate;
            }
        }

        /**
         * Holds a single company name per entry; DataBean's taskCompanyList holds these, so a
         * vehicle linked to three companies carries a list of three beans.
         */
        public static class TaskCompanyListBean implements Serializable{
         private String companyName;

         /**
          * Returns null if no name was set.
          */
         public String getCompanyName() {
             return companyName;
         }

         public void setCompanyName(String companyName) {
             this.companyName = companyName;
         }
     }
    }
}
