/*
 * Holds one product line of an order as strings plus a list of image addresses. Every field has a
 * setter, but only num, product_img and product_name can be read back. Code that needs the price,
 * ids, remark or type from this object has no getter to call.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.util.ArrayList;

/**
 * 订单里的一件商品
 */
public class OrderCommodity {

    private String activity_price;
    private String attribute_str;
    private String goods_type;
    private String is_exchange;
    /**
     * The quantity is text, so turning it into a number, and handling null or non-numeric values,
     * falls to the caller.
     */
    private String num;
    private String price;
    private String product_id;
    private ArrayList<String> product_img;
    private String product_name;
    private String remark;
    private String retread_num;
    private String shop_id;
    private String type;

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public void setAttribute_str(String attribute_str) {
        this.attribute_str = attribute_str;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setIs_exchange(String is_exchange) {
        this.is_exchange = is_exchange;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was set. A caller that takes
     * the first image must check for both null and an empty list.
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRetread_num(String retread_num) {
        this.retread_num = retread_num;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
