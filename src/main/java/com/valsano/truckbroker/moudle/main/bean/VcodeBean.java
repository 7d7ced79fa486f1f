/*
 * Holds three request values, a Phone string and the int codes ValidateType and Source, on top of
 * BaseBean, with accessors that store and return them unchanged.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

public class VcodeBean extends BaseBean {

    /**
     * Field names start with capitals while the accessors use standard names like getPhone, so
     * anything mapping by declared field name sees Phone, ValidateType and Source.
     */
    private String Phone;
    /**
     * ValidateType and Source are int codes whose allowed values are not checked here; both read 0
     * until set.
     */
    private int ValidateType;
    private int Source;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getValidateType() {
        return ValidateType;
    }

    public void setValidateType(int validateType) {
        ValidateType = validateType;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }
}
