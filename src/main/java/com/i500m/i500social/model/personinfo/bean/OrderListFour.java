/*
 * Holds one order as flat values: order number, creation time, quantity, product and shop ids,
 * product name, after-sale state, order state, total, and a list of product image strings. Every
 * value except the image list is a String, so numbers and times reach callers unparsed.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.util.ArrayList;

/**
 * 实物订单的实体类
 * */

public class OrderListFour {

    private String forder_sn;// 订单编号
    private String fcreate_time;// 添加时间
    private String fnum;// 订单数量
    private String fproduct_id;// 商品id
    private String fshop_id;// 店铺id
    private String fproduct_name;// 商品名称
    /**
     * getFproduct_img returns this same list and setFproduct_img stores the given one, so changes
     * made through either are shared with the caller.
     */
    private ArrayList<String> fproduct_img;// 商品图片
    /**
     * After-sale state and order state are separate fields, so an order carries one value of each.
     */
    private String ftype;// 售后状态
    private String fstatus;// 订单状态
    /**
     * The total is kept as text; callers must parse it before adding or comparing amounts.
     */
    private String  ftotal;//订单总金额

    public String getForder_sn() {
        return forder_sn;
    }

    public void setForder_sn(String forder_sn) {
        this.forder_sn = forder_sn;
    }

    public String getFcreate_time() {
        return fcreate_time;
    }

    public void setFcreate_time(String fcreate_time) {
        this.fcreate_time = fcreate_time;
    }

    public String getFnum() {
        return fnum;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }

    public String getFproduct_id() {
        return fproduct_id;
    }

    public void setFproduct_id(String fproduct_id) {
        this.fproduct_id = fproduct_id;
    }

    public String getFshop_id() {
        return fshop_id;
    }

    public void setFshop_id(String fshop_id) {
        this.fshop_id = fshop_id;
    }

    public String getFproduct_name() {
        return fproduct_name;
    }

    public void setFproduct_name(String fproduct_name) {
        this.fproduct_name = fproduct_name;
    }

    public ArrayList<String> getFproduct_img() {
        return fproduct_img;
    }

    public void setFproduct_img(ArrayList<String> fproduct_img) {
        this.fproduct_img = fproduct_img;
    }

    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }

    public String getFstatus() {
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }

    public String getFtotal() {
        return ftotal;
    }

    public void setFtotal(String ftotal) {
        this.ftotal = ftotal;

    }
}
