/*
 * Models the invoice-information list response: data holds DataBean records, each a flat set of
 * int codes and Strings with plain accessors and no logic. DataBean implements Serializable and
 * all of its fields are ints or Strings, so a record can be put in a Bundle whole; the outer class
 * does not itself declare Serializable.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Invoice information list response. result holds the total count.
 */
public class GetInvoiceListByUserIdBean extends BaseBean {

    /**
     * Null until assigned; the getter returns this same list, so edits through it change the bean,
     * and callers must handle null and an empty list as distinct states.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One set of invoice information; passed to the edit screen in a Bundle.
     */
    public static class DataBean implements Serializable {

        /**
         * id and userId are independent int keys; a value never assigned stays 0.
         */
        private int id;
        private int userId;
        /**
         * infoType, invoiceType and isDefault are int codes with no range check; the class gives
         * no meaning to their values, and 0 from an unset field looks the same as a real 0.
         */
        private int infoType;
        private int invoiceType;
        private int isDefault;
        /**
         * Company fields (name, credit code, registered address, phone, bank name and account) are
         * all Strings stored unchanged with no format check.
         */
        private String companyName;
        private String uniformSocialCreditCCode;
        private String registerAddress;
        private String telphone;
        private String bankName;
        private String bankAccountNum;
        /**
         * A second set of name, phone and postal address, kept apart from companyName, telphone
         * and registerAddress; nothing here checks which set is filled for a given infoType.
         */
        private String name;
        private String phone;
        private String postalAddress;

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

        public int getInfoType() {
            return infoType;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getUniformSocialCreditCCode() {
            return uniformSocialCreditCCode;
        }

        public void setUniformSocialCreditCCode(String uniformSocialCreditCCode) {
            this.uniformSocialCreditCCode = uniformSocialCreditCCode;
        }

        public String getRegisterAddress() {
            return registerAddress;
        }

        public void setRegisterAddress(String registerAddress) {
            this.registerAddress = registerAddress;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccountNum() {
            return bankAccountNum;
        }

        public void setBankAccountNum(String bankAccountNum) {
            this.bankAccountNum = bankAccountNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPostalAddress() {
            return postalAddress;
        }

        public void setPostalAddress(String postalAddress) {
            this.postalAddress = postalAddress;
        }
    }
}
