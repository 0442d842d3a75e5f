/*
 * Holds one service entry's ID, title, image, price, distance, search address and user avatar, all
 * strings stored and returned unchanged.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 服务广场列表中的一条服务。
 */
public class ServiceSquare {
    private String id;
    private String title;
    private String image;
    private String price;
    /**
     * Kept as text, so any unit or formatting comes with the value and is not computed here.
     */
    private String distance;
    /**
     * Stored as a plain address string; this class holds no latitude or longitude.
     */
    private String search_address;
    private String user_avatar;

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

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getSearch_address() {
        return search_address;
    }

    public void setSearch_address(String search_address) {
        this.search_address = search_address;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
}
