/*
 * Plain holder for one sample's ID, title, image, description, counts and received flag, plus the
 * shop's ID, name, address and phone, all as strings. Setters store values without checks, and
 * nothing links the sample fields to the shop fields beyond their sitting in one object.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 一件小样的详情。
 */
public class SampleDetail {
    private String sampleId;
    private String sampleTitle;
    private String sampleImage;
    private String sampleDescription;
    /**
     * The counts are strings, so a caller that compares or subtracts them must parse them first
     * and handle null or non-numeric text.
     */
    private String sampleCanReceiveCount;
    private String sampleHaveReceiveCount;
    /**
     * Stored on its own and not derived from the two counts above.
     */
    private String sampleHaveReceive;
    /**
     * The shop fields are independent of the sample fields and are set and read one by one.
     */
    private String shopId;
    private String shopName;
    private String shopAddress;
    private String shopMobile;

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public String getSampleTitle() {
        return sampleTitle;
    }

    public void setSampleTitle(String sampleTitle) {
        this.sampleTitle = sampleTitle;
    }

    public String getSampleImage() {
        return sampleImage;
    }

    public void setSampleImage(String sampleImage) {
        this.sampleImage = sampleImage;
    }

    public String getSampleDescription() {
        return sampleDescription;
    }

    public void setSampleDescription(String sampleDescription) {
        this.sampleDescription = sampleDescription;
    }

    public String getSampleCanReceiveCount() {
        return sampleCanReceiveCount;
    }

    public void setSampleCanReceiveCount(String sampleCanReceiveCount) {
        this.sampleCanReceiveCount = sampleCanReceiveCount;
    }

    public String getSampleHaveReceiveCount() {
        return sampleHaveReceiveCount;
    }

    public void setSampleHaveReceiveCount(String sampleHaveReceiveCount) {
        this.sampleHaveReceiveCount = sampleHaveReceiveCount;
    }

    public void setSampleHaveReceive(String sampleHaveReceive) {
        this.sampleHaveReceive = sampleHaveReceive;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopMobile() {
        return shopMobile;
    }

    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;
    }
}
