/*
 * Request holder for a payment record: operator id, amount received, business status code, payee
 * card number and payee id, all kept as given by the caller.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

public class AddPayMentRecordBean extends NullBean {

    /**
     * operateUserId：操作记录创建人ID（ApplyUserId 的存取方法也使用此字段）
     * payMent：到账金额
     * applyType：业务状态
     * applyCardNumber：收款人卡号
     * applyBindId：收款人ID
     */

    private String operateUserId;
    /**
     * Amount is text, so it is neither parsed nor rounded here.
     */
    private String payMent;
    /**
     * Status is an int code, 0 when unset.
     */
    private int applyType;
    private String applyCardNumber;
    private String applyBindId;

    public String getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    /**
     * Applicant id and operator id share one field, so setApplyUserId("7") followed by
     * getOperateUserId() returns "7", and whichever of the two setters ran last wins.
     */
    public String getApplyUserId() {
        return operateUserId;
    }

    public void setApplyUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getPayMent() {
        return payMent;
    }

    public void setPayMent(String payMent) {
        this.payMent = payMent;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public String getApplyCardNumber() {
        return applyCardNumber;
    }

    public void setApplyCardNumber(String applyCardNumber) {
        this.applyCardNumber = applyCardNumber;
    }

    public String getApplyBindId() {
        return applyBindId;
    }

    public void setApplyBindId(String applyBindId) {
        this.applyBindId = applyBindId;
    }
}
