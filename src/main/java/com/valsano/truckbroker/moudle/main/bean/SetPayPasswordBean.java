/*
 * Request holder on NullBean for a pay password change: user id, new password and its
 * confirmation, the old password, an int setType and a list of question and answer pairs. It
 * carries values only. Nothing here compares password with confirmPassword or checks oldPassword.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for setting or resetting the pay password. It is passed between screens in a Bundle.
 */
public class SetPayPasswordBean extends NullBean {

    private String userId;
    private String password;
    private String confirmPassword;
    private String oldPassword;
    /**
     * An int selector that stays 0 when unset. Its values are not checked here.
     */
    private int setType;
    /**
     * Entries implement Serializable so they can be written out with the bean. Whether the whole
     * list can be written also depends on the List implementation the caller passes, since
     * setSecurityQuestionList keeps that list itself.
     */
    private List<SecurityQuestionListBean> securityQuestionList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public int getSetType() {
        return setType;
    }

    public void setSetType(int setType) {
        this.setType = setType;
    }

    public List<SecurityQuestionListBean> getSecurityQuestionList() {
        return securityQuestionList;
    }

    public void setSecurityQuestionList(List<SecurityQuestionListBean> securityQuestionList) {
        this.securityQuestionList = securityQuestionList;
    }

    /**
     * A chosen question and its answer.
     */
    public static class SecurityQuestionListBean implements Serializable {

        /**
         * No serialVersionUID is declared, so the runtime computes one from the class shape.
         * Adding or removing fields can then stop earlier serialized values from being read. This
         * is a separate type from the same-named class in SetSecurityQuestionBean.
         */
        private String questionId;
        private String answer;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
