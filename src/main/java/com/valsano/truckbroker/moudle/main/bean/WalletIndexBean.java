/*
 * Response holder that adds a list of bank card entries to BaseBean. Both the outer class and its
 * nested entry implement Serializable, so the bean and its entries can be written out together.
 * Each entry holds an int id and an int default flag, plus bank code, bank name, card number,
 * account name and opening bank as Strings.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Bank card (wallet) list response. result holds the total count. Passed on in a Bundle.
 */
public class WalletIndexBean extends BaseBean implements Serializable {

    /**
     * Held by reference as set. Writing the bean out also needs the List implementation itself to
     * be Serializable, as ArrayList is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Neither class declares a serialVersionUID, so the runtime computes one from the class shape.
     * Changing fields can then stop values written earlier from being read.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String bankCode;
        private String bankName;
        /**
         * The card number is kept as a String, so leading zeros and long digit runs stay exactly
         * as given.
         */
        private String bankCard;
        private String bankAccountName;
        private String openBank;
        /**
         * An int flag that is 0 when unset. Nothing here keeps only one entry marked as the
         * default.
         */
        private int isDefault;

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

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
