/*
 * Holds one service's ID, title, image, price, service_way and service_description as strings,
 * with getters and setters that store and return values unchanged and do no validation.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 服务主页上的一条服务。
 */
public class Servicehomepage {
    private String id;
    private String title;
    private String image;
    /**
     * Price is text; any numeric use needs the caller to parse it and to handle null or malformed
     * values.
     */
    private String price;
    private String service_way;
    /**
     * Named service_description here but description in ServiceDetailItemEntity, so code that
     * copies between the two must map the names by hand.
     */
    private String service_description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getService_way() {
        return service_way;
    }

    public void setService_way(String service_way) {
        this.service_way = service_way;
    }

    public String getService_description() {
        return service_description;
    }

    public void setService_description(String service_description) {
        this.service_description = service_description;
    }
}
