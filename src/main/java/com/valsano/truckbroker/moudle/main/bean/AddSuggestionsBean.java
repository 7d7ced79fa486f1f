/*
 * Request holder for submitting feedback: submitter id, feedback type id, contact details,
 * feedback text and image paths.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

public class AddSuggestionsBean extends NullBean {

    /**
     * {
     * "userId": "意见反馈人Id",
     * "suggestTypeId": "意见类型Id",
     * "contactInfomation": "联系方式",
     * "suggestContent":"意见反馈内容",
     * "imagePaths":"图片地址"
     * }
     */

private int userId;
/**
 * Ids are ints and read as 0 when unset, so a zero type id is indistinguishable from none.
 */
private int suggestTypeId;
/**
 * Contact details are free text; no phone or email format is checked.
 */
private String contactInfomation;
private String suggestContent;
/**
 * All image paths travel in one String; how several paths are separated is left to the caller.
 */
private String imagePaths;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSuggestTypeId() {
        return suggestTypeId;
    }

    public void setSuggestTypeId(int suggestTypeId) {
        this.suggestTypeId = suggestTypeId;
    }

    public String getContactInfomation() {
        return contactInfomation;
    }

    public void setContactInfomation(String contactInfomation) {
        this.contactInfomation = contactInfomation;
    }

    public String getSuggestContent() {
        return suggestContent;
    }

    public void setSuggestContent(String suggestContent) {
        this.suggestContent = suggestContent;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }
}
