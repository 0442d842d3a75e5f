/*
 * Row class for the CartCommodityItem table. Each row holds one cart entry for a mobile number,
 * shop and product, with price, counts and subtotal all kept as strings.
 */
package com.i500m.i500social.model.conveniencestore.bean;

import com.i500m.i500social.base.EntityBase;
import com.i500m.i500social.xutils.db.annotation.Table;

/**
 * 购物车中的一件商品：按手机号、店铺和商品存一行，数量、小计均为文本。
 */
@Table(name = "CartCommodityItem")
public class CartCommodityItem extends EntityBase {

    private static final long serialVersionUID = 1L;

    private String mobile;
    private String shop_id;
    private String product_id;
    private String activity_id;
    private String name;
    private String price;
    private String origin_num;
    /**
     * priceSum is set by callers and is not computed here from price and a count, so it has to be
     * updated whenever either of those changes.
     */
    private String priceSum;
    private String product_number;
    private String image;
    private String attr_value;

    /**
     * Write-only from this class: mobile, shop_id, activity_id, product_number, image and
     * attr_value have setters and no getters.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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
     * The price is text; any arithmetic needs parsing first, for example "3.50" through
     * Double.parseDouble.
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

    public String getPriceSum() {
        return priceSum;
    }

    public void setPriceSum(String priceSum) {
        this.priceSum = priceSum;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAttr_value(String attr_value) {
        this.attr_value = attr_value;
    }
}
