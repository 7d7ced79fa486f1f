/*
 * Holds the user id and the question text for one request; both are strings, null until set, and
 * the accessors pass them through unchanged.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body for adding a custom security question.
 */
public class AddSecurityQuestionBean extends NullBean {

    private String userId;
    private String question;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
