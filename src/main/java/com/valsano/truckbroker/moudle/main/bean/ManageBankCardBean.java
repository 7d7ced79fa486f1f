/*
 * Holds one bank card record together with vehicle and payee document fields, as a mutable bean
 * whose getters and setters read and write their fields directly, with no checks or conversions.
 * Nested ImagePathBean objects each carry one image path string and are gathered in
 * affiliatedAgreementList, which is separate from the single affiliatedAgreement string field. No
 * accessor depends on another, so fields may be set in any order. Unset int fields read 0, and
 * unset String and List fields read null.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.util.List;

public class ManageBankCardBean extends NullBean {

    /**
     * id and userId are primitive ints, so a record whose ids were never set cannot be told apart
     * from one whose ids were set to 0.
     */
    private int id;
    private int userId;
    private String bankCode;
    private String openBank;
    private String bankCard;
    private String bankAccountName;
    /**
     * vehicleLicenceType, isAffiliatedVehicle and payeeType are int codes whose range the bean
     * does not restrict; an unset code reads 0.
     */
    private int vehicleLicenceType;
    private int isAffiliatedVehicle;
    private int payeeType;
    /**
     * These String fields are stored exactly as given: null, empty or repeated values are kept
     * without any check.
     */
    private String businessLicence;
    private String affiliatedAgreement;
    private String vehicleOwnerFrontSideOfIDCard;
    private String vehicleOwnerBackSideOfIDCard;
    private String vehicleOwnerHandheldIDCard;
    private String commitmentLetter;
    private String payeeFrontSideOfIDCard;
    private String payeeBackSideOfIDCard;
    private String payeeHandheldIDCard;

    /**
     * Stays null until setAffiliatedAgreementList is called, so readers must handle null as well
     * as an empty list.
     */
    private List<ImagePathBean> affiliatedAgreementList;

    /**
     * Returns the stored list reference itself, so a caller that adds or removes items through it
     * changes this bean's contents.
     */
    public List<ImagePathBean> getAffiliatedAgreementList() {
        return affiliatedAgreementList;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes made to that list by the
     * caller also appear here.
     */
    public void setAffiliatedAgreementList(List<ImagePathBean> affiliatedAgreementList) {
        this.affiliatedAgreementList = affiliatedAgreementList;
    }


    /**
     * Being static, it can be created without an enclosing ManageBankCardBean instance; its single
     * imagePath field reads null until set.
     */
    public static class ImagePathBean{
        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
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

    public int getVehicleLicenceType() {
        return vehicleLicenceType;
    }

    public void setVehicleLicenceType(int vehicleLicenceType) {
        this.vehicleLicenceType = vehicleLicenceType;
    }

    public int getIsAffiliatedVehicle() {
        return isAffiliatedVehicle;
    }

    public void setIsAffiliatedVehicle(int isAffiliatedVehicle) {
        this.isAffiliatedVehicle = isAffiliatedVehicle;
    }

    public int getPayeeType() {
        return payeeType;
    }

    public void setPayeeType(int payeeType) {
        this.payeeType = payeeType;
    }

    public String getVehicleOwnerFrontSideOfIDCard() {
        return vehicleOwnerFrontSideOfIDCard;
    }

    public void setVehicleOwnerFrontSideOfIDCard(String vehicleOwnerFrontSideOfIDCard) {
        this.vehicleOwnerFrontSideOfIDCard = vehicleOwnerFrontSideOfIDCard;
    }

    public String getVehicleOwnerBackSideOfIDCard() {
        return vehicleOwnerBackSideOfIDCard;
    }

    public void setVehicleOwnerBackSideOfIDCard(String vehicleOwnerBackSideOfIDCard) {
        this.vehicleOwnerBackSideOfIDCard = vehicleOwnerBackSideOfIDCard;
    }

    public String getVehicleOwnerHandheldIDCard() {
        return vehicleOwnerHandheldIDCard;
    }

    public void setVehicleOwnerHandheldIDCard(String vehicleOwnerHandheldIDCard) {
        this.vehicleOwnerHandheldIDCard = vehicleOwnerHandheldIDCard;
    }

    public String getCommitmentLetter() {
        return commitmentLetter;
    }

    public void setCommitmentLetter(String commitmentLetter) {
        this.commitmentLetter = commitmentLetter;
    }

    public String getPayeeFrontSideOfIDCard() {
        return payeeFrontSideOfIDCard;
    }

    public void setPayeeFrontSideOfIDCard(String payeeFrontSideOfIDCard) {
        this.payeeFrontSideOfIDCard = payeeFrontSideOfIDCard;
    }

    public String getPayeeBackSideOfIDCard() {
        return payeeBackSideOfIDCard;
    }

    public void setPayeeBackSideOfIDCard(String payeeBackSideOfIDCard) {
        this.payeeBackSideOfIDCard = payeeBackSideOfIDCard;
    }

    public String getPayeeHandheldIDCard() {
        return payeeHandheldIDCard;
    }

    public void setPayeeHandheldIDCard(String payeeHandheldIDCard) {
        this.payeeHandheldIDCard = payeeHandheldIDCard;
    }

    public String getAffiliatedAgreement() {
        return affiliatedAgreement;
    }

    /**
     * Writes only the single affiliatedAgreement string; affiliatedAgreementList is left
     * untouched, and the two are never kept in step.
     */
    public void setAffiliatedAgreement(String affiliatedAgreement) {
        this.affiliatedAgreement = affiliatedAgreement;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }
}
