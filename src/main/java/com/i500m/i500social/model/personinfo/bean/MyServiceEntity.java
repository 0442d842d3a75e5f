/*
 * Carries one service record as nineteen string fields, each with a plain getter and setter and no
 * parsing or checks, so ids, prices, times and statuses stay exactly as the text they were given.
 * Only isChecked starts with a value. Every other field is null until set, so a caller reading a
 * field that was never filled must handle null.
 */
package com.i500m.i500social.model.personinfo.bean;

import com.i500m.i500social.base.EntityBase;

/**
 * 我的服务；页面间以 Serializable 传递。isChecked 为列表里的勾选状态，起始为 "0"
 */
public class MyServiceEntity extends EntityBase {

    private String category_child_name;
    private String category_id;
    private String category_image;
    private String category_name;
    private String community_city_id;
    private String community_id;
    private String community_name;
    private String create_time;
    private String image;
    /**
     * Because it starts as "0" rather than null, a new object already compares as unchecked
     * against "0". The setter accepts any string, including null, which would then fail that
     * comparison.
     */
    private String isChecked = "0";
    private String love_time;
    private String mobile;
    /**
     * Kept as text, and nothing here parses it or ties it to unit, so formatting and arithmetic
     * are the caller's job.
     */
    private String price;
    /**
     * Unlike its neighbours, this name is camelCase, and anything that fills or reads fields by
     * name must use it exactly as written.
     */
    private String serviceId;
    private String service_description;
    /**
     * Stored independently of category_id and category_child_name, so nothing here checks that
     * this child id belongs to that category.
     */
    private String son_category_id;
    /**
     * status and audit_status are separate strings with no link kept between them, so code that
     * needs both must read both.
     */
    private String status;
    private String unit;
    private String audit_status;

    public String getCategory_child_name() {
        return category_child_name;
    }

    public void setCategory_child_name(String category_child_name) {
        this.category_child_name = category_child_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCommunity_city_id() {
        return community_city_id;
    }

    public void setCommunity_city_id(String community_city_id) {
        this.community_city_id = community_city_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getLove_time() {
        return love_time;
    }

    public void setLove_time(String love_time) {
        this.love_time = love_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getService_description() {
        return service_description;
    }

    public void setService_description(String service_description) {
        this.service_description = service_description;
    }

    public String getSon_category_id() {
        return son_category_id;
    }

    public void setSon_category_id(String son_category_id) {
        this.son_category_id = son_category_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    /**
     * If the class is serialized, this fixed value keeps its stream identity the same when fields
     * are added or removed. Changing it makes previously written objects unreadable.
     */
    private static final long serialVersionUID = 1L;
}
