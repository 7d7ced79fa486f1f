/*
 * Holds one user's record as a single DataBean added to what BaseBean holds. DataBean mixes
 * account fields (type and status codes, a company key, money amounts as strings and several int
 * flags) with two nested objects. CompanyDataInfoBean holds the company and identity data, and
 * EvaluateScoreBean holds five double scores. Every accessor stores or returns its field directly,
 * so a caller that changes a returned nested object changes this bean. Unset objects read null,
 * ints read 0 and doubles read 0.0.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

/**
 * User information with the company (authentication) data and evaluation scores.
 */
public class GetUserInfoByIdBean extends BaseBean {

    /**
     * One user record, null until setData is called. Callers reach the company and score data
     * through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * No constructor is declared, so a new DataBean starts with companyDataInfo and evaluateScore
     * null. Both must be set before their getters' results are dereferenced.
     */
    public static class DataBean {

        /**
         * type and status are bare int codes with no names or range given here. This status is
         * separate from CompanyDataInfoBean's own status field.
         */
        private int type;
        private int status;
        /**
         * companyId is an int key held apart from companyDataInfo. Nothing here checks that the
         * two describe the same company.
         */
        private int companyId;
        /**
         * A referenceId field also exists in CompanyDataInfoBean. The two are separate strings,
         * and this code does not keep them equal.
         */
        private String referenceId;
        /**
         * balance and frozenMoney are strings, so any sum or comparison needs each parsed first,
         * for example with new BigDecimal. Text that is not a number fails only at that parse.
         */
        private String balance;
        private String frozenMoney;
        /**
         * The four flags from here on are ints rather than booleans, each carrying a code this
         * class does not interpret. Any that are unset read 0.
         */
        private int isHavePassword;
        /**
         * The field and its accessors use the spelling PassWord, unlike isHavePassword above.
         * Renaming either one changes the accessor names that callers use.
         */
        private int isHavePayPassWord;
        private int isHaveBankCard;
        private int isCanScrambleOrder;
        /**
         * The nested company object, null when never set.
         */
        private CompanyDataInfoBean companyDataInfo;
        /**
         * The nested score object, null when never set. In that case getEvaluateScore returns
         * null, not an object whose scores are zero.
         */
        private EvaluateScoreBean evaluateScore;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getFrozenMoney() {
            return frozenMoney;
        }

        public void setFrozenMoney(String frozenMoney) {
            this.frozenMoney = frozenMoney;
        }

        public int getIsHavePassword() {
            return isHavePassword;
        }

        public void setIsHavePassword(int isHavePassword) {
            this.isHavePassword = isHavePassword;
        }

        public int getIsHavePayPassWord() {
            return isHavePayPassWord;
        }

        public void setIsHavePayPassWord(int isHavePayPassWord) {
            this.isHavePayPassWord = isHavePayPassWord;
        }

        public int getIsHaveBankCard() {
            return isHaveBankCard;
        }

        public void setIsHaveBankCard(int isHaveBankCard) {
            this.isHaveBankCard = isHaveBankCard;
        }

        public int getIsCanScrambleOrder() {
            return isCanScrambleOrder;
        }

        public void setIsCanScrambleOrder(int isCanScrambleOrder) {
            this.isCanScrambleOrder = isCanScrambleOrder;
        }

        /**
         * Returns the stored object itself. Setting fields on it changes this user record.
         */
        public CompanyDataInfoBean getCompanyDataInfo() {
            return companyDataInfo;
        }

        public void setCompanyDataInfo(CompanyDataInfoBean companyDataInfo) {
            this.companyDataInfo = companyDataInfo;
        }

        public EvaluateScoreBean getEvaluateScore() {
            return evaluateScore;
        }

