/*
 * Holds one delivery method's id, name, sort value and status, all as strings.
 */
package com.i500m.i500social.model.conveniencestore.bean;

/**
 * 一种配送方式。
 */
public class Dispatch {
    private String dispatchId;
    private String dispatchName;
    private String dispatchSort;
    private String dispatchStatus;

    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    /**
     * Sort and status can only be set; id and name are the only values readable from outside.
     */
    public void setDispatchSort(String dispatchSort) {
        this.dispatchSort = dispatchSort;
    }

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }
}
