/*
 * Carries one service's identifiers, category and child-category fields, community fields, contact
 * number, image, price with unit, description and two time strings. It implements Serializable
 * with a fixed version number, and every setter stores its argument unchanged with no checks. No
 * field has a default, so each stays null until it is set.
 */
package com.i500m.i500social.model.home.bean;

import java.io.Serializable;

/**
 * 某人发布的一条服务。
 */
public class IndividualServiceListEntity implements Serializable {

    /**
     * Fixed version number for Java serialization; changing it makes earlier serialized instances
     * fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The accessors for this field keep the same spelling, getI_d and setI_d.
     */
    private String i_d;
    private String category_id;
    private String category_name;
    private String category_child_name;
    private String category_image;
    private String son_category_id;
    private String community_id;
    private String community_city_id;
    private String community_name;
    private String mobile;
    private String image;
    /**
     * Price and unit are kept in separate strings; getPrice returns the amount as stored, with no
     * unit attached and no number parsing.
     */
    private String price;
    private String unit;
    private String service_description;
    private String love_time;
    /**
     * Kept as the raw string it was set to; no date parsing or formatting happens here.
     */
    private String create_time;

    public String getI_d() {
        return i_d;
    }

    public void setI_d(String i_d) {
        this.i_d = i_d;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_child_name() {
        return category_child_name;
    }

    public void setCategory_child_name(String category_child_name) {
        this.category_child_name = category_child_name;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public void setSon_category_id(String son_category_id) {
        this.son_category_id = son_category_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setCommunity_city_id(String community_city_id) {
        this.community_city_id = community_city_id;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getService_description() {
        return service_description;
    }

    public void setService_description(String service_description) {
        this.service_description = service_description;
    }

    public void setLove_time(String love_time) {
        this.love_time = love_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
