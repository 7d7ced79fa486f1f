/*
 * Stores the amounts as text with no parsing, so a value such as "100.50" keeps its exact digits.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Response of GetAccountBalance: result holds the balance as text, frozenMoney the frozen part.
 */
public class GetAccountBalanceBean extends NullBean {

    private String result;
    private String msg;
    /**
     * frozenMoney is a separate string; nothing here combines it with result, so any arithmetic on
     * the two is done by the caller after parsing.
     */
    private String frozenMoney;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }
}
