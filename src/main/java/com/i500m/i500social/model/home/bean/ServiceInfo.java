/*
 * Holds one service's ID, category and child-category IDs, title, image, price, service way,
 * description, audit status and status, all strings. Setters store values as given, and there is
 * no constructor that sets defaults, so every field starts as null until set.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 编辑中的一条服务。
 */
public class ServiceInfo {
    private String serviceId;
    /**
     * categoryId and sonCategoryId are independent strings; nothing here checks that the child
     * belongs to the category.
     */
    private String categoryId;
    private String sonCategoryId;
    private String title;
    private String image;
    private String price;
    private String serviceWay;
    private String description;
    /**
     * auditStatus and status are two separate fields, each set on its own; neither is derived from
     * the other.
     */
    private String auditStatus;
    private String status;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSonCategoryId() {
        return sonCategoryId;
    }

    public void setSonCategoryId(String sonCategoryId) {
        this.sonCategoryId = sonCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getServiceWay() {
        return serviceWay;
    }

    public void setServiceWay(String serviceWay) {
        this.serviceWay = serviceWay;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
