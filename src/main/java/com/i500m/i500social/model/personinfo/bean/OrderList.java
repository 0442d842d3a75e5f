/*
 * Holds one entry of an order list: order number, creation time, total and three status strings,
 * plus the order's goods as OrderCommodity items. pay_status, ship_status and status can only be
 * set, not read through this class.
 */
package com.i500m.i500social.model.personinfo.bean;

import java.util.ArrayList;

/**
 * 订单列表的一项，goods_info 为其商品
 */
public class OrderList {

    private String create_time;
    private ArrayList<OrderCommodity> goods_info;
    private String order_sn;
    private String pay_status;
    private String ship_status;
    private String status;
    private String total;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns the stored list, not a copy, or null if none was set, so callers must check for null
     * before counting or iterating.
     */
    public ArrayList<OrderCommodity> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(ArrayList<OrderCommodity> goods_info) {
        this.goods_info = goods_info;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setShip_status(String ship_status) {
        this.ship_status = ship_status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
