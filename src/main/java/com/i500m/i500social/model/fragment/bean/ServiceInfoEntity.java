/*
 * Holds one service entry's id, title, image, price, search address and provider avatar as
 * read-only strings. No constructor or setter here fills them.
 */
package com.i500m.i500social.model.fragment.bean;

/**
 * 首页服务列表中的一条服务。
 */
public class ServiceInfoEntity {
    private String id;
    private String title;
    private String image;
    /**
     * Price is a string, shown or parsed as received.
     */
    private String price;
    private String search_address;
    private String user_avatar;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getSearch_address() {
        return search_address;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
