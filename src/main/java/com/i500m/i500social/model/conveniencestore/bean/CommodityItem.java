/*
 * A server list item for one product, with every value, including price and counts, held as a
 * string. It implements Serializable, so instances can be put into an Intent or a Bundle as
 * extras.
 */
package com.i500m.i500social.model.conveniencestore.bean;

import java.io.Serializable;

/**
 * 店铺分类下的一件商品（服务器列表项）。
 */
public class CommodityItem implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable across builds as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String product_id;
    private String activity_id;
    private String name;
    private String price;
    private String origin_num;
    private String purchase_num;
    private String product_number;
    private String image;
    private String attr_value;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The price is text; for example, "3.50" needs Double.parseDouble before any sum.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrigin_num() {
        return origin_num;
    }

    public void setOrigin_num(String origin_num) {
        this.origin_num = origin_num;
    }

    /**
     * purchase_num can be set but has no getter here.
     */
    public void setPurchase_num(String purchase_num) {
        this.purchase_num = purchase_num;
    }

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }
}