        public void setEvaluateScore(EvaluateScoreBean evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        /**
         * Company and identity data. Every field is a String except companyType and status, which
         * are int codes.
         */
        public static class CompanyDataInfoBean {

            private String companyName;
            private int companyType;
            /**
             * This status belongs to the company data and is independent of DataBean's status.
             */
            private int status;
            /**
             * companyTel and extensionNumber are stored separately, and nothing here joins them
             * into one number.
             */
            private String companyTel;
            private String extensionNumber;
            private String companyMobile;
            private String linkMan;
            /**
             * Identity and registration numbers are held as strings, which keeps leading zeros and
             * letters intact. Nothing here checks their format.
             */
            private String idCard;
            /**
             * The name is kept exactly as spelled, and the accessors match it, so a rename must
             * change all three together.
             */
            private String uniformSocialCreditCCode;
            /**
             * placeCode, placeName and placeDetail are separate strings, and nothing ties one to
             * another.
             */
            private String placeCode;
            private String placeName;
            private String placeDetail;
            /**
             * This is independent of DataBean's referenceId, even though the name is the same.
             */
            private String referenceId;
            /**
             * authTime is a raw string that is neither parsed nor checked here.
             */
            private String authTime;
            /**
             * The four image fields from here down are plain strings. This class does not load,
             * check or resolve them.
             */
            private String frontSideOfIDCard;
            private String backSideOfIDCard;
            private String handheldIDCard;
            private String businessLicence;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public int getCompanyType() {
                return companyType;
            }

            public void setCompanyType(int companyType) {
                this.companyType = companyType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCompanyTel() {
                return companyTel;
            }

            public void setCompanyTel(String companyTel) {
                this.companyTel = companyTel;
            }

            public String getExtensionNumber() {
                return extensionNumber;
            }

            public void setExtensionNumber(String extensionNumber) {
                this.extensionNumber = extensionNumber;
            }

            public String getCompanyMobile() {
                return companyMobile;
            }

            public void setCompanyMobile(String companyMobile) {
                this.companyMobile = companyMobile;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getUniformSocialCreditCCode() {
                return uniformSocialCreditCCode;
            }

            public void setUniformSocialCreditCCode(String uniformSocialCreditCCode) {
                this.uniformSocialCreditCCode = uniformSocialCreditCCode;
            }

            public String getPlaceCode() {
                return placeCode;
            }

            public void setPlaceCode(String placeCode) {
                this.placeCode = placeCode;
            }

            public String getPlaceName() {
                return placeName;
            }

            public void setPlaceName(String placeName) {
                this.placeName = placeName;
            }

            public String getPlaceDetail() {
                return placeDetail;
            }

            public void setPlaceDetail(String placeDetail) {
                this.placeDetail = placeDetail;
            }

            public String getReferenceId() {
                return referenceId;
            }

            public void setReferenceId(String referenceId) {
                this.referenceId = referenceId;
            }

            public String getAuthTime() {
                return authTime;
            }

            public void setAuthTime(String authTime) {
                this.authTime = authTime;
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

            public String getBusinessLicence() {
                return businessLicence;
            }

            public void setBusinessLicence(String businessLicence) {
                this.businessLicence = businessLicence;
            }
        }

        /**
         * Five scores held as doubles. None is computed from the others here, so avgScore and
         * syntheticalScore are whatever was set, not an average of the three named scores.
         */
        public static class EvaluateScoreBean {

            /**
             * An unset score reads 0.0, which cannot be told apart from a real score of zero.
             */
            private double avgScore;
            private double onTimeScore;
            private double serviceScore;
            private double safetyScore;
            /**
             * Setting the three named scores does not change this score or avgScore; each field
             * changes only through its own setter.
             */
            private double syntheticalScore;

            public double getAvgScore() {
                return avgScore;
            }

            public void setAvgScore(double avgScore) {
                this.avgScore = avgScore;
            }

            public double getOnTimeScore() {
                return onTimeScore;
            }

            public void setOnTimeScore(double onTimeScore) {
                this.onTimeScore = onTimeScore;
            }

            public double getServiceScore() {
                return serviceScore;
            }

            public void setServiceScore(double serviceScore) {
                this.serviceScore = serviceScore;
            }

            public double getSafetyScore() {
                return safetyScore;
            }

            public void setSafetyScore(double safetyScore) {
                this.safetyScore = safetyScore;
            }

            public double getSyntheticalScore() {
                return syntheticalScore;
            }

            public void setSyntheticalScore(double syntheticalScore) {
                this.syntheticalScore = syntheticalScore;
            }
        }
    }
}
