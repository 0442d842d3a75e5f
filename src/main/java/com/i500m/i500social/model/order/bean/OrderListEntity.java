/*
 * Wraps one page of OrderEntity items together with count and pageCount strings. The list can only
 * be set through the constructor and has no getter, and pageCount can be set but not read back.
 */
package com.i500m.i500social.model.order.bean;

import java.util.ArrayList;

/**
 * 一页订单及其总数、总页数。
 */
public class OrderListEntity {
    private ArrayList<OrderEntity> list;
    private String count;
    private String pageCount;

    public OrderListEntity(ArrayList<OrderEntity> list) {
        this.list = list;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
