/*
 * Holds one service's title, image, price, service_way and description as strings, with getters
 * and setters that store and return each value unchanged, null included.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 服务详情。
 */
public class ServiceDetailItemEntity {
    private String title;
    private String image;
    /**
     * Price is text and is neither parsed nor checked.
     */
    private String price;
    /**
     * Stored as given; no allowed values are enforced here.
     */
    private String service_way;
    private String description;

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

    public String getService_way() {
        return service_way;
    }

    public void setService_way(String service_way) {
        this.service_way = service_way;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
