/*
 * Holds a list of bank cards. Each nested DataBean groups the card details (code, bank name,
 * number, account name, opening branch), three int type codes, string references to identity,
 * letter, agreement and licence images, a list of further agreement images, and a review status
 * with its date and remark. Each card and each agreement image class is declared Serializable and
 * holds only primitives, strings and a list, so a card can be written into a Bundle provided its
 * list is a serializable type such as ArrayList. Accessors only read or write their fields.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Bank card list response; passed to the edit screen in a Bundle.
 */
public class GetBankCardListBean extends BaseBean implements Serializable {

    /**
     * Null until setData; getData hands back the same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The id is 0 until set, so a 0 here cannot be told apart from an id that was never
         * filled.
         */
        private int id;
        private String bankCode;
        private String bankName;
        /**
         * The card number is a String, which keeps leading zeros and every digit; storing it as
         * int or long could drop them.
         */
        private String bankCard;
        private String bankAccountName;
        private String openBank;
        /**
         * isAffiliatedVehicle, vehicleLicenceType and payeeType are unchecked int codes, each 0
         * when never set; this class gives them no meaning.
         */
        private int isAffiliatedVehicle;
        private int vehicleLicenceType;
        private int payeeType;
        /**
         * The ID card, commitment letter, agreement and licence fields each hold one image
         * reference as a string; they are null until set and their format is not checked.
         */
        private String vehicleOwnerFrontSideOfIDCard;
        private String vehicleOwnerBackSideOfIDCard;
        private String vehicleOwnerHandheldIDCard;
        private String commitmentLetter;
        private String payeeFrontSideOfIDCard;
        private String payeeBackSideOfIDCard;
        private String payeeHandheldIDCard;
        private String affiliatedAgreement;
        /**
         * Further agreement images come as a list of AffiliatedAgreementListBean, separate from
         * the single affiliatedAgreement string; both may be filled, and nothing here keeps them
         * in step.
         */
        private List<AffiliatedAgreementListBean> affiliatedAgreementList;
        private String businessLicence;
        /**
         * status is an int code, 0 until set; checkDate and checkRemark are plain strings, the
         * date kept as text with no parsing.
         */
        private int status;
        private String checkDate;
        private String checkRemark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public int getIsAffiliatedVehicle() {
            return isAffiliatedVehicle;
        }

        public void setIsAffiliatedVehicle(int isAffiliatedVehicle) {
            this.isAffiliatedVehicle = isAffiliatedVehicle;
        }

        public int getVehicleLicenceType() {
            return vehicleLicenceType;
        }

        public void setVehicleLicenceType(int vehicleLicenceType) {
            this.vehicleLicenceType = vehicleLicenceType;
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

        public void setAffiliatedAgreement(String affiliatedAgreement) {
            this.affiliatedAgreement = affiliatedAgreement;
        }

        /**
         * Returns the stored list itself, which is null if setAffiliatedAgreementList was never
         * called, so callers must check before iterating.
         */
        public List<AffiliatedAgreementListBean> getAffiliatedAgreementList() {
            return affiliatedAgreementList;
        }

        public void setAffiliatedAgreementList(List<AffiliatedAgreementListBean> affiliatedAgreementList) {
            this.affiliatedAgreementList = affiliatedAgreementList;
        }

        public String getBusinessLicence() {
            return businessLicence;
        }

        public void setBusinessLicence(String businessLicence) {
            this.businessLicence = businessLicence;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public void setCheckRemark(String checkRemark) {
            this.checkRemark = checkRemark;
        }

        /**
         * Wraps a single imagePath string; it must stay Serializable because the card that holds a
         * list of these is written into a Bundle.
         */
        public static class AffiliatedAgreementListBean implements Serializable {

            private String imagePath;

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }
        }
    }
}
