/*
 * Request holder on NullBean with a user id, an int setType and a list of question and answer
 * pairs. It has the same shape as SetPayPasswordBean without the password fields.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

import java.util.List;

/**
 * Request body for changing the security questions.
 */
public class SetSecurityQuestionBean extends NullBean {

    private String userId;
    /**
     * An int that stays 0 when unset. Its values are not checked here.
     */
    private int setType;
    /**
     * The element type is this file's own nested class, not SetPayPasswordBean's. A list built for
     * one cannot be set on the other without copying each entry.
     */
    private List<SecurityQuestionListBean> securityQuestionList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
    public static class SecurityQuestionListBean {

        /**
         * Unlike its twin in SetPayPasswordBean, this class does not implement Serializable.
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
