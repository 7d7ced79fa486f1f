/*
 * Mutable request holder for adding a contact record: the recording user and their type, the
 * customer or shipper contacted, the record text and an image path string. Setters store values as
 * given, with no checks.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

public class AddCommunicateRecordBean extends NullBean{

    /**
     * {
     * "sysUserId": "用户ID",
     *     "userType": "用户类型",
     *     "suggestId": "拨打电话的客户ID或者货方id",
     *     "communicateContent": "联系记录",
     *     "imagePaths": "图片地址字符串"
     * }
     */

    private int sysUserId;
    /**
     * Unset numeric fields stay 0, so a 0 here cannot be told apart from an omitted value.
     */
    private int userType;
    private int suggestId;
    private String communicateContent;
    private String imagePaths;
    /**
     * Text user id kept beside the numeric sysUserId but absent from the field sample above;
     * nothing here keeps the two in step.
     */
    private String userId;

    public int getSuggestId() {
        return suggestId;
    }

    public void setSuggestId(int suggestId) {
        this.suggestId = suggestId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommunicateContent() {
        return communicateContent;
    }

    public void setCommunicateContent(String communicateContent) {
        this.communicateContent = communicateContent;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getSysUserId() {
        return sysUserId;
    }

    public void setSysUserId(int sysUserId) {
        this.sysUserId = sysUserId;
    }

    public String getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(String imagePaths) {
        this.imagePaths = imagePaths;
    }
}
