/*
 * Holds one product of an order detail as six strings and a list of image addresses, each with a
 * getter and setter and no checks. Each item carries its own order_sn and shop_id fields.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.util.ArrayList;

/**
 * 订单详情里的一件商品（gson 按字段名填充）
 */
public class OrderDetailsGinfo {

    private String num;
    private String order_sn;
    private String price;
    private String product_id;
    private ArrayList<String> product_img;
    private String product_name;
    private String shop_id;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show in this object.
     * It is null when nothing filled it.
     */
    public ArrayList<String> getProduct_img() {
        return product_img;
    }

    public void setProduct_img(ArrayList<String> product_img) {
        this.product_img = product_img;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
