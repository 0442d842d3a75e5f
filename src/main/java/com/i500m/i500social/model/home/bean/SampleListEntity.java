/*
 * Holds one list item's ID, title, image, price, dis and receive_type, all strings with getters
 * and setters that store and return them unchanged.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 小样列表中的一项。
 */
public class SampleListEntity {
    private String id;
    private String title;
    private String image;
    /**
     * Kept as text; no rounding or currency formatting takes place here.
     */
    private String price;
    private String dis;
    /**
     * Stored as given; the class does not check it against any set of values.
     */
    private String receive_type;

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

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getReceive_type() {
        return receive_type;
    }

    public void setReceive_type(String receive_type) {
        this.receive_type = receive_type;
    }
}
