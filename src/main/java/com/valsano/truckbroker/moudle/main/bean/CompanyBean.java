/*
 * Carries one company record under a single data field, and the nested DataBean holds identity,
 * contact, address and ID-document fields with plain getters and setters. Most descriptive fields
 * are typed Object rather than String, so callers get back whatever object was stored and must
 * check its type before using it as text. The ints id, userId, status and companyType read 0 and
 * the rest read null until set.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * Holds a single record rather than a list, and has no paging counters, unlike CarShowBean.
 */
public class CompanyBean extends BaseBean {


    /**
     * Null until setData runs, so reading any field through getData() needs a null check first or
     * it throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built and filled without an enclosing CompanyBean.
     */
    public static class DataBean {

        private int id;
        private int userId;
        /**
         * The Object-typed fields accept values of any type: companyName through companyFax,
         * idCard, the three ID-card image fields and uniformSocialCreditCCode. Calling toString on
         * one that holds null throws, while String.valueOf returns the text "null" instead, so
         * pick the conversion deliberately.
         */
        private Object companyName;
        private Object linkMan;
        private Object placeCode;
        private Object placeName;
        private Object placeDetail;
        private Object companyMobile;
        private Object companyTel;
        private Object extensionNumber;
        private Object companyFax;
        private Object idCard;
        /**
         * status is a raw int with no constants or mapping here, so 0 stands for both the unset
         * default and any real code 0; the same holds for companyType.
         */
        private int status;
        /**
         * authTime and createTime are kept as text with no parsing, so comparing or ordering them
         * needs the caller to parse a format this class does not define.
         */
        private String authTime;
        private String createTime;
        private int companyType;
        private Object frontSideOfIDCard;
        private Object backSideOfIDCard;
        private Object handheldIDCard;
        private Object uniformSocialCreditCCode;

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

        /**
         * Returns the stored object as is, so a cast such as (String) getCompanyName() throws
         * ClassCastException if a non-String was stored.
         */
        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(Object linkMan) {
            this.linkMan = linkMan;
        }

        public Object getPlaceCode() {
            return placeCode;
        }

        public void setPlaceCode(Object placeCode) {
            this.placeCode = placeCode;
        }

        public Object getPlaceName() {
            return placeName;
        }

        public void setPlaceName(Object placeName) {
            this.placeName = placeName;
        }

        public Object getPlaceDetail() {
            return placeDetail;
        }

        public void setPlaceDetail(Object placeDetail) {
            this.placeDetail = placeDetail;
        }

        public Object getCompanyMobile() {
            return companyMobile;
        }

        public void setCompanyMobile(Object companyMobile) {
            this.companyMobile = companyMobile;
        }

        public Object getCompanyTel() {
            return companyTel;
        }

        public void setCompanyTel(Object companyTel) {
            this.companyTel = companyTel;
        }

        public Object getExtensionNumber() {
            return extensionNumber;
        }

        public void setExtensionNumber(Object extensionNumber) {
            this.extensionNumber = extensionNumber;
        }

        public Object getCompanyFax() {
            return companyFax;
        }

        public void setCompanyFax(Object companyFax) {
            this.companyFax = companyFax;
        }

        public Object getIdCard() {
            return idCard;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAuthTime() {
            return authTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCompanyType() {
            return companyType;
        }

        /**
         * companyType is stored as given, with no range check, so a negative or unknown value
         * passes through unchanged.
         */
        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public Object getFrontSideOfIDCard() {
            return frontSideOfIDCard;
        }

        public void setFrontSideOfIDCard(Object frontSideOfIDCard) {
            this.frontSideOfIDCard = frontSideOfIDCard;
        }

        public Object getBackSideOfIDCard() {
            return backSideOfIDCard;
        }

        public void setBackSideOfIDCard(Object backSideOfIDCard) {
            this.backSideOfIDCard = backSideOfIDCard;
        }

        public Object getHandheldIDCard() {
            return handheldIDCard;
        }

        public void setHandheldIDCard(Object handheldIDCard) {
            this.handheldIDCard = handheldIDCard;
        }

        /**
         * Like the other Object-typed getters, this can return a number, a String or null
         * depending on what was set, so callers must test the type before use.
         */
        public Object getUniformSocialCreditCCode() {
            return uniformSocialCreditCCode;
        }

        public void setUniformSocialCreditCCode(Object uniformSocialCreditCCode) {
            this.uniformSocialCreditCCode = uniformSocialCreditCCode;
        }
    }


}
