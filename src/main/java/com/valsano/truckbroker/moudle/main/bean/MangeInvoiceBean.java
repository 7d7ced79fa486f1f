/*
 * Request holder on NullBean for one invoice record, with five int fields (id, user, two type
 * values and a default flag) and nine strings covering company, registration, bank and contact
 * details. It has no logic. Each field is set and read through its own getter and setter, and any
 * field not set stays at 0 or null.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body for adding (id 0) or editing invoice information.
 */
public class MangeInvoiceBean extends NullBean {

    /**
     * An int defaults to 0, the add value, so a bean whose id is never set carries the add case.
     */
    private int id;
    private int userId;
    /**
     * infoType and invoiceType are bare ints. Their values are not checked here, so any int passes
     * through.
     */
    private int infoType;
    private int invoiceType;
    private int isDefault;
    private String companyName;
    /**
     * The getter and setter use the same spelling as the field, so all three must change together
     * if it is renamed.
     */
    private String uniformSocialCreditCCode;
    private String registerAddress;
    /**
     * Kept apart from phone below. Each has its own setter, and neither is copied into the other.
     */
    private String telphone;
    private String bankName;
    private String bankAccountNum;
    /**
     * name, phone and postalAddress form a second group beside the company fields. Nothing here
     * requires either group to be filled.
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
