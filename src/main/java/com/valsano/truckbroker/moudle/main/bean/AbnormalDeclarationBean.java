/*
 * Carries one abnormal report as plain values: a photo reference, the tonnage actually measured, a
 * reason, a position, and the task, step, user and source it belongs to. Each accessor reads or
 * writes its field directly, with no checks or conversion, so the caller must fill every value the
 * request needs before sending it.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.NullBean;

/**
 * Request body for reporting an abnormal load or discharge of a task.
 */
public class AbnormalDeclarationBean extends NullBean {

    private String imageUrl;
    /**
     * Tonnage is kept as text, so a value such as "12.5" passes through unchanged; nothing here
     * parses or rounds it.
     */
    private String realTonnage;
    private String cause;
    /**
     * Latitude and longitude are strings too, so the caller formats the coordinates before setting
     * them.
     */
    private String latitude;
    private String longitude;
    /**
     * The four int fields start at 0 and stay 0 if their setter is never called.
     */
    private int taskId;
    private int taskStep;
    private int userId;
    private int source;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRealTonnage() {
        return realTonnage;
    }

    public void setRealTonnage(String realTonnage) {
        this.realTonnage = realTonnage;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskStep() {
        return taskStep;
    }

    public void setTaskStep(int taskStep) {
        this.taskStep = taskStep;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
