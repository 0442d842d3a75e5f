/*
 * Holds one service order as plain string fields: order number, category, community, buyer
 * nickname and avatar, content, price and unit, remark, shop phone, status, payment status and
 * creation time. It implements Serializable, so an instance can be put into an Intent or Bundle.
 * Because every value is a string, callers do any number or date parsing themselves.
 */
package com.i500m.i500social.model.order.bean;

import java.io.Serializable;

/**
 * 一个服务订单。
 */
public class OrderEntity implements Serializable {

    /**
     * Serialized instances are checked against this value, so changing it makes data written under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * i_d, order_type, category_id, community_id and community_city_id have setters only, so
     * nothing in this class reads them back.
     */
    private String i_d;
    private String order_sn;
    private String order_type;
    private String category_id;
    private String category_name;
    private String category_image;
    private String community_id;
    private String community_city_id;
    private String nickname;
    private String avatar;
    private String image;
    private String content;
    /**
     * Price and unit are text, not numbers; nothing here checks or formats them, so an empty or
     * malformed value reaches whatever parses it unchanged.
     */
    private String price;
    private String unit;
    private String remark;
    private String shop_mobile;
    /**
     * status and pay_status are opaque strings; this class does not check or map their values.
     */
    private String status;
    private String pay_status;
    /**
     * Kept exactly as received; no date format is assumed or converted here.
     */
    private String create_time;

    public void setI_d(String i_d) {
        this.i_d = i_d;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setCommunity_city_id(String community_city_id) {
        this.community_city_id = community_city_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public void setShop_mobile(String shop_mobile) {
        this.shop_mobile = shop_mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
