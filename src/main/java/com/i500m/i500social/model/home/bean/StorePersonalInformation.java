/*
 * Holds a shop's name, description, province ID, search and detailed addresses, latitude,
 * longitude and audit status as strings, each with a getter and setter that store values as given.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 店铺的个人信息。
 */
public class StorePersonalInformation {
    private String name;
    private String description;
    private String province_id;
    /**
     * search_address and details_address are kept apart; nothing here joins them into one address.
     */
    private String search_address;
    private String details_address;
    /**
     * lat and lng are strings, so numeric work needs parsing first, and nothing here checks their
     * range.
     */
    private String lat;
    private String lng;
    /**
     * Stored as given and not checked against any known set of values.
     */
    private String audit_status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getSearch_address() {
        return search_address;
    }

    public void setSearch_address(String search_address) {
        this.search_address = search_address;
    }

    public String getDetails_address() {
        return details_address;
    }

    public void setDetails_address(String details_address) {
        this.details_address = details_address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }
}
